/*
 * Holds a check-in count, a flag for today and toast text; every property has a default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class DailyCheckInModel(var checkin_done:Int=0,var today_done:Boolean=false,var toast:String="")
