/*
 * Holds one winner's display data: two description texts, images and a username.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class OfferWinner (
    val description: String,
    val hindi_description: String,
    val id: Int,
    val image: String,
    val img_existance: Int,
    val profile_photo_available: Boolean,
    val tag_image: String,
    val username: String
)
