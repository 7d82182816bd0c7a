/*
 * Base data-binding class that keeps two text views of an inflated layout as final fields set once
 * by its constructor, and passes rootIndex (0) to ViewDataBinding as its observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemClinicHospitalFeatureViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int rootIndex = 0;

    public final AppCompatTextView cartButton;
    public final AppCompatTextView tvContinueShopping;

    public ItemClinicHospitalFeatureViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppCompatTextView cartButton, AppCompatTextView tvContinueShopping) {
        super(bindingComponent, rootView, rootIndex);
        this.cartButton = cartButton;
        this.tvContinueShopping = tvContinueShopping;
    }
}
