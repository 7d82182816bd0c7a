/*
 * Attached to the feed's RecyclerView, it reads the fragment's layoutManager, loading flag and
 * hasMorePages, and writes back totalItemCount and lastReportedPosition, which the fragment's
 * onPause reports to analytics. The mode fixed at construction decides which callback does any
 * work, and each callback does nothing for the other modes.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;

/**
 * Scroll listeners for the feed list: mode 0 loads the next page near the end of
 * the list and records the furthest first visible position; mode 1 hands the first
 * sufficiently visible card to the adapter once scrolling stops.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Minimum visible fraction of an item's height for it to count as the first visible card.
     */
    private static final double VISIBILITY_THRESHOLD = 0.40;
    public final int mode;
    public final FeedFragment fragment;

    public FeedScrollListener(final FeedFragment fragment, final int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        switch (mode) {
            case 0: {
                super.onScrolled(recyclerView, dx, dy);
                FeedFragment fragment = this.fragment;
                fragment.totalItemCount = fragment.layoutManager.getItemCount();
                // Example: with 40 items and the last visible position at 25, 40 <= 25 + 15 holds,
                // so the next page loads if more exist; at position 24 it does not.
                int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
                if (!fragment.loading && fragment.totalItemCount <= lastVisible + fragment.loadThreshold && fragment.hasMorePages() && !fragment.loading) {
                    fragment.loadNextPage();
                }
                // This runs on every scroll event, even right after a load starts, and only ever
                // raises the recorded position.
                int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
                if (fragment.lastReportedPosition < firstVisible) {
                    fragment.lastReportedPosition = firstVisible;
                    return;
                }
                return;

            }
            default:
                super.onScrolled(recyclerView, dx, dy);
                return;
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        switch (mode) {
            case 1: {
                // 0 is SCROLL_STATE_IDLE, so a card is chosen only after scrolling stops.
                if (newState == 0) {
                    FeedFragment fragment = this.fragment;
                    int firstPosition = fragment.layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = fragment.layoutManager.findLastVisibleItemPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when nothing is laid out.
                    if (firstPosition == -1 || lastPosition == -1) {
                        return;
                    }
                    // A single visible item is handed over directly, without the visibility check.
                    if (firstPosition == lastPosition && fragment.feedAdapter != null) {
                        fragment.feedAdapter.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstPosition));
                        return;
                    }
                    for (int position = firstPosition; position <= lastPosition; position++) {
                        View view = fragment.layoutManager.findViewByPosition(position);
                        if (view != null) {
                            // Example: a 1000-pixel card with 400 pixels visible gives 0.40 and is
                            // picked; the scan stops at the first card that qualifies, skips
                            // positions with no view, and hands over nothing if none qualifies.
                            if (((double) CommonHelpers.getVisibleHeight(view)) / view.getHeight() >= VISIBILITY_THRESHOLD && fragment.feedAdapter != null) {
                                fragment.feedAdapter.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(position));
                                return;
                            }
                        }
                    }
                    return;

                }
                return;
            }
            default:
                return;
        }
    }
}
