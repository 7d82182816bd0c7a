/*
 * Request body asking for content of one type linked to a product, with a for_pdp flag.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.rquest

data class RequestPDPContent(
    val content_type: Int,
    val for_pdp: Boolean,
    val product_id: String
)
