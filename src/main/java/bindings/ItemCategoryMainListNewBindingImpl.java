package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_main_list_new (tag "layout/item_category_main_list_new_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryMainListNewBindingImpl extends RootOnlyBinding {
    public ItemCategoryMainListNewBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryMainListNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
