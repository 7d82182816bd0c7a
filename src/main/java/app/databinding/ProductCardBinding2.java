package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.RootOnlyBinding;

/**
 * Binding of the layout list_item_pdp_loader (tag "layout/list_item_pdp_loader_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ProductCardBinding2 extends RootOnlyBinding {
    public ProductCardBinding2(View root) {
        super(null, root);
    }

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
