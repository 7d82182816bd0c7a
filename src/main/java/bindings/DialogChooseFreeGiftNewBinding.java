package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_choose_free_gift_new (tag "layout/dialog_choose_free_gift_new_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogChooseFreeGiftNewBinding extends RootOnlyBinding {
    public DialogChooseFreeGiftNewBinding(View root) {
        super(null, root);
    }

    public DialogChooseFreeGiftNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
