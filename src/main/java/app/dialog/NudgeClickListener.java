/*
 * Handles clicks on WelcomeDialog2 by action code. Code 0 simply closes the dialog; any other code
 * logs a nudge click, sets a stored flag, shows the loading card and starts a user-data fetch.
 */
package app.dialog;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.events.AnalyticsEvents;
import app.prefs.PreferenceHelper;
import app.session.PreferenceStore;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.ResultCallback;

public final class NudgeClickListener implements View.OnClickListener {

    public final WelcomeDialog2 dialog;
    public final int action;

    public NudgeClickListener(WelcomeDialog2 welcomeDialog2, int i) {
        this.action = i;
        this.dialog = welcomeDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                AnalyticsEvents.sendBundleString((AnalyticsTracker) this.dialog.analytics, "source", "birthclub_nudge", "clicked_popup");
                // The flag is written before the fetch starts, so it is set even if the fetch
                // fails.
                PreferenceHelper.putBoolean((PreferenceStore) this.dialog.analyticsStore, "birthclub_nudge_hello", true);
                this.dialog.loadingCard.setVisibility(0);
                // The result is delivered to ResultCallback code 15, which is constructed with the
                // dialog.
                this.dialog.userPrefs.fetchByIdK(0, new ResultCallback(this.dialog, 15));
                return;
        }
    }
}
