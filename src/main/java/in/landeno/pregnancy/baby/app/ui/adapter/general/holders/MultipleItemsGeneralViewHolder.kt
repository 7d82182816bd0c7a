package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ViewMultipleItemsBinding
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImage
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A MULTIPLE_ITEMS section: the section title (the included view_section_title, bound as a
 * HeadingGeneralViewHolder), and the section's items in a nested GeneralMainAdapter laid out as a
 * grid (viewType GRID, data.gridSize columns), a horizontal carousel (CAROUSEL_PRODUCTS,
 * CAROUSEL_DOTS, MANUAL_CAROUSEL and HORIZONTAL, with page dots for the carousels) or a vertical
 * list; an optional offer timer (data.endTime, in the title's timerCl) and a bottom view-all CTA.
 *
 * The binding's fields stand under the layout's generic names: recyclerList = rvNestedView,
 * layoutOne = ll_page_indicator, layoutTwo = loadingll, layoutThree = the root, layoutFour = the
 * title container, includeInner = the section title, imageStart = bgImageView, imageExtra /
 * imageFour = leftArrowRl / rightArrowRl, cardContainer = cvViewAllBottom, textTitle =
 * tvViewAllBottom.
 */
class MultipleItemsGeneralViewHolder(val binding: ViewMultipleItemsBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /** The horizontal or vertical list's layout manager; null for a grid. */
    var layoutManager: LinearLayoutManager? = null

    /** The grid's layout manager; null for a list. */
    var layoutManager1: GridLayoutManager? = null

    var nestedGeneralMainAdapter: GeneralMainAdapter? = null

    /** The nested list's adapter as the RecyclerView holds it. */
    val adapter: RecyclerView.Adapter<*>?
        get() = binding.recyclerList.adapter

    /** The furthest card seen so far. */
    var lastVisibleCard = -1

    /** The number of items of the section (the carousels' dot count). */
    var itemsSize = 0

    /** The selected page dot of a carousel. */
    var currentBannerPosition = 0

    var ivArrayDotsPager: ArrayList<ImageView>? = null

    /** The real item count of a looping (infinite) carousel; 0 when the list does not loop. */
    var listSizeOfInfiniteBanners = 0

    /** The last carousel position an auto-scroll tick reached. */
    var lastCarouselPosition = 0

    /** The section's offer timer (type 3 of GeneralCountDownTimer, ticking into updateTime). */
    @JvmField
    var countDownTimer: GeneralCountDownTimer? = null

    /** The carousel's auto-scroll. */
    @JvmField
    var countDownTimer1: CarouselScrollTimer? = null

    private var data: ResponseGeneralData? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var eventsData: EventsData? = null
    private var isGeneralActivity = false
    private var sectionIndex = 0

    /** The root's background from the layout, restored when a section has no colour. */
    private val defaultBackground = binding.layoutThree.background

    /** The quick tools row when this section shows them (its first nested row). */
    val quickToolViewHolder: QuickToolsViewHolder?
        get() = binding.recyclerList.findViewHolderForAdapterPosition(0) as? QuickToolsViewHolder

    fun bindDataView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        fromPaginated: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        fragmentManager: FragmentManager?,
        isComingSoon: Boolean = false,
        className: String
    ) {
        this.data = data
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.isGeneralActivity = isGeneralActivity
        this.sectionIndex = index
        setOnDestroyListener(this)
        handleToggle(this, false)
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer1?.cancel()
        countDownTimer1 = null

        // Section title
        if (!showTitle || (data.heading.isNullOrEmpty() && data.headingHi.isNullOrEmpty())) {
            makeGone(binding.layoutFour)
        } else {
            makeVisible(binding.layoutFour)
            HeadingGeneralViewHolder(binding.includeInner).bindDataView(
                data, position, screenName, sectionName, sectionId, index, firebaseAnalyticsUtil,
                isGeneralActivity, eventsData, openPopUpListener, viewPagerListener, parentKey
            )
        }

        // Section background: a colour, else an image
        binding.layoutThree.background = defaultBackground
        try {
            val color = data.sectionBgColor ?: data.bgColor
            if (!color.isNullOrEmpty()) binding.layoutThree.setBackgroundColor(Color.parseColor(color))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val bgImage = data.sectionBgImage ?: data.bgImage
        if (bgImage.isNullOrEmpty()) {
            makeGone(binding.imageStart)
        } else {
            makeVisible(binding.imageStart)
            loadImage(binding.imageStart, bgImage)
        }

        // The items
        val items = data.items ?: ArrayList()
        itemsSize = items.size
        lastVisibleCard = -1
        currentBannerPosition = 0
        listSizeOfInfiniteBanners = 0
        val viewType = data.viewType ?: ""
        val context = itemView.context
        if (viewType == "GRID") {
            layoutManager = null
            layoutManager1 = GridLayoutManager(context, if ((data.gridSize ?: 0) > 0) data.gridSize!! else 2)
            binding.recyclerList.layoutManager = layoutManager1
        } else {
            layoutManager1 = null
            val orientation = if (isCarousel(viewType) || viewType == "HORIZONTAL") RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            layoutManager = WrapContentLinearLayoutManager(context, orientation, false)
            binding.recyclerList.layoutManager = layoutManager
        }
        val nested = GeneralMainAdapter(
            items, screenName, false, true, sectionName, sectionId, index, false, false, true,
            isGeneralActivity, eventsData, openPopUpListener, sharedPreferencesUtil, false,
            viewPagerListener, parentKey, fragmentManager, className = className
        )
        if (data.isLoadMoreEnabled == true && (data.itemsWithLoadMore ?: 0) > 0) {
            nested.setItemsSize(data.itemsWithLoadMore!!)
        }
        nestedGeneralMainAdapter = nested
        binding.recyclerList.adapter = nested
        binding.recyclerList.clearOnScrollListeners()
        binding.recyclerList.addOnScrollListener(VisibleCardScrollListener(this, data, eventsData, isGeneralActivity, index, 0))

        // Carousel page dots, arrows and auto-scroll
        if (isCarousel(viewType) && itemsSize > 1) {
            setupPagerIndicatorDots(itemsSize)
            binding.recyclerList.addOnScrollListener(FormResultListener(this, 1))
            countDownTimer1 = CarouselScrollTimer(this, false, AUTO_SCROLL_MILLIS * itemsSize, AUTO_SCROLL_MILLIS)
            countDownTimer1?.start()
        } else {
            ivArrayDotsPager = null
            binding.layoutOne.removeAllViews()
            makeGone(binding.layoutOne)
        }
        if (isCarousel(viewType) && data.hideArrow != true && itemsSize > 1) {
            makeVisible(binding.imageExtra)
            makeVisible(binding.imageFour)
            binding.imageExtra.setOnClickListener {
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                scrollToItem(this, if (first > 0) first - 1 else 0)
            }
            binding.imageFour.setOnClickListener {
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                scrollToItem(this, last + 1)
            }
        } else {
            makeGone(binding.imageExtra)
            makeGone(binding.imageFour)
        }

        // Load more: the rest of the items
        if (data.isLoadMoreEnabled == true && (data.itemsWithLoadMore ?: 0) in 1 until itemsSize) {
            makeVisible(binding.buttonSecondary)
            binding.buttonSecondary.setOnClickListener {
                nested.setShowAllItems()
                makeGone(binding.buttonSecondary)
            }
        } else {
            makeGone(binding.buttonSecondary)
        }

        // Bottom view-all CTA
        if (data.showViewAllCta == true || data.bottomViewAllCta != null) {
            makeVisible(binding.cardContainer)
            binding.textTitle.text = data.bottomViewAllCta?.text ?: data.viewAllCtaText ?: ""
            binding.cardContainer.setOnClickListener(MultipleItemsClickListener2(data, firebaseAnalyticsUtil, 1))
        } else {
            makeGone(binding.cardContainer)
        }

        // Offer timer
        makeGone(binding.includeInner.timerCl)
        if (data.showTimer == true && !data.endTime.isNullOrEmpty()) {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val now = format.parse(format.format(Calendar.getInstance().time))
                val end = format.parse(data.endTime!!)
                val remaining = end.time - now.time
                if (remaining > 0) {
                    countDownTimer = GeneralCountDownTimer(this, data, remaining, 3)
                    countDownTimer?.start()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Impressions of the cards visible before any scroll
        binding.recyclerList.post(HolderActionRunnable(this, 0))
    }

    /** The placeholder shown while the section's data loads. */
    fun showLoading() {
        handleToggle(this, true)
    }

    /**
     * One tick of the offer timer: the time left in the section title's timer (timerCl), two
     * digits each for days, hours, minutes and seconds (7 shows as "0" "7").
     */
    fun updateTime(millisUntilFinished: Long, data: ResponseGeneralData) {
        val seconds = millisUntilFinished / 1000
        val title = binding.includeInner
        setDigits(seconds / 86400, title.dayTv1, title.dayTv2)
        setDigits((seconds % 86400) / 3600, title.hourTv1, title.hourTv2)
        setDigits((seconds % 3600) / 60, title.minTv1, title.minTv2)
        setDigits(seconds % 60, title.secTv1, title.secTv2)
        makeVisible(title.timerCl)
    }

    private fun setDigits(value: Long, tens: android.widget.TextView, ones: android.widget.TextView) {
        val digits = String.format("%02d", value)
        tens.text = digits.substring(0, digits.length - 1)
        ones.text = digits.substring(digits.length - 1)
    }

    private fun setupPagerIndicatorDots(count: Int) {
        binding.layoutOne.removeAllViews()
        val dots = ArrayList<ImageView>()
        val context = itemView.context
        for (i in 0 until count) {
            val dot = ImageView(context)
            dot.setImageResource(if (i == 0) R.drawable.ic_cat_indicator_selected else R.drawable.ic_cat_indicator_unselected)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(4, 0, 4, 0)
            binding.layoutOne.addView(dot, params)
            dots.add(dot)
        }
        ivArrayDotsPager = dots
        makeVisible(binding.layoutOne)
    }

    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + this::class.java.name)
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer1?.cancel()
        countDownTimer1 = null
    }

    companion object {
        private const val AUTO_SCROLL_MILLIS = 3000L

        private fun isCarousel(viewType: String): Boolean =
            viewType == "CAROUSEL_PRODUCTS" || viewType == "CAROUSEL_DOTS" || viewType == "MANUAL_CAROUSEL"

        /** Loading placeholder (flag) or the section's list. */
        @JvmStatic
        fun handleToggle(holder: MultipleItemsGeneralViewHolder, flag: Boolean) {
            if (flag) {
                makeVisible(holder.binding.layoutTwo)
                makeGone(holder.binding.recyclerList)
                makeGone(holder.binding.layoutFour)
            } else {
                makeGone(holder.binding.layoutTwo)
                makeVisible(holder.binding.recyclerList)
            }
        }

        /** Logs the impressions of the cards visible right after a bind. */
        @JvmStatic
        fun runPostedAction(holder: MultipleItemsGeneralViewHolder) {
            try {
                val manager = holder.layoutManager ?: holder.layoutManager1 ?: return
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
                val visible = ArrayList<Int>()
                for (i in first..last) visible.add(i)
                holder.nestedGeneralMainAdapter?.handleVisibleCard(
                    visible, holder.eventsData, holder.isGeneralActivity, holder.sectionIndex.toString()
                )
                holder.nestedGeneralMainAdapter?.handleImpressionCount(visible)
                if (holder.lastVisibleCard < last) holder.lastVisibleCard = last
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /** Scrolls the section's list to position (kept inside the list). */
        @JvmStatic
        fun scrollToItem(holder: MultipleItemsGeneralViewHolder, position: Int) {
            val count = holder.binding.recyclerList.adapter?.itemCount ?: 0
            if (count == 0) return
            holder.binding.recyclerList.smoothScrollToPosition(position.coerceIn(0, count - 1))
        }

        /** Applies the binding's pending changes now. */
        @JvmStatic
        fun postBindingUpdate(binding: ViewMultipleItemsBinding) {
            binding.executePendingBindings()
        }

        private fun logSectionClick(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, event: String, data: ResponseGeneralData,
            screenName: String?, sectionName: String?, position: Int
        ) {
            try {
                val bundle = Bundle()
                bundle.putString("card_id", data.id)
                bundle.putString("card_name", data.name ?: data.itemName ?: data.heading)
                bundle.putString("screen_name", screenName)
                bundle.putString("section_name", sectionName)
                bundle.putString("position", (position + 1).toString())
                bundle.putString("deeplink", (data.deeplink ?: 0).toString())
                bundle.putString("deeplink_value", data.deeplinkValue)
                firebaseAnalyticsUtil?.logEvent(event, bundle)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /** The section heading: opens the section's deeplink. */
        @JvmStatic
        fun onHeaderClick(data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, view: View) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_section_heading", data, null, data.heading, 0)
            extensions.openDeeplink(view.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "")
        }

        /** The bottom view-all CTA: opens its deeplink (the bottom CTA's, else the view-all one). */
        @JvmStatic
        fun onViewAllClick(data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, view: View) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_view_all", data, null, data.heading, 0)
            val cta = data.bottomViewAllCta
            if (cta != null) {
                extensions.openDeeplink(view.context, cta.deeplink, cta.deeplinkValue, data.queryParam ?: "")
            } else {
                extensions.openDeeplink(view.context, data.viewAllCtaDeeplink ?: data.deeplink ?: 0, data.viewAllCtaDeeplinkValue ?: data.deeplinkValue ?: "", data.queryParam ?: "")
            }
        }

        /** A card of the section (title = screen name, subTitle = section name). */
        @JvmStatic
        fun onItemClick(
            holder: MultipleItemsGeneralViewHolder, data: ResponseGeneralData, position: Int, title: String?,
            subTitle: String?, hasCta: Boolean, event: EventsData?, actions: TabPositionListener?, ctaText: String?, v: View
        ) {
            if (hasCta && event != null && ctaText != null) event.ctaText = ctaText
            logSectionClick(holder.firebaseAnalyticsUtil, "clicked_card", data, title, subTitle, position)
            openSectionCardDefaults(
                v.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, position,
                title, subTitle, holder.data?.id, holder.sectionIndex, holder.isGeneralActivity, event, actions, null, hasCta
            )
        }

        /** A card of the section, from its own click listener (isExpanded: the card is expanded). */
        @JvmStatic
        fun onItemClick(
            screenName: String?, data: ResponseGeneralData, position: Int, sectionName: String?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, holder: MultipleItemsGeneralViewHolder, isExpanded: Boolean, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_card", data, screenName, sectionName, position)
            openSectionCardDefaults(
                view.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, position,
                screenName, sectionName, holder.data?.id, holder.sectionIndex, isExpanded, holder.eventsData, null, null
            )
        }

        /** The CTA of a card: opens the CTA's deeplink, else the card's. */
        @JvmStatic
        fun onItemCtaClick(
            screenName: String?, data: ResponseGeneralData, position: Int, sectionName: String?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, holder: MultipleItemsGeneralViewHolder, isExpanded: Boolean, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_card_cta", data, screenName, sectionName, position)
            val cta = data.cta
            openSectionCardDefaults(
                view.context, cta?.deeplink ?: data.deeplink ?: 0, cta?.deeplinkValue ?: data.deeplinkValue ?: "",
                data.queryParam ?: "", data, position, screenName, sectionName, holder.data?.id, holder.sectionIndex,
                isExpanded, holder.eventsData, null, null, true
            )
        }

        /**
         * Card, view-all and title clicks of MultipleItemsGeneralClickListener: screenName,
         * sectionName, sectionId, the card's index, whether the section is in a multi-card view,
         * the events, the tab listener and the parent key.
         */
        @JvmStatic
        fun onItemClick(
            data: ResponseGeneralData, screenName: String?, sectionName: String?, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder: MultipleItemsGeneralViewHolder, index: Int, sectionId: String?, parentKey: String?, cardIndex: Int,
            isMultiCardView: Boolean, eventsData: EventsData?, tabPositionListener: TabPositionListener?, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_card", data, screenName, sectionName, index)
            openSectionCardDefaults(
                view.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, index,
                screenName, sectionName, sectionId, cardIndex, isMultiCardView, eventsData, tabPositionListener, parentKey
            )
        }

        @JvmStatic
        fun onViewAllClick(
            data: ResponseGeneralData, screenName: String?, sectionName: String?, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder: MultipleItemsGeneralViewHolder, index: Int, sectionId: String?, parentKey: String?, cardIndex: Int,
            isMultiCardView: Boolean, eventsData: EventsData?, tabPositionListener: TabPositionListener?, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_view_all", data, screenName, sectionName, index)
            openSectionCardDefaults(
                view.context, data.viewAllCtaDeeplink ?: data.deeplink ?: 0, data.viewAllCtaDeeplinkValue ?: data.deeplinkValue ?: "",
                data.queryParam ?: "", data, index, screenName, sectionName, sectionId, cardIndex, isMultiCardView,
                eventsData, tabPositionListener, parentKey, true
            )
        }

        @JvmStatic
        fun onTitleClick(
            data: ResponseGeneralData, screenName: String?, sectionName: String?, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder: MultipleItemsGeneralViewHolder, index: Int, sectionId: String?, parentKey: String?, cardIndex: Int,
            isMultiCardView: Boolean, eventsData: EventsData?, tabPositionListener: TabPositionListener?, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_section_heading", data, screenName, sectionName, index)
            openSectionCardDefaults(
                view.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, index,
                screenName, sectionName, sectionId, cardIndex, isMultiCardView, eventsData, tabPositionListener, parentKey
            )
        }

        /** An item of the section's pop-up: the host loads the pop-up for the item's id at index. */
        @JvmStatic
        fun onPopupItemClick(
            data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, popupLoader: GeoPopupLoader?,
            index: Int, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_popup_item", data, null, data.heading, index)
            popupLoader?.loadGeoPopUp(data.id?.toIntOrNull() ?: 0, index, false)
        }

        /** Closes the section's pop-up: hides the view that holds the close button. */
        @JvmStatic
        fun onPopupCloseClick(
            data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, popupLoader: GeoPopupLoader?,
            index: Int, view: View
        ) {
            logSectionClick(firebaseAnalyticsUtil, "clicked_popup_close", data, null, data.heading, index)
            makeGone(view.parent as? View)
        }
    }

    /** Whether the section title is shown; ProfilePageAdapter clears it inside a bottom sheet. */
    var showTitle: Boolean = true
}
