/*
 * Bundles a Body, a TxnAmount, mid, orderId and successUrl; all five fields are required.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaytmData(
    val body: Body,
    val txnAmount: TxnAmount,
    val mid: String,
    val orderId: String,
    val successUrl: String

)
