/*
 * Only deeplink has no default, so every construction must pass it; the string fields default to
 * empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PopupDob(
    val heading : String="",
    val subHeading : String="",
    val ctaText : String = "",
    val deeplink : Int,
    val deeplinkValue : String = ""
)
