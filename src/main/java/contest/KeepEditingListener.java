package contest;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Keep" of the leave-with-unsent-comment prompt on the Q&A contest entry screen: logs the
 * keep_editing click with "question" and the question id, as the question detail screen's keep
 * button (QuestionDialogClickListener action 0) does, then closes the prompt so the user stays on
 * the screen.
 */
public final class KeepEditingListener implements DialogInterface.OnClickListener {
    private final QandAContestEntryFragment fragment;
    private final AlertDialogHelper dialog;

    public KeepEditingListener(QandAContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.analytics.trackClick2("keep_editing", "detail_page", "question", fragment.questionId + "", "");
        dialog.dismissDialog();
    }
}
