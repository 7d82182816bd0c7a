/*
 * Reports which items of a horizontal daily-tip list are mostly on screen once scrolling stops.
 * Visibility is measured by the share of each child's width that is shown. The visible positions
 * go to the activity's product adapter under the "daily_tip" source.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class DailyTipScrollListener2 extends RecyclerView.OnScrollListener {
    public final int type;

    public final DailyTipDetailActivity activity;

    public final WrapContentLinearLayoutManager layoutManager;

    public DailyTipScrollListener2(DailyTipDetailActivity activity, WrapContentLinearLayoutManager layoutManager, int type) {
        this.type = type;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once per settled scroll, not on
        // every frame of motion.
        if (i == 0) {
            LinearLayoutManager manager = this.layoutManager;
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            // -1 is RecyclerView.NO_POSITION, returned when no item is laid out; an empty list
            // therefore reports nothing.
            if (first != -1 && last != -1) {
                ArrayList<Integer> visiblePositions = new ArrayList<>();
                while (first <= last) {
                    // A position inside the first..last range can still lack a bound view, so null
                    // children are skipped rather than counted.
                    View child = manager.findViewByPosition(first);
                    if (child != null) {
                        Rect rect = new Rect();
                        // The global visible rect covers only the part of the child that is on
                        // screen. For example, a 300 px card showing 120 px gives 0.4 and is
                        // counted, while 110 px gives about 0.37 and is not.
                        child.getGlobalVisibleRect(rect);
                        // Count a card once at least 40% of its width is visible.
                        if (((double) rect.width()) / child.getWidth() >= 0.4) {
                            visiblePositions.add(Integer.valueOf(first));
                        }
                    }
                    first++;
                }
                // The adapter is only told when at least one card passed the test and the
                // activity's adapter has been set.
                if (visiblePositions.size() > 0 && activity.mappedProductAdapter != null) {
                    activity.mappedProductAdapter.handleCards(visiblePositions, "daily_tip");
                }
            }
        }
    }

}
