package app.onboarding;

import android.app.Dialog;
import android.view.View;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity;

/**
 * LmpDialogClickListener - Button handler for the popup of the LMP screen.
 *
 * Action indices:
 *   0 - secondary button: dismiss dialog
 *   1 - primary button: dismiss dialog and continue onboarding
 */
public final class LmpDialogClickListener implements View.OnClickListener {

    public final int action;
    public final GetLmpDaysNewTtcActivity activity;
    public final Dialog dialog;

    public LmpDialogClickListener(GetLmpDaysNewTtcActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 is treated as the primary button.
        switch (action) {
            case 0:
                // Secondary button: dismiss dialog
                activity.skipSave = true;
                dialog.dismiss();

                ((AnalyticsTracker) activity.analyticsUtil).trackStageChangePopupClick("lmp_date_screen");
                break;
            default:
                // Primary button: dismiss dialog and continue
                int defaultIndex = GetLmpDaysNewTtcActivity.DEFAULT_INDEX;

                ((AnalyticsTracker) activity.analyticsUtil).trackSelectWeekPopupClick("lmp_date_screen");

                // Close the dialog
                dialog.dismiss();

                // Both buttons set skipSave. The primary one sets it after the dialog closes and
                // before the service starts.
                activity.skipSave = true;

                // Start home data service and request notification permission
                activity.startHomeDataService();
                // The home data service is started before the notification permission is
                // requested.
                activity.requestNotificationPermission();
                break;
        }
    }
}
