/*
 * Applies the common API response for a comment request on a poll feed item to the adapter's
 * comment list and shows a toast. The kind given at construction selects a delete flow or a
 * shadow-ban flow, and also how errors are reported. The position indexes the comment list, while
 * the matching RecyclerView row sits one index higher.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.widget.Toast;

import app.auth2.ApiCallback;
import errors.ErrorUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

/**
 * Handles the response of a comment request on a poll feed item:
 * {@code kind} 0 marks the comment as deleted, any other kind marks it as shadow banned.
 */
public final class PollCommentCallback implements ApiCallback {
    public final int kind;
    public final PollFeedAdapter adapter;
    public final int position;

    public PollCommentCallback(PollFeedAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    private static void handleError(ApiError error) {
    }

    @Override
    public void onError2(ApiError error) {
        // Kind 0 errors reach handleError, whose body is empty, so the user sees nothing. Other
        // kinds are reported through ErrorUtils with the adapter's context.
        switch (kind) {
            case 0:
                handleError(error);
                break;
            default:
                ErrorUtils.showApiError(adapter.context, error);
                break;
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                APICommonResponse apiCommonResponse = (APICommonResponse) response;
                if (apiCommonResponse.isSuccess()) {
                    // The deleted comment stays in the list with deleted_by set to 1 and a message
                    // wrapped in newlines. Indexes of the comments after it are unchanged.
                    adapter.data.getComments().get(position).setDeleted_by(1);
                    adapter.data.getComments().get(position).setDeleted_message("\n" + adapter.context.getString(R.string.text_message_deleted) + "\n");
                    adapter.notifyDataSetChanged();
                    // The + 1 accounts for the row drawn before the first comment, for example
                    // comment 0 lives in row 1.
                    adapter.notifyItemChanged(position + 1);
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.text_comment_deleted), 0).show();
                } else {
                    // On failure the server's own message is toasted.
                    Toast.makeText(adapter.context, apiCommonResponse.getMessage(), 0).show();
                }
                break;
            }
            default: {
                APICommonResponse apiCommonResponse2 = (APICommonResponse) response;
                if (apiCommonResponse2.isSuccess()) {
                    // Appends the marker to whatever text the comment already holds, so repeated
                    // successes stack the suffix.
                    adapter.data.getComments().get(position).setMessage(adapter.data.getComments().get(position).getMessage() + "(shadow banned)");
                    adapter.notifyItemChanged(position + 1);
                }
                // Shown after either outcome, but only when the server sent a non-empty message.
                if (apiCommonResponse2.getMessage() != null && !apiCommonResponse2.getMessage().isEmpty()) {
                    Toast.makeText(adapter.context, apiCommonResponse2.getMessage(), 0).show();
                    break;
                }
                break;
            }
        }
    }
}
