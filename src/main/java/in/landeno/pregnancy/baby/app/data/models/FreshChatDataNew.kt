/*
 * Groups a rating with conversation, channel and order identifiers, defaulting to zero or empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class FreshChatDataNew(
        var rating: Int = 0,
        var conversationId: String = "",
        var channelId: String = "",
        var orderId: Int = 0
)
