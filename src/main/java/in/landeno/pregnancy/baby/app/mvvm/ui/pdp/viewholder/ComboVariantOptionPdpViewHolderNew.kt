/*
 * Newer combo-variant row. It binds an optional header and a horizontal list of combo items, and
 * it registers itself with BaseViewHolder as the destroy listener. bindView builds a
 * ComboVariantOptionNewAdapter from the items and the index of the last item. When the base class
 * calls onDestroyed, the holder drops its adapter reference.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ComboVariantOptionNewAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import app.databinding.ItemPdpComboNewVariantsBinding

import app.analytics.params.HomeCardUtils

class ComboVariantOptionPdpViewHolderNew(val binding: ItemPdpComboNewVariantsBinding) :
    BaseViewHolder(
        binding.root
    ),
    DestroyListener {
    lateinit var layoutManager: WrapContentLinearLayoutManager
    var adapter: ComboVariantOptionNewAdapter? = null
    var lastVisibleCard = -1

    fun bindView(
        itemData: PdpCardsData
    ) {
        // Registers this holder on every bind, before any view work, so that BaseViewHolder can
        // later call onDestroyed.
        setOnDestroyListener(this@ComboVariantOptionPdpViewHolderNew)
        // Visibility is set explicitly in the non-empty branch so that a header hidden for an
        // earlier item appears again.
        if (itemData.heading != null && itemData.heading!!.isNotEmpty()) {
            binding.headerText.visibility = View.VISIBLE
            binding.headerText.text = itemData.heading
        } else HomeCardUtils.makeGone(binding.headerText)

        itemView.context
        layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.listView.layoutManager = layoutManager
        binding.listView.setHasFixedSize(true)
        // The second argument is the last index; for example, three items give 2. comboItems must
        // not be null, and an empty list passes -1.
        adapter = ComboVariantOptionNewAdapter(itemData.comboItems,itemData.comboItems!!.size-1)
        binding.listView.adapter = adapter
        setScrollListener()
    }

    private fun setScrollListener() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {

            }
        })
    }

    /**
     * Clears only this holder's field. The RecyclerView keeps the adapter that was attached to it
     * in bindView.
     */
    override fun onDestroyed() {
        adapter = null
    }
}
