package numbers

import kotlin.math.roundToInt

/**
 * Float to int conversion used for pixel sizes computed with TypedValue.applyDimension: rounds to
 * the nearest int.
 */
object NumberConversions {
    @JvmStatic
    fun floatToInt(value: Float): Int = value.roundToInt()
}
