/*
 * Handles a button press in a question detail dialog, with the button picked by the action code
 * fixed at construction. Code 0 logs a keep_editing click and closes the dialog. Any other code
 * sends action 80 to the fragment's actionHandler and then closes it.
 */
package app.detail.handlers;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

import app.analytics.FirebaseAnalyticsUtil;

/**
 * Dialog button handler for the question detail screen; {@code action} selects the button.
 */
public final class QuestionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QuestionDetailFragment fragment;
    public final AlertDialogHelper dialogHelper;

    public QuestionDialogClickListener(QuestionDetailFragment fragment, AlertDialogHelper dialogHelper, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (action) {
            case 0:
                ((FirebaseAnalyticsUtil) fragment.firebaseAnalyticsUtil).trackClick2("keep_editing", "detail_page", "question", fragment.questionId + "", "");
                // The dialog is closed through dialogHelper, not the DialogInterface argument.
                dialogHelper.dismissDialog();
                break;
            default:
                // Code 80 goes to the handler before the dialog closes, so its work begins while
                // the dialog is still shown.
                fragment.actionHandler.handleAction(80);
                dialogHelper.dismissDialog();
        }
    }
}
