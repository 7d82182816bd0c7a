/*
 * Abstract data binding that keeps a text view and a constraint layout from an inflated item,
 * passing zero as the ViewDataBinding local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemInCartBundleitemViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final AppCompatTextView titleText;
    public final ConstraintLayout containerLayout;

    /**
     * buttonText is the root view handed to ViewDataBinding, not a stored field.
     */
    public ItemInCartBundleitemViewBinding(View buttonText
            , AppCompatTextView textLayout
            , ConstraintLayout tagConC
            , androidx.databinding.DataBindingComponent bindings) {
        super(bindings, buttonText, 0);
        this.titleText = textLayout;
        this.containerLayout = tagConC;
    }

}
