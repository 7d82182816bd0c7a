/*
 * Sends clicks on an expert item in the cart to one of three static handlers on
 * ItemExpertInCartViewHolder. It stores the holder, a context, the product item and a position
 * given when the listener is created. Every handler receives them in the order holder, context,
 * item, position, then the view.
 */
package app.ui.expandabletext;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemExpertInCartViewHolder;

public final class ItemExpertClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ItemExpertInCartViewHolder viewHolder;
    public final Context context;
    public final int position;
    public final CartAndOrderSummaryProductItem productItem;

    /**
     * The constructor takes the item before the position, the same order the handlers use.
     */
    public ItemExpertClickListener(ItemExpertInCartViewHolder viewHolder, Context context, CartAndOrderSummaryProductItem productItem, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.context = context;
        this.productItem = productItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to onProductClick, 1 to onDeeplinkCardClick, and anything else to
        // onCardActionClick.
        switch (caseIndex) {
            case 0:
                ItemExpertInCartViewHolder.onProductClick(viewHolder, context, productItem, position, view);
                break;
            case 1:
                ItemExpertInCartViewHolder.onDeeplinkCardClick(viewHolder, context, productItem, position, view);
                break;
            default:
                ItemExpertInCartViewHolder.onCardActionClick(viewHolder, context, productItem, position, view);
                break;
        }
    }


}
