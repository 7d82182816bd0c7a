/*
 * Routes clicks on a shop offer card to the deeplink handler or the card handler of its view
 * holder. It passes the offer, holder, adapter and adapter position captured when the listener is
 * built. Which handler runs is fixed by which constructor created the listener, not by any
 * argument value.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class ShopOfferNewV2ClickListener implements View.OnClickListener {

    public final int variant;

    public final CouponOrOfferData data;

    public final AvailableOfferOptionAdapterVariantNew adapter;

    public final AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder holder;

    public final int position;

    /**
     * Putting the holder before the adapter yields variant 0, the deeplink handler; swapping those
     * two arguments selects the other constructor and changes what a click does.
     */
    public ShopOfferNewV2ClickListener(
        CouponOrOfferData couponOrOfferData,
        AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder shopOfferNewV2ItemViewHolder,
        AvailableOfferOptionAdapterVariantNew availableOfferOptionAdapterVariantNew,
        int i
    ) {
        this.variant = 0;
        this.data = couponOrOfferData;
        this.holder = shopOfferNewV2ItemViewHolder;
        this.adapter = availableOfferOptionAdapterVariantNew;
        this.position = i;
    }

    /**
     * Putting the adapter before the holder yields variant 1, which the default branch of onClick
     * sends to the card handler.
     */
    public ShopOfferNewV2ClickListener(
        CouponOrOfferData couponOrOfferData,
        AvailableOfferOptionAdapterVariantNew availableOfferOptionAdapterVariantNew,
        AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder shopOfferNewV2ItemViewHolder,
        int i
    ) {
        this.variant = 1;
        this.data = couponOrOfferData;
        this.adapter = availableOfferOptionAdapterVariantNew;
        this.holder = shopOfferNewV2ItemViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(
        View view
    ) {
        // Both handlers receive the same four captured values plus the clicked view, so the
        // position is the one stored when the listener was built, not one read at click time.
        switch (this.variant) {
            case 0:
                AvailableOfferOptionAdapterVariantNew availableOfferOptionAdapterVariantNew = this.adapter;
                int i = this.position;
                AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder.onDeeplinkClick(
                    this.data,
                    this.holder,
                    availableOfferOptionAdapterVariantNew,
                    i,
                    view
                );
                return;
            default:
                AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder.onCardClick(
                    this.data,
                    this.holder,
                    this.adapter,
                    this.position,
                    view
                );
                return;
        }
    }
}
