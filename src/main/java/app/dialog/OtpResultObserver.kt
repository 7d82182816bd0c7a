/*
 * Observes OTP results for a ShipRocketOtpDialog, and kind chooses how the payload is read. Kind 0
 * takes a ResponseOTPflow and keeps its reference id as the dialog's addressId. Any other kind
 * takes an OtpPayLoad: when one arrives it records a verified state and reloads addresses, and
 * when the payload is null it resets the submit button and shows a toast. A payload of another
 * type makes the cast throw.
 */
package app.dialog

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.data.models.ResponseOTPflow
import app.prefs.AppPreferences
import app.util2.CommonUtils
import extensions.makeGone

class OtpResultObserver(private val fragment: ShipRocketOtpDialog, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(payload: Any?) {
        when (kind) {
            0 -> {
                val response = payload as ResponseOTPflow?
                response?.let {
                    fragment.addressId = it.referenceId
                    Log.d("referenceId", "" + fragment.addressId)
                }
            }

            else -> {
                val payLoad = payload as OtpPayLoad?
                if (payLoad != null) {
                    // Only a reference id above zero marks the number verified and stores it under
                    // SelectedAddressIdForPopUp; a zero, negative or null id skips that, but
                    // addresses still reload.
                    payLoad.referenceId?.let { refId ->
                        if (refId > 0) {
                            val referenceId = payLoad.referenceId
                            val editor = (fragment.sharedPreferencesUtil as AppPreferences).contextEditor.putBoolean(
                                "ShipRocketOtpVerified", true
                            )
                            editor.apply()
                            CommonUtils.putPreferenceString(
                                fragment.sharedPreferencesUtil as AppPreferences,
                                "SelectedAddressIdForPopUp",
                                fragment.mobileNumber
                            )
                        }
                    }
                    fragment.loadAddresses(false)
                } else {
                    // Hides the input row and spinner and enables the button again so the user can
                    // retry.
                    fragment.binding.inputRow.makeGone()
                    fragment.binding.progressBar.makeGone()
                    fragment.binding.labelText.isEnabled = true
                    fragment.binding.labelText.isClickable = true
                    fragment.binding.labelText.setText("SUBMIT")

                    Toast.makeText(fragment.activity, "Please enter correct OTP!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
