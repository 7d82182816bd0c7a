/*
 * Request body sending a reaction to one content item, where only product_id can be reassigned.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.rquest

data class MarkHelpfulRequest(
    val content_id: Int,
    val reaction: Int,
    var product_id: String
)
