package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_contest (tag "layout/fragment_contest_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentContestBinding extends RootOnlyBinding {
    public FragmentContestBinding(View root) {
        super(null, root);
    }

    public FragmentContestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
