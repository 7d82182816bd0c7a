/*
 * Listens for month scrolls in DalnoLorFragment's calendar. It always stores the scrolled date in
 * fragment.today, and rewrites the toolbar title only while the toolbar is visible.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.View

import app.dates.CommonUtils

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView

import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthTitleListener(val fragment: DalnoLorFragment) : PeriodCalendarView.OnMonthScrolledListener {
    /**
     * Keeps the month title in the toolbar in sync with the scrolled calendar month.
     */
    override fun onMonthScrolled(
        periodMonths: Int,
        periodYear: Int,
        currentMonthSelectedDate: Date
    ) {
        fragment.today = currentMonthSelectedDate
        if (fragment.binding.toolbar.visibility == View.VISIBLE) {
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            // The Calendar round trip returns the same instant, so the title is formatted from the
            // scrolled date itself.
            calendar.time = currentMonthSelectedDate
            val date = CommonUtils.formatDate(17, calendar.time)
            fragment.binding.titleText.text = date
        }
    }
}
