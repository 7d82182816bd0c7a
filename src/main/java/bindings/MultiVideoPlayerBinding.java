package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_general_exoplayer_multiple (tag "layout/item_general_exoplayer_multiple_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class MultiVideoPlayerBinding extends RootOnlyBinding {
    public MultiVideoPlayerBinding(View root) {
        super(null, root);
    }

    public MultiVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
