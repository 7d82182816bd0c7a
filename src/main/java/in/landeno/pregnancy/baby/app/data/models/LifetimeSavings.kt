/*
 * Holds nullable text, colours and deep link fields, each defaulting to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class LifetimeSavings(
    var text: String? = null,
    var deeplink: Int? = null,
    var deeplinkValue: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null
)
