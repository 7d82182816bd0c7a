/*
 * Binds one card of a general list: it shows an image and heading chosen by the saved language
 * preference, applies optional background and title colours from the card data, and sends taps to
 * openSectionCardDefaults. The click handler captures the card, its position and the screen,
 * section and event context passed to bindDataView, so each rebind replaces what a tap will open
 * and report.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ViewCustomPostBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener

class ShopStripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private lateinit var binding: ViewCustomPostBinding

    init {
        // bind returns null when itemView was not inflated from a data-binding layout; the !!
        // makes that fail here, at construction, instead of at the first bind.
        binding = DataBindingUtil.bind<ViewCustomPostBinding>(itemView)!!
    }

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        isAnimationRequired: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String
    ) {
        val sessionManager = SessionManager2.getInstance(binding.iconImage.context)
        val languagePreference = sessionManager.language
        // Only the HINDI preference uses the Hindi image and heading; any other value falls back
        // to the default fields, and a null heading becomes empty text.
        if (languagePreference === Language.HINDI) {
            binding.iconImage?.let { HomeCardUtils.loadImageAny(it, responseGeneralData.imageHi) }
            binding.titleText.text = responseGeneralData.headingHi ?: ""
        } else {
            binding.iconImage?.let { HomeCardUtils.loadImageAny(it, responseGeneralData.image) }
            binding.titleText.text = responseGeneralData.heading ?: ""
        }
        // A selected TextView is what lets a marquee-style title scroll, if the layout sets it up
        // that way.
        binding.titleText.isSelected = true
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws on text it
        // cannot parse, so only a non-empty value reaches it.
        if (responseGeneralData.sectionBgColorStart != null && responseGeneralData.sectionBgColorStart!!.isNotEmpty()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor(responseGeneralData.sectionBgColorStart))
        }
        val extra = responseGeneralData.extra
        val textColor = extra?.textColor
        if (!textColor.isNullOrEmpty()) {
            binding.titleText.setTextColor(Color.parseColor(textColor))
        }
        // The card fields are read when the tap happens; a null deeplink becomes 0 and null
        // strings become empty before they are handed on.
        binding.rootLayout.setOnClickListener {
            val context = binding.rootLayout.context
            val deeplink = responseGeneralData.deeplink ?: 0
            val deeplinkValue = responseGeneralData.deeplinkValue ?: ""
            val queryParam = responseGeneralData.queryParam ?: ""
            openSectionCardDefaults(
                context,
                deeplink,
                deeplinkValue,
                queryParam,
                responseGeneralData,
                position,
                screenName,
                sectionName,
                sectionId,
                sectionPosition,
                isAnimationRequired,
                eventsData,
                viewPagerListener,
                parentKey,
            )
        }
    }
}
