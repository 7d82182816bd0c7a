/*
 * Handles two question detail screen events: an update callback sends a follow event, and a
 * comment swipe records analytics and starts a reply. The swipe reads the fragment's loaded
 * comments.
 */
package app.detail.handlers;

import com.facebook.appevents.i_2;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

import app.analytics.FirebaseAnalyticsUtil;
import app.feed.visibility.OnIndexChangeListener;
import app.payload.CommentEntry;
import app.ui.general.Callback;

/**
 * Update events and comment swipes on the question detail screen.
 */
public final class QuestionCommentCallback implements Callback, OnIndexChangeListener {
    public final QuestionDetailFragment fragment;

    public QuestionCommentCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.sendFollowEvent();
    }

    @Override
    public void onIndexChanged(int position) {
        // The swiped position is one past the list index, so position 1 reads comment 0. Position
        // 0 throws IndexOutOfBoundsException.
        CommonCommentV2 cc = fragment.feedData.getComments().get(position - 1);
        String username = cc.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackSwipeReply(cc.getId(), username, cc.getAnonymus());
        // Anonymous comments use i_2.t applied to the username as the reply name. Others use the
        // username directly, and both pass the same details and comment.
        if (cc.getAnonymus()) {
            fragment.getMessage(new CommentEntry(i_2.t(cc.getUser_details().getUsername()), cc.getUser_details(), cc));
        } else {
            fragment.getMessage(new CommentEntry(username, cc.getUser_details(), cc));
        }
    }
}
