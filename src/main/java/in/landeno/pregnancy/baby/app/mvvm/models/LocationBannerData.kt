/*
 * Read-only banner text with its call-to-action text, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class LocationBannerData(
    val text: String = "",
    val ctaText: String = ""
)
