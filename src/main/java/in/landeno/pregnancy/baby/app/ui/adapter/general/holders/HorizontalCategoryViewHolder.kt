/*
 * Binds one section of two horizontal card lists: the top list shows data.items and the nested
 * list shows data.categoryList1, each through its own HorizontalCategoryAdapter that gets this
 * holder as its callback. bindView must run before anything else, because it stores the section
 * context (screen name, positions, events data, listeners, analytics util) that every later
 * callback reads. Card taps come back through deeplinkRedirection, impressions through
 * fireImpressionCategory and fireImpressionFilter, and filter taps through onFilterClicked, which
 * swaps the data of the top list only. An optional view-all card opens its own deeplink, built
 * from a copy of the section data.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ViewHorizontalCategoryBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalCategoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.dates.CommonUtils
import app.comments.dpToPx

/**
 * Both adapters take this holder as their listener, so the CategoryFilterListener callbacks below
 * run in the context that the last bindView call stored.
 */
class HorizontalCategoryViewHolder : BaseViewHolder, DestroyListener,
    CategoryFilterListener {
    private lateinit var binding: ViewHorizontalCategoryBinding
    var categoryAdapter: HorizontalCategoryAdapter? = null
    var categoryAdapter2: HorizontalCategoryAdapter? = null
    /**
     * Compared as a decimal string against a card's deeplinkValue in deeplinkRedirection.
     */
    private val P2MGIFTTERMID = 7474
    private var idPosition = 0
    private lateinit var sectionName: String
    private lateinit var sectionId: String
    private var sectionPosition = 0
    private var isGeneralActivity = false
    private lateinit var eventsData: EventsData
    private var isPrelaod = false
    private lateinit var openPopUpListener: GeoPopupLoader
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var parentKey: String
    private lateinit var responseData: ResponseGeneralData
    /**
     * Maps a filter position to the card list shown for it; onFilterClicked does nothing while
     * this map is empty.
     */
    val filterHashMap = hashMapOf<Int, ArrayList<ResponseGeneralData>>()
    /**
     * Private and only read here; onFilterClicked uses it for position 0 unless that position is
     * the selected filter.
     */
    private var firstIndex: ArrayList<ResponseGeneralData>? = null
    var selectedIndexCategories: ArrayList<ResponseGeneralData>? = null
    var filterClickPosition = 0
    var filterSelected = 0
    /**
     * Not filled in by bindView, so it must be set from outside for the gift branch of
     * deeplinkRedirection. It must also be an AppPreferences, because that branch casts it.
     */
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var screenName: String
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList() }


    /**
     * This constructor leaves binding uninitialised, so setBinding must be called before bindView,
     * or the first binding access throws. It also does not register the destroy listener.
     */
    constructor(itemView: View) : super(itemView)

    /**
     * Registers this holder for onDestroyed, which the itemView-only constructor does not do.
     */
    constructor(binding: ViewHorizontalCategoryBinding) : super(binding.root) {
        this.binding = binding
        setOnDestroyListener(this)
    }

    fun setBinding(binding: ViewHorizontalCategoryBinding) {
        this.binding = binding
    }

    /**
     * The first list goes to the top listView and the second to nestedListView. bindView passes
     * data.items first, then data.categoryList1. screenName and firebaseAnalyticsUtil are lateinit
     * and are read here, so bindView assigns them before calling this.
     */
    private fun initCategoryRecyclerView(
        categoryList1: java.util.ArrayList<ResponseGeneralData>,
        categoryList: java.util.ArrayList<ResponseGeneralData>
    ) {
        var categoryManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        var categoryManager2 = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        // A new adapter is built on every bind instead of reusing the old one, so a rebound holder
        // never shows the previous section's cards.
        categoryAdapter = HorizontalCategoryAdapter(
            itemView.context,
            categoryList1,
            this,
            firebaseAnalyticsUtil,
            screenName!!
        )
        categoryAdapter2 = HorizontalCategoryAdapter(
            itemView.context,
            categoryList,
            this,
            firebaseAnalyticsUtil,
            screenName!!
        )

        binding.listView.layoutManager = categoryManager
        binding.listView.adapter = categoryAdapter
        // A zero change duration stops the cross-fade when replaceData changes items in place,
        // such as a filter swap.
        binding.listView.itemAnimator!!.changeDuration = 0
        binding.listView.setHasFixedSize(true)
        // Each list keeps at most two off-screen item views cached before handing them back to the
        // pool.
        binding.listView.setItemViewCacheSize(2)
        binding.listView.invalidateItemDecorations()


        binding.nestedListView.layoutManager = categoryManager2
        binding.nestedListView.adapter = categoryAdapter2
        binding.nestedListView.itemAnimator!!.changeDuration = 0
        binding.nestedListView.setHasFixedSize(true)
        binding.nestedListView.setItemViewCacheSize(2)
        binding.nestedListView.invalidateItemDecorations()
    }

    /**
     * A null showViewAllCta counts as false and hides the card. The CTA text is only replaced when
     * the new text is non-empty; otherwise the text view keeps what it already shows.
     */
    private fun viewAllVisibility(baseData: ResponseGeneralData) {
        if (baseData.showViewAllCta != null && baseData.showViewAllCta!!) {
            if (baseData.viewAllCtaText != null && baseData.viewAllCtaText?.length!! > 0) {
                binding.ctaText.text = baseData.viewAllCtaText
            }
            CommonUtils.showView(binding.cardContainer)

            // The listener captures this baseData, so a later bind sets a new listener that uses
            // the new section.
            binding.cardContainer.setOnClickListener { view ->
                onViewAllClicked(baseData, this, view)
            }
        } else {
            CommonUtils.hideView(binding.cardContainer)
        }
    }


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
        className: String
    ) {
        this.idPosition = idPosition
        this.screenName = screenName
        // The section name comes from data.itemName (empty when null), and the deeplink and
        // analytics callbacks later read it from here.
        this.sectionName = if (data.itemName != null) data.itemName!! else ""
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        responseData = data
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isPrelaod = isPrelaod
        this.sharedPreferencesUtil = sharedPreferencesUtil

        // Both text views get the heading; which one is visible depends on the screen-name branch
        // below.
        binding.titleText.text = if (data.heading != null) data.heading else ""
        binding.bodyText.text = if (data.heading != null) data.heading else ""
        if (data.subHeading != null && data.subHeading?.length!! > 0) {
            binding.dateText.text = data.subHeading
            CommonUtils.showView(binding.dateText)
        } else {
            CommonUtils.hideView(binding.dateText)
        }

        // The names are matched exactly, so any other class name hides the divider. The extra
        // bottom padding is only applied here and is never reset in the else branch.
        if (className.equals("GrowthTrackerActivity") || className.equals("BabySizeComparisonNew")) {
            CommonUtils.showView(binding.dividerView)
            binding.rootLayout.setPadding(0, 0, 0, dpToPx(5))
        } else {
            CommonUtils.hideView(binding.dividerView)
        }

        if (screenName == "home") {
            CommonUtils.showView(binding.iconImage)
            CommonUtils.showView(binding.bodyText)
            CommonUtils.hideView(binding.titleText)
        } else {
            CommonUtils.hideView(binding.iconImage)
            binding.titleText.setTextColor(Color.parseColor("#000000"))
            CommonUtils.hideView(binding.bodyText)

            // The flag is forced to true on the data object just before the check, so on any
            // screen other than "home" the title and the whole rootLayout are hidden. This write
            // changes the shared model, not just this view.
            data.isGridNewView = true
            if (data.isGridNewView == true) {
                CommonUtils.hideView(binding.titleText)
                CommonUtils.hideView(binding.rootLayout)
            } else {
                CommonUtils.showView(binding.titleText)
                CommonUtils.showView(binding.rootLayout)
            }
        }

        // With no section background image the arrow view is hidden. With an image, the code never
        // calls showView on it.
        if (data.sectionBgImage != null && (data.sectionBgImage?.length ?: 0) > 0) {
            GlideAndShareUtils.loadUrl(binding.arrowImage, data.sectionBgImage)
        } else {
            CommonUtils.hideView(binding.arrowImage)
        }

        if (data.bgImage != null && (data.bgImage!!.length) > 0) {
            CommonUtils.showView(binding.badgeImage)
            GlideAndShareUtils.loadUrl(binding.badgeImage, data.bgImage)
        } else {
            CommonUtils.hideView(binding.badgeImage)
        }

        // Both lists are asserted non-null, so a section missing either list throws a
        // NullPointerException here, before the view-all card is set up.
        initCategoryRecyclerView(data.items!!, data.categoryList1!!)

        viewAllVisibility(data)
    }

    /**
     * A card whose deeplinkValue is "7474" is sent to its p2mDeepLink/p2mDeepLinkValue pair, but
     * only while the stored free-gift image preference is non-empty. Every other card uses
     * deeplink/deeplinkValue. Missing values fall back to 0 and "". responseData.id is asserted,
     * so a section without an id throws.
     */
    override fun deeplinkRedirection(data: ResponseGeneralData, isCard: Boolean, position: Int) {
        if (data.deeplinkValue.equals(P2MGIFTTERMID.toString()) && sharedPreferencesUtil != null && (sharedPreferencesUtil as AppPreferences).getFreeGiftImg() != null && (sharedPreferencesUtil!! as AppPreferences).getFreeGiftImg().length > 0) {
            // The screen name is written into the shared eventsData before the deeplink opens, so
            // the opened screen's events carry this screen's name.
            eventsData.screenName = screenName
            openCardDeeplink(
                itemView.context,
                if (data.p2mDeepLink != null) data.p2mDeepLink!! else 0,
                if (data.p2mDeepLinkValue != null) data.p2mDeepLinkValue!! else "",
                if (data.queryParam != null) data.queryParam!! else "",
                data,
                position,
                screenName,
                sectionName,
                responseData.id!!,
                idPosition,
                isGeneralActivity,
                eventsData,
                parentKey
            )
        } else {
            eventsData.screenName = screenName
            openCardDeeplink(
                itemView.context,
                if (data.deeplink != null) data.deeplink!! else 0,
                if (data.deeplinkValue != null) data.deeplinkValue!! else "",
                if (data.queryParam != null) data.queryParam!! else "",
                data,
                position,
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
     * Builds the impression payload for a card in the lists. Positions are sent 1-based:
     * idPosition 0 and categoryPosition 2 give section_position "1" and position "3". source_logic
     * and serve_logic are only added when non-empty.
     */
    override fun fireImpressionCategory(data: ResponseGeneralData, categoryPosition: Int) {
        try {
            val additionalParamsBundle = Bundle()
            additionalParamsBundle.putString(
                "card_id",
                data.id
            )
            additionalParamsBundle.putString(
                "card_name",
                data.name
            )
            additionalParamsBundle.putString(
                "section_name",
                responseData.itemName
            )
            additionalParamsBundle.putString(
                "section_id",
                responseData.id
            )

            additionalParamsBundle.putString(
                "card_title",
                if (data.name != null) data.name else ""
            )
            additionalParamsBundle.putString(
                "card_display_style",
                if (data.itemType != null) data.itemType else ""
            )
            additionalParamsBundle.putString(
                "card_ui",
                if (data.viewType != null) data.viewType else ""
            )
            additionalParamsBundle.putString(
                "shape",
                if (data.itemType != null) data.itemType else ""
            )
            additionalParamsBundle.putString(
                "section_position",
                (idPosition + 1).toString()
            )
            additionalParamsBundle.putString(
                "position",
                (categoryPosition + 1).toString()
            )
            additionalParamsBundle.putInt(
                "deeplink",
                if (data.deeplink != null) data.deeplink!! else 0
            )
            additionalParamsBundle.putString("screen_name", screenName)
            if (data.sourceLogic != null && data.sourceLogic?.length!! > 0) {
                additionalParamsBundle.putString(
                    "source_logic",
                    data.sourceLogic
                )
            }
            if (data.serveLogic != null && data.serveLogic?.length!! > 0) {
                additionalParamsBundle.putString(
                    "serve_logic",
                    data.serveLogic
                )
            }
            // A null deeplinkValue is sent as an empty string, and stripQueryString removes any
            // query part.
            additionalParamsBundle.putString(
                "deeplink_value",
                HomeCardUtils.stripQueryString(data.deeplinkValue?:"")
            )
            additionalParamsBundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
            )

            // Both tracker screens share the event "impression_card_in_general_screen"; any other
            // screen gets its own name, for example "home" becomes "impression_card_in_home".
            if (screenName == "baby_tracker" || screenName == "growth_tracker") {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_general_screen",
                    additionalParamsBundle
                )
            } else {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_" + screenName,
                    additionalParamsBundle
                )
            }
        } catch (e: Exception) {
            // Any failure while building or logging, including a failed cast to AnalyticsTracker,
            // is reported to Crashlytics and swallowed, so an impression error never breaks
            // scrolling.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only logs. Adapters and stored listeners are not released here.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::${HorizontalCategoryViewHolder::class.java.name}")
    }

    /**
     * Filter chips report their key as both name and title, with fixed display values "FILTER",
     * "HORIZONTAL" and "FILTER". Unlike fireImpressionCategory, there is no try/catch and no
     * separate name for tracker screens, so any exception reaches the caller.
     */
    override fun fireImpressionFilter(data: ResponseGeneralData, categoryPosition: Int) {
        val additionalParamsBundle = Bundle()
        additionalParamsBundle.putString(
            "card_id",
            data.id
        )
        additionalParamsBundle.putString(
            "card_name",
            data.key
        )
        additionalParamsBundle.putString(
            "section_name",
            responseData.itemName
        )
        additionalParamsBundle.putString(
            "section_id",
            responseData.id
        )

        additionalParamsBundle.putString(
            "card_title",
            data.key
        )
        additionalParamsBundle.putString(
            "card_display_style",
            "FILTER"
        )
        additionalParamsBundle.putString(
            "card_ui",
            "HORIZONTAL"
        )
        additionalParamsBundle.putString(
            "shape",
            "FILTER"
        )
        additionalParamsBundle.putString(
            "section_position",
            (idPosition + 1).toString()
        )
        additionalParamsBundle.putString(
            "position",
            (categoryPosition + 1).toString()
        )
        additionalParamsBundle.putInt(
            "deeplink",
            if (data.deeplink != null) data.deeplink!! else 0
        )
        additionalParamsBundle.putString(
            "deeplink_value",
            HomeCardUtils.stripQueryString(
                if (data.deeplinkValue != null) data.deeplinkValue!! else ""
            )
        )
        if (data.sourceLogic != null && data.sourceLogic!!.length > 0) {
            additionalParamsBundle.putString(
                "source_logic",
                data.sourceLogic
            )
        }
        if (data.serveLogic != null && data.serveLogic!!.length > 0) {
            additionalParamsBundle.putString(
                "serve_logic",
                data.serveLogic
            )
        }
        additionalParamsBundle.putString(
            "query_params",
            HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
        )
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
            "impression_card_in_" + screenName,
            additionalParamsBundle
        )
    }

    /**
     * The list is chosen in this order: the selected filter's list when position equals
     * filterSelected, firstIndex for position 0, and otherwise the map entry. With filterSelected
     * 2: position 2 gives selectedIndexCategories, 0 gives firstIndex, and 3 gives
     * filterHashMap[3]. A null choice throws. Only the top adapter changes.
     */
    override fun onFilterClicked(position: Int) {
        if (filterHashMap.size > 0) {
            categoryAdapter?.replaceData((if (filterSelected == position) selectedIndexCategories else if (position == 0) firstIndex else filterHashMap[position])!!)
            // The click position is recorded only when a swap was attempted, so it stays unchanged
            // while the map is empty.
            filterClickPosition = position
        }
    }

    companion object {
        /**
         * handle click event for viewAll
         */
        private fun onViewAllClicked(data: ResponseGeneralData, activity: HorizontalCategoryViewHolder, view: View) {
            // The clone keeps the bound section data from being renamed to "View All". The
            // missing-deeplink default here is -1, not the 0 used elsewhere, and the section id is
            // sent empty.
            var viewAllCopy = data.cloneData()
            viewAllCopy.itemName = "View All"
            openCardDeeplink(
                activity.itemView.context,
                viewAllCopy.viewAllCtaDeeplink ?: -1,
                viewAllCopy.viewAllCtaDeeplinkValue ?: "",
                viewAllCopy.queryParam ?: "",
                viewAllCopy,
                9,
                activity.screenName,
                activity.sectionName,
                "",
                activity.idPosition,
                activity.isGeneralActivity,
                activity.eventsData,
                activity.parentKey
            )
        }
    }

    /**
     * Only the top list's adapter is asked to fire category events; the nested list's adapter is
     * not.
     */
    fun fireCategoryEvent() {
        categoryAdapter?.fireCategoryEvents()
    }
}
