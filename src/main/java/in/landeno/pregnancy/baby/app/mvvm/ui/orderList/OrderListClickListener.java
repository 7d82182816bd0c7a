/*
 * Handles two order list clicks: variant 0 opens a deeplink through the activity with "61" and an
 * empty second argument, and any other variant acts like the back button.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

import android.view.View;

public final class OrderListClickListener implements View.OnClickListener {

    public final int variant;

    public final OrderListActivity activity;

    public OrderListClickListener(
        OrderListActivity orderListActivity,
        int variant
    ) {
        this.variant = variant;
        this.activity = orderListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        // Only 0 opens the deeplink; 1 or any other value goes back.
        switch (this.variant) {
            case 0:

                int defaultPosition = OrderListActivity.DEFAULT_POSITION;
                this.activity.openDeeplink("61", "");
                return;
            default:

                int defaultPosition2 = OrderListActivity.DEFAULT_POSITION;
                this.activity.onBackPressed();
                return;
        }
    }
}
