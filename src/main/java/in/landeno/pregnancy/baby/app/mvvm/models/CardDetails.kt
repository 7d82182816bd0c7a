/*
 * Card number, holder name, expiry, CVV and a save flag, all required with no defaults.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CardDetails(
    val card_number: String,
    val name: String,
    val expiry: String,
    val cvv: String,
    val save: Boolean
)
