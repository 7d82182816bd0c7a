package contest;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * After the login gate a guest passed on the Q&A contest entry screen's follow button: follows
 * publicly, as a signed-in user's tap does.
 */
public final class FollowAfterLogin implements Callback {
    private final QandAContestEntryFragment fragment;

    public FollowAfterLogin(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.followPublicly = true;
        fragment.postFeedEvent();
    }
}
