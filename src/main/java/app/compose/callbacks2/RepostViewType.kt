package app.compose.callbacks2

/**
 * Which repost snippet the create-post screen shows.
 */
enum class RepostViewType {
    NONE,
    PRODUCT,
    CATEGORY,
    CUSTOM_POST
}
