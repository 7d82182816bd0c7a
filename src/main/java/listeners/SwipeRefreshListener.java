package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.HomeTagFeedFragment;

/**
 * Pull-to-refresh of HomeTagFeedFragment: reloads the feed through the fragment's refreshFeed, as
 * the tag feed page TagFeedFragment hands its refreshFeed to the same layout.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeTagFeedFragment fragment;

    public SwipeRefreshListener(HomeTagFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshFeed();
    }
}
