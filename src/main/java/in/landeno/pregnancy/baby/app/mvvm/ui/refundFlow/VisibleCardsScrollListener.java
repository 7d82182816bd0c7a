/*
 * Scroll listener for a card list inside an active-refund row. When scrolling stops, it collects
 * the laid-out positions and forwards them, with the row's position and item type, to
 * ActiveRefundAdapter.handleVisibleCards.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.RefundDataNew;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class VisibleCardsScrollListener extends RecyclerView.OnScrollListener {
    public final WrapContentLinearLayoutManager layoutManager;
    public final ActiveRefundAdapter adapter;
    /**
     * Position of the outer row, passed to the adapter unchanged.
     */
    public final int position;
    public final RefundDataNew refundData;

    public VisibleCardsScrollListener(WrapContentLinearLayoutManager layoutManager, ActiveRefundAdapter adapter, int position, RefundDataNew refundData) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.position = position;
        this.refundData = refundData;
    }

    // Once scrolling stops, reports the cards that are at least 30% visible.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Either end is NO_POSITION when the manager has no laid-out items, and in that case
            // nothing is reported.
            if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                ArrayList<Integer> visiblePositions = new ArrayList<>();
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    // A position inside the visible range can still lack a view, so null views are
                    // skipped.
                    if (view != null) {
                        // Casting before dividing keeps the fraction. For example, 60 visible
                        // pixels of a 200-pixel card gives 0.3 and is kept, while 59 gives 0.295
                        // and is dropped.
                        double visiblePercent = (double) CommonHelpers.getVisibleHeight(view) / view.getHeight();
                        if (visiblePercent >= 0.3d) {
                            visiblePositions.add(i);
                        }
                    }
                }
                if (visiblePositions.size() > 0) {
                    String itemType = refundData.getItemType();
                    adapter.handleVisibleCards(visiblePositions, position, itemType);
                }
            }
        }
    }
}
