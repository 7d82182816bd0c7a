/*
 * Forwards a click on a horizontal offer card to a static handler on the offer view holder. It
 * passes the adapter and the offer captured at construction. Mode 0 calls the card click handler;
 * any other mode calls the apply-or-remove handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class OfferClickListener implements View.OnClickListener {
    // Selects which of the view holder's click handlers runs
    public final int mode;
    public final HorizontalOffersAdapter adapter;
    public final CouponOrOfferData offer;

    public OfferClickListener(HorizontalOffersAdapter horizontalOffersAdapter, CouponOrOfferData couponOrOfferData, int mode) {
        this.mode = mode;
        this.adapter = horizontalOffersAdapter;
        this.offer = couponOrOfferData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HorizontalOffersAdapter.ItemOfferCartViewHolder.onCardClick(this.adapter, this.offer, view);
                return;
            default:
                HorizontalOffersAdapter.ItemOfferCartViewHolder.onApplyOrRemoveClick(this.adapter, this.offer, view);
                return;
        }
    }
}
