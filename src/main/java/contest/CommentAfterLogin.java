package contest;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * After the login gate a guest passed on the Q&A contest entry screen: posts the comment, as a
 * signed-in user's tap does (the detail screens' gate callbacks post their comment too).
 */
public final class CommentAfterLogin implements Callback {
    private final QandAContestEntryFragment fragment;

    public CommentAfterLogin(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.postComment();
    }
}
