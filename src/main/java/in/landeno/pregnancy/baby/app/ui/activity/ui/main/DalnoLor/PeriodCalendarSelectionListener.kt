/*
 * When a date is picked in PeriodCalendarView, moves the week strip to it, passes it to the
 * fragment and stores it as today, sets the action button to grey_shade3, and disables submit.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import java.util.Date

class PeriodCalendarSelectionListener(val fragment: DalnoLorFragment) :
  PeriodCalendarView.OnDateSelectedListener {
  override fun onDateSelected(date: Date) {
    fragment.binding.weekCalendar.moveAsPerDate(date)
    fragment.onDateClicked(date)
    fragment.today = date
    fragment.binding.actionButton.setBackgroundColor(
      fragment.context?.resources?.getColor(
        R.color.grey_shade3
      )!!
    )
    // Both dates go through format 9: a selected date after monthYearLabel clicks backgroundImage,
    // one before it clicks secondaryImage, and an equal value clicks neither.
    val parseOldDate = CommonUtils.parseDate(9, fragment.monthYearLabel)
    val newDate = CommonUtils.parseDate(9, CommonUtils.formatDate(9, date))
    if (newDate.compareTo(parseOldDate) > 0) {
      fragment.binding.backgroundImage.callOnClick()
    } else if (newDate.compareTo(parseOldDate) < 0) {
      fragment.binding.secondaryImage.callOnClick()
    }
    fragment.isSubmitEnabled = false
  }
}
