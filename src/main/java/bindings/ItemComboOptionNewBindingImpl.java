package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_combo_option_new (tag "layout/item_combo_option_new_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemComboOptionNewBindingImpl extends RootOnlyBinding {
    public ItemComboOptionNewBindingImpl(View root) {
        super(null, root);
    }

    public ItemComboOptionNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
