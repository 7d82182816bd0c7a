package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * heading, subHeading and icon carry SerializedName annotations naming the orderList-prefixed
 * keys. Every property has a default, so an instance can be built with nothing given.
 */
data class CxRatingPopPupData(
    var userId: String = "",
    var agentName: String = "",
    var agentId: String = "",
    var agentEmail: String = "",
    var resolvedTimestamp: String = "",
    var mongoId: String = "",
    var interactionId: String = "",
    @field:SerializedName("orderListHeading")
    var heading: String = "",
    @field:SerializedName("orderListSubHeading")
    var subHeading: String = "",
    @field:SerializedName("orderListIcon")
    var icon: String = "",
    var popPupMaxImpressions: Int = 0,
    var popPupDaysCount: Int = 0,
    var orderListDaysCount: Int = 0,
    var orderListMaxImpressions: Int = 0,
    var notifDelayInSec: Int = 0,
    var notificationTitle: String = "",
    var notificationBody: String = "",
    var enableInAppNotif: Boolean = false
){

}
