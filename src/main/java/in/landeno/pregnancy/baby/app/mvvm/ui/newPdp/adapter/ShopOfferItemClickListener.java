/*
 * Routes a click on a shop offer item to one of two static handlers on the item's view holder. It
 * passes along the holder and offer captured at construction. The variant number picks the
 * handler, so one listener class serves both buttons of the row.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class ShopOfferItemClickListener implements View.OnClickListener {

    public final int variant;

    public final AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder holder;

    public final CouponOrOfferData data;

    public ShopOfferItemClickListener(
        AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder shopOfferItemViewHolder,
        CouponOrOfferData couponOrOfferData,
        int i
    ) {
        this.variant = i;
        this.holder = shopOfferItemViewHolder;
        this.data = couponOrOfferData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        // Only 0 reaches the copy handler; every other value, such as 1, goes to the apply
        // handler.
        switch (this.variant) {
            case 0:
                AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder.onCopyClick(this.holder, this.data, view);
                return;
            default:
                AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder.onApplyClick(this.holder, this.data, view);
                return;
        }
    }
}
