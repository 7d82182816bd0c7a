package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;

/**
 * Pull-to-refresh of the image/GIF and own-article contest entry screens: reloads the entry
 * through the screen's own online check (request 34, or the no-internet toast), as the Q&A entry
 * screen's refresh listener calls refreshIfConnected and the feed detail screens' callbacks call
 * checkNetworkAndRefresh.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ImageGifContestEntryFragment imageGifFragment;
    private final OwnArticleContestEntryFragment ownArticleFragment;

    public RefreshListener(ImageGifContestEntryFragment fragment) {
        this.imageGifFragment = fragment;
        this.ownArticleFragment = null;
    }

    public RefreshListener(OwnArticleContestEntryFragment fragment) {
        this.imageGifFragment = null;
        this.ownArticleFragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (imageGifFragment != null) {
            imageGifFragment.loadFeed();
        } else {
            ownArticleFragment.reloadIfOnline();
        }
    }
}
