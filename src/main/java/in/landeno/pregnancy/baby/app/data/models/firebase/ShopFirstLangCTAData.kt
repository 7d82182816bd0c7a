/*
 * Holds call-to-action text and an integer deeplink code; every field has a default, so it can be
 * built with no arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class ShopFirstLangCTAData(
    var title: String = "",
    var body: String = "",
    var cta: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var queryParam: String = ""
)
