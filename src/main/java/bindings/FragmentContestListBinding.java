package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_contest_list (tag "layout/fragment_contest_list_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentContestListBinding extends RootOnlyBinding {
    public FragmentContestListBinding(View root) {
        super(null, root);
    }

    public FragmentContestListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
