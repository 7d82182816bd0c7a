/*
 * Holds the text, channel type, icon, colors and an auto message, each defaulting to an empty
 * string.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class FabChatData(
    var text: String = "",
    var channelType: String = "",
    var icon: String = "",
    var textColor: String = "",
    var bgColor: String = "",
    var autoMsg: String = "",
)
