/*
 * Lists clinic or hospital feature entries. Each KeyValuePairsData item is bound into a data-bound
 * item_clinic_hospital_feature_view row by ClinicHospitalFeatureViewHolder, with one view type and
 * no click handling in the adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemClinicHospitalFeatureViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.KeyValuePairsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicHospitalFeatureViewHolder
import java.util.ArrayList

/**
 * The feature list is read directly on each count and bind, so changes need a notify call to
 * appear.
 */
class ClinicHospitalFeatureAdapter(var keyValuePairsData: ArrayList<KeyValuePairsData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return keyValuePairsData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, leaving RecyclerView to attach it.
        val binding = DataBindingUtil.inflate<ItemClinicHospitalFeatureViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_clinic_hospital_feature_view,
            parent,
            false
        )
        return ClinicHospitalFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClinicHospitalFeatureViewHolder) {
            // Position indexes straight into the list, so count and list must stay in step.
            holder.bindView(keyValuePairsData[position])
        }
    }

}
