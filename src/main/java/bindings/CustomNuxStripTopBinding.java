package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout custom_nux_strip_top (tag "layout/custom_nux_strip_top_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class CustomNuxStripTopBinding extends RootOnlyBinding {
    public CustomNuxStripTopBinding(View root) {
        super(null, root);
    }

    public CustomNuxStripTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
