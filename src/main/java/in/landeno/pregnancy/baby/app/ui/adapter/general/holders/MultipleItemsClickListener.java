/*
 * Forwards clicks inside a multi-item popup to MultipleItemsGeneralViewHolder, with kind choosing
 * between the item handler and the close handler. The captured row data, analytics utility,
 * GeoPopupLoader and index are passed on unchanged together with the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.GeoPopupLoader;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class MultipleItemsClickListener implements View.OnClickListener {
    public final int kind;
    public final ResponseGeneralData response;
    public final FirebaseAnalyticsUtil tracker;
    public final GeoPopupLoader dataSource;
    public final int index;

    public MultipleItemsClickListener(ResponseGeneralData responseGeneralData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, GeoPopupLoader geoPopupLoader, int index, int kind) {
        this.kind = kind;
        this.response = responseGeneralData;
        this.tracker = firebaseAnalyticsUtil;
        this.dataSource = geoPopupLoader;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 takes the item path; every other value, not only 1, runs the close handler.
        switch (this.kind) {
            case 0:
                MultipleItemsGeneralViewHolder.onPopupItemClick(this.response, this.tracker, this.dataSource, this.index, view);
                return;
            default:
                MultipleItemsGeneralViewHolder.onPopupCloseClick(this.response, this.tracker, this.dataSource, this.index, view);
                return;
        }
    }
}
