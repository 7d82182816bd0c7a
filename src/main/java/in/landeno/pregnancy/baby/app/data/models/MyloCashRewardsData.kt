/*
 * Holds one rewards entry: display text, an icon, a link target and a red-dot flag.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Only showRedDot is non-nullable and defaults to false; every other property defaults to null.
 */
data class MyloCashRewardsData(
    var text: String? = null,
    var body: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var queryParam: String? = null,
    var subTextBackgroundColor: String? = null,
    var subText: String? = null,
    var icon: String? = null,
    var showRedDot: Boolean = false,
    var type: String? = null
)
