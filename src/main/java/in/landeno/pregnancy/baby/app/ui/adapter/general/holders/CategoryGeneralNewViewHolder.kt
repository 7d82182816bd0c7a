/*
 * Binds one category card (icon, name and elevation) and opens the card's deeplink when it is
 * tapped. bindView loads the icon, sets the label and attaches a MultiTypeGeneralClickListener
 * that carries the card, its position and its section context. The static bindViewClick passes
 * those same values on to openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.comments.dpToPx
import app.databinding.ItemCardCategoryGeneralBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class CategoryGeneralNewViewHolder(val binding: ItemCardCategoryGeneralBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        isDynamicSection: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.categoryIcon, data.icon)
        // A null name shows as empty text.
        binding.categoryName.text = if (data.name != null) data.name else ""
        // Elevation is 0 dp only when cardView is explicitly false. Both true and null give 2 dp,
        // converted to pixels with dpToPx.
        if (data.cardView != null) {
            if (!data.cardView!!) binding.cardRoot.setCardElevation(dpToPx(0).toFloat()) else binding.cardRoot.setCardElevation(
                dpToPx(2).toFloat()
            )
        } else binding.cardRoot.setCardElevation(dpToPx(2).toFloat())
        // A new listener replaces the previous one on every bind, so a tap on a recycled card
        // carries the data, position and section values of its current bind.
        binding.cardRoot.setOnClickListener(
            MultiTypeGeneralClickListener(
                this,
                data,
                position,
                screenName,
                sectionName,
                sectionId,
                sectionPosition,
                isDynamicSection,
                eventsData,
                viewPagerListener,
                parentKey,
                0
            )
        )
    }

    companion object {
        // Opens the card's deeplink target
        @JvmStatic
        fun bindViewClick(
            holder: CategoryGeneralNewViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            sectionPosition: Int,
            isDynamicSection: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view: View
        ) {
            // The section values are forwarded unchanged. A missing deeplink becomes 0, and a
            // missing deeplinkValue or queryParam becomes an empty string.
            openSectionCardDefaults(
                holder.itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                sectionName,
                sectionId,
                sectionPosition,
                isDynamicSection,
                eventsData,
                viewPagerListener,
                parentKey
            )
        }
    }
}
