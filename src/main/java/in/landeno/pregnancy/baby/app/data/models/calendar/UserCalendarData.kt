/*
 * Mutable holder for one calendar screen's state: the selected date as a Date and two strings, the
 * shown month and year, optional prediction, strip and tip data, keyed period views, and a shake
 * flag.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import com.landeno.dalnolor.calendar.model.PeriodView
import java.util.Date
import java.util.HashMap

class UserCalendarData {
    var dateSelected: Date? = null
    var selectedDate: String = ""
    var selectedDateUnFormat: String = ""
    var month: Int = 0
    var year: Int = 0
    var predictedPeriodData: PredictedPeriodData? = null
    var periodStripData: PeriodStripData? = null
    var pregnancyStripAdditionalData: PeriodStripData? = null
    var periodTipData: TipData? = null
    var periodData: HashMap<String, PeriodView> = HashMap()
    var shakeButton: Boolean = false
}
