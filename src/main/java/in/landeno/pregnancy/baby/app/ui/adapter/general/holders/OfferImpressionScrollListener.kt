/*
 * After each scroll-state change, finds offer cards that are at least 70% visible. It adds each
 * new card's _id to holder.sectionImpressionIds and sends the new indexes to
 * adapterRef.handleVisibleSection. An id already in that collection is not reported again. It also
 * keeps holder.lastVisibleCard at the furthest last-visible position reached.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralOfferFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref

class OfferImpressionScrollListener constructor(
    val layoutManager: WrapContentLinearLayoutManager,
    val holder: GeneralCategoryNewViewHolder,
    val data: ResponseGeneralData,
    val adapterRef: GeneralOfferFilterAdapter,
    val events: EventsData,
    val visibleFlag: Boolean
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This includes partly visible items; the 70% test below picks which ones count.
        var firstCompletelyVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        with(holder) {
            // NO_POSITION comes back when nothing is laid out, and then impressions are skipped.
            if(!(firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION)) {
                val indexes: ArrayList<Int> = arrayListOf()
                if(firstCompletelyVisibleItemPosition <= lastVisibleItemPosition) {
                    for(index in firstCompletelyVisibleItemPosition..lastVisibleItemPosition) {
                        layoutManager.findViewByPosition(index)?.also {
                            // an offer counts as seen once at least 70% of its height is on screen
                            if(CommonHelpers.getVisibleHeight(it)/it.height.toDouble()>=0.7) {
                                // The list position is used directly as an index into
                                // data.offerFilters, so the two must line up. A null offerFilters,
                                // item or _id throws.
                                if(!sectionImpressionIds.contains(data.offerFilters?.get(index)!!._id!!)) {
                                    sectionImpressionIds.add(data.offerFilters?.get(index)!!._id)
                                    indexes.add(index)
                                }
                            }
                        }
                    }
                }
                if(indexes.size>0) {
                    adapterRef.apply {
                        handleVisibleSection(indexes,
                            events, visibleFlag)
                    }
                }
            }
            // lastVisibleCard only ever grows.
            if(lastVisibleCard<lastVisibleItemPosition) {
                lastVisibleCard = lastVisibleItemPosition
            }
        }
    }
}
