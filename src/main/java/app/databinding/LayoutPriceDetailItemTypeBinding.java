/*
 * Abstract data-binding base for a price-detail row with five TextViews and a root
 * ConstraintLayout. Two static inflate helpers inflate layout_price_detail_item_type through
 * DataBindingUtil and cast the result to this type. The constructor takes the root first and the
 * binding component last.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPriceDetailItemTypeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView strikePriceText;
    public final TextView discountText;
    public final TextView descriptionText;

    public LayoutPriceDetailItemTypeBinding(View _root, TextView titleText, TextView priceText,
                                  TextView strikePriceText, TextView discountText, TextView descriptionText,
                                  ConstraintLayout rootLayout, DataBindingComponent _bindingComponent) {
        // The 0 is the count of observed fields, so the library tracks no field changes for this
        // row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.strikePriceText = strikePriceText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
    }

    /**
     * Throws ClassCastException if DataBindingUtil.c returns a binding of another type for
     * layout_price_detail_item_type.
     */
    public static LayoutPriceDetailItemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passes false for attachToParent, so parent only supplies layout parameters and the
        // caller must add the returned root view itself.
        return (LayoutPriceDetailItemTypeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_price_detail_item_type, parent, false);
    }

    /** The standard generated form: attachToParent adds the inflated tree to parent. */
    public static LayoutPriceDetailItemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Both overloads use the same layout id, so they differ only in whether the inflated view
        // is attached.
        return (LayoutPriceDetailItemTypeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_price_detail_item_type, parent, attachToParent);
    }
}
