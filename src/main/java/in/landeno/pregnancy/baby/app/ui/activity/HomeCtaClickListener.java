/*
 * Handles the two buttons of the home screen's soft-push sheet. Index 0, the later button, only
 * logs and closes the sheet; any other index, the update button, runs handleCtaAction(true) before
 * closing. Both write the tapped button's label into the shared bundle under "cta" and log
 * "clicked_cta" when a tracker is present, so repeated taps overwrite the same key.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class HomeCtaClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Bundle bundle;
    public final int index;

    public HomeCtaClickListener(HomeActivity activity, Bundle bundle, int i) {
        this.index = i;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                bundle.putString("cta", activity.softPushLaterView.getText().toString());
                AnalyticsTracker tracker = activity.chatClient;
                if (!(tracker == null)) {
                    ((FirebaseAnalyticsUtil) tracker).logEvent("clicked_cta", bundle);
                }
                activity.softPushSheet.dismiss();
                return;
            }
            default: {
                activity.handleCtaAction(true);
                activity.softPushSheet.dismiss();
                bundle.putString("cta", activity.softPushUpdateButton.getText().toString());
                AnalyticsTracker tracker = activity.chatClient;
                if (!(tracker == null)) {
                    ((FirebaseAnalyticsUtil) tracker).logEvent("clicked_cta", bundle);
                }
                return;
            }
        }
    }
}
