/*
 * Request body for discussion content on one product, combining integer filters, skip and limit
 * values and two flags; product_id here is an Int, not a String.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.rquest

data class RequestPDPDiscussion(
    val product_id: Int,
    val content_type: Int,
    val for_pdp: Boolean,
    val type: Int,
    val sort: Int,
    val skip: Int,
    val limit: Int,
    val category_id: Int,
    val event_id: Int,
    val reward_faq: Boolean
)
