/*
 * Runs one deferred action on the poll feed detail screen. Code 0 finishes the activity; any other
 * code sets the preference that shows the feedback dialog.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import prefs.SharedPreferencesUtilImpl;

public final class PollFeedDetailRunnable implements Runnable {
    public final int action;
    public final PollFeedDetailActivity activity;


    public PollFeedDetailRunnable(PollFeedDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }



    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                ((SharedPreferencesUtilImpl) activity.injected).setShowFeedbackDialog(true);
        }
    }
}
