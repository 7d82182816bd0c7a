package app.onboarding;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.util2.CommonUtils;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc;

/**
 * BabyInfoDialogClickListener - Dialog button handler for the BabyInfo screen.
 *
 * Action indices:
 *   0 - secondary button: change stage (DOB / Pregnancy) or go back (TTC)
 *   1 - primary button: enter details (DOB), select week (Pregnancy) or continue (TTC)
 */
public final class BabyInfoDialogClickListener implements View.OnClickListener {

    public final int action;
    public final GetBabyInfoNewTtc activity;
    public final Dialog dialog;

    public BabyInfoDialogClickListener(GetBabyInfoNewTtc activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // The secondary button sets skipPauseSave before any branch, so it holds even when
            // only the popup closes.
            case 0:
                // Secondary button
                activity.skipPauseSave = true;

                // pageType is compared exactly and with case. Any value other than "DOB" or
                // "Pregnancy", including the TTC ones, falls to the last branch. A null pageType
                // throws here.
                if (activity.pageType.equals("DOB")) {
                    // DOB mode: back to the stage selector
                    StageSelector.startClearTop(activity.context);
                    // The activity finishes right after the stage selector starts. The analytics
                    // calls below still run on the finishing instance.
                    activity.finish();

                    ((AnalyticsTracker) activity.analyticsUtil).trackStageChangePopupClick("dob_gender_screen");

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("enter_details_mother", "babydob_selection", "change_stage", "secondary");
                } else if (activity.pageType.equals("Pregnancy")) {
                    // Pregnancy mode: back to the stage selector
                    StageSelector.startClearTop(activity.context);
                    activity.finish();

                    ((AnalyticsTracker) activity.analyticsUtil).trackStageChangePopupClick("due_date_screen");

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("select_week_pregnant", "due_date_selection", "change_stage", "secondary");
                } else {
                    // TTC / non-TTC mode: close the popup
                    dialog.dismiss();

                    ((AnalyticsTracker) activity.analyticsUtil).trackStageChangePopupClick("lmp_date_screen");

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("explore_mylo_ttc", "period_date_selection", "go_back", "secondary");
                }
                break;
            default:
                // Primary button
                if (activity.pageType.equals("DOB")) {
                    // DOB mode: close the popup so the date can be entered
                    CommonUtils.sendBundleString((AnalyticsTracker) activity.analyticsUtil, "screen", "dob_gender_screen", "clicked_select_dob_from_popup");

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("enter_details_mother", "babydob_selection", "enter_details", "primary");

                    // In DOB mode the dialog closes only after both events are sent. skipPauseSave
                    // is left unchanged on this path, unlike the other primary branches.
                    dialog.dismiss();
                } else if (activity.pageType.equals("Pregnancy")) {
                    // Pregnancy mode: open the week selector
                    ((AnalyticsTracker) activity.analyticsUtil).trackSelectWeekPopupClick("due_date_screen");

                    dialog.dismiss();
                    activity.skipPauseSave = true;

                    // Hindi users in the variant get the month picker instead of the week selector
                    if (((AppPreferences) activity.preferenceManager).getSelectedLanguage().equalsIgnoreCase("hi") && ((AppPreferences) activity.preferenceManager).isShowVariantA()) {
                        // The month picker is chosen only when both hold: the language matches
                        // "hi" ignoring case, and the variant flag is set.
                        int defaultValue = SelectMonthPregnantHindiActivity.defaultValue;
                        Intent intent = new Intent(activity, SelectMonthPregnantHindiActivity.class);
                        intent.addFlags(268468224);
                        activity.startActivity(intent);
                    } else {
                        WeekSelector.start(activity.context);
                    }

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("select_week_pregnant", "due_date_selection", "select_week", "primary");
                } else {
                    // TTC mode: continue without the LMP date
                    // Show loading view
                    activity.binding.progressLayout.setVisibility(0);

                    ((AnalyticsTracker) activity.analyticsUtil).trackSelectWeekPopupClick("lmp_date_screen");

                    // The loading view is already visible at this point. BabyInfoNextClickListener
                    // ignores taps while it is shown.
                    dialog.dismiss();
                    activity.skipPauseSave = true;

                    // Start home data service and continue with signup
                    activity.startHomeDataService();
                    // The home data service is started before signup continues, in the same order
                    // as the Next button uses.
                    activity.continueWithSignup();

                    ((AnalyticsTracker) activity.analyticsUtil).trackOnboardingCta("explore_mylo_ttc", "period_date_selection", "explore_mylo", "primary");
                }
                break;
        }
    }
}
