/*
 * Scroll listener for HomeFeedFragment whose behaviour is set by the type given at construction.
 * For type 1, when scrolling stops, the first card that is alone on screen or at least 40% visible
 * is made active. For type 0, the next page is requested while scrolling whenever the item count
 * falls within pageSize of the last visible position. Other types only call the superclass or do
 * nothing, and state such as the loading flag lives on the fragment.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;

public final class SimpleFeedScrollListener extends RecyclerView.OnScrollListener {
    public final int type;

    public final HomeFeedFragment fragment;

    public SimpleFeedScrollListener(HomeFeedFragment feedFragment, int i) {
        this.type = i;
        this.fragment = feedFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Positions of -1 mean nothing is laid
                // out, and the method then returns without acting.
                if (newState == 0) {
                    HomeFeedFragment feedFragment = this.fragment;
                    int firstPosition = feedFragment.layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = feedFragment.layoutManager.findLastVisibleItemPosition();
                    if (firstPosition != -1 && lastPosition != -1) {
                        if (firstPosition == lastPosition) {
                            FeedRecyclerAdapterNew feedRecyclerAdapterNew = feedFragment.feedAdapter;
                            if (feedRecyclerAdapterNew != null) {

                                feedRecyclerAdapterNew.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstPosition));
                                return;
                            }
                        }
                        while (firstPosition <= lastPosition) {
                            View itemView = feedFragment.layoutManager.findViewByPosition(firstPosition);
                            // A 500 px card with 200 px visible gives 0.4 and becomes active,
                            // ending the scan. If no card reaches 0.4, none is chosen.
                            if (itemView != null && ((double) CommonHelpers.getVisibleHeight(itemView)) / ((double) itemView.getHeight()) >= 0.4d) {

                                FeedRecyclerAdapterNew feedRecyclerAdapterNew2 = feedFragment.feedAdapter;
                                if (feedRecyclerAdapterNew2 != null) {

                                    feedRecyclerAdapterNew2.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstPosition));
                                    return;
                                }
                            }
                            firstPosition++;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                super.onScrolled(recyclerView, dx, dy);
                HomeFeedFragment feedFragment = this.fragment;

                // The current item count is written back to the fragment on every scroll event.
                feedFragment.unusedCounter = feedFragment.layoutManager.getItemCount();
                int lastVisible = feedFragment.layoutManager.findLastVisibleItemPosition();
                // pageSize serves as the look-ahead. With 40 items and pageSize 10, last visible
                // 30 gives 40 <= 40 and triggers loading, while 29 does not. The loading flag is
                // not set here.
                if (!feedFragment.loading && feedFragment.unusedCounter <= feedFragment.pageSize + lastVisible && feedFragment.hasNextPage() && !feedFragment.loading) {

                    feedFragment.loadNextPage();
                    return;
                }
                return;
            default:
                super.onScrolled(recyclerView, dx, dy);
                return;
        }
    }
}
