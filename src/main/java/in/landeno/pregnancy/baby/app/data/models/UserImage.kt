/*
 * Serializable holder of profile image strings; every field is nullable, defaulting to 0 or empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class UserImage(
    val img_existance: Int? = 0,
    val profileImage: String? = "",
    val webpImages:String? = "",
    val thumbImages:String? = ""
) : Serializable
