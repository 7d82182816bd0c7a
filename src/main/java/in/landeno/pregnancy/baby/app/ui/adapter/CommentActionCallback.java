/*
 * Handles the reply to a comment action on a QACommentsAdapterNew row: mode 0 is a deletion and
 * any other mode is a shadow ban. The row index is fixed at construction, so it must still point
 * at the same comment when the reply arrives. On success the comment in alComments is edited and
 * the list refreshed, and short toasts tell the user what happened.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.widget.Toast;

import app.auth2.ApiCallback;
import app.analytics.params.AppUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

import java.util.ArrayList;

public final class CommentActionCallback implements ApiCallback {
    public final int commentPosition;
    public final QACommentsAdapterNew adapter;
    public final int mode;

    public CommentActionCallback(QACommentsAdapterNew adapter, int commentPosition, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.commentPosition = commentPosition;
    }

    private final void handleError(ApiError error) {
    }

    @Override
    public final void onError2(ApiError error) {
        // Mode 0 errors are ignored; errors in other modes are shown through the adapter's
        // context.
        switch (this.mode) {
            case 0:
                break;
            default:
                AppUtils.showApiError(this.adapter.context, error);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                APICommonResponse response = (APICommonResponse) result;
                boolean isSuccess = response.isSuccess();
                QACommentsAdapterNew commentsAdapter = this.adapter;
                // On success the comment stays in the list, marked deleted_by 1, with the
                // deleted-message text framed by newlines; on failure only the server message is
                // shown.
                if (isSuccess) {
                    int position = this.commentPosition;
                    ((CommonCommentV2) commentsAdapter.alComments.get(position)).setDeleted_by(1);
                    ((CommonCommentV2) commentsAdapter.alComments.get(position)).setDeleted_message("\n" + commentsAdapter.context.getString(R.string.text_message_deleted) + "\n");
                    commentsAdapter.notifyDataSetChanged();
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(commentsAdapter.context, commentsAdapter.context.getString(R.string.text_comment_deleted), 0).show();
                } else {
                    Toast.makeText(commentsAdapter.context, response.getMessage(), 0).show();
                }
                break;
            default:
                APICommonResponse banResponse = (APICommonResponse) result;
                QACommentsAdapterNew bannedAdapter = this.adapter;
                ArrayList comments = bannedAdapter.alComments;
                int bannedPosition = this.commentPosition;
                String message = ((CommonCommentV2) comments.get(bannedPosition)).getMessage();
                // The text is read at the raw position but written at the index that
                // getCommentPosition returns, while notifyItemChanged uses the raw position.
                int commentPosition = bannedAdapter.getCommentPosition(bannedPosition);
                if (banResponse.isSuccess()) {
                    ((CommonCommentV2) bannedAdapter.alComments.get(commentPosition)).setMessage(message + "(shadow banned)");
                    bannedAdapter.notifyItemChanged(bannedPosition);
                }
                // The server message is toasted whenever it is non-empty, whether or not the ban
                // succeeded.
                if (!(banResponse.getMessage() == null || banResponse.getMessage().isEmpty())) {
                    Toast.makeText(bannedAdapter.context, banResponse.getMessage(), 0).show();
                    break;
                }
        }
    }
}
