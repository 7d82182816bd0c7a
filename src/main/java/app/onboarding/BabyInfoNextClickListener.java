/*
 * Turns taps on the baby-info onboarding screen into actions on GetBabyInfoNewTtc, which owns all
 * the state read here: pageType, selectedGender, pendingValue, the stage-change and edit flags,
 * the binding views, preferences and analytics. The Next path checks in a fixed order (gender,
 * date section, date length, loading guard), then fills a TempOnboardingData for the page type,
 * persists it, logs one event and navigates. Both paths that leave the screen set skipPauseSave
 * first. pageType must be non-null, since every branch calls equals on it; values other than "DOB"
 * and "Pregnancy" are handled as LMP pages.
 */
package app.onboarding;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import app.util3.AppHelpers;

import android.content.Intent;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity;

/**
 * BabyInfoNextClickListener - Main click handler for the BabyInfo onboarding screen,
 * which collects a date in the different onboarding paths (DOB, Pregnancy, LMP/TTC).
 *
 * Action indices:
 *   0 - select boy gender
 *   1 - select girl gender
 *   2 - select boy gender (alternate button)
 *   3 - select girl gender (alternate button)
 *   4 - main "Done" / "Next" button
 *   other - "don't know" button: week selector or LMP days screen
 */
public final class BabyInfoNextClickListener implements View.OnClickListener {

    /**
     * Actions 0 and 2 both select boy, and 1 and 3 both select girl. Action 4 is Next, and any
     * other value is the "don't know" button.
     */
    public final int action;
    public final GetBabyInfoNewTtc activity;

    public BabyInfoNextClickListener(GetBabyInfoNewTtc activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBoyClicked();
                break;
            case 1:
                activity.onGirlClicked();
                break;
            case 2:
                activity.onBoyClicked();
                break;
            case 3:
                activity.onGirlClicked();
                break;
            case 4:
                // Main "Next" / "Done" button - validates input and navigates forward
                if (activity.pageType.equals("DOB")) {
                    // Only DOB pages need a gender; Pregnancy and LMP pages go straight to the
                    // date length check.
                    if (activity.selectedGender == null) {
                        // No gender selected - show error
                        activity.binding.genderLayout.startAnimation(activity.vibrateAnimation);
                        CollectionUtils.showToast(activity, activity.getString(R.string.error_no_gender_selected));
                        return;
                    }
                    // The first valid Next tap on a DOB page only reveals the date section and
                    // stops, so a second tap is needed to validate and save.
                    if (!activity.binding.dateSection.isShown()) {
                        // Date input not shown - show it first
                        activity.showDateInputView();
                        return;
                    }
                }
                // Any entry under five characters is rejected, for example an empty field or
                // "12/3"; this length is the only check on the text, and the value saved later is
                // pendingValue, not this text.
                if (activity.binding.dateText.getText().toString().length() < 5) {
                    // Date text shorter than 5 chars - invalid date
                    if (activity.pageType.equals("DOB")) {
                        activity.binding.dateInputBox.startAnimation(activity.vibrateAnimation);
                        CollectionUtils.showToast(activity, activity.getString(R.string.error_baby_date_of_birth));
                    } else if (activity.pageType.equals("Pregnancy")) {
                        activity.binding.dateInputBox.startAnimation(activity.vibrateAnimation);
                        CollectionUtils.showToast(activity, activity.getString(R.string.error_due_date));
                    } else {
                        activity.binding.dateInputBox.startAnimation(activity.vibrateAnimation);
                        CollectionUtils.showToast(activity, activity.getString(R.string.error_lmp_date));
                    }
                    return;
                }

                // Valid date entered
                // Clear cached due date cards if editing info
                if (activity.forEditInfo) {
                    ((AppPreferences) activity.preferenceManager).clearDueDateCard();
                    ((AppPreferences) activity.preferenceManager).clearDueDateCardNew();
                }

                // Ignore taps while loading
                if (activity.binding.progressLayout.isShown()) {
                    // A visible progress layout marks a save already under way. The due date card
                    // clearing above runs before this guard, so a repeated tap during loading
                    // clears the cards again but stops before anything else.
                    return;
                }

                ((AppPreferences) activity.preferenceManager).setProfileSave(true);
                // Raised before the profile is built and the screen is left;
                // BabyInfoDialogClickListener sets the same flag on its own exits.
                activity.skipPauseSave = true;

                // Reuses the activity's existing onboarding data, so fields set on earlier screens
                // stay in the saved profile; a fresh object is used only when none exists.
                TempOnboardingData tempOnboardingData = activity.onboardingData != null ? activity.onboardingData : new TempOnboardingData();

                // Build analytics bundle with deeplink info
                android.os.Bundle dispatchedEventData = new android.os.Bundle();
                // entry_source and parent both carry the exit deeplink entry source; the
                // don't-know branch builds the same four keys again.
                dispatchedEventData.putString("entry_source", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                dispatchedEventData.putString("parent", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                dispatchedEventData.putInt("exit_deeplink_path", ((AppPreferences) activity.preferenceManager).getExitDeeplinkPath());
                dispatchedEventData.putString("exit_deeplink_value", ((AppPreferences) activity.preferenceManager).getExitDeeplinkValue());

                if (activity.pageType.equals("DOB")) {
                    // DOB mode: baby date of birth
                    tempOnboardingData.setStage("mother");
                    tempOnboardingData.setGender(activity.selectedGender);
                    // pendingValue is stored as the date of birth; the date text checked above
                    // only decides whether the save may happen.
                    tempOnboardingData.setDob(activity.pendingValue);
                    ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_dob_gender", dispatchedEventData);
                    // Persist onboarding profile
                    ((AppPreferences) activity.preferenceManager).setOnboardingProfile(tempOnboardingData);

                    // If change stage, save directly; otherwise proceed to signup
                    if (activity.forStageChange) {
                        // On a stage change the profile is saved through the activity. No loading
                        // view, home data service or signup step runs here.
                        activity.saveProfile(tempOnboardingData);
                    } else {
                        // Show loading view
                        activity.binding.progressLayout.setVisibility(0);
                        // Start home data service
                        activity.startHomeDataService();
                        // When freebie products exist, the freebie screen opens and
                        // continueWithSignup is not called here; otherwise signup continues
                        // directly. The loading view stays visible in both cases.
                        if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                            Intent intent = new Intent(activity, OnboardingFreebieActivity.class);
                            intent.addFlags(268435456);
                            activity.startActivity(intent);
                        } else {
                            activity.continueWithSignup();
                        }
                    }
                } else if (activity.pageType.equals("Pregnancy")) {
                    // Pregnancy mode: due date
                    tempOnboardingData.setStage("pregnant");
                    // Same flow as the DOB branch, but with stage "pregnant", the due date taken
                    // from pendingValue and the save_due_date event; no gender is set.
                    tempOnboardingData.setDueDate(activity.pendingValue);
                    ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_due_date", dispatchedEventData);
                    // Persist onboarding profile
                    ((AppPreferences) activity.preferenceManager).setOnboardingProfile(tempOnboardingData);

                    // If change stage, save directly; otherwise proceed to signup
                    if (activity.forStageChange) {
                        activity.saveProfile(tempOnboardingData);
                    } else {
                        // Show loading view
                        activity.binding.progressLayout.setVisibility(0);
                        // Start home data service
                        activity.startHomeDataService();
                        if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                            Intent intent2 = new Intent(activity, OnboardingFreebieActivity.class);
                            intent2.addFlags(268435456);
                            activity.startActivity(intent2);
                        } else {
                            activity.continueWithSignup();
                        }
                    }
                } else {
                    // TTC / non-TTC mode: LMP date
                    if (activity.pageType.equalsIgnoreCase("non_ttc")) {
                        // This match ignores case, so "NON_TTC" also gives stage non_ttc. Any
                        // other LMP page type, such as "Ttc", gives ttc.
                        tempOnboardingData.setStage("non_ttc");
                    } else {
                        tempOnboardingData.setStage("ttc");
                    }
                    tempOnboardingData.setLmpDate(activity.pendingValue);
                    ((AnalyticsTracker) activity.analyticsUtil).logEvent("save_lmp_date", dispatchedEventData);
                    // Persist onboarding profile
                    ((AppPreferences) activity.preferenceManager).setOnboardingProfile(tempOnboardingData);

                    // Navigate to get-days screen
                    Intent intent3 = new Intent(activity, GetLmpDaysNewTtcActivity.class);
                    // The LMP branch never shows the loading view or starts the home data service.
                    // It only forwards both flags to the days screen as extras.
                    intent3.putExtra("FOR_STAGE_CHANGE", activity.forStageChange);
                    intent3.putExtra("FOR_EDIT_INFO", activity.forEditInfo);
                    activity.startActivity(intent3);
                }
                break;
            default:
                // "Don't know" button - launch week selector or LMP days flow
                android.os.Bundle bundleData = new android.os.Bundle();
                bundleData.putString("entry_source", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                bundleData.putString("parent", ((AppPreferences) activity.preferenceManager).getExitDeeplinkEntrySource());
                bundleData.putInt("exit_deeplink_path", ((AppPreferences) activity.preferenceManager).getExitDeeplinkPath());
                bundleData.putString("exit_deeplink_value", ((AppPreferences) activity.preferenceManager).getExitDeeplinkValue());

                // Ignore taps while loading
                if (!activity.binding.progressLayout.isShown()) {
                    // The whole button is ignored while the progress layout is visible. The
                    // analytics bundle is still built first, but nothing is logged.
                    activity.skipPauseSave = true;

                    // This is an exact, case-sensitive match. "Ttc" and "non_ttc" open the LMP
                    // days screen, while "DOB", "Pregnancy" and any other value fall through to
                    // the week selector.
                    if (activity.pageType.equals("Ttc") || activity.pageType.equals("non_ttc")) {
                        ((AnalyticsTracker) activity.analyticsUtil).logEvent("clicked_i_dont_know_lmp", bundleData);
                        // Open the get-days screen without an LMP date
                        boolean forStageChange = activity.forStageChange;
                        Intent intent4 = new Intent(activity, GetLmpDaysNewTtcActivity.class);
                        intent4.putExtra("FOR_STAGE_CHANGE", forStageChange);
                        // Unlike Next, only FOR_STAGE_CHANGE is passed, and no LMP date is set on
                        // the onboarding data.
                        activity.startActivity(intent4);
                    } else {
                        ((AnalyticsTracker) activity.analyticsUtil).logEvent("clicked_select_week_instead", bundleData);
                        // Show week selector
                        if (activity.forStageChange) {
                            int noWeek = WeekSelector.NO_WEEK;
                            Intent intent5 = new Intent(activity, WeekSelector.class);
                            intent5.putExtra("IS_FOR_STAGE_CHANGE", true);
                            // A stage change opens WeekSelector with IS_FOR_STAGE_CHANGE set to
                            // true. A normal onboarding uses WeekSelector.start with the activity
                            // context.
                            activity.startActivity(intent5);
                        } else {
                            WeekSelector.start(activity.context);
                        }
                    }
                }
                break;
        }
    }
}
