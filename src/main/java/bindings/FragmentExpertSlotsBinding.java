package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_expert_slots (tag "layout/fragment_expert_slots_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentExpertSlotsBinding extends RootOnlyBinding {
    public FragmentExpertSlotsBinding(View root) {
        super(null, root);
    }

    public FragmentExpertSlotsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
