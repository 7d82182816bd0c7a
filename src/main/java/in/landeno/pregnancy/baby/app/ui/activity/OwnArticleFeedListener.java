/*
 * Connects the own-article detail screen to three callbacks: pull-to-refresh, a change of list
 * index and a feed load. An index change is mapped to a comment in the activity's feed data,
 * logged as a swipe-reply and handed to the activity as a CommentEntry. Refresh and load simply
 * call back into the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.analytics.AnalyticsTracker;
import app.callback3.FeedLoadCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import app.payload.CommentEntry;
import app.feed.visibility.OnIndexChangeListener;

public final class OwnArticleFeedListener implements SwipeRefreshLayout.OnRefreshListener, OnIndexChangeListener, FeedLoadCallback {
    public final OwnArticleFeedDetailActivityNew activity;

    public OwnArticleFeedListener(OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew) {
        this.activity = ownArticleFeedDetailActivityNew;
    }

    @Override // app.feed.visibility.OnIndexChangeListener
    public final void onIndexChanged(int position) {
        int commentIndex;
        User_details user_details;
        OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew = this.activity;
        // With three comments, positions 1 to 3 map to indexes 0 to 2, while positions 0 and 4
        // return early. Missing feed data or a null comment list also end the call without doing
        // anything.
        ResponseListFeedData responseListFeedData = ownArticleFeedDetailActivityNew.feedData;
        // The list position is offset by one from the comment index
        if (responseListFeedData == null || responseListFeedData.getComments() == null || (commentIndex = position - 1) < 0 || commentIndex >= ownArticleFeedDetailActivityNew.feedData.getComments().size()) {
            return;
        }
        // The comment's user details must be non-null, since the username is read from them
        // without a check.
        CommonCommentV2 commonCommentV2 = ownArticleFeedDetailActivityNew.feedData.getComments().get(commentIndex);
        String username = commonCommentV2.getUser_details().getUsername();
        ((AnalyticsTracker) ownArticleFeedDetailActivityNew.chatClient).trackSwipeReply(commonCommentV2.getId(), username, commonCommentV2.getAnonymus());
        // Analytics gets the raw username. For an anonymous comment, the entry passed on uses the
        // username run through t instead, while the user details are the same in both branches.
        if (commonCommentV2.getAnonymus()) {
            username = com.facebook.appevents.i_2.t(commonCommentV2.getUser_details().getUsername());
            user_details = commonCommentV2.getUser_details();
        } else {
            user_details = commonCommentV2.getUser_details();
        }
        ownArticleFeedDetailActivityNew.getMessage(new CommentEntry(username, user_details, commonCommentV2));
    }

    /**
     * The loaded feed argument is not used; every load calls copyLink on the activity.
     */
    @Override // app.callback3.FeedLoadCallback
    public final void onFeedLoaded(CommonFeedV2Outer commonFeedV2Outer) {
        int i = OwnArticleFeedDetailActivityNew.DEFAULT_ID;
        this.activity.copyLink();
    }

    /**
     * A swipe refresh is delegated to refreshIfOnline on the activity.
     */
    @Override // detail.DetailRefreshCallback
    public final void onRefresh() {
        int i = OwnArticleFeedDetailActivityNew.DEFAULT_ID;
        this.activity.refreshIfOnline();
    }
}
