/*
 * Reports which cards in a list are at least 80% visible once scrolling settles, and keeps
 * carousel dot indicators in step with the scroll. Each instance is bound to one mode at
 * construction. Mode 1 reads a linear layout manager and measures visible height. Mode 2 reads a
 * quick-tools staggered grid. Any other value handles a general multi-item holder and its
 * carousels. Positions that pass the threshold go to the holder's adapter through
 * handleVisibleCard, and also through handleImpressionCount in the general mode. The holder's
 * lastVisibleCard is raised to the furthest last-visible position seen, and failures in the
 * measuring steps are recorded to Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.helpers3.CommonHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
class VisibleCardScrollListener : RecyclerView.OnScrollListener {
    /**
     * Its meaning depends on mode: a WrapContentLinearLayoutManager in mode 1, a
     * QuickToolsStaggeredViewHolder in mode 2, and a MultipleItemsGeneralViewHolder for any other
     * mode. onScrollStateChanged casts it without checking the type first.
     */
    val viewHolder: Any
    /**
     * A ProfilePurchaseMainViewHolder in mode 1 and a ResponseGeneralData in every other mode. The
     * general constructor accepts either without checking.
     */
    val data: Any
    /**
     * eventsData, is_primary and section_index are passed unchanged to handleVisibleCard, with
     * section_index converted to a string.
     */
    val eventsData: EventsData
    val is_primary: Boolean
    val section_index: Int
    /**
     * Selects the branch in onScrollStateChanged: 1, 2, or any other value for the general holder
     * branch.
     */
    val mode: Int

    constructor(
        viewHolder: QuickToolsStaggeredViewHolder,
        eventsData: EventsData,
        is_primary: Boolean,
        section_index: Int,
        data: ResponseGeneralData
    ) {
        this.viewHolder = viewHolder
        this.eventsData = eventsData
        this.is_primary = is_primary
        this.section_index = section_index
        this.data = data
        // Fixed to 2, so onScrollStateChanged takes the quick-tools staggered-grid branch.
        mode = 2
    }

    constructor(
        viewHolder: Any,
        data: Any,
        eventsData: EventsData,
        is_primary: Boolean,
        section_index: Int,
        mode: Int
    ) {
        // The caller's mode decides how viewHolder and data are cast later. Nothing here checks
        // that the mode and the argument types agree.
        this.mode = mode
        this.viewHolder = viewHolder
        this.data = data
        this.eventsData = eventsData
        this.is_primary = is_primary
        this.section_index = section_index
    }

    /**
     * Profile purchase constructor, which always sets mode 1.
     */
    constructor(
        viewHolder: WrapContentLinearLayoutManager,
        data: ProfilePurchaseMainViewHolder,
        eventsData: EventsData,
        is_primary: Boolean,
        section_index: Int
    ) : this(viewHolder, data, eventsData, is_primary, section_index, 1)

    /**
     * In modes 1 and 2 all work happens only in SCROLL_STATE_IDLE. In the general branch,
     * visibility reporting waits for idle, but the carousel-dot update further down runs on every
     * state change, including the start of a drag.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            1 -> {
                // These casts sit outside any try block, so a mismatched constructor argument
                // throws out of this callback.
                val wrapContentLinearLayoutManager = viewHolder as WrapContentLinearLayoutManager
                val profilePurchaseMainViewHolder = data as ProfilePurchaseMainViewHolder
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var firstVisibleItem =
                        wrapContentLinearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem =
                        wrapContentLinearLayoutManager.findLastVisibleItemPosition()
                    // NO_POSITION (-1) on either end means nothing is laid out, so no visibility
                    // report is sent.
                    if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                        val finalVisibleList = ArrayList<Int>()
                        // Walks every position from first to last inclusive. For example, first 2
                        // and last 5 checks positions 2, 3, 4 and 5.
                        while (firstVisibleItem <= lastVisibleItem) {
                            val child =
                                wrapContentLinearLayoutManager.findViewByPosition(
                                    firstVisibleItem
                                )
                            if (child != null) {
                                val visibleheight = CommonHelpers.getVisibleHeight(
                                    child
                                ).toDouble()
                                val childHeight = child.height.toDouble()
                                // This is the fraction of the child's height on screen, and 0.8 or
                                // more counts as visible. For example, 160 of 200 px gives 0.8 and
                                // qualifies, while 150 gives 0.75 and does not.
                                val visiblePercent = visibleheight / childHeight
                                if (visiblePercent >= 0.8) {
                                    finalVisibleList.add(firstVisibleItem)
                                }
                            }
                            firstVisibleItem += 1
                        }
                        if (finalVisibleList.size > 0) {
                            // Only the positions that passed are sent. Nothing is sent when none
                            // pass or when the adapter is null.
                            if (profilePurchaseMainViewHolder.adapter != null) profilePurchaseMainViewHolder.adapter!!.handleVisibleCard(
                                finalVisibleList,
                                eventsData,
                                is_primary,
                                section_index.toString()
                            )
                        }
                    }
                    // lastVisibleCard is a high-water mark that only ever grows. It is updated
                    // even when the visibility report was skipped.
                    if (profilePurchaseMainViewHolder.lastVisibleCard < lastVisibleItem) {
                        profilePurchaseMainViewHolder.lastVisibleCard = lastVisibleItem
                    }
                }
            }
            2 -> {
                val data = this.data as ResponseGeneralData
                val viewHolder = this.viewHolder as QuickToolsStaggeredViewHolder
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Reads the holder's own upiAppsRecycler layout manager rather than the
                        // recyclerView argument. The cast throws if that manager is not a
                        // StaggeredGridLayoutManager, and the catch below records it.
                        val layoutManager =
                            viewHolder.binding.upiAppsRecycler.layoutManager as StaggeredGridLayoutManager
                        // Only index 0 of each per-span array is used, so first and last come from
                        // the first span alone.
                        var firstVisibleItem = layoutManager.findFirstVisibleItemPositions(null)[0]
                        val lastVisibleItem = layoutManager.findLastVisibleItemPositions(null)[0]
                        if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                            val finalVisibleList = ArrayList<Int>()
                            while (firstVisibleItem <= lastVisibleItem) {
                                val child = layoutManager.findViewByPosition(firstVisibleItem)
                                if (child != null) {
                                    val rect = Rect()
                                    // Here visibility is measured by width: the on-screen part of
                                    // the child's global rectangle divided by its full width, with
                                    // the same 0.8 threshold.
                                    child.getGlobalVisibleRect(rect)
                                    val visibleWidth = rect.width().toDouble()
                                    val childWidth = child.width.toDouble()
                                    val visiblePercent = visibleWidth / childWidth
                                    if (visiblePercent >= 0.8) {
                                        finalVisibleList.add(firstVisibleItem)
                                    }
                                }
                                firstVisibleItem += 1
                            }
                            if (finalVisibleList.size > 0 && viewHolder.adapter != null) {
                                // Mode 2 also passes the item name, which falls back to an empty
                                // string. items is forced non-null, so a null list throws into the
                                // catch.
                                viewHolder.adapter?.handleVisibleCard(
                                    finalVisibleList,
                                    eventsData,
                                    is_primary,
                                    section_index.toString(),
                                    data.itemName ?: "",
                                    data.items!!
                                )
                            }
                        }
                        if (viewHolder.lastVisibleCard < lastVisibleItem) {
                            viewHolder.lastVisibleCard = lastVisibleItem
                        }
                    } catch (e: Exception) {
                        // Any exception in this branch shows a long toast and is also recorded. If
                        // the throw came before the update below, lastVisibleCard is left
                        // unchanged.
                        Toast.makeText(
                            viewHolder.itemView.context,
                            "Quick Tools Ka Scroll ka catch hai ye",
                            Toast.LENGTH_LONG
                        ).show()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            else -> {
                // The visibility part of this branch tries the holder's layoutManager first, then
                // layoutManager1, then a staggered grid, and uses the first one present.
                val data = this.data as ResponseGeneralData
                val viewHolder = this.viewHolder as MultipleItemsGeneralViewHolder
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val layoutManager =
                            viewHolder.binding.recyclerList.layoutManager
                        // This is the holder's own field, separate from the RecyclerView's manager
                        // read just above. Whether this field is non-null decides the first path.
                        val llm = viewHolder.layoutManager
                        val sGLM =
                            if (!(layoutManager is StaggeredGridLayoutManager)) null else layoutManager
                        if (llm != null) {
                            var firstVisibleItem =
                                viewHolder.layoutManager!!.findFirstVisibleItemPosition()
                            val lastVisibleItem =
                                viewHolder.layoutManager!!.findLastVisibleItemPosition()
                            if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                                val finalVisibleList = ArrayList<Int>()
                                while (firstVisibleItem <= lastVisibleItem) {
                                    val child: View? =
                                        viewHolder.layoutManager!!.findViewByPosition(firstVisibleItem)
                                    if (child != null) {
                                        val rect = Rect()
                                        child.getGlobalVisibleRect(rect)
                                        val visibleWidth = rect.width().toDouble()
                                        val childWidth = child.width.toDouble()
                                        val visiblePercent = visibleWidth / childWidth
                                        if (visiblePercent >= 0.8) {
                                            // Infinite manual carousels report positions modulo the real list size
                                            if ((data.viewType ?: "")
                                                    .equals("MANUAL_CAROUSEL") && viewHolder.listSizeOfInfiniteBanners > 0
                                            ) {
                                                // For example, with listSizeOfInfiniteBanners 4,
                                                // position 9 is reported as 1, so every repeat of
                                                // one banner reports the same index. The modulo is
                                                // skipped when the size is 0.
                                                finalVisibleList.add(firstVisibleItem % viewHolder.listSizeOfInfiniteBanners)
                                            } else {
                                                finalVisibleList.add(firstVisibleItem)
                                            }
                                        }
                                    }
                                    firstVisibleItem += 1
                                }
                                // The guard checks adapter, but both calls go through
                                // nestedGeneralMainAdapter with safe calls, so a null
                                // nestedGeneralMainAdapter quietly skips them.
                                if (finalVisibleList.size > 0 && viewHolder.adapter != null) {
                                    viewHolder.nestedGeneralMainAdapter?.handleVisibleCard(
                                        finalVisibleList,
                                        eventsData,
                                        is_primary,
                                        section_index.toString()
                                    )
                                    // The same passing positions also feed the impression counter,
                                    // right after handleVisibleCard.
                                    viewHolder.nestedGeneralMainAdapter?.handleImpressionCount(
                                        finalVisibleList
                                    )
                                }
                            }
                            if (viewHolder.lastVisibleCard < lastVisibleItem) {
                                viewHolder.lastVisibleCard = lastVisibleItem
                            }
                        } else if (viewHolder.layoutManager1 != null) {
                            var firstVisibleItem =
                                viewHolder.layoutManager1!!.findFirstVisibleItemPosition()
                            val lastVisibleItem =
                                viewHolder.layoutManager1!!.findLastVisibleItemPosition()
                            // Same scan as the first path, but without the MANUAL_CAROUSEL modulo
                            // mapping.
                            if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                                val finalVisibleList = ArrayList<Int>()
                                while (firstVisibleItem <= lastVisibleItem) {
                                    val child: View? =
                                        viewHolder.layoutManager1!!.findViewByPosition(firstVisibleItem)
                                    if (child != null) {
                                        val rect = Rect()
                                        child.getGlobalVisibleRect(rect)
                                        val visibleWidth = rect.width().toDouble()
                                        val childWidth = child.width.toDouble()
                                        val visiblePercent = visibleWidth / childWidth
                                        if (visiblePercent >= 0.8) {
                                            finalVisibleList.add(firstVisibleItem)
                                        }
                                    }
                                    firstVisibleItem += 1
                                }
                                if (finalVisibleList.size > 0 && viewHolder.adapter != null) {
                                    viewHolder.nestedGeneralMainAdapter?.handleVisibleCard(
                                        finalVisibleList,
                                        eventsData,
                                        is_primary,
                                        section_index.toString()
                                    )
                                    viewHolder.nestedGeneralMainAdapter?.handleImpressionCount(
                                        finalVisibleList
                                    )
                                }
                            }
                            if (viewHolder.lastVisibleCard < lastVisibleItem) {
                                viewHolder.lastVisibleCard = lastVisibleItem
                            }
                        } else if (sGLM != null) {
                            // As in mode 2, only the first span's positions set the bounds of the
                            // scan.
                            var firstVisibleItem = sGLM.findFirstVisibleItemPositions(null)[0]
                            val lastVisibleItem = sGLM.findLastVisibleItemPositions(null)[0]
                            if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                                val finalVisibleList = ArrayList<Int>()
                                while (firstVisibleItem <= lastVisibleItem) {
                                    val child: View? = sGLM.findViewByPosition(firstVisibleItem)
                                    if (child != null) {
                                        val rect = Rect()
                                        child.getGlobalVisibleRect(rect)
                                        val visibleWidth = rect.width().toDouble()
                                        val childWidth = child.width.toDouble()
                                        val visiblePercent = visibleWidth / childWidth
                                        if (visiblePercent >= 0.8) {
                                            finalVisibleList.add(firstVisibleItem)
                                        }
                                    }
                                    firstVisibleItem += 1
                                }
                                // This path checks nestedGeneralMainAdapter itself instead of
                                // adapter.
                                if (finalVisibleList.size > 0 && viewHolder.nestedGeneralMainAdapter != null) {
                                    viewHolder.nestedGeneralMainAdapter?.handleVisibleCard(
                                        finalVisibleList,
                                        eventsData,
                                        is_primary,
                                        section_index.toString()
                                    )
                                    viewHolder.nestedGeneralMainAdapter?.handleImpressionCount(
                                        finalVisibleList
                                    )
                                }
                            }
                            if (viewHolder.lastVisibleCard < lastVisibleItem) {
                                viewHolder.lastVisibleCard = lastVisibleItem
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Returning here also skips the carousel-dot update below for this event.
                        return
                    }
                }
                // Runs whatever newState is, updating currentBannerPosition and the dot indicators
                // for three carousel view types. Any other view type does nothing here.
                try {
                    val viewType = data.viewType ?: ""
                    if (viewType.equals("CAROUSEL_PRODUCTS")) {
                        val recyclerViewList =
                            viewHolder.binding.recyclerList.layoutManager as WrapContentLinearLayoutManager
                        // The last visible position, even a partly shown one, drives the dot. A
                        // value of -1 (nothing laid out) is treated as 0.
                        var visiblePosition = recyclerViewList.findLastVisibleItemPosition()
                        if (visiblePosition == -1) visiblePosition = 0
                        val realposition: Int
                        // Map the looping carousel position back to a real item index
                        if (visiblePosition > 0) {
                            // Example with itemsSize 5: visiblePosition 7 gives realposition 2, so
                            // currentBannerPosition becomes 1. visiblePosition 10 gives
                            // realposition 0, which maps to 4 if the current position was 3 or 0,
                            // and to 0 otherwise. An itemsSize of 0 throws ArithmeticException,
                            // which the catch records.
                            realposition = visiblePosition % viewHolder.itemsSize
                            if (realposition == 0) {
                                if (viewHolder.currentBannerPosition == viewHolder.itemsSize - 2) {
                                    viewHolder.currentBannerPosition = viewHolder.itemsSize - 1
                                } else if (viewHolder.currentBannerPosition == 0) {
                                    viewHolder.currentBannerPosition = viewHolder.itemsSize - 1
                                } else {
                                    viewHolder.currentBannerPosition = realposition
                                }
                            } else {
                                viewHolder.currentBannerPosition = realposition - 1
                            }
                        } else {
                            // Reached only when visiblePosition is 0, so this sets 0, or throws if
                            // itemsSize is 0.
                            viewHolder.currentBannerPosition = visiblePosition % viewHolder.itemsSize
                        }
                        if (viewHolder.ivArrayDotsPager != null) {
                            // Every dot is reset to unselected first and then at most one is
                            // selected, so no earlier selection survives this step.
                            for (i in viewHolder.ivArrayDotsPager!!.indices) viewHolder.ivArrayDotsPager!![i]
                                .setImageResource(R.drawable.ic_cat_indicator_unselected)
                            // The bounds check stops a negative position, or one beyond the dot
                            // array, from selecting anything.
                            if (viewHolder.ivArrayDotsPager!!.size > viewHolder.currentBannerPosition && viewHolder.currentBannerPosition > -1) viewHolder.ivArrayDotsPager!![viewHolder.currentBannerPosition].setImageResource(
                                R.drawable.ic_cat_indicator_selected
                            )
                        }
                    } else if (viewType.equals("CAROUSEL_DOTS")) {
                        val recyclerViewList =
                            viewHolder.binding.recyclerList.layoutManager as LinearLayoutManager
                        var validFlag = true
                        // Unlike the other two carousels, this one uses the last completely
                        // visible position. A result of -1 means no item is fully shown.
                        var visiblePosition = recyclerViewList.findLastCompletelyVisibleItemPosition()
                        if (visiblePosition == -1) {
                            visiblePosition = 0
                            // With validFlag false every dot stays unselected for this event, even
                            // though currentBannerPosition is set to 0.
                            validFlag = false
                        }
                        // A plain modulo with no shift by one. For example, itemsSize 4 and
                        // position 6 gives 2.
                        viewHolder.currentBannerPosition = visiblePosition % viewHolder.itemsSize
                        if (viewHolder.ivArrayDotsPager != null) {
                            for (i in viewHolder.ivArrayDotsPager!!.indices) viewHolder.ivArrayDotsPager!![i]
                                .setImageResource(R.drawable.ic_cat_indicator_unselected)
                            if (viewHolder.ivArrayDotsPager!!.size > viewHolder.currentBannerPosition && viewHolder.currentBannerPosition > -1 && validFlag) viewHolder.ivArrayDotsPager!![viewHolder.currentBannerPosition].setImageResource(
                                R.drawable.ic_cat_indicator_selected
                            )
                        }
                    } else if (viewType.equals("HORIZONTAL_ZOOM_PRODUCT_CAROUSEL")) {
                        val recyclerViewList =
                            viewHolder.binding.recyclerList.layoutManager as WrapContentLinearLayoutManager
                        var visiblePosition = recyclerViewList.findLastVisibleItemPosition()
                        if (visiblePosition == -1) visiblePosition = 0
                        val realposition: Int
                        // Map the looping carousel position back to a real item index
                        if (visiblePosition > 0) {
                            // Same mapping as CAROUSEL_PRODUCTS, including the itemsSize - 2 and 0
                            // cases, which both land on the last index.
                            realposition = visiblePosition % viewHolder.itemsSize
                            if (realposition == 0) {
                                if (viewHolder.currentBannerPosition == viewHolder.itemsSize - 2) {
                                    viewHolder.currentBannerPosition = viewHolder.itemsSize - 1
                                } else if (viewHolder.currentBannerPosition == 0) {
                                    viewHolder.currentBannerPosition = viewHolder.itemsSize - 1
                                } else {
                                    viewHolder.currentBannerPosition = realposition
                                }
                            } else {
                                viewHolder.currentBannerPosition = realposition - 1
                            }
                        } else {
                            viewHolder.currentBannerPosition = visiblePosition % viewHolder.itemsSize
                        }
                        if (viewHolder.ivArrayDotsPager != null) {
                            for (i in viewHolder.ivArrayDotsPager!!.indices) viewHolder.ivArrayDotsPager!![i]
                                .setImageResource(R.drawable.ic_cat_indicator_unselected)
                            if (viewHolder.ivArrayDotsPager!!.size > viewHolder.currentBannerPosition && viewHolder.currentBannerPosition > -1) viewHolder.ivArrayDotsPager!![viewHolder.currentBannerPosition].setImageResource(
                                R.drawable.ic_cat_indicator_selected
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Records failures from the casts or the modulo. In that case the dots may
                    // stay as they were before this call.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Adds nothing to the base implementation, so no work is done on individual scroll frames.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
