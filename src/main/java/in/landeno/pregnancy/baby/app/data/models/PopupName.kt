/*
 * Popup text and two buttons; only the two Int deeplinks lack defaults, so callers must pass them.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PopupName(
    val heading: String = "",
    val subHeading: String = "",
    val ctaText1: String = "",
    val ctaText2: String = "",
    val cta1deeplink: Int,
    val cta1deeplinkValue: String = "",
    val cta2deeplink: Int,
    val cta2deeplinkValue: String = ""
)
