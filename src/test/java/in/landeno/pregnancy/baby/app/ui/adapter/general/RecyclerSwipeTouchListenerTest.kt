/*
 * Sends hand-made MotionEvents straight to RecyclerSwipeTouchListener.onInterceptTouchEvent for a
 * measured, laid-out horizontal row. It checks which positions reach the PositionSelectListener
 * and what the row asked of the Feed. The layout step matters: a tap at x 450 is expected to
 * report position 2, the tile spanning 400 to 600.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.PositionSelectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A home categories row of AppHomeCategoriesV2ViewHolder: a horizontal list (five 200 px tiles in
 * 1000 px) inside the vertical feed, with RecyclerSwipeTouchListener reporting tapped tiles. The
 * feed is the parent; what the listener asks of it is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerSwipeTouchListenerTest {

    /**
     * Keeps only the latest request, inverted: false means the listener told the feed to keep out,
     * and null means it never asked.
     */
    private class Feed(context: Context) : FrameLayout(context) {
        var feedMayTakeOver: Boolean? = null
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            feedMayTakeOver = !disallowIntercept
        }
    }

    /**
     * Five 200 by 150 tiles fill the 1000 px row exactly, starting at x 0, 200, 400, 600 and 800.
     */
    private class Tiles : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 5
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(200, 150) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private val tapped = mutableListOf<Int>()
    private lateinit var feed: Feed
    private lateinit var row: RecyclerView
    private lateinit var listener: RecyclerSwipeTouchListener

    private fun categoriesRow() {
        val context = RuntimeEnvironment.getApplication()
        feed = Feed(context)
        row = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = Tiles()
        }
        feed.addView(row)
        row.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY))
        row.layout(0, 0, 1000, 150)
        listener = RecyclerSwipeTouchListener(context, PositionSelectListener { tapped += it })
    }

    /**
     * Events skip the RecyclerView's own dispatch, so only the listener is exercised; eventTime
     * carries the gesture's timing while downTime stays 0.
     */
    private fun send(action: Int, x: Float, y: Float, time: Long) {
        listener.onInterceptTouchEvent(row, MotionEvent.obtain(0, time, action, x, y, 0))
    }

    @Test
    fun tappingATileReportsItsPosition() {
        categoriesRow()
        send(MotionEvent.ACTION_DOWN, 450f, 70f, 0)
        send(MotionEvent.ACTION_UP, 450f, 70f, 60)
        assertEquals(listOf(2), tapped)
    }

    @Test
    fun sidewaysSwipesStayInTheRowAndDownwardOnesGoToTheFeedWithoutATap() {
        categoriesRow()
        send(MotionEvent.ACTION_DOWN, 100f, 50f, 0)
        assertEquals(false, feed.feedMayTakeOver)
        // From the down point this is 60 px across and 20 down, mostly sideways, so the feed stays
        // shut out.
        send(MotionEvent.ACTION_MOVE, 160f, 70f, 20)
        assertEquals(false, feed.feedMayTakeOver)
        // This step is mostly vertical whether taken from the down point (20 across, 70 down) or
        // from the last move (40 back, 50 down), and the feed is released.
        send(MotionEvent.ACTION_MOVE, 120f, 120f, 40)
        assertEquals(true, feed.feedMayTakeOver)
        send(MotionEvent.ACTION_UP, 120f, 120f, 60)
        assertEquals(emptyList<Int>(), tapped)
    }
}
