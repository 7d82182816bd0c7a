/*
 * Keeps one RecyclerView reference for a data-bound item and gives ViewDataBinding an
 * observed-field count of 0, so no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpMultipleMainBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final RecyclerView recyclerView;

    public ItemPdpMultipleMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
