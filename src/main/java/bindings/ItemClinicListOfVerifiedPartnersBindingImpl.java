package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_list_of_mylo_verified_partners (tag "layout/item_clinic_list_of_mylo_verified_partners_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicListOfVerifiedPartnersBindingImpl extends RootOnlyBinding {
    public ItemClinicListOfVerifiedPartnersBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicListOfVerifiedPartnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
