/*
 * Dispatches the add-to-cart, wishlist and notify-me buttons of a new product card to the matching
 * static handler on ShopProductCardNewViewHolder, passing the holder and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class ShopProductCardNewClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopProductCardNewViewHolder holder;

    public ShopProductCardNewClickListener(ShopProductCardNewViewHolder shopProductCardNewViewHolder, int kind) {
        this.kind = kind;
        this.holder = shopProductCardNewViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other kind, negatives included, calls onNotifyMeClick.
        switch (this.kind) {
            case 0:
                ShopProductCardNewViewHolder.onAddToCartClick(this.holder, view);
                return;
            case 1:
                ShopProductCardNewViewHolder.onWishlistClick(this.holder, view);
                return;
            default:
                ShopProductCardNewViewHolder.onNotifyMeClick(this.holder, view);
                return;
        }
    }
}
