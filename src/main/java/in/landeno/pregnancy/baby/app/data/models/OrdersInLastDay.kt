/*
 * Serializable holder for a product id, user images and text, defaulting to 0, null and an empty
 * string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class OrdersInLastDay(
    val productId: Int? = 0,
    val userImages: ArrayList<UserImage>? = null,
    val text: String? = ""

) : Serializable
