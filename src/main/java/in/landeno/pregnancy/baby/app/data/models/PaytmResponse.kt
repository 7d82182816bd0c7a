/*
 * Holds a Paytm transaction result as fourteen required String fields, so the amount, date and
 * codes stay as unparsed text.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class PaytmResponse(
    val ORDERID: String,
    val MID: String,
    val TXNID: String,
    val TXNAMOUNT: String,
    val PAYMENTMODE: String,
    val CURRENCY: String,
    val TXNDATE: String,
    val STATUS: String,
    val RESPCODE: String,
    val RESPMSG: String,
    val GATEWAYNAME: String,
    val BANKTXNID: String,
    val BANKNAME: String,
    val CHECKSUMHASH: String
)
