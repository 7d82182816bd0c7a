package `in`.landeno.pregnancy.baby.app.ui.adapter.util

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reels row's scroll indicator: ReelsScrollListener sets scrollOffset from the list's position and
 * invalidates; the bar draws its grey track and a 50 px red thumb starting at that offset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomScrollBarTest {

    @Test
    fun drawsTheTrackAndA50PxThumbAtTheScrollOffset() {
        val bar = CustomScrollBar(RuntimeEnvironment.getApplication(), null)
        bar.layout(0, 0, 300, 6)
        bar.scrollOffset = 120

        val drawn = mutableListOf<String>()
        bar.draw(object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                drawn += "${rect.left.toInt()},${rect.top.toInt()},${rect.right.toInt()},${rect.bottom.toInt()} r$rx/$ry #%06x".format(paint.color and 0xFFFFFF)
            }
        })

        assertEquals(listOf("0,0,300,6 r20.0/20.0 #eaeaea", "120,0,170,6 r20.0/20.0 #ef4e5e"), drawn)
        // The listener clamps the next offset with the thumb width the bar reports.
        assertEquals(50, bar.barWidth)
    }
}
