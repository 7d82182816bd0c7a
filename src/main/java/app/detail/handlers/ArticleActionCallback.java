/*
 * Routes two screen events into OwnArticleFeedDetailFragment: a swipe-to-refresh gesture runs its
 * online retry, and a generic update callback posts a comment.
 */
package app.detail.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.general.Callback;

/**
 * Forwards refresh and update events to the article detail screen.
 */
public final class ArticleActionCallback implements Callback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Every event is delegated to this fragment, which is fixed at construction.
     */
    public final OwnArticleFeedDetailFragment fragment;

    public ArticleActionCallback(OwnArticleFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.retryIfOnline();
    }

    @Override
    public void onUpdate() {
        fragment.postComment();
    }
}
