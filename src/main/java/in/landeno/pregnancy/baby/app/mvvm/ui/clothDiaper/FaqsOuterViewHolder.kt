/*
 * Binds one FAQ group by showing its heading and filling a nested vertical list with the group's
 * items through FaqsOptionAdapter. Every call to bindView builds a new inner adapter and layout
 * manager. setRecyclerPool lets the nested list take row views from a pool supplied by the caller.
 * onDestroyed does nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemsFaqsOuterBinding
import extensions.makeVisible
import helpers.applyRecycledViewPool
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class FaqsOuterViewHolder(var binding: ItemsFaqsOuterBinding) : BaseViewHolder(binding.root),
    DestroyListener {

    /**
     * responseGeneralData.items must not be null, because the !! below throws otherwise. The
     * item's view context is passed to the inner adapter, which needs it when a row is tapped to
     * load the plus and minus icons.
     */
    fun bindView(responseGeneralData: ResponseGeneralData) {
        binding.titleText.text = responseGeneralData.heading

        val latestBlogPostAdapter =
            FaqsOptionAdapter(itemView.context, responseGeneralData.items!!)
        val linearLayoutManager =
            LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = latestBlogPostAdapter
        // The nested list is made visible on every bind, whatever state the recycled view was left
        // in.
        binding.recyclerView.makeVisible()
        latestBlogPostAdapter.notifyDataSetChanged()

    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        applyRecycledViewPool(binding.recyclerView, sharedViewPool, false, true)
    }

    override fun onDestroyed() {
    }

}
