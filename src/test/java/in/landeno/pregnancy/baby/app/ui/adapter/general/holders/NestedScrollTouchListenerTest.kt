package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The winners list of EventsWinnerListingOuterViewHolder (more than five winners: a fixed-height
 * vertical list inside the feed), 20 rows of 100 px in 500 px, at its top. The feed is the parent;
 * what the listener asks of it is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NestedScrollTouchListenerTest {

    private class Feed(context: Context) : FrameLayout(context) {
        var feedMayTakeOver: Boolean? = null
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            feedMayTakeOver = !disallowIntercept
        }
    }

    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 20
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(300, 100) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(0, 0, action, x, y, 0)

    @Test
    fun winnersListKeepsVerticalDragsUntilItsEdgeAndLeavesOtherGesturesToTheFeed() {
        val context = RuntimeEnvironment.getApplication()
        val feed = Feed(context)
        val winners = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = Rows() }
        feed.addView(winners)
        winners.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        winners.layout(0, 0, 300, 500)
        val listener = NestedScrollTouchListener()
        fun feedMayTakeOver(vararg events: MotionEvent): Boolean? {
            events.forEach { listener.onInterceptTouchEvent(winners, it) }
            return feed.feedMayTakeOver
        }

        assertEquals(false, feedMayTakeOver(event(MotionEvent.ACTION_DOWN, 150f, 250f)))
        // Dragging up scrolls the list; dragging down at its top pulls the feed.
        assertEquals(false, feedMayTakeOver(event(MotionEvent.ACTION_MOVE, 150f, 200f)))
        assertEquals(true, feedMayTakeOver(event(MotionEvent.ACTION_MOVE, 150f, 300f)))
        // A sideways drag belongs to the feed too, and so does the next gesture after lifting.
        assertEquals(true, feedMayTakeOver(event(MotionEvent.ACTION_DOWN, 150f, 250f), event(MotionEvent.ACTION_MOVE, 210f, 260f)))
        assertEquals(true, feedMayTakeOver(event(MotionEvent.ACTION_UP, 210f, 260f)))

        // Scrolled to its end, dragging up belongs to the feed; dragging down scrolls the list back.
        winners.scrollBy(0, 5000)
        assertEquals(true, feedMayTakeOver(event(MotionEvent.ACTION_DOWN, 150f, 250f), event(MotionEvent.ACTION_MOVE, 150f, 200f)))
        assertEquals(false, feedMayTakeOver(event(MotionEvent.ACTION_MOVE, 150f, 300f)))
    }
}
