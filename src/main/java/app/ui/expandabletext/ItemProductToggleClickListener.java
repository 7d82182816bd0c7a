/*
 * Dispatches a cart product click to one of five static handlers on ItemProductInCartViewHolder
 * that share the argument order holder, item, selection flag, position, view. Every value except
 * the view is captured at construction and stays fixed for the listener's life, because each field
 * is final.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder;

public final class ItemProductToggleClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemProductInCartViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;
    public final boolean isSelected;
    /**
     * Like the flag, this is the value given when the listener was built and is not refreshed
     * before the call.
     */
    public final int position;

    public ItemProductToggleClickListener(ItemProductInCartViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, boolean isSelected, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
        this.isSelected = isSelected;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 select onDecreaseQuantity, onDecreaseQuantityAlt,
        // onDecreaseBundleQuantity and onDecreaseQuantityClick in turn. 4 or any other value
        // selects onDecreaseQuantityTap.
        switch (caseIndex) {
            case 0:
                ItemProductInCartViewHolder.onDecreaseQuantity(viewHolder, productItem, isSelected, position, view);
                break;
            case 1:
                ItemProductInCartViewHolder.onDecreaseQuantityAlt(viewHolder, productItem, isSelected, position, view);
                break;
            case 2:
                ItemProductInCartViewHolder.onDecreaseBundleQuantity(viewHolder, productItem, isSelected, position, view);
                break;
            case 3:
                ItemProductInCartViewHolder.onDecreaseQuantityClick(viewHolder, productItem, isSelected, position, view);
                break;
            default:
                ItemProductInCartViewHolder.onDecreaseQuantityTap(viewHolder, productItem, isSelected, position, view);
                break;
        }
    }


}
