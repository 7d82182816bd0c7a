package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemEnterOtpViewBindingImpl
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import appupdate.UpdateAndAddressCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayloadNew
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressData
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList
import `in`.landeno.pregnancy.baby.app.data.models.shop.CtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BackKeyListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.FormTextWatcher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref

/**
 * Shiprocket login sheet (layout item_enter_otp_view): the user enters a mobile number, gets an
 * OTP ("SR" channel), submits it, and then picks one of the addresses fetched for that number.
 * Shown from the cart ("verify_otp_popup") and from the Mylo cash recharge card; both read the
 * saved address and mobile number from preferences once it is dismissed.
 */
class ShipRocketOtpDialog : HiltFragmentBase6() {
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var binding: ItemEnterOtpViewBindingImpl

    val smsViewModel: SmsViewModel by viewModels()
    val addressViewModel: AddressListViewModel by viewModels()

    var mobileNumber: String = ""
    var otpAttemptCount = 0
    var isOtp = false
    var isOtpVisible = false
    var addressId = 0
    var addressList: ArrayList<AddressList>? = null
    var ctaData: CtaData? = null
    var addressAdapter: AddressListAdapter? = null
    var shouldRefreshOnDismiss = false
    var onDismissListener: DialogInterface.OnDismissListener? = null

    private var resendTimer: ResendTimer? = null
    private val secondsLeft = Ref.IntRef()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_enter_otp_view, container, false)
        dialog?.setOnShowListener(BottomSheetShowListener(this, 19))
        dialog?.setOnKeyListener(BackKeyListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number field starts from the last number entered in this flow, if any.
        val savedNumber = (sharedPreferencesUtil as AppPreferences).getSelectedMobileNumber()
        if (!savedNumber.isNullOrEmpty()) {
            binding.seventhEdit.setText(savedNumber)
        }
        binding.seventhEdit.addTextChangedListener(FormTextWatcher(this, null, 3))
        // Slots follow ItemEnterOtpViewBindingImpl: topCard is the get-OTP card, statusText the resend
        // link, iconImage the edit-number icon, helperCard the submit card, clearIcon the close icon.
        binding.topCard.setOnClickListener(OtpActionClickListener(this, view, 0))
        binding.statusText.setOnClickListener(OtpActionClickListener(this, view, 1))
        binding.iconImage.setOnClickListener(OtpActionClickListener(this, view, 2))
        binding.helperCard.setOnClickListener(OtpActionClickListener(this, view, 3))
        binding.clearIcon.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("phone", mobileNumber)
            trackEvent(bundle, "dismiss_pop_up_sr")
            dismiss()
        }
        binding.bottomCard.setOnClickListener { dismiss() }
        smsViewModel.statusLiveData = MutableLiveData()

        val bundle = Bundle()
        bundle.putString("screen", "mobile")
        trackEvent(bundle, "viewed_pop_sr_login")
    }

    /** Logs [name] with the screen that opened the sheet added to [bundle]. */
    fun trackEvent(bundle: Bundle, name: String) {
        bundle.putString("previous_screen", arguments?.getString("previous_screen", "") ?: "")
        firebaseAnalyticsUtil.logEvent(name, bundle)
    }

    /** Shows the invalid-number message; its callers use it when the number cannot be used. */
    fun hideOtpError() {
        HomeCardUtils.makeVisible(binding.valueText)
    }

    /** Clears the invalid-number message. */
    fun showOtpError() {
        HomeCardUtils.makeGone(binding.valueText)
    }

    /** Starts (or restarts) the 30-second resend countdown; the resend link shows when it ends. */
    fun startResendTimer() {
        resendTimer?.cancel()
        HomeCardUtils.makeGone(binding.statusText)
        HomeCardUtils.makeVisible(binding.counterText)
        HomeCardUtils.makeVisible(binding.hintText)
        resendTimer = ResendTimer(this, secondsLeft, 1)
        resendTimer!!.start()
    }

    /**
     * Requests an OTP for [mobileNumber] on the Shiprocket channel. The payload is signed the way
     * the login screen signs it; the reference id comes back to [addressId].
     */
    fun sendOtp() {
        val context = context ?: return
        val payload = SMSPayloadNew(mobileNumber, false, context.packageName, "SR")
        val key = "10757_native_android_" + Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        ) + "_" + mobileNumber
        var signature = ""
        try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            signature = Base64.encodeToString(mac.doFinal(Gson().toJson(payload).toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        smsViewModel.sendSmsPayload(payload, signature).observe(viewLifecycleOwner, OtpResultObserver(this, 0))
    }

    /** Sends the six entered digits for verification; the result goes to OtpResultObserver. */
    fun submitOtp(view: View) {
        val fields = otpFields()
        val otp = fields.joinToString("") { it.text.toString() }
        if (otp.length < fields.size) {
            return
        }
        isOtp = true
        binding.labelText.isEnabled = false
        binding.labelText.isClickable = false
        binding.labelText.text = ""
        HomeCardUtils.makeVisible(binding.progressBar)
        HomeCardUtils.makeVisible(binding.inputRow)
        val bundle = Bundle()
        bundle.putString("phone", mobileNumber)
        trackEvent(bundle, "submit_otp_sr")
        val payload = OtpPayLoad(mobile = mobileNumber, otp = otp, referenceId = addressId, flow = "SR")
        smsViewModel.verifyOtp(payload).observe(viewLifecycleOwner, OtpResultObserver(this, 1))
    }

    /**
     * Fills the six digit fields from an OTP that the cart read out of the SMS, one digit per
     * field, so the user only has to submit it.
     */
    fun setOtp(otp: String) {
        if (!::binding.isInitialized) {
            return
        }
        otpFields().forEachIndexed { index, field ->
            field.setText(otp.getOrNull(index)?.toString() ?: "")
        }
    }

    /** Submit is enabled only while every digit field holds a digit. */
    fun onOtpChanged(views: List<EditText>, anchorView: View) {
        val filled = views.all { it.text.length == 1 }
        binding.labelText.isEnabled = filled
        binding.labelText.isClickable = filled
        binding.helperCard.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), if (filled) R.color.colorPrimary else R.color.btnDisabled)
        )
    }

    /**
     * Loads the user's addresses; [refresh] updates the list already shown instead of switching
     * the sheet to it.
     */
    fun loadAddresses(refresh: Boolean) {
        HomeCardUtils.makeVisible(binding.inputRow)
        val liveData = addressViewModel.addressLiveData ?: MutableLiveData<Any?>().also {
            addressViewModel.addressLiveData = it
        }
        liveData.removeObservers(viewLifecycleOwner)
        liveData.observe(viewLifecycleOwner, Observer { result ->
            @Suppress("UNCHECKED_CAST")
            val list = result as ArrayList<AddressList>?
            UpdateAndAddressCallback(this, refresh, 1).invoke(AddressData(list, ctaData))
        })
        addressViewModel.loadAddressesData()
    }

    /** Switches the sheet from the OTP step to the address list. */
    fun showAddressList() {
        HomeCardUtils.makeGone(binding.sectionTwo)
        HomeCardUtils.makeGone(binding.sectionThree)
        HomeCardUtils.makeVisible(binding.formLayout)
        val adapter = addressAdapter ?: AddressListAdapter(requireContext(), sharedPreferencesUtil, firebaseAnalyticsUtil)
        addressAdapter = adapter
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsList.adapter = adapter
        addressList?.let { adapter.setAddressList(it) }
    }

    private fun otpFields(): List<EditText> = listOf(
        binding.firstEdit, binding.secondEdit, binding.thirdEdit,
        binding.fourthEdit, binding.fifthEdit, binding.sixthEdit
    )

    override fun onDismiss(dialog: DialogInterface) {
        resendTimer?.cancel()
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /** The screen that opened the popup, from the "previous_screen" argument. */
    val previousScreen: String?
        get() = arguments?.getString("previous_screen")

    /** The deeplink query params handed on after the address step, from the "query_params" argument. */
    val queryParams: String?
        get() = arguments?.getString("query_params")

    /** The bottom strip (price details and CTA) the caller passed as JSON under "cta_data". */
    val bottomStrip: `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip?
        get() = arguments?.getString("cta_data")?.let {
            Gson().fromJson(it, `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip::class.java)
        }

    /** Set by a caller that opens the popup from the home screen; then a dismissal follows the bottom strip's CTA. */
    var isFromHome: Boolean = false
}
