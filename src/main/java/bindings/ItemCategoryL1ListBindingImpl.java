package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_l1_list (tag "layout/item_category_l1_list_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryL1ListBindingImpl extends RootOnlyBinding {
    public ItemCategoryL1ListBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryL1ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
