package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_google_partners_view (tag "layout/item_clinic_google_partners_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicGooglePartnersViewBindingImpl extends RootOnlyBinding {
    public ItemClinicGooglePartnersViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicGooglePartnersViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
