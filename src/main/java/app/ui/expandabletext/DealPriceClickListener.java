/*
 * Sends a click on a deal-price product row to one of two static handlers on
 * DealPriceProductViewHolder. Unlike most listeners here, it keeps the row's item view rather than
 * a holder. It passes that view, the product item and the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DealPriceProductViewHolder;

public final class DealPriceClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final View itemView;
    public final CartAndOrderSummaryProductItem productItem;

    public DealPriceClickListener(View itemView, CartAndOrderSummaryProductItem productItem, int caseIndex) {
        this.caseIndex = caseIndex;
        this.itemView = itemView;
        this.productItem = productItem;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onProductClick; every other value calls onDecrementQuantityClick.
        switch (caseIndex) {
            case 0:
                DealPriceProductViewHolder.onProductClick(itemView, productItem, view);
                break;
            default:
                DealPriceProductViewHolder.onDecrementQuantityClick(itemView, productItem, view);
                break;
        }
    }


}
