/*
 * Shows a bottom sheet after a purchase that loads spin page data, fills a lucky wheel with offers
 * and submits the slice the wheel lands on. onViewCreated reads the order_id and query_params
 * arguments and starts observeSpinStatus. A null emission dismisses the sheet, and a non-null one
 * goes to updateSpinUi, which builds the wheel items and fills the text views. When the wheel
 * lands on a slice, submitSpinResult picks one of two view-model calls by term id and dismisses
 * once a non-null result arrives. Every analytics event is built from the shared screenName,
 * queryParams and parentOrderId fields, so these must be set before an event is logged.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutBottomSheetAfterPurchaseBindingImpl
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil
import rubikstudio.library.LuckyWheelView
import rubikstudio.library.model.LuckyItem
import app.callbacks2.PdpLoadingState

class AfterPurchaseSpinDialog : CartAndOrderBaseFragment() {

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    private var binding: LayoutBottomSheetAfterPurchaseBindingImpl? = null
    private var  queryParams:String =""
    private val viewModel: PdpLoadingState by viewModels()
    private val mPieWheelItems = ArrayList<LuckyItem>()
    private var screenName: String = ""
    private val supportVariable = "spin_not_completed"
    /**
     * Stays -1 when the order_id argument is absent, and observeSpinStatus turns it into the
     * boolean it passes to the view model.
     */
    private var parentOrderId = -1

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet opens fully expanded with zero peek height, and skipCollapsed
        // makes a downward drag skip the collapsed state.
        dialog.setOnShowListener { dialogInterface ->
            val bsd = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bsd.findViewById<View>(`in`.landeno.pregnancy.baby.app.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 0
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_after_purchase, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        // On API 34 and above the window draws behind the system bars, so the listener pads the
        // root's bottom by the system bar inset and returns the insets unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            dialog?.window?.setDecorFitsSystemWindows(false)

            dialog?.window!!.let { window ->
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                    true
            }

            dialog?.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
                applyInsetsPadding(v, insets)
                insets
            }
        }

        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass a bundle.
        parentOrderId = requireArguments().getInt("order_id", -1)
        queryParams = requireArguments().getString("query_params", "")
        observeSpinStatus()
        binding!!.let { cancel ->
            cancel.imageView.setOnClickListener { dialog?.dismiss() }
            cancel.btnCancel.setOnClickListener { dialog?.dismiss() }
        }

        // The host activity's type decides screenName for analytics, and any other host gives an
        // empty string.
        screenName = when {
            requireActivity() is OrderSuccessOrFailureActivity -> "order_success"
            requireActivity() is GeneralWebActivity -> "order_detail"
            else -> ""
        }
        firebaseAnalyticsUtil.logEvent("viewed_spin_popup", buildAnalyticsBundle())
    }
    fun observeSpinStatus(){
        // The flag only says whether an order id was passed: order_id 0 gives true, while a
        // missing key leaves -1 and gives false.
        viewModel.getSpinPageData(parentOrderId > -1)
            .observe(this) { spinStatus ->
                if (spinStatus != null)
                    updateSpinUi(spinStatus as SpinPageData)
                else dismiss()
            }

    }

    private fun applyInsetsPadding(v: View, insets: WindowInsets) {
        val innerPadding = insets.getInsets(WindowInsets.Type.systemBars())
        binding?.let {
            it.root?.updatePadding(bottom = innerPadding.bottom)
        }
    }

    fun sendDiscardEvent() {
        val bundle = buildAnalyticsBundle()
        bundle.putString("support_variable", supportVariable)
        firebaseAnalyticsUtil.logEvent("discard_spin_popup", bundle)
    }

    private fun updateSpinUi(spinPageData: SpinPageData?) {
        // Any exception, such as a missing offer key, is recorded to Crashlytics and the rest of
        // the UI update is skipped, leaving the sheet open.
        try {
            val binding = binding!!
            val mTvMessage = binding.titleView
            val wheelView = binding.wheelView

            spinPageData?.spinner?.spinnerOffers?.let { spinnerOffer ->
                spinnerOffer.asSequence().let {
                    // Cleared first so a second emission rebuilds the slices instead of appending
                    // duplicates.
                    mPieWheelItems.clear()
                    if (spinPageData.spinner.spinnerOffers.isNotEmpty()) {
                        spinPageData.spinner.spinnerOffers.forEachIndexed { index, id ->
                            val offer = spinPageData.alloffers[id]
                            val pieText = LuckyItem()

                            val text = if (SessionManager2.getInstance(requireContext()).isHindi()) {
                                offer.name_hi
                            } else {
                                offer.name
                            }

                            // Long names are split into two lines at the middle space
                            if (text.length > 10) {
                                // Example: "Flat 20 percent off" has 19 characters and spaces at
                                // 4, 7 and 15, so locations[3 / 2] = 7 and the text becomes "Flat
                                // 20\npercent off", stored as secondaryText; text of 10 characters
                                // or fewer goes to topText unchanged.
                                val m = Pattern.compile(" ").matcher(text)
                                val locations: MutableList<Int> = ArrayList()
                                while (m.find()) locations.add(m.start())
                                val mid = locations[locations.size / 2]
                                val breakedText =
                                    text.substring(0, mid) + "\n" + text.substring(mid + 1)
                                pieText.secondaryText = breakedText
                            } else {
                                pieText.topText = text
                            }

                            // The colour index cycles through 0 to 6: slice 0 uses 1, slice 5 uses
                            // 6, slice 6 uses 0 and slice 7 uses 1 again.
                            pieText.color = HomeCardUtils.getTertiaryColor(
                                (index + 1) % 7,
                                requireContext()
                            )
                            mPieWheelItems.add(pieText)
                        }
                    }

                    // The wheel gets its data only after the loop, so it always receives the full
                    // list.
                    wheelView?.setData(mPieWheelItems)

                    binding.spinWheelLayout?.visibility = View.VISIBLE

                    wheelView?.setRound(5)

                    // Discarding logs the event, then marks the incomplete popup as seen and
                    // stores the current local time as "yyyy-MM-dd HH:mm:ss" for the complete
                    // popup, then dismisses.
                    binding.btnDiscard?.setOnClickListener {
                        sendDiscardEvent()
                        val currentDateTime: String =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                Calendar.getInstance().time
                            )
                        sharedPreferencesUtil.setIncompleteSpinPopupSeen()
                        sharedPreferencesUtil.setCompleteSpinPopupSeen(currentDateTime)
                        dismiss()
                    }

                    // This only hides the wheel section; the sheet itself stays open.
                    binding.btnCloseWheel?.setOnClickListener {
                        binding.spinWheelLayout?.visibility = View.GONE
                    }

                    wheelView?.setLuckyRoundItemSelectedListener(object :
                        LuckyWheelView.LuckyRoundItemSelectedListener {
                        // The selected index is used as 1-based: index 1 maps to spinnerOffers[0].
                        // The same index is passed on as the spin id.
                        override fun LuckyRoundItemSelected(index: Int) {
                            val oldCoupon = spinPageData.alloffers[spinPageData.spinner.spinnerOffers[index - 1]]
                            submitSpinResult(index, oldCoupon.offer_id, oldCoupon.term_id)
                        }
                    })
                }
            }

            // These text fields are filled whether or not the wheel section above ran.
            binding.labelThree.text = spinPageData?.afterPurchaseSpinData?.title
            binding.labelTwo.text = spinPageData?.afterPurchaseSpinData?.heading
            val contentText =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Html.fromHtml(spinPageData?.afterPurchaseSpinData?.body)
                } else {
                    Html.fromHtml(spinPageData?.afterPurchaseSpinData?.body, 0)
                }

            mTvMessage.text = contentText
            binding.labelOne.text = spinPageData?.afterPurchaseSpinData?.ctaText
        } catch (ee: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ee)
        }
    }

    /**
     * A term id above -1 launches postSpinResult in the view model's scope and waits on
     * updatedLiveData; otherwise submitSpin(spinId) supplies the LiveData. Each call adds a new
     * observer tied to this fragment, and either path dismisses on a non-null result.
     */
    fun submitSpinResult(spinId: Int, offerId: Int, termId: Int) {
        if (termId > -1) {
            viewModel.run {
                viewModelScope.launch { postSpinResult(spinId, offerId, termId) }
                updatedLiveData.observe(this@AfterPurchaseSpinDialog) { result ->
                    if (result != null) dismiss()
                }
            }
        } else viewModel.submitSpin(spinId).observe(this) { result ->
            if (result != null) dismiss()
        }
    }

    /**
     * Each call returns a new bundle, so the support_variable that sendDiscardEvent adds never
     * carries over into other events.
     */
    fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("query_params", queryParams)
        bundle.putInt("parent_order_id", parentOrderId)
        bundle.putString("parent", "spin_popup")
        return bundle
    }

}
