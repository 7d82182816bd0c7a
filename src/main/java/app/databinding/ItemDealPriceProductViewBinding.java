package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cart's deal-price product row (layout item_deal_price_product_view). The
 * cart adapter finds the views by id and passes them in; the row's holder reads them under the
 * names below (in brackets, the id each one is found by).
 */
public final class ItemDealPriceProductViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /** {@code clMain} */
    public final ConstraintLayout container;
    /** {@code cvRemove} */
    public final CardView productContainer;
    /** {@code discountTVNew} */
    public final TextView discountText;
    /** {@code ivFreeProduct} */
    public final AppCompatImageView dealPriceBadge;
    /** {@code ivProductImageNew} */
    public final ImageView productImage;
    /** {@code saveTVNew} */
    public final TextView discountTextRight;
    /** {@code tvProductNameNew} */
    public final TextView productName;
    /** {@code tvProductPriceNew} */
    public final TextView price;
    /** {@code tvProductStrikePriceNew} */
    public final TextView strikePrice;

    public ItemDealPriceProductViewBinding(RelativeLayout rootView, ConstraintLayout container, CardView productContainer, TextView discountText, AppCompatImageView dealPriceBadge, ImageView productImage, TextView discountTextRight, TextView productName, TextView price, TextView strikePrice) {
        this.rootView = rootView;
        this.container = container;
        this.productContainer = productContainer;
        this.discountText = discountText;
        this.dealPriceBadge = dealPriceBadge;
        this.productImage = productImage;
        this.discountTextRight = discountTextRight;
        this.productName = productName;
        this.price = price;
        this.strikePrice = strikePrice;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
