package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_all_search_result (tag "layout/fragment_all_search_result_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentAllSearchResultBinding extends RootOnlyBinding {
    public FragmentAllSearchResultBinding(View root) {
        super(null, root);
    }

    public FragmentAllSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
