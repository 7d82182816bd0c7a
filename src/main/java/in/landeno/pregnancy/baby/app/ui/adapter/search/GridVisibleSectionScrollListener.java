/*
 * Reports which cells of a grid-laid section are mostly on screen once scrolling settles. On each
 * switch to the idle state it walks the range the grid manager has laid out, keeps positions whose
 * views show at least 80% of their height, and passes them with the section's key and title to the
 * product adapter. It then raises the view holder's lastVisiblePosition mark. All four fields are
 * set once in the constructor and read on every idle event.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.ui.adapter.SearchProductAdapter;

import java.util.ArrayList;

/**
 * Grid-layout sibling of {@link VisibleSectionScrollListener}. Same
 * 80%-visibility gate and same dispatch to the nested
 * {@link SearchProductAdapter}, but for a section rendered with a
 * {@code GridLayoutManager}.
 */
public final class GridVisibleSectionScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holder whose lastVisiblePosition field this listener only ever raises, never lowers.
     */
    public final AllSearchResultAdapter.AllSearchViewHolder viewHolder;
    public final GridLayoutManager                          gridLayoutManager;
    public final SearchProductAdapter                       productAdapter;
    public final Search                                     search;

    public GridVisibleSectionScrollListener(AllSearchResultAdapter.AllSearchViewHolder viewHolder, GridLayoutManager layoutManager, SearchProductAdapter productAdapter, Search search) {
        this.viewHolder = viewHolder;
        this.gridLayoutManager = layoutManager;
        this.productAdapter = productAdapter;
        this.search = search;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so a continuous scroll yields one report when
        // it comes to rest.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            // Either end is NO_POSITION (-1) when the grid has no laid-out children, and then no
            // visibility report is sent.
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                ArrayList<Integer> visiblePositions = new ArrayList<Integer>();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    View view = gridLayoutManager.findViewByPosition(i);
                    if (view != null) {
                        int visibleHeight = CommonHelpers.getVisibleHeight(view);
                        // Example: a 200 px tall cell with 170 px showing gives 0.85 and is kept,
                        // while 150 px showing gives 0.75 and is dropped. The double cast avoids
                        // integer division, which would give 0 for any partly hidden cell.
                        double per = visibleHeight / (double) view.getHeight();
                        if (per >= .8) {
                            visiblePositions.add(i);
                        }
                    }
                }
                // handleVisibleSection is called only with a non-empty list of positions.
                if (visiblePositions.size() > 0) {
                    productAdapter.handleVisibleSection(visiblePositions, search.getKey(), search.getTitle());
                }
            }
            // Kept as a running maximum, so scrolling back toward the start leaves the furthest
            // position reached in place.
            if (viewHolder.lastVisiblePosition < lastVisibleItemPosition) {
                viewHolder.lastVisiblePosition = lastVisibleItemPosition;
            }
        }
    }
}
