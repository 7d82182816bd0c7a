package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import base.BaseFragment;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * "Keep" of the leave-with-unsent-comment prompt on the image/GIF and poll contest entry screens:
 * logs the keep_editing click with the screen's content type and id (IMAGE_GIF as the image/GIF
 * detail screen logs it, poll as both poll detail screens do), then closes the prompt so the user
 * stays on the screen.
 */
public final class KeepEditingClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;
    private final AlertDialogHelper dialog;

    public KeepEditingClickListener(ImageGifContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public KeepEditingClickListener(PollContestEntryFragment fragment, AlertDialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (fragment instanceof ImageGifContestEntryFragment) {
            String id = "" + ((ImageGifContestEntryFragment) fragment).questionId;
            fragment.analytics.trackClick2("keep_editing", "detail_page", "IMAGE_GIF", id, "");
        } else {
            String id = "" + ((PollContestEntryFragment) fragment).questionId;
            fragment.analytics.trackClick2("keep_editing", "detail_page", "poll", id, "");
        }
        dialog.dismissDialog();
    }
}
