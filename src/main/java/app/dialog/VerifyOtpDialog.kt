package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.params.HomeCardUtils
import app.databinding.LayoutVerifyOtpPopupDialogBindingImpl
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayload
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.FormTextWatcher
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import kotlin.jvm.internal.Ref

/**
 * Mobile-number check shown before an address is saved by a shop-first user whose number is not
 * verified yet (layout layout_verify_otp_popup_dialog): number entry, a four-digit OTP, then the
 * address is saved and the sheet closes.
 */
class VerifyOtpDialog : HiltFragmentBase5() {
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var binding: LayoutVerifyOtpPopupDialogBindingImpl

    val viewModel: SmsViewModel by viewModels()

    var phoneNumber: String = ""

    private var resendTimer: ResendTimer? = null
    private val secondsLeft = Ref.IntRef()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_verify_otp_popup_dialog, container, false)
        dialog?.setOnShowListener(BottomSheetShowListener(this, 18))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Slots follow LayoutVerifyOtpPopupDialogBindingImpl: notesInput is the number field, cardView the send
        // card, counterText the resend link, titleText the edit-number link, summaryCard the
        // verify card and avatarImage the close icon.
        binding.notesInput.addTextChangedListener(FormTextWatcher(this, null, 2))
        binding.cardView.setOnClickListener(VerifyMobileClickListener(this, view, 0))
        binding.counterText.setOnClickListener(VerifyMobileClickListener(this, view, 1))
        binding.titleText.setOnClickListener(VerifyMobileClickListener(this, view, 2))
        binding.summaryCard.setOnClickListener(VerifyMobileClickListener(this, view, 3))
        binding.avatarImage.setOnClickListener(ActionClickListener(this, 24))
    }

    /** Moves to the OTP step for [phoneNumber], wires the digit fields and sends the first OTP. */
    fun setupOtpInputs() {
        HomeCardUtils.makeGone(binding.footerLayout)
        HomeCardUtils.makeVisible(binding.headerLayout)
        binding.hintText.text = phoneNumber
        val fields = otpFields()
        for (field in fields) {
            field.text.clear()
            field.addTextChangedListener(FormTextWatcher(field, fields.toTypedArray()))
        }
        fields[0].requestFocus()
        startResendTimer()
        sendOtp()
    }

    /** Starts (or restarts) the 30-second countdown; the resend link shows when it ends. */
    fun startResendTimer() {
        resendTimer?.cancel()
        HomeCardUtils.makeGone(binding.counterText)
        HomeCardUtils.makeVisible(binding.errorText)
        HomeCardUtils.makeVisible(binding.actionText)
        resendTimer = ResendTimer(this, secondsLeft, 0)
        resendTimer!!.start()
    }

    /** Sends an OTP by SMS to [phoneNumber]. */
    fun sendOtp() {
        viewModel.sendSms(SMSPayload(mobile = phoneNumber))
    }

    /**
     * Checks the four entered digits. A verified number is remembered, the pending address is
     * saved and the sheet closes; a wrong OTP leaves it open with a message.
     */
    fun verifyOtp() {
        val otp = otpFields().joinToString("") { it.text.toString() }
        if (otp.length < 4) {
            return
        }
        viewModel.verifyOtp(OtpPayLoad(mobile = phoneNumber, otp = otp)).observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                (sharedPreferencesUtil as AppPreferences).getContextEditor()
                    .putString("mobileVerifiedSuccess", "true").apply()
                (activity as? AddEditAddressActivityStatic)?.saveAddress()
                dismiss()
            } else {
                Toast.makeText(activity, "Please enter correct OTP!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun otpFields(): List<EditText> =
        listOf(binding.nameInput, binding.emailInput, binding.phoneInput, binding.addressInput)

    override fun onDestroyView() {
        resendTimer?.cancel()
        super.onDestroyView()
    }
}
