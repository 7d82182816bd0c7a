/*
 * A linear layout manager whose smoothScrollToPosition uses a DpiScaledSmoothScroller built from
 * the activity and aimed at the requested position; the recycler view and state arguments are
 * ignored.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DpiScaledSmoothScroller

internal class SetWinnersLayoutManager(private val activity: SpinNWinActivity) : LinearLayoutManager(activity) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
        val scroller = DpiScaledSmoothScroller(activity)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
