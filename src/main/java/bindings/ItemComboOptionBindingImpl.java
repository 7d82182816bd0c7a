package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_combo_option (tag "layout/item_combo_option_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemComboOptionBindingImpl extends RootOnlyBinding {
    public ItemComboOptionBindingImpl(View root) {
        super(null, root);
    }

    public ItemComboOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
