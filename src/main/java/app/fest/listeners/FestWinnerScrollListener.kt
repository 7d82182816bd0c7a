/*
 * Waits until a RecyclerView stops scrolling, then works out which item positions are mostly on
 * screen and passes them to the holder's filter adapter. The two constructors take the same
 * arguments in swapped order, and the order alone sets kind. For kind 0, the range comes from the
 * supplied layout manager and an item must be at least 70% visible. For kind 1, the range comes
 * from the holder's secondaryList manager, an item must be at least 40% visible, and the filter
 * entry at filterClickPosition is passed along too.
 */
package app.fest.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestWinnerOuterViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

/**
 * Every field is fixed at construction, so one instance always reports in the same mode for the
 * same holder.
 */
class FestWinnerScrollListener : RecyclerView.OnScrollListener {
    val layoutManager: WrapContentLinearLayoutManager
    val holder: FestWinnerOuterViewHolderNew
    /**
     * kind is 0 when built as (layoutManager, holder) and 1 when built as (holder, layoutManager).
     */
    val kind:Int

    constructor(
        layoutManager: WrapContentLinearLayoutManager,
        holder: FestWinnerOuterViewHolderNew
    ):super(){
        this.kind = 0
        this.layoutManager = layoutManager
        this.holder = holder
    }

    constructor(
        holder: FestWinnerOuterViewHolderNew,
        layoutManager: WrapContentLinearLayoutManager
    ):super(){
        this.kind = 1
        this.holder = holder
        this.layoutManager = layoutManager
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind){
            0->{
                // Only the idle state counts, so visibility is computed once per settled scroll
                // and not on every dragging or settling change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = layoutManager.O0()
                    val lastVisibleItemPosition = layoutManager.Q0()

                    // If either end of the range is NO_POSITION, nothing is measured or reported.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        val visibleSections: MutableList<Int> = ArrayList()
                        // Both ends of the range are inclusive. If the first value is greater than
                        // the last, the loop does not run.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val itemView = layoutManager.q(i)
                            // Positions with no view are skipped and never reported.
                            if (itemView != null) {
                                val itemVisibleHeight = CommonHelpers.getVisibleHeight(itemView)
                                val itemTotalHeight = itemView.height
                                // The ratio is computed in Double. For example, a 200 px item with
                                // 150 px visible gives 0.75 and is kept, while 120 px visible
                                // gives 0.6 and is dropped. A zero-height item gives NaN or
                                // infinity, not an exception.
                                val visibilityPercentage =
                                    itemVisibleHeight.toDouble() / itemTotalHeight

                                if (visibilityPercentage >= 0.7) { // Check if at least 70% visible
                                    visibleSections.add(i)
                                }
                            }
                        }
                        // The adapter is never called with an empty list.
                        if (visibleSections.size > 0) {
                            // A null filterAdapter means the visible positions are simply dropped.
                            if (holder.filterAdapter != null)
                                holder.filterAdapter!!.handleVisibleSection(
                                    visibleSections,
                                    holder.eventsData,
                                    holder.isGeneralActivity,
                                )
                        }
                    }
                }
            }
            else->{
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast throws if secondaryList has no layout manager or its manager is not
                    // a LinearLayoutManager.
                    val firstVisibleItemPosition =
                        (holder.binding.secondaryList.layoutManager as LinearLayoutManager)
                            .O0()
                    val lastVisibleItemPosition =
                        (holder.binding.secondaryList.layoutManager as LinearLayoutManager)
                            .Q0()

                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        val visibleSections: MutableList<Int> =
                            ArrayList()
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val itemView = layoutManager.q(i)
                            if (itemView != null) {
                                val itemVisibleHeight: Int =
                                    CommonHelpers.getVisibleHeight(itemView)
                                val itemTotalHeight: Int = itemView.height
                                val visibilityPercentage = itemVisibleHeight
                                    .toDouble() / itemTotalHeight

                                // Example: a 100 px item with 45 px visible gives 0.45. It is kept
                                // here, though it would fail kind 0's 0.7 bar.
                                if (visibilityPercentage >= 0.40) { // Check if at least 40% visible
                                    visibleSections.add(i)
                                }
                            }
                        }
                        if (visibleSections.size > 0) {
                            if (holder.filterAdapter != null) {
                                // The size check must pass before the lookup. The entry at
                                // filterClickPosition is then force-unwrapped, so that key must
                                // exist and map to a non-null value.
                                if (holder.filterHashMap != null && holder.filterHashMap!!.size > holder.filterClickPosition) holder.filterAdapter!!.handleVisibleSectionForSection(
                                    visibleSections,
                                    holder.eventsData,
                                    holder.isGeneralActivity,
                                    holder.filterHashMap!![holder.filterClickPosition]!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
