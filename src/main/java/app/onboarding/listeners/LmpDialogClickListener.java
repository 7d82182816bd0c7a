package app.onboarding.listeners;

import android.app.Dialog;
import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

/**
 * Button clicks inside the dialog shown by GetLmpDaysActivity.
 *
 * Case 0: dismiss the dialog and stay on the screen
 * Other cases: dismiss the dialog and continue to LoginActivitySeperatedV2
 */
public final class LmpDialogClickListener implements View.OnClickListener {

    public final int action;
    public final GetLmpDaysActivity activity;
    public final Dialog dialog;

    public LmpDialogClickListener(GetLmpDaysActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // stay on the screen
                // Both branches set skipSaveOnPause before leaving. Only the continue branch also
                // starts loading home data.
                activity.skipSaveOnPause = true;
                dialog.dismiss();
                activity.chatClient.trackStageChangePopupClick("lmp_date_screen");
                break;
            default: // continue to login
            {
                activity.chatClient.trackSelectWeekPopupClick("lmp_date_screen");
                dialog.dismiss();
                activity.skipSaveOnPause = true;
                // Home data starts loading before login opens, as on the other onboarding exits.
                activity.startHomeDataService();
                LoginActivitySeperatedV2.launch(activity, "getLmpDaysActivity", false);
                break;
            }
        }
    }
}
