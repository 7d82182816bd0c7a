package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout custom_actionbaractivity_with_back (tag "layout/custom_actionbaractivity_with_back_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class CustomActionbaractivityWithBackBinding extends RootOnlyBinding {
    public CustomActionbaractivityWithBackBinding(View root) {
        super(null, root);
    }

    public CustomActionbaractivityWithBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
