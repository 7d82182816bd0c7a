package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_pakage_info_new_view (tag "layout/item_clinic_pakage_info_new_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicPakageInfoNewViewBindingImpl extends RootOnlyBinding {
    public ItemClinicPakageInfoNewViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicPakageInfoNewViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
