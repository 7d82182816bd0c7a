/*
 * Forwards a click on a shop offer row to a static ShopOfferItemViewHolder handler by kind: 0 goes
 * to onActionTextClick and any other value to onCodeTextClick. Each handler gets the holder, the
 * row's CouponOrOfferData and the clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class OfferClickListener implements View.OnClickListener {
    public final int kind;
    public final AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder holder;
    /**
     * Fixed at construction, so a reused row needs a new listener to pass its new offer.
     */
    public final CouponOrOfferData data;

    public OfferClickListener(AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder holder, CouponOrOfferData couponOrOfferData, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = couponOrOfferData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder.onActionTextClick(this.holder, this.data, view);
                return;
            default:
                AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder.onCodeTextClick(this.holder, this.data, view);
                return;
        }
    }
}
