package contest;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * After the login gate a guest passed on "follow privately" of the Q&A contest entry screen:
 * sends the follow as a signed-in user's tap does (the menu item set followPublicly to false
 * before the gate).
 */
public final class FollowPrivatelyAfterLogin implements Callback {
    private final QandAContestEntryFragment fragment;

    public FollowPrivatelyAfterLogin(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.postFeedEvent();
    }
}
