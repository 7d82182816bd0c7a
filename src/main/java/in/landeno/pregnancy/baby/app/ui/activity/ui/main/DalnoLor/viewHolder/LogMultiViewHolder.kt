/*
 * Binds one log category: its heading, a horizontal list of its periodFactors through
 * LogDetailViewAdapter, and an info icon. The icon forwards titleDescProp, together with the
 * heading, to onOptionSelectedListener. Each part is shown or hidden from the item's data on every
 * bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutLogDetailItemviewBinding
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.ui.logDetail.LogDetailViewAdapter
import com.landeno.dalnolor.calendar.ui.logDetail.LogMultiView
import extensions.makeGone
import extensions.makeVisible

class LogMultiViewHolder(val binding: LayoutLogDetailItemviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        item: LogView,
        onItemSelectedListener: LogMultiView.onItemSelectedListener,
        onOptionSelectedListener: LogMultiView.onOptionSelectedListener
    ) {

        binding?.titleText?.setText(item.heading)
        var rvList = binding?.recyclerList

        rvList?.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Only the first factor is checked. The list is shown when there is at least one factor
        // and the first has a non-empty title and icon, whatever the later entries hold; otherwise
        // the whole list is hidden.
        if (item.periodFactors != null && item.periodFactors?.size!! > 0 && item.periodFactors?.get(
                0
            )?.title?.length!! > 0
            && item.periodFactors?.get(0)?.icon?.length!! > 0
        ) {
            rvList?.adapter =
                LogDetailViewAdapter(
                    item.periodFactors,
                    onItemSelectedListener,
                    item.heading,
                    item.isMultiSelectable,
                    item.id
                )
            rvList?.makeVisible()
        } else {
            rvList?.makeGone()
        }
        var iconView = binding?.iconView
        if (item.titleDescProp != null && item.titleDescProp?.size!! > 0) {
            iconView?.makeVisible()
        } else {
            iconView?.makeGone()
        }
        iconView?.setOnClickListener {
            // This is checked again on click because the lambda reads item when tapped, so an
            // empty titleDescProp sends nothing.
            if (item.titleDescProp != null && item.titleDescProp?.size!! > 0) {
                onOptionSelectedListener.onOptionSelected(item.titleDescProp!!, item.heading)
            }
        }
    }
}
