/*
 * Holds a call-to-action's text and deeplink values, defaulting to zero or empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class TopRightCta(
    val deeplink: Int = 0,
    val deeplink_value: String = "",
    val extra_deeplink_value: String = "",
    val text: String = ""
)
