package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_catgeory_l2_tags (tag "layout/item_catgeory_l2_tags_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCatgeoryL2TagsBindingImpl extends RootOnlyBinding {
    public ItemCatgeoryL2TagsBindingImpl(View root) {
        super(null, root);
    }

    public ItemCatgeoryL2TagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
