/*
 * Reacts to a month swipe in PeriodCalendarHistoryActivity's calendar by setting addMonthOffset
 * and passing only the new month index to updateMonthView.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView

import java.util.Date

class MonthScrollHandler(val activity: PeriodCalendarHistoryActivity) : PeriodCalendarView.OnMonthScrolledListener {

    override fun onMonthScrolled(periodMonths: Int, periodYear: Int, onMonthSelected: Date) {
        activity.addMonthOffset = true;
        activity.updateMonthView(periodMonths)
    }
}
