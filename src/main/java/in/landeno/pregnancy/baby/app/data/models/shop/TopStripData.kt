/*
 * Holds a top strip's action text, deeplink, colors and optional callback data.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData

/**
 * Colors are plain strings, empty by default.
 */
data class TopStripData(
    var ctaText: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
    var backgroundColor: String = "",
    var textColor: String = "",
    var callbackData: CallbackPopPupData? = null
)
