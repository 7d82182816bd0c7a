package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import base.BaseFragment;

/**
 * "Discard" of the leave-with-unsent-comment prompt on the image/GIF and poll contest entry
 * screens: logs the discard click with the screen's content type and id (IMAGE_GIF, and question
 * for polls, as the detail screens' discard buttons log them), then finishes the host activity.
 */
public final class DiscardEditClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;

    public DiscardEditClickListener(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public DiscardEditClickListener(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (fragment instanceof ImageGifContestEntryFragment) {
            String id = "" + ((ImageGifContestEntryFragment) fragment).questionId;
            fragment.analytics.trackClick2("discard", "detail_page", "IMAGE_GIF", id, "");
        } else {
            String id = "" + ((PollContestEntryFragment) fragment).questionId;
            fragment.analytics.trackClick2("discard", "detail_page", "question", id, "");
        }
        fragment.getActivity().finish();
    }
}
