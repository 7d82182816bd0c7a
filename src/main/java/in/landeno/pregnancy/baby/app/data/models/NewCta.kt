/*
 * Describes a call-to-action: label, colors and an optional numeric deeplink with its value, all
 * nullable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NewCta(
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null
)
