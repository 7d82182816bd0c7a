/*
 * Four Boolean flags, all defaulting to false, so it constructs without arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class ExploreSection(
    var topics_for_you: Boolean = false,
    var view_all_detail_page: Boolean = false,
    var topics_detail_page: Boolean = false,
    var search_topic_tab: Boolean = false
)
