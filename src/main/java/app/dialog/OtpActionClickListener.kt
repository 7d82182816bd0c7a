/*
 * Handles taps on the controls of a ShipRocketOtpDialog, and kind picks the action. Kind 0 checks
 * the typed phone number and moves to OTP entry, 1 resends the code, 2 goes back to number entry
 * and clears the OTP boxes, and any other value submits the OTP. All state lives on the dialog and
 * its binding, which this listener reads and writes directly. Kind 0 must run before the six OTP
 * boxes react to typing or backspace, because it attaches their watchers and key listeners.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.AnalyticsTracker
import app.prefs.AppPreferences
import java.util.regex.Pattern
import extensions.makeGone
import extensions.makeVisible

class OtpActionClickListener(
    private val fragment: ShipRocketOtpDialog,
    private val view: View,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Set after the first valid number so that a repeat tap on the same listener does not stack a
     * second TextWatcher on each box. The flag belongs to this instance, so a new listener would
     * add the watchers again.
     */
    private var otpWatchersAdded = false

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Whatever the check below decides, the raw text of the number field is saved to
                // preferences as the selected number afterwards, even when it is short or invalid.
                fragment.binding.let { binding ->
                    val inputFields = listOf(
                        binding.firstEdit,
                        binding.secondEdit,
                        binding.thirdEdit,
                        binding.fourthEdit,
                        binding.fifthEdit,
                        binding.sixthEdit
                    )

                    // Fewer than ten characters is handled like an invalid number: it only hides
                    // the OTP error.
                    if (binding.seventhEdit.text.toString().length < 10) {
                        fragment.hideOtpError()
                    } else {
                        val phoneNumberString = binding.seventhEdit.text.toString()
                        // The number needs exactly ten digits, the first from 6 to 9. So
                        // 9123456789 moves on, while 5123456789 or 91234567890 fails and only
                        // hides the error.
                        val regex = "^[6-9][0-9]{9}$"
                        val pattern = Pattern.compile(regex)
                        val matcher = pattern.matcher(phoneNumberString)

                        if (matcher.matches()) {
                            fragment.mobileNumber = binding.seventhEdit.text.toString()

                            fragment.binding.helperCard.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.btnDisabled
                                )
                            )

                            binding.sectionThree.makeVisible()
                            binding.sectionTwo.makeGone()

                            if (fragment.context != null) {
                                binding.statusText.text = fragment.mobileNumber
                            }

                            (fragment.firebaseAnalyticsUtil as AnalyticsTracker).trackSimpleEvent(
                                "verify_otp_sr"
                            )

                            fragment.startResendTimer()

                            // A code is requested for every valid number except this one fixed
                            // value; for it the screen still switches and the timer still runs.
                            if (fragment.mobileNumber != "9876543210") {
                                fragment.sendOtp()
                            }

                            // setOnKeyListener replaces any earlier listener, so key listeners are
                            // set again on every pass, while TextWatchers add up and are guarded
                            // by the flag.
                            inputFields.forEachIndexed { index, editText ->
                                if (!otpWatchersAdded)
                                    editText.addTextChangedListener(
                                        OtpTextWatcher(
                                            index,
                                            inputFields,
                                            fragment,
                                            view
                                        )
                                    )
                                editText.setOnKeyListener(
                                    BackspaceKeyListener(
                                        editText,
                                        index,
                                        inputFields,
                                        fragment,
                                        view
                                    )
                                )
                            }
                            otpWatchersAdded = true
                            binding.labelText.apply {
                                isEnabled = false
                            }
                            binding.labelText.background =
                                ContextCompat.getDrawable(
                                    fragment.requireActivity(),
                                    R.drawable.rect_round_corner_grey_new
                                )
                        } else {
                            fragment.hideOtpError()
                        }
                    }
                    (fragment.sharedPreferencesUtil as AppPreferences).selectedMobileNumber =
                        binding.seventhEdit.text.toString()
                }
            }

            1 -> {
                // A resend counts as another attempt and clears isOtp before the timer restarts
                // and a new code is sent.
                fragment.otpAttemptCount++
                fragment.isOtp = false
                fragment.startResendTimer()
                fragment.sendOtp()
            }

            2 -> {

                // Returns to number entry: the top card becomes tappable again, the stored number
                // and its field are emptied, and the OTP boxes are cleared so a new code starts
                // blank.
                fragment.binding?.topCard?.setClickable(true)
                fragment.binding?.topCard?.setEnabled(true)
                fragment.mobileNumber = ""
                fragment.binding.seventhEdit.setText("")
                fragment.isOtpVisible = false
                fragment.binding.sectionThree.makeGone()
                fragment.binding.sectionTwo.makeVisible()
                val bundle = Bundle()
                bundle.putString("screen", "otp")
                (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_pop_sr_login", bundle)
                fragment.binding.seventhEdit.setText(fragment.mobileNumber)
                fragment.binding.firstEdit.text.clear()
                fragment.binding.secondEdit.text.clear()
                fragment.binding.thirdEdit.text.clear()
                fragment.binding.fourthEdit.text.clear()
                fragment.binding.fifthEdit.text.clear()
                fragment.binding.sixthEdit.text.clear()
            }

            else -> {
                // Any kind other than 0, 1 or 2 submits, passing the view given at construction
                // rather than the tapped one.
                fragment.submitOtp(view)
            }
        }
    }
}
