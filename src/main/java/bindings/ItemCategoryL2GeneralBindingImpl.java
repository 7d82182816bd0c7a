package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_l2_general (tag "layout/item_category_l2_general_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryL2GeneralBindingImpl extends RootOnlyBinding {
    public ItemCategoryL2GeneralBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryL2GeneralBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
