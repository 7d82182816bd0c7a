/*
 * Picks between two static handlers on ItemProductInCartViewHolder by which constructor was used
 * rather than by an explicit index argument. Both handlers receive the product item first, then
 * the holder, the selection flag and the clicked view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder;

public final class ItemProductAltClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemProductInCartViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;
    public final boolean isSelected;

    /**
     * Holder-first argument order fixes index 0, which routes clicks to onDismissBogoClick.
     */
    public ItemProductAltClickListener(ItemProductInCartViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, boolean isSelected) {
        this.caseIndex = 0;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
        this.isSelected = isSelected;
    }

    /**
     * Item-first argument order fixes index 1. Because the switch sends every non-zero index to
     * its default branch, this listener calls onIncreaseQuantity.
     */
    public ItemProductAltClickListener(CartAndOrderSummaryProductItem productItem, ItemProductInCartViewHolder viewHolder, boolean isSelected) {
        this.caseIndex = 1;
        this.productItem = productItem;
        this.viewHolder = viewHolder;
        this.isSelected = isSelected;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ItemProductInCartViewHolder.onDismissBogoClick(productItem, viewHolder, isSelected, view);
                break;
            default:
                ItemProductInCartViewHolder.onIncreaseQuantity(productItem, viewHolder, isSelected, view);
                break;
        }
    }


}
