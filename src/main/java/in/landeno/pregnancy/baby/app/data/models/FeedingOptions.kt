/*
 * A plain class rather than a data class holds mutable feeding-option fields, so instances compare
 * by identity; every field defaults to false or empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class FeedingOptions(
    var showTooltip: Boolean = false,
    var tooltip: String = "",
    var tooltipHi: String = "",
    var title: String = "",
    var titleHi: String = "",
    var feedType: String = "",
    var breastOption: String = ""
)
