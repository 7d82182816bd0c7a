/*
 * Drives paging and card focus for CommunityFeedFragment2's list, reading and writing the
 * fragment's public fields directly. Mode 0 acts while scrolling: it triggers the next page near
 * the end of the list and records how far down the user has reached. Mode 1 acts when scrolling
 * stops and hands the first sufficiently visible card to the adapter; any other mode only calls
 * the superclass.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

public final class FeedScrollListener3 extends RecyclerView.OnScrollListener {

    public final int mode;
    public final CommunityFeedFragment2 fragment;

    public FeedScrollListener3(CommunityFeedFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 0:
                CommunityFeedFragment2 fragment = this.fragment;
                super.onScrolled(recyclerView, dx, dy);
                // With 30 items and the last visible position at 15, 30 <= 15 + 15 holds, and the
                // next page is requested if hasNextPage allows; at position 14 it is not.
                fragment.scrollY = fragment.layoutManager.getItemCount();
                int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
                // load the next page once the end of the list is within a page's distance
                if (!fragment.isLoading && fragment.scrollY <= lastVisible + fragment.pageSize && fragment.hasNextPage() && !fragment.isLoading) {
                    fragment.loadNextPage();
                }
                int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
                // lastVisiblePosition only grows, so it keeps the deepest first-visible position
                // reached.
                if (fragment.lastVisiblePosition < firstVisible) {
                    fragment.lastVisiblePosition = firstVisible;
                    return;
                }
                return;
            default:
                super.onScrolled(recyclerView, dx, dy);
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 1:
                // 0 is the idle scroll state; -1 below means no item is visible.
                if (newState == 0) {
                    CommunityFeedFragment2 fragment = this.fragment;
                    int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
                    int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
                    if (firstVisible != -1 && lastVisible != -1) {
                        // A single visible card is handed over directly; with no adapter, the loop
                        // below runs instead.
                        if (firstVisible == lastVisible) {
                            if (fragment.feedAdapter != null) {
                                fragment.feedAdapter.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstVisible));
                                return;
                            }
                        }
                        // the first card that is at least 40% visible becomes the active one
                        while (firstVisible <= lastVisible) {
                            View itemView = fragment.layoutManager.findViewByPosition(firstVisible);
                            if (itemView != null) {
                                double visibleHeight = (double) CommonHelpers.getVisibleHeight(itemView);
                                double height = (double) itemView.getHeight();
                                // A 500-pixel card with 200 pixels showing gives 0.4 and is
                                // chosen; 190 pixels gives 0.38, and the next card is tried. If no
                                // card qualifies, nothing is handed over.
                                if (visibleHeight / height >= 0.4d) {
                                    if (fragment.feedAdapter != null) {
                                        fragment.feedAdapter.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstVisible));
                                        return;
                                    }
                                }
                            }
                            firstVisible++;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }
}
