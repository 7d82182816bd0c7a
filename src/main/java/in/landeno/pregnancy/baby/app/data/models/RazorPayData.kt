/*
 * Carries one payment request's amount, currency, payer contact, order id, method, notes and
 * callback URL.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RazorPayData(
    val amount: String,
    val currency: String,
    val email: String,
    val contact: String,
    val notes: Notes,
    val order_id: String,
    val method: String,
    var orderSuccessUrl: String,
    val upiPackageName: String?,
    val walletName: String?,
    val callback_url: String,
)
