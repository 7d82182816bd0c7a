/*
 * Pairs an image string with a color int, which defaults to white.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.graphics.Color

data class DominantColor(
    val image: String = "",
    val colorCode: Int = Color.WHITE
)
