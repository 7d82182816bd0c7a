/*
 * Handles a tap on a calendar day: it moves the date strip to that day, passes the day to the
 * fragment, greys the action button and clears isSubmitEnabled.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView
import `in`.landeno.pregnancy.baby.app.R
import java.util.Date

class DateSelectListener(@JvmField val periodFragment: DalnoLorFragment) :
    PeriodCalendarView.OnDateSelectedListener {

    override fun onDateSelected(date: Date) {
        periodFragment.binding.dateStripView.moveAsPerDate(date)
        periodFragment.onDateClicked(date)

        // The grey is applied after onDateClicked, so it replaces any button colour that call set.
        periodFragment.binding.actionButton.setBackgroundColor(
            periodFragment.context?.resources?.getColor(R.color.grey_shade3)!!
        )
        periodFragment.isSubmitEnabled = false
    }
}
