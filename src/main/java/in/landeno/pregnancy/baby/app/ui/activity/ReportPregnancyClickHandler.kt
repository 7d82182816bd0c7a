/*
 * Click listener for the report-pregnancy screen, with behaviour chosen by action. Action 0 goes
 * back, and action 1 logs an event and opens the period calendar history for a result. Any other
 * value switches the profile to pregnant. That switch checks the last-period date, logs analytics,
 * shows the progress bar and sends an edit-profile request. The request's result goes to
 * ReportPregnancyCallback stage 0, which goes on to the tabs fetch and the home screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util.EnumMappers
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.time.DateFormatter
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Calendar

class ReportPregnancyClickHandler(private val activity: ReportPregnancyActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                // send event
                val analytics = activity.chatClient
                val string1 = activity.lmpDate
                val string2 = activity.getDueDate(true)
                val tracker = analytics as AnalyticsTracker
                // The bundle carries the LMP and due dates; a source key is added before sending.
                val bundle = EnumMappers.buildBundle(tracker, "lmp_date", string1, "edd_date", string2)
                bundle.putString("source", "report_pregnancy")
                tracker.sendEvent(bundle, "click_log_your_period")
                Intent(activity.activityContext, PeriodCalendarHistoryActivity::class.java)
                val context = activity.activityContext
                val intent = Intent(context, PeriodCalendarHistoryActivity::class.java)
                intent.putExtra("ISOPEN_CALENDARTRACKER", false)
                intent.putExtra("previous_screen", activity.previousScreen)
                // The result comes back to the activity with request code 1008.
                activity.startActivityForResult(intent, 1008)
            }
            else -> {
                // The bar is shown just before editProfile and hidden by the callback, so while it
                // is showing a second tap only shows a wait toast instead of sending a duplicate
                // request.
                if (activity.binding!!.progressBar.isShown) {
                    Toast.makeText(activity, R.string.please_wait, Toast.LENGTH_SHORT).show()
                    return
                }

                val date = Calendar.getInstance()
                DateFormatter.truncateToDay(date)
                // The cutoff is the day-truncated current date moved back 15 days; for example, on
                // the 20th the cutoff is the 5th.
                date.add(Calendar.DATE, -15)
                // An LMP after the cutoff, or exactly equal to it, is rejected; with a cutoff of
                // the 5th, an LMP on the 6th fails and the 4th passes.
                if (activity.lmp.after(date.time) || activity.lmp.equals(date.time)) {
                    Toast.makeText(activity, R.string.error_lpm_date, Toast.LENGTH_LONG).show()
                    return
                }
                (activity.chatClient as AnalyticsTracker).trackScreenCta(
                    "Period Tracker",
                    activity.previousScreen,
                    activity.resources.getString(
                        R.string.text_switch_to_mylo_pregnancy
                    )
                )
                val analytics1 = activity.chatClient
                val string3 = activity.lmpDate
                val string4 = activity.getDueDate(true)
                val tracker1 = analytics1 as AnalyticsTracker
                tracker1.sendEvent(
                    EnumMappers.buildBundle(tracker1, "lmp_date", string3, "edd_date", string4),
                    "switch_to_mylo_pregnancy"
                )
                // Shown here and hidden by ReportPregnancyCallback on error or after the tabs
                // arrive.
                activity.binding!!.progressBar.visibility = View.VISIBLE
                val responseEditModel = RequestEditProfile()
                responseEditModel.stage = "pregnant"
                // The due date comes from getDueDate(true), the same call whose result was logged
                // just above.
                responseEditModel.setDue_date(activity.getDueDate(true))
                // login_type is set only for SHOP_FIRST sessions; for other login types it is left
                // unset on the request.
                if (SessionManager2.getInstance(activity)
                        .loginTypeEnum == LoginType.SHOP_FIRST
                ) {
                    responseEditModel.login_type = "shop_first_full"
                }
                activity.notificationRepository.editProfile(
                    responseEditModel,
                    ReportPregnancyCallback(activity, 0)
                )
            }
        }
    }
}
