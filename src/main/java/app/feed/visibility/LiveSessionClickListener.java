/*
 * Click handler for a live-session snack bar whose behaviour is picked by an integer action fixed
 * at construction. Action 0 logs a click tagged bottom_snackbar and opens the live video screen
 * with the session's id, title and URL. Any other value hands the snack bar and the session data
 * to the snack bar's static click handler.
 */
package app.feed.visibility;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.LiveSessionData;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;

public final class LiveSessionClickListener implements View.OnClickListener {

    public final LiveSessionData            data;
    public final LiveSessionSnackBar        snackBar;
    public final int                        action;

    public LiveSessionClickListener(LiveSessionSnackBar liveSessionSnackBar, LiveSessionData liveSessionData, int actionId) {
        this.action     = actionId;
        this.data       = liveSessionData;
        this.snackBar   = liveSessionSnackBar;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((FirebaseAnalyticsUtil) snackBar.getFirebaseAnalyticsUtil()).trackLiveSessionClick("bottom_snackbar");
                LiveVideoSessionActivity.launch(snackBar.getContext(), data.getId(), false, data.getTitle(), data.getUrl());
                break;
            default:
                LiveSessionSnackBar.onSnackBarClicked(snackBar, data);
                break;
        }
    }
}
