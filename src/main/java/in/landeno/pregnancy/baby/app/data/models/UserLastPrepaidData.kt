/*
 * Pairs a PaymentInfo with an isCod flag that defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserLastPrepaidData(
    var paymentInfo: PaymentInfo,
    var isCod: Boolean = false
)
