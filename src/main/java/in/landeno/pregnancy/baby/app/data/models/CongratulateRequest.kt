/*
 * Pairs a string id with a flag for sending a notification.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class CongratulateRequest(
        var id: String = "",
        var sendNotification: Boolean = false
)
