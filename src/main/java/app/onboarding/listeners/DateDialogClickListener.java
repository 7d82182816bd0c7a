/*
 * Handles the two buttons of a dialog shown over a GetBabyInfo activity, branching on pageType:
 * DOB, Pregnancy, or any other value, which the analytics labels treat as the period-date screen.
 * actionId 0 is the secondary button and any other id the primary one, matching the labels sent to
 * trackOnboardingCta. A secondary tap either restarts StageSelector and finishes the activity, or
 * just dismisses the dialog. A primary tap dismisses the dialog and then stays on the screen,
 * moves to week or month selection, or starts the data load and the next onboarding step.
 */
package app.onboarding.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.util2.CommonUtils;
import app.util3.AppHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector;

public final class DateDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;
    public final GetBabyInfo activity;

    public DateDialogClickListener(final GetBabyInfo activity, final Dialog dialog, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                final GetBabyInfo activity = this.activity;
                // isDataSaved is set for all three secondary cases, including the one that only
                // dismisses the dialog.
                activity.isDataSaved = true;
                if (activity.pageType.equals("DOB")) {
                    // DOB and Pregnancy both restart stage selection with the top cleared and then
                    // finish this activity; they differ only in their analytics labels.
                    StageSelector.startClearTop(activity.activityContext);
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    activity.finish();
                    ((AnalyticsTracker)activity.chatClient).trackStageChangePopupClick("dob_gender_screen");
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("enter_details_mother", "babydob_selection", "change_stage", "secondary");
                }
                else if (activity.pageType.equals("Pregnancy")) {
                    StageSelector.startClearTop(activity.activityContext);
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    activity.finish();
                    ((AnalyticsTracker)activity.chatClient).trackStageChangePopupClick("due_date_screen");
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("select_week_pregnant", "due_date_selection", "change_stage", "secondary");
                }
                else {
                    // For any other pageType the user stays on this screen with the dialog closed.
                    this.dialog.dismiss();
                    ((AnalyticsTracker)activity.chatClient).trackStageChangePopupClick("lmp_date_screen");
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("explore_mylo_ttc", "period_date_selection", "go_back", "secondary");
                }
                break;
            }
            default: {
                final GetBabyInfo activity = this.activity;
                if (activity.pageType.equals("DOB")) {
                    CommonUtils.sendBundleString((AnalyticsTracker)activity.chatClient, "screen", "dob_gender_screen", "clicked_select_dob_from_popup");
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("enter_details_mother", "babydob_selection", "enter_details", "primary");
                    // On the DOB primary path only the dialog closes, leaving the user on this
                    // screen to enter details, and isDataSaved is left unchanged.
                    this.dialog.dismiss();
                }
                else if (activity.pageType.equals("Pregnancy")) {
                    ((AnalyticsTracker)activity.chatClient).trackSelectWeekPopupClick("due_date_screen");
                    this.dialog.dismiss();
                    activity.isDataSaved = true;
                    // getSelectedLanguage must be non-null. equalsIgnoreCase also accepts HI, and
                    // the month screen needs both Hindi and variant A. Example: hi with variant A
                    // opens SelectMonthPregnantHindiActivity, while hi without variant A opens
                    // WeekSelector.
                    if (((AppPreferences)activity.preferenceManager).getSelectedLanguage().equalsIgnoreCase("hi") && ((AppPreferences)activity.preferenceManager).isShowVariantA()) {
                        final int default_VALUE = SelectMonthPregnantHindiActivity.defaultValue;
                        final Intent intent = new Intent(activity, SelectMonthPregnantHindiActivity.class);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
                        // FLAG_ACTIVITY_CLEAR_TASK (0x8000). The month screen therefore starts as
                        // the root of a new task and the earlier activities are dropped.
                        intent.addFlags(268468224);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    }
                    else {
                        WeekSelector.start(activity.activityContext);
                        activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    }
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("select_week_pregnant", "due_date_selection", "select_week", "primary");
                }
                else {
                    // Visibility 0 is View.VISIBLE. Once lmpWarning shows, BabyInfoClickListener's
                    // default action on the same activity no longer navigates.
                    activity.binding.lmpWarning.setVisibility(0);
                    ((AnalyticsTracker)activity.chatClient).trackSelectWeekPopupClick("lmp_date_screen");
                    this.dialog.dismiss();
                    activity.isDataSaved = true;
                    // The data load starts with the activity's onboardingData before the freebie
                    // or notification step is chosen.
                    activity.startDataLoadService(activity.onboardingData);
                    if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                        final Intent intent2 = new Intent(activity, OnboardingFreebieActivity.class);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK alone, so unlike the month-screen
                        // path the existing task is not cleared.
                        intent2.addFlags(268435456);
                        activity.startActivity(intent2);
                        activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                    }
                    else {
                        activity.handleNotificationFlow();
                    }
                    ((AnalyticsTracker)activity.chatClient).trackOnboardingCta("explore_mylo_ttc", "period_date_selection", "explore_mylo", "primary");
                }
                break;
            }
        }
    }
}
