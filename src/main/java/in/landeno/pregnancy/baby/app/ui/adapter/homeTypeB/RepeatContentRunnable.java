/*
 * Runnable that hands a stored list and card name, with the stored handler's adapter, to
 * relayMetdaUpdate when run.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import java.util.ArrayList;

/** Passes a repeat-content list and card name to the adapter of the stored handler. */
public final class RepeatContentRunnable implements Runnable {

    public final int mode;

    public final HomeCardResponseHandler feedTask;
    public final ArrayList list;
    public final String cardName;

    public RepeatContentRunnable(HomeCardResponseHandler feedTask, ArrayList list, String cardName, int mode) {
        this.mode = mode;
        this.feedTask = feedTask;
        this.list = list;
        this.cardName = cardName;
    }

    @Override
    public void run() {
        // Both branches make the same call, so every mode value gives the same result.
        switch (mode) {
            case 0 -> NewHomeCardsAdapter.relayMetdaUpdate(feedTask.adapter, list, cardName);
            default -> NewHomeCardsAdapter.relayMetdaUpdate(feedTask.adapter, list, cardName);
        }
    }
}
