/*
 * Holds one mutable payment success flag that is false unless set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaymentStatusResponse(
    var paymentSuccess : Boolean = false,
)
