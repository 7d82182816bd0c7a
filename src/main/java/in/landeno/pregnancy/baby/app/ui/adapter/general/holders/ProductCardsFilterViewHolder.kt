/*
 * Renders one section card in a RecyclerView. The card has a heading, an optional subheading, a
 * background chosen from image, solid colour or gradient, and either a product list alone or a
 * horizontal filter strip above a product list. bindView copies the section context into fields
 * and styles the header by className and screenName. For PRODUCT_CARDS_FILTER sections it then
 * builds the position-to-products map, marks the initial filter and creates both adapters, with
 * this holder as their listener. Filter clicks come back through onFilterClicked, which swaps the
 * product adapter's data. The impression callbacks log Firebase bundles, so bindView must run
 * before any adapter callback reads the lateinit fields.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemProductCardsFilterViewBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import collectionutils.isAny
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FilterImpressionListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProductCardsFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil
import extensions.makeGone
import extensions.makeVisible
import app.comments.dpToPx

/**
 * Acts as the FilterImpressionListener for both of its adapters, so clicks and impressions from
 * the filter strip and the product list all arrive here.
 */
class ProductCardsFilterViewHolder : BaseViewHolder, DestroyListener, FilterImpressionListener {

    /**
     * Assigned in bindView and force-unwrapped when the adapters are built, so it must be set
     * before either init method runs.
     */
    private var className: String? = null

    companion object {
        /**
         * Each holder gets its own empty list, so impression deduplication is tracked per holder.
         */
        private fun createImpressionIdList() = ArrayList<String>()
    }

    /**
     * Leaves binding unassigned, so binding has to be set before bindView touches any view.
     */
    constructor(itemView: View) : super(itemView)
    lateinit var binding: ItemProductCardsFilterViewBinding
    /**
     * filterAdapter and productAdapter are the same adapter class, created in filter mode and in
     * product mode.
     */
    var filterAdapter: ProductCardsFilterAdapter? = null
    var productAdapter: ProductCardsFilterAdapter? = null
    internal lateinit var eventsData: EventsData
    internal var isGeneralActivity: Boolean = false
    private lateinit var screenName: String
    var selectedIndexData: ResponseGeneralData? = null
    /**
     * Copy of filter 0's products, served when filter 0 is clicked and is not the initially
     * selected filter.
     */
    private var firstIndex: ArrayList<ResponseGeneralData>? = null
    /**
     * Copy of the initially selected filter's products, served when that same filter is clicked
     * again.
     */
    var selectedIndexProducts: ArrayList<ResponseGeneralData>? = null
    private var filterList: ArrayList<ResponseGeneralData> = ArrayList<ResponseGeneralData>()
    /**
     * Values are the section's own items lists, stored by reference rather than copied.
     */
    val filterHashMap: HashMap<Int, ArrayList<ResponseGeneralData>> = HashMap()
    /**
     * Set only by getFinalList, so onFilterClicked always compares against the filter chosen at
     * bind time, not the last one clicked.
     */
    var filterSelected = 0

    var filterClickPosition = 0
    private lateinit var sectionName: String
    private var idPosition: Int = 0
    private var sectionPosition: Int = 0
    private var sectionId: String = ""
    private var isPrelaod: Boolean = false
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var openPopUpListener: GeoPopupLoader
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var responseData: ResponseGeneralData
    private lateinit var parentKey: String
    internal var lastVisibleCard = -1
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Holds the ids of products whose impression was already logged, so each id fires at most once
     * per holder. LazyThreadSafetyMode.NONE skips locking, so it should be touched from one thread
     * only.
     */
    val sectionImpressionIds: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) { createImpressionIdList() }


    /**
     * Returns a new array one slot longer with color appended. For example, starting from
     * IntArray(0) and adding start and then end gives the two-stop array [start, end] for the
     * gradient.
     */
    private fun addColor(colors: IntArray, color: Int): IntArray {
        val newColors = colors.copyOf(colors.size + 1)
        newColors[newColors.size - 1] = color
        return newColors
    }

    /**
     * Marks the requested filter as selected, records its data and copies its products. With 4
     * filters and start = 2, list[2] becomes selected and selectedIndexProducts copies
     * list[2].items. With start = 5 the first block is skipped. It returns the same list instance,
     * now mutated.
     */
    private fun getFinalList(list: ArrayList<ResponseGeneralData>, start: Int): ArrayList<ResponseGeneralData> {
        filterSelected = start
        filterClickPosition = start
        if (start < list.size) {
            list[start].selected = true
            selectedIndexData = list[start]
            // items!! throws if the chosen filter has no items list.
            selectedIndexProducts = ArrayList(list[start].items!!)
        }
        // falls back to the first filter when the requested one is out of range
        if (selectedIndexData == null) {
            list[0].selected = true
            selectedIndexData = list[0]
            selectedIndexProducts = ArrayList(list[0].items!!)
        }

        // Always taken from list[0], so the list must be non-empty; bindView only calls this when
        // items has at least one entry.
        firstIndex = ArrayList(list[0].items!!)
        return list
    }


    private fun initFilterRecyclerView(list: ArrayList<ResponseGeneralData>) {
        // The copy kept in filterList is used in onFilterClicked to look up the clicked filter's
        // key for analytics.
        filterList = ArrayList<ResponseGeneralData>(list)
        val context = itemView.context
        val layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        val emptyItems = ArrayList<ResponseGeneralData>()

        filterAdapter = ProductCardsFilterAdapter(
            isProductViewType = false,
            filterList = list,
            productList = emptyItems,
            listener = this,
            isPrelaod = isPrelaod,
            firebaseAnalyticsUtil = firebaseAnalyticsUtil,
            screenName = screenName,
            eventsData = eventsData,
            isProductHorizontal = false,
            sectionName = sectionName,
            sharedPreferencesUtil = sharedPreferencesUtil!!,
            className = className!!
        )

        binding.imagesRv.layoutManager = layoutManager
        binding.imagesRv.adapter = filterAdapter
        binding.imagesRv.makeVisible()
        // Clearing first keeps a rebound, recycled holder from stacking scroll listeners. The last
        // argument is 0 for the filter strip and 1 for a horizontal product list.
        binding.imagesRv.clearOnScrollListeners()
        binding.imagesRv.addOnScrollListener(ProductFilterScrollListener2(layoutManager, this, 0))
    }

    /**
     * Chooses the layout from responseData.viewType. GRID uses gridSize columns, HORIZONTAL uses a
     * horizontal linear manager, and anything else, including null, uses a vertical linear
     * manager.
     */
    private fun initProductsRecyclerView(list: ArrayList<ResponseGeneralData>) {
        val context = itemView.context
        val layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        val isHorizontal: Boolean

        when (responseData.viewType ?: "") {
            "GRID" -> {
                isHorizontal = false
                binding.reviewsRv.layoutManager = GridLayoutManager(itemView.context, responseData.gridSize ?: 0)
            }

            "HORIZONTAL" -> {
                isHorizontal = true
                binding.reviewsRv.layoutManager = layoutManager
            }

            else -> {
                isHorizontal = false
                val context = itemView.context
                binding.reviewsRv.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            }
        }
        val emptyItems = ArrayList<ResponseGeneralData>()
        productAdapter = ProductCardsFilterAdapter(
            isProductViewType = true,
            filterList = emptyItems,
            productList = list,
            listener = this,
            isPrelaod = isPrelaod,
            firebaseAnalyticsUtil = firebaseAnalyticsUtil,
            screenName = screenName,
            eventsData = eventsData,
            isProductHorizontal = isHorizontal,
            sectionName = responseData.itemName ?: "",
            sharedPreferencesUtil = sharedPreferencesUtil!!,
            className = className!!
        )

        // Grid and vertical lists log every product's impression here at bind time, skipping ids
        // already in sectionImpressionIds. Horizontal lists log none here.
        for (i in list.indices) {
            val data = list[i]

            if (!isHorizontal) {
                if (!sectionImpressionIds.isAny(data.id)) {
                    fireImpressionProducts(data)
                    // A product with a null id is never recorded, so it is not deduplicated and
                    // fires again on every bind.
                    data.id?.let { sectionImpressionIds.add(it) }
                }
            }
        }
        binding.reviewsRv.adapter = productAdapter
        // A zero change duration makes replaceData swap items without a cross-fade. The !! expects
        // an item animator to be attached.
        binding.reviewsRv.itemAnimator!!.changeDuration = 0
        binding.reviewsRv.setHasFixedSize(true)
        // The view cache is sized to the product count, so every card can stay cached while
        // scrolling.
        binding.reviewsRv.setItemViewCacheSize(list.size)
        binding.reviewsRv.invalidateItemDecorations()
        binding.reviewsRv.clearOnScrollListeners()
        if (isHorizontal) {
            binding.reviewsRv.addOnScrollListener(ProductFilterScrollListener2(layoutManager, this, 1))
            // Nudges the list 4 pixels horizontally before the delayed HomeCardUtils scroll helper
            // runs.
            binding.reviewsRv.smoothScrollBy(4, 0)
            HomeCardUtils.scrollToTopDelayed(binding.reviewsRv)
        }
    }


    // maps each filter position to its product list
    private fun setHashMap(list: ArrayList<ResponseGeneralData>) {
        // Iterates over a copy, so the map is filled from a snapshot of the section's filters.
        val tempList = ArrayList<ResponseGeneralData>(list)
        for (i in tempList.indices) {
            val tempData2 = tempList[i].items
            // Throws if any filter lacks an items list.
            filterHashMap[i] = tempData2!!
        }
    }

    constructor(binding: ItemProductCardsFilterViewBinding) : super(binding.root) {
        this.binding = binding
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
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {
        this.idPosition = idPosition
        this.screenName = screenName
        // Overwritten further down by the sectionName argument, so the argument is what the
        // adapters and analytics see.
        this.sectionName = data.itemName ?: ""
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
        this.sectionName = sectionName
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className
        // The filter strip starts hidden and becomes visible only when initFilterRecyclerView runs
        // for a filter section.
        binding.imagesRv.makeGone()
        binding.price.text = data.heading ?: ""
        binding.tvTitle.text = data.heading ?: ""
        binding.creatorText.text = data.heading ?: ""

        if (!data.subHeading.isNullOrEmpty()) {
            binding.tvTaskDesc.text = data.subHeading
            binding.byCreatorName.text = data.subHeading
            binding.tvTaskDesc.makeVisible()
            binding.byCreatorName.makeVisible()
        } else {
            binding.tvTaskDesc.makeGone()
            binding.byCreatorName.makeGone()
        }

        // Tracker-style screens hide the description, price and file row and enlarge the text.
        // footerButtonBg padding is set twice, and the later call wins, leaving a 6dp top padding
        // and no bottom padding.
        when (className) {
            "BabySizeComparisonNew", "GrowthTrackerActivity" -> {
                binding.emptyView.makeGone()
                binding.footerButtonBg.setPadding(0, 0, 0, dpToPx(5))
                binding.tvTaskDesc.makeGone()
                binding.price.makeGone()
                binding.fileLayout.makeGone()
                binding.creatorTags.makeVisible()
                binding.imagesRv.setPadding(dpToPx(10), 0, dpToPx(8), 0)
                binding.creatorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                binding.byCreatorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.footerButtonBg.setPadding(0, dpToPx(6), 0, 0)
            }

            else -> {
                binding.tvTaskDesc.makeVisible()
                binding.price.makeVisible()
                binding.emptyView.makeGone()
                binding.creatorTags.makeGone()
            }
        }

        // On the home screen the title row shows and the price text is hidden. Elsewhere the price
        // text doubles as the heading, in black.
        if (screenName == "home") {
            binding.ivCategory.makeVisible()
            binding.tvTitle.makeVisible()
            binding.price.makeGone()
        } else {
            binding.ivCategory.makeGone()
            binding.price.setTextColor(Color.parseColor("#000000"))
            binding.tvTitle.makeGone()
            binding.price.makeVisible()
        }

        // The section background image view, icBack, is also the click target wired to the
        // deeplink below.
        if (!data.sectionBgImage.isNullOrEmpty()) {
            GlideAndShareUtils.loadUrl(binding.icBack, data.sectionBgImage)
            binding.icBack.makeVisible()
            binding.footerButtonBg.makeGone()
        } else {
            binding.icBack.makeGone()
            binding.footerButtonBg.makeVisible()
        }

        // background: image first, then a solid colour, then a gradient for list layouts
        if (!data.bgImage.isNullOrEmpty()) {
            binding.icCloseBottomSheet.makeVisible()
            binding.share.makeGone()
            binding.creatorTag.makeGone()
            GlideAndShareUtils.loadUrl(binding.icCloseBottomSheet, data.bgImage)
        } else if (!data.sectionBgColorStart.isNullOrEmpty() && !data.sectionBgColorEnd.isNullOrEmpty() &&
            data.sectionBgColorStart != null && data.sectionBgColorStart == data.sectionBgColorEnd
        ) {
            // Start and end colours are equal, so a single solid colour replaces a gradient.
            binding.share.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
            binding.share.makeVisible()
            binding.icCloseBottomSheet.makeGone()
            binding.creatorTag.makeGone()
        } else if (!data.sectionBgColorStart.isNullOrEmpty() && !data.sectionBgColorEnd.isNullOrEmpty() &&
            data.viewType != "CAROUSEL" &&
            (data.viewType == "HORIZONTAL" || data.viewType == "LINEAR" || data.viewType == "GRID") &&
            (data.isSelfCreatedSection?.not() ?: true)
        ) {
            // Reached only for HORIZONTAL, LINEAR or GRID sections that have two distinct colours
            // and are not self-created. A null isSelfCreatedSection counts as not self-created.
            var colors = addColor(IntArray(0), Color.parseColor(data.sectionBgColorStart))
            colors = addColor(colors, Color.parseColor(data.sectionBgColorEnd))
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.creatorTag.background = drawable
            binding.creatorTag.visibility = View.VISIBLE
            binding.icCloseBottomSheet.makeGone()
            binding.share.makeGone()
        } else {
            binding.icCloseBottomSheet.makeGone()
            binding.share.makeGone()
            binding.creatorTag.makeGone()
        }

        // The click is wired only when a deeplink is present and its value is non-empty. Otherwise
        // the listener is cleared, so a recycled holder drops the previous section's click.
        if (data.deeplink != null && data.deeplinkValue != null && data.deeplinkValue?.isNotEmpty() == true) {
            binding.icBack.setOnClickListener { view ->
                handleDeeplinkClick(
                    data,
                    idPosition,
                    screenName,
                    sectionId,
                    isGeneralActivity,
                    eventsData,
                    viewPagerListener,
                    parentKey,
                    view
                )
            }
        } else {
            binding.icBack.setOnClickListener(null)
        }

        if (data.items != null && data.items!!.size > 0) {
            // Filter sections build the map, mark the initial filter and show its products. The
            // return keeps them from falling through to the plain product path.
            if (data.itemType == "PRODUCT_CARDS_FILTER") {
                setHashMap(data.items!!)
                initFilterRecyclerView(getFinalList(data.items!!, data.filterSelected ?: 0))
                initProductsRecyclerView(selectedIndexData?.items!!)
                return
            }
            initProductsRecyclerView(data.items!!)
        }
    }

    /**
     * Used after a filter switch so the new product list starts at its first card.
     */
    fun scrollToFirstPosition() {
        binding.reviewsRv.scrollToPosition(0)
    }


    /**
     * Detaching both adapters and clearing Glide's request for icBack lets views and pending image
     * loads be released when the holder is destroyed.
     */
    override fun onDestroyed() {
        binding.reviewsRv.adapter = null
        binding.imagesRv.adapter = null
        Glide.with(itemView).clear(binding.icBack)
    }

    /**
     * Picks the product list for the clicked filter. If the initial filter is 2, clicking 2 serves
     * the selectedIndexProducts copy, clicking 3 serves filterHashMap[3], and clicking 0 serves
     * firstIndex. Nothing happens for sections without filters, whose map stays empty. Analytics
     * casts firebaseAnalyticsUtil to AnalyticsTracker, so the instance must implement it.
     */
    override fun onFilterClicked(filterClickPosition: Int) {

        if (filterHashMap.size > 0) {
            if (productAdapter != null) {
                val list = if (filterSelected == filterClickPosition) {
                    selectedIndexProducts!!
                } else if (filterClickPosition != 0) {
                    filterHashMap.get(filterClickPosition)!!
                } else {
                    firstIndex!!
                }

                productAdapter?.replaceData(list)
            }

            // Only filterClickPosition is updated here, so filterSelected still holds the
            // bind-time choice.
            this.filterClickPosition = filterClickPosition
            binding.imagesRv.scrollToPosition(filterClickPosition)

            // Posting defers the scroll until after the view processes the data swap.
            binding.reviewsRv.post { scrollToFirstPosition() }

            (firebaseAnalyticsUtil as AnalyticsTracker).trackFilterSelected(
                position = filterClickPosition,
                screenName = screenName,
                name = filterList[filterClickPosition].key,
                sectionName = responseData.itemName,
                sectionPosition = idPosition,
                sectionId = responseData.sectionId ?: "",
                queryParams = responseData.queryParam,
            )
        }
    }


    override fun deeplinkRedirection(data: ResponseGeneralData, isCard: Boolean, filterPosition: Int) {
    }

    /**
     * Forwards the click to HomeCardUtils.trackSectionClick, which receives sectionId as
     * sectionName and 0 when the deeplink is null. Exceptions are recorded to Crashlytics instead
     * of propagating out of the click.
     */
    private fun handleDeeplinkClick(
        data: ResponseGeneralData,
        adapterPosition: Int,
        screenName: String,
        sectionId: String,
        generalActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        view: View,
    ) {
        try {
            HomeCardUtils.trackSectionClick(
                context = itemView.context,
                deeplink = data.deeplink ?: 0,
                deeplinkValue = data.deeplinkValue ?: "",
                queryParams = data.queryParam ?: "",
                data = data,
                position = adapterPosition,
                screenName = screenName,
                sectionName = sectionId,
                genralActivity = generalActivity,
                eventsData = eventsData,
                viewPagerListener = viewPagerListener,
                parentKey = parentKey,
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    /**
     * Positions are logged 1-based. position refers to this holder's own position, not the
     * product's index in its list.
     */
    override fun fireImpressionProducts(data: ResponseGeneralData) {
        try {
            val params = Bundle()
            params.putString("card_id", data.id)
            params.putString("card_name", data.name ?: "")
            params.putString("section_name", responseData.itemName ?: "")
            params.putString("section_id", responseData.id)
            params.putString("card_title", data.name ?: "")
            params.putString("card_display_style", data.itemType ?: "")
            params.putString("card_ui", data.viewType ?: "")
            params.putString("shape", data.itemType ?: "")
            params.putString("section_position", "${idPosition + 1}")
            params.putString("position", "${this.position + 1}")
            params.putInt("deeplink", data.deeplink ?: 0)
            params.putString("screen_name", screenName)
            if (!data.sourceLogic.isNullOrEmpty()) {
                params.putString("source_logic", data.sourceLogic)
            }
            if (!data.serveLogic.isNullOrEmpty()) {
                params.putString("serve_logic", data.serveLogic)
            }
            params.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
            params.putString("query_params", HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName))
            // The three tracker screens share one event name. Other screens embed screenName, so
            // "home" logs impression_card_in_home.
            if (screenName == "baby_tracker" || screenName == "growth_tracker" || screenName == "Period Tracker") {
                firebaseAnalyticsUtil.logEvent("impression_card_in_general_screen", params)
            } else {
                firebaseAnalyticsUtil.logEvent("impression_card_in_$screenName", params)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Logs a filter chip impression with fixed FILTER and HORIZONTAL style values and the 1-based
     * position passed in. Unlike the product impression, there is no try block, and the event name
     * always embeds screenName, even on tracker screens.
     */
    override fun fireImpressionFilter(data: ResponseGeneralData, position: Int) {
        val params = Bundle()
        params.putString("card_id", data.id)
        params.putString("card_name", data.key)
        params.putString("section_name", responseData.itemName)
        params.putString("section_id", responseData.id)
        params.putString("card_title", data.key)
        params.putString("card_display_style", "FILTER")
        params.putString("card_ui", "HORIZONTAL")
        params.putString("shape", "FILTER")
        params.putString("section_position", "${idPosition + 1}")
        params.putString("position", "${position + 1}")
        params.putInt("deeplink", data.deeplink ?: 0)
        params.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
        if (!data.sourceLogic.isNullOrEmpty()) {
            params.putString("source_logic", data.sourceLogic)
        }
        if (!data.serveLogic.isNullOrEmpty()) {
            params.putString("serve_logic", data.serveLogic)
        }
        params.putString("query_params", HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName))
        firebaseAnalyticsUtil.logEvent("impression_card_in_$screenName", params)
    }
}
