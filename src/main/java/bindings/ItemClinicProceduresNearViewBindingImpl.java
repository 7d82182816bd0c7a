package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_procedures_near_view (tag "layout/item_clinic_procedures_near_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicProceduresNearViewBindingImpl extends RootOnlyBinding {
    public ItemClinicProceduresNearViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicProceduresNearViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
