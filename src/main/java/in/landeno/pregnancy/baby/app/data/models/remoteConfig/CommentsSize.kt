/*
 * Holds two comment counts; only comments_per_page can be reassigned afterward.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class CommentsSize(
        val initial_comments: Int,
        var comments_per_page: Int
)
