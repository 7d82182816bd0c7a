/*
 * Handles two poll detail screen events: an update callback posts a comment, and the result of a
 * tag update call is shown as a toast. A successful shadow_ban update also adds that tag to the
 * fragment's in-memory feed content.
 */
package app.detail.handlers;

import android.widget.Toast;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.auth2.ApiCallback;
import app.ui.general.Callback;

/**
 * Update events and the API result of a tag update on the poll detail screen.
 */
public final class PollSubmitCallback implements Callback, ApiCallback {
    public final PollFeedDetailFragment fragment;

    public PollSubmitCallback(PollFeedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        // Unlike the comment-swipe handler's onUpdate, which posts a follow event, this one posts
        // a comment.
        fragment.postComment();
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse commonResp = (APICommonResponse) data;

        // A null response and a response with isSuccess() false both show the same "Error" toast.
        if (commonResp != null) {
            if (commonResp.isSuccess()) {
                // tagText must be non-null here. Only shadow_ban is mirrored into the local tags,
                // and feedOuter with its content must already be loaded.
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
    public void onError2(ApiError error) {
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();

    }
}
