/*
 * Handles two buttons on SelroTraDetailActivity. Index 0 acts as the back button, and any other
 * index logs a search-icon event and opens SearchActivity for products.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

public final class SelroTraDetailClickListener implements View.OnClickListener {

    public final int index;
    public final SelroTraDetailActivity activity;

    public SelroTraDetailClickListener(SelroTraDetailActivity selroTraDetailActivity, int index) {
        this.index = index;
        activity = selroTraDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int initialTabPosition = SelroTraDetailActivity.INITIAL_TAB_POS;
        switch (this.index) {
            case 0:
                SelroTraDetailActivity selroTraDetailActivity = this.activity;
                selroTraDetailActivity.onBackPressed();
                return;
            default:
                Bundle bundle = new Bundle();
                // Both bundle values are read from the activity's fields when the click happens,
                // so they reflect its current screen key and query.
                bundle.putString("screen_name", this.activity.screenKey);
                bundle.putString("query_params", this.activity.queryParams);
                ((AnalyticsTracker) this.activity.chatClient).logEvent("clicked_search_icon", bundle);
                // The second and third arguments are the literals "Products" and an empty string,
                // the same on every tap.
                SearchActivity.launch(this.activity, "Products", "");
                return;
        }
    }
}
