/*
 * Relays clicks in a GST price-detail row to one of three static handlers on
 * GstDetailPriceItemViewHolder. The listener captures the holder, a context, the price detail item
 * and an analytics helper at construction. It hands all four to the chosen handler, followed by
 * the clicked view.
 */
package app.ui.expandabletext;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder;

public final class GstDetailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GstDetailPriceItemViewHolder viewHolder;
    public final Context context;
    public final CartAndOrderSummaryPriceDetailItem priceItem;
    /**
     * Passed straight through to the handlers; this class does not call it itself.
     */
    public final FirebaseAnalyticsUtil callback;

    public GstDetailClickListener(GstDetailPriceItemViewHolder viewHolder, Context context, CartAndOrderSummaryPriceDetailItem priceItem, FirebaseAnalyticsUtil callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.context = context;
        this.priceItem = priceItem;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects onGstDetailClick and 1 selects onGstInfoClick. 2 or any other value
        // selects onGstRowClick, so an index outside 0 to 2 still produces a call rather than
        // being ignored.
        switch (caseIndex) {
            case 0:
                GstDetailPriceItemViewHolder.onGstDetailClick(viewHolder, context, priceItem, callback, view);
                break;
            case 1:
                GstDetailPriceItemViewHolder.onGstInfoClick(viewHolder, context, priceItem, callback, view);
                break;
            default:
                GstDetailPriceItemViewHolder.onGstRowClick(viewHolder, context, priceItem, callback, view);
                break;
        }
    }


}
