/*
 * Exposes the views of a variant bottom-sheet row as final fields: imgProduct, the pack title and
 * description, the original, strike and discount price views and btnBuyNow. A static inflate() has
 * DataBindingUtil create the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPdpVariantBottomSheetInnerBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvOriginalPrice;

    public final TextView tvPackDescription;

    public final TextView tvPackTitle;

    public final AppCompatTextView tvStrikePrice;

    public final ShapeableImageView imgProduct;

    public final AppCompatTextView tvDiscountPercentage;

    public final AppCompatTextView btnBuyNow;

    /**
     * Parameters come in a different order from the fields: btnBuyNow first, then imgProduct and
     * the price and pack views. Subclasses must match this order.
     */
    public ItemPdpVariantBottomSheetInnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  AppCompatTextView btnBuyNow,  ShapeableImageView imgProduct,  AppCompatTextView tvDiscountPercentage,  AppCompatTextView tvOriginalPrice,  TextView tvPackDescription,  TextView tvPackTitle,  AppCompatTextView tvStrikePrice) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
                this.tvOriginalPrice = tvOriginalPrice;
                this.tvPackDescription = tvPackDescription;
                this.tvPackTitle = tvPackTitle;
                this.tvStrikePrice = tvStrikePrice;
                this.imgProduct = imgProduct;
                this.tvDiscountPercentage = tvDiscountPercentage;
                this.btnBuyNow = btnBuyNow;
            }

    /**
     * Equals the count passed to the superclass.
     */
    public static final int defaultFlag = 0;

    /**
     * Inflates item_pdp_variant_bottom_sheet_inner (the layout the data-binding mapper builds this binding for).
     */
    public static ItemPdpVariantBottomSheetInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_variant_bottom_sheet_inner, root, attachToRoot);
    }
}
