/*
 * Handles two events on the image detail screen: a swipe on a comment starts a reply to it, and
 * the result of a tag update call is shown as a toast. Both read fragment state: its loaded
 * comments, analytics helper, tags string and outer feed content. A successful shadow_ban update
 * also appends that tag to the in-memory content tags.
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
 * Comment swipes and the API result of a tag update on the image detail screen.
 */
public final class ImageCommentCallback implements OnIndexChangeListener, ApiCallback {
    public final ImageGifFeedDetailFragment fragment;

    public ImageCommentCallback(ImageGifFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int position) {
        // The swiped position is one past the list index, so position 1 reads comment 0. Position
        // 0 would throw IndexOutOfBoundsException.
        CommonCommentV2 cc21 = fragment.feedData.getComments().get(position - 1);
        String username = cc21.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackSwipeReply(cc21.getId(), username, cc21.getAnonymus());
        // Anonymous comments use i_2.t applied to the username as the reply name. Others use the
        // plain username. Details and comment are passed the same way.
        if (cc21.getAnonymus()) {
            fragment.getMessage(new CommentEntry(i_2.t(cc21.getUser_details().getUsername()), cc21.getUser_details(), cc21));
        } else {
            fragment.getMessage(new CommentEntry(username, cc21.getUser_details(), cc21));
        }
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse commonResp = (APICommonResponse) data;
        // Any exception here, such as a null tags string or feed content, is recorded to
        // Crashlytics rather than thrown to the caller.
        try {
            if (commonResp != null) {
                if (commonResp.isSuccess()) {
                    // Only the shadow_ban value is mirrored into the local tag list.
                    if (fragment.tags.equals("shadow_ban")) {
                        fragment.feedOuter.getContent().getTags().add("shadow_ban");
                    }
                    Toast.makeText(fragment.getActivity(), "Successful", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onError2(ApiError error) {
        // Shows the toast without checking whether the activity is still present.
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();

    }
}
