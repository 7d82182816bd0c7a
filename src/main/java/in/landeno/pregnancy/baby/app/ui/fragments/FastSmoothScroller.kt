/*
 * Smooth scroller that moves at 25 ms per inch; at 160 dpi that is 25/160, about 0.156 ms per
 * pixel, so scrolls finish quickly.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class FastSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    private val millisPerInch: Float = 25f
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return millisPerInch / displayMetrics.densityDpi
    }
}
