/*
 * Handles the two buttons of GetLmpDaysActivity, with the action value choosing the branch: a skip
 * path that leaves the cycle fields as they are, and a submit path that first checks both day
 * labels. Both paths ignore clicks while the progress bar is shown. Both set skipSaveOnPause and
 * log an analytics event built from the exit deeplink fields in preferenceManager. They then
 * either submit the profile, when the screen is used for a stage change, or start the home data
 * service and open the login screen.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.view.View;

import app.suspend.CollectionUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

/**
 * Click handler for the buttons of GetLmpDaysActivity.
 *
 * Case 0: "I don't know" click
 * Other cases: submit button click
 */
public final class LmpDaysClickListener implements View.OnClickListener {

    public final int action;
    public final GetLmpDaysActivity activity;

    public LmpDaysClickListener(GetLmpDaysActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // I don't know
                // While the progress bar is shown, this button does nothing.
                if (!activity.binding.progressBar.isShown()) {
                    activity.skipSaveOnPause = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource());
                    // The "parent" key gets the same entry source value as "entry_source".
                    bundle.putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource());
                    bundle.putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath());
                    bundle.putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue());
                    activity.chatClient.logEvent("clicked_i_dont_know_mcycle_period", bundle);
                    // forStageChange chooses between submitting the profile directly and
                    // continuing to the login screen. The skip path passes onboardingData as it
                    // stands, with whatever picker values were already set.
                    if (activity.forStageChange) {
                        activity.submitLmpProfile(activity.onboardingData);
                    } else {
                        activity.startHomeDataService();
                        LoginActivitySeperatedV2.launch(activity, "GetLmpDays", false);
                    }
                }
                break;
            default: // Submit
                // The checks run in order. An empty cycle label is reported first, so with both
                // labels empty only periodCycleLayout shakes and a single toast is shown.
                if (activity.binding.textThree.getText().toString().trim().isEmpty()) {
                    activity.binding.periodCycleLayout.startAnimation(activity.shakeAnimation);
                    CollectionUtils.showToast(activity, activity.getString(R.string.error_period_cycle));
                    break;
                } else if (activity.binding.textFour.getText().toString().trim().isEmpty()) {
                    activity.binding.periodLengthLayout.startAnimation(activity.shakeAnimation);
                    CollectionUtils.showToast(activity, activity.getString(R.string.error_period_length));
                    break;
                } else if (!activity.binding.progressBar.isShown()) {
                    activity.preferenceManager.setProfileSave(true);
                    activity.skipSaveOnPause = true;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("entry_source", activity.preferenceManager.getExitDeeplinkEntrySource());
                    bundle2.putString("parent", activity.preferenceManager.getExitDeeplinkEntrySource());
                    bundle2.putInt("exit_deeplink_path", activity.preferenceManager.getExitDeeplinkPath());
                    bundle2.putString("exit_deeplink_value", activity.preferenceManager.getExitDeeplinkValue());
                    // A single submit logs two events that share the same bundle.
                    activity.chatClient.logEvent("save_mcycle_details", bundle2);
                    activity.chatClient.logEvent("save_period_details", bundle2);
                    if (activity.forStageChange) {
                        activity.submitLmpProfile(activity.onboardingData);
                    } else {
                        activity.startHomeDataService();
                        LoginActivitySeperatedV2.launch(activity, "GetLmpDays", false);
                    }
                }
                break;
        }
    }
}
