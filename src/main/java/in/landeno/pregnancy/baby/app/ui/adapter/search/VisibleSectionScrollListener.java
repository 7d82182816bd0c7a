/*
 * Tracks which items of a horizontally or vertically scrolled linear section stay mostly in view
 * after each scroll. When the state turns idle it reads the first and last visible positions from
 * the wrap-content linear manager, checks each attached view's visible height against its full
 * height, and sends the passing positions with the section's key and title to the product adapter.
 * The holder's lastVisiblePosition is then raised if the new last position is further on.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.ui.adapter.SearchProductAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * Scroll listener for a linear section row inside
 * {@link AllSearchResultAdapter}. When scrolling stops, the positions whose
 * views are at least 80% visible are handed to the nested
 * {@link SearchProductAdapter}, and the furthest visible position is kept on
 * the view holder. The grid variant is
 * {@link GridVisibleSectionScrollListener}.
 */
public final class VisibleSectionScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holder shared with this listener; only its lastVisiblePosition field is written here.
     */
    public final AllSearchResultAdapter.AllSearchViewHolder viewHolder;
    /**
     * Supplies the visible range and views; it must be the manager of the RecyclerView this
     * listener is attached to.
     */
    public final WrapContentLinearLayoutManager             layoutManager;
    public final SearchProductAdapter                       productAdapter;
    public final Search                                     search;

    public VisibleSectionScrollListener(AllSearchResultAdapter.AllSearchViewHolder viewHolder, WrapContentLinearLayoutManager layoutManager, SearchProductAdapter productAdapter, Search search) {
        this.viewHolder = viewHolder;
        this.layoutManager = layoutManager;
        this.productAdapter = productAdapter;
        this.search = search;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Work happens only on the transition to idle, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // NO_POSITION (-1) on either end means nothing is laid out, so the scan and report are
            // skipped.
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                ArrayList<Integer> visiblePositions = new ArrayList<Integer>();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    // A position inside the range can still have no attached view, and such
                    // positions are skipped.
                    View view = layoutManager.findViewByPosition(i);
                    if (view != null) {
                        int visibleHeight = CommonHelpers.getVisibleHeight(view);
                        // Example: 90 of 100 px visible gives 0.9 and passes, while 79 of 100 px
                        // gives 0.79 and fails. Without the double cast the division would be
                        // integer and yield 0.
                        double per = visibleHeight / (double) view.getHeight();
                        if (per >= .8) {
                            visiblePositions.add(i);
                        }
                    }
                }
                // An empty result skips the call, so the product adapter never sees an empty list.
                if (visiblePositions.size() > 0) {
                    productAdapter.handleVisibleSection(visiblePositions, search.getKey(), search.getTitle());
                }
            }
            // Running maximum of the last visible position: it only moves forward, including when
            // the range was NO_POSITION.
            if (viewHolder.lastVisiblePosition < lastVisibleItemPosition) {
                viewHolder.lastVisiblePosition = lastVisibleItemPosition;
            }
        }
    }
}
