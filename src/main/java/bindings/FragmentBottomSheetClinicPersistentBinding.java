package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_bottom_sheet_clinic_persistent (tag "layout/fragment_bottom_sheet_clinic_persistent_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentBottomSheetClinicPersistentBinding extends RootOnlyBinding {
    public FragmentBottomSheetClinicPersistentBinding(View root) {
        super(null, root);
    }

    public FragmentBottomSheetClinicPersistentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
