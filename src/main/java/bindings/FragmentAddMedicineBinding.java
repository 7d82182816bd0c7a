package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_add_medicine (tag "layout/fragment_add_medicine_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentAddMedicineBinding extends RootOnlyBinding {
    public FragmentAddMedicineBinding(View root) {
        super(null, root);
    }

    public FragmentAddMedicineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
