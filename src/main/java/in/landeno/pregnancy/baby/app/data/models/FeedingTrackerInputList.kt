/*
 * Pairs one TrackerData list for amounts with one for durations.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class FeedingTrackerInputList(
    val amount_list: ArrayList<TrackerData>,
    val duration_list: ArrayList<TrackerData>
)
