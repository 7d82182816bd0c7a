package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_baby_size_comparison (tag "layout/fragment_baby_size_comparison_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentBabySizeComparisonBinding extends RootOnlyBinding {
    public FragmentBabySizeComparisonBinding(View root) {
        super(null, root);
    }

    public FragmentBabySizeComparisonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
