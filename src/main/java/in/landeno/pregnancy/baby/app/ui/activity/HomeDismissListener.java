/*
 * When a home dialog closes, clears the activity's firstOpenFlag and then submits the survey
 * forms.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public HomeDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Boolean bool = Boolean.FALSE;
        HomeActivity homeActivity = this.activity;
        // Cleared before the submit call, so that call already sees the value false.
        homeActivity.firstOpenFlag = bool;
        homeActivity.submitSurveyForms();
    }
}
