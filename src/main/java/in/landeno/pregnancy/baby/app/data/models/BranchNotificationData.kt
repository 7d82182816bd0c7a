/*
 * Holds two notifications, either of which may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class BranchNotificationData(
    val enNotif: NotificationData?,
    val hiNotif:NotificationData?
)
