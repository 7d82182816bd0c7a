/*
 * Holds one contest winner record read from JSON by Gson, with nested post and user data plus
 * display flags and texts.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class WinnerData(
    @SerializedName("_id")
    var id: String = "",
    @SerializedName("eventContestId")
    var eventContestId: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("algo")
    var algo: String = "",
    @SerializedName("communityPostData")
    var communityPostData: CommunityPostData? = null,
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("eventId")
    var eventId: Int = 0,
    @SerializedName("userData")
    var userData: UserData? = null,
    var congratulated: Boolean = false,
    var cta: String = "",
    var wishedCount: String = "",
    var prize: String = "",
    var toBeAnnouncedText: String = "",
    var claimed: Boolean = false,
    var toBeAnnounced: Boolean = false,
)
