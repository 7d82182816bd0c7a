package contest;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Delete" of the Q&A contest entry screen's delete prompt: hands request 80 (delete the post) to
 * the screen's presenter, then closes the prompt, as the question detail screen's delete button
 * (QuestionDialogClickListener) and the poll contest entry screen's DeletePostClickListener do.
 */
public final class DeletePostListener implements DialogInterface.OnClickListener {
    private final QandAContestEntryFragment fragment;
    private final AlertDialogHelper dialog;

    public DeletePostListener(QandAContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.actionDispatcher.handleAction(80);
        dialog.dismissDialog();
    }
}
