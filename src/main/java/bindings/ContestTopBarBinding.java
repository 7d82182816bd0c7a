package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout included in fragment_contest_list, which the mapper casts to this type. The tree names
 * neither that layout nor a view of it, so the binding holds only its root.
 */
public class ContestTopBarBinding extends RootOnlyBinding {
    public ContestTopBarBinding(View root) {
        super(null, root);
    }

    public ContestTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
