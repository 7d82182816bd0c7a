/*
 * Reacts to a RecyclerView's scroll events in one of five ways, picked by category. On a
 * scroll-state change it collects the positions whose views are mostly on screen and passes them
 * to a visible-section or visible-card handler. For categories 0 and 1 the threshold is 70% and
 * for all others it is 50%. Categories 0 and 1 also expand or collapse an app bar at the list top,
 * make the selected tab follow the list, and raise a furthest-seen position. Only category 1 uses
 * onScrolled, where an IntRef passed as adapter decides whether its toolbar is hidden, slid away
 * or shown.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.analytics.FirebaseAnalyticsUtil
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref
import app.ui.ViewAnimatorListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Scroll listener shared by several screens; [category] selects the screen and
 * decides how [activity], [list] and [adapter] are interpreted.
 */
class CategoryScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: Any,
    private val list: Any?,
    private val adapter: Any?,
    private val category: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * Categories 0, 1 and the default branch act only once scrolling settles to idle; categories 2
     * and 3 run on every state change, including the start of a drag.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (category) {
            0 -> {
                // These casts run before the try block, so a list, layout manager or activity of
                // the wrong type throws ClassCastException out of the listener rather than being
                // recorded; the bare cast statements smart-cast the values for the rest of the
                // branch.
                val list = list as ArrayList<ResponseGeneralData>
                layoutManager as WrapContentLinearLayoutManager
                activity as SelroTraDetailActivity
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                try {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // The app bar is adjusted only while item 0 is the first visible item and
                    // activity.isScrolling is false.
                    if (firstVisibleItemPosition == 0 && !activity.isScrolling) {
                        val view: View? = layoutManager.findViewByPosition(0)
                        // When item 0's top sits exactly at 0 the list is at its very top, so the
                        // bar expands; if item 0 is partly scrolled off, say top = -40, the bar
                        // collapses.
                        if (view != null && view.top == 0) {
                            activity.binding.appBar.setExpanded(true, true);
                        } else {
                            activity.binding.appBar.setExpanded(false, true);
                        }
                    }

                    if (!activity.newUx) {
                        // Prefers the last fully visible position; when no item is fully visible
                        // the call returns NO_POSITION (-1), and the last partly visible position
                        // is used instead.
                        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                            .let { if (it == RecyclerView.NO_POSITION) lastVisibleItemPosition else it };
                        // When the list can no longer scroll down, selectedPosition is set to the
                        // last index and the tab comes from pos rather than from the first visible
                        // item; with 10 items and pos 8, selectedPosition becomes 9 and item 8's
                        // subtab is selected.
                        if (!activity.binding.listFirst.canScrollVertically(1)) {
                            activity.selectedPosition = (list.size - 1).toInt();
                            list.get(pos).id?.let {
                                activity.selectSubtab(it, false);
                            }
                        } else {
                            // Otherwise the first visible item decides the tab, and selectSubtab
                            // runs only when that position differs from selectedPosition, so
                            // settling again on the same item does not reselect it.
                            if (firstVisibleItemPosition > -1 && activity.selectedPosition != firstVisibleItemPosition) {
                                activity.selectedPosition = firstVisibleItemPosition;
                                list.get(firstVisibleItemPosition).id?.let {
                                    activity.selectSubtab(it, false);
                                }
                            }
                        }
                    }
                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                        // Handle the visible items
                        val listPositionList = ArrayList<Int>();
                        // The range is inclusive: with first 3 and last 5, positions 3, 4 and 5
                        // are checked, and positions without an attached view give null and are
                        // skipped.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val v = layoutManager.findViewByPosition(i);
                            if (v != null) {
                                val totalHeight = v.height;
                                val rect = Rect();
                                // rect receives the on-screen part of the view, so its height is
                                // the visible pixel count; a 300px card with 210px showing gives
                                // 0.7 and counts, while 200px gives about 0.67 and does not.
                                v.getGlobalVisibleRect(rect);
                                val visibleHeight = rect.height();
                                if (visibleHeight / totalHeight.toDouble() >= 0.7) {
                                    listPositionList.add(i);
                                }
                            }
                        }

                        // eventsData!! throws when eventsData is null; the catch below records
                        // this, and no sections are reported for this settle.
                        if (listPositionList.size > 0) {
                            (adapter as GeneralMainAdapter).handleVisibleSection(
                                listPositionList,
                                activity.eventsData!!,
                                true,
                                false,
                                trackingValue = SessionManager2.getInstance(activity.context)
                                    .getTrackingValue(activity.context),
                            );
                        }
                    }

                    // lastVisibleCard only grows here, keeping the largest last-visible position
                    // reached across idle events.
                    if (activity.lastVisibleCard < lastVisibleItemPosition) {
                        activity.lastVisibleCard = lastVisibleItemPosition;
                    }
                } catch (ex: Exception) {
                    // Any exception inside the try, such as a null eventsData or a pos of -1
                    // passed to list.get, is reported to Crashlytics and swallowed.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }

            // Same flow as category 0, but against SelroTraDetailActivityNew. Here isScrollPending
            // guards the app-bar step and isInitialLoadPending guards tab syncing. currentTabIndex
            // and onTabSelected take the place of selectedPosition and selectSubtab. The
            // constructor's adapter is not used in this branch; onScrolled reads it as an IntRef.
            1 -> {
                val list = list as ArrayList<ResponseGeneralData>
                layoutManager as WrapContentLinearLayoutManager
                activity as SelroTraDetailActivityNew
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                try {
                    var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    if (firstVisibleItemPosition == 0 && !activity.isScrollPending) {
                        val view: View? = layoutManager.findViewByPosition(0)
                        if (view != null && view.top == 0) {
                            activity.binding.collapsingAppBar.setExpanded(true, true);
                        } else {
                            activity.binding.collapsingAppBar.setExpanded(false, true);
                        }
                    }

                    if (!activity.isInitialLoadPending) {
                        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                            .let { if (it == RecyclerView.NO_POSITION) lastVisibleItemPosition else it };
                        if (!activity.binding.firstRecycler.canScrollVertically(1)) {
                            activity.currentTabIndex = (list.size - 1).toInt();
                            list.get(pos).id?.let {
                                activity.onTabSelected(it, false);
                            }
                        } else {
                            if (firstVisibleItemPosition > -1 && activity.currentTabIndex != firstVisibleItemPosition) {
                                activity.currentTabIndex = firstVisibleItemPosition;
                                list.get(firstVisibleItemPosition).id?.let {
                                    activity.onTabSelected(it, false);
                                }
                            }
                        }
                    }
                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                        // Handle the visible items
                        val listPositionList = ArrayList<Int>();
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val v = layoutManager.findViewByPosition(i);
                            if (v != null) {
                                val totalHeight = v.height;
                                val rect = Rect();
                                v.getGlobalVisibleRect(rect);
                                val visibleHeight = rect.height();
                                if (visibleHeight / totalHeight.toDouble() >= 0.7) {
                                    listPositionList.add(i);
                                }
                            }
                        }

                        // Sections go to the activity's own mainAdapter; when it is null, the safe
                        // call skips reporting without error.
                        if (listPositionList.size > 0) {
                            (activity.mainAdapter)?.handleVisibleSection(
                                listPositionList,
                                activity.eventsData!!,
                                true,
                                false,
                                trackingValue = SessionManager2.getInstance(activity.context)
                                    .getTrackingValue(activity.context),
                            );
                        }
                    }

                    // Like lastVisibleCard in category 0, scrollTargetPosition is only ever raised
                    // here, never lowered.
                    if (activity.scrollTargetPosition < lastVisibleItemPosition) {
                        activity.scrollTargetPosition = lastVisibleItemPosition;
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }

            // Here activity is an AppHomeCategoriesV2ViewHolder, list is a FirebaseAnalyticsUtil
            // and adapter is a String, all passed on to handleVisibleCard; there is no try block,
            // so a failed cast escapes to the caller.
            2 -> {
                activity as AppHomeCategoriesV2ViewHolder;
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                val listPositionList = ArrayList<Int>();
                // Both positions are -1 when no item is laid out, for example with an empty list,
                // and nothing is reported.
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                    return;
                }

                // Handle the visible items
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val viewAtPosition: View? = layoutManager.findViewByPosition(i);
                    viewAtPosition?.let {
                        // Visibility comes from CommonHelpers.getVisibleHeight with a 0.5
                        // threshold: a 400px card counts with 200px showing, but not with 199px.
                        val visibleHeight = CommonHelpers.getVisibleHeight(it);
                        val totalHeight = it.height;
                        if (visibleHeight / totalHeight.toDouble() >= 0.5) {
                            listPositionList.add(i);
                        }
                    }
                }

                if (listPositionList.size > 0) {
                    if (activity.adapter2 != null) {
                        // list is cast as nullable and then forced with !!, so a null list throws
                        // NullPointerException.
                        activity.adapter2?.handleVisibleCard(listPositionList, (list as FirebaseAnalyticsUtil?)!!, adapter as String);
                    }
                }
            }

            // Identical to category 2, except that the positions go to adapter1.
            3 -> {
                activity as AppHomeCategoriesV2ViewHolder;
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                val listPositionList = ArrayList<Int>();
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                    return;
                }

                // Handle the visible items
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val viewAtPosition :View? = layoutManager.findViewByPosition(i)
                    viewAtPosition?.let {
                        val visibleHeight = CommonHelpers.getVisibleHeight(it);
                        val totalHeight = it.height;
                        if (visibleHeight / totalHeight.toDouble() >= 0.5) {
                            listPositionList.add(i);
                        }
                    }
                }

                if (listPositionList.size > 0) {
                    if (activity.adapter1 != null) {
                        activity.adapter1?.handleVisibleCard(listPositionList, (list as FirebaseAnalyticsUtil?)!!, adapter as String);
                    }
                }
            }

            else -> {
                // In the default branch, activity must be an AppHomeCategoriesAdapter, list a
                // single ResponseGeneralData and adapter a String, and only idle events are
                // handled.
                layoutManager as WrapContentLinearLayoutManager
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                    return
                }

                val listPositionList = ArrayList<Int>();
                // Handle the visible items
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val viewAtPosition = layoutManager.findViewByPosition(i)
                    viewAtPosition?.let {
                        val visibleHeight = CommonHelpers.getVisibleHeight(it);
                        val totalHeight = it.height;
                        if (visibleHeight / totalHeight.toDouble() >= 0.5) {
                            listPositionList.add(i);
                        }
                    }
                }

                // Reports whenever at least one item is half visible; every idle event reports
                // again, so the same positions can reach the handler more than once.
                if (listPositionList.size > 0) {
                    (activity as AppHomeCategoriesAdapter).handleVisibleSection(
                        listPositionList,
                        list as ResponseGeneralData,
                        adapter as String
                    );
                }
            }
        }
    }


    /**
     * Only category 1 reacts to scroll deltas; every other category just calls super.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (category) {
            1 -> {
                activity as SelroTraDetailActivityNew;
                super.onScrolled(recyclerView, dx, dy);
                val layManager = recyclerView.layoutManager as LinearLayoutManager;
                val firstVisibleItemPosition = layManager.findFirstVisibleItemPosition();
                val lastVisibleItemPosition = layManager.findLastVisibleItemPosition();
                // The IntRef is read on every callback, so any holder of the same ref can change
                // the tracked position between scrolls; -1 means no position is tracked.
                val currentTab = adapter as Ref.IntRef;
                if (currentTab.element != -1) {
                    // While the tracked position lies between the first and last visible
                    // positions, the app bar is removed, whatever the scroll direction.
                    if (firstVisibleItemPosition <= currentTab.element && currentTab.element <= lastVisibleItemPosition) {
                        activity.binding.appBar.visibility = View.GONE;
                    } else if (dy > 0) { // Scrolling down
                        // Animate to hide the toolbar
                        if (activity.binding.appBar.visibility == View.VISIBLE && dy > 10) {
                            // A downward scroll of more than 10px with the bar visible slides the
                            // bar up by its own height over 300ms, with a ViewAnimatorListener
                            // attached; downward deltas of 1 to 10px change nothing.
                            val animator = ObjectAnimator.ofFloat(
                                activity.binding.appBar, "translationY", -1f * activity.binding.appBar.height,
                            );
                            animator.duration = 300;
                            animator.addListener(ViewAnimatorListener(activity, 3));
                            animator.start();
                        }
                    } else if (dy < -20) { // Scrolling up
                        // Animate to show the toolbar
                        activity.binding.appBar.visibility = View.VISIBLE;
                        // An upward scroll of more than 20px first makes the bar visible and then
                        // slides it back to translationY 0; a dy from -20 to 0 leaves the bar as
                        // it is.
                        val animator = ObjectAnimator.ofFloat(
                            activity.binding.appBar, "translationY", 0f,
                        );
                        animator.duration = 300;
                        animator.start();
                    }
                } else {
                    // With no tracked position, the bar is set to GONE on every scroll callback.
                    activity.binding.appBar.visibility = View.GONE;
                }
            }

            else -> super.onScrolled(recyclerView, dx, dy);
        }
    }
}
