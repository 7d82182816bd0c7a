/*
 * Shows a section's items as tappable images and opens each item's destination when its image is
 * tapped. DiaperSelectSizeViewHolder builds this adapter through the secondary constructor,
 * passing the section's items along with its screen and section context. onCreateViewHolder
 * inflates one inner binding per cell, and onBindViewHolder hands each item and its index to
 * DiaperSelectSizeInnerViewHolder. That holder loads the item image and, on click, reads the
 * adapter's stored section fields to call openSectionCard.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.R

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemSelectDiaperSizeInnerBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import extensions.loadImage
import extensions.openSectionCardDefaults as openSectionCard

class DiaperSelectSizeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<ResponseGeneralData>? = ArrayList()
    private var screenName: String = ""
    private var tabName: String = ""
    private var sectionName: String = ""
    private var parentKey: String = ""
    private var sectionId: String = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var outerData: ResponseGeneralData? = null
    private var eventsData: EventsData? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var viewPagerListener: TabPositionListener? = null
    private var isGeneralActivity: Boolean = false
    private var sectionPosition: Int = 0

    /**
     * Only this constructor sets the eventsData and viewPagerListener that the click path
     * dereferences with !!, so an adapter made with the empty primary constructor throws on the
     * first image tap.
     */
    constructor(
        list: ArrayList<ResponseGeneralData>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String,
        sectionName: String,
        data: ResponseGeneralData,
        eventsData: EventsData,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        isGeneralActivity: Boolean,
        sectionPosition: Int,
        sectionId: String
    ) : this() {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.outerData = data
        this.parentKey = parentKey
        this.eventsData = eventsData
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        this.isGeneralActivity = isGeneralActivity
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        val binding = DataBindingUtil.inflate<ItemSelectDiaperSizeInnerBinding>(LayoutInflater.from(parent.context), R.layout.item_select_diaper_size_inner, parent, false)
        return DiaperSelectSizeInnerViewHolder(binding)
    }

    /**
     * The list must be non-null here, since a null list throws instead of reporting zero items.
     */
    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so this check only guards the cast.
        if (holder is DiaperSelectSizeAdapter.DiaperSelectSizeInnerViewHolder) {
            holder.bindView(list?.get(position)!!, position)
        }
    }

    inner class DiaperSelectSizeInnerViewHolder(
        val binding: ItemSelectDiaperSizeInnerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            data: ResponseGeneralData, position: Int
        ) {
            loadImage(binding.image, data.image)
            // The listener is replaced on every bind, so a recycled holder opens the item it
            // currently shows and not the one it showed before.
            binding.image.setOnClickListener {
                onItemClick(this, data, position, this@DiaperSelectSizeAdapter, it)
            }
        }

        private fun onItemClick(
            holder: DiaperSelectSizeInnerViewHolder,
            data: ResponseGeneralData,
            position: Int,
            adapter: DiaperSelectSizeAdapter,
            it: View?
        ) {
            val context = holder.itemView.context
            // A missing deeplink becomes destination 0, and deeplinkValue falls back to an empty
            // path.
            val deeplink = if (data.deeplink != null) data.deeplink!!.toInt() else 0
            val deeplinkValue = data.deeplinkValue ?: ""
            val screenName = adapter.screenName
            val sectionName = adapter.sectionName
            val sectionId = adapter.sectionId
            val sectionPosition = adapter.sectionPosition
            // cardIndex gets the section's position among the sections while position is the
            // item's index within this section, so a tap on the third image of the second section
            // sends cardIndex 1 and position 2.
            openSectionCard(
                context = context,
                destinationId = deeplink,
                deepLinkPath = deeplinkValue,
                queryParam = "",
                data = data,
                position = position,
                screenName = screenName,
                sectionName = sectionName,
                sectionId = sectionId,
                cardIndex = sectionPosition,
                isMultiCardView = true,
                eventsData = adapter.eventsData!!,
                tabPositionListener = adapter.viewPagerListener!!,
                parentKey = adapter.parentKey,
                fromCta = false,
                openPopUpListener = null
            )
        }
    }
}
