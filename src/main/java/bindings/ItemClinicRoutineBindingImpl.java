package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_routine (tag "layout/item_clinic_routine_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicRoutineBindingImpl extends RootOnlyBinding {
    public ItemClinicRoutineBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicRoutineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
