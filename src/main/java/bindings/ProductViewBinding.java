package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout layout_product_view (tag "layout/layout_product_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ProductViewBinding extends RootOnlyBinding {
    public ProductViewBinding(View root) {
        super(null, root);
    }

    public ProductViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
