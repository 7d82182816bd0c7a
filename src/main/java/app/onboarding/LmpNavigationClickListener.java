/*
 * Drives the GetLmpDaysNewTtcActivity screen as a page sequence held in two activity flags:
 * isNonTtc marks the non-TTC options page, and isSecondQuestion marks the second cycle question.
 * Next and "don't know" each move one step: from the options page to the first cycle page, from
 * the first to the second, and from the second to the final step. The final step submits the
 * profile on a stage change; otherwise it starts the home data service and opens the freebie
 * screen or the notification permission request. Only Next requires a non-TTC option and marks the
 * profile saved, and the two buttons log different events.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import app.util3.AppHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity;

/**
 * LmpNavigationClickListener - Click handler for the GetLmpDays screen.
 *
 * Action indices:
 *   0, 4 - option two
 *   1 - main "Next" / "Done" button
 *   2 - "don't know" button
 *   3, other - option three
 *   5, 6 - option one
 */
public final class LmpNavigationClickListener implements View.OnClickListener {

    /**
     * Actions 0 and 4 select option two, 5 and 6 select option one, and 3 or any unlisted value
     * selects option three. Action 1 is Next and 2 is "don't know".
     */
    public final int action;
    public final GetLmpDaysNewTtcActivity activity;

    public LmpNavigationClickListener(GetLmpDaysNewTtcActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.selectOptionTwo();
                break;
            case 1:
                // Main "Next" / "Done" button: next page or final save
                android.os.Bundle dispatchedEventData = new android.os.Bundle();
                dispatchedEventData.putString("entry_source", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                dispatchedEventData.putString("parent", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                dispatchedEventData.putInt("exit_deeplink_path", ((AppPreferences) activity.preferenceManager).getExitDeeplinkPath());
                dispatchedEventData.putString("exit_deeplink_value", ((AppPreferences) activity.preferenceManager).getExitDeeplinkValue());

                // Taps while the progress layout is visible do nothing, although the analytics
                // bundle above has already been built.
                if (!activity.binding.progressLayout.isShown()) {
                    if (activity.isNonTtc) {
                        // Non-TTC options page
                        if (activity.onboardingData.getNonTtcStageOption() == null) {
                            // No non-TTC stage option selected - show error
                            activity.binding.nonTtcOptionsLayout.startAnimation(activity.vibrateAnimation);
                            // Next cannot leave the options page until a non-TTC stage option is
                            // stored; "don't know" skips this check.
                            CollectionUtils.showToast(activity, activity.getString(R.string.error_menstrual_cycle));
                            return;
                        }
                        // Leave the options page and move to the cycle input
                        activity.isNonTtc = false;
                        // isNonTtc is cleared before the first page is shown, so the following
                        // Next tap takes the first-page branch. In this listener the two counters
                        // are set up only when leaving the options page.
                        activity.binding.nonTtcOptionsLayout.setVisibility(8);
                        activity.showCycleFirstPage();
                        activity.setupDaysCounter();
                        activity.setupCycleCounter();

                        ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_mcycle_details", dispatchedEventData);
                    } else if (!activity.isSecondQuestion) {
                        // First page
                        ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_mcycle_details", dispatchedEventData);
                        // Switch to second page
                        activity.showCycleSecondPage();
                    } else {
                        // Second page - final save path
                        ((AppPreferences) activity.preferenceManager).setProfileSave(true);
                        // Only the final step marks the profile saved and sets skipSave; the
                        // earlier steps stay on this screen.
                        activity.skipSave = true;

                        ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_period_details", dispatchedEventData);

                        // A stage change submits the activity's onboarding data and skips both the
                        // home data service and the permission request.
                        if (activity.forStageChange) {
                            // Change stage mode: submit the profile
                            activity.submitProfileUpdate(activity.onboardingData);
                        } else {
                            // New onboarding: start home data service
                            activity.startHomeDataService();
                            // The freebie screen opens with the back transition animations.
                            // Without freebie products, the notification permission request runs
                            // instead.
                            if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                                Intent intent = new Intent(activity, OnboardingFreebieActivity.class);
                                intent.addFlags(268435456);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition);
                            } else {
                                activity.requestNotificationPermission();
                            }
                        }
                    }
                }
                break;
            case 2:
                // "Don't know" button - skip the current input
                if (activity.binding.progressLayout.isShown()) {
                    return;
                }

                // skipSave is raised on every skipped step, while Next raises it only on the final
                // one.
                activity.skipSave = true;

                // Build analytics bundle
                android.os.Bundle skipEventData = new android.os.Bundle();
                skipEventData.putString("entry_source", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                skipEventData.putString("parent", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                skipEventData.putInt("exit_deeplink_path", ((AppPreferences) activity.preferenceManager).getExitDeeplinkPath());
                skipEventData.putString("exit_deeplink_value", ((AppPreferences) activity.preferenceManager).getExitDeeplinkValue());

                ((AnalyticsTracker) activity.analyticsUtil).logEvent("clicked_i_dont_know_mcycle_period", skipEventData);

                // Same page transition as Next, but without requiring a non-TTC option first.
                if (activity.isNonTtc) {
                    // Non-TTC options page - move to the cycle input
                    activity.isNonTtc = false;
                    activity.binding.nonTtcOptionsLayout.setVisibility(8);
                    activity.showCycleFirstPage();
                    activity.setupDaysCounter();
                    activity.setupCycleCounter();
                } else if (!activity.isSecondQuestion) {
                    // Skip first page - jump to second page
                    activity.showCycleSecondPage();
                } else {
                    // Skip second page - proceed
                    if (activity.forStageChange) {
                        // Skipping the last question submits or continues just as Next does,
                        // except that setProfileSave(true) is not called.
                        activity.submitProfileUpdate(activity.onboardingData);
                    } else {
                        activity.startHomeDataService();
                        if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                            Intent intent2 = new Intent(activity, OnboardingFreebieActivity.class);
                            intent2.addFlags(268435456);
                            activity.startActivity(intent2);
                            activity.overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition);
                        } else {
                            activity.requestNotificationPermission();
                        }
                    }
                }
                break;
            case 3:
                activity.selectOptionThree();
                break;
            case 4:
                activity.selectOptionTwo();
                break;
            case 5:
                activity.selectOptionOne();
                break;
            case 6:
                activity.selectOptionOne();
                break;
            default:
                activity.selectOptionThree();
                break;
        }
    }
}
