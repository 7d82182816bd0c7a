/*
 * Binds a features card by giving its nested RecyclerView a vertical LinearLayoutManager and a
 * ClinicPackageProductFeaturesAdapter built from the card's features. Each bind replaces both the
 * layout manager and the adapter, so a recycled holder shows only the current card's features.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicPackageMainProductFeaturesRecyclerviewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ClinicPackageProductFeaturesAdapter

class ClinicPackageProductFeaturesMainViewHolder(val binding: ItemClinicPackageMainProductFeaturesRecyclerviewBinding) :
    RecyclerView.ViewHolder(binding.root) {
        
    @Suppress("UNUSED_PARAMETER")
    fun bindView(pdpCardsData: PdpCardsData, context: Context, position: Int) {
        val x = binding

        x.recyclerView.layoutManager = LinearLayoutManager(context)
        x.recyclerView.adapter = ClinicPackageProductFeaturesAdapter(pdpCardsData.features)
    }
}
