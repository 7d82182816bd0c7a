/*
 * Handles clicks on the newer free gift selection screen, with the action set by a case index
 * given at construction. Index 0 logs a copy-code click, copies the offer's coupon code to the
 * clipboard and shows a toast without closing. Index 1 logs a discard and goes back. Indexes 2 and
 * 3 log a discard, broadcast the onFinishReceiver action and finish. Any other index is the
 * call-to-action button: it logs the click, opens the popup's deeplink, broadcasts the same finish
 * action and then finishes. Every event bundle carries a parent chosen by the P2M flag and the
 * activity's screen name.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

internal class FreeGiftSelectedClickListener(
    private val activity: FreeGiftSelectedActivityNew,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?): Unit {
        when (caseIndex) {
            // Setting object copy discount code label on data
            0 -> {
                val bundle = Bundle()
                if (activity.fromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", activity.screenName)
                // Most events here carry support_variable "p2m_new"; the discard logged in case 1
                // does not.
                bundle.putString("support_variable", "p2m_new")
                bundle.putString("cta", "copyCode")
                activity.chatClient!!.logEvent("clicked_cta", bundle)
                val cbm: ClipboardManager? =
                    activity.activityContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "TEXT",
                    activity.freebieOffer?.couponCode ?: ""
                )
                cbm?.setPrimaryClip(clip)
                Toast.makeText(
                    activity.activityContext, activity.getString(R.string.text_free_gift_claimed),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Setting object popup discard click
            1 -> {
                val bundle = Bundle()
                if (activity.fromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", activity.screenName)
                activity.chatClient!!.logEvent("discard_popup", bundle)
                // Unlike cases 2 and 3, this path goes through onBackPressed and sends no finish
                // broadcast.
                activity.onBackPressed()
            }
            2 -> {
                val bundle = Bundle()
                if (activity.fromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("support_variable", "p2m_new")
                activity.chatClient!!.logEvent("discard_popup", bundle)
                // The broadcast uses the plain onFinishReceiver action string and is sent before
                // this screen finishes.
                val intent: Intent = Intent("onFinishReceiver")
                activity.activityContext.sendBroadcast(intent)

                activity.finish()
            }
            3 -> {
                val bundle = Bundle()
                if (activity.fromP2m) {
                    bundle.putString("parent", "p2m_congrats_popup")
                } else {
                    bundle.putString("parent", "freebie_congrats_popup")
                }
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("support_variable", "p2m_new")
                activity.chatClient!!.logEvent("discard_popup", bundle)
                val intent: Intent = Intent("onFinishReceiver")
                activity.activityContext.sendBroadcast(intent)
                activity.finish()
            }
            // setting object action button
            else -> {
                val popup = activity.afterSelectionPopup
                // Deeplink handling runs when there is no after-selection popup or its deeplink
                // type is non-zero; a zero type, or a null or empty value, goes straight to
                // finish.
                if (popup == null || popup.deeplink != 0) {
                    val deeplinkValue = activity.afterSelectionPopup?.deeplinkValue
                    if (deeplinkValue != null && deeplinkValue.length != 0) {
                        val bundle = Bundle()
                        if (activity.fromP2m) {
                            bundle.putString("parent", "p2m_congrats_popup")
                        } else {
                            bundle.putString("parent", "freebie_congrats_popup")
                        }
                        bundle.putString("screen_name", activity.screenName)
                        bundle.putString("cta", activity.afterSelectionPopup?.ctaText)
                        bundle.putString("support_variable", "p2m_new")
                        bundle.putString(
                            "deeplink",
                            activity.afterSelectionPopup?.deeplink.toString()
                        )
                        bundle.putString(
                            "deeplink_value",
                            activity.afterSelectionPopup?.deeplinkValue
                        )
                        activity.chatClient!!.logEvent("clicked_cta", bundle)
                        val obj: ResponseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        obj.setDeeplink(activity.afterSelectionPopup?.deeplink.toString())
                        obj.setDeeplink_value(activity.afterSelectionPopup?.deeplinkValue)
                        val intent: Intent? =
                            DeeplinkHandler(activity.currentActivity).getDeeplinkIntent(obj)
                        // If no intent comes back or there is no current activity, nothing is
                        // started, but the finish broadcast below is still sent.
                        if (intent != null && activity.currentActivity != null) {
                            activity.currentActivity!!.startActivity(intent)
                        }

                        // On this path the finish broadcast is sent only when a deeplink value was
                        // present.
                        val intent2: Intent = Intent("onFinishReceiver")
                        activity.activityContext.sendBroadcast(intent2)
                    }
                }
                activity.finish()
            }
        }
    }
}
