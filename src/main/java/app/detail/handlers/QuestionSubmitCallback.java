/*
 * Handles two question detail screen events: an update callback submits a comment, and the result
 * of a tag update call is shown as a toast. A successful shadow_ban update also adds that tag to
 * the fragment's in-memory outer feed content.
 */
package app.detail.handlers;

import android.widget.Toast;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.auth2.ApiCallback;
import app.ui.general.Callback;

/**
 * Update events and the API result of a tag update on the question detail screen.
 */
public final class QuestionSubmitCallback implements Callback, ApiCallback {
    public final QuestionDetailFragment fragment;

    public QuestionSubmitCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        // Unlike the comment-swipe handler's onUpdate, which sends a follow event, this one
        // submits a comment.
        fragment.submitComment();
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse commonResp = (APICommonResponse) data;

        // A null response and a response with isSuccess() false both end in the same "Error"
        // toast.
        if (commonResp != null) {
            if (commonResp.isSuccess()) {
                // tagToAdd must be non-null here. Only shadow_ban is added locally, and outerFeed
                // with its content must already be loaded.
                if (fragment.tagToAdd.equals("shadow_ban")) {
                    fragment.outerFeed.getContent().getTags().add("shadow_ban");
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
        // Every failure shows the same toast, and the ApiError details are not used.
        Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();

    }
}
