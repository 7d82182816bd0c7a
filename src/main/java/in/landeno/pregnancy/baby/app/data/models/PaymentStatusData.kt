/*
 * Wraps a single required integer payment status that can be changed after construction.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentStatusData(
    var payment_status : Int,
)
