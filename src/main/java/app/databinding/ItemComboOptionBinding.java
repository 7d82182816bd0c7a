/*
 * Abstract data binding for the combo option card layout, holding seven final view references that
 * the constructor sets once. ItemComboOptionBindingImpl supplies the views through its
 * constructor, and inflate hands creation to DataBindingUtil, which builds the binding for
 * item_combo_option.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import in.landeno.pregnancy.baby.app.R;

/**
 * The binding of a combo option card (item_combo_option), its views named as ComboVariantOptionAdapter reads them.
 */
public abstract class ItemComboOptionBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardLayout;
    public final ImageView ivProductImage;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView strikePriceText;
    public final TextView savingsText;

    public ItemComboOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardLayout, ImageView ivProductImage, TextView discountText, TextView nameText, TextView priceText, TextView strikePriceText, TextView savingsText) {
        // The 0 tells ViewDataBinding there are no local fields to observe; the concrete class's
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.cardLayout = cardLayout;
        this.ivProductImage = ivProductImage;
        this.discountText = discountText;
        // Five TextViews arrive in a row, so a swapped argument still compiles.
        // ItemComboOptionBindingImpl passes percentage-off, name, price, strike price and save
        // text in that order.
        this.nameText = nameText;
        this.priceText = priceText;
        this.strikePriceText = strikePriceText;
        this.savingsText = savingsText;
    }

    public static ItemComboOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_combo_option, parent, attachToParent);
    }
}
