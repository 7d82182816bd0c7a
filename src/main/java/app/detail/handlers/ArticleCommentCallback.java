/*
 * Handles two events on the article detail screen: a swipe on a comment starts a reply to it, and
 * the result of a tag update call is shown as a toast. Both read state owned by the fragment, such
 * as its loaded comments, analytics helper, current tag text and outer feed content. A successful
 * shadow_ban update also adds that tag to the feed content held in memory.
 */
package app.detail.handlers;

import android.widget.Toast;

import com.facebook.appevents.i_2;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.feed.visibility.OnIndexChangeListener;
import app.payload.CommentEntry;

/**
 * Comment swipes and the API result of a tag update on the article detail screen.
 */
public final class ArticleCommentCallback implements OnIndexChangeListener, ApiCallback {
    public final OwnArticleFeedDetailFragment fragment;

    public ArticleCommentCallback(OwnArticleFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int position) {
        // The swiped position is one past the list index, so position 1 reads comment 0. A
        // position of 0 would make get(-1) throw IndexOutOfBoundsException.
        CommonCommentV2 cc = fragment.feedData.getComments().get(position - 1);
        String username = cc.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackSwipeReply(cc.getId(), username, cc.getAnonymus());
        // For anonymous comments the name in the reply entry is i_2.t applied to the username, not
        // the raw username. Both branches pass the same user details and comment.
        if (cc.getAnonymus()) {
            fragment.getMessage(new CommentEntry(i_2.t(cc.getUser_details().getUsername()), cc.getUser_details(), cc));
        } else {
            fragment.getMessage(new CommentEntry(username, cc.getUser_details(), cc));
        }
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse commonResp = (APICommonResponse) data;
        if (commonResp != null) {
            if (commonResp.isSuccess()) {
                // tagText must be non-null here. Only the shadow_ban tag is mirrored into the
                // local tag list; other tags change nothing locally.
                if (fragment.tagText.equals("shadow_ban")) {
                    fragment.feedOuter.getContent().getTags().add("shadow_ban");
                }
                Toast.makeText(fragment.getActivity(), "Successful", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError2(ApiError apiError) {
        // The activity may already be gone or finishing when the call fails. A
        // NullPointerException from this block is recorded to Crashlytics instead of being thrown.
        try {
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
