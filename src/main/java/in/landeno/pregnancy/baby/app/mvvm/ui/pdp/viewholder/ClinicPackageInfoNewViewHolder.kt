/*
 * Shows the first clinicInfoItems entry as a compact package header: its productName becomes the
 * primary text, and its title becomes the secondary text only when non-empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData

import app.databinding.ItemClinicPakageInfoNewViewBinding
import extensions.makeGone
import extensions.makeVisible

class ClinicPackageInfoNewViewHolder(val binding: ItemClinicPakageInfoNewViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        pdpCardsData: PdpCardsData,
        position: Int
    ) {
        binding.apply {
            if (pdpCardsData.clinicInfoItems != null && pdpCardsData.clinicInfoItems.isNotEmpty()) {
                primaryText.text = pdpCardsData.clinicInfoItems[0].productName
            }



            // An empty list or an empty title hides the secondary line; with an empty list the
            // primary text is also left unchanged.
            if (pdpCardsData.clinicInfoItems.isNotEmpty() && pdpCardsData.clinicInfoItems[0].title.isNotEmpty()) {
                secondaryText.text = pdpCardsData.clinicInfoItems[0].title
                secondaryText.makeVisible()

            } else {
                secondaryText.makeGone()
            }

        }
    }

}
