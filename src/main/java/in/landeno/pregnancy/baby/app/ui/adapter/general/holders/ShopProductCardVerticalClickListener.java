package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

/**
 * Dispatches the add-to-cart, wishlist and notify-me buttons of a vertical product card to the
 * matching static handler on ShopProductCardVerticalViewHolder, passing the holder and the clicked
 * view.
 */
public final class ShopProductCardVerticalClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopProductCardVerticalViewHolder holder;

    public ShopProductCardVerticalClickListener(ShopProductCardVerticalViewHolder shopProductCardVerticalViewHolder, int kind) {
        this.kind = kind;
        this.holder = shopProductCardVerticalViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 adds to cart and 1 toggles to the wishlist handler; every other value, including
        // negatives, calls onNotifyMeClick.
        switch (this.kind) {
            case 0:
                ShopProductCardVerticalViewHolder.onAddToCartClick(this.holder, view);
                return;
            case 1:
                ShopProductCardVerticalViewHolder.onWishlistClick(this.holder, view);
                return;
            default:
                ShopProductCardVerticalViewHolder.onNotifyMeClick(this.holder, view);
                return;
        }
    }
}
