/*
 * Holds three required display strings and a mutable list of Feedback reasons.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RtoFeedbackOptions(
    val popupText: String,
    val sorryText: String,
    val removeStarText: String,
    val reasons: ArrayList<Feedback>
)
