/*
 * Handles the buttons of a location dialog on the home screen, ignoring which button index is
 * passed. Code 0 marks the nudge as visible, opens the system location settings and dismisses the
 * dialog. Any other code turns location off in the community fragment and cancels the dialog.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final int action;

    public HomeDialogClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.isNudgeVisible = true;
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
                break;
            default:
                activity.communityFragment.setLocationEnabled(false);
                dialog.cancel();
                break;
        }
    }
}
