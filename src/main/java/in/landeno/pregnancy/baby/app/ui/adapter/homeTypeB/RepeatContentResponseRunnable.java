/*
 * Runnable that hands the list data of a stored API response, together with the stored handler's
 * adapter and card name, to relayMetdaUpdate when run.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;

import java.util.ArrayList;

/**
 * Passes the list data of {@link #response} and the handler's card name to
 * {@link NewHomeCardsAdapter#relayMetdaUpdate}.
 */
public final class RepeatContentResponseRunnable implements Runnable {

    public final int mode;

    public final HomeCardResponseHandler feedTask;
    public final APICommonResponse response;

    public RepeatContentResponseRunnable(HomeCardResponseHandler feedTask, APICommonResponse response, int mode) {
        this.mode = mode;
        this.feedTask = feedTask;
        this.response = response;
    }

    @Override
    public void run() {
        // Both branches make the same call, so the result does not depend on mode.
        switch (mode) {
            // getData is cast to a raw ArrayList, so a response whose data is not a list throws
            // ClassCastException when the runnable runs.
            case 0 -> NewHomeCardsAdapter.relayMetdaUpdate(feedTask.adapter, (ArrayList) response.getData(), feedTask.cardName);
            default -> NewHomeCardsAdapter.relayMetdaUpdate(feedTask.adapter, (ArrayList) response.getData(), feedTask.cardName);
        }
    }
}
