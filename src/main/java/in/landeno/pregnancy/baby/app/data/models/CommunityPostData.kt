package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Both ids default to 0 when not supplied.
 */
data class CommunityPostData(
    @SerializedAlias("contentId")
        var contentId: Int = 0,
    @SerializedAlias("objectId")
        var objectId: Int = 0
)
