/*
 * Supplies a vertical linear layout manager whose programmatic scrolls are all routed through a
 * DpiScaledSmoothScroller built on the owning activity, with different constructor arguments for
 * smooth and direct requests.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class MarqueeLayoutManager(private val activity: StandardPaymentPageActivity) : LinearLayoutManager(RecyclerView.VERTICAL) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = DpiScaledSmoothScroller(activity, 1, false)
        smoothScroller.targetPosition = position
        // Negative target positions are dropped and no scroll starts.
        if (position > -1) {
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Even a direct position request starts a scroller instead of jumping straight to the row.
     */
    override fun scrollToPosition(position: Int) {
        val smoothScroller = DpiScaledSmoothScroller(activity, 0)
        smoothScroller.targetPosition = position
        if (position > -1) {
            startSmoothScroll(smoothScroller)
        }
    }
}
