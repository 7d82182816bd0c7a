/*
 * Shows banner images in a RecyclerView, either as a plain list or, when isForInfinite is set, as
 * an endless strip that reports Integer.MAX_VALUE items and lets getWrappedItem choose the item
 * for each position. onCreateViewHolder inflates item_banner_marquee into a BaseShimmerBinding.
 * onBindViewHolder picks the item and hands it to MarqueeBannerViewHolder, which loads its image
 * into ivNew.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.R

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseShimmerBinding
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import listutils.getWrappedItem

class MarqueeBannerAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<ResponseGeneralData>? = ArrayList()
    var isFromGeneralTab: Boolean = false
    /**
     * Only the secondary constructor assigns this, so after the no-argument constructor any read
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var marqueeTextColor: String
    var isForInfinite: Boolean = false

    constructor(
        dataList: ArrayList<ResponseGeneralData>?,
        isFromGeneralTab: Boolean = false,
        marqueeTextColor: String = "",
        isForInfinite: Boolean = false
    ) : this() {
        this.dataList = dataList
        this.isFromGeneralTab = isFromGeneralTab
        this.marqueeTextColor = marqueeTextColor
        this.isForInfinite = isForInfinite
    }

    override fun getItemCount(): Int {
        // An endless strip over an empty or null list reports no items, so getWrappedItem is never
        // asked for an item that does not exist.
        if (isForInfinite && dataList.isNullOrEmpty()) return 0
        // In the finite mode dataList must be non-null, since the !! throws otherwise.
        return if (isForInfinite) Integer.MAX_VALUE else dataList?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarqueeBannerViewHolder(
            DataBindingUtil.inflate<BaseShimmerBinding>(LayoutInflater.from(parent.context), R.layout.item_banner_marquee, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MarqueeBannerViewHolder) {
            // A null result from either branch throws at the !! before bindView runs.
            holder.bindView(if (isForInfinite) {
                // The raw adapter position, which can reach far past the list size, is passed with
                // the size to getWrappedItem.
                dataList?.getWrappedItem(
                    dataList?.size,
                    position
                )
            } else {
                dataList?.get(position)
            }!!
            )
        }
    }

    inner class MarqueeBannerViewHolder(val binding: BaseShimmerBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindView(responseGeneralData: ResponseGeneralData){
            binding.ivNew.loadImageAny(responseGeneralData.image)
        }
    }


}
