/*
 * Request body for gallery reviews of one product, carrying skip and limit values and both for_pdp
 * and for_pdp_images flags.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.rquest

data class RequestPDPGalleryReivew (
    val product_id: Int,
    val content_type: Int,
    val for_pdp: Boolean,
    val skip: Int,
    val limit: Int,
    val for_pdp_images: Boolean,

)
