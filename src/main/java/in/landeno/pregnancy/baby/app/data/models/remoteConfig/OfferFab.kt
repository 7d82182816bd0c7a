/*
 * Offer settings with an image, a deeplink and home or community visibility flags; no field has a
 * default, so all are required.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class OfferFab(
    val enabled: Boolean,
    val image: String,
    val showOnHome: Boolean,
    val showOnCommunity: Boolean,
    val deeplink: String,
    val deeplink_value: String
)
