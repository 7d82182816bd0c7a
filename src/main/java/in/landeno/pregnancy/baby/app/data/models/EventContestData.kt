package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Every field is mutable and defaulted, so an instance can be built empty and filled in
 * afterwards.
 */
data class EventContestData(
    @SerializedAlias("claimedPopUpText")
    var popUpText: String = "",

    @SerializedAlias("claimedPopUpImage")
    var popUpImage: String = "",

    @SerializedAlias("claimedPopUpCta")
    var popUpCta: String = "",

    var postInCommunity: Boolean = false,

    var claimedPopUpSubText: String = "",
    var claimedPopUpProfileImage: String = "",
    var claimedPopUpBadgeImage: String = "",
    var claimedPopUpDescription: String = ""
)
