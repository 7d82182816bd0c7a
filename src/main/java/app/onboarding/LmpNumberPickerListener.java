package app.onboarding;

import app.analytics.AnalyticsTracker;
import app.feed.visibility.StepperValueListener;
import app.prefs.AppPreferences;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity;

/**
 * LmpNumberPickerListener - Value listener for the number pickers of the LMP days screen.
 * The picked value is stored in the onboarding data, persisted and logged.
 *
 * Mode 0 - days since the last period
 * Mode 1 - menstrual cycle length
 */
public final class LmpNumberPickerListener implements StepperValueListener {

    public final int mode;
    public final GetLmpDaysNewTtcActivity activity;

    public LmpNumberPickerListener(GetLmpDaysNewTtcActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int value) {
        // onboardingData must be non-null here, and each pick rewrites the whole stored profile.
        // Mode 0 persists before logging, while the other modes log first. Any mode other than 0
        // stores the cycle length.
        switch (mode) {
            case 0:
                // Days since the last period
                activity.onboardingData.setDays_last_period(value);

                // Persist to preferences
                ((AppPreferences) activity.preferenceManager).setOnboardingProfile(activity.onboardingData);

                ((AnalyticsTracker) activity.analyticsUtil).trackCycleLengthSelected(String.valueOf(value));
                break;
            default:
                // Menstrual cycle length
                activity.onboardingData.setMcycle(value);

                ((AnalyticsTracker) activity.analyticsUtil).trackPeriodLengthSelected(String.valueOf(value));

                // Persist to preferences
                ((AppPreferences) activity.preferenceManager).setOnboardingProfile(activity.onboardingData);
                break;
        }
    }
}
