package contest;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * Result of the Q&A contest entry screen's boost-post request: the same steps as the other contest
 * entry screens' callbacks.BoostPostCallback.
 */
public final class BoostPostCallback extends callbacks.BoostPostCallback {
    public BoostPostCallback(QandAContestEntryFragment fragment) {
        super(fragment);
    }
}
