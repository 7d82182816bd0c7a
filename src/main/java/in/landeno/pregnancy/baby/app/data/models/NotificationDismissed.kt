/*
 * Keeps dismissed-notification data keyed by string in a mutable map, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NotificationDismissed(
    var dismissedNotificationMap: HashMap<String, DismissedNotificationData> = HashMap()
)
