package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_common_search (tag "layout/fragment_common_search_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentCommonSearchBinding extends RootOnlyBinding {
    public FragmentCommonSearchBinding(View root) {
        super(null, root);
    }

    public FragmentCommonSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
