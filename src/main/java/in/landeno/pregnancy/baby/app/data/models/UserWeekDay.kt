/*
 * Mutable record pairing Int week and days with date and dueDate strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserWeekDay(
        var week:Int,
        var days:Int,
        var date:String,
        var dueDate:String
)
