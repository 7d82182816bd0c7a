/*
 * Decides, during each touch gesture, whether a RecyclerView or its parent should handle the
 * scroll, by switching the parent's permission to intercept. A down event locks the parent out.
 * Each move then picks the dominant axis and checks whether the list can still scroll that way. Up
 * or cancel releases the lock. The listener only watches events and never consumes them.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedScrollTouchListener : RecyclerView.OnItemTouchListener {
    /**
     * Touch-down coordinates. Every move event measures its offset from them, so they stay fixed
     * for the whole gesture.
     */
    var downX = 0f
    var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val absDx = Math.abs(dx)
                val absDy = Math.abs(dy)
                // When absDy equals absDx the move counts as horizontal and goes to the parent.
                if (absDy > absDx) {
                    // Scrolling vertically: Allow parent to intercept if at boundaries, else prevent
                    if ((!rv.canScrollVertically(-1) && dy > 0) || (!rv.canScrollVertically(1) && dy < 0)) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Scrolling horizontally: Always allow parent to intercept
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false // Allow child views to handle the touch event
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Not used
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Not used
    }
}
