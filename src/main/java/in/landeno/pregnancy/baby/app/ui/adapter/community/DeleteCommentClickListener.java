/*
 * Dialog button handler for the image/GIF feed that removes one comment from the adapter's list
 * and then closes the helper's dialog.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * Confirms a comment delete: removes the comment at {@link #position} and dismisses the dialog.
 */
public final class DeleteCommentClickListener implements DialogInterface.OnClickListener {
    public final ImageGifFeedAdapter adapter;
    public final int position;
    public final AlertDialogHelper callback;

    public DeleteCommentClickListener(ImageGifFeedAdapter adapter, int position, AlertDialogHelper callback) {
        this.adapter = adapter;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is fixed when the listener is built, so if the list shifts before the click
        // it names a different comment.
        adapter.deleteCommentFromList(position);
        callback.dismissDialog();
    }
}
