package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;

/**
 * Pull-to-refresh of the poll contest entry screen: reloads the entry through loadFeedIfOnline
 * (request 34, or the no-internet toast), as the Q&A entry screen's refresh listener calls
 * refreshIfConnected.
 */
public final class PollRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PollContestEntryFragment fragment;

    public PollRefreshListener(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFeedIfOnline();
    }
}
