package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_notif_permission (tag "layout/dialog_notif_permission_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogNotifPermissionBinding extends RootOnlyBinding {
    public DialogNotifPermissionBinding(View root) {
        super(null, root);
    }

    public DialogNotifPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
