/*
 * Reports product-list rows that are mostly on screen once scrolling stops. It sends them to the
 * filter holder's adapter and raises the holder's lastVisibleCard to the furthest position seen. A
 * nonzero mode uses a 40% visible-height threshold and reports the rows with the entry for the
 * selected filter from filterHashMap; mode 0 uses 70% and reports the rows alone. Visible height
 * comes from CommonHelpers.getVisibleHeight, and nothing here catches exceptions.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ProductFilterScrollListener2(
        val layoutManager: WrapContentLinearLayoutManager,
    val filterHolder: ProductCardsFilterViewHolder,
    val mode: Int,
    ) : RecyclerView.OnScrollListener() {

        /**
         * Acts only on SCROLL_STATE_IDLE; first and last include partly visible rows and are -1
         * when nothing is laid out.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (this.mode != 0) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val visibleItem = ArrayList<Int>()
                        if (first <= last) {
                            // Walks first..last inclusive, breaking before the increment so that
                            // last is still checked.
                            while (true) {
                                val itemView = layoutManager.findViewByPosition(first)
                                if (itemView != null) {
                                    // A 500px row with 200px showing gives 0.4 and counts; 199px
                                    // gives 0.398 and does not.
                                    val visibleRatio = CommonHelpers.getVisibleHeight(itemView)/itemView.height.toDouble()
                                    if (visibleRatio >= 0.4) {
                                        visibleItem.add(first)
                                    }
                                }
                                if (first == last) {
                                    break
                                }
                                first++
                            }
                        }
                        val productsFilterHashMap = filterHolder.filterHashMap
                        if (visibleItem.size > 0) {
                            if (filterHolder.filterAdapter != null&&productsFilterHashMap!=null) {
                                // The size check treats filterClickPosition as a 0-based key: with
                                // 3 entries, positions 0 to 2 are reported and 3 is skipped. The
                                // entry found must be non-null because of the !!.
                                if (productsFilterHashMap.size>filterHolder.filterClickPosition) {
                                    filterHolder.filterAdapter!!.handleVisibleSectionForProducts(visibleItem,filterHolder.eventsData,filterHolder.isGeneralActivity, productsFilterHashMap.get(filterHolder.filterClickPosition)!!)
                                }
                            }
                        }
                    }
                    // Raised even when no row qualified, and only ever to a larger value.
                    if (filterHolder.lastVisibleCard < last) {
                        (filterHolder).lastVisibleCard = last
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                var first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                if (first != -1 && last != -1) {
                    val visibleList = ArrayList<Int>()
                    if (first <= last) {
                        while (true) {
                            val s = layoutManager.findViewByPosition(first)
                            if (s != null) {
                                val height: Int = CommonHelpers.getVisibleHeight(s)
                                val vHeight: Double = s.height.toDouble()
                                // A 300px row needs 210 visible pixels to reach 0.7.
                                if (height / vHeight >= 0.7) {
                                    visibleList.add(first)
                                }
                            }
                            if (first == last) break
                            first++
                        }
                    }
                    if (visibleList.size > 0) {
                        if (filterHolder.filterAdapter != null) {
                            filterHolder.filterAdapter!!.handleVisibleSection(visibleList,filterHolder.eventsData,filterHolder.isGeneralActivity)
                        }
                    }
                }
                // As in the other branch, this keeps the furthest position reached.
                if (filterHolder.lastVisibleCard < last) {
                    filterHolder.lastVisibleCard = last
                }

            }

        }
    }
