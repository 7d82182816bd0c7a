package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout layout_featured_endorsed_doctor_type2 (tag "layout/layout_featured_endorsed_doctor_type2_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class EndorsedDoctorBinding extends RootOnlyBinding {
    public EndorsedDoctorBinding(View root) {
        super(null, root);
    }

    public EndorsedDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
