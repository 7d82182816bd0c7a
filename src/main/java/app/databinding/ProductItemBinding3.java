package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public abstract class ProductItemBinding3 extends p4.f_2 {

    public final AppCompatImageView iconView;

    public final TextView nameText;

    public final TextView priceText;

    public final ConstraintLayout rootLayout;

    public final TextView strikePriceText;

/**
 * Unlike most classes here, root comes first and bindingComponent last.
 */
public ProductItemBinding3(View root,  TextView nameText,  TextView priceText,  TextView strikePriceText,  AppCompatImageView iconView,  ConstraintLayout rootLayout, p4.b_2 bindingComponent) {
      super(root, 0, bindingComponent);
                this.rootLayout = rootLayout;
                this.iconView = iconView;
                this.nameText = nameText;
                this.priceText = priceText;
                this.strikePriceText = strikePriceText;
            }

/**
 * Passes false as the last argument and casts the result. The cast throws ClassCastException if
 * item_product_profile is not bound to this class.
 */
public static ProductItemBinding3 inflate(LayoutInflater inflater, ViewGroup group) {
        return (ProductItemBinding3) p4.c_2.c(inflater, R.layout.item_product_profile, group, false);
    }
}
