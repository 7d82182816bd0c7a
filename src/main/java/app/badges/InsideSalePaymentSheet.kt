/*
 * Shows a bottom sheet that loads and presents the payment status of one inside-sales order.
 * onViewCreated parses the PaymentPopUpData argument, sizes the content, gets its collaborators
 * from the entry point, counts the pop-up in the stored session and starts the status request. The
 * sheet switches between a loading layout and a retry layout. The click listener classes read and
 * change its public fields, so those fields must be set before any tap arrives.
 */
package app.badges

import app.component.SingletonComponentImpl
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ActivityInsideSalesPaymentBinding
import app.dispatch8.CallbackDispatcher
import app.helpers.ServiceLocator
import app.jobs.ResourceUtil
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils
import callbacks.ActionCallback
import community.ThemedBottomSheetFragment
import app.launch.AppEntryPoint
import handlers.SheetResultHandler
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.InsideSalesSessionData
import `in`.landeno.pregnancy.baby.app.data.models.PaymentPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import app.comments.dpToPx

class InsideSalePaymentSheet : ThemedBottomSheetFragment() {

    /**
     * Assigned in onCreateView, and every later method reads it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: ActivityInsideSalesPaymentBinding

    lateinit var dataManager: ApiService

    /**
     * Parsed from the "PaymentPopUpData" argument and stays null if that argument is missing,
     * while the listeners dereference it with !!.
     */
    var paymentPopUpData: PaymentPopUpData? = null

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    lateinit var firebaseAnalyticsUtil: AnalyticsTracker

    /**
     * Starts at 0 and goes up by one on each retry tap in PaymentSheetClickListener.
     */
    var retryCount = 0

    init {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SheetResultHandler(this, 24))
    }

    override fun getTheme() = R.style.BottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @ColorInt val transparent = Color.TRANSPARENT
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(transparent, it) }
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        dialog?.setOnShowListener(BottomSheetShowListener(this, 22))
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_inside_sales_payment, container, false)
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ActionCallback(8))
        // The argument is a JSON string, and the sheet must be given it, since the orderId is
        // later read with !!.
        arguments?.getString("PaymentPopUpData")
            ?.let { paymentPopUpData = CommonUtils.fromJson(PaymentPopUpData::class.java, it) as PaymentPopUpData? }

        // Worked example: if heightPixels is 2000 and dpToPx(100) returns 300, rowLayout gets a
        // fixed height of 1700 px.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val params = binding!!.rowLayout.layoutParams
        params.height = height - dpToPx(100)

        binding!!.rowLayout.layoutParams = params

        // Raises ivCart above its siblings, and its listener in mode 0 dismisses the sheet.
        binding?.ivCart!!.bringToFront()
        binding?.ivCart?.setOnClickListener(
            PaymentActionClickListener(
                this,
                0
            )
        )

        (ServiceLocator.getEntryPoint(requireContext(), AppEntryPoint::class.java) as SingletonComponentImpl).apply {
            // These three fields must be assigned before the session update and showLoading below,
            // which read them, and the casts throw if the component returns other types.
            dataManager = this.getStore()
            this@InsideSalePaymentSheet.sharedPreferencesUtil = this.getSession()
            this@InsideSalePaymentSheet.firebaseAnalyticsUtil = this.getCache() as AnalyticsTracker
        }
        // Count this pop-up in the stored inside-sales session, creating it on first show
        if ((sharedPreferencesUtil as AppPreferences).insideSalesPaymentData != null) {
            // The stored session is read, its popUpCount is raised (2 becomes 3) and it is
            // assigned back through the setter, while on the first show a new session with count 1
            // is stored for this orderId.
            val temp = (sharedPreferencesUtil as AppPreferences).insideSalesPaymentData
            temp.popUpCount += 1
            (sharedPreferencesUtil as AppPreferences).insideSalesPaymentData = temp
        } else
            (sharedPreferencesUtil as AppPreferences).insideSalesPaymentData = InsideSalesSessionData(
                paymentPopUpData?.orderId!!,
                1
            )

        showLoading()

        loadOrderStatus(paymentPopUpData!!.orderId)
    }

    @SuppressLint("RestrictedApi")
    fun loadOrderStatus(orderId: Int) {
        showLoading()
        dataManager.fetchByIdB(
            orderId,
            CallbackDispatcher(this, 7)
        )
    }

    @SuppressLint("SetTextI18n")
    fun showRetryState() {
        binding!!.layoutSymptomsByUserCl.visibility = View.GONE
        binding!!.parentAppointMentBodyConstraint.visibility = View.GONE
        binding!!.rootOrderItem.visibility = View.GONE
        binding!!.headerRoot.visibility = View.VISIBLE
        binding!!.cardView.setOnClickListener(
            PaymentSheetClickListener(
                this,
                binding!!,
                2
            )
        )

    }

    /**
     * Shows the loading area with its top report layout, hides the other sections and logs
     * viewed_animation, and the cast requires the tracker to be a FirebaseAnalyticsUtil.
     */
    fun showLoading() {
        binding!!.layoutSymptomsByUserCl.visibility = View.VISIBLE
        binding!!.reportLayoutTopCl.root.visibility = View.VISIBLE
        binding!!.parentAppointMentBodyConstraint.visibility = View.GONE
        binding!!.rootOrderItem.visibility = View.GONE
        binding!!.headerRoot.visibility = View.GONE
        val tabBundle = Bundle().apply {
            putString("screen_name", "inside_sale_payment")
            putString("parent", "loading")
        }
        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("viewed_animation", tabBundle)
    }
}
