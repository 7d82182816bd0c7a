/*
 * Mutable record pairing a userDate with optional items and two float entries that default to 0.0.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import com.landeno.dalnolor.calendar.model.LogView

import java.util.ArrayList

class RequestPeriodData {
    var userId=0
    var userDate :String=""
    var items: ArrayList<LogView>?=null
    var mangoId:String=""
    var temperatureEntery = 0.0F
    var weightEntery = 0.0F
}
