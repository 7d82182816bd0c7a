/*
 * Routes three callbacks of the image and GIF feed detail screen to its activity. A finished feed
 * load triggers refreshFeed, and a pull-to-refresh clears the adapter and reloads the comments. An
 * index change starts a reply to the matching comment: it logs a swipe-reply event, then builds a
 * CommentEntry whose display name is transformed when the comment is anonymous.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.AnalyticsTracker;
import app.callback3.FeedLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import app.payload.CommentEntry;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.feed.visibility.OnIndexChangeListener;

public final class ImageGifFeedDetailCallbacks implements FeedLoadCallback, SwipeRefreshLayout.OnRefreshListener, OnIndexChangeListener {
    public final ImageGifFeedDetailActivity activity;

    public ImageGifFeedDetailCallbacks(ImageGifFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        try {
            // The position is one-based against the comment list, so position 1 selects comment 0.
            // Position 0 or an out-of-range value throws and is caught below.
            CommonCommentV2 selectedComment = (CommonCommentV2) activity.commentFeed.getComments().get(position - 1);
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
        } catch (Exception e) {
            // Any failure here, including a bad index or a missing user, is only reported to
            // Crashlytics, so the swipe has no visible effect.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onFeedLoaded(CommonFeedV2Outer feed) {
        activity.refreshFeed();
    }

    @Override
    public void onRefresh() {
        // The adapter is dropped before refreshComments runs, so the activity holds null there
        // during the reload.
        activity.adapter = null;
        activity.refreshComments();
    }
}
