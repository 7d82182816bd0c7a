/*
 * Pairs an itemType string with three nullable payloads, any of which may be absent.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NpsScreenData(
    val itemType: String,
    val refundTicketConversations: RefundTicketConversations?,
    val recentOrder: RecentOrder?,
    val faqs: Faqs?
)
