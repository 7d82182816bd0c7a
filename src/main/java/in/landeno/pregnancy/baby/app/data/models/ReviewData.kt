/*
 * Holds a rating and a review post id, both defaulting to zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ReviewData(
    var rating: Int = 0,
    var reviewPostId: Int = 0
)
