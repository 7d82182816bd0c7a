/*
 * Runs one of two login-screen jobs for LoginWithOtpActivity, chosen by action. Action 0 only logs
 * an entered_data event with the prefilled number. Any other action offers a sign-in route. When
 * Truecaller is usable, it either shows a no-internet snackbar or requests the Truecaller profile,
 * and it logs the view either way. Otherwise it logs viewed_popup and asks Google Identity for a
 * phone-number hint intent, which reaches LoginResultCallback action 0 and launches the picker.
 */
package app.onboarding.listeners

import app.dispatch5.SwitchingCallback
import app.analytics.AnalyticsTracker
import android.content.IntentSender
import android.os.Bundle
import app.jobs.ResourceUtil
import callbacks.FailureCallback
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.protobuf.StaticHelpers
import com.truecaller.android.sdk.legacy.TruecallerSDK
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import app.suspend.CollectionUtils

class LoginPromptRunnable(private val activity: LoginWithOtpActivity, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val screen: LoginWithOtpActivity = activity
                val params: Bundle =
                    ResourceUtil.bundleTwoStrings("screen_name", "login_page", "auto_fill", "0")
                params.putString("value", screen.prefilledNumber)
                (screen.chatClient as AnalyticsTracker).logEvent("entered_data", params)
            }
            else -> {
                val screen: LoginWithOtpActivity = activity
                if (screen.isTruecallerUsable) {
                    // The connectivity check decides only whether the profile request is made. The
                    // analytics event below is logged in both cases.
                    if (!CommonUtils.isNetworkConnected(screen)) {
                        CollectionUtils.showSnackbar(R.string.noInternet, screen.findViewById(android.R.id.content))
                    } else if (screen.isTruecallerUsable) {
                        TruecallerSDK.getInstance().getUserProfile(screen)
                    }
                    val params: Bundle = StaticHelpers.bundleWithString("screen_name", "login_page")
                    params.putString("value", screen.prefilledNumber)
                    (screen.chatClient as AnalyticsTracker).logEvent("viewed_trucaller_login", params)
                } else {
                    // Only IntentSender.SendIntentException is caught here, so any other exception
                    // thrown while building or sending the request leaves run.
                    try {
                        val params: Bundle = Bundle()
                        params.putString("screen_name", "login_page")
                        params.putString("value", screen.prefilledNumber)
                        (screen.chatClient as AnalyticsTracker).logEvent("viewed_popup", params)
                        val phoneNumberHintIntentRequest =
                            GetPhoneNumberHintIntentRequest.builder().build()
                        // The request is asynchronous, so run returns before any result. On
                        // success, the PendingIntent goes through SwitchingCallback to
                        // LoginResultCallback action 0. On failure, it goes to FailureCallback.
                        Identity.getSignInClient(screen)
                            .getPhoneNumberHintIntent(phoneNumberHintIntentRequest)
                            .addOnSuccessListener(
                                SwitchingCallback(
                                    LoginResultCallback(screen, 0),
                                    16
                                )
                            )
                            .addOnFailureListener(
                                FailureCallback(26)
                            )
                    } catch (e: IntentSender.SendIntentException) {
                        // The exception is recorded to Crashlytics and run returns normally, so no
                        // picker is shown.
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

            }
        }
    }
}
