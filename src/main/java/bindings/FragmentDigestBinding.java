package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_digest (tag "layout/fragment_digest_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentDigestBinding extends RootOnlyBinding {
    public FragmentDigestBinding(View root) {
        super(null, root);
    }

    public FragmentDigestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
