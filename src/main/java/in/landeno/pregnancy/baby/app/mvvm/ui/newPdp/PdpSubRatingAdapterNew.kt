/*
 * Shows one row per sub-rating factor, with the feature name, a percent label and a progress bar
 * set to percPositive. animateView turns on a flag and rebinds every row, so the bars animate to
 * their value on API 24 and above.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpSubRatingNewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubRatingFactorItem

class PdpSubRatingAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<SubRatingFactorItem> = ArrayList()
    /**
     * Once animateView sets this, it is never reset. Every later bind animates too.
     */
    private var shouldAnimate = false

    constructor(items: ArrayList<SubRatingFactorItem>) : this() {
        this.items = items
    }

    fun animateView(){
        shouldAnimate = true
        // Example: three items give notifyItemChanged for positions 0, 1 and 2, and each row is
        // then bound again.
        items.forEachIndexed { index, _ ->  notifyItemChanged(index)}
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only rows of this holder type are bound. onCreateViewHolder creates no other type.
        when (holder) {
            is PdpSubRatingViewHolderNew -> holder.bindView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPdpSubRatingNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_sub_rating_new, parent, false)
        return PdpSubRatingViewHolderNew(binding)
    }

    inner class PdpSubRatingViewHolderNew(val binding: ItemPdpSubRatingNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(itemData: SubRatingFactorItem) {
            binding.tvName.text=itemData.feature
            // Example: a percPositive of 80 shows as "80%".
            binding.tv.text=itemData?.percPositive.toString()+"%"



            // The setProgress overload that takes an animate flag exists only from API 24, so
            // older devices jump straight to the value.
            if(shouldAnimate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressContributionPoints.setProgress(itemData?.percPositive!!, true)
            } else {
                binding.progressContributionPoints.setProgress(itemData?.percPositive!!)
            }

        }
    }

}
