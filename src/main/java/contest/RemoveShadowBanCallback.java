package contest;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * Result of the Q&A contest entry screen's remove-shadow-ban request (the same
 * repository.removeShadowBan call the poll contest entry screen makes with
 * callbacks.ShadowBanCallback): the same steps as that callback.
 */
public final class RemoveShadowBanCallback extends callbacks.ShadowBanCallback {
    public RemoveShadowBanCallback(QandAContestEntryFragment fragment) {
        super(fragment);
    }
}
