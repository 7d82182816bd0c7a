/*
 * Checks that NestedScrollableHost, holding a horizontally scrollable child inside a ViewPager2
 * page, asks its parents to stop intercepting touches only while the child can take the drag. drag
 * builds an activity whose content is a one-page ViewPager2 showing a Page that holds the host and
 * a Carousel. It runs the main looper so the page is laid out, then clears what the Page recorded
 * during setup. Finally it feeds the host a down and a move event and returns the Page's log of
 * disallow requests, where true means the host claimed the gesture and false means it released it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.util

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NestedScrollableHostTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The page holding the host; records what the host asks of its parents. */
    private class Page(context: Context) : FrameLayout(context) {
        // Each argument in call order; drag clears it after setup so only the gesture's calls
        // remain.
        val asked = mutableListOf<Boolean>()
        override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            asked += disallow
            // Passes the request on, so the pager and its RecyclerView above still receive it as
            // they would in the app.
            super.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    /** A horizontal carousel that can scroll left (-1) and/or right (1). */
    private class Carousel(context: Context, val left: Boolean, val right: Boolean) : View(context) {
        /**
         * A negative direction asks about scrolling towards the start (left); any other value asks
         * about the end, so each side is answered by its own flag.
         */
        override fun canScrollHorizontally(direction: Int) = if (direction < 0) left else right
    }

    /**
     * dx and dy are the move's offset from the down point at (500, 500). The result is the list of
     * disallow flags the page received during those two events.
     */
    private fun drag(left: Boolean, right: Boolean, dx: Float, dy: Float): List<Boolean> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Page(activity).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
        val host = NestedScrollableHost(activity, null).apply { addView(Carousel(activity, left, right)) }
        page.addView(host)
        // The page is the pager's only item, so the host sits under a real ViewPager2 as it does
        // in the app.
        activity.setContentView(ViewPager2(activity).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(page) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
        })
        // Running queued main-thread work lets the pager create, bind and lay out its page before
        // the gesture. The calls the page got during that setup are then dropped by the clear.
        shadowOf(Looper.getMainLooper()).idle()
        page.asked.clear()
        // Both events share the down time t, and the move comes 50 ms later. Events go straight to
        // onInterceptTouchEvent rather than through dispatch, so only the host's own requests
        // reach the page.
        val t = SystemClock.uptimeMillis()
        host.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
        host.onInterceptTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500f + dx, 500f + dy, 0))
        return page.asked
    }

    /**
     * The cases differ only in which sides the carousel can scroll and in the move's direction.
     * For example, dx = 30 and dy = 200 is mostly vertical, so the move releases the gesture even
     * though both sides can scroll.
     */
    @Test
    fun carouselKeepsSideDragsWhileItCanScrollAndHandsTheRestToThePager() {
        // Touch down always claims the gesture; the drag then decides.
        assertEquals(listOf(true, true), drag(left = true, right = true, dx = -200f, dy = 0f))
        // At its first item a drag to the right (content moving left) goes to the pager.
        assertEquals(listOf(true, false), drag(left = false, right = true, dx = 200f, dy = 0f))
        // Mostly vertical drags go to the parents.
        assertEquals(listOf(true, false), drag(left = true, right = true, dx = 30f, dy = 200f))
        // A carousel that cannot scroll never claims anything.
        assertEquals(emptyList<Boolean>(), drag(left = false, right = false, dx = -200f, dy = 0f))
    }
}
