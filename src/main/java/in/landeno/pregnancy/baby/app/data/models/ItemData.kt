/*
 * Holds an item's text fields, call-to-action text and deeplink data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Only deeplink and ctaText are non-null; the other strings may be null.
 */
data class ItemData(
    val deeplinkValue: String? = "",
    val deeplink: Int = 0,
    var value: String? = "",
    var text: String? = "",
    var subText: String? = "",
    var ctaText: String = ""
)
