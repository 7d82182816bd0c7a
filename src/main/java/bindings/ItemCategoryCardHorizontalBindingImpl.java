package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_category_card_horizontal (tag "layout/item_category_card_horizontal_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCategoryCardHorizontalBindingImpl extends RootOnlyBinding {
    public ItemCategoryCardHorizontalBindingImpl(View root) {
        super(null, root);
    }

    public ItemCategoryCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
