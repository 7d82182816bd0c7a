package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Delete" of the poll contest entry screen's delete prompt: hands request 80 (delete the post) to
 * the screen's presenter, then closes the prompt, as the poll detail screen's delete button does.
 */
public final class DeletePostClickListener implements DialogInterface.OnClickListener {
    private final PollContestEntryFragment fragment;
    private final AlertDialogHelper dialog;

    public DeletePostClickListener(PollContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The poll screen keeps its presenter in the field named analytics.
        fragment.analytics.handleAction(80);
        dialog.dismissDialog();
    }
}
