/*
 * Holds two final view references, a ConstraintLayout and a title TextView, set once in the
 * constructor; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRecentProductListNameBinding extends androidx.databinding.ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * root comes first and bindingComponent last. With no nested binding, super gets 0.
     */
    public ItemRecentProductListNameBinding(View root,  TextView titleText,  ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
                // Fields are assigned by name, so the parameter order, with titleText before
                // rootLayout, does not have to match this assignment order.
                this.rootLayout = rootLayout;
                this.titleText = titleText;
            }

    public static final int defaultFlag = 0;
}
