/*
 * Notification text, a music URL and a string deeplink with its value, all defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class WaterTrackerNotif(
    var title: String = "",
    var body: String = "",
    var cta: String = "",
    var musicUrl: String = "",
    var deeplink:String = "",
    var deeplinkValue:String = ""
)
