/*
 * Binds a manufacturing-details card: it sets the card title and fills a nested vertical
 * RecyclerView with the card's detail strings.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import app.databinding.ItemManufaturingDetailBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ManufacturingItemPdpAdapter

class ManufaturingDetailViewHolder(var binding: ItemManufaturingDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun binView(pdpCardsData: PdpCardsData, contexts: Context) {
        binding.titleText.text = pdpCardsData.maufacturingDetailList.title
        val detailList: ArrayList<String> = ArrayList()

        // A new adapter and layout manager are built on every bind. A recycled holder therefore
        // replaces the list it showed before and shows only this card's details.
        val myAdapter = ManufacturingItemPdpAdapter(contexts, pdpCardsData.maufacturingDetailList.details)
        val manager: LayoutManager = LinearLayoutManager(contexts, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = myAdapter
        myAdapter.notifyDataSetChanged()
    }
}
