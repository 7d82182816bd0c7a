/*
 * Wraps one scrolling child so that a nested drag can scroll that child instead of paging the
 * nearest enclosing ViewPager2. It steps in only when the child can scroll in at least one
 * direction along the pager's orientation. On ACTION_DOWN it stops the ancestors from
 * intercepting. On ACTION_MOVE past the touch slop, it compares the two axes, with movement along
 * the pager's axis counted at half weight. A drag across the pager's axis goes back to the
 * ancestors. A drag along that axis stays with the child only while the child can still scroll
 * that way. The host never consumes events itself.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.sign

class NestedScrollableHost(
    context: Context,
    attributeSet: AttributeSet?
) :
    FrameLayout(context, attributeSet) {
    /**
     * The threshold in pixels that the weighted deltas must pass before a gesture is classified;
     * until then, the block set on ACTION_DOWN stays in place.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Recorded on ACTION_DOWN; each ACTION_MOVE measures its deltas from this point.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    /**
     * Only the first child is checked; with no children this is null and canScroll returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain to the first ViewPager2, giving null if there is none; with null,
     * onInterceptTouchEvent changes nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.getParent() as? View
            }
            return v as? ViewPager2
        }

    /**
     * The direction takes ViewPager2 orientation values, 0 for horizontal and 1 for vertical. The
     * sign of the delta is negated because a finger moving by +12 px asks whether content can
     * scroll in direction -1.
     */
    fun canScroll(delta: Float, direction: Int): Boolean {
        val d = -sign(delta).toInt()
        return when (direction) {
            0 -> child?.canScrollHorizontally(d) ?: false
            1 -> child?.canScrollVertically(d) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.run {
            // Probing both directions means a child that cannot scroll along the pager axis at all
            // leaves the pager's default handling untouched.
            if (canScroll(-1f, orientation) || canScroll(1f, orientation)) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = e.x
                        touchStartY = e.y
                        // The qualified receiver is needed because inside run the bare parent
                        // would be the ViewPager2's own parent.
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dX = e.x - touchStartX
                        val dY = e.y - touchStartY
                        val isVpHorizontalLocal =
                            orientation == ViewPager2.ORIENTATION_HORIZONTAL
                        // With a horizontal pager, dX=40 and dY=30 give scaledDx=20 and
                        // scaledDy=30, so the drag counts as vertical, which is perpendicular to
                        // the pager.
                        val scaledDx =
                            Math.abs(dX) * if (isVpHorizontalLocal) .5f else 1f
                        val scaledDy = Math.abs(dY) * if (isVpHorizontalLocal) 1f else .5f
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            // Here a perpendicular gesture releases the ancestors; a parallel
                            // gesture goes to the else branch and depends on whether the child can
                            // scroll that way.
                            if (isVpHorizontalLocal == (scaledDy > scaledDx)) {
                                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                if (canScroll(
                                        if (isVpHorizontalLocal) dX else dY,
                                        orientation
                                    )
                                ) this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                                else this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        // Always returns the FrameLayout default, so the host only steers its ancestors and never
        // takes events from the child.
        return super.onInterceptTouchEvent(e)
    }
}
