/*
 * Routes the poll feed detail screen's feed-load, pull-to-refresh and comment-index callbacks to
 * PollFeedDetailActivity. An index change logs a swipe-reply event and then starts a reply to the
 * selected comment. For anonymous comments the reply uses a transformed name.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.AnalyticsTracker;
import app.callback3.FeedLoadCallback;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import app.payload.CommentEntry;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.feed.visibility.OnIndexChangeListener;

public final class PollFeedDetailCallbacks implements FeedLoadCallback, SwipeRefreshLayout.OnRefreshListener, OnIndexChangeListener {
    public final PollFeedDetailActivity activity;

    public PollFeedDetailCallbacks(PollFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        // Uses the same one-based mapping as the image feed callbacks, but with no try/catch. A
        // position of 0, a position past the list or a missing user throws out of onIndexChanged.
        CommonCommentV2 selectedComment = (CommonCommentV2) activity.feedDetailData.getComments().get(position - 1);
        String name = selectedComment.getUser_details().getUsername();
        ((AnalyticsTracker) activity.analytics).trackSwipeReply(selectedComment.getId(), name, selectedComment.getAnonymus());
        if (selectedComment.getAnonymus()) {
            String anonName = com.facebook.appevents.i_2.t(selectedComment.getUser_details().getUsername());
            User_details userDetails = selectedComment.getUser_details();
            activity.getMessage(new CommentEntry(anonName, userDetails, selectedComment));
        } else {
            User_details userDetails = selectedComment.getUser_details();
            activity.getMessage(new CommentEntry(name, userDetails, selectedComment));
        }
    }

    @Override
    public void onFeedLoaded(CommonFeedV2Outer feed) {
        activity.copyLink();
    }

    @Override
    public void onRefresh() {
        // Nulls the adapter before fetchFeedIfConnected, matching the image feed screen's refresh
        // order.
        activity.adapter = null;
        activity.fetchFeedIfConnected();
    }
}
