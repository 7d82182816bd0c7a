package app.norlavo.mapping

import app.rum.ids.ScreenBounds

/**
 * Current screen information.
 *
 * @param screenBounds the boundaries of the current display screen.
 * @param screenOrientation the current device screen orientation.
 */
internal data class SystemInformation(
    val screenBounds: ScreenBounds,
    val screenOrientation: Int,
    val screenDensity: Float,
    val themeColor: String?,
)
