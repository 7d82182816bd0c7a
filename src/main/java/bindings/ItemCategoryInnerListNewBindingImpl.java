package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_inner_list_new (tag "layout/item_category_inner_list_new_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryInnerListNewBindingImpl extends RootOnlyBinding {
    public ItemCategoryInnerListNewBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryInnerListNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
