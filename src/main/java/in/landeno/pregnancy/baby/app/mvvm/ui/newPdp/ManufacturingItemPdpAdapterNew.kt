/*
 * A RecyclerView adapter that shows ManufacturingData entries, one row each, through its inner
 * ManufacturingItemPdpViewHolderNew. A row shows an optional thumbnail, the entry's title in
 * subtitleText and its description in titleText. The list comes from the secondary constructor;
 * the no-argument constructor leaves it empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManufacturingDetailItemNewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.ManufacturingData
import app.analytics.params.HomeCardUtils

class ManufacturingItemPdpAdapterNew() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mainLst: ArrayList<ManufacturingData> = ArrayList()
    override fun getItemCount(): Int {
        return mainLst.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so the empty else branch serves just to make the
        // when exhaustive.
        return when (holder) {
            is ManufacturingItemPdpViewHolderNew -> holder.binView(mainLst[position])
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemManufacturingDetailItemNewBinding>(LayoutInflater.from(parent.context), R.layout.item_manufacturing_detail_item_new, parent, false)
        return ManufacturingItemPdpViewHolderNew(binding)
    }

    inner class ManufacturingItemPdpViewHolderNew(val binding: ItemManufacturingDetailItemNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binView(data: ManufacturingData) {
            // A thumbnail loads only for a non-null, non-empty image; otherwise the thumbnail view
            // is set to GONE.
            if (data.image != null && data.image!!.isNotEmpty()) {
                extensions.loadImage(binding.thumb, data.image!!)
            } else {
                binding.thumb.visibility= View.GONE
            }
            binding.subtitleText.text= data.title
            binding.titleText.text= data.description
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list appear
     * after a notify call.
     */
    constructor(listData: ArrayList<ManufacturingData>) : this() {
        mainLst = listData
    }
}
