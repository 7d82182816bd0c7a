/*
 * Abstract binding for the item_product_profile layout that keeps five views a subclass passes in
 * and offers a static inflate helper. Callers use inflate() to get the subclass typed as this
 * class, then read the views from its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemProductProfileBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView nameText;

    public final TextView priceText;

    public final ConstraintLayout rootLayout;

    public final TextView strikePriceText;

public ItemProductProfileBinding(View root,  TextView nameText,  TextView priceText,  TextView strikePriceText,  AppCompatImageView iconView,  ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
      // The component arrives as the last argument but goes first to the base, with 0 observed
      // fields.
      super(bindingComponent, root, 0);
                this.rootLayout = rootLayout;
                this.iconView = iconView;
                this.nameText = nameText;
                this.priceText = priceText;
                this.strikePriceText = strikePriceText;
            }

public static ItemProductProfileBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Passing false leaves the new view unattached to group, so the caller must add it; the
        // cast throws ClassCastException if the returned binding is of another type.
        return (ItemProductProfileBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product_profile, group, false);
    }
}
