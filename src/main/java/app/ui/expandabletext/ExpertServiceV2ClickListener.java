/*
 * Handles the quantity buttons of an expert service row by forwarding to a static increment or
 * decrement method on ExpertServiceV2ViewHolder. The holder, product item and selection flag are
 * captured when the listener is built. They are passed on each click together with the clicked
 * view.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceV2ViewHolder;

public final class ExpertServiceV2ClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ExpertServiceV2ViewHolder viewHolder;
    public final CartAndOrderSummaryProductItem productItem;
    /**
     * Copied at construction, so a later change in the row's selection is not seen by this
     * listener.
     */
    public final boolean isSelected;

    public ExpertServiceV2ClickListener(ExpertServiceV2ViewHolder viewHolder, CartAndOrderSummaryProductItem productItem, boolean isSelected, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewHolder = viewHolder;
        this.productItem = productItem;
        this.isSelected = isSelected;
    }

    @Override
    public final void onClick(View view) {
        // 0 increments; any other index decrements.
        switch (caseIndex) {
            case 0:
                ExpertServiceV2ViewHolder.incrementQuantity(viewHolder, productItem, isSelected, view);
                break;
            default:
                ExpertServiceV2ViewHolder.decrementQuantity(viewHolder, productItem, isSelected, view);
                break;
        }
    }


}
