/*
 * Handles two poll detail screen events: an update callback posts a follow event, and a comment
 * swipe records analytics and starts a reply. The swipe reads the fragment's loaded comments.
 */
package app.detail.handlers;

import com.facebook.appevents.i_2;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

import app.analytics.FirebaseAnalyticsUtil;
import app.feed.visibility.OnIndexChangeListener;
import app.payload.CommentEntry;
import app.ui.general.Callback;

/**
 * Update events and comment swipes on the poll detail screen.
 */
public final class PollCommentCallback implements Callback, OnIndexChangeListener {
    public final PollFeedDetailFragment fragment;

    public PollCommentCallback(PollFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.postFollowEvent();
    }

    @Override
    public void onIndexChanged(int position) {
        // The swiped position is one past the list index, so position 1 reads comment 0, and
        // position 0 would throw IndexOutOfBoundsException.
        CommonCommentV2 cc = fragment.feedListData.getComments().get(position - 1);
        String username = cc.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackSwipeReply(cc.getId(), username, cc.getAnonymus());
        // For anonymous comments the reply name is i_2.t applied to the username. Otherwise the
        // plain username is used.
        if (cc.getAnonymus()) {
            fragment.getMessage(new CommentEntry(i_2.t(cc.getUser_details().getUsername()), cc.getUser_details(), cc));
        } else {
            fragment.getMessage(new CommentEntry(username, cc.getUser_details(), cc));
        }
    }
}
