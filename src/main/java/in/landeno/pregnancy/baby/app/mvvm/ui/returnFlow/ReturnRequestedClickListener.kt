/*
 * Handles taps on the return-requested screen, and the action code passed to the constructor picks
 * what a tap does. Code 0 sets the general web view reload flag and closes the screen. Code 1 logs
 * the subtitle text as a CTA event and, when the success screen's top CTA has a deeplink value,
 * opens that deeplink and closes. Any other code logs the action text, sets the reload flag and
 * closes. If building or starting the deeplink intent throws, the exception goes to Crashlytics
 * and the screen stays open.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import app.analytics.AnalyticsTracker
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.AppPreferences

class ReturnRequestedClickListener(val activity: ReturnRequestedActivity, val action: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (activity.sharedPreferencesUtil as AppPreferences).setReloadGeneralWebView("true")
                activity.finish()
            }

            1 -> {
                // The CTA label sent with the event is whatever the subtitle view shows at the
                // moment of the tap.
                val cta = activity.binding.subtitleText.text.toString()
                val bundle = activity.buildTrackingBundle().apply {
                    putString("cta", cta)
                }
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                // The result is discarded, but this throws NullPointerException when topCta or its
                // deeplink is null, so the code below runs only when both are present.
                activity.refundSuccessScreen.topCta?.deeplink!!
                // Without a deeplinkValue nothing is opened and the screen stays open, though the
                // click has already been logged.
                if ((activity.refundSuccessScreen.topCta?.deeplinkValue != null)) {
                    val deepLink: String = activity.refundSuccessScreen.topCta?.deeplink.toString()
                    val deepValue: String? = activity.refundSuccessScreen.topCta?.deeplinkValue
                    try {
                        // The two values are wrapped in a banner-card model because
                        // DeeplinkHandler.getIntent takes that type.
                        val data: ResponseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        data.deeplink = deepLink
                        data.deeplink_value = deepValue
                        val intent = DeeplinkHandler(activity).getIntent(data)
                        activity.startActivity(intent)
                        // finish runs only after startActivity returns, so on an exception the
                        // user stays on this screen.
                        activity.finish()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            else -> {
                val cta = activity.binding.actionText.text.toString()
                val bundle = activity.buildTrackingBundle().apply {
                    putString("cta", cta)
                }
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                (activity.sharedPreferencesUtil as AppPreferences).setReloadGeneralWebView("true")
                activity.finish()

            }
        }
    }
}
