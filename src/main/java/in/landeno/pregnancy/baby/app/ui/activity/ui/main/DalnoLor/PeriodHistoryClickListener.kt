/*
 * Routes clicks on the period history screen to an action chosen by the code fixed at
 * construction. The submit path compares the dates marked in periodViewMap with loggedDates and
 * builds a CalendarHistoryRequest. It then hands that request to the activity's view model, after
 * first turning loading on. The other codes close the screen, log an analytics event and open
 * profile settings, or page the calendar by one month.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.View
import app.analytics.AnalyticsTracker
import app.jobs.ResourceUtil
import app.utils.helpers.AppUiUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.t_2
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryRequest
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon
import kotlinx.coroutines.launch

// 0: submit changes, 1: close, 2: settings, 3: previous month, other: next month
class PeriodHistoryClickListener(
    @JvmField val activity: PeriodCalendarHistoryActivity,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Keys are ordered by the t_2(6) comparator, so selectedDates comes out in that
                // order, while unSelectedDates follows the order of loggedDates.
                val sorted = activity.periodViewMap.toSortedMap(t_2(6))
                val selectedDates = ArrayList<String>()
                val unSelectedDates = ArrayList<String>()
                // Marked dates that are not yet logged become additions, and logged dates that are
                // no longer marked become removals. For example, keys {A, B} against loggedDates
                // {B, C} give selectedDates [A] and unSelectedDates [C].
                for ((key) in sorted) {
                    if (!activity.loggedDates.contains(key)) {
                        // The pattern passed here matches the text that java.util.Date.toString
                        // produces.
                        selectedDates.add(
                            with(AppUiUtils) { key.reformatDateToIso(
                                "EEE MMM dd HH:mm:ss zzz yyyy"
                            ) }
                        )
                    }
                }
                for (date in activity.loggedDates) {
                    if (!sorted.containsKey(date)) {
                        unSelectedDates.add(
                            with(AppUiUtils) { date.reformatDateToIso(
                                "EEE MMM dd HH:mm:ss zzz yyyy"
                            ) }
                        )
                    }
                }
                val dateRequest = CalendarHistoryRequest()
                dateRequest.selectedDates = selectedDates
                dateRequest.unSelectedDates = unSelectedDates
                // When the count is zero or negative, the request keeps its own default for this
                // field.
                if (activity.latestDaysLastPeriod > 0) dateRequest.latestDaysLastPeriod = activity.latestDaysLastPeriod
                val viewModel: DalnoLorViewModel2 = activity.calendarViewModel
                // LiveData.setValue runs on the main thread here, so the loading state is up
                // before the coroutine starts. The request then runs in the view model's scope
                // rather than being tied to the click.
                viewModel.loadingLiveData.setValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.addSelectedDates(dateRequest)
                }
            }
            1 -> activity.finish()
            2 -> {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "screen_name",
                    "Log Your Period",
                    "name",
                    "setting icon"
                )
                (activity.chatClient as AnalyticsTracker).logEvent(
                    "clicked_app_bar_icon",
                    bundle
                )
                ProfileEditCommon.startWithScreen(activity.currentActivity, "Log Your Period", true)
            }
            // calendarView is nullable, so paging does nothing when the view is absent.
            3 -> activity.binding.calendarView?.moveToPreviousMonth()
            else -> activity.binding.calendarView?.moveToNextMonth()
        }
    }
}
