/*
 * Pairs a content id with an object id, both defaulting to zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class CommunityPostData(
    @SerializedName("contentId")
        var contentId: Int = 0,
    @SerializedName("objectId")
        var objectId: Int = 0
)
