/*
 * Mutable holder of text, icon, type, tooltip and deeplink fields, with defaults for every field.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ChatData(
    var text: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var icon: String = "",
    var type: String = "",
    var toolTipText: String = ""
)
