package callbacks;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;

/**
 * After the login gate a guest passed on following from the own-article contest entry screen
 * (menu: follow privately) or the poll contest entry screen (follow button): sends the follow as
 * a signed-in user's tap does on each screen.
 */
public final class FollowLoginCallback implements Callback {
    private final OwnArticleContestEntryFragment ownArticleFragment;
    private final PollContestEntryFragment pollFragment;

    public FollowLoginCallback(OwnArticleContestEntryFragment fragment) {
        this.ownArticleFragment = fragment;
        this.pollFragment = null;
    }

    public FollowLoginCallback(PollContestEntryFragment fragment) {
        this.ownArticleFragment = null;
        this.pollFragment = fragment;
    }

    @Override
    public void onUpdate() {
        if (ownArticleFragment != null) {
            // The private-follow menu item set followPublicly to false before the gate.
            ownArticleFragment.postFeedEvent();
        } else {
            pollFragment.followPublicly = true;
            pollFragment.postFeedEvent();
        }
    }
}
