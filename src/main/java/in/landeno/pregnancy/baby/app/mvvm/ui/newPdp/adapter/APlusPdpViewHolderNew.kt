/*
 * Shows one product-page card as a nested vertical list of widgets. Each bind builds a new adapter
 * over the card's widget data and attaches it with a linear layout manager. The destroy callback
 * detaches that adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import app.analytics.FirebaseAnalyticsUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemPdpMultipleMainBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class APlusPdpViewHolderNew(val binding: ItemPdpMultipleMainBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    fun bindView(pdpCardsData: PdpCardsData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        val adapter = MultipleItemPdpAdapterNew()
        adapter.addItems(pdpCardsData.listWidgetData, firebaseAnalyticsUtil)

        val layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        // The !! throws if the RecyclerView's item animator has been set to null; a zero change
        // duration makes change animations finish at once.
        val updatedAdapter = binding.recyclerView.itemAnimator!!
        updatedAdapter.changeDuration = 0
        adapter.notifyDataSetChanged()

    }

    /**
     * Clearing the adapter lets the nested adapter and its views be released when the host card is
     * destroyed.
     */
    override fun onDestroyed() {
        binding.recyclerView.adapter = null
    }

}
