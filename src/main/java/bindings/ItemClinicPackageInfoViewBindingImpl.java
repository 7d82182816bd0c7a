package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_package_info_view (tag "layout/item_clinic_package_info_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicPackageInfoViewBindingImpl extends RootOnlyBinding {
    public ItemClinicPackageInfoViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicPackageInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
