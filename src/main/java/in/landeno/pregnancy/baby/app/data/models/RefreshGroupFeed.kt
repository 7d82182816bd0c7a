package `in`.landeno.pregnancy.baby.app.data.models

/**
 * The EventBus event a post, poll or story upload sends so that the feed screens reload
 * (`subscribeWeeklyDateUpdate`); the senders set [isRefresh] to true.
 */
class RefreshGroupFeed {
    var isRefresh: Boolean = false
}
