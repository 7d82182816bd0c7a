/*
 * Click handler for the logging history fragment's buttons. Both actions broadcast a smooth_scroll
 * intent with the flag set to true, send a period CTA event and then finish the hosting activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import `in`.landeno.pregnancy.baby.app.R

class LoggingHistoryClickListener(
    private val fragment: LoggingHistoryFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 is wired to the title view, broadcasts before tracking, and labels the
            // event with the log more string. Other actions, wired to the empty state button,
            // label it with the tab layout's text.
            ACTION_LOG_MORE -> {
                val intent = Intent("smooth_scroll")
                intent.putExtra("smooth_scroll", true)
                fragment.activity?.sendBroadcast(intent)
                (fragment.analyticsTracker as AnalyticsTracker).trackPeriodCtaClick(
                    fragment.previousScreen,
                    fragment.subtabScreenName,
                    fragment.resources.getString(R.string.logg_more)
                )
                fragment.activity?.finish()
            }
            else -> {
                (fragment.analyticsTracker as AnalyticsTracker).trackPeriodCtaClick(
                    fragment.previousScreen,
                    fragment.subtabScreenName,
                    fragment.binding.adapter.tabLayout?.text.toString()
                )
                val intent = Intent("smooth_scroll")
                intent.putExtra("smooth_scroll", true)
                fragment.activity?.sendBroadcast(intent)
                // When the fragment has no activity, the safe calls skip both the broadcast and
                // finish.
                fragment.activity?.finish()
            }
        }
    }

    companion object {
        private const val ACTION_LOG_MORE = 0
    }
}
