/*
 * Lists otherClinicData entries as an inner list of other services. Each entry is bound into an
 * item_clinic_list_inner_other_services row by ClinicOtherServiceInnerViewHolder, which also
 * receives its position and the last index to compare them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemClinicListInnerOtherServicesBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.otherClinicData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServiceInnerViewHolder
import java.util.ArrayList

class ClinicOtherServiceInnerAdapter(var items: ArrayList<otherClinicData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemClinicListInnerOtherServicesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_clinic_list_inner_other_services,
            parent,
            false
        )
        return ClinicOtherServiceInnerViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClinicOtherServiceInnerViewHolder) {
            // The last index is always items.size - 1. With 4 items it is 3. With 1 item it is 0,
            // so the only row also counts as the last, unlike the -1 rule in
            // BundlePackagePlanAdapter.
            holder.bindView(items[position], position, items.size - 1)
        }
    }
}
