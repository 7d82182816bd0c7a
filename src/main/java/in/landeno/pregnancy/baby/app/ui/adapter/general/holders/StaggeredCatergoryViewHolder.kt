/*
 * Renders one section of category cards as a two-row, sideways-scrolling staggered grid, with a
 * header, optional background and foreground images, a "view all" button and a swipe hint.
 * bindView copies the section context (screen, section, events data, listeners, preferences) into
 * fields and builds a new StaggeredCategoryAdapter. The adapter's later callbacks
 * (deeplinkRedirection, the impression methods, onFilterClicked) read those fields, so bindView
 * must run before any of them. Card taps open deeplinks through openCardDeeplink, and impressions
 * are logged as analytics bundles.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.cart.listeners.ImpressionScrollListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewStaggeredCategoryBinding
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.StaggeredCategoryAdapter
import app.comments.dpToPx

/**
 * Passes itself to StaggeredCategoryAdapter and to ImpressionScrollListener, so card taps,
 * impressions and filter taps come back to the overrides below.
 */
class StaggeredCatergoryViewHolder : BaseViewHolder, DestroyListener, CategoryFilterListener {
    /**
     * Assigned only by the binding constructor, and every bind method reads it.
     */
    lateinit var binding: ViewStaggeredCategoryBinding
    /**
     * Replaced on every bindView and null before the first one, which fireCategoryEvent checks
     * for.
     */
    var categoryAdapter: StaggeredCategoryAdapter? = null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var openPopUpListener: GeoPopupLoader? = null
    private var viewPagerListener: TabPositionListener? = null
    /**
     * The bound section, whose itemName and id go into every impression bundle;
     * deeplinkRedirection force-unwraps its id.
     */
    private lateinit var responseData: ResponseGeneralData
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var firstIndex: ArrayList<ResponseGeneralData>? = null
    private lateinit var parentKey: String

    /**
     * Filter position to card list; onFilterClicked does nothing while this map is empty.
     */
    val filterHashMap = HashMap<Int, ArrayList<ResponseGeneralData>>()
    var filterClickPosition = 0
    var filterSelected = 0
    var selectedIndexCategories: ArrayList<ResponseGeneralData>? = null
    val firedImpressionPositions = HashSet<Int>()
    var lastVisibleCard = -1

    /**
     * Compared in string form with a card's deeplinkValue in deeplinkRedirection to decide whether
     * the p2m deeplink is used.
     */
    private val P2MGIFTTERMID = 7474

    private lateinit var screenName: String
    private lateinit var sectionName: String
    private lateinit var sectionId: String
    private var sectionPosition: Int = 0
    private var isGeneralActivity: Boolean = false
    private lateinit var eventsData: EventsData
    private var idPosition = 0

    private var isPrelaod = false

    /**
     * Leaves binding unassigned, so a holder built this way must not be bound or asked to animate.
     */
    constructor(itemView: View) : super(itemView)

    /**
     * Registers itself so onDestroyed runs when the destroy callback fires.
     */
    constructor(binding: ViewStaggeredCategoryBinding) : super(binding.root) {
        this.binding = binding
        setOnDestroyListener(this)
    }

    /**
     * The button shows only when showViewAllCta is exactly true; null or false hides it. A null or
     * empty viewAllCtaText leaves the label unchanged.
     */
    private fun viewAllVisibility(data: ResponseGeneralData) {
        if (data.showViewAllCta == true) {
            if (data.viewAllCtaText?.isNotEmpty() == true) {
                binding.actionText.text = data.viewAllCtaText!!
            }
            CommonUtils.showView(binding.cardContainer)
            binding.cardContainer.setOnClickListener { onViewAllClick(data) }
        } else {
            CommonUtils.hideView(binding.cardContainer)
        }
    }

    /**
     * Only cardContainer's click reaches this. itemName is set to "View All" on the result of
     * cloneData rather than on data. A missing deeplink becomes -1 and missing strings become
     * empty, and the card position is fixed at 9.
     */
    private fun onViewAllClick(data: ResponseGeneralData) {
        val tempData = data.cloneData()
        tempData.itemName = "View All"
        val deeplink = tempData.viewAllCtaDeeplink ?: -1
        val value = tempData.viewAllCtaDeeplinkValue ?: ""
        val queryParam = tempData.queryParam ?: ""
        openCardDeeplink(
            itemView.context, deeplink, value, queryParam,
            tempData, 9, screenName,
            sectionName, "",
            idPosition, isGeneralActivity, eventsData, parentKey,
        )
    }

    // Forwards a tap on the section background to the foreground image
    private fun onBgImageClick() {
        // performClick runs the listener that bindView puts on closeImage, so both images open the
        // same view-all deeplink.
        binding.closeImage.performClick()
    }

    /**
     * Reads everything from its parameters except idPosition, which comes from the field. A
     * missing deeplink falls back to -1, as in onViewAllClick.
     */
    private fun onViewAllCtaClick(
        data: ResponseGeneralData,
        cardPosition: Int,
        screenName: String,
        sectionName: String,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        parentKey: String,
    ) {
        val deeplink = data.viewAllCtaDeeplink ?: -1
        val value = data.viewAllCtaDeeplinkValue ?: ""
        val queryParam = data.queryParam ?: ""

        openCardDeeplink(
            itemView.context, deeplink, value, queryParam, data,
            cardPosition, screenName, sectionName, "",
            idPosition, isGeneralActivity, eventsData, parentKey,
        )
    }

    private fun initCategoryRecyclerView(data: ArrayList<ResponseGeneralData>) {
        // Two spans with HORIZONTAL orientation give two rows that scroll sideways.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        categoryAdapter = StaggeredCategoryAdapter(
            itemView.context,
            data,
            this,
            firebaseAnalyticsUtil,
            screenName,
        )
        with(binding.recyclerView) {
            setLayoutManager(layoutManager)
            adapter = categoryAdapter
            // A zero change duration stops changed items from cross-fading, for example after
            // replaceData. The !! throws if the item animator has been set to null.
            itemAnimator!!.changeDuration = 0
            setHasFixedSize(true)
            setItemViewCacheSize(2)
            this.invalidateItemDecorations()
            // The holder is rebound for new sections, so old impression listeners are cleared
            // first; otherwise each bind would add one more and impressions would be logged
            // several times.
            clearOnScrollListeners()
            addOnScrollListener(
                ImpressionScrollListener(18, this@StaggeredCatergoryViewHolder, data),
            )
        }
        // The listener returns false, so the touch still reaches the RecyclerView and scrolling
        // works.
        binding.recyclerView.setOnTouchListener { _, _ -> onFirstTouch() }
    }

    // Hides the swipe hint once the user touches the list
    private fun onFirstTouch(): Boolean {
        // hasUserInteracted belongs to the holder and bindView never resets it, so once touched,
        // the hint stays hidden for any section later bound to this holder.
        if (!hasUserInteracted) {
            hasUserInteracted = true
            CommonUtils.hideView(binding.animationView)
            CommonUtils.hideView(binding.linearContent)
        }
        return false
    }

    var hasUserInteracted = false

    // Shows the swipe hint for the first few impressions only
    fun animateTheView() {
        if (hasUserInteracted) {
            CommonUtils.hideView(binding.animationView)
            CommonUtils.hideView(binding.linearContent)
        } else {
            val impressionCount = sharedPreferencesUtil?.let {
                (it as AppPreferences).contextPrefs.getInt("StaggeredImpression", 0)
            }
            if (impressionCount!! < 3) {
                binding.animationView.setAnimation(R.raw.left_swipe_slow)
                CommonUtils.showView(binding.animationView)
                CommonUtils.showView(binding.linearContent)
                binding.animationView.playAnimation()

                // Reads the counter again instead of reusing impressionCount; nothing writes it in
                // between, so a stored 2 becomes 3.
                sharedPreferencesUtil?.let {
                    val prefs = it as AppPreferences
                    PdpUtils.saveInt(
                        prefs,
                        "StaggeredImpression",
                        prefs.contextPrefs.getInt("StaggeredImpression", 0) + 1,
                    )
                }
            } else {
                CommonUtils.hideView(binding.animationView)
                CommonUtils.hideView(binding.linearContent)
            }
        }
    }

    /**
     * The sectionName field is taken from data.itemName, not from the sectionName parameter; the
     * closeImage listener below captures the parameter instead. data.items must be non-null.
     * className only controls the divider.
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
        className: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
    ) {
        this.idPosition = idPosition
        this.screenName = screenName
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
        // Title and subtitle both show the heading, and the screen check below picks which one
        // stays visible.
        binding.titleText.text = data.heading ?: ""
        binding.subtitleText.text = data.heading ?: ""

        if (data.subHeading?.isNotEmpty() == true) {
            binding.priceText.text = data.subHeading
            CommonUtils.showView(binding.priceText)
        } else {
            CommonUtils.hideView(binding.priceText)
        }

        // Only these two class names get the divider and 5 dp of bottom padding on
        // constraintContent.
        if (className == "GrowthTrackerActivity" || className == "BabySizeComparisonNew") {
            CommonUtils.showView(binding.divider)
            binding.constraintContent.setPadding(0, 0, 0, dpToPx(5))
        } else {
            CommonUtils.hideView(binding.divider)
        }

        // On "home" the arrow and subtitle show and the title hides. On other screens data is
        // flagged isGridNewView, which the next check reads as true, so the title and
        // constraintContent are also hidden.
        if (screenName == "home") {
            CommonUtils.showView(binding.arrowImage)
            CommonUtils.showView(binding.subtitleText)
            CommonUtils.hideView(binding.titleText)
        } else {
            CommonUtils.hideView(binding.arrowImage)

            binding.titleText.setTextColor(
                Color.parseColor("#000000"),
            )
            CommonUtils.hideView(binding.subtitleText)
            data.isGridNewView = true
            if (data.isGridNewView == true) {
                CommonUtils.hideView(binding.titleText)
                CommonUtils.hideView(binding.constraintContent)
            } else {
                CommonUtils.showView(binding.titleText)
                CommonUtils.showView(binding.constraintContent)
            }
        }

        // A null or empty section background URL hides iconImage; a non-empty one is loaded into
        // it.
        data.sectionBgImage?.let {
            if (it.isNotEmpty()) {
                GlideAndShareUtils.loadUrl(binding.iconImage, it)
            } else {
                CommonUtils.hideView(binding.iconImage)
            }
        } ?: CommonUtils.hideView(binding.iconImage)

        // The foreground image is shown only when bgImage is a non-empty URL.
        data.bgImage?.let {
            if (it.isNotEmpty()) {
                CommonUtils.showView(binding.closeImage)
                GlideAndShareUtils.loadUrl(binding.closeImage, it)
            } else {
                CommonUtils.hideView(binding.closeImage)
            }
        } ?: CommonUtils.hideView(binding.closeImage)

        // Throws if the section has no items list. The grid is built before the view-all button is
        // set up.
        initCategoryRecyclerView(data.items!!)
        viewAllVisibility(data)

        binding.iconImage.setOnClickListener { onBgImageClick() }

        // Opens the section's view-all deeplink, passing the section's idPosition as the card
        // position.
        binding.closeImage.setOnClickListener {
            onViewAllCtaClick(
                data,
                idPosition,
                screenName,
                sectionName,
                isGeneralActivity,
                eventsData,
                parentKey,
            )
        }
    }

    /**
     * The card tap handler. eventsData.screenName is set first, so the shared events object
     * carries this screen into openCardDeeplink. The p2m deeplink is used only when deeplinkValue
     * equals P2MGIFTTERMID as a string and the preferences hold a non-empty freeGiftImg. A null
     * sharedPreferencesUtil makes the check fail, so the normal deeplink is used. Missing
     * deeplinks default to 0 here, and the field isGeneralActivity is passed instead of the
     * parameter.
     */
    override fun deeplinkRedirection(
        data: ResponseGeneralData,
        isGeneralActivity: Boolean,
        position: Int,
    ) {
        eventsData.screenName = screenName
        if ((data.deeplinkValue == P2MGIFTTERMID.toString()) &&
            (sharedPreferencesUtil as AppPreferences?)?.freeGiftImg?.isNotEmpty() == true
        ) {
            openCardDeeplink(
                itemView.context,
                data.p2mDeepLink ?: 0,
                data.p2mDeepLinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                sectionName,
                responseData.id!!,
                idPosition,
                this.isGeneralActivity,
                eventsData,
                parentKey,
            )
        } else {
            openCardDeeplink(
                itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                sectionName,
                responseData.id!!,
                idPosition,
                this.isGeneralActivity,
                eventsData,
                parentKey,
            )
        }
    }

    /**
     * Does nothing until bindView has created an adapter.
     */
    fun fireCategoryEvent() {
        if (categoryAdapter != null) {
            categoryAdapter!!.fireCategoryEvents()
        }
    }

    /**
     * Positions are sent one-based: idPosition 0 and position 2 become "1" and "3". source_logic
     * and serve_logic are added only when non-empty. Both tracker screens share one event name;
     * any other screen gets its own, so "home" logs impression_card_in_home. Any exception while
     * building or logging goes to Crashlytics instead of propagating.
     */
    override fun fireImpressionCategory(
        data: ResponseGeneralData,
        position: Int,
    ) {
        try {
            val params = Bundle()
            params.putString("card_id", data.id)
            params.putString("card_name", data.name)
            params.putString("section_name", responseData.itemName)
            params.putString("section_id", responseData.id)
            params.putString("card_title", data.name ?: "")
            params.putString(
                "card_display_style",
                data.itemType ?: ""
            )
            params.putString("card_ui", data.viewType ?: "")
            params.putString("shape", data.itemType ?: "")
            params.putString("section_position", "${idPosition + 1}")
            params.putString("position", "${position + 1}")
            params.putInt(
                "deeplink",
                data.deeplink ?: 0,
            )
            params.putString("screen_name", screenName)

            if (!data.sourceLogic.isNullOrEmpty()) {
                params.putString("source_logic", data.sourceLogic)
            }
            if (!data.serveLogic.isNullOrEmpty()) {
                params.putString("serve_logic", data.serveLogic)
            }

            val deeplinkValue = data.deeplinkValue ?: ""
            params.putString(
                "deeplink_value",
                HomeCardUtils.stripQueryString(deeplinkValue)
            )
            params.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName)
            )

            if (screenName == "baby_tracker" || screenName == "growth_tracker") {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_general_screen", params)
            } else {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_$screenName",
                    params
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** Logs an impression for a filter card. */
    override fun fireImpressionFilter(
        data: ResponseGeneralData,
        position: Int,
    ) {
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
        params.putInt(
            "deeplink",
            data.deeplink ?: 0
        )

        val deeplinkValue = data.deeplinkValue ?: ""
        params.putString(
            "deeplink_value",
            HomeCardUtils.stripQueryString(deeplinkValue)
        )
        if (!data.sourceLogic.isNullOrEmpty()) {
            params.putString("source_logic", data.sourceLogic)
        }
        if (!data.serveLogic.isNullOrEmpty()) {
            params.putString("serve_logic", data.serveLogic)
        }
        params.putString(
            "query_params",
            HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData, sectionName),
        )
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
            "impression_card_in_$screenName",
            params
        )
    }

    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * Only writes a debug log; no state is released.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + StaggeredCatergoryViewHolder::class.java.name)
    }

    /**
     * Picks the list shown for a tapped filter. If filterSelected is 2, tapping 2 restores
     * selectedIndexCategories, tapping 0 shows firstIndex, and tapping 3 shows filterHashMap[3].
     * The chosen list must be non-null or the !! throws. filterSelected itself is not changed
     * here, and filterClickPosition changes only when the map has entries.
     */
    override fun onFilterClicked(position: Int) {
        if (filterHashMap.size > 0) {
            categoryAdapter?.replaceData(
                if (filterSelected == position) {
                    selectedIndexCategories
                } else {
                    if (position == 0) firstIndex else filterHashMap[position]
                }!!,
            )
            this.filterClickPosition = position
        }
    }
}
