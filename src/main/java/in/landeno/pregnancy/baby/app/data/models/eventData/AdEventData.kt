/*
 * Immutable value carrying an ad event's source, positions, type and extra parameter.
 */
package `in`.landeno.pregnancy.baby.app.data.models.eventData

data class AdEventData(
    val source: String,
    val card_position: Int,
    val strip_position: String,
    val ad_type: Int,
    val extra_param: String
)
