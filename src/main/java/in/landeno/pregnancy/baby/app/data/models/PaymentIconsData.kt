/*
 * Holds a text and icon URL, both empty by default and mutable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentIconsData(
    var text: String = "",
    var icon_url: String = ""
) {
}
