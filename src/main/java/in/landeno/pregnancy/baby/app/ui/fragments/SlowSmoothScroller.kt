/*
 * Smooth scroller that moves at 3000 ms per inch; at 160 dpi that is 3000/160 = 18.75 ms per
 * pixel, 120 times slower than FastSmoothScroller.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    private val millisPerInch: Float = 3000f
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return millisPerInch / displayMetrics.densityDpi
    }
}
