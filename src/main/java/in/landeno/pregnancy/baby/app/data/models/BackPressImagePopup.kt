/*
 * Describes an image popup with an item name and a deeplink target.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * deeplink is an Int, while its value and query parameter are strings.
 */
data class BackPressImagePopup(
        var image: String = "",
        var itemName: String = "",
        var deeplink: Int = 0,
        var deeplinkValue: String = "",
        var queryParam: String = ""
)
