package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_clinic_pdp (tag "layout/fragment_clinic_pdp_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentClinicPdpBinding extends RootOnlyBinding {
    public FragmentClinicPdpBinding(View root) {
        super(null, root);
    }

    public FragmentClinicPdpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
