/*
 * Fills a clinic package header from the first clinicInfoItems entry only: logo image, subtitle,
 * product name and a secondary icon. Each image or text view is shown when its string is non-empty
 * and hidden otherwise. A null or empty list leaves every view as it was.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData

import app.databinding.ItemClinicPackageInfoViewBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import androidx.core.content.res.ResourcesCompat

class ClinicPackageInfoViewHolder(val binding: ItemClinicPackageInfoViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        pdpCardsData: PdpCardsData,
        context: Context,
        position: Int
    ) {
        binding.apply {

            if(pdpCardsData.clinicInfoItems!=null && pdpCardsData.clinicInfoItems.isNotEmpty()) {

                if(pdpCardsData.clinicInfoItems[0].image.isNotEmpty()) {
                    loadImageAny(logoIcon, pdpCardsData.clinicInfoItems[0].image)
                    logoIcon.makeVisible()

                } else {
                    logoIcon.makeGone()
                }

                if(pdpCardsData.clinicInfoItems[0].title.isNotEmpty()) {
                    subtitleView.text = pdpCardsData.clinicInfoItems[0].title
                    subtitleView.makeVisible()

                } else {
                    subtitleView.makeGone()
                }

                // The product name is set unconditionally, even when it is empty.
                titleView.text = pdpCardsData.clinicInfoItems[0].productName
                if(pdpCardsData.clinicInfoItems[0].icon.isNotEmpty()){
                    loadImageAny(closeIcon, pdpCardsData.clinicInfoItems[0].icon)
                    closeIcon.makeVisible()

                    // A non-empty icon also switches the subtitle to Montserrat regular italic;
                    // getFont returns a nullable Typeface, and the !! turns null into an
                    // exception.
                    val typeFace = ResourcesCompat.getFont(context, R.font.montserrat_regular)!!
                    subtitleView.setTypeface(typeFace, Typeface.ITALIC)

                } else {
                    closeIcon.makeGone()
                }

            }

        }
    }

}
