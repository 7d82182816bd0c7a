package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout layout_empty_cart (tag "layout/layout_empty_cart_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class EmptyCartBinding extends RootOnlyBinding {
    public EmptyCartBinding(View root) {
        super(null, root);
    }

    public EmptyCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
