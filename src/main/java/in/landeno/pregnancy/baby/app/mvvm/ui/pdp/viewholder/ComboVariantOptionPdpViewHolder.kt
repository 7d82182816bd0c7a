/*
 * Shows a titled, horizontal list of combo variants inside a product page row. Each bind hides the
 * title if the heading is null or empty. It then builds a new horizontal layout manager and a new
 * ComboVariantOptionAdapter from the item's comboItems, and attaches both to the inner
 * RecyclerView.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ComboVariantOptionAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import app.databinding.ItemPdpComboVariantsBinding

import app.analytics.params.HomeCardUtils

class ComboVariantOptionPdpViewHolder(var binding: ItemPdpComboVariantsBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    /**
     * Replaced on every bind. Accessing it before the first bindView throws, because it is
     * lateinit.
     */
    lateinit var layoutManager: WrapContentLinearLayoutManager
    var adapter: ComboVariantOptionAdapter? = null
    var lastVisibleCard = -1

    fun bindView(
        itemData: PdpCardsData,
        context: Context,
    ) {
        // The title is made visible first so that a recycled holder whose title was hidden shows
        // it again when the new heading has text.
        HomeCardUtils.makeVisible(binding.titleText)
        if (itemData.heading != null && itemData.heading!!.isNotEmpty()) binding.titleText.text =
            itemData.heading
        else HomeCardUtils.makeGone(binding.titleText)

        layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.recyclerView.layoutManager = layoutManager
        // This tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        binding.recyclerView.setHasFixedSize(true)
        // comboItems must not be null, or this line throws. A fresh adapter is created on every
        // bind rather than reusing the old one.
        adapter = ComboVariantOptionAdapter(itemData.comboItems!!)
        binding.recyclerView.adapter = adapter
        setScrollListener()
    }

    private fun setScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {

            }
        })
    }

}
