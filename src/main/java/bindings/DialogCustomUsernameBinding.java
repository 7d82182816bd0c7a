package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_custom_username (tag "layout/dialog_custom_username_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogCustomUsernameBinding extends RootOnlyBinding {
    public DialogCustomUsernameBinding(View root) {
        super(null, root);
    }

    public DialogCustomUsernameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
