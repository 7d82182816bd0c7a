package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_create_poll (tag "layout/fragment_create_poll_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentCreatePollBinding extends RootOnlyBinding {
    public FragmentCreatePollBinding(View root) {
        super(null, root);
    }

    public FragmentCreatePollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
