/*
 * Applies the common API response for a comment request on an image/GIF feed item to the adapter's
 * comment list and tells the user with a toast. The kind given at construction picks both the
 * success path and the error path. The position indexes the adapter's comment list, while the
 * RecyclerView row for that comment is one further down.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.widget.Toast;

import app.auth2.ApiCallback;
import utils.AppUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

/**
 * Handles the response of a comment request on an image/GIF feed item:
 * {@code kind} 0 marks the comment as deleted, any other kind marks it as shadow banned.
 */
public final class CommentActionCallback implements ApiCallback {
    public final int kind;
    public final ImageGifFeedAdapter adapter;
    public final int position;

    public CommentActionCallback(ImageGifFeedAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    private static void handleError(ApiError error) {
    }

    @Override
    public void onError2(ApiError error) {
        // For kind 0 the error goes to handleError, whose body is empty, so nothing is shown.
        // Every other kind shows the error through AppUtils using the adapter's context.
        switch (kind) {
            case 0:
                handleError(error);
                break;
            default:
                AppUtils.showApiError(adapter.context, error);
                break;
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                APICommonResponse apiCommonResponse = (APICommonResponse) response;
                if (apiCommonResponse.isSuccess()) {
                    // The comment is flagged in place with deleted_by 1 and a deleted message
                    // rather than removed from the list. Positions of later comments therefore
                    // stay the same.
                    adapter.data.getComments().get(position).setDeleted_by(1);
                    adapter.data.getComments().get(position).setDeleted_message("\n" + adapter.context.getString(R.string.text_message_deleted) + "\n");
                    adapter.notifyDataSetChanged();
                    // Rows are offset by one from comments, for example comment 2 is drawn in row
                    // 3.
                    adapter.notifyItemChanged(position + 1);
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.text_comment_deleted), 0).show();
                } else {
                    // On a failed delete the server's message is shown as is.
                    Toast.makeText(adapter.context, apiCommonResponse.getMessage(), 0).show();
                }
                break;
            }
            default: {
                APICommonResponse apiCommonResponse2 = (APICommonResponse) response;
                if (apiCommonResponse2.isSuccess()) {
                    // The suffix is appended to the stored message text, so a second successful
                    // response appends it a second time.
                    adapter.data.getComments().get(position).setMessage(adapter.data.getComments().get(position).getMessage() + "(shadow banned)");
                    adapter.notifyItemChanged(position + 1);
                }
                // The server message is toasted whether or not the ban succeeded, but only when it
                // is non-null and non-empty.
                if (apiCommonResponse2.getMessage() != null && !apiCommonResponse2.getMessage().isEmpty()) {
                    Toast.makeText(adapter.context, apiCommonResponse2.getMessage(), 0).show();
                    break;
                }
                break;
            }
        }
    }
}
