/*
 * Dispatches clicks on the action areas of an order list product to static handlers on
 * OrderListProductView. It forwards the captured context and item data together with the clicked
 * view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData;

public final class OrderListActionClickListener implements View.OnClickListener {

    public final int variant;

    public final Context context;

    public final OrderListGeneralItemData data;

    public OrderListActionClickListener(
        Context context,
        OrderListGeneralItemData orderListGeneralItemData,
        int i
    ) {
        this.variant = i;
        this.context = context;
        this.data = orderListGeneralItemData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        // Variant 0 is the purchase section, 1 the left review button and 2 the right one; any
        // other value, such as 3, falls to the contact handler.
        switch (this.variant) {
            case 0:
                OrderListProductView.onPurchaseSectionClick(this.context, this.data, view);
                return;
            case 1:
                OrderListProductView.onReviewLeftCtaClick(this.context, this.data, view);
                return;
            case 2:
                OrderListProductView.onReviewRightCtaClick(this.context, this.data, view);
                return;
            default:
                OrderListProductView.onContactCtaClick(this.context, this.data, view);
                return;
        }
    }
}
