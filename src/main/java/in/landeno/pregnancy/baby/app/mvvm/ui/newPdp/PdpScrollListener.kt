/*
 * Holds two scroll behaviours for the product page, chosen once by type. Type 0 drives the toolbar
 * state and pull-to-refresh. Any other type reports visible sections to the adapter, which uses
 * them for analytics, video and strips. The two paths share state on the fragment. onScrolled sets
 * hasSpinAnimated and onScrollStateChanged reads it. The fragment's pendingPopupItems and
 * pendingAnalyticsItems lists are refilled on each idle pass. lastVisiblePosition only ever grows,
 * and lastEventTime throttles strip updates.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import kotlin.math.max
import kotlin.math.min

class PdpScrollListener(
    val fragment: NativePdpFragment,
    val type: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            0 -> {
                // Pull-to-refresh is turned on or off only when the last scroll was a plain
                // downward one. It is on only while item 0 is fully visible. In every other case
                // its enabled state is left as it was.
                if (fragment.hasSpinAnimated) {
                    val layout = fragment.binding.refreshLayout
                    if (layout != null) {
                        val layoutManager = fragment.linearLayoutManager
                        layout.isEnabled = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
            }

            else -> {
                // These lists belong to the fragment and are cleared on each idle pass with valid
                // positions, so they only hold the result of the latest settle.
                val viewedItemPositions = fragment.pendingPopupItems
                val analyticsItems = fragment.pendingAnalyticsItems

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // If there is no layout manager this gives -1. An empty list also gives
                        // -1, since RecyclerView uses NO_POSITION for that.
                        val firstPos: Int = fragment.linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
                        val lastPos: Int = fragment.linearLayoutManager?.findLastVisibleItemPosition() ?: -1

                        if (firstPos != -1 && lastPos != -1) {
                            analyticsItems.clear()
                            viewedItemPositions.clear()

                            val recyclerViewHeight: Float = fragment.binding.rvPdpMain.height.toFloat()

                            // Collect positions at least 80% visible and those fully visible
                            var i: Int = firstPos
                            while (i <= lastPos) {
                                val view = fragment.linearLayoutManager?.findViewByPosition(i)
                                if (view != null) {
                                    val totalHeight: Float = view.height.toFloat()
                                    // Views with zero height are skipped, which prevents a
                                    // division by zero in the ratio.
                                    if (totalHeight > 0f) {
                                        val top: Float = view.top.toFloat()
                                        val bottom: Float = view.bottom.toFloat()

                                        // Each view is clipped to the list bounds. For example, a
                                        // view with top -50 and bottom 450 (height 500) in a list
                                        // 1000 high is visible from 0 to 450. That gives a ratio
                                        // of 0.9, so it goes into analytics but not into the
                                        // viewed list.
                                        val visibleTop: Float = max(top, 0f)
                                        val visibleBottom: Float =
                                            min(bottom, recyclerViewHeight)
                                        val visibleHeight: Float =
                                            max(0f, visibleBottom - visibleTop)

                                        val visibleRatio: Float = visibleHeight / totalHeight
                                        if (visibleRatio >= 0.8f) {
                                            analyticsItems.add(i)
                                        }
                                        if (visibleRatio >= 1.0f) {
                                            viewedItemPositions.add(i)
                                        }
                                    }
                                }
                                i++
                            }

                            if (analyticsItems.isNotEmpty()) {
                                fragment.pdpAdapter?.handleVisibleSection(analyticsItems, fragment)
                            }
                            if (viewedItemPositions.isNotEmpty()) {
                                // The fully visible list only decides whether this call happens.
                                // The list it passes is the one with items at least 80% visible.
                                fragment.pdpAdapter?.handleVisibleVideoSection(
                                    analyticsItems,
                                    false
                                )
                            }

                            // This keeps the deepest position the user has reached, so scrolling
                            // back up never lowers it.
                            if (fragment.lastVisiblePosition < lastPos) {
                                fragment.lastVisiblePosition = lastPos
                            }
                        }
                    } catch (e: Exception) {
                        // A failure is recorded and the scroll goes on. The lists may be left
                        // partly filled.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItem: Int =
                    (fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // The toolbar is set to state 0 at the top, or to 1 once a later item is the first
                // fully visible one. If no item is fully visible the result is -1, and the toolbar
                // is left as it was.
                if (firstVisibleItem == 0) {
                    fragment.toggleToolbar(0)
                } else if ((fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0) {
                    fragment.toggleToolbar(1)
                }

                // This is true only for a pure downward content scroll, with dy above 0 and no
                // horizontal movement. Any other scroll event clears it.
                fragment.hasSpinAnimated = dx == 0 && dy > 0

                val firstVisible: Int =
                    (fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastCompletelyVisibleItem: Int =
                    (fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                var i: Int = firstVisible
                // Each position in the visible range must have a laid-out view, because the !!
                // throws if one is missing. This loop has no catch.
                while (i <= lastCompletelyVisibleItem) {
                    val view: View =
                        (fragment.binding.rvPdpMain.layoutManager as LinearLayoutManager).findViewByPosition(i)!!
                    // Only rows that contain a nested widgetRv are looked at further, and that
                    // nested list must have a LinearLayoutManager.
                    val widgetRv: RecyclerView? = view.findViewById(R.id.widgetRv)
                    if (widgetRv != null) {
                        val widgetLayoutManager: LinearLayoutManager = (widgetRv.layoutManager as LinearLayoutManager?)!!
                        widgetLayoutManager.findFirstVisibleItemPosition()
                        widgetLayoutManager.findLastVisibleItemPosition()
                    }
                    if (i == lastCompletelyVisibleItem) return
                    i++
                }
            }

            else -> {
                super.onScrolled(recyclerView, dx, dy)

                // Throttle strip updates to once per 100 ms
                val now = SystemClock.uptimeMillis()
                // For example, with events at 1000, 1050 and 1120 ms, the 1050 one is dropped and
                // the one at 1120 is handled. The timestamp moves only when an event is handled.
                if (now - fragment.lastEventTime >= 100L) {
                    fragment.lastEventTime = now

                    // The method returns early only when there is no layout manager. A position of
                    // -1 for an empty list is still passed on.
                    val pos = fragment.linearLayoutManager?.findFirstVisibleItemPosition() ?: return
                    fragment.linearLayoutManager?.findLastVisibleItemPosition()?.let { lastItem ->
                        fragment.pdpAdapter?.handleTopStripSection(pos, lastItem, fragment)
                        // The top strip is updated on every throttled event. The bottom strip
                        // waits until the fragment marks its bottom CTA as ready.
                        if (fragment.isBottomCtaReady) {
                            fragment.pdpAdapter?.handleStripSection(pos, lastItem, fragment)
                        }
                    }
                }
            }
        }
    }
}
