/*
 * A title and description pair; both default to empty strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class PeriodFactors {
    var title:String=""

    var description:String=""
}
