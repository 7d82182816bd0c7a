/*
 * Serializable snapshot of a feeding timer: left, right and total second counts, which side timers
 * run, whether timing began, feed and milk types, and the start time as text and milliseconds.
 */
package `in`.landeno.pregnancy.baby.app.data.models.feedtracker

import java.io.Serializable

class FeedTimerServiceData : Serializable {
    var leftTimerSeconds: Long = 0L
    var rightTimerSeconds: Long = 0L
    var totalTimerSeconds: Long = 0L
    var isLeftTimerPlaying: Boolean = false
    var isRightTimerPlaying: Boolean = false
    var isPlayed: Boolean = false
    var lastFeedTypeUsed: String = ""
    var feedingTrackerType = ""
    var milkType: String = ""
    var feedingStartTime: String = ""
    var feedingStartTimeInMs = 0L
}
