package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_recent_search (tag "layout/dialog_recent_search_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogRecentSearchBinding extends RootOnlyBinding {
    public DialogRecentSearchBinding(View root) {
        super(null, root);
    }

    public DialogRecentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
