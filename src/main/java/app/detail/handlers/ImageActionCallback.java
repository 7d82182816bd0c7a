/*
 * Routes two image detail screen events into ImageGifFeedDetailFragment: swipe-to-refresh runs its
 * network check and refresh, and an update callback posts a comment.
 */
package app.detail.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.general.Callback;

/**
 * Forwards refresh and update events to the image detail screen.
 */
public final class ImageActionCallback implements Callback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Every event is delegated to this fragment, which is fixed at construction.
     */
    public final ImageGifFeedDetailFragment fragment;

    public ImageActionCallback(ImageGifFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.checkNetworkAndRefresh();
    }

    @Override
    public void onUpdate() {
        fragment.postComment();
    }
}
