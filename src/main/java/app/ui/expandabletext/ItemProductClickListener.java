/*
 * Routes clicks on a cart product row to one of seven static handlers on
 * ItemProductInCartViewHolder, selected by an index the caller supplies. Each handler gets the
 * stored holder, the product item and the clicked view, and the listener carries no other state.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder;

public final class ItemProductClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemProductInCartViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;

    /**
     * The index must match the control the listener is attached to, since a different index runs a
     * different handler without any error.
     */
    public ItemProductClickListener(ItemProductInCartViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 5 each name one handler. 6 and any value outside 0 to 5, negative ones
        // included, fall to onChangeProductClick.
        switch (caseIndex) {
            case 0:
                ItemProductInCartViewHolder.onProductClick(viewHolder, productItem, view);
                break;
            case 1:
                ItemProductInCartViewHolder.onSaveForLaterTap(viewHolder, productItem, view);
                break;
            case 2:
                ItemProductInCartViewHolder.onMoveToCartFromSaved(viewHolder, productItem, view);
                break;
            case 3:
                ItemProductInCartViewHolder.onCardClick(viewHolder, productItem, view);
                break;
            case 4:
                ItemProductInCartViewHolder.onSaveForLaterClick(viewHolder, productItem, view);
                break;
            case 5:
                ItemProductInCartViewHolder.onMoveToCartClick(viewHolder, productItem, view);
                break;
            default:
                ItemProductInCartViewHolder.onChangeProductClick(viewHolder, productItem, view);
                break;
        }
    }


}
