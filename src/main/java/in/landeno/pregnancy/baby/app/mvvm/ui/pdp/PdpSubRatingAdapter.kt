/*
 * Shows one row per sub-rating factor with its name, its positive percentage as text and a
 * progress bar at that value. Bars are set without animation until animateView is called. That
 * call sets a flag and rebinds every row so the bars animate.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpSubRatingBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubRatingFactorItem
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R

class PdpSubRatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private lateinit var context: Context
    private var items: ArrayList<SubRatingFactorItem> = ArrayList()
    /**
     * Never reset once set, so every later bind, scrolling included, also animates.
     */
    private var shouldAnimate = false
    fun animateView(){
        shouldAnimate = true
        for((index, element) in items.withIndex()) {
            // Rebinding each row is what triggers the animated setProgress.
            notifyItemChanged(index)
        }
    }

    constructor()
    constructor(contexts: Context, items: ArrayList<SubRatingFactorItem>) : this() {
        // A Hilt FragmentContextWrapper is unwrapped to its base context; other contexts are kept
        // as they are.
        this.context = if(contexts is FragmentContextWrapper) contexts.baseContext else contexts
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSubRatingViewHolder) {
            holder.bindView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PdpSubRatingViewHolder(
            DataBindingUtil.inflate<ItemPdpSubRatingBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_sub_rating, parent, false),
        )
    }

    inner class PdpSubRatingViewHolder(val binding: ItemPdpSubRatingBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(itemData: SubRatingFactorItem) {
            binding.primaryText.text = itemData.feature
            // For example, percPositive 72 shows "72%" and sets the bar to 72.
            binding.secondaryText.text = "${itemData.percPositive}%"
            // The animated setProgress overload needs API 24 (N); older devices jump straight to
            // the value.
            if(shouldAnimate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(itemData.percPositive, true)
            }
            else {
                binding.progressBar.setProgress(itemData.percPositive)
            }
        }
    }
}
