/*
 * Handles the two buttons of the update prompt. Each logs clicked_cta after adding its button text
 * to the activity's shared analyticsBundle. Code 0 then moves on to the next screen; any other
 * code calls handleUpdateSelection with whether updateType is 0.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;

public final class UpdateAvailableClickListener implements View.OnClickListener {

    public final int action;
    public final UpdateAvailableActivity activity;

    public UpdateAvailableClickListener(UpdateAvailableActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Both buttons write the same cta key into one shared bundle, so the latest
                // click's text replaces any earlier value.
                activity.analyticsBundle.putString("cta",""+activity.binding.primaryCta.getText().toString());
                ((AnalyticsTracker) activity.analytics).logEvent("clicked_cta",activity.analyticsBundle);
                activity.navigateToNextScreen();
                return;
            default:
                activity.analyticsBundle.putString("cta",""+activity.binding.secondaryCta.getText().toString());
                ((AnalyticsTracker) activity.analytics).logEvent("clicked_cta",activity.analyticsBundle);
                activity.handleUpdateSelection(activity.updateType == 0);
        }
    }
}
