/*
 * Reports which cards of a list are substantially visible once scrolling stops. When the
 * RecyclerView becomes idle, it walks the visible range given by the layout manager. It keeps each
 * position whose visible height is at least 30% of the view's height. It then passes those
 * positions, the stored outer position and the screen data's item type to the adapter's
 * handleVisibleCards.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.nps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.NpsScreenData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class NpsScrollListener extends RecyclerView.OnScrollListener {
    public final NpsScreenData screenData;
    /**
     * Outer position, forwarded unchanged to the adapter with every batch of visible cards.
     */
    public final int position;
    public final NeedHelpRefundAdapter adapter;
    public final WrapContentLinearLayoutManager layoutManager;

    public NpsScrollListener(WrapContentLinearLayoutManager wrapContentLinearLayoutManager, NeedHelpRefundAdapter needHelpRefundAdapter, int position, NpsScreenData npsScreenData) {
        this.layoutManager = wrapContentLinearLayoutManager;
        this.adapter = needHelpRefundAdapter;
        this.position = position;
        this.screenData = npsScreenData;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once per settled scroll rather
        // than on every dragging or settling change.
        if (newState == 0) {
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = this.layoutManager;
            int first = wrapContentLinearLayoutManager.findFirstVisibleItemPosition();
            int last = wrapContentLinearLayoutManager.findLastVisibleItemPosition();
            // -1 is RecyclerView.NO_POSITION, returned when the layout manager has no visible
            // item, for example when the list is empty.
            if (first == -1 || last == -1) {
                return;
            }
            // Collect the positions of cards that are at least 30% visible
            ArrayList<Integer> arrayList = new ArrayList<>();
            if (first <= last) {
                while (true) {
                    View itemView = wrapContentLinearLayoutManager.findViewByPosition(first);
                    if (itemView != null) {
                        // Example: a 200 px card with 60 px showing gives 0.3 and is kept, while
                        // 59 px gives 0.295 and is skipped; a position whose view is not laid out
                        // is skipped as well.
                        if (((double) CommonHelpers.getVisibleHeight(itemView)) / itemView.getHeight() >= 0.3d) {
                            arrayList.add(Integer.valueOf(first));
                        }
                    }
                    if (first == last) {
                        break;
                    } else {
                        first++;
                    }
                }
            }
            // Nothing is reported if no card reaches the threshold.
            if (arrayList.size() > 0) {
                this.adapter.handleVisibleCards(arrayList, this.position, this.screenData.getItemType());
            }
        }
    }
}
