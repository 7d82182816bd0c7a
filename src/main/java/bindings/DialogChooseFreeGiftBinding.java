package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_choose_free_gift (tag "layout/dialog_choose_free_gift_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogChooseFreeGiftBinding extends RootOnlyBinding {
    public DialogChooseFreeGiftBinding(View root) {
        super(null, root);
    }

    public DialogChooseFreeGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
