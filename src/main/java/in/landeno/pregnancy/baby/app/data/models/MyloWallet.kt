/*
 * Holds display data for a wallet entry: text, subtext, colors and icon, plus a numeric deeplink
 * with its value and query parameter, all nullable and defaulting to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloWallet(
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var queryParam: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var subText: String? = null,
    var icon: String? = null
)
