/*
 * Holds an amount, text and an Int deeplink code with its string value, all defaulting to empty or
 * zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class MyloCashBalanceTabData(
    val amount: String = "",
    val text: String = "",
    val deeplink: Int = 0,
    val deeplinkValue: String = "",
)
