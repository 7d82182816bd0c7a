/*
 * Lists ClinicInfoItem plan description rows. Each row is inflated from
 * item_clinic_plan_description and bound by ClinicPackagePlanFeaturesItemViewHolder together with
 * the one OnClickHandleListener given to the adapter, so every row reports clicks to the same
 * handler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemClinicPlanDescriptionBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackagePlanFeaturesItemViewHolder
import java.util.ArrayList

/**
 * Both the list and the listener are public vars. A new listener applies only to rows bound after
 * the change.
 */
class ClinicPackagePlanFeaturesAdapter(
    var list: ArrayList<ClinicInfoItem>,
    var listener: OnClickHandleListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemClinicPlanDescriptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_clinic_plan_description,
            parent,
            false
        )
        return ClinicPackagePlanFeaturesItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClinicPackagePlanFeaturesItemViewHolder) {
            // The same listener object is handed to every row at each bind.
            holder.bindView(list[position], listener)
        }
    }
}
