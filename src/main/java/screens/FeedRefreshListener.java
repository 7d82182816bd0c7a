package screens;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.ui.fragments.MyFeedFragment;

/**
 * Pull-to-refresh of MyFeedFragment: restarts the feed from page 1 through the fragment's
 * refreshFeed, as the tag feed page TagFeedFragment hands its refreshFeed to the same layout.
 */
public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MyFeedFragment fragment;

    public FeedRefreshListener(MyFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshFeed();
    }
}
