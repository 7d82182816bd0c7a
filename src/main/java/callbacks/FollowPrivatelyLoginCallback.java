package callbacks;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;

/**
 * After the login gate a guest passed on "follow privately" of the poll contest entry screen:
 * sends the follow as a signed-in user's tap does (the menu item set followPublicly to false
 * before the gate).
 */
public final class FollowPrivatelyLoginCallback implements Callback {
    private final PollContestEntryFragment fragment;

    public FollowPrivatelyLoginCallback(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.postFeedEvent();
    }
}
