/*
 * Reports which cards of a horizontal list are on screen when its scroll state changes, and in one
 * of its two modes also moves a dot indicator. The constructor picked by holder type fixes the
 * mode: 0 for AppHomeMultipleBannerViewHolder, 1 for MultipleItemCurlHeaderViewHolder, and
 * onScrollStateChanged casts the stored holder back to that type. Mode 0 runs on every state
 * change, updates currentBannerPosition and the dots, and passes the visible positions to the
 * holder's adapter. Mode 1 runs only once scrolling settles and passes them to the
 * GeneralMainAdapter on listRecycler. Exceptions in either pass are recorded to Crashlytics rather
 * than thrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
class BannerScrollListener : RecyclerView.OnScrollListener {
    private var holder: BaseViewHolder? = null
    /**
     * In mode 0 this is used as the banner count for the modulo below; in mode 1 it is only sent
     * on as the section string.
     */
    private var sectionId = 0
    private var eventsData: EventsData? = null
    private var isGeneralActivity = false
    /**
     * Set once by the constructor and never changed, so it fixes which branch onScrollStateChanged
     * takes.
     */
    private val mode: Int

    /**
     * Mode 0 constructor; the section id comes second here but last in the mode 1 constructor.
     */
    constructor(holder: AppHomeMultipleBannerViewHolder?, secid: Int, eventsData: EventsData?, isGeneralActivity: Boolean) {
        mode = 0
        this.holder = holder
        sectionId = secid
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
    }

    constructor(holder: MultipleItemCurlHeaderViewHolder?, eventsData: EventsData?, isGeneralActivity: Boolean, secid: Int) {
        mode = 1
        this.holder = holder
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
        sectionId = secid
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                val holder = holder as AppHomeMultipleBannerViewHolder?

                try {
                    var visiblePosition =
                        (holder!!.binding!!.itemList!!.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // With no visible item, the indicator falls back to banner 0.
                    if (visiblePosition == RecyclerView.NO_POSITION) visiblePosition = 0
                    // Map the adapter position onto the banner index for the dot indicator
                    if (visiblePosition > 0) {
                        // Positions are shifted by one before wrapping: with sectionId 3, position
                        // 1 gives 0, 2 gives 1, 3 gives -1 (turned into 2 below) and 4 gives 0. A
                        // sectionId of 0 makes the modulo throw, and the catch records it.
                        visiblePosition = visiblePosition % sectionId - 1
                    } else {
                        visiblePosition %= sectionId
                    }
                    // -1 stands for the last banner, at index sectionId - 1.
                    if (visiblePosition == -1) visiblePosition =
                        sectionId - 1
                    holder!!.currentBannerPosition = visiblePosition
                    if (holder!!.ivArrayDotsPager != null) {
                        var i = 0
                        val size: Int = holder!!.ivArrayDotsPager!!.size
                        // Every dot is reset first, so that only the current one ends up selected.
                        while (i < size) {
                            holder!!.ivArrayDotsPager?.get(i)!!
                                .setImageResource(R.drawable.ic_cat_indicator_unselected)
                            i++
                        }
                        // The selected dot is set only when the index falls inside the dot array.
                        if (holder!!.ivArrayDotsPager!!.size > holder!!.currentBannerPosition && holder!!.currentBannerPosition > -1) holder!!.ivArrayDotsPager!!.get(
                            holder!!.currentBannerPosition!!
                        )!!
                            .setImageResource(R.drawable.ic_cat_indicator_selected)
                    }
                    var first: Int = (holder!!.binding!!.itemList!!.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
                    var last: Int = (holder!!.binding!!.itemList!!.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val list = ArrayList<Int>()
                        while (first <= last) {
                            val inTheView =
                                (holder!!.binding!!.itemList!!.getLayoutManager() as LinearLayoutManager).findViewByPosition(
                                    first
                                )
                            val rect = Rect()
                            // A position with no laid-out view throws here, and the rest of the
                            // pass ends in the catch.
                            inTheView!!.getGlobalVisibleRect(rect)
                            val viewWidth = inTheView!!.width
                            // Despite the name, this is the share of the card's width that is on
                            // screen: a 400 px card with 150 px showing gives 0.375 and counts,
                            // because mode 0 accepts 0.3 or more.
                            val widthOffScreen: Double = rect.width().toDouble() / viewWidth.toDouble()
                            if (widthOffScreen >= 0.3) {
                                list.add(first)
                            }

                            if (first == last) break
                            first += 1
                        }

                        // Unlike mode 1, the list is passed even when it is empty, and the
                        // holder's position, not sectionId, is sent as the section string.
                        holder!!.adapter?.handleVisibleCard(
                            list,
                            eventsData!!,
                            isGeneralActivity, holder.position.toString()
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // This sits outside the try, so the holder's countDownTimer1 is cancelled on a
                // drag even if the visibility pass failed.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    holder!!.countDownTimer1?.cancel()
                }
            }
            else -> {
                val holder = holder as MultipleItemCurlHeaderViewHolder?

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        var first: Int = holder!!.layoutManager!!.findFirstVisibleItemPosition()
                        var last: Int = holder!!.layoutManager!!.findLastVisibleItemPosition()
                        if (first != -1 && last != -1) {
                            val list = ArrayList<Int>()
                            while (first <= last) {
                                val itemView = holder!!.layoutManager!!.findViewByPosition(first)
                                // Positions without a view are skipped instead of ending the pass.
                                if (itemView != null) {
                                    val rect = Rect()
                                    itemView.getGlobalVisibleRect(rect)
                                    val viewWidth = itemView.width
                                    val widthOffScreen: Double =
                                        rect.width().toDouble() / viewWidth.toDouble()
                                    // Mode 1 counts a card only if at least 80% of its width is on
                                    // screen.
                                    if (widthOffScreen >= 0.8) {
                                        list.add(first)
                                    }
                                }

                                if (first == last) break
                                first += 1
                            }

                            val lt = holder!!.binding
                            val adapter: GeneralMainAdapter? =
                                lt.listRecycler!!.adapter as? GeneralMainAdapter
                            // Nothing is reported when no card passes or when listRecycler's
                            // adapter is not a GeneralMainAdapter.
                            if (list.size > 0 && adapter != null) {
                                adapter!!.handleVisibleCard(
                                    list,
                                    eventsData,
                                    isGeneralActivity,
                                    sectionId.toString()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
