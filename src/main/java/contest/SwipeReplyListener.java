package contest;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * Swipe-to-reply on the Q&A contest entry screen's comment list: the same steps as the other
 * contest entry screens' callbacks.SwipeReplyListener (log the swipe reply, open the reply to the
 * swiped comment).
 */
public final class SwipeReplyListener extends callbacks.SwipeReplyListener {
    public SwipeReplyListener(QandAContestEntryFragment fragment) {
        super(fragment);
    }
}
