/*
 * Shows a vertical list of category sections, where each row has an optional background image, a
 * call-to-action title and its own horizontal list of items. The secondary constructor supplies
 * the list, the analytics helper, the screen, tab and section names, the enclosing section data,
 * the events data and the parent key, and binding depends on these being set. On each bind, the
 * row builds a fresh AppHomeCategoriesItemAdapter that uses the row's holder as its click
 * listener. It also attaches a CategoryScrollListener that holds this adapter. Section impressions
 * go through handleVisibleSection, which uses sectionImpressionIds so that each key is logged at
 * most once for each adapter instance.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import `in`.landeno.pregnancy.baby.app.ui.adapter.general.DeeplinkRedirectListener as FeedClickListener
import `in`.landeno.pregnancy.baby.app.R

import androidx.databinding.DataBindingUtil

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInnerAppHomeCategoriesBinding
import delegates.unsafeLazy
import extensions.hide
import extensions.show
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.analytics.params.HomeCardUtils.buildShortQueryParams
import extensions.openCardDeeplink
import extensions.scrollToTopDelayed

class AppHomeCategoriesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set again on every bind from the row's view, and the click handlers read it with !!, so they
     * depend on a bind having happened first.
     */
    private var context: Context? = null
    /**
     * Holds the caller's ArrayList reference itself, so changes the caller makes are seen here and
     * by getItemCount.
     */
    private var list: ArrayList<ResponseGeneralData> = ArrayList()
    private var screenName = ""
    private var parentKey: String = ""
    private var tabName = ""
    private var sectionName = ""

    // Keys of the sections whose impression has already been logged
    val sectionImpressionIds: ArrayList<String> by unsafeLazy { ArrayList<String>() }
    /**
     * Impression and CTA logging skip quietly when this is null, but bindView reads it with !!, so
     * it must be set before any row is bound.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var outerData : ResponseGeneralData? = null
    private var eventsData: EventsData? = null

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        tabName: String,
        sectionName: String,
        data: ResponseGeneralData,
        eventsData: EventsData,
        parentKey: String,
    ) : this() {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.tabName = tabName
        this.sectionName = sectionName
        this.outerData = data
        this.parentKey = parentKey
        this.eventsData = eventsData
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context = holder.itemView.context
        if (holder is AppHomeCategoriesInnerViewHolder) {
            holder.bindView(list.get(position), position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<ItemInnerAppHomeCategoriesBinding>(layoutInflater, R.layout.item_inner_app_home_categories, parent, false)
        return AppHomeCategoriesInnerViewHolder(view)
    }

    /**
     * Passed as the click listener to each row's inner adapter, so item taps inside a section come
     * back to deeplinkRedirection.
     */
    inner class AppHomeCategoriesInnerViewHolder(val binding: ItemInnerAppHomeCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root), FeedClickListener {

        /**
         * Passes clickPos as both position arguments, and uses the enclosing section's heading
         * rather than the item's own.
         */
        override fun deeplinkRedirection(
            data: ResponseGeneralData,
            clickPos: Int,
            outerData: ResponseGeneralData
        ) {
            openCardDeeplink(
                context!!,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                clickPos,
                screenName,
                outerData.heading ?: "",
                data.id ?: "",
                clickPos,
                false,
                eventsData!!,
                parentKey
            )
        }

        fun bindView(responseGeneralData: ResponseGeneralData, clickPos: Int) {
            // The image is shown only for a non-empty URL, and hidden otherwise, so a recycled row
            // does not keep the previous section's image visible.
            if (!responseGeneralData.sectionBgImage.isNullOrEmpty() && responseGeneralData.sectionBgImage!!.isNotEmpty()) {
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.imageView, responseGeneralData.sectionBgImage)
                binding.imageView.show()
            } else {
                binding.imageView.hide()
            }
            // A section without a cta gets a null text, which leaves the title blank.
            binding.titleView.text = responseGeneralData.cta?.text
            binding.titleView.setOnClickListener {
                handleCtaClick(responseGeneralData, this@AppHomeCategoriesAdapter, clickPos, it)
            }
            val layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)

            // A new inner adapter is built on every bind. The items must not be null, and the
            // events data and analytics helper must already be set.
            val innerAdapter =
                AppHomeCategoriesItemAdapter(
                    responseGeneralData.items!!,
                    firebaseAnalyticsUtil!!,
                    this,
                    screenName,
                    tabName,
                    sectionName,
                    responseGeneralData,
                    eventsData!!
                )
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = innerAdapter
            // Turns off change animations on the inner list. This needs the RecyclerView's default
            // item animator to still be present.
            binding.recyclerView.itemAnimator!!.changeDuration = 0
            binding.recyclerView.setHasFixedSize(true)
            // Sets the view cache size to the item count, so that every inner item view stays
            // cached once it has been created.
            binding.recyclerView.setItemViewCacheSize(responseGeneralData!!.items?.size!!)
            binding.recyclerView.invalidateItemDecorations()
            // A recycled row drops the listener of its previous bind before adding its own.
            binding.recyclerView.clearOnScrollListeners()
            binding.recyclerView.addOnScrollListener(
                CategoryScrollListener(
                    layoutManager, innerAdapter, this@AppHomeCategoriesAdapter
                )
            )
            // This 2-pixel nudge comes after the listener is added, so the new
            // CategoryScrollListener gets a scroll callback even if the user never scrolls.
            // scrollToTopDelayed is then called on the inner list.
            binding.recyclerView.smoothScrollBy(2, 0)
            binding.recyclerView.scrollToTopDelayed()
        }

        /**
         * Works on a clone, so setting itemName and key does not change the bound section. For
         * example, a non-empty redirectionKey "offers" replaces the clone's key with "offers".
         */
        private fun handleCtaClick(
            data: ResponseGeneralData,
            adapter: AppHomeCategoriesAdapter,
            position: Int,
            it: View?
        ) {
            val itemData = data.cloneData()
            itemData.itemName = "View All"
            if ((itemData.redirectionKey != null && itemData.redirectionKey!!.isNotEmpty())) {
                itemData.key = itemData.redirectionKey!!
            }

            // The deeplink opens only when both cta and its deeplinkValue are non-null, and in
            // that case cta.queryParam must also be non-null. The analytics event below is logged
            // whether or not a deeplink was opened.
            data.cta?.let {
                val deeplink = it.deeplink

                it?.let {
                    it.deeplinkValue?.let {
                        openCardDeeplink(
                            adapter.context!!,
                            deeplink ?: 0,
                            it,
                            data.cta?.queryParam!!,
                            itemData,
                            position,
                            adapter.screenName,
                            data.heading ?: "" ,
                            data.id ?: "",
                            position,
                            false,
                            eventsData!!,
                            parentKey
                        )
                    }

                }
            }
            val bundle = Bundle()
            bundle.putString("cta", data.cta?.text)
            bundle.putString("screen_name", adapter.screenName)
            bundle.putString("deeplink", data.cta?.deeplink.toString())
            bundle.putString("deeplink_value", data.cta?.deeplinkValue)
            bundle.putString("section_id",data.id ?: "")
            bundle.putInt("section_position",position)
            bundle.putString("section_name",data.heading ?: "")
            // A Bundle keeps only the last value for a key, so this overwrites the screen_name
            // written above, and every clicked_cta event carries "app_home".
            bundle.putString("screen_name","app_home")
            bundle.putString("section_card_ui",data.viewType ?: "")
            bundle.putString("shape",data.itemType ?: "")
            adapter.firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)
        }
    }

    /**
     * Positions at or past the list size are skipped. For example, with visiblePositions [0, 1,
     * 5], list size 3, and key "a" at position 0 already recorded, only position 1 is logged and
     * its key is added. Items that share a key are logged only once.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>, data: ResponseGeneralData,  screenName: String){
        for(position in visiblePositions){
            if(list.size > position){
                val item = list[position]
                if(!sectionImpressionIds.contains(item.key)){
                        fireImpressionSection(item,position,data,screenName)
                        sectionImpressionIds.add(item.key!!)
                }
            }
        }
    }

    /**
     * section_name comes from the item's heading, while section_title, section_display_style and
     * shape come from the data argument. The deeplink value is added only when the item has a cta.
     */
    fun fireImpressionSection(responseGeneralData: ResponseGeneralData,clickPos: Int,data:ResponseGeneralData,screenName: String){
        val bundle = Bundle()
        bundle.putString("section_id", responseGeneralData.id ?: "")
        bundle.putInt("section_position", clickPos)
        bundle.putString("section_display_style",data.itemType ?: "")
        bundle.putString("section_name", responseGeneralData.heading ?: "")
        bundle.putString("section_title",data.heading ?: "")
        bundle.putString("screen_name", screenName)
        bundle.putString("section_card_ui",data.viewType)
        bundle.putString("shape", data.itemType ?: "")
        responseGeneralData.cta?.let {
            bundle.putInt("deeplink", it.deeplink)
        }
        bundle.putString("query_params",
            buildShortQueryParams(responseGeneralData.cta?.deeplinkValue,
                eventsData!!,
                sectionName)
        )
        // Both tracker screens share a single event name, and every other screen gets its own
        // name. For example, "app_home" gives "impression_section_in_app_home".
        if (screenName == "baby_tracker" || screenName == "growth_tracker") {
            firebaseAnalyticsUtil?.logEvent("impression_section_in_general_screen", bundle)
        } else {
            firebaseAnalyticsUtil?.logEvent("impression_section_in_$screenName", bundle)
        }
    }

}
