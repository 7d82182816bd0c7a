/*
 * Handles clicks on the cart and order summary bottom strip, using the strip data and activity
 * captured at construction. Mode 0 passes both to the activity's static strip click handler. Any
 * other mode scrolls to the price details, but only when the strip has price details with a
 * non-null position; otherwise the click does nothing.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip;
import in.landeno.pregnancy.baby.app.data.models.PriceDetail;

public final class BottomStripClickListener implements View.OnClickListener {
    // Selects which bottom strip action this listener performs
    public final int mode;
    public final CartAndOrderSummaryActivity activity;
    public final CartAndOrderSummaryBottomStrip strip;

    public BottomStripClickListener(CartAndOrderSummaryBottomStrip cartAndOrderSummaryBottomStrip, CartAndOrderSummaryActivity cartAndOrderSummaryActivity, int mode) {
        this.mode = mode;
        this.strip = cartAndOrderSummaryBottomStrip;
        this.activity = cartAndOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        CartAndOrderSummaryActivity cartAndOrderSummaryActivity = this.activity;
        CartAndOrderSummaryBottomStrip cartAndOrderSummaryBottomStrip = this.strip;
        switch (this.mode) {
            case 0:
                CartAndOrderSummaryActivity.onBottomStripClick(cartAndOrderSummaryBottomStrip, cartAndOrderSummaryActivity);
                return;
            default: {
                int flag = CartAndOrderSummaryActivity.premiumFlag;
                PriceDetail priceDetails = cartAndOrderSummaryBottomStrip.getPriceDetails();
                if (priceDetails != null && priceDetails.getPosition() != null) {
                    // The scroll call receives only true; the position is checked for presence but
                    // never passed along.
                    cartAndOrderSummaryActivity.scrollToPriceDetails(true);
                }
                return;
            }
        }
    }
}
