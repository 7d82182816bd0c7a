/*
 * Binds one section of size cards by putting a three-column grid inside the outer layout,
 * attaching a DiaperSelectSizeAdapter for the section's items, logging impression analytics and
 * showing the section heading. bindView stores the screen context, listeners and analytics helper
 * on the holder, and fireImpressionCards reads them while building each event bundle. onDestroyed
 * clears those references, so impressions can only be logged again after another bindView. binding
 * is lateinit and set only by the secondary constructor, so bindView and setRecyclerPool need a
 * holder created through that constructor.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemDiaperSelectSizeOuterBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils.buildShortQueryParams
import extensions.putContentBundle
import extensions.stripQueryString

class DiaperSelectSizeViewHolder(itemView: View) :
    BaseViewHolder(itemView), DestroyListener {
    private var screenName: String = ""

    /**
     * Holds the deeplinkValue of every card already logged by this holder, and it is never cleared
     * on rebind, so re-binding the same items logs nothing new. A null value is stored as "", so
     * cards without a deeplinkValue share one entry: values "a", "b", null, null produce three
     * events.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList() }
    lateinit var binding: ItemDiaperSelectSizeOuterBinding
    private var sectionId: String = ""
    private var sectionName: String = ""
    private var position: Int = 0

    private var eventsData: EventsData? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var parentKey: String = ""
    private var viewPagerListener: TabPositionListener? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var isGeneralActivity: Boolean = true
    private var sectionPosition: Int = 0

    /**
     * This constructor initialises binding, which bindView and setRecyclerPool both read.
     */
    constructor(binding: ItemDiaperSelectSizeOuterBinding) : this(binding.root) {
        this.binding = binding
    }

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionPosition: Int,
        sectionId: String
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.position = position
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        binding.itemList.apply {
            layoutManager =
                GridLayoutManager(itemView.context, 3).apply {
                    // Every cell spans one of the three columns, so seven items fill rows of 3, 3
                    // and 1.
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return 1
                            }
                        }
                }
            // When items is null or empty, no adapter is created and no impressions are logged,
            // but the heading below is still set.
            if (data.items != null && data.items?.size!! > 0) {
                val items = data.items
                // The adapter's section name and id come from data.itemName and data.id, not from
                // the sectionName and sectionId parameters, which only feed the impression bundle.
                adapter =
                    DiaperSelectSizeAdapter(
                        list = items,
                        firebaseAnalyticsUtil = firebaseAnalyticsUtil,
                        screenName = screenName,
                        tabName = "",
                        sectionName = data.itemName ?: "",
                        data = data,
                        eventsData = eventsData,
                        parentKey = parentKey,
                        openPopUpListener = openPopUpListener,
                        viewPagerListener = viewPagerListener,
                        isGeneralActivity = isGeneralActivity,
                        sectionPosition = sectionPosition,
                        sectionId = data.id ?: ""
                    )
                // Log each card's impression only once per deeplink value
                for (i in data.items!!.indices) {
                    val item = data.items!![i]
                    if (!sectionImpressionIds.contains(item.deeplinkValue ?: "")) {
                        // Events use the item's index within the section, so they report the
                        // card's place even when earlier cards were skipped as duplicates.
                        fireImpressionCards(item, data, i)
                        sectionImpressionIds.add(item.deeplinkValue ?: "")
                    }
                }
            }
        }

        // The heading is set whether or not there are items.
        binding.emptyText.text = data.heading ?: ""
    }

    private fun fireImpressionCards(item: ResponseGeneralData?,
           outerData: ResponseGeneralData?,
           pos: Int
    ) {
        var name = ""
        val shortQueryParams: String? = item?.queryParam
        if ((item?.itemName ?: "").isBlank()) {
            name = item?.name ?: ""
            if (name.length > 99) name = name.substring(0, 99)
        }
        val bundle = Bundle().apply {
            putString("name", eventsData?.actualKeyName)
            putString("card_id", item?.id)
            putString("card_name", item?.itemName ?: "")
            putString("section_name", outerData?.itemName ?: "")
            putString("section_id", outerData?.id)
            putString("card_title", item?.heading ?: "")
            putString("card_display_style", item?.itemType ?: "")
            putString("card_ui", outerData?.viewType ?: "")
            putString("shape", outerData?.itemType ?: "")
            putString("section_position", "$sectionPosition")
            // Positions are reported 1-based, so index 0 is sent as "1", and both positions are
            // sent as strings.
            putString("position", "${pos + 1}")
            // The optional keys are added only when the item has a value, and the text ones only
            // when that value is non-empty.
            item?.deeplink?.let { putInt("deeplink", it.toInt()) }
            item?.sourceLogic?.let { if (it.isNotEmpty()) putString("source_logic", item.sourceLogic) }
            item?.serveLogic?.let { if (it.isNotEmpty()) putString("serve_logic", item.serveLogic) }
            item?.textFlag?.text?.let { if (it.isNotEmpty()) putString("flag", it) }
            putString(
                "deeplink_value",
                stripQueryString(item?.deeplinkValue ?: "")
            )
            // The item's own queryParam is shortened when it has one; otherwise the full
            // deeplinkValue is used. Both branches need eventsData, so this throws if it runs
            // after onDestroyed.
            putString(
                "query_params",
                if (shortQueryParams.isNullOrEmpty()) {
                    buildShortQueryParams(
                        queryParams = item?.deeplinkValue ?: "",
                        eventsData = eventsData!!,
                        sectionName = sectionName
                    )
                }
                else {
                    buildShortQueryParams(
                        queryParams = shortQueryParams,
                        eventsData = eventsData!!,
                        sectionName = sectionName
                    )
                }
            )

            item?.content?.let { putContentBundle(this, it) }

            // The screen fields are added only for the general activity, and the event is also
            // logged only then, so outside it the bundle is built and then discarded.
            if (isGeneralActivity) {
                putString("screen_key", eventsData?.screenKey)
                putString(
                    "screen_name",
                    if (screenName == "topic_detail") eventsData?.mainScreenName else eventsData?.screenName
                )
                putString("subtab_screen_name", eventsData?.subTabScreenName)
                // A profile screen overrides this value below, because the later putString
                // replaces the same key.
                if (screenName == "baby_music" || screenName == "weight_tracker")
                    putString("screen_type", "tools")
                // tagDetailTagId must be non-null here, and only non-negative ids are sent, so -1
                // leaves screen_id out while 5 sends screen_id 5.
                eventsData?.tagDetailTagId!!.takeIf { it > -1 }?.let {
                    putInt("screen_id", it)
                }

                if (eventsData?.screenType == "profile") {
                    putString("screen_type", "profile")
                    // A profile screen type requires a non-null profileId.
                    putInt("profile_id", eventsData?.profileId!!)
                }
                // When an item carries product data, the bundle flags it and sends the product's
                // deeplinkValue as id.
                item?.productData?.takeIf { it != null }?.let {
                    putBoolean("is_product_available", true)
                    putString("id", it.deeplinkValue ?: "")
                }
            }
        }

        if (isGeneralActivity) firebaseAnalyticsUtil?.logEvent(
            "impression_card_in_general_screen",
            bundle
        )
    }

    /**
     * The adapter keeps its own references to eventsData and the tab listener, so taps on the
     * cards still work after these fields are cleared.
     */
    override fun onDestroyed() {
        firebaseAnalyticsUtil = null
        openPopUpListener = null
        viewPagerListener = null
        sharedPreferencesUtil = null
        eventsData = null
    }

    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // The shared pool lets sections reuse inner cells. Turning off nested scrolling leaves
        // scrolling to the outer list, and the fixed size skips re-measuring when the inner
        // adapter's contents change.
        binding.itemList.setRecycledViewPool(sharedViewPool); binding.itemList.setNestedScrollingEnabled(false); binding.itemList.setHasFixedSize(true)
    }
}
