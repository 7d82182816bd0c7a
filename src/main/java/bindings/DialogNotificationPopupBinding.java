package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_notification_popup (tag "layout/dialog_notification_popup_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogNotificationPopupBinding extends RootOnlyBinding {
    public DialogNotificationPopupBinding(View root) {
        super(null, root);
    }

    public DialogNotificationPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
