/*
 * Pairs a review image with its content id, which Gson reads from the JSON key object_id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

data class PDPReviewImages(
    val image: String = "",
    @SerializedName("object_id") val contentId: Int = 0
)
