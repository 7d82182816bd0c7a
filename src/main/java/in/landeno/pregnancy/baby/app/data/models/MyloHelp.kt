/*
 * Help entry holding text, colours, an icon, a numeric deeplink with its value and a query
 * parameter, all nullable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloHelp(
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var icon: String? = null,
    var queryParam: String? = null
)
