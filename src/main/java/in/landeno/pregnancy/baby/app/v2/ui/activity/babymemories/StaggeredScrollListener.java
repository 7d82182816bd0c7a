/*
 * When a staggered grid of frames stops scrolling, this listener finds which items are mostly on
 * screen and passes them to the frames adapter for visibility tracking. It also raises the
 * activity's pageIndex to the furthest last visible position seen so far. The two kinds run
 * identical steps and differ only in the section label they send: kind 0 sends the span-2 label,
 * and every other kind sends the span-1 label. Exceptions in either phase are recorded in
 * Crashlytics and never propagate.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter;

import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Selects the section label. Kind 0 pairs with a two-span grid label, and any other value
     * pairs with a one-span label.
     */
    public final int kind;
    
    public final StaggeredGridLayoutManager layoutManager;
    public final FramesAdapter adapter;
    public final MemoriesActivity activity;

    public StaggeredScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager, FramesAdapter framesAdapter, MemoriesActivity memoriesActivity, int kind) {
        this.kind = kind;
        this.layoutManager = staggeredGridLayoutManager;
        this.adapter = framesAdapter;
        this.activity = memoriesActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0: {
                // State 0 is RecyclerView's idle state, so visibility is measured once scrolling
                // has fully stopped, not on every frame.
                if (newState == 0) {
                    int firstVisibleItemPositions;
                    int lastVisibleItemPositions;
                    try {
                        StaggeredGridLayoutManager layoutManager = this.layoutManager;
                        // Passing null makes the layout manager allocate one array entry per span.
                        // Only the first span's entry is used, so positions are measured in that
                        // column.
                        int[] firstPositions = layoutManager.findFirstVisibleItemPositions(null);
                        firstVisibleItemPositions = firstPositions[0];
                        int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                        lastVisibleItemPositions = lastPositions[0];
                    } catch (Exception e) {
                        // If positions can't be read, the error is recorded and the whole handler
                        // exits, so pageIndex is left unchanged.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        break;
                    }
                    try {
                        MemoriesActivity activity = this.activity;
                        // -1 means the layout manager found no visible item in that span, so the
                        // per-item check is skipped.
                        if (firstVisibleItemPositions != -1 && lastVisibleItemPositions != -1) {
                            ArrayList<Integer> viewToVisit = new ArrayList<>();
                            if (firstVisibleItemPositions <= lastVisibleItemPositions) {
                                int position = firstVisibleItemPositions;
                                // The do-while visits first through last inclusive. For example,
                                // first 3 and last 6 visit 3, 4, 5 and then 6, where the check 6
                                // != 6 ends the loop.
                                do {
                                    View view = this.layoutManager.findViewByPosition(position);
                                    // Positions inside the range may have no laid-out view, and
                                    // those are skipped.
                                    if (view != null) {
                                        Rect bounds = new Rect();
                                        view.getGlobalVisibleRect(bounds);
                                        // The fraction of the item's height that is actually on
                                        // screen. If the view's height is 0, the result is NaN
                                        // (not counted) or Infinity (counted) under double
                                        // arithmetic.
                                        double ratio = (double) bounds.height() / view.getHeight();
                                        // An item counts as seen when at least 80% of it is
                                        // visible. For example, 170 of 200 pixels gives 0.85 and
                                        // is counted, while 150 of 200 gives 0.75 and is not.
                                        if (ratio >= 0.8) {
                                            viewToVisit.add(position);
                                        }
                                    }
                                } while (position++ != lastVisibleItemPositions);
                            }
                            // The adapter is called only when at least one item passed the
                            // threshold.
                            if (viewToVisit.size() > 0) {
                                this.adapter.handleVisibleSection(activity.screenName, activity.queryParams, activity.memoryEntrySource, viewToVisit, "memories_sticker_span-2");
                            }
                        }
                        // This update runs even when the visibility check was skipped, and
                        // pageIndex only grows, never shrinking on a scroll back. For example, a
                        // pageIndex of 4 with a last position of 9 becomes 9, while a last
                        // position of 2 leaves it at 4.
                        if (activity.pageIndex < lastVisibleItemPositions) {
                            activity.pageIndex = lastVisibleItemPositions;
                        }
                        break;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        break;
                    }
                }
                break;
            }
            // Mirrors kind 0 step for step, except that it reports under the span-1 label.
            default: {
                if (newState == 0) {
                    int firstVisibleItemPositions;
                    int lastVisibleItemPositions;
                    try {
                        StaggeredGridLayoutManager layoutManager = this.layoutManager;
                        int[] firstPositions = layoutManager.findFirstVisibleItemPositions(null);
                        firstVisibleItemPositions = firstPositions[0];
                        int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                        lastVisibleItemPositions = lastPositions[0];
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        break;
                    }
                    try {
                        MemoriesActivity activity = this.activity;
                        // Both positions must be real, not -1, before the items between them are
                        // measured.
                        if (firstVisibleItemPositions != -1 && lastVisibleItemPositions != -1) {
                            ArrayList<Integer> viewToVisit = new ArrayList<>();
                            if (firstVisibleItemPositions <= lastVisibleItemPositions) {
                                int position = firstVisibleItemPositions;
                                // The range is inclusive at both ends, and the check after the
                                // body ends the loop once the last position has been visited.
                                do {
                                    View view = this.layoutManager.findViewByPosition(position);
                                    if (view != null) {
                                        Rect bounds = new Rect();
                                        view.getGlobalVisibleRect(bounds);
                                        double ratio = (double) bounds.height() / view.getHeight();
                                        // The same 80% on-screen threshold as kind 0.
                                        if (ratio >= 0.8) {
                                            viewToVisit.add(position);
                                        }
                                    }
                                } while (position++ != lastVisibleItemPositions);
                            }
                            if (viewToVisit.size() > 0) {
                                this.adapter.handleVisibleSection(activity.screenName, activity.queryParams, activity.memoryEntrySource, viewToVisit, "memories_sticker_span-1");
                            }
                        }
                        // Keeps pageIndex at the largest last visible position seen so far.
                        if (activity.pageIndex < lastVisibleItemPositions) {
                            activity.pageIndex = lastVisibleItemPositions;
                        }
                        break;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        break;
                    }
                }
                break;
            }
        }
    }
}
