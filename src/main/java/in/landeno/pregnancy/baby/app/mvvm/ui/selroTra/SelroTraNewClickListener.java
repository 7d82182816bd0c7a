/*
 * Handles two buttons on SelroTraDetailActivityNew. Index 0 calls onBackPressed; any other index
 * logs "clicked_search_icon" and then opens SearchActivity with the fixed arguments "Products" and
 * an empty string.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

public final class SelroTraNewClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, including negatives, selects the search branch.
     */
    public final int index;
    public final SelroTraDetailActivityNew activity;

    public SelroTraNewClickListener(SelroTraDetailActivityNew selroTraDetailActivityNew, int index) {
        this.index = index;
        activity = selroTraDetailActivityNew;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition = SelroTraDetailActivityNew.DEFAULT_POSITION;
        switch (this.index) {
            case 0:
                SelroTraDetailActivityNew selroTraDetailActivityNew = this.activity;
                selroTraDetailActivityNew.onBackPressed();
                return;
            default:
                Bundle bundle = new Bundle();
                // The screen name here comes from tabKey. It and query_params are both read from
                // the activity when the click happens.
                bundle.putString("screen_name", this.activity.tabKey);
                bundle.putString("query_params", this.activity.queryParams);
                ((AnalyticsTracker) this.activity.chatClient).logEvent("clicked_search_icon", bundle);
                SearchActivity.launch(this.activity, "Products", "");
                return;
        }
    }
}
