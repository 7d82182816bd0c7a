/*
 * Holds feedback settings; only showAfterActivityCount is mutable, and it defaults to -1.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NewFeedbackLogic(
    val enabled: Boolean,
    var showAfterActivityCount: Int = -1,
    val showAfterTotalTimeSpent: Long
)
