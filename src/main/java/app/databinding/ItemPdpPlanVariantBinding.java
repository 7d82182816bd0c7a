/*
 * Passes FLAG_NONE, which is zero, to ViewDataBinding as its local field count and keeps the
 * supplied RecyclerView in a final field. Subclasses add the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a layout that exposes a single RecyclerView, fixed at construction.
 */
public abstract class ItemPdpPlanVariantBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final RecyclerView recyclerView;

    public ItemPdpPlanVariantBinding(
            DataBindingComponent component,
            View root,
            RecyclerView recyclerView
    ) {
        // With zero local fields, no observable is tracked.
        super(component, root, FLAG_NONE);
        this.recyclerView = recyclerView;
    }
}
