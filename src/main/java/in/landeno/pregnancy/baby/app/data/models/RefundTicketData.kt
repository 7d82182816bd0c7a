/*
 * Ticket entry whose deeplinkValue is a non-null String, unlike the Any? in RefundCta.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RefundTicketData(
    val image: String,
    val text: String,
    val badge: String,
    val showRedDot: Boolean,
    val deeplink: Long,
    val deeplinkValue: String

)
