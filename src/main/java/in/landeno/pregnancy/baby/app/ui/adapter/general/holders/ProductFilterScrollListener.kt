/*
 * Measures which product cards are mostly on screen once a vertical list stops scrolling, and
 * reports them through the holder's ProductCardsFilterAdapter. The mode given at construction
 * picks the rule. Mode 0 needs 70% of a card's height visible and calls handleVisibleSection. Any
 * other mode needs 40% and calls handleVisibleSectionForProducts with the products stored for the
 * selected filter. Both modes then raise the holder's lastVisibleCard, so it holds the furthest
 * position seen.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProductCardsFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ProductFilterScrollListener(
    private val layoutManager: WrapContentLinearLayoutManager,
    private val viewHolder: ProductCardsFilterNewHomeV2ViewHolder,
    private val mode: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Both positions are -1 when nothing is laid out, and the measuring loop is
                    // then skipped.
                    var first: Int = layoutManager.findFirstVisibleItemPosition()
                    var last: Int = layoutManager.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val list = ArrayList<Int>()
                        while (first <= last) {
                            val itemView = layoutManager.findViewByPosition(first)
                            if (itemView != null) {
                                val visibleHeight: Int = CommonHelpers.getVisibleHeight(itemView)
                                // This is the share of the card's height on screen: a 300 px card
                                // with 240 px visible gives 0.8 and passes the 0.7 bar.
                                val heightOffscreen: Double = visibleHeight.toDouble() / itemView.height.toDouble()
                                if (heightOffscreen >= 0.7) {
                                    list.add(first)
                                }
                            }

                            if (first == last) break
                            first += 1
                        }

                        val filterAdapter: ProductCardsFilterAdapter? = viewHolder.filterAdapter
                        // The adapter is not called when no card passes the bar or when the holder
                        // has no filter adapter.
                        if (list.size > 0 && filterAdapter != null) {
                            filterAdapter.handleVisibleSection(
                                list,
                                viewHolder.eventsData,
                                viewHolder.isGeneralActivity
                            )
                        }
                    }

                    // The value is only ever raised, so a -1 from an empty list never lowers it.
                    if (viewHolder.lastVisibleCard < last) {
                        viewHolder.lastVisibleCard = last
                    }
                }
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var first: Int = layoutManager.findFirstVisibleItemPosition()
                    var last: Int = layoutManager.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val list = ArrayList<Int>()
                        while (first <= last) {
                            val itemView = layoutManager.findViewByPosition(first)
                            if (itemView != null) {
                                val visibleHeight: Int = CommonHelpers.getVisibleHeight(itemView)
                                val heightOffscreen: Double = visibleHeight.toDouble() / itemView.height.toDouble()
                                // This mode accepts cards that are 40% visible, a looser bar than
                                // in mode 0.
                                if (heightOffscreen >= 0.4) {
                                    list.add(first)
                                }
                            }

                            if (first == last) break
                            first += 1
                        }

                        val filterAdapter: ProductCardsFilterAdapter? = viewHolder.filterAdapter
                        val hashMap = viewHolder.filterHashMap
                        // Products are passed on only when the filter map holds more entries than
                        // the clicked filter position; the entry under that position is then cast
                        // to a list of ResponseGeneralData.
                        if (list.size > 0 && filterAdapter != null && hashMap != null
                            && hashMap.size > viewHolder.filterClickPosition
                        ) {
                            filterAdapter.handleVisibleSectionForProducts(
                                list,
                                viewHolder.eventsData,
                                viewHolder.isGeneralActivity,
                                hashMap[viewHolder.filterClickPosition]!! as ArrayList<`in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData>
                            )
                        }
                    }

                    // As in mode 0, only a larger last position replaces the stored one.
                    if (viewHolder.lastVisibleCard < last) {
                        viewHolder.lastVisibleCard = last
                    }
                }
            }
        }
    }
}
