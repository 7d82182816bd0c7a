/*
 * Deferred task for the image/GIF feed detail screen: action 0 sets the show-feedback-dialog
 * preference to true, and any other action finishes the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.prefs.AppPreferences;

public final class ImageGifFeedDetailRunnable implements Runnable {
    public final ImageGifFeedDetailActivity activity;
    public final int action;

    public ImageGifFeedDetailRunnable(ImageGifFeedDetailActivity imageGifFeedDetailActivity, int i) {
        this.action = i;
        this.activity = imageGifFeedDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((AppPreferences) this.activity.preferenceManager).setShowFeedbackDialog(true);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
