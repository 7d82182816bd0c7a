/*
 * When the inner list comes to rest, this finds which of its cards are at least 30% on screen. It
 * hands their positions, with the parent section position and item type, to the completed-refunds
 * adapter of the holder given at construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import androidx.recyclerview.widget.RecyclerView

import app.helpers3.CommonHelpers

import `in`.landeno.pregnancy.baby.app.data.models.RefundDataNew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ImpressionScrollListener(
    val layoutManager: WrapContentLinearLayoutManager,
    val holder: RefundAdapter.CompletedRefundViewHolder,
    val position: Int,
    val data: RefundDataNew
) : RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        // Only the idle state counts, so positions are read once the list has stopped, not on
        // every drag or settle step.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            var fvip: Int = layoutManager.findFirstVisibleItemPosition()
            var lvip: Int =  layoutManager.findLastVisibleItemPosition()
            if (fvip == RecyclerView.NO_POSITION || lvip == RecyclerView.NO_POSITION) {
                // means no items being visible, return
                return
            }
            val activeCardPositions = arrayListOf<Int>()
            // The range is inclusive: with first 2 and last 4, positions 2, 3 and 4 are checked.
            for (i in fvip..lvip) {
                val cardView = layoutManager.findViewByPosition(i)
                if (cardView!= null) {
                    // a card counts as seen once at least 30% of its height is on screen
                    val percentVisible = CommonHelpers.getVisibleHeight(cardView!!)
                        .toDouble() / cardView!!.height
                    if (percentVisible >= 0.30) {
                        activeCardPositions.add(i)
                    }
                }
            }
            if (activeCardPositions.size > 0) {
                holder.completedAdapter?.handleVisibleCards(activeCardPositions, position, data.itemType)
            }
        }
    }
}
