/*
 * Immutable record of date and dob strings with Int day, week, month and year counts.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserMotherChildAge(
        val date: String,
        val day: Int,
        val day_of_week: Int,
        val days_of_month: Int,
        val dob: String,
        val month: Int,
        val week: Int,
        val year: Int
)
