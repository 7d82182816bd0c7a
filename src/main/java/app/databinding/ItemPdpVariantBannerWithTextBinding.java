/*
 * Exposes the views of a variant banner item as final fields set from the constructor's arguments:
 * two constraint layouts, a card, a product image and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract  class ItemPdpVariantBannerWithTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This value is not passed to the superclass; the constructor uses a literal 0 instead.
     */
    public static final int UNUSED_INDEX= 0;

    public final ConstraintLayout clMain;
    public final ConstraintLayout clOuter;
    public final CardView cvMain;
    public final AppCompatImageView ivProd;
    public final TextView tvColor;
    public final TextView tvItemsLeft;
    public final TextView tvPrice;
    public final TextView tvStrikedPrice;

    public ItemPdpVariantBannerWithTextBinding(androidx.databinding.DataBindingComponent bc, View root, ConstraintLayout clMain,
                                  ConstraintLayout clOuter, CardView cvMain, AppCompatImageView ivProd,
                                  TextView tvColor, TextView tvItemsLeft, TextView tvPrice, TextView tvStrikedPrice) {
        // The 0 is the observable-field count, so none are tracked.
        super(bc, root, 0);

    this.clMain    = clMain;
    this.clOuter    = clOuter;
    this.cvMain    = cvMain;
    this.ivProd    = ivProd;
    this.tvColor    = tvColor;
    this.tvItemsLeft    = tvItemsLeft;
    this.tvPrice    = tvPrice;
    this.tvStrikedPrice    = tvStrikedPrice;
    }
}
