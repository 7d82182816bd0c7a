/*
 * Lists ClinicServiceData entries for other clinic services. Each entry is inflated into a
 * data-bound item_clinic_other_service_view row and handed to ClinicOtherServiceItemViewHolder,
 * which does all per-row drawing. There is one view type and no click handling in the adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemClinicOtherServiceViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicServiceData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServiceItemViewHolder
import java.util.ArrayList

/**
 * The items list is read on every count and bind call.
 */
class ClinicOtherServiceViewAdapter(var items: ArrayList<ClinicServiceData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemClinicOtherServiceViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_clinic_other_service_view,
            parent,
            false
        )
        return ClinicOtherServiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClinicOtherServiceItemViewHolder) {
            // Any holder that is not a ClinicOtherServiceItemViewHolder is skipped.
            holder.bindView(items[position])
        }
    }
}
