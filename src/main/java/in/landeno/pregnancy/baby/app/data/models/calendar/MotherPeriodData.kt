/*
 * Three mutable period values: both ints default to zero and lmp_date defaults to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class MotherPeriodData {

    var mcycle: Int = 0
    var lmp_date: String = ""
    var days_last_period=0
}
