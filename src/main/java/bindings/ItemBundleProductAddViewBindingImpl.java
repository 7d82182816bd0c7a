package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_bundle_product_add_view (tag "layout/item_bundle_product_add_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemBundleProductAddViewBindingImpl extends RootOnlyBinding {
    public ItemBundleProductAddViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemBundleProductAddViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
