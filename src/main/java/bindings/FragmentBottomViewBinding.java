package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_bottom_view (tag "layout/fragment_bottom_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentBottomViewBinding extends RootOnlyBinding {
    public FragmentBottomViewBinding(View root) {
        super(null, root);
    }

    public FragmentBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
