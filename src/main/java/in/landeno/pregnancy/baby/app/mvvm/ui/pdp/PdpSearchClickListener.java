/*
 * Handles clicks on PdpSearchActivity according to the action index. Indexes 0 and 1 open search
 * and log which icon was tapped; any other index closes the activity.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

public final class PdpSearchClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final PdpSearchActivity activity;

    public PdpSearchClickListener(PdpSearchActivity pdpSearchActivity, int i) {
        this.actionIndex = i;
        this.activity = pdpSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.actionIndex;
        PdpSearchActivity pdpSearchActivity = this.activity;
        switch (index) {
            case 0:
                // Both icons open search with the same arguments; only the logged event name
                // differs.
                pdpSearchActivity.openSearch("85", "");
                pdpSearchActivity.trackEvent("clicked_location_icon", null);
                return;
            case 1:
                pdpSearchActivity.openSearch("85", "");
                pdpSearchActivity.trackEvent("clicked_search_icon", null);
                return;
            default:
                pdpSearchActivity.finish();
                return;
        }
    }
}
