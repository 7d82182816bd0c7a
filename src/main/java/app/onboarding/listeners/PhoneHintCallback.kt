/*
 * Serves LoginActivitySeperatedV2 as a Play services success and failure listener and as the
 * target for OTP results. On success, action 1 installs a CallbackHandler as the SMS receiver's
 * listener, and any other action launches the phone-hint PendingIntent, but only while the
 * activity is alive and at least STARTED. Failures retry through LoginActivityRunnable, limited by
 * the activity's loginAttempts counter, which a successful launch resets. onOtpResult updates the
 * verification UI. On success it posts the FCM token, phone number and signup params; in both
 * cases it logs an analytics event.
 */
package app.onboarding.listeners

import app.analytics.AnalyticsTracker
import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import callbacks.ResponseDispatcher
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import app.util.CommonUtils
import app.dispatch4.CallbackHandler
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.broadcasts.SMSBroadcastReceiver
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import app.prefs.AppPreferences

class PhoneHintCallback(private val activity: LoginActivitySeperatedV2, private val action: Int) : OnSuccessListener<Any>, OnFailureListener {
    override fun onSuccess(r: Any?) {
        when (action) {
            1 -> {
                val screen = activity
                SMSBroadcastReceiver.listener = CallbackHandler(screen, 26)
            }

            else -> {
                // The cast comes before the try, so a null result throws here instead of being
                // logged.
                val res: PendingIntent = r as PendingIntent
                try {
                    if (!activity.isFinishing &&
                        !activity.isDestroyed
                    ) {
                        // Lifecycle states are ordered, so INITIALIZED, CREATED and DESTROYED all
                        // compare below STARTED and only log.
                        if (activity.lifecycle.currentState < Lifecycle.State.STARTED) {
                            Log.e(
                                "PhonePicker",
                                "Activity not in valid state to launch picker"
                            )
                        } else {
                            val intentSender =
                                res.intentSender
                            activity.activityResultLauncher.launch(androidx.activity.result.IntentSenderRequest.Builder(intentSender).build())
                            // The counter is reset after a launch, so a later failure gets the
                            // full retry allowance again.
                            activity.loginAttempts = 0
                        }
                    }
                } catch (e: Exception) {
                    Log.e("PhonePicker", "Error launching phone picker", e)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        Log.e("PhonePicker", "Failed to get phone number hint intent", e)
        // Retry fetching the phone number hint a limited number of times
        if (activity.loginAttempts < 2 && !activity.isFinishing && !activity.isDestroyed) {
            activity.loginAttempts++
            Handler(Looper.getMainLooper())
                .postDelayed(
                    LoginActivityRunnable(activity, 3),
                    1000
                )
        }
    }

    /**
     * isVerified selects between the success UI with the login post and the error UI. Both paths
     * hide progressSecondary and show titleEight and iconSecondary.
     */
    fun onOtpResult(isVerified: Boolean){
        val screen = activity
        if(isVerified) {
            screen.binding!!.progressSecondary.setVisibility(View.GONE)
            screen.binding!!.titleEight.setText(R.string.onboarding_otp_verify)
            screen.binding!!.titleEight.setVisibility(View.VISIBLE)
            screen.binding!!.iconSecondary.setVisibility(View.VISIBLE)
            screen.binding!!.iconSecondary.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(screen, R.drawable.ic_green_tick))
            screen.binding!!.iconSecondary.setVisibility(View.VISIBLE)
            Toast.makeText(screen, "OTP Verified!", Toast.LENGTH_SHORT).show()
            screen.binding!!.titleFive.setVisibility(View.GONE)
            // Signup params come from buildLoginParams(null), and login params are built
            // separately. Both maps are sent together in one call.
            val signupParams = screen.buildLoginParams(null)
            val loginParams = HashMap<String, String?>()
            // fcmToken may be null, which the map allows.
            loginParams["fcm_deviceid"] = (screen.preferenceManager as AppPreferences).fcmToken
            loginParams["phoneNumber"] = screen.phoneNumber
            // The response is handled by ResponseDispatcher, which keeps a reference to the
            // activity.
            screen.notificationRepository.postTwoHashMaps(ResponseDispatcher(screen, 13), loginParams, signupParams)
            val params = Bundle()
            params.putString("screen_name", "login_page")
            params.putString("auto_fill", "0")
            (screen.chatClient as AnalyticsTracker).logEvent("otp_verified", params)
        }else {
            // The keyboard is hidden on the failure path too. The code typed in the field is not
            // cleared here.
            CommonUtils.hideKeyboard(screen.currentActivity)
            screen.binding!!.progressSecondary.setVisibility(View.GONE)
            screen.binding!!.titleEight.setVisibility(View.VISIBLE)
            screen.binding!!.iconSecondary.setVisibility(View.VISIBLE)
            screen.binding!!.titleEight.setText(R.string.onboarding_incorrect_otp)
            screen.binding!!.titleEight.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    screen,
                    R.color.colorPrimary
                )
            )
            screen.binding!!.iconSecondary.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    screen,
                    R.drawable.ic_error
                )
            )
            Toast.makeText(screen, "Please enter correct OTP!", Toast.LENGTH_SHORT).show()
            val params = Bundle()
            params.putString("screen_name", "login_page")
            (screen.chatClient as AnalyticsTracker).logEvent("incorrect_otp", params)

        }
    }

}
