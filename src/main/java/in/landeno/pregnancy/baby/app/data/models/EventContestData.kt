/*
 * Holds a contest's claimed pop-up texts and images plus a community-post flag, all mutable with
 * empty or false defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class EventContestData(
    @SerializedName("claimedPopUpText")
    var popUpText: String = "",

    @SerializedName("claimedPopUpImage")
    var popUpImage: String = "",

    @SerializedName("claimedPopUpCta")
    var popUpCta: String = "",

    var postInCommunity: Boolean = false,

    var claimedPopUpSubText: String = "",
    var claimedPopUpProfileImage: String = "",
    var claimedPopUpBadgeImage: String = "",
    var claimedPopUpDescription: String = ""
)
