/*
 * Handles taps on the two calls to action of the cycle-history screen. caseIndex picks the branch,
 * and PeriodCycleHistoryFragment sets it when it wires the listener in initViews. Both branches
 * first log a period CTA click with the fragment's screen and source names. Case 0 then opens
 * logging history through a deeplink built from a banner-card model. Any other index starts
 * PeriodCalendarHistoryActivity for a result.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.Intent
import android.view.View

import app.analytics.AnalyticsTracker

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class CardClickListener(
    val fragment: PeriodCycleHistoryFragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                (fragment.analyticsTracker as AnalyticsTracker).trackPeriodCtaClick(
                    fragment.screenName,
                    fragment.sourceName,
                    fragment.resources.getString(R.string.view_logging)
                )
                // The model carries only a deeplink code and value, and DeeplinkHandler turns them
                // into the Intent to start.
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = "601"
                responseListHomeBannerCardsDetails.deeplink_value = "loggingHistory"
                // With no attached activity, no intent is built and the tap only logs the click; a
                // null context also launches nothing.
                if (fragment.activity != null) {
                    val intent = DeeplinkHandler(fragment.activity)
                        .getIntent(responseListHomeBannerCardsDetails)
                    fragment.context?.startActivity(intent)
                }
            }
            else -> {
                (fragment.analyticsTracker as AnalyticsTracker).trackPeriodCtaClick(
                    fragment.screenName,
                    fragment.sourceName,
                    fragment.binding.layoutExpectedDate.tvExpectedDate?.text.toString()
                )
                // previous_screen passes the fragment's screen name on, and request code 1001 tags
                // this launch's result.
                val intent = Intent(fragment.context, PeriodCalendarHistoryActivity::class.java)
                intent.putExtra("previous_screen", fragment.screenName)
                fragment.startActivityForResult(intent, 1001)
            }
        }
    }
}
