package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Keep" of the leave-with-unsent-comment prompt on the own-article contest entry screen: logs the
 * keep_editing click as the own-article detail screen does (ArticleOwn and the content id), then
 * closes the prompt so the user stays on the screen.
 */
public final class KeepEditingListener implements DialogInterface.OnClickListener {
    private final OwnArticleContestEntryFragment fragment;
    private final AlertDialogHelper dialog;

    public KeepEditingListener(OwnArticleContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.analytics.trackClick2("keep_editing", "detail_page", "ArticleOwn", "" + fragment.questionId, "");
        dialog.dismissDialog();
    }
}
