package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.app.Application
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A horizontal list inside the vertical feed keeps the feed from taking its gestures: the M1 repeat
 * carousel (FeedTouchListener(0)) only its drags, the BOGO product list (FeedTouchListener(1)) every touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedTouchListenerTest {

    /** For a down and then a move on the list: whether the feed around it was asked to stay out. */
    private fun feedToldToStayOut(variant: Int): List<Boolean> {
        val context = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Boolean>()
        val feed = object : FrameLayout(context) {
            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                asked += disallowIntercept
            }
        }
        val list = RecyclerView(context).apply { addOnItemTouchListener(FeedTouchListener(variant)) }
        feed.addView(list)
        return listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).map { action ->
            asked.clear()
            val event = MotionEvent.obtain(0, 0, action, 10f, 10f, 0)
            assertEquals(false, list.onInterceptTouchEvent(event))
            event.recycle()
            asked == listOf(true)
        }
    }

    @Test
    fun carouselKeepsOnlyItsDragsWhileTheProductListKeepsEveryTouch() {
        assertEquals(listOf(false, true), feedToldToStayOut(0))
        assertEquals(listOf(true, true), feedToldToStayOut(1))
    }
}
