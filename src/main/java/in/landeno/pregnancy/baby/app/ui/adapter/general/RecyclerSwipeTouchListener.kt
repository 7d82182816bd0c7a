/*
 * Sends single taps on items of a horizontal list to a PositionSelectListener and decides which
 * touches the parent view may take over. It remembers where each gesture started, keeps mostly
 * horizontal drags inside this list and lets mostly vertical ones go to the parent. It never
 * consumes events, so the RecyclerView still scrolls normally.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerSwipeTouchListener(context: Context?, private val listener: `in`.landeno.pregnancy.baby.app.ui.adapter.PositionSelectListener) : RecyclerView.OnItemTouchListener {
    private val gestureDetector: GestureDetector
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        // The detector is fed only events that land on a child. It reports true when
        // TapGestureListener accepts a single tap up, and the listener then gets that child's
        // layout position.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = recyclerView.getChildLayoutPosition(child)
            listener.onPositionSelected(position)
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // At the start of every gesture the parent is blocked from intercepting, until a
                // move shows the direction.
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val xDist = e.x - startX
                val yDist = e.y - startY
                // keep horizontal swipes inside this list, let vertical ones reach the parent
                if (Math.abs(xDist) > Math.abs(yDist)) {
                    recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false here and in every other branch means this listener never takes
                // the gesture from the RecyclerView.
                return false
            }
            else -> return false
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    init {
        gestureDetector = GestureDetector(context, TapGestureListener())
    }
}
