package callbacks;

import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;

/**
 * After the login gate a guest passed on the own-article or poll contest entry screen: posts the
 * comment, as a signed-in user's tap does on each screen (the detail screens' gate callbacks post
 * their comment too).
 */
public final class CommentLoginCallback implements Callback {
    private final OwnArticleContestEntryFragment ownArticleFragment;
    private final PollContestEntryFragment pollFragment;

    public CommentLoginCallback(OwnArticleContestEntryFragment fragment) {
        this.ownArticleFragment = fragment;
        this.pollFragment = null;
    }

    public CommentLoginCallback(PollContestEntryFragment fragment) {
        this.ownArticleFragment = null;
        this.pollFragment = fragment;
    }

    @Override
    public void onUpdate() {
        if (ownArticleFragment != null) {
            ownArticleFragment.onCommentPosted();
        } else {
            pollFragment.submitComment();
        }
    }
}
