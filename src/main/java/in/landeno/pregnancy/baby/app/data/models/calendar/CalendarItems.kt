/*
 * Wraps a mutable list of PeriodValue entries that starts out empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class CalendarItems{
    var calendarIcons = ArrayList<PeriodValue>()
}
