package app.payload

/**
 * Sent on the event bus when the reaction on a post (a reel) changes: the lists that show that
 * post update its reaction, its count and whether the user liked it.
 */
class ContentLikedEvent {
    var feedId: Int? = null
    var reaction: String? = null
    var count: Int = 0
    var liked: String? = null
}
