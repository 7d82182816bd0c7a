package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_behaviour_view (tag "layout/item_behaviour_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemBehaviourViewBindingImpl extends RootOnlyBinding {
    public ItemBehaviourViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemBehaviourViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
