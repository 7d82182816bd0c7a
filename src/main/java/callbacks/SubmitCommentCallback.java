package callbacks;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;

/**
 * After the login gate a guest passed on the image/GIF contest entry screen: posts the comment,
 * as a signed-in user's tap does (the image detail screen's gate callback posts its comment too).
 */
public final class SubmitCommentCallback implements Callback {
    private final ImageGifContestEntryFragment fragment;

    public SubmitCommentCallback(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.submitComment();
    }
}
