package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.RootOnlyBinding;

/**
 * Binding of the layout item_duration (tag "layout/item_duration_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemDurationBinding extends RootOnlyBinding {
    public ItemDurationBinding(View root) {
        super(null, root);
    }

    public ItemDurationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
