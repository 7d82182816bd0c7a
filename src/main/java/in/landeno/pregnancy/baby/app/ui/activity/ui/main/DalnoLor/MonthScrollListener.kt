/*
 * Handles a calendar month scroll by updating the fragment's month label, selected date and
 * strips, and then choosing which data to load. For pregnant users, the action button shows only
 * for months up to now. Inside rangeStartDate..rangeEndDate they get period data, and outside it
 * the strips are cleared and the calendar reloads. Other users get predicted or period data,
 * depending on itemCount and on whether the month lies in the future. The listener keeps no state
 * of its own: it reads and writes the fragment's fields.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.View
import android.widget.Toast
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodStripData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2 as AppUtils
import extensions.makeGone
import extensions.makeVisible
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthScrollListener(@JvmField val periodFragment: DalnoLorFragment) :
    PeriodCalendarView.OnMonthScrolledListener {

    override fun onMonthScrolled(position: Int, itemCount: Int, currentMonthSelectedDate: Date) {
        val logViews = periodFragment.logViews
        val userCalendarData = periodFragment.userCalendarData
        periodFragment.updateMonthLabel(position)
        // A visible toolbar counts as a selection in progress, so the secondary strip stays where
        // it is and does not follow the scroll.
        val isSelected = periodFragment.binding.toolbar.visibility == View.VISIBLE
        if (!isSelected)
            periodFragment.binding.secondaryDateStripView.moveAsPerDate(currentMonthSelectedDate)
        // selectedDate and today both become the scrolled month's date, so any fragment code that
        // reads either field afterwards gets this date.
        periodFragment.selectedDate = currentMonthSelectedDate
        periodFragment.today = currentMonthSelectedDate
        val preferenceHolder = AppUtils.getInstance(periodFragment.context)
        if (preferenceHolder.isPregnant()) {
            // Only after() is tested, so a date equal to now counts as past.
            if (!currentMonthSelectedDate.after(Calendar.getInstance(Locale.ENGLISH).time)) {
                if (periodFragment.binding.actionButton != null) makeVisible(periodFragment.binding.actionButton)
                periodFragment.fetchPredictedData()
            } else {
                // The flag is set before the toast shows, so later future-month scrolls stay
                // silent while the flag remains true.
                if (!periodFragment.isFutureToastShown) {
                    periodFragment.isFutureToastShown = true
                    Toast.makeText(
                        periodFragment.context,
                        periodFragment.resources.getString(R.string.log_future_date),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                if (periodFragment.binding.actionButton != null) makeGone(periodFragment.binding.actionButton)
            }

            val userCalendarStartDate = periodFragment.rangeStartDate
            val userCalendarEndDate = periodFragment.rangeEndDate
            // Both range ends are inclusive, so a date equal to either bound still fetches period
            // data.
            if (userCalendarStartDate != null && userCalendarEndDate != null && (currentMonthSelectedDate.after(
                    userCalendarStartDate
                ) || currentMonthSelectedDate == userCalendarStartDate) && (currentMonthSelectedDate == userCalendarEndDate || currentMonthSelectedDate.before(
                    userCalendarEndDate
                ))
            ) {
                periodFragment.fetchPeriodData()
            } else {
                if (currentMonthSelectedDate.after(Calendar.getInstance(Locale.ENGLISH).time)) {
                    val logView = LogView(
                        "",
                        "",
                        "",
                        "",
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        false,
                        false,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )

                    // selectedDate was set to this same date above, so this normally repeats the
                    // outer future check. When it holds, logViews is replaced by the single
                    // LogView built above.
                    if (periodFragment.selectedDate != null && periodFragment.selectedDate!!.after(
                            Calendar.getInstance(
                                Locale.ENGLISH
                            ).time
                        )
                    ) {
                        logViews.clear()
                        logViews.add(logView)
                    }
                }

                // New PeriodStripData objects replace whatever the strips held for the previous
                // month before loadCalendarItems runs.
                userCalendarData.periodStripData = PeriodStripData()
                userCalendarData.pregnancyStripAdditionalData = PeriodStripData()
                periodFragment.loadCalendarItems()
            }
        } else {
            // For example, itemCount 1200 with a past month resets the period strip and fetches
            // predictions. itemCount 1201, or any future month, fetches period data instead.
            if (itemCount <= 1200 && !currentMonthSelectedDate.after(Calendar.getInstance(Locale.ENGLISH).time)) {
                userCalendarData.periodStripData = PeriodStripData()
                periodFragment.fetchPredictedData()
            } else
                periodFragment.fetchPeriodData()
        }
    }
}
