/*
 * Holds two nullable Boolean flags whose default is null, not false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CommentProgressBar(
    var isProgress: Boolean? = null,
    var isfromError: Boolean? = null
)
