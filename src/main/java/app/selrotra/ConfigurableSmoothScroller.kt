/*
 * Smooth scroller whose scroll offset, speed and snap side depend on the key passed in; for any
 * key an override does not list, it falls back to LinearSmoothScroller.
 */
package app.selrotra

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller

class ConfigurableSmoothScroller(context: Context?, val key: Int) : LinearSmoothScroller(context) {

    override fun calculateDyToMakeVisible(view: View, i: Int): Int {
        return when (key) {
            // Key 3 adds 150 pixels to the computed distance, so the view stops 150 pixels away
            // from where plain snapping would put it.
            3 -> super.calculateDyToMakeVisible(view, i) + 150
            else -> super.calculateDyToMakeVisible(view, i)
        }
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (key) {
            // This is milliseconds per pixel. At 480 dpi, keys 1, 8 and 9 give about 0.21 and keys
            // 12 and 13 about 0.02, so the latter scroll ten times faster.
            1, 8, 9 -> 100.0f / displayMetrics.densityDpi
            12, 13 -> 10.0f / displayMetrics.densityDpi
            else -> super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    override fun getHorizontalSnapPreference(): Int {
        return if (key == 14) -1 else super.getHorizontalSnapPreference()
    }

    override fun getVerticalSnapPreference(): Int {
        return when (key) {
            // -1 is SNAP_TO_START and 1 is SNAP_TO_END.
            0, 2, 3, 4, 6, 7, 10, 11, 12, 13, 15, 16, 17 -> -1
            5 -> 1
            else -> super.getVerticalSnapPreference()
        }
    }
}
