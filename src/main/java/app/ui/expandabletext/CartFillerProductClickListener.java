/*
 * Dispatches a click on a cart filler product to one of two static add-to-cart handlers on
 * CartFillerProductViewHolder. The constructor captures the holder, the product item, the summary
 * item, the position and the analytics helper. Each click passes all five, followed by the clicked
 * view, in that same order.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem;
import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.CartFillerProductViewHolder;

public final class CartFillerProductClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CartFillerProductViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;
    public final CartAndOrderSummaryItem summaryItem;
    public final FirebaseAnalyticsUtil callback;
    /**
     * Passed through unchanged; it is the value given at construction and is not read again when
     * the click happens.
     */
    public final int position;

    public CartFillerProductClickListener(CartFillerProductViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, CartAndOrderSummaryItem summaryItem, int position, FirebaseAnalyticsUtil callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
        this.summaryItem = summaryItem;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onAddToCartClickAlt; 1 or any other index selects onAddToCartClick.
        switch (caseIndex) {
            case 0:
                CartFillerProductViewHolder.onAddToCartClickAlt(viewHolder, productItem, summaryItem, position, callback, view);
                break;
            default:
                CartFillerProductViewHolder.onAddToCartClick(viewHolder, productItem, summaryItem, position, callback, view);
                break;
        }
    }


}
