/*
 * Holds five immutable tooltip strings, one per named feature, each defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ToolTipDataP2M(
        val growthTracker: String = "",
        val dailyTip: String = "",
        val helpfulTools: String = "",
        val babyNames: String = "",
        val store: String = ""
)
