/*
 * Declares the abstract binding for an outer refund section, which keeps a single RecyclerView
 * reference set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRefundSectionOuterBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATIC_INIT_MARKER;

    public final RecyclerView recyclerView;

    static {
        STATIC_INIT_MARKER = 0;
    }

    public ItemRefundSectionOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
