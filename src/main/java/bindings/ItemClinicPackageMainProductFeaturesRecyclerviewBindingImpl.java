package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_package_main_product_features_recyclerview (tag "layout/item_clinic_package_main_product_features_recyclerview_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl extends RootOnlyBinding {
    public ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
