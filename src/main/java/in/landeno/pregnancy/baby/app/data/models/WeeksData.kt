/*
 * Week entry needing eventContestId and heading; both flags default to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class WeeksData(
    var eventContestId: Int,
    var heading: String,
    var isSelected : Boolean = false,
    var isActive : Boolean = false)
