/*
 * Binds the product page's manufacturing details card: a title plus a list of ManufacturingData
 * rows shown through ManufacturingItemPdpAdapterNew. Each bind builds a new adapter and layout
 * manager. Tapping the card root expands or collapses the list and swaps the arrow icon.
 * onDestroyed detaches the adapter and layout manager so the list lets go of them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import app.databinding.ItemManufacturingDetailNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ManufacturingData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.analytics.params.HomeCardUtils

class ManufacturingDetailViewHolderNew(val binding: ItemManufacturingDetailNewBinding) : BaseViewHolder(binding.root),
        DestroyListener {


  fun binView(pdpCardsData: PdpCardsData) {
    binding.textTitle.text = pdpCardsData.maufacturingDetailList.title
    var newList: ArrayList<ManufacturingData> = ArrayList()
    newList = pdpCardsData.maufacturingDetailList.details

    // The details list is handed to the adapter as is, with no copy; an empty list shows no rows.
    val manufacturingAdapter = ManufacturingItemPdpAdapterNew(newList)
    val layoutManager = LinearLayoutManager(itemView.context)
    binding.recyclerList.layoutManager = layoutManager
    binding.recyclerList.adapter = manufacturingAdapter
    manufacturingAdapter.notifyDataSetChanged()

    // The toggle keeps no state of its own; it reads the list's current visibility, so the first
    // tap depends on how the layout starts.
    binding.layoutRoot.setOnClickListener {
      if (binding.recyclerList.visibility == View.GONE) {
        HomeCardUtils.makeVisible(binding.recyclerList)
        binding.imageIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_collapsed_arrow_grey));
      } else {
        HomeCardUtils.makeGone(binding.recyclerList)
        binding.imageIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_expanded_arrow_grey));
      }
    }

  }

  /**
   * Setting the adapter and layout manager to null releases the rows; the next binView sets both
   * again.
   */
  override fun onDestroyed() {
    binding.recyclerList.adapter = null
    binding.recyclerList.layoutManager = null
    binding.recyclerList.setHasFixedSize(false)
  }
}
