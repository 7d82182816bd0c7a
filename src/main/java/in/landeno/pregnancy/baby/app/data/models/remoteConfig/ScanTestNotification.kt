/*
 * Mutable holder for notification text and a display flag, which starts false until it is set.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

class ScanTestNotification {
    var notification_text_en: String = ""
    var show_notification: Boolean = false
    var notification_text_hi: String = ""
}
