/*
 * Drives the phone verification steps in VerifyOtpDialog by type. Type 0 checks and accepts a
 * typed number, type 1 restarts the resend timer and sends a new OTP, type 2 returns to number
 * entry with the saved number filled in, and any other type verifies the code.
 */
package app.dialog

import android.view.View
import extensions.makeGone
import extensions.makeVisible

class VerifyMobileClickListener(
    private val owner: VerifyOtpDialog,
    private val anchor: View,
    private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val phoneNumber = owner.binding.notesInput.text.toString()
                // A number shorter than 10 digits shows the error instead of moving on
                if (phoneNumber.length < 10) {
                    owner.binding.contentLayout.isEnabled = true
                    owner.binding.subtitleText.makeVisible()
                } else {
                    // The length check counts characters rather than digits, so any input of 10 or
                    // more characters is saved and moves on to the OTP inputs.
                    owner.phoneNumber = owner.binding.notesInput.text.toString()
                    owner.setupOtpInputs()
                }
            }
            1 -> {
                owner.startResendTimer()
                owner.sendOtp()
            }
            2 -> {
                owner.binding.headerLayout.makeGone()
                owner.binding.footerLayout.makeVisible()
                owner.binding.notesInput.setText(owner.phoneNumber)
            }
            else -> {
                owner.verifyOtp()
            }
        }
    }
}
