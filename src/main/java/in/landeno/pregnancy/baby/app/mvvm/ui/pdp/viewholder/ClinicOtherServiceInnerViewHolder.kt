/*
 * Binds one group of other clinic services: the group title goes into titleText, its items are
 * shown in a two-column grid through ClinicOtherServiceViewAdapter, and the divider is hidden
 * under the last group only.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.otherClinicData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ClinicOtherServiceViewAdapter

import app.databinding.ItemClinicListInnerOtherServicesBinding
import extensions.makeGone
import extensions.makeVisible

class ClinicOtherServiceInnerViewHolder(val binding: ItemClinicListInnerOtherServicesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(pdpCardsData: otherClinicData,lastIndex:Int,position:Int) {


            binding.apply {
                val title = titleText
                val lineView = dividerView
                val recycler = recyclerView

            pdpCardsData.title.also { title.text = it }


            if (pdpCardsData.items.size > 1) {
                recycler.layoutManager = GridLayoutManager(binding.root.context, 2)
            }
            else
            {
                recycler.layoutManager = GridLayoutManager(binding.root.context, 2)
            }
            // A new adapter is attached on every bind, so a recycled holder drops the previous
            // group's items.
            recycler.adapter = ClinicOtherServiceViewAdapter(pdpCardsData.items)

                // Visibility is set in both branches so a recycled holder never keeps the previous
                // group's divider state; e.g. lastIndex 3 and position 3 hide the line, position 2
                // shows it.
                if(position==lastIndex)
                {
                    lineView.makeGone()
                }
                else
                {
                    lineView.makeVisible()
                }

            }

    }


}
