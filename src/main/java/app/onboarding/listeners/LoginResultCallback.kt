/*
 * Acts as a one-argument callback for LoginWithOtpActivity, with action choosing how the result is
 * read. Action 0 launches a phone-hint PendingIntent through consentLauncher. Action 1 handles a
 * resend flag, action 2 stores a successful login, and any other value installs a
 * CallbackDispatcher as the SMS receiver's listener. Every branch returns Unit.
 */
package app.onboarding.listeners

import android.app.PendingIntent
import android.util.Log
import android.widget.Toast
import com.google.protobuf.StaticHelpers
import sa.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.broadcasts.SMSBroadcastReceiver
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class LoginResultCallback(private val activity: LoginWithOtpActivity, private val action: Int) : (Any?) -> Any? {
    override fun invoke(r: Any?): Any {
        when (action) {
            0 -> {
                // The cast comes before the try, so a null or non-PendingIntent result throws here
                // instead of being caught below.
                val res: PendingIntent = r as PendingIntent
                val screen: LoginWithOtpActivity = activity
                try {
                    val intentSender = res.intentSender
                    screen.consentLauncher.launch(androidx.activity.result.IntentSenderRequest.Builder(intentSender).build())
                } catch (e: Exception) {
                    // A launch failure is only logged, so the user gets no picker and no message.
                    Log.i("Error launching", "error occurred in launching Activity result")
                }
            }

            1 -> {
                val resent: Boolean? = r as Boolean?
                val screen: LoginWithOtpActivity = activity
                // The toast needs both a true result and the pending flag. Example: true with the
                // flag set shows it once, and a second true shows nothing because the flag is now
                // cleared.
                if (resent != null && screen.isAutoFillPending) {
                    if (resent) {
                        Toast.makeText(screen, "Resend otp successfully", Toast.LENGTH_SHORT).show()
                    }
                }
                // The flag is cleared for every result, including null and false.
                screen.isAutoFillPending = false
            }
            2 -> {
                val login: ResponseLogin? = r as ResponseLogin?
                val screen: LoginWithOtpActivity = activity
                // A null login writes nothing, so neither the verified flag nor the session
                // changes.
                if (login != null) {
                    StaticHelpers.putString(
                        screen.preferenceManager as AppPreferences,
                        "mobileVerifiedSuccess",
                        "true"
                    )
                    SessionManager2.getInstance(screen).saveLogin(login)
                }
            }

            else -> {
                val screen: LoginWithOtpActivity = activity
                // listener is a static field on SMSBroadcastReceiver, so each assignment replaces
                // the one before it.
                SMSBroadcastReceiver.listener = CallbackDispatcher(screen, 10)
            }
        }
        return Unit
    }

}
