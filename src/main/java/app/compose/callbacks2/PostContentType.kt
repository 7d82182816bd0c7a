package app.compose.callbacks2

/**
 * The tab that the create-post screen shows: a question or a poll.
 */
enum class PostContentType {
    QUESTION,
    POLL
}
