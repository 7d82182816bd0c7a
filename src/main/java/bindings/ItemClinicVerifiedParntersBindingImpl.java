package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_mylo_verified_parnters (tag "layout/item_clinic_mylo_verified_parnters_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicVerifiedParntersBindingImpl extends RootOnlyBinding {
    public ItemClinicVerifiedParntersBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicVerifiedParntersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
