/*
 * Binds a product-page card with an optional heading above a horizontal list of the item's combo
 * variants. Each bind creates a new layout manager and ComboVariantOptionAdapter. The holder
 * registers itself as destroy listener, and onDestroyed detaches the list, resets lastVisibleCard
 * to -1 and clears and hides the title, so a recycled holder starts blank.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpComboVariantsOldNewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ComboVariantOptionAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.bogo.ImpressionScrollListener
import app.analytics.params.HomeCardUtils

class ComboVariantOptionPdpViewHolderOldNew(val binding: ItemPdpComboVariantsOldNewBinding) :
    BaseViewHolder(binding.getRoot()), DestroyListener {
    @JvmField
    var layoutManager: WrapContentLinearLayoutManager? = null

    var adapter: ComboVariantOptionAdapter? = null

    @JvmField
    var lastVisibleCard: Int = -1

    private fun setScrollListener() {
        // Drops the listener of an earlier bind, so one impression listener stays attached.
        binding.sizeNestedRv.clearOnScrollListeners()
        // Gives the impression listener this holder; it replaces any listener cleared just above.
        binding.sizeNestedRv.addOnScrollListener(
            ImpressionScrollListener(
                this,
                23
            )
        )
    }

    override fun onDestroyed() {
        // The RecyclerView is detached before the fields are nulled, so the view no longer points
        // at the adapter being dropped.
        binding.sizeNestedRv.setAdapter(null)
        binding.sizeNestedRv.setLayoutManager(null)
        adapter = null
        layoutManager = null
        lastVisibleCard = -1

        binding.titleTv.setText(null)
        HomeCardUtils.makeGone(binding.titleTv)
    }

    fun bindView(itemData: PdpCardsData) {
        setOnDestroyListener(this)

        if (itemData.heading != null && itemData.heading.length > 0) {
            binding.titleTv.setText(itemData.heading)
            HomeCardUtils.makeVisible(binding.titleTv)
        } else HomeCardUtils.makeGone(binding.titleTv)


        layoutManager = WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false)
        binding.sizeNestedRv.setLayoutManager(layoutManager)
        binding.sizeNestedRv.setHasFixedSize(true)
        // comboItems!! throws NullPointerException when the card carries no combo list.
        adapter = ComboVariantOptionAdapter(itemData.comboItems!!)

        binding.sizeNestedRv.setAdapter(adapter)
        setScrollListener()
    }
}
