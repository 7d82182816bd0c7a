/*
 * Handles a button press in a poll detail dialog, with the button picked by the action code fixed
 * at construction. Code 0 logs a keep_editing click and closes the dialog. Any other code sends
 * action 80 to the fragment's presenter and then closes it.
 */
package app.detail.handlers;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

import app.analytics.FirebaseAnalyticsUtil;

/**
 * Dialog button handler for the poll detail screen; {@code action} selects the button.
 */
public final class PollDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PollFeedDetailFragment fragment;
    public final AlertDialogHelper dialogHelper;

    public PollDialogClickListener(PollFeedDetailFragment fragment, AlertDialogHelper dialogHelper, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (action) {
            case 0:
                ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackClick2("keep_editing", "detail_page", "poll", fragment.postId + "", "");
                // Closing goes through dialogHelper, not the DialogInterface passed in.
                dialogHelper.dismissDialog();
                break;
            default:
                // Hands code 80 to the presenter before closing, so its work starts while the
                // dialog is still shown.
                fragment.presenter.handleAction(80);
                dialogHelper.dismissDialog();
        }
    }
}
