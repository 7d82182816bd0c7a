/*
 * Click handler for the history activity. Action 0 acts as the back button; any other action
 * records a CTA event with the log period label's text and then opens the period calendar history
 * screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.view.View

class HistoryClickListener(
    private val activity: DalnoLorHistoryActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_BACK -> activity.onBackPressed()
            else -> {
                (activity.chatClient as AnalyticsTracker).trackScreenCta(
                    "Period Tracker",
                    activity.previousScreen,
                    activity.binding.logPeriod?.text.toString()
                )
                val intent = Intent(activity.context, PeriodCalendarHistoryActivity::class.java)
                intent.putExtra("ISOPEN_CALENDARTRACKER", false)
                intent.putExtra("previous_screen", activity.previousScreen)
                // The new screen is started for a result, so the activity gets its outcome back
                // under request code 1001, the value its result handling has to match.
                activity.startActivityForResult(intent, 1001)
            }
        }
    }

    companion object {
        private const val ACTION_BACK = 0
    }
}
