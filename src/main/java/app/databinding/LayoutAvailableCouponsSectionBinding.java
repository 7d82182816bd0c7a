/*
 * Declares the two view fields of the coupons-section binding. Dirty-flag and variable handling
 * are left to a subclass.
 */
package app.databinding;

import android.view.View;

/**
 * Holds a RecyclerView and its title TextView; both are final and set once here.
 */
public abstract class LayoutAvailableCouponsSectionBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        // Assigned once, when the class is initialized.
        NONE = 0;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    public LayoutAvailableCouponsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so there are no local
        // field ids.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
