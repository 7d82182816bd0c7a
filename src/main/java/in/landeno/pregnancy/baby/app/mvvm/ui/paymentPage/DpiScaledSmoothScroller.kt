/*
 * Gives a RecyclerView smooth scroller whose speed comes from a factor divided by the screen
 * density, so a larger factor means a slower scroll. The factor is fixed by which constructor
 * overload is called.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity

class DpiScaledSmoothScroller : LinearSmoothScroller {

    val mode: Int

    val scrollFactor: Float

    // Each constructor overload picks its own scroll speed factor
    constructor(context: Context, mode: Int) : super(context) {
        this.mode = mode
        scrollFactor = 25f
    }

    constructor(activity: SpinNWinActivity) : super(activity) {
        mode = 12
        scrollFactor = 2100f
    }

    constructor(context: Context, mode: Int, isSpinAnimation: Boolean) : super(context) {
        this.mode = mode
        scrollFactor = 3000f
    }

    constructor(context: Context, mode: Int, unused: Char) : super(context) {
        this.mode = mode
        scrollFactor = 10000f
    }

    constructor(context: Context, mode: Int, flag: Byte) : super(context) {
        this.mode = mode
        scrollFactor = 100f
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Returns milliseconds per pixel. For example, factor 25 on a 420 dpi screen gives about
        // 0.06 ms per pixel, so 1000 px takes about 60 ms, while factor 10000 gives about 24 ms
        // per pixel.
        return scrollFactor / displayMetrics.densityDpi
    }
}
