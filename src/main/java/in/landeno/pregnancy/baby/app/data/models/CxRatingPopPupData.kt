package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * heading, subHeading and icon carry SerializedAlias annotations naming the orderList-prefixed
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
    @field:SerializedAlias("orderListHeading")
    var heading: String = "",
    @field:SerializedAlias("orderListSubHeading")
    var subHeading: String = "",
    @field:SerializedAlias("orderListIcon")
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
