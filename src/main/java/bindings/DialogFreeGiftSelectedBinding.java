package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_free_gift_selected (tag "layout/dialog_free_gift_selected_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogFreeGiftSelectedBinding extends RootOnlyBinding {
    public DialogFreeGiftSelectedBinding(View root) {
        super(null, root);
    }

    public DialogFreeGiftSelectedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
