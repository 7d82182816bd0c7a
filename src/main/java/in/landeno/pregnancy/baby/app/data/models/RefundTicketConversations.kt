/*
 * A heading paired with its list of refund ticket entries.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class RefundTicketConversations(
    val heading: String,
    val items: java.util.ArrayList<RefundTicketData>
)
