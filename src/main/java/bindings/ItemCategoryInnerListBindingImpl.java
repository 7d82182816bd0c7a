package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_inner_list (tag "layout/item_category_inner_list_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryInnerListBindingImpl extends RootOnlyBinding {
    public ItemCategoryInnerListBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryInnerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
