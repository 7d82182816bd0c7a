/*
 * Shows each ClinicInfoItem in the features list as one row, inflated from
 * item_clinic_package_main_product_features_view through data binding and filled by
 * ClinicPackageProductFeaturesViewHolder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemClinicPackageMainProductFeaturesViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageProductFeaturesViewHolder

/**
 * The features list is a public var, so a caller can swap it, but the adapter only sees the change
 * after it is notified.
 */
class ClinicPackageProductFeaturesAdapter(var features : ArrayList<ClinicInfoItem>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count follows the current list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return  features.size
    }
    /**
     * Only ClinicPackageProductFeaturesViewHolder gets bound; any other holder type is left as it
     * is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ClinicPackageProductFeaturesViewHolder->{
                holder.binView(features[position])
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same features layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = DataBindingUtil.inflate<ItemClinicPackageMainProductFeaturesViewBinding>(
            LayoutInflater.from(parent.context), R.layout.item_clinic_package_main_product_features_view, parent, false)
        return ClinicPackageProductFeaturesViewHolder(layoutView)
    }
}
