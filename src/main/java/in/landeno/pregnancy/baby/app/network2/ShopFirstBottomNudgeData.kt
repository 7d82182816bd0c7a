/*
 * Mutable holder for a bottom nudge's heading, subheading, image list and deeplink fields, all
 * defaulting to null.
 */
package `in`.landeno.pregnancy.baby.app.network2

data class ShopFirstBottomNudgeData(
    var heading: String? = null,
    var subheading: String? = null,
    var images: ArrayList<String>? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null
)
