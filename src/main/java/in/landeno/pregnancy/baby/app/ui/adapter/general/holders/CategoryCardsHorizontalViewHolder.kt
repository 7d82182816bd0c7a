/*
 * Renders a feed section as a heading, a "View All" link and a nested RecyclerView of category
 * cards, and sends taps on the cards and on the link to openCardDeeplink. bindView stores the
 * screen, section and analytics values in fields, picks a grid or horizontal layout from the
 * section's viewType, and installs a new CategoryCardsHorizontalAdapter that gets this holder as
 * its DeeplinkOnlyListener. deeplinkRedirection reads those stored fields, so bindView must run
 * before it. onDestroyed drops the adapter and scroll listener, and the static bindViewClick
 * handles the View All tap using only its own arguments.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemCategoryCardsHorizontalViewBinding
import hf.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.ClickHandler
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryCardsHorizontalAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.DeeplinkOnlyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

/**
 * Only the binding constructor sets binding, so a holder built from a plain View needs setBinding
 * before bindView, onDestroyed or setRecyclerPool touch it.
 */
class CategoryCardsHorizontalViewHolder : BaseViewHolder, DestroyListener, DeeplinkOnlyListener {

    private lateinit var binding: ItemCategoryCardsHorizontalViewBinding

    var categoryAdapter: CategoryCardsHorizontalAdapter? = null
    /**
     * Kept between binds so the next bindView or onDestroyed can detach exactly the listener that
     * was attached.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * screenName, outerData, eventsData and parentKey are overwritten on each bindView and read
     * back later by deeplinkRedirection.
     */
    var screenName: String = ""
    var outerData: ResponseGeneralData? = null
    var eventsData: EventsData? = null
    var parentKey: String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * True only when the last bind used the HORIZONTAL view type, and it decides whether a scroll
     * listener is attached.
     */
    var isHorizontalView = false

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemCategoryCardsHorizontalViewBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        isDynamicSection: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader
    ) {
        this.screenName = screenName
        this.eventsData = eventsData
        this.parentKey = parentKey
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.outerData = responseGeneralData
        // The divider is hidden when itemPosition is set to anything other than "BELOW_CALENDER".
        // A null itemPosition or "BELOW_CALENDER" leaves it unchanged.
        if (responseGeneralData.itemPosition != null && responseGeneralData.itemPosition != "BELOW_CALENDER") HomeCardUtils.makeGone(
            binding.dividerView
        )
        binding.headingText.text = responseGeneralData.heading?.uppercase()
        binding.subheadingText.text =
            if (responseGeneralData.viewAllCtaText != null) responseGeneralData.viewAllCtaText else ""
        // The View All label gets a ClickHandler built from this section, this holder, its
        // position and the analytics values.
        binding.subheadingText.setOnClickListener(
            ClickHandler(
                responseGeneralData,
                this,
                position,
                screenName,
                eventsData,
                parentKey,
                firebaseAnalyticsUtil
            )
        )
        // This linear manager is created on every bind but is only installed for HORIZONTAL. The
        // same instance is also handed to the scroll listener below.
        val layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        isHorizontalView = false
        // GRID uses gridSize columns and HORIZONTAL uses the linear manager. A null or any other
        // viewType leaves the list's current layout manager in place.
        if ((responseGeneralData.viewType ?: "") == "GRID") {
            val cols = responseGeneralData.gridSize ?: 0
            val gridLayoutManager = GridLayoutManager(itemView.context, cols)
            binding.paymentMethodsList.layoutManager = gridLayoutManager
        } else if ((responseGeneralData.viewType ?: "") == "HORIZONTAL") {
            isHorizontalView = true
            binding.paymentMethodsList.layoutManager = layoutManager
        }
        // A new adapter is built on every bind from items, which must be non-null here. It also
        // receives the section heading, or empty text when there is none, and this holder as the
        // deeplink listener.
        categoryAdapter =
            CategoryCardsHorizontalAdapter(
                responseGeneralData.items!!,
                firebaseAnalyticsUtil,
                this,
                screenName,
                parentKey,
                outerData!!.heading ?: ""
            )
        binding.paymentMethodsList.adapter = categoryAdapter
        val itemAnimator: RecyclerView.ItemAnimator = binding.paymentMethodsList.itemAnimator!!
        // A zero change duration makes item updates redraw without RecyclerView's change
        // animation.
        itemAnimator.changeDuration = 0
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // relayout of its parent.
        binding.paymentMethodsList.setHasFixedSize(true)
        binding.paymentMethodsList.setItemViewCacheSize(2)
        binding.paymentMethodsList.invalidateItemDecorations()
        // Removing the previous listener first keeps rebinds from stacking several listeners on
        // the same list.
        scrollListener?.let { binding.paymentMethodsList.removeOnScrollListener(it) }
        // Only horizontal lists get a scroll listener, so grids and other types end the bind with
        // none attached.
        if (isHorizontalView) {
            scrollListener =
                com.google.android.material.datepicker.h_2(
                    layoutManager,
                    this,
                    firebaseAnalyticsUtil,
                    9,
                    false
                )
            binding.paymentMethodsList.addOnScrollListener(scrollListener!!)
            // The list is nudged 2 px sideways and then passed to
            // HomeCardUtils.scrollToTopDelayed.
            binding.paymentMethodsList.smoothScrollBy(2, 0)
            HomeCardUtils.scrollToTopDelayed(binding.paymentMethodsList)
        }
    }

    /**
     * Called for taps on single cards. The card's own deeplink, value, query and id are opened,
     * while the heading comes from the last bound section. position fills both position arguments,
     * a missing deeplink becomes 0 and missing strings become empty.
     */
    override fun deeplinkRedirection(data: ResponseGeneralData, position: Int) {
        openCardDeeplink(
            itemView.context!!,
            data.deeplink ?: 0,
            data.deeplinkValue ?: "",
            data.queryParam ?: "",
            data,
            position,
            screenName,
            outerData?.heading ?: "",
            data.id ?: "",
            position,
            true,
            this.eventsData!!,
            parentKey
        )
    }

    /**
     * Releases the adapter and listener held by the list and by this holder. Setting
     * scrollListener to null leaves the next bind nothing stale to remove.
     */
    override fun onDestroyed() {
        categoryAdapter = null
        binding.paymentMethodsList.adapter = null
        if (scrollListener != null) binding.paymentMethodsList.removeOnScrollListener(scrollListener!!)
        scrollListener = null
    }

    fun setBinding(binding: ItemCategoryCardsHorizontalViewBinding) {
        this.binding = binding
    }

    /**
     * Lets the nested list draw views from a RecycledViewPool shared with other lists. binding
     * must already be set.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        RecyclerViewUtils.setSharedPool(binding.paymentMethodsList, sharedViewPool, false, true)
    }

    companion object {
        // Opens the section's "View All" target and logs the CTA click
        @JvmStatic
        fun bindViewClick(
            data: ResponseGeneralData,
            holder: CategoryCardsHorizontalViewHolder,
            position: Int,
            screenName: String,
            eventsData: EventsData?,
            parentKey: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            view: View
        ) {
            // itemName, and key when a redirection key exists, are set on the value returned by
            // cloneData, and openCardDeeplink receives that value. The deeplink, value, query,
            // heading and id still come from data.
            val viewAllData = data.cloneData()
            viewAllData.itemName = "View All"
            // redirectionKey replaces key only when it is non-null and non-empty. Otherwise key
            // stays as returned by cloneData.
            if (viewAllData.redirectionKey != null && viewAllData.redirectionKey!!.length > 0) viewAllData.key =
                viewAllData.redirectionKey!!
            openCardDeeplink(
                holder.itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                viewAllData,
                position,
                screenName,
                data.heading ?: "",
                data.id ?: "",
                position,
                true,
                eventsData!!,
                parentKey
            )
            // Logged after navigation is started. A null deeplink is written as the text "null"
            // because toString is called on a nullable Int, and a missing CTA text or deeplink
            // value becomes empty.
            val eventBundle = Bundle()
            eventBundle.putString("cta", if (data.viewAllCtaText != null) data.viewAllCtaText else "")
            eventBundle.putString("screen_name", screenName)
            eventBundle.putString("deeplink", data.deeplink.toString())
            eventBundle.putString("deeplink_value", data.deeplinkValue ?: "")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_cta", eventBundle)
        }
    }
}
