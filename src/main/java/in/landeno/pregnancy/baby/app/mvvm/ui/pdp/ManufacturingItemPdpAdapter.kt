/*
 * Shows a list of ManufacturingData entries in a RecyclerView, one row per entry, each inflated
 * from a data-binding layout. The list arrives through the secondary constructor and is held by
 * reference, so changes to it show only after the caller notifies the adapter. onCreateViewHolder
 * builds the single row type, and onBindViewHolder hands the entry at the row's position to the
 * holder, which fills the image, title and description views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemManufaturingDetailItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ManufacturingData
import app.analytics.params.HomeCardUtils

class ManufacturingItemPdpAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var mainLst = ArrayList<ManufacturingData>()
    private var mContext: Context? = null


    /**
     * Stores the given list itself, not a copy; the no-argument constructor leaves an empty list,
     * which gives zero rows.
     */
    constructor(context: Context, listData: ArrayList<ManufacturingData>) : this() {
        this.mContext = context
        this.mainLst = listData
    }


    override fun getItemCount(): Int {
        return mainLst!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ManufacturingItemPdpViewHolder -> {
                holder.binView(mainLst[position])
            }

        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = DataBindingUtil.inflate<ItemManufaturingDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_manufaturing_detail_item,
            parent, false
        )
        return ManufacturingItemPdpViewHolder(itemView)
    }

    inner class ManufacturingItemPdpViewHolder(val binding: ItemManufaturingDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun binView(data: ManufacturingData) {


            // The image is shown and loaded only when the value is non-null and non-empty;
            // otherwise the view is set to GONE, so a recycled row does not keep an earlier row's
            // space.
            if (data.image != null && data.image!!.isNotEmpty()) {
                binding.imageView.visibility = View.VISIBLE
                HomeCardUtils.loadImageAny(binding.imageView, data.image)
            }else{
                binding.imageView.visibility = View.GONE

            }
            // The title goes into subtitleText and the description into titleText.
            binding.subtitleText.text = data.title
            binding.titleText.text = data.description

        }

    }


}
