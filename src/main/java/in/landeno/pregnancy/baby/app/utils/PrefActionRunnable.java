/*
 * Runs one stored preference write, or one event dispatch, against an AppLifecycleTracker,
 * choosing the branch by the integer given at construction.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.protobuf.StaticHelpers;

import events.CacheLock;

import app.prefs.AppPreferences;

import preferences.PreferenceHelper;

public final class PrefActionRunnable implements Runnable
{
    /**
     * Values 0 to 7 each have a branch; any other value, negative ones included, takes the default
     * branch.
     */
    public final int action;
    public final AppLifecycleTracker target;

    public PrefActionRunnable(final AppLifecycleTracker lifecycleTracker, final int actionId)
    {
        action = actionId;
        target = lifecycleTracker;
    }


    @Override
    public final void run()
    {
        // Every preference branch casts target.preferences to AppPreferences, so a tracker holding
        // another type throws ClassCastException when run.
        switch (action)
        {
            case 0:
                ((AppPreferences) target.preferences).setAppVersionValidation(null);
                break;
            case 1:
                PreferenceHelper.putBoolean((AppPreferences) target.preferences, "ONBOARDING_NOTIFICATION_WORKER", true);
                break;
            case 2:
                ((AppPreferences) target.preferences).setFirstOpen(false);
                break;
            case 3:
                // Cases 3 and 5 write the same key, true here and false in case 5, so whichever
                // runs last wins.
                PreferenceHelper.saveBoolean((AppPreferences) target.preferences, "update_popup", true);
                break;
            case 4:
                PreferenceHelper.saveBoolean((AppPreferences) target.preferences, "SplashAnimationCalled", true);
                break;
            case 5:
                PreferenceHelper.saveBoolean((AppPreferences) target.preferences, "update_popup", false);
                break;
            case 6:
                // The only branch that does not touch preferences; it sends a new CacheLock
                // through the tracker's dataManager.
                target.dataManager.dispatch(new CacheLock(24));
                break;
            case 7:
                PreferenceHelper.putBoolean((AppPreferences) target.preferences, "ExitNudgeState", true);
                break;
            default:
                // Stores the string "true", not a boolean, through StaticHelpers.putString.
                StaticHelpers.putString((AppPreferences) target.preferences, "isAtlesetOneOrderCompleted", "true");
                break;
        }
    }
}
