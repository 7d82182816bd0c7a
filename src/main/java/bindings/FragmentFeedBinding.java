package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_feed (tag "layout/fragment_feed_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentFeedBinding extends RootOnlyBinding {
    public FragmentFeedBinding(View root) {
        super(null, root);
    }

    public FragmentFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
