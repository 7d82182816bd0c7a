/*
 * Immutable record for a payment method, and every field must be passed because none has a
 * default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentMethods(
    val ID: Int,
    val icon: String,
    val id: Int,
    val method: String,
    val payment_mode: Int,
    val name: String,
    val nameHi: String,

)
