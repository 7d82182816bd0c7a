/*
 * Deferred action for the YouTube watch screen, chosen by kind. Kind 0 calls markHelpfulNo, kind 1
 * turns on the stored feedback dialog flag, and any other kind calls markHelpfulYes.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.prefs.AppPreferences;

public final class YoutubeActivityRunnable implements Runnable {
    public final WatchYoutubeActivityNew activity;
    public final int kind;

    public YoutubeActivityRunnable(WatchYoutubeActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Exceptions from the helpful calls are recorded to Crashlytics instead of
                // escaping run().
                try { activity.markHelpfulNo(); } catch (Exception e) { FirebaseCrashlytics.getInstance().recordException(e); }
                break;
            case 1:
                // Without a preference manager the flag is left unchanged.
                if (activity.preferenceManager != null) {
                    ((AppPreferences) activity.preferenceManager).setShowFeedbackDialog(true);
                }
                break;
            default:
                try { activity.markHelpfulYes(); } catch (Exception e) { FirebaseCrashlytics.getInstance().recordException(e); }
                break;
        }
    }
}
