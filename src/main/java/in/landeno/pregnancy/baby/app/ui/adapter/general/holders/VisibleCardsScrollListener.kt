/*
 * Reports the cards of a featured-topics row that are at least 80% visible by width once scrolling
 * stops. Either or both layout managers given at construction are checked in turn, linear first
 * and then grid, each with the same measuring loop. Cards that pass go to the adapter's
 * handleVisibleCard, with the section id as a string, and to handleImpressionCount. The holder's
 * lastVisibleCard keeps the highest last visible position seen from either manager. Any exception,
 * such as a failed cast, is recorded to Crashlytics and the rest of the pass is skipped.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import kotlin.jvm.internal.Ref
import com.google.firebase.crashlytics.FirebaseCrashlytics
class VisibleCardsScrollListener(
    private val layoutManagerRef: RecyclerView.LayoutManager?,
    private val adapter: GeneralMainAdapter?,
    private val eventsData: EventsData,
    private val isGeneralActivity: Boolean,
    private val sectionId: Int,
    private val viewHolder: FeaturedTopicsViewHolder,
    private val gridLayoutManagerRef: RecyclerView.LayoutManager?
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A GridLayoutManager is also a LinearLayoutManager, so a grid passed here takes
                // this branch too; any other type throws and lands in the catch.
                val linearLayoutManager1 = layoutManagerRef as LinearLayoutManager?
                if (linearLayoutManager1 != null) {
                    var first: Int = linearLayoutManager1.findFirstVisibleItemPosition()
                    var last: Int = linearLayoutManager1.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val list = ArrayList<Int>()
                        // Collect cards that are at least 80% visible horizontally
                        while (first <= last) {
                            val itemView = linearLayoutManager1.findViewByPosition(first)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)
                                val viewWidth = itemView.width
                                // Visible width over full width: a 200 px card with 170 px on
                                // screen gives 0.85 and is reported.
                                val widthOffScreen: Double = rect.width().toDouble() / viewWidth.toDouble()
                                if (widthOffScreen >= 0.8) {
                                    list.add(first)
                                }
                            }

                            if (first == last) break
                            first += 1
                        }

                        // Both adapter calls get the same list, and neither runs when no card
                        // passes or there is no adapter.
                        if (list.size > 0 && adapter != null) {
                            adapter.handleVisibleCard(list, eventsData, isGeneralActivity, sectionId.toString())
                            adapter.handleImpressionCount(list)
                        }

                    }

                    // This runs even when no position was found; the value is only raised, so a -1
                    // never lowers it.
                    if (viewHolder!!.lastVisibleCard < last) {
                        viewHolder!!.lastVisibleCard = last
                    }

                }

                // This branch runs whatever the linear branch did, so with both managers set the
                // adapter is called once for each.
                val gridLayoutManager1 = gridLayoutManagerRef as GridLayoutManager?
                if (gridLayoutManager1 != null) {
                    var first: Int = gridLayoutManager1.findFirstVisibleItemPosition()
                    var last: Int = gridLayoutManager1.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        val list = ArrayList<Int>()
                        while (first <= last) {
                            val itemView = gridLayoutManager1.findViewByPosition(first)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)
                                val viewWidth = itemView.width
                                val widthOffScreen: Double = rect.width().toDouble() / viewWidth.toDouble()
                                // The grid uses the same 80% width bar as the linear branch.
                                if (widthOffScreen >= 0.8) {
                                    list.add(first)
                                }
                            }

                            if (first == last) break
                            first += 1
                        }

                        if (list.size > 0 && adapter != null) {
                            adapter.handleVisibleCard(list, eventsData, isGeneralActivity, sectionId.toString())
                            adapter.handleImpressionCount(list)
                        }

                    }

                    if (viewHolder!!.lastVisibleCard < last) {
                        viewHolder!!.lastVisibleCard = last
                    }

                }
            }
        } catch (e: Exception) {
            // Exceptions are recorded, not rethrown, so a failure in the linear pass also skips
            // the grid pass.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}
