package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Every field has a default, so the class can be built with no arguments; absent values stay
 * empty, zero, false or null. wishedCount is text, not a number.
 */
data class WinnerData(
    @SerializedAlias("_id")
    var id: String = "",
    @SerializedAlias("eventContestId")
    var eventContestId: Int = 0,
    @SerializedAlias("userId")
    var userId: Int = 0,
    @SerializedAlias("algo")
    var algo: String = "",
    @SerializedAlias("communityPostData")
    var communityPostData: CommunityPostData? = null,
    @SerializedAlias("createdAt")
    var createdAt: String = "",
    @SerializedAlias("updatedAt")
    var updatedAt: String = "",
    @SerializedAlias("eventId")
    var eventId: Int = 0,
    @SerializedAlias("userData")
    var userData: UserData? = null,
    var congratulated: Boolean = false,
    var cta: String = "",
    var wishedCount: String = "",
    var prize: String = "",
    var toBeAnnouncedText: String = "",
    var claimed: Boolean = false,
    var toBeAnnounced: Boolean = false,
)
