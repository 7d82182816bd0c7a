package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_category_filter (tag "layout/fragment_category_filter_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentCategoryFilterBinding extends RootOnlyBinding {
    public FragmentCategoryFilterBinding(View root) {
        super(null, root);
    }

    public FragmentCategoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
