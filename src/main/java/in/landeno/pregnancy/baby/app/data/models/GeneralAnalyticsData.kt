/*
 * Holds read-only parent, support-variable and tab-name strings, each defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class GeneralAnalyticsData(
        val parent: String="",
        val supportVariable: String="",
        val tabName: String=""
)
