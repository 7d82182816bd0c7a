/*
 * Keeps a row of indicator dots in step with a scrolling gift list and reports which cards are
 * mostly on screen. kind 0 drives ChooseFreeGiftActivity with ChooseFreeGiftAdapter, and any other
 * kind drives ChooseFreeGiftActivityNew with ChooseFreeGiftAdapterNew. host and adapter must be
 * those types, or the casts throw. On each scroll state change the selected dot is worked out
 * again from the last visible item and written back to the activity. Cards are measured and passed
 * to the adapter's handleVisibleCard only once scrolling settles to idle.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.cart.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.ChooseFreeGiftAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.ChooseFreeGiftAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

/**
 * spanCount serves as the modulus for positions and as the dot count when a -1 index is wrapped
 * around.
 */
class IndicatorScrollListener(
    val host: BaseActivity,
    val spanCount: Int,
    val adapter: RecyclerView.Adapter<*>,
    val kind: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val activity = host as ChooseFreeGiftActivity
                // Highlight the page indicator that matches the last visible item
                try {
                    var lastVisibleItem =
                        (activity.binding.recyclerView.layoutManager as WrapContentLinearLayoutManager)
                            .findLastVisibleItemPosition()
                    // NO_POSITION, which comes back when nothing is laid out, is treated as item
                    // 0, so the first dot is selected.
                    if (lastVisibleItem == RecyclerView.NO_POSITION) lastVisibleItem = 0
                    try {
                        // Maps the last visible position to a dot. With spanCount 4, position 5
                        // gives 5%4-1 = 0 and position 6 gives 1. Position 4 gives -1, which the
                        // next line wraps to 3, and position 0 stays 0.
                        activity.selectedPosition = if (lastVisibleItem > 0) {
                            lastVisibleItem % spanCount - 1
                        } else {
                            lastVisibleItem % spanCount
                        }
                        if (activity.selectedPosition == -1) activity.selectedPosition = spanCount - 1
                        // All dots are reset first, and then only an index inside the list is
                        // highlighted, so an out-of-range index leaves every dot unselected.
                        if (activity.indicators != null) {
                            for (index in 0 until activity.indicators!!.size) {
                                activity.indicators!![index].setImageResource(R.drawable.ic_cat_indicator_unselected)
                            }
                            if (activity.indicators!!.size > activity.selectedPosition &&
                                activity.selectedPosition > -1
                            ) {
                                activity.indicators!![activity.selectedPosition].setImageResource(
                                    R.drawable.ic_cat_indicator_selected
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are recorded to Crashlytics and swallowed, so a failed dot
                        // update does not stop the visible-card check below.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Cards are measured only once scrolling stops, so nothing is reported while the
                // list is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = (activity.binding.recyclerView.layoutManager as WrapContentLinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    val last = (activity.binding.recyclerView.layoutManager as WrapContentLinearLayoutManager)
                        .findLastVisibleItemPosition()
                    if (first != RecyclerView.NO_POSITION.toInt() && last != RecyclerView.NO_POSITION.toInt()) {
                        val visiblePositions = ArrayList<Int>()
                        for (pos in first..last) {
                            val curView = (activity.binding.recyclerView.layoutManager as WrapContentLinearLayoutManager)
                                .findViewByPosition(pos)!!
                            val offsetViewBounds = Rect(0, 0, 0, 0)
                            curView.getGlobalVisibleRect(offsetViewBounds)
                            // This is the share of the card's width that is on screen. A 200 px
                            // card showing 150 px gives 0.75 and is counted; one showing 100 px
                            // gives 0.5 and is not, since the cut-off is 0.60.
                            val visibleWidthPercent =
                                offsetViewBounds.width().toDouble() / curView.width.toDouble()
                            if (visibleWidthPercent >= 0.60) visiblePositions.add(pos)
                        }
                        // The adapter is called only when at least one card passes the cut-off.
                        if (visiblePositions.size > 0) {
                            (adapter as ChooseFreeGiftAdapter).handleVisibleCard(
                                visiblePositions,
                                activity.chatClient,
                                activity.screenName
                            )
                        }
                    }
                }
            }
            else -> {
                // Same flow for the newer screen, using listView, lastPosition and indicatorViews,
                // with ic_product_indicator for the selected dot.
                val activity = host as ChooseFreeGiftActivityNew
                try {
                    var lastVisibleItem =
                        (activity.binding.listView.layoutManager as WrapContentLinearLayoutManager)
                            .findLastVisibleItemPosition()
                    if (lastVisibleItem == RecyclerView.NO_POSITION.toInt()) lastVisibleItem = 0
                    try {
                        activity.lastPosition = if (lastVisibleItem > 0) {
                            lastVisibleItem % spanCount - 1
                        } else {
                            lastVisibleItem % spanCount
                        }
                        if (activity.lastPosition == -1) activity.lastPosition = spanCount - 1
                        if (activity.indicatorViews != null) {
                            for (index in 0 until activity.indicatorViews!!.size) {
                                activity.indicatorViews!![index].setImageResource(R.drawable.ic_cat_indicator_unselected)
                            }
                            if (activity.indicatorViews!!.size > activity.lastPosition &&
                                activity.lastPosition > -1
                            ) {
                                activity.indicatorViews!![activity.lastPosition].setImageResource(
                                    R.drawable.ic_product_indicator
                                )
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = (activity.binding.listView.layoutManager as WrapContentLinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    val last = (activity.binding.listView.layoutManager as WrapContentLinearLayoutManager)
                        .findLastVisibleItemPosition()
                    if (first != RecyclerView.NO_POSITION.toInt() && last != RecyclerView.NO_POSITION.toInt()) {
                        val visiblePositions = ArrayList<Int>()
                        for (pos in first..last) {
                            val curView = (activity.binding.listView.layoutManager as WrapContentLinearLayoutManager)
                                .findViewByPosition(pos)!!
                            val offsetViewBounds = Rect(0, 0, 0, 0)
                            curView.getGlobalVisibleRect(offsetViewBounds)
                            val visibleWidthPercent =
                                offsetViewBounds.width().toDouble() / curView.width.toDouble()
                            if (visibleWidthPercent >= 0.60) {
                                // Positions are reduced modulo itemCount before they are reported,
                                // so with itemCount 5 a card at position 7 is reported as 2.
                                visiblePositions.add(pos % activity.itemCount)
                            }
                        }
                        // Unlike kind 0, the newer adapter also receives the activity's
                        // screenSource.
                        if (visiblePositions.size > 0) {
                            (adapter as ChooseFreeGiftAdapterNew).handleVisibleCard(
                                visiblePositions,
                                activity.chatClient,
                                activity.screenName,
                                activity.screenSource
                            )
                        }
                    }
                }
            }
        }
    }
}
