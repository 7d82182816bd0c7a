/*
 * Runs one preference update against the owner's preferences, chosen by kind, so one Runnable
 * class can be posted for several session events. The updates are resetting popup flags, clearing
 * the D0 user flag, resetting SESSION_ID, clearing firstOpenToday, or advancing SESSION_ID.
 */
package app.jobs;

import app.prefs.AppPreferences;

import preferences.PreferenceHelper;

public final class SessionTask implements Runnable {
    public final int kind;
    public final AppSessionManager owner;

    public SessionTask(AppSessionManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each branch casts owner.preferences to AppPreferences, so any other preferences type
        // throws ClassCastException. Every kind outside 0 to 3 takes the default branch.
        switch (kind) {
            case 0:
                AppSessionManager owner = this.owner;
                AppPreferences preferences = (AppPreferences) owner.preferences;
                preferences.setNotifPermissionPopupAvailable(true);
                AppPreferences preferences1 = (AppPreferences) owner.preferences;
                preferences1.getContextEditor().putBoolean("fullscreen_popup_shown", false);
                preferences1.getContextEditor().apply();
                preferences1.setShowFeedbackDialog(false);
                // These two flags are rewritten only when they currently read true, so a false or
                // absent flag causes no write.
                if (preferences1.getContextPrefs().getBoolean("AddToCartSimilarProductPopupShown", false)) {
                    AppPreferences appPreferences = preferences1;
                    PreferenceHelper.putBoolean(appPreferences, "AddToCartSimilarProductPopupShown", false);
                }
                if (preferences1.getContextPrefs().getBoolean("clinicAppOpenLifecyclePopup", false)) {
                    AppPreferences appPreferences2 = preferences1;
                    PreferenceHelper.putBoolean(appPreferences2, "clinicAppOpenLifecyclePopup", false);
                    return;
                }
                return;
            case 1:
                ((AppPreferences) this.owner.preferences).setD0User(false);
                return;
            case 2:
                AppPreferences appPreferences3 = (AppPreferences) this.owner.preferences;
                ResourceUtil.saveSessionInt(appPreferences3, "SESSION_ID", 0);
                return;
            case 3:
                AppPreferences preferences2 = (AppPreferences) this.owner.preferences;
                PreferenceHelper.putBoolean(preferences2, "firstOpenToday", false);
                return;
            default:
                AppPreferences preferences3 = (AppPreferences) this.owner.preferences;
                // Reads the current id and stores it plus one, so 4 becomes 5.
                ResourceUtil.saveSessionInt(preferences3, "SESSION_ID", preferences3.getSessionId() + 1);
                return;
        }
    }
}
