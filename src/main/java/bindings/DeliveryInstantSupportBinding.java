package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout delivery_instant_support (tag "layout/delivery_instant_support_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DeliveryInstantSupportBinding extends RootOnlyBinding {
    public DeliveryInstantSupportBinding(View root) {
        super(null, root);
    }

    public DeliveryInstantSupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
