/*
 * Dispatches a tap on one of five rating stars of an order list product to the matching static
 * handler on OrderListProductView. It passes the item data, the product view, the context and the
 * clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData;

public final class OrderListProductClickListener implements View.OnClickListener {

    /**
     * Zero-based: 0 means one star, so the variant is one less than the rating.
     */
    public final int variant;

    public final OrderListGeneralItemData data;

    public final OrderListProductView productView;

    public final Context context;

    public OrderListProductClickListener(
        OrderListGeneralItemData orderListGeneralItemData,
        OrderListProductView orderListProductView,
        Context context,
        int i
    ) {
        this.variant = i;
        this.data = orderListGeneralItemData;
        this.productView = orderListProductView;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        // Example: a listener built with 2 calls onRatingThreeClick.
        switch (this.variant) {
            case 0:
                OrderListProductView.onRatingOneClick(this.data, this.productView, this.context, view);
                return;
            case 1:
                OrderListProductView.onRatingTwoClick(this.data, this.productView, this.context, view);
                return;
            case 2:
                OrderListProductView.onRatingThreeClick(this.data, this.productView, this.context, view);
                return;
            case 3:
                OrderListProductView.onRatingFourClick(this.data, this.productView, this.context, view);
                return;
            // Any value other than 0 to 3, including 4, selects five stars.
            default:
                OrderListProductView.onRatingFiveClick(this.data, this.productView, this.context, view);
                return;
        }
    }
}
