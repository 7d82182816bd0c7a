package contest;

import app.feed.visibility.RepostOptionsDialog;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * The Q&A contest entry screen's repost dialog closing: the same steps as the other contest entry
 * screens' callbacks.RepostDismissListener (save the post's tags, then start the chosen repost flow).
 */
public final class RepostDismissListener extends callbacks.RepostDismissListener {
    public RepostDismissListener(QandAContestEntryFragment fragment, RepostOptionsDialog dialog) {
        super(fragment, dialog);
    }
}
