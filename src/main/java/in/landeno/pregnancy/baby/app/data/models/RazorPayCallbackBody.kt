/*
 * Carries the three Razorpay payment fields plus a url, each defaulting to an empty string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RazorPayCallbackBody(
    val razorpay_payment_id: String = "",
    val razorpay_order_id: String = "",
    val razorpay_signature: String = "",
    val url: String = "",
)
