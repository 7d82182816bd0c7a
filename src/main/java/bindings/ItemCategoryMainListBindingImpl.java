package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_main_list (tag "layout/item_category_main_list_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryMainListBindingImpl extends RootOnlyBinding {
    public ItemCategoryMainListBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryMainListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
