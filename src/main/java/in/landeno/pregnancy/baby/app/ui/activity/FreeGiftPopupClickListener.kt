/*
 * Handles clicks on the free gift popup activity, with the behaviour picked by a case index given
 * at construction. Indexes 0 and 1 both log a discard event and close the activity. Any other
 * index is the call-to-action button. It logs a click, resolves the popup's deeplink into an
 * intent and starts it, then closes. The parent field in every event depends on whether the popup
 * came from the P2M flow.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

internal class FreeGiftPopupClickListener(
    private val activity: FreeGiftSelectedActivity,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?): Unit {
        when (caseIndex) {
            // Setting object popup discard click
            0 -> {
                val bundle = Bundle()
                if (activity.isFromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", "home")
                activity.chatClient!!.logEvent("discard_popup", bundle)
                activity.finish()
            }
            1 -> {
                val bundle = Bundle()
                if (activity.isFromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", "home")
                activity.chatClient!!.logEvent("discard_popup", bundle)
                activity.finish()
            }
            // setting object action button
            else -> {
                val popup = activity.popupData
                // The deeplink path runs when there is no popup data or its deeplink type is
                // non-zero; a type of 0 goes straight to finish.
                if (popup == null || popup.deeplink != 0) {
                    val deeplinkValue = activity.popupData?.deeplinkValue
                    // An empty deeplink value skips both the click event and navigation, but the
                    // popup still finishes.
                    if (deeplinkValue!!.length > 0) {
                        val bundle = Bundle()
                        if (activity.isFromP2m) {
                            bundle.putString("parent", "p2m_congrats_popup")
                        } else {
                            bundle.putString("parent", "freebie_congrats_popup")
                        }
                        bundle.putString("screen_name", "home")
                        bundle.putString("cta", activity.popupData!!.ctaText)
                        bundle.putString(
                            "deeplink",
                            activity.popupData!!.deeplink.toString() + ""
                        )
                        bundle.putString("deeplink_value", activity.popupData!!.deeplinkValue)
                        activity.chatClient!!.logEvent("clicked_cta", bundle)
                        // Deeplink type and value are copied into a banner-card model so
                        // DeeplinkHandler can build the intent from it.
                        val obj: ResponseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        obj.setDeeplink(activity.popupData?.deeplink.toString())
                        obj.setDeeplink_value(activity.popupData?.deeplinkValue)
                        val intent: Intent? =
                            DeeplinkHandler(activity.currentActivity).getDeeplinkIntent(obj)
                        // Nothing is started when the handler returns null or there is no current
                        // activity, and the popup still finishes below.
                        if (intent != null && activity.currentActivity != null) {
                            activity.currentActivity!!.startActivity(intent)
                        }
                    }
                }
                activity.finish()
            }
        }
    }
}
