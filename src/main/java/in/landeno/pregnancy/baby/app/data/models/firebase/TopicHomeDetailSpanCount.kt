/*
 * Three span counts, one per screen, each defaulting to 3 when unset.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class TopicHomeDetailSpanCount(
    var home_span_count: Int = 3,
    var detail_span_count: Int = 3,
    var search_span_count: Int = 3
)
