/*
 * Holds trust-strip text, an image, call-to-action text with deeplink code and value, and an Int
 * position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ClinicTrustStripData(
    var trustText: String="",
    var image: String="",
    var ctaText: String="",
    var ctaDeeplink: Int=-1,
    var ctaDeeplinkValue: String="",
    var position: Int=-1
)
