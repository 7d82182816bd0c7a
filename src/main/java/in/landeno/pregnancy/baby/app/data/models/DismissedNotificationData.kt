/*
 * Tracks a dismissal time as a Long along with a count, and both start at zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class DismissedNotificationData(
    var lastDismissedTime: Long = 0,
    var dismissCount: Int = 0
)
