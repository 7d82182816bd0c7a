package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_community (tag "layout/fragment_community_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentCommunityBinding extends RootOnlyBinding {
    public FragmentCommunityBinding(View root) {
        super(null, root);
    }

    public FragmentCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
