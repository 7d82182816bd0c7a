package callbacks;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;

/**
 * After the login gate a guest passed on "follow privately" of the image/GIF contest entry
 * screen: sends the follow as a signed-in user's tap does (the menu item set followPublicly to
 * false before the gate).
 */
public final class FollowPrivatelyCallback implements Callback {
    private final ImageGifContestEntryFragment fragment;

    public FollowPrivatelyCallback(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.publishFeedUpdate();
    }
}
