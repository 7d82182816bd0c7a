package `in`.landeno.pregnancy.baby.app.data.models.feedtracker

/**
 * Body of a bottle feed entry or edit: the milk type and amount in ml and when the feed started.
 * The tracker and milk types are sent only for a new entry.
 */
class FeedQuantityRequest {
    var bottledMilkType: String = ""
    var feedingTrackerType: String = ""
    var milkType: String = ""
    var lastFeedTypeUsed: String = ""
    var feedingStartTime: String = ""
    var quantityInMl: Int? = null
}
