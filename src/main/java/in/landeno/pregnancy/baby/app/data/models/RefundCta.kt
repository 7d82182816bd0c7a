/*
 * Refund action holding label text, a numeric deeplink with a nullable value, an order ID and
 * service form data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData

data class RefundCta(
    val text: String,
    val deeplink: Long,
    val deeplinkValue: Any?,
    val orderId: String,
    val serviceFormData: ServiceFormData
)
