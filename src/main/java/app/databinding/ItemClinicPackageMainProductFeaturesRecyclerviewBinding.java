/*
 * Base binding whose only held view is a RecyclerView, with an inflate helper that passes the
 * item_clinic_package_main_product_features_recyclerview layout to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding one RecyclerView, fixed at construction because the field is final.
 */
public abstract class ItemClinicPackageMainProductFeaturesRecyclerviewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT = 0;

    public final RecyclerView recyclerView;

    public ItemClinicPackageMainProductFeaturesRecyclerviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        // Zero observable fields, the same value as DEFAULT, and the list is stored after this
        // returns.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

  /** Inflates item_clinic_package_main_product_features_recyclerview, whose binding (ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl) extends this class. */
  public static ItemClinicPackageMainProductFeaturesRecyclerviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, and false uses parent only for layout
    // parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_package_main_product_features_recyclerview, parent, attachToParent);
  }
}
