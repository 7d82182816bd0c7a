/*
 * A scroll listener shared by two reels holders, with kind choosing the holder type and the
 * behaviour. Kind 1 moves a custom scrollbar thumb as the list scrolls. On scroll-state changes,
 * kind 0 works on a GeneralReelsV2ViewHolder and every other kind on a GeneralReelsViewHolder.
 * Each collects the positions of cards at least 70% visible, passes them with data and
 * forceVisible to the holder's video adapter, and raises the holder's lastVisibleCard mark.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import app.helpers3.CommonHelpers
import kotlin.math.min

class ReelsScrollListener(
    val holder: BaseViewHolder,
    val data: EventsData,
    val forceVisible: Boolean,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // Only kind 1 draws the thumb; other kinds just run the default.
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // visibleItemCount holds the first visible position, not a count, while
                    // childCount is the number of attached children.
                    val visibleItemCount: Int = layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount: Int = layoutManager.childCount
                    val scrollRange: Int = layoutManager.itemCount
                    val customScrollIndicator = (holder as GeneralReelsViewHolder).binding.scrollBar
                    // An empty adapter or no laid-out children leaves the thumb where it is and
                    // avoids dividing by zero.
                    if (scrollRange == 0 || totalItemCount == 0) return

                    val visibleWidth = customScrollIndicator.width * visibleItemCount
                    // The thumb offset is the indicator width times the first visible position
                    // over the item count: a 300 px bar at position 4 of 10 items gives 120.
                    var thumbPosition = visibleWidth.toDouble().div(scrollRange).toInt()
                    Log.d("thumbPosition", "width" + customScrollIndicator.width)
                    Log.d("thumbPosition", "visible" + visibleItemCount)
                    // The cap keeps the thumb, which is barWidth wide, inside the bar;
                    // invalidate() then redraws with the new scrollOffset.
                    thumbPosition = min(thumbPosition, customScrollIndicator.width - customScrollIndicator.barWidth)
                    customScrollIndicator.scrollOffset = thumbPosition
                    Log.d("thumbPosition", "thumbPosition" + customScrollIndicator.scrollOffset)
                    customScrollIndicator.invalidate()
                }
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val holder = this.holder as GeneralReelsV2ViewHolder
                // Both branches need the holder's layoutManager to be set, or !! throws.
                var firstVisibleItem: Int = holder.layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItem = holder.layoutManager!!.findLastVisibleItemPosition()
                // NO_POSITION at either end means nothing is laid out, so no cards are reported,
                // though lastVisibleCard is still checked below.
                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    // Collect the positions of cards that are at least 70% visible
                    val visibleIndices = ArrayList<Int>()
                    val cardVisibilityThreshold = 0.7
                    if (firstVisibleItem <= lastVisibleItem) {
                        // Walks every position from first to last inclusive, breaking at last so
                        // the loop also ends when the two are equal.
                        while (true) {
                            val child: View? = holder.layoutManager!!.findViewByPosition(firstVisibleItem)
                            // A 400 px card with 300 px on screen gives 0.75 and is kept; with 260
                            // px it gives 0.65 and is skipped. Positions without a view are
                            // skipped.
                            if (child != null && CommonHelpers.getVisibleHeight(child).toDouble() / child.height >= cardVisibilityThreshold) {
                                visibleIndices.add(firstVisibleItem)
                            }
                            if (firstVisibleItem == lastVisibleItem) break
                            firstVisibleItem++
                        }
                    }

                    // The adapter is called only when at least one card passes the threshold.
                    if (visibleIndices.size > 0 && holder.videoAdapter != null) {
                        holder.videoAdapter!!.handleVisibleCard(visibleIndices, data, forceVisible)
                    }
                }

                val lastVisibleCard = lastVisibleItem
                // This code only ever raises lastVisibleCard, so it holds the furthest
                // last-visible position seen.
                if (holder.lastVisibleCard < lastVisibleCard) {
                    holder.lastVisibleCard = lastVisibleCard
                }
            }
            else -> {
                // Same visibility scan as kind 0, run on GeneralReelsViewHolder, the holder kind 1
                // also uses for the thumb.
                val holder = this.holder as GeneralReelsViewHolder
                var firstVisibleItem: Int = holder.layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItem = holder.layoutManager!!.findLastVisibleItemPosition()
                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    // Collect the positions of cards that are at least 70% visible
                    val visibleIndices = ArrayList<Int>()
                    val cardVisibilityThreshold = 0.7
                    if (firstVisibleItem <= lastVisibleItem) {
                        while (true) {
                            val child: View? = holder.layoutManager!!.findViewByPosition(firstVisibleItem)
                            if (child != null && CommonHelpers.getVisibleHeight(child).toDouble() / child.height >= cardVisibilityThreshold) {
                                visibleIndices.add(firstVisibleItem)
                            }
                            if (firstVisibleItem == lastVisibleItem) break
                            firstVisibleItem++
                        }
                    }

                    if (visibleIndices.size > 0 && holder.videoAdapter != null) {
                        holder.videoAdapter!!.handleVisibleCard(visibleIndices, data, forceVisible)
                    }
                }

                val lastVisibleCard = lastVisibleItem
                if (holder.lastVisibleCard < lastVisibleCard) {
                    holder.lastVisibleCard = lastVisibleCard
                }
            }
        }
    }
}
