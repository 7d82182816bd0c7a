package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_followers (tag "layout/fragment_followers_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentFollowersBinding extends RootOnlyBinding {
    public FragmentFollowersBinding(View root) {
        super(null, root);
    }

    public FragmentFollowersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
