/*
 * Records a value chosen in one of GetLmpDaysActivity's two day-count pickers; the action given at
 * construction decides which onboarding field and which label receive the position. Each selection
 * writes the number into activity.onboardingData, shows it as text, saves the profile through
 * preferenceManager and reports it through chatClient. The action button is enabled once both
 * labels hold text, so the two pickers can be used in either order.
 */
package app.onboarding.listeners;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.PositionSelectListener;

/**
 * Picker selections of GetLmpDaysActivity.
 *
 * Case 0: period cycle length selected (days)
 * Other cases: period length selected (days)
 */
public final class LmpCycleSelectedListener implements PositionSelectListener {

    public final int action;
    public final GetLmpDaysActivity activity;

    public LmpCycleSelectedListener(GetLmpDaysActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        switch (action) {
            case 0: // Cycle length selected
                activity.onboardingData.setDays_last_period(position);
                activity.binding.textThree.setText(position + " Days");
                activity.preferenceManager.setOnboardingProfile(activity.onboardingData);
                activity.chatClient.trackCycleLengthSelected(String.valueOf(position));
                // textFour is filled only by the other branch, so the button unlocks on whichever
                // of the two pickers is used second.
                if (!activity.binding.textFour.getText().toString().isEmpty()) {
                    activity.binding.actionButton.setEnabled(true);
                    break;
                }
                break;
            default: // Period length selected
                activity.onboardingData.setMcycle(position);
                // The singular label is used only for 0 or 1: position 1 shows "1 Day", position 5
                // shows "5 Days".
                if (position > 1) {
                    activity.binding.textFour.setText(position + " Days");
                } else {
                    activity.binding.textFour.setText(position + " Day");
                }
                activity.chatClient.trackPeriodLengthSelected(String.valueOf(position));
                activity.preferenceManager.setOnboardingProfile(activity.onboardingData);
                if (!activity.binding.textThree.getText().toString().isEmpty()) {
                    activity.binding.actionButton.setEnabled(true);
                    break;
                }
                break;
        }
    }
}
