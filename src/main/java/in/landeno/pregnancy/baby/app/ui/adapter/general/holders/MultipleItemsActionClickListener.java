/*
 * Routes a click on an item in a multiple-items section to MultipleItemsGeneralViewHolder,
 * choosing the item handler or the CTA handler by type. The screen and section names, row data,
 * position, analytics helper, holder and expanded flag are fixed at construction and passed
 * straight through.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.analytics.FirebaseAnalyticsUtil;

public final class MultipleItemsActionClickListener implements View.OnClickListener {
    public final int type;
    public final String screenName;
    public final ResponseGeneralData data;
    public final int position;
    public final String sectionName;
    public final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public final MultipleItemsGeneralViewHolder holder;
    /**
     * This is a final copy taken when the listener is built, so the handler sees the expanded
     * state from that moment. A new listener must be built for a handler to see a changed value.
     */
    public final boolean isExpanded;

    public MultipleItemsActionClickListener(String screenName, ResponseGeneralData responseGeneralData, int position, String sectionName, FirebaseAnalyticsUtil firebaseAnalyticsUtil, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder, boolean isExpanded, int type) {
        this.type = type;
        this.screenName = screenName;
        this.data = responseGeneralData;
        this.position = position;
        this.sectionName = sectionName;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.holder = multipleItemsGeneralViewHolder;
        this.isExpanded = isExpanded;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to onItemClick; any other type goes to onItemCtaClick with the same
        // arguments.
        switch (this.type) {
            case 0:
                MultipleItemsGeneralViewHolder.onItemClick(this.screenName, this.data, this.position, this.sectionName, this.firebaseAnalyticsUtil, this.holder, this.isExpanded, view);
                return;
            default:
                MultipleItemsGeneralViewHolder.onItemCtaClick(this.screenName, this.data, this.position, this.sectionName, this.firebaseAnalyticsUtil, this.holder, this.isExpanded, view);
                return;
        }
    }
}
