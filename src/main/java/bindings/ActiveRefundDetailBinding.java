package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_active_refund_inner (tag "layout/item_active_refund_inner_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ActiveRefundDetailBinding extends RootOnlyBinding {
    public ActiveRefundDetailBinding(View root) {
        super(null, root);
    }

    public ActiveRefundDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
