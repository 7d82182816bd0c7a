/*
 * Help-prompt data whose fields all default to empty strings and deeplink -1.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

data class NeedHelp(
    var cta: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
    var tag: String = "",
    var message: String = ""
)
