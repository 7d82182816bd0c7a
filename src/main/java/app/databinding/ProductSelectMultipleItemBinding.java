/*
 * Stores a ConstraintLayout root and eight row views that are passed to the constructor, each in a
 * final field. getRoot returns that root unchanged.
 */
package app.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cloth-diaper multiple-selection product row (layout
 * item_product_select_multiple_view). The adapter finds the views by id and passes them in.
 */
public final class ProductSelectMultipleItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView addItem;
    public final ConstraintLayout clAddToCartInner;
    public final TextView heading;
    public final ShapeableImageView image;
    public final ConstraintLayout itemSelectedCl;
    public final AppCompatTextView quanity;
    public final AppCompatImageView removeItem;
    public final TextView tvSelect;

    /**
     * addItem and removeItem share a type, as do clAddToCartInner and itemSelectedCl, so swapping
     * either pair compiles but swaps the fields. quanity's AppCompatTextView also fits the
     * TextView parameters.
     */
    public ProductSelectMultipleItemBinding(ConstraintLayout rootView, AppCompatImageView addItem,
            ConstraintLayout clAddToCartInner, TextView heading, ShapeableImageView image,
            ConstraintLayout itemSelectedCl, AppCompatTextView quanity, AppCompatImageView removeItem,
            TextView tvSelect) {
        this.rootView = rootView;
        this.addItem = addItem;
        this.clAddToCartInner = clAddToCartInner;
        this.heading = heading;
        this.image = image;
        this.itemSelectedCl = itemSelectedCl;
        this.quanity = quanity;
        this.removeItem = removeItem;
        this.tvSelect = tvSelect;
    }

    /**
     * Narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
