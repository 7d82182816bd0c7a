/*
 * Holds mutable popup settings for one screen, with every field defaulting to empty, zero or
 * false, so any field left unset stays neutral.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class DialogData {
    var imageUrl: String = ""
    var thumbUrl: String = ""
    var deeplink: Int = 0
    var deeplink_value: String = ""
    var isCacheDone: Boolean = false
    var impressionKey: String = ""
    var autoDismiss = false
    var screenName = ""
    var popUpId = ""
    var showDismissInBottom = false
    var crossVisibleTime = 0
    var autoDismissTime: Int = 0
}
