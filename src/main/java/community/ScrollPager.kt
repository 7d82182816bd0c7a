package community

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a horizontal (or vertical) list a page at a time, a page being as many items as the list
 * shows at once, and tells [pageListener] the page it comes to rest on (0 for the first page).
 */
class ScrollPager : SnapHelper() {

    /** Told the page index each time the list comes to rest on a page. */
    var pageListener: ((Int) -> Unit)? = null

    private var recyclerView: RecyclerView? = null
    private var lastReportedPage = -1

    private val idleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            val page = first / pageSize(layoutManager)
            if (page != lastReportedPage) {
                lastReportedPage = page
                pageListener?.invoke(page)
            }
        }
    }

    fun attachTo(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)

    fun attach(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(idleListener)
        // SnapHelper refuses a list that already has a fling listener, so one left by an earlier
        // pager goes first.
        if (recyclerView !== this.recyclerView) recyclerView?.onFlingListener = null
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        lastReportedPage = -1
        recyclerView?.addOnScrollListener(idleListener)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    /** The first item of the page boundary nearest to where the list stands. */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linear = layoutManager as? LinearLayoutManager ?: return null
        val first = linear.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val firstView = linear.findViewByPosition(first) ?: return null
        val helper = orientationHelper(linear)
        val measured = helper.getDecoratedMeasurement(firstView)
        // How far the list stands, in items: the first visible item plus the part of it scrolled away.
        val hidden = helper.startAfterPadding - helper.getDecoratedStart(firstView)
        val position = first + if (measured > 0) hidden.toFloat() / measured else 0f
        val size = pageSize(linear)
        val page = (position / size + 0.5f).toInt()
        val target = (page * size).coerceAtMost(linear.itemCount - 1)
        return linear.findViewByPosition(target)
    }

    /** A fling moves one page forward or back from the page the list is on. */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val linear = layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = linear.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        val size = pageSize(linear)
        val velocity = if (linear.canScrollHorizontally()) velocityX else velocityY
        val page = first / size + if (velocity > 0) 1 else 0
        return (page * size).coerceIn(0, maxOf(0, linear.itemCount - 1))
    }

    /** How many items the list shows at once (at least one), from the first item's size. */
    private fun pageSize(layoutManager: LinearLayoutManager): Int {
        val child = layoutManager.getChildAt(0) ?: return 1
        val helper = orientationHelper(layoutManager)
        val itemSize = helper.getDecoratedMeasurement(child)
        if (itemSize <= 0) return 1
        return maxOf(1, helper.totalSpace / itemSize)
    }

    private fun orientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
}
