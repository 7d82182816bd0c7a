package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_user_assesment (tag "layout/item_clinic_user_assesment_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicUserAssesmentBindingImpl extends RootOnlyBinding {
    public ItemClinicUserAssesmentBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicUserAssesmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
