/*
 * Binds a section card that shows a grid of category cards, optionally topped by a horizontal row
 * of filters that changes which categories the grid shows. bindView stores the section context,
 * sets up the header views by screen and calling class, and for the two category item types caches
 * each filter's items, marks the preselected filter, then builds the filter row and the grid from
 * that filter's items; other types get the grid alone. Both CategoryFilterAdapter instances call
 * back into this holder for clicks, impressions and filter taps, and those callbacks read fields
 * that only bindView sets, so bindView must run first. The View All card's target follows
 * filterClickPosition, which filter taps update.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemCategoryFilterBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.cart.listeners.ImpressionScrollListener
import extensions.dpToPx
import extensions.hide
import extensions.show
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

/**
 * Serves as the listener for both of its adapters, so the grid and the filter row report clicks
 * and impressions through the overrides below.
 */
class CategoryFilterViewHolder : BaseViewHolder, DestroyListener, CategoryFilterListener {
    /**
     * Compared as text with a card's deeplinkValue in deeplinkRedirection to decide whether the
     * P2M deeplink fields are used.
     */
    private val P2MGIFTTERMID = 7474

    /**
     * Set by the binding constructor or setBinding; the itemView constructor leaves it unset, so
     * setBinding must be called before bindView or any method that touches views.
     */
    private lateinit var binding: ItemCategoryFilterBinding

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var openPopUpListener: GeoPopupLoader
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var parentKey: String

    private lateinit var screenName: String
    private lateinit var sectionName: String
    private var sectionId: String? = null
    private var sectionPosition: Int = 0
    private lateinit var responseData: ResponseGeneralData

    lateinit var eventsData: EventsData
    var isGeneralActivity: Boolean = false
    private var idPosition: Int = 0
    /**
     * filterClickPosition indexes filterList for the filter currently shown and picks the View All
     * key; filterSelected holds the preselected index requested by the data, even when that index
     * is out of range.
     */
    var filterClickPosition = 0
    var filterSelected = 0
    var lastVisibleCard = -1
    var categoryAdapter: CategoryFilterAdapter? = null
    lateinit var filterAdapter: CategoryFilterAdapter
    private var isPrelaod = false
    var sharedPreferencesUtil: SharedPreferencesUtil? = null


    /**
     * Copy of the filter entries, indexed by the same positions that onFilterClicked receives;
     * cleared for non-category sections so View All falls back to the section's own key.
     */
    private var filterList = ArrayList<ResponseGeneralData>()
    /**
     * Maps each filter index to that filter's items list, filled by setHashMap during bindView.
     */
    val filterHashMap = HashMap<Int, ArrayList<ResponseGeneralData>>()
    var selectedIndexData: ResponseGeneralData? = null
    /**
     * Copy of the preselected filter's items, taken before any replaceData call, so tapping that
     * filter again restores its bind-time list.
     */
    var selectedIndexCategories: ArrayList<ResponseGeneralData>? = null
    /**
     * Copy of the first filter's items, served when index 0 is tapped.
     */
    private var firstIndex: ArrayList<ResponseGeneralData>? = null

    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }


    constructor(itemView: View) : super(itemView)
    /**
     * Only this constructor registers the holder as its own destroy listener.
     */
    constructor(binding: ItemCategoryFilterBinding) : super(binding.root) {
        this.binding = binding
        setOnDestroyListener(this)
    }

    fun setBinding(binding: ItemCategoryFilterBinding) {
        this.binding = binding
    }

    /**
     * Marks the preselected filter and records its items. Example: with four filters and
     * filterSelected 2, list[2] is flagged selected, its items are copied and filterClickPosition
     * becomes 2; with filterSelected 5, filterClickPosition drops to 0, and list[0] is used only
     * if selectedIndexData is still null. The list must be non-empty, and each filter read must
     * have non-null items, or the !! throws. The isSelected flags are set on the caller's objects.
     */
    private fun getFinalList(list: ArrayList<ResponseGeneralData>, filterSelected: Int): ArrayList<ResponseGeneralData> {
        this.filterSelected = filterSelected
        filterClickPosition = filterSelected
        if(filterSelected < list.size) {
            list[filterSelected].isSelected = true
            selectedIndexData = list[filterSelected]
            selectedIndexCategories = ArrayList(list[filterSelected].items!!)
        } else {
            filterClickPosition = 0
        }
        if (selectedIndexData == null) {
            list[0].isSelected = true
            selectedIndexData = list[0]
            selectedIndexCategories = ArrayList(list[0].items!!)
        }
        firstIndex = ArrayList(list[0].items!!)
        return list
    }

    /**
     * Builds the grid, taking its column count from responseData.gridSize, with null or
     * non-positive sizes giving one column, so gridSize 3 gives three columns and 0 gives one.
     * Needs responseData, screenName and firebaseAnalyticsUtil, so it runs after bindView assigns
     * them.
     */
    private fun initCategoryRecyclerView(list: ArrayList<ResponseGeneralData>) {
        val layoutManager =
            GridLayoutManager(
                itemView.context,
                if ((responseData.gridSize ?: 0) > 0) responseData.gridSize ?: 0 else 1
            )
        // The grid adapter gets true, an empty first list and the cards as its second list; the
        // filter adapter gets the reverse.
        categoryAdapter = CategoryFilterAdapter(
            itemView.context,
            true,
            ArrayList(),
            list,
            this,
            isPrelaod,
            firebaseAnalyticsUtil, screenName
        )

        // The item animator's change duration is set to zero next, so replaceData swaps cards
        // without the default change fade.
        binding.mListView.layoutManager = layoutManager
        binding.mListView.adapter = categoryAdapter
        (binding.mListView.itemAnimator!!).changeDuration = 0
        binding.mListView.setHasFixedSize(true)
        binding.mListView.setItemViewCacheSize(2)
        binding.mListView.invalidateItemDecorations()
    }

    /**
     * Builds the horizontal filter row and keeps a copy of the filters in filterList for later
     * lookups by position.
     */
    private fun initFilterRecyclerView(list: ArrayList<ResponseGeneralData>, data: ResponseGeneralData) {
        filterList = ArrayList(list)
        val layoutManager =
            WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        filterAdapter =
            CategoryFilterAdapter(
                itemView.context,
                false,
                list,
                ArrayList(),
                this,
                isPrelaod,
                firebaseAnalyticsUtil,
                screenName
            )

        binding.mSecondListView.layoutManager = layoutManager


        // The new grid view shifts the filter row with extra start and top padding.
        if(data.isGridNewView == true){
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, itemView.resources.getDimensionPixelSize(R.dimen.value_100).toInt(),0,0)
            binding.mSecondListView.setPadding(8.dpToPx(),13.dpToPx(),0,0)
        }
        binding.mSecondListView.adapter = filterAdapter
        binding.mSecondListView.show()

        // Clearing first keeps a rebound, recycled holder from stacking a second impression
        // listener on the same list.
        binding.mSecondListView.clearOnScrollListeners()
        binding.mSecondListView.addOnScrollListener(ImpressionScrollListener(15, layoutManager, this))
        // View All visibility follows the preselected filter rather than the section itself.
        selectedIndexData?.let {
            viewAllVisibility(it)
        }
    }

    /**
     * Keys each filter's items by its index; every filter must have non-null items or the !!
     * throws.
     */
    private fun setHashMap(list: ArrayList<ResponseGeneralData>) {
        val list = ArrayList(list)
        for (i in list.indices) {
            filterHashMap[i] = list[i].items!!
        }
    }

    /**
     * Shows the View All card only when showViewAllCta is true; the footer text is replaced only
     * by non-empty text, otherwise it keeps its layout or earlier value.
     */
    private fun viewAllVisibility(data: ResponseGeneralData) {
        if (data.showViewAllCta != null && data.showViewAllCta!!) {
            if (!data.viewAllCtaText.isNullOrEmpty()) {
                binding.mFooterText.text = data.viewAllCtaText!!
            }

            binding.mCardView.show()
            binding.mCardView.setOnClickListener {
                val cartImpressionMetadata = data.cloneData()
                cartImpressionMetadata.itemName = "View All"
                // With filters, the key comes from the filter currently shown, preferring its
                // redirectionKey and falling back to its key; without filters the section's
                // redirectionKey is used and must not be null.
                if(filterList.isNotEmpty()){
                    val key = if(filterList.get(filterClickPosition).redirectionKey.isNullOrEmpty().not())
                        filterList.get(filterClickPosition).redirectionKey!! else filterList.get(filterClickPosition).key ;
                    cartImpressionMetadata.key = key
                }else{
                    cartImpressionMetadata.key = data.redirectionKey!!
                }

                // A missing View All deeplink becomes -1 and missing strings become empty before
                // the redirect.
                openCardDeeplink(
                    itemView.context,
                    cartImpressionMetadata.viewAllCtaDeeplink ?: -1,
                    cartImpressionMetadata.viewAllCtaDeeplinkValue ?: "",
                    cartImpressionMetadata.queryParam ?: "",
                    cartImpressionMetadata,
                    9,
                    screenName,
                    sectionName,
                    "",
                    idPosition,
                    isGeneralActivity,
                    eventsData,
                    parentKey
                )
            }
        } else {
            binding.mCardView.hide()
        }
    }

    /**
     * Entry point for each bind; stores the context every callback needs, then lays out the header
     * and builds the lists for this section.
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
        isPrelaod: Boolean = false,
        className : String
    ) {
        this.idPosition = idPosition
        this.screenName = screenName
        // The section name comes from data.itemName, not from the sectionName argument, and
        // defaults to empty.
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
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // The filter row starts hidden and is shown only when initFilterRecyclerView runs for a
        // category section.
        binding.mSecondListView.hide()
        binding.mTitleText.text = data.heading ?: ""
        binding.mSubtitleText.text = data.heading ?: ""


        if (!data.subHeading.isNullOrEmpty()) {
            binding.mPriceText.text = data.subHeading
            binding.mPriceText.show()
        } else binding.mPriceText.hide()

        // The root view is shown, with bottom padding on the top layout, only for these two
        // calling classes.
        if(className.equals("GrowthTrackerActivity") || className.equals("BabySizeComparisonNew")){
            binding.mRootView.show()
            binding.mTopLayout.setPadding(0,0,0,5.dpToPx())
        }else{
            binding.mRootView.hide()
        }

        // On "home" the avatar and subtitle replace the title; elsewhere the title is black, and
        // the new grid view hides both title and top layout.
        if (screenName == "home") {
            binding.mAvatarImage.show()
            binding.mSubtitleText.show()
            binding.mTitleText.hide()
        } else {
            binding.mAvatarImage.hide()
            binding.mTitleText.setTextColor(Color.parseColor("#000000"))
            binding.mSubtitleText.hide()
            if(data.isGridNewView==true) {
                binding.mTitleText.hide()
                binding.mTopLayout.hide()
            }
            else {
                binding.mTitleText.show()
                binding.mTopLayout.show()
            }
        }

        if (!data.sectionBgImage.isNullOrEmpty()) {
            GlideAndShareUtils.loadUrl(binding.mBannerImage, data.sectionBgImage)
        } else binding.mBannerImage.hide()

        if(!data.bgImage.isNullOrEmpty()) {
            binding.mImageCta.show()
            GlideAndShareUtils.loadUrl(binding.mImageCta, data.bgImage)
        }else
            binding.mImageCta.hide()

        // Only these two item types get filters; their items are filters whose own items are the
        // category cards.
        if (data.itemType == "CATEGORIES_FOR_BABY" || data.itemType == "CATEGORIES_FOR_WOMEN") {
            val lists = data.items!!;
            setHashMap(lists)
            val final = getFinalList(data.items!!, data.filterSelected ?: 0)
            initFilterRecyclerView(final, data)
            val listData = selectedIndexData?.items
            // selectedIndexData was set by getFinalList, so the grid opens on the preselected
            // filter's cards.
            initCategoryRecyclerView(listData!!)

        } else {
            val list = data.items!!
            filterList.clear()
            initCategoryRecyclerView(list)
            viewAllVisibility(data)
        }
    }

    override fun deeplinkRedirection(
        data: ResponseGeneralData,
        isFromDeeplink: Boolean,
        cardPosition: Int
    ) {
        // The P2M gift card opens its P2M deeplink once a free gift image has been selected
        if (data.deeplinkValue == P2MGIFTTERMID.toString() && sharedPreferencesUtil?.getFreeGiftImg()
                .isNullOrEmpty().not()
        ) {
            // Both branches need responseData.id to be non-null and stamp the screen name on
            // eventsData before redirecting.
            eventsData.screenName = screenName
            openCardDeeplink(
                itemView.context,
                data.p2mDeepLink ?: 0,
                data.p2mDeepLinkValue ?: "",
                data.queryParam ?: "",
                data,
                cardPosition,
                screenName,
                sectionName,
                responseData.id!!,
                idPosition,
                isGeneralActivity,
                eventsData,
                parentKey
            )
        } else {
            // Other cards use their own deeplink, with 0 and empty strings when fields are
            // missing.
            eventsData.screenName = screenName
            openCardDeeplink(
                itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                cardPosition,
                screenName,
                sectionName,
                responseData.id!!,
                idPosition,
                isGeneralActivity,
                eventsData,
                parentKey
            )
        }
    }

    /**
     * Delegates to the grid adapter; does nothing before the first bind creates it.
     */
    fun fireCategoryEvent() {
        categoryAdapter?.fireCategoryEvents()
    }

    /**
     * Logs one grid card impression, with positions shifted to one-based, so idPosition 0 and
     * position 2 send "1" and "3". Both tracker screens share the general screen event; any other
     * screen logs impression_card_in_ plus its name, such as impression_card_in_home. Any
     * exception is recorded rather than thrown.
     */
    override fun fireImpressionCategory(data: ResponseGeneralData, position: Int) {
        try {

            val bundle = Bundle()
            bundle.putString("card_id", data.id)
            bundle.putString("card_name", data.name)
            bundle.putString("section_name", responseData.itemName)
            bundle.putString("section_id", responseData.id)
            bundle.putString("card_title", data.name ?: "")
            bundle.putString("card_display_style", data.itemType ?: "")
            bundle.putString("card_ui", data.viewType ?: "")
            bundle.putString("shape", data.itemType ?: "")
            bundle.putString("section_position", (idPosition + 1).toString())
            bundle.putString("position", (position + 1).toString())
            bundle.putInt("deeplink", data.deeplink ?: 0)
            bundle.putString("screen_name", screenName?.toString())
            // Source and serve logic are added only when present and non-empty.
            if(data.sourceLogic!=null && data.sourceLogic!!.isNotEmpty()){
                bundle.putString("source_logic", data.sourceLogic)
            }
            if(data.serveLogic!=null && data.serveLogic!!.isNotEmpty()){
                bundle.putString("serve_logic", data.serveLogic)
            }
            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    data.queryParam,
                    eventsData,
                    sectionName
                )
            )

            if(screenName == "baby_tracker" || screenName == "growth_tracker"){
                firebaseAnalyticsUtil.logEvent("impression_card_in_general_screen",bundle)
            }else {
                firebaseAnalyticsUtil.logEvent(
                    "impression_card_in_${screenName}", bundle
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Logs a filter impression with the same fields as card impressions, but with fixed FILTER and
     * HORIZONTAL styles and the filter key as name and title. Unlike the card version it catches
     * nothing and always uses the screen-named event.
     */
    override fun fireImpressionFilter(data: ResponseGeneralData, position: Int) {

        val bundle = Bundle()
        bundle.putString("card_id", data.id)
        bundle.putString("card_name", data.key)
        bundle.putString("section_name", responseData.itemName)
        bundle.putString("section_id", responseData.id)
        bundle.putString("card_title", data.key)
        bundle.putString("card_display_style", "FILTER")
        bundle.putString("card_ui", "HORIZONTAL")
        bundle.putString("shape", "FILTER")
        bundle.putString("section_position", (idPosition + 1).toString())
        bundle.putString("position", (position + 1).toString())
        bundle.putInt("deeplink", data.deeplink ?: 0)
        bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
        if(data.sourceLogic!=null && data.sourceLogic!!.isNotEmpty()){
            bundle.putString("source_logic", data.sourceLogic)
        }
        if(data.serveLogic!=null && data.serveLogic!!.isNotEmpty()){
            bundle.putString("serve_logic", data.serveLogic)
        }
        bundle.putString(
            "query_params", HomeCardUtils.buildShortQueryParams(
                data.queryParam,
                eventsData,
                sectionName
            )
        )

        firebaseAnalyticsUtil.logEvent(
            "impression_card_in_${screenName}",
            bundle
        )
    }

    /**
     * Only logs the recycle; it releases nothing.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::${CategoryFilterViewHolder::class.java.name}")
    }

    /**
     * Swaps the grid to the tapped filter's cards. Example: with filterSelected 2, tapping 2
     * restores selectedIndexCategories, tapping 0 uses firstIndex and tapping 1 uses
     * filterHashMap[1]. A missing list throws at the !!, and the position must be within
     * filterList.
     */
    override fun onFilterClicked(position: Int) {

        if (filterHashMap.size > 0) {

            val list: ArrayList<ResponseGeneralData>? =
                if (filterSelected == position) {
                    selectedIndexCategories
                }
                else if (position == 0) {
                    firstIndex
                } else {
                    filterHashMap[position]
                }

            categoryAdapter?.replaceData(list!!)

            filterClickPosition = position

            val model = filterList[position]

            // Updating View All after filterClickPosition is set makes its click use the tapped
            // filter's key.
            viewAllVisibility(model)
            val key = filterList[position].key
            // Reports the tapped index and filter key with the section's name, position, id and
            // query parameters.
            firebaseAnalyticsUtil.trackFilterSelected(
                position, screenName,
                key,
                responseData.itemName,
                idPosition,
                responseData.sectionId ?: "",
                responseData.queryParam
            )
        }
    }


}
