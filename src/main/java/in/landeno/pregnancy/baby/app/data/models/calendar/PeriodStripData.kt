/*
 * Seven mutable fields: six strings that default to empty and an isPeriodInfo flag that defaults
 * to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class PeriodStripData {

    var pridictionText:String=""
    var leftDaysText:String=""
    var isPeriodInfo=false
    var icon:String=""
    var dueDate:String=""
    var topText:String=""
    var bottomText:String=""
}
