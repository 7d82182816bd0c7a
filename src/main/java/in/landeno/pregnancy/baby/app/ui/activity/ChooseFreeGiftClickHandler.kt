/*
 * Click listener for the free-gift chooser screen, whose behaviour is fixed by the integer given
 * at construction. Action 1 only delegates to back handling. Action 0 logs "discard_popup" and
 * closes the activity. Action 2, and any value other than 0 or 1, sets lottieShowing, hides the
 * item holder's progress bar and constraintLayout3, and logs "clicked_cta" with the offer's CTA
 * text. Every analytics bundle carries a parent chosen from isFromP2M, plus screen name, source
 * and a fixed support_variable.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.params.HomeCardUtils

/**
 * The action is bound once per instance, so one class serves several views; the activity supplies
 * all state read here, including binding, flags, offer data and the analytics client.
 */
class ChooseFreeGiftClickHandler(private val activity: ChooseFreeGiftActivityNew, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (action) {

            2 -> {
                activity.lottieShowing = true
                val binding = activity.viewBinding
                val layout = binding.itemsHolder.progressBar
                HomeCardUtils.makeGone(layout)
                val binding1 = activity.viewBinding
                val lottieView = binding1.itemsHolder.constraintLayout3
                HomeCardUtils.makeGone(lottieView)
                // Only action 2 recolours the status bar; the else branch below does the same work
                // without this step.
                HomeCardUtils.setStatusBarColorCompat(R.color.choose_freebie, activity)

                val bundle = Bundle()
                // The parent key separates the P2M entry path from the freebie path for analytics;
                // both values name the same select-gift popup.
                if (activity.isFromP2M) {
                    bundle.putString("parent", "p2m_select_gift_popup")
                } else {
                    bundle.putString("parent", "freebie_select_gift_popup")
                }
                bundle.putString("support_variable", "p2m_new")
                bundle.putString("src", activity.screenSource)
                bundle.putString("screen_name", activity.screenName)
                val offerData = activity.offerData
                // offerData may be null, in which case a null "cta" value is stored in the bundle.
                bundle.putString("cta", offerData?.lotteCtaText)
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
            }
            1 -> activity.onBackPressed()
            0 -> {
                val bundle = Bundle()
                if (activity.isFromP2M) {
                    bundle.putString("parent", "p2m_select_gift_popup")
                } else {
                    bundle.putString("parent", "freebie_select_gift_popup")
                }
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("src", activity.screenSource)
                bundle.putString("support_variable", "p2m_new")
                (activity.chatClient as AnalyticsTracker).logEvent("discard_popup", bundle)
                // The event is logged before finish is called, so the discard is recorded even
                // though the screen closes right after.
                activity.finish()
            }
            else -> {
                // Same as action 2 except that the status bar colour is left unchanged; keys are
                // added in a different order, which does not affect the bundle's contents.
                activity.lottieShowing = true
                val binding = activity.viewBinding
                val layout = binding.itemsHolder.progressBar
                HomeCardUtils.makeGone(layout)
                val binding1 = activity.viewBinding
                val lottieView = binding1.itemsHolder.constraintLayout3
                HomeCardUtils.makeGone(lottieView)
                val bundle = Bundle()
                if (activity.isFromP2M) {
                    bundle.putString("parent", "p2m_select_gift_popup")
                } else {
                    bundle.putString("parent", "freebie_select_gift_popup")
                }
                bundle.putString("support_variable", "p2m_new")
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("src", activity.screenSource)
                val offerData = activity.offerData
                bundle.putString("cta", offerData?.lotteCtaText)
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
            }
        }
    }
}
