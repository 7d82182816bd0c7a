/*
 * Binds one home-screen section that shows a heading, an optional strip of filter chips, a list of
 * product cards and a bottom "view all" card. bindView stores the section's context in fields and
 * styles the header from the data's color strings. It then builds either a filter strip plus
 * product list (itemType PRODUCT_CARDS_FILTER_V2, where each top-level item is a filter holding
 * its own products) or a product list alone. Both lists use ProductCardsFilterAdapter and receive
 * this holder as their FilterImpressionListener. onFilterClicked, given a filter index, swaps the
 * product adapter's data and records the index, which the card click handler later reads to pick a
 * deeplink; analytics events are logged for impressions and filter choices.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductCardsNewV2FilterViewBinding
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import androidx.core.content.ContextCompat
import app.prefs.SharedPreferencesUtil
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FilterImpressionListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProductCardsFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

/**
 * Fields set in bindView are overwritten on every bind of this holder, while filterHashMap and
 * sectionImpressionIds keep entries from earlier binds.
 */
class ProductCardsFilterNewHomeV2ViewHolder : BaseViewHolder, DestroyListener,
    FilterImpressionListener {

    private lateinit var parentKey: String
    private var idPosition = 0
    private lateinit var screenName: String
    private lateinit var sectionName: String
    private lateinit var sectionId: String
    private var sectionPosition: Int = 0
    lateinit var eventsData: EventsData
    var isGeneralActivity: Boolean = false
    private var isPrelaod: Boolean = false
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var openPopUpListener: GeoPopupLoader
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private lateinit var responseData: ResponseGeneralData
    private var className: String? = null
    lateinit var binding: ItemProductCardsNewV2FilterViewBinding
    /**
     * Copy of the filter list passed to the filter strip; onFilterClicked reads each chip's key
     * from it by index for analytics.
     */
    private var filterList = arrayListOf<ResponseGeneralData>()
    /**
     * Filter index to that filter's product list, filled by setHashMap; when empty,
     * onFilterClicked does nothing, which is the case for non-filter item types.
     */
    val filterHashMap = HashMap<Int, ArrayList<ResponseGeneralData>>()
    var filterAdapter: ProductCardsFilterAdapter? = null
    /**
     * Index of the filter last chosen; onCardClicked reads it to choose which item's deeplink to
     * open, so it starts at the bound default and changes on each filter click.
     */
    var filterClickPosition: Int = 0
    /**
     * Default filter index from the data; onFilterClicked compares against it but never changes
     * it.
     */
    var filterSelected = 0
    var selectedIndexData: ResponseGeneralData? = null
    /**
     * Copy of the default filter's products taken at bind, served again when the default chip is
     * clicked.
     */
    var selectedIndexProducts: ArrayList<ResponseGeneralData>? = null
    var productAdapter: ProductCardsFilterAdapter? = null
    var lastVisibleCard = -1
    var actualData: ResponseGeneralData? = null
    /**
     * Copy of filter 0's products, served when chip 0 is clicked and is not the default.
     */
    private var firstIndex: ArrayList<ResponseGeneralData>? = null
    /**
     * Product ids already logged as impressions by this holder, so a rebind with the same products
     * does not log them twice.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { arrayListOf<String>() }

    /**
     * Leaves binding unset, so bindView may only be used on holders built with the binding
     * constructor.
     */
    constructor(itemView: View) : super(itemView)
    constructor(binding: ItemProductCardsNewV2FilterViewBinding) : super(binding.root) {
        this.binding = binding

    }

    /**
     * Rebinding reconfigures both lists from scratch: the header is styled first, the click
     * handler is attached, and only a non-empty items list creates adapters, so an empty or null
     * list leaves whatever adapters a previous bind set.
     */
    fun bindView(
        data: ResponseGeneralData,
        idPosition: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isPrelaod: Boolean = false, sharedPreferencesUtil: SharedPreferencesUtil,
        recycledViewPool: RecyclerView.RecycledViewPool,
        className: String
    ) {
        this.idPosition = idPosition
        this.screenName = screenName
        // The sectionName assigned here is replaced further down by the sectionName argument, so
        // the argument is what later analytics use.
        this.sectionName = data.itemName ?: ""
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.responseData = data
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isPrelaod = isPrelaod
        this.sectionName = sectionName
        actualData = data
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className

        // Hidden by default; only the filter path shows the strip again in initFilterRecyclerView.
        CommonUtils.hideView(binding.optionsList)


        binding.titleText.text = this.responseData.heading ?: ""

        // A hidden heading collapses the header and pulls the products up to a 2dp top margin;
        // otherwise the header shows with a 12dp gap.
        if (this.responseData.hideHeading?.let { it } == true)
        {
            CommonUtils.hideView(binding.contentLayout)
            val layoutParams = (binding.productsContainer.layoutParams as ViewGroup.MarginLayoutParams)
            layoutParams.topMargin = itemView.resources.getDimensionPixelSize(R.dimen.margin_2_dp)
            binding.productsContainer.layoutParams = layoutParams
        }
        else
        {
            CommonUtils.showView(binding.contentLayout)
            val layoutParams = (binding.productsContainer.layoutParams as ViewGroup.MarginLayoutParams)
            layoutParams.topMargin = itemView.resources.getDimensionPixelSize(R.dimen.margin_12_dp)
            binding.productsContainer.layoutParams = layoutParams
        }

        // Color.parseColor throws on an unreadable string; the catch hides the avatar and divider
        // and records the error rather than failing the bind.
        if (data.headingBgColor?.isNotEmpty()==true) {
            try {
                binding.divider.visibility = View.VISIBLE
                val drawable =
                    ContextCompat.getDrawable(itemView.context, R.drawable.helpful_tools)
                val color = Color.parseColor(data.headingBgColor)
                binding.avatar.setImageDrawable(drawable)
                binding.avatar.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.avatar.visibility = View.VISIBLE

                // This parse sits inside the same try, so a bad section start color also hides the
                // avatar and divider.
                if(data.sectionBgColorStart?.isNotEmpty()==true)
                {
                    binding.actionRow.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
                    binding.actionRow.visibility=View.VISIBLE
                    binding.contentLayout.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
                }
            } catch (e: Exception) {
                // Reached for a bad color in either headingBgColor or sectionBgColorStart.
                binding.avatar.visibility = View.GONE
                binding.divider.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // headingTextColor is parsed outside any try block.
        if (data.headingTextColor?.isNotEmpty() == true) {
            binding.titleText.setTextColor(Color.parseColor(data.headingTextColor?.let { it }))
        }

        if (data.subHeading?.isNotEmpty() == true)
        {
            binding.subtitleText.text = data.subHeading
            CommonUtils.showView(binding.subtitleText)
        }
        else
        {
            CommonUtils.hideView(binding.subtitleText)

        }

        // The CTA's text color tints both its label and the thumbnail; its background color fills
        // the card, and each is applied only when non-empty.
        if (data.bottomViewAllCta!=null)
        {
            binding.priceText.text = data.bottomViewAllCta?.text

            if (data.bottomViewAllCta?.textColor?.isNotEmpty() == true) {
                binding.priceText.setTextColor( Color.parseColor( data.bottomViewAllCta?.textColor))
                binding.thumbnail.setColorFilter( Color.parseColor( data.bottomViewAllCta?.textColor))

            }

            if (data.bottomViewAllCta?.backgroundColor?.isNotEmpty() == true) {
                binding.card.setCardBackgroundColor(Color.parseColor( data.bottomViewAllCta?.backgroundColor))

            }

        }

        // The lambda captures this bind's arguments, while onCardClicked reads responseData and
        // filterClickPosition from the holder at click time, so a later filter tap changes which
        // deeplink opens.
        binding.card.setOnClickListener { view ->
            onCardClicked(
                this, firebaseAnalyticsUtil, idPosition, screenName,
                sectionId, sectionPosition, isGeneralActivity, eventsData,
                viewPagerListener, parentKey, data, view
            )
        }

        // The order matters: setHashMap and getFinalList must run before initProductsRecyclerView,
        // because getFinalList sets selectedIndexData, whose products seed the list.
        if (data.items != null && data.items!!.size > 0)
        {
            // Here the top-level items are filters and each one's items are products; for any
            // other type the items are the products themselves.
            if (data.itemType == "PRODUCT_CARDS_FILTER_V2") {
                setHashMap(data.items!!)
                initFilterRecyclerView(
                    getFinalList(
                        data.items!!,
                        data.filterSelected ?: 0
                    )
                )
                initProductsRecyclerView(selectedIndexData?.items!!)
            } else {
                initProductsRecyclerView(data.items!!)
            }
        }


    }

    /**
     * Marks the default filter as selected on the shared model objects and captures the product
     * copies onFilterClicked later serves. Example with 3 filters and filterSelected 1: filter 1
     * is marked, selectedIndexData is filter 1 and selectedIndexProducts copies its products,
     * while firstIndex copies filter 0's products.
     */
    private fun getFinalList(
        items: ArrayList<ResponseGeneralData>,
        filterSelected: Int
    ): ArrayList<ResponseGeneralData> {
        this.filterSelected = filterSelected
        this.filterClickPosition = filterSelected
        // An index equal to or past the list size skips this block, leaving the fallback below to
        // choose filter 0 when nothing was chosen before.
        if (filterSelected < items.size) {
            items[filterSelected].selected = true
            selectedIndexData = items[filterSelected]
            selectedIndexProducts=ArrayList(items[filterSelected].items)

        }
        // Runs when no filter has been chosen, because selectedIndexData persists across binds of
        // this holder.
        if (selectedIndexData == null) {
            items[0].selected = true
            selectedIndexData = items[0]
            selectedIndexProducts=ArrayList(items[0].items)
        }
        // Kept separately so onFilterClicked can serve filter 0 without reading the map.
        firstIndex = ArrayList(items[0].items)
        return items
    }


    /**
     * Filter strip: adapter built in filter mode (first flag false) with the filters and an empty
     * product list, laid out horizontally.
     */
    private fun initFilterRecyclerView(items: ArrayList<ResponseGeneralData>) {
        // Copied so later changes to the adapter's list do not shift the indexes onFilterClicked
        // uses for analytics.
        filterList = ArrayList(items)
        val layoutManager = WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        filterAdapter=ProductCardsFilterAdapter(
            false,
            items,
            arrayListOf<ResponseGeneralData>(),
            this,
            isPrelaod,
            firebaseAnalyticsUtil,
            screenName,
            eventsData,
            false,
            sectionName,
            sharedPreferencesUtil!!,
            className!!,
        )
        // Nested scrolling is off so the horizontal strip does not take part in the parent's
        // nested scrolling.
        with(binding.optionsList) {
            this.layoutManager = layoutManager
            this.adapter = filterAdapter
            CommonUtils.showView(this)
            setRecycledViewPool(this.recycledViewPool)
            isNestedScrollingEnabled=false
            setHasFixedSize(true)

            // Clearing first stops repeated binds from stacking scroll listeners on the same
            // RecyclerView; the trailing 0 marks this as the filter list, against 1 for products.
            clearOnScrollListeners()
            addOnScrollListener(ProductFilterScrollListener(layoutManager,this@ProductCardsFilterNewHomeV2ViewHolder ,0))
        }
    }


    /**
     * Product list: viewType picks the layout, GRID for a grid of gridSize columns, HORIZONTAL for
     * a sideways row, and anything else, including null, for a vertical list.
     */
    private fun initProductsRecyclerView(productItems: ArrayList<ResponseGeneralData>) {
        val manager =
            WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL,false)
        val isHorizontalProductRecyclerView: Boolean
        // The elvis binds tighter than ==, so a null viewType compares as "" and falls through to
        // the vertical branch.
        if (responseData.viewType ?: "" == "GRID") {
            binding.reviewsList.layoutManager =
                GridLayoutManager(itemView.context, responseData.gridSize ?: 0)
            isHorizontalProductRecyclerView = false
        } else if (this.responseData.viewType ?: "" == "HORIZONTAL") {
            binding.reviewsList.layoutManager = manager
            isHorizontalProductRecyclerView = true
        } else {
            binding.reviewsList.layoutManager = WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            isHorizontalProductRecyclerView = false
        }
        // Adapter built in product mode (first flag true) with the products and an empty filter
        // list; the horizontal flag and the section's itemName are passed on.
        productAdapter = ProductCardsFilterAdapter(
            true, arrayListOf<ResponseGeneralData>(),
            productItems, this,
            isPrelaod, firebaseAnalyticsUtil,
            screenName, eventsData,
            isHorizontalProductRecyclerView,
            this.responseData.itemName ?: "",
            this.sharedPreferencesUtil!!,
            className!!,
        )

        // Grid and vertical lists log an impression for every product here at bind; horizontal
        // lists skip this loop. A product with a null id is never added to the set, so it is
        // logged again on each bind.
        for (item in productItems) {
            if (!isHorizontalProductRecyclerView && !sectionImpressionIds.contains(item.id)
            ) {
                fireImpressionProducts(item)
                if (item.id != null)
                    sectionImpressionIds.add(item.id ?: "")
            }
        }


        with(binding.reviewsList) {
            this.adapter = productAdapter
            // A zero change duration removes the change animation when replaceData swaps the
            // products.
            itemAnimator!!.changeDuration = 0
            setHasFixedSize(true)
            // The cache size equals the product count, so this list can keep a view for each
            // product without rebinding it.
            setItemViewCacheSize(productItems.size)
            invalidateItemDecorations()
            clearOnScrollListeners()
            // Only the horizontal list gets the product scroll listener, a 4-pixel nudge and the
            // delayed scroll to the top.
            if (isHorizontalProductRecyclerView) {
                addOnScrollListener(ProductFilterScrollListener(manager,this@ProductCardsFilterNewHomeV2ViewHolder,1))
                smoothScrollBy(4,0)
                HomeCardUtils.scrollToTopDelayed(binding.reviewsList)
            }

        }


    }


    /**
     * Each filter's items must be non-null, or the !! throws while the map is built.
     */
    private fun setHashMap(filterItems: ArrayList<ResponseGeneralData>) {
        // Maps each filter's index to that filter's products
        val transferItems = ArrayList(filterItems)
        for (i in 0 until transferItems.size) {
            filterHashMap.put(i, transferItems[i].items!!)
        }
    }

    fun scrollProductsToStart() {
        binding.reviewsList.scrollToPosition(0)
    }

    /**
     * Removing both adapters drops the RecyclerViews' references to them and to the data they
     * hold.
     */
    override fun onDestroyed() {
        binding.reviewsList.adapter = null
        binding.optionsList.adapter = null
    }

    /**
     * Picks the product list for the clicked index, updates filterClickPosition for later card
     * clicks, scrolls both lists, then logs the choice. Example with filterSelected 2: clicking 2
     * serves selectedIndexProducts, clicking 1 serves filterHashMap[1], clicking 0 serves
     * firstIndex.
     */
    override fun onFilterClicked(filterClickPosition: Int) {
        if (filterHashMap.size > 0) {
            productAdapter?.replaceData(
                when {
                    filterSelected == filterClickPosition -> selectedIndexProducts!!
                    filterClickPosition != 0 -> filterHashMap[filterClickPosition]!!
                    else -> firstIndex!!
                }
            )
            // Set after the data swap so onCardClicked opens the deeplink of the filter now shown.
            this.filterClickPosition = filterClickPosition
            binding.optionsList.scrollToPosition(filterClickPosition)
            // Posted so the scroll to the first product runs after the list handles the new data.
            binding.reviewsList.post { scrollProductsToStart() }
            (firebaseAnalyticsUtil as AnalyticsTracker).trackFilterSelected(
                filterClickPosition,
                screenName,
                filterList[filterClickPosition].key,
                this.responseData.itemName,
                idPosition,
                this.responseData.sectionId ?: "",
                this.responseData.queryParam
            )
        }
    }

    override fun deeplinkRedirection(
        data: ResponseGeneralData,
        filterClicked: Boolean,
        clickedPosition: Int
    ) {
    }


    /**
     * Logs one filter chip's impression; positions are sent 1-based, so idPosition 0 and position
     * 2 are sent as "1" and "3".
     */
    override fun fireImpressionFilter(data: ResponseGeneralData, position: Int) {

        val bundle = Bundle()


        bundle.putString("card_id", data.id)
        bundle.putString("card_name", data.key)
        bundle.putString("section_name", this.responseData.itemName)
        bundle.putString("section_id", this.responseData.id)
        bundle.putString("card_title", data.key)
        bundle.putString("shape", "FILTER")
        bundle.putString("card_ui", "HORIZONTAL")
        bundle.putString("card_display_style", "FILTER")
        bundle.putString("section_position", (this.idPosition + 1).toString())
        bundle.putString("position", (position + 1).toString())
        bundle.putInt("deeplink", data.deeplink?.let { it } ?: 0)
        bundle.putString("deeplink_value",
            HomeCardUtils.stripQueryString(data.deeplinkValue?.let { it } ?: ""))

        // Source and serve logic are added only when non-empty, so those keys are absent rather
        // than blank.
        if (data.sourceLogic?.isNotEmpty()==true)
        {
            bundle.putString("source_logic", data.sourceLogic)
        }
        if (data.serveLogic?.isNotEmpty()==true)
        {
            bundle.putString("serve_logic", data.serveLogic)
        }
        bundle.putString("query_params",
            HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
        )

        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_" + screenName,
                bundle)
    }

    /**
     * Logs one product card's impression, with failures recorded instead of thrown.
     */
    override fun fireImpressionProducts(data: ResponseGeneralData) {
        try {
            val bundle = Bundle()
            val eventName: String
            bundle.putString("card_id", data.id)
            bundle.putString("card_name", data.name ?: "")
            bundle.putString("section_name", this.responseData.itemName ?: "")
            bundle.putString("section_id", this.responseData.id)
            bundle.putString("card_title", data.name ?: "")
            bundle.putString("card_display_style", data.itemType ?: "")
            bundle.putString("card_ui", data.viewType ?: "")
            bundle.putString("shape", data.itemType ?: "")
            bundle.putString("section_position", (idPosition + 1).toString())
            // position is not a parameter here, so this value comes from the holder's own members
            // rather than from the product's index.
            bundle.putString("position", (position + 1).toString())
            bundle.putInt("deeplink", data.deeplink?.let { it } ?: 0)
            bundle.putString("screen_name", screenName)



         // The lightning-deal strip type is added only when the deal has a non-empty end time.
         if(data.lightningDealData?.endTime != null)
         {
             if ( data.lightningDealData?.endTime?.isNotEmpty()==true) {
                 bundle.putString("strip_type", "lightning_deal")
             }
         }


            if (data.sourceLogic?.isNotEmpty()==true)
            {
                bundle.putString("source_logic", data.sourceLogic)
            }
            if (data.serveLogic?.isNotEmpty()==true)
            {
                bundle.putString("serve_logic", data.serveLogic)
            }
            bundle.putString("deeplink_value",
                HomeCardUtils.stripQueryString(data.deeplinkValue?.let { it } ?: ""))
            bundle.putString("query_params",
                HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
            )

            // Tracker screens share one event name; for example "growth_tracker" logs
            // "impression_card_in_general_screen", while any other screen uses its own name.
            eventName = when (screenName) {
                "baby_tracker","growth_tracker","Period Tracker",
                -> {
                    "general_screen"
                }
                else -> {
                    screenName
                }
            }
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_" + eventName, bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Takes the holder as a parameter and reads its responseData and filterClickPosition when the
     * card is tapped.
     */
    private companion object {
        // Opens the selected filter's deeplink, otherwise the bottom "view all" CTA's deeplink
        fun onCardClicked(viewHolder: ProductCardsFilterNewHomeV2ViewHolder ,
                          firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                          idPosition: Int,
                          screenName: String,
                          sectionId: String,
                          sectionPosition: Int,
                          isGeneralActivity: Boolean,
                          eventsData: EventsData,
                          it: TabPositionListener,
                          parentKey: String,
                          data:ResponseGeneralData,
                          view:View?,
        ) {

            // The first branch needs the item at filterClickPosition to have a deeplink and a
            // non-empty deeplinkValue. For non-filter types these items are products, so the
            // product at that index, 0 unless a filter was clicked, is checked.
            if (viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplink  != null &&
                viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplinkValue  != null &&
                viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplinkValue!!.isNotEmpty() ) {
                try{

                    // Only deeplink type 92 adds a select_item event with the item's deeplinkValue
                    // and name as list id and name.
                    if ((viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplink
                            ?: 0) == 92
                    ) {
                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_LIST_ID,
                            viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplinkValue
                                ?: ""
                        )
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_LIST_NAME,
                            viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.name
                                ?: ""
                        )
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                            "select_item",
                            bundle
                        )

                    }

                    // Receives the chosen item's deeplink, value, query param and item name
                    // together with the whole section data and the bind's context values.
                    openSectionCardDefaults(
                        viewHolder.itemView.context,
                        viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplink!!,
                        viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.deeplinkValue!!,
                        viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.queryParam
                            ?: "",
                        viewHolder.responseData,
                        idPosition,
                        screenName,
                        viewHolder.responseData.items?.get(viewHolder.filterClickPosition)?.itemName
                            ?: "",
                        sectionId,
                        sectionPosition,
                        isGeneralActivity,
                        eventsData,
                        it,
                        parentKey
                    )

                }
                catch(e : Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else
            {
                // This branch checks the CTA's deeplink and deeplinkValue for null but requires
                // the section's own deeplinkValue to be non-empty.
                if (data.bottomViewAllCta?.deeplink != null &&
                    data.bottomViewAllCta?.deeplinkValue != null &&
                    data.deeplinkValue?.isNotEmpty() == true
                ) {
                    try {
                        // The 92 check and the logged values come from the section data, while the
                        // deeplink opened below comes from the CTA.
                        if ((data.deeplink
                                ?: 0) == 92
                        ) {
                            val bundle = Bundle()
                            bundle.putString( FirebaseAnalytics.Param.ITEM_LIST_ID, data.deeplinkValue ?: "" )
                            bundle.putString( FirebaseAnalytics.Param.ITEM_LIST_NAME, data.name ?: "" )
                            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent( "select_item", bundle )

                        }

                        // Uses the section's queryParam and itemName with the CTA's deeplink; any
                        // exception is recorded and the tap does nothing.
                        openSectionCardDefaults(
                            viewHolder.itemView.context,
                            data.bottomViewAllCta?.deeplink!!,
                            data.bottomViewAllCta?.deeplinkValue!!,
                            data.queryParam ?: "",
                            data,
                            idPosition,
                            screenName,
                            data.itemName ?: "",
                            sectionId,
                            sectionPosition,
                            isGeneralActivity,
                            eventsData,
                            it,
                            parentKey
                        )

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

        }
    }
}
