/*
 * Serves two different view holders with one listener type. A click calls either
 * DeliveryFeeViewHolder.onCardClick or OfferStripViewHolder.onOfferStripClick, each given the
 * stored context, the summary item and the clicked view.
 */
package app.ui.expandabletext;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DeliveryFeeViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.OfferStripViewHolder;

public final class DeliveryFeeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Context context;
    public final CartAndOrderSummaryItem summaryItem;

    /**
     * Context-first argument order selects this overload and sets index 0, the delivery fee card
     * handler.
     */
    public DeliveryFeeClickListener(Context context, CartAndOrderSummaryItem summaryItem) {
        this.caseIndex = 0;
        this.context = context;
        this.summaryItem = summaryItem;
    }

    /**
     * Summary-item-first order selects this overload and index 1, the offer strip handler; callers
     * pick the target only through argument order.
     */
    public DeliveryFeeClickListener(CartAndOrderSummaryItem summaryItem, Context context) {
        this.caseIndex = 1;
        this.summaryItem = summaryItem;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                DeliveryFeeViewHolder.onCardClick(context, summaryItem, view);
                break;
            default:
                OfferStripViewHolder.onOfferStripClick(context, summaryItem, view);
                break;
        }
    }


}
