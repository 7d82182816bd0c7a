/*
 * Popup content made of image, title, body and cta strings, each defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class OfferPopupData(
    var image: String = "",
    var title: String = "",
    var body: String = "",
    var cta: String = ""
)
