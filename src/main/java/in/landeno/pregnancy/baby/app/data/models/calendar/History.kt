/*
 * Pairs a heading with a nullable list of PeriodHistory entries.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class History {

    var item  : ArrayList<PeriodHistory> ?= null


    var heading = ""
}
