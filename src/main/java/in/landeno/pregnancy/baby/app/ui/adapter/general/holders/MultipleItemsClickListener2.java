/*
 * Dispatches header and view-all clicks to static handlers. Each handler gets the response data
 * and analytics helper captured at construction along with the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.analytics.FirebaseAnalyticsUtil;

public final class MultipleItemsClickListener2 implements View.OnClickListener {
    public final int type;
    public final ResponseGeneralData data;
    public final FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public MultipleItemsClickListener2(ResponseGeneralData responseGeneralData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, int i) {
        this.type = i;
        this.data = responseGeneralData;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 use MultipleItemsGeneralViewHolder's header and view-all handlers. Type 2
        // and any other value go to QuickToolsStaggeredViewHolder.onViewAllClick, so this one
        // class serves two holder classes.
        switch (this.type) {
            case 0:
                MultipleItemsGeneralViewHolder.onHeaderClick(this.data, this.firebaseAnalyticsUtil, view);
                return;
            case 1:
                MultipleItemsGeneralViewHolder.onViewAllClick(this.data, this.firebaseAnalyticsUtil, view);
                return;
            default:
                QuickToolsStaggeredViewHolder.onViewAllClick(this.data, this.firebaseAnalyticsUtil, view);
                return;
        }
    }
}
