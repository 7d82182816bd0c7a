/*
 * Holds text with colour, deeplink and query parameter; any field left out stays null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class HowToEarn(
    var text: String?=null,
    var deeplink: Int?=null,
    var deeplinkValue: String?=null,
    val queryParam: String?=null,
    var textColor: String?=null
)
