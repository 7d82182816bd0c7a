package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout custom_nux_strip_bottom (tag "layout/custom_nux_strip_bottom_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class CustomNuxStripBottomBinding extends RootOnlyBinding {
    public CustomNuxStripBottomBinding(View root) {
        super(null, root);
    }

    public CustomNuxStripBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
