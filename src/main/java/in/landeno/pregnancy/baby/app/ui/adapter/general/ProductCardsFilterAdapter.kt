/*
 * Shows either filter chips or product cards in a single RecyclerView, depending on a mode flag
 * fixed by the secondary constructor. In filter mode, each item's isSelected flag holds the
 * selection. A tap calls changeSelection, which keeps exactly one item selected and redraws every
 * row, and then reports the tapped position through onFilterClicked. In product mode, replaceData
 * swaps in a new list. Impressions from handleVisibleSection, handleVisibleSectionForProducts and
 * replaceData share one sectionImpressionIds list, so each filter key or product id is reported to
 * the listener at most once per adapter instance. Binding reads eventsData and the !!-dereferenced
 * dependencies set in the secondary constructor, so that constructor has to be used.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

import app.databinding.ItemFilterBinding
import app.databinding.ViewProductCardShopNewBinding

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder

/**
 * The empty primary constructor leaves eventsData uninitialised and the dependencies null, so
 * onBindViewHolder cannot bind with an instance created that way.
 */
class ProductCardsFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var PRODUCT_VIEW_TYPE = 0
    private val FILTER_VIEW_TYPE = 1
    private var context: Context? = null
    private var isProductViewType = false
    private var productList = arrayListOf<ResponseGeneralData>()
    private var limit = 8
    private var size = 0
    private var isListExpanded = false
    private var filterList = arrayListOf<ResponseGeneralData>()
    private var listener: FilterImpressionListener? = null
    private var isPrelaod = false;
    private var screenName = ""
    private var sectionName = ""
    /**
     * Holds filter keys and product ids in one list, so a filter key equal to a product id would
     * also block that product's impression.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { arrayListOf() }
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private lateinit var eventsData: EventsData
    private var isProductHorizontal = false
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var className: String? = null
    /**
     * Every position returns the same type, so chips and cards never appear together in one
     * adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isProductViewType) PRODUCT_VIEW_TYPE else FILTER_VIEW_TYPE
    }

    /**
     * Counts only the list that matches the mode, so the other list's size never affects what is
     * shown.
     */
    override fun getItemCount(): Int {
        return if (isProductViewType) productList.count() else filterList.count()
    }

    /**
     * The caller supplies the visible positions, and any position past the end of filterList is
     * skipped. Example: with three filters and positions [0, 1, 5], only 0 and 1 are checked, and
     * each fires only if its key has not been recorded yet.
     */
    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isProductHorizontal: Boolean,
    ) {
        // Without a listener nothing is recorded either, so those positions can still fire on a
        // later call.
        if (listener != null) {
            for (item in visiblePositions) {
                if (filterList.size > item) {
                    val data = filterList[item]
                    if (!sectionImpressionIds.contains(data.key)) {
                        listener?.fireImpressionFilter(data, item)
                        // A null key is stored as an empty string.
                        sectionImpressionIds.add(data.key ?: "")
                    }
                }
            }
        }
    }

    /**
     * The positions index into prodListForImpression, which the caller passes in, not into
     * productList. That list may therefore differ from what this adapter displays.
     */
    fun handleVisibleSectionForProducts(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isProductHorizontal: Boolean,
        prodListForImpression: ArrayList<ResponseGeneralData>,
    ) {
        if (listener != null) {
            for (item in visiblePositions) {
                if (prodListForImpression.size > item) {
                    val data = prodListForImpression[item]
                    if (!sectionImpressionIds.contains(data.id)) {
                        listener?.fireImpressionProducts(data)
                        sectionImpressionIds.add(data!!.id!!)
                    }
                }
            }
        }
    }

    /**
     * Chooses the bind path by holder class, and that class follows from the view type set in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopProductCardNewViewHolder) {
            // Cards receive the stored screen and section names, eventsData and the three
            // dependencies. Everything else passed to the holder is a fixed value that is the same
            // for every card.
            val data = productList.get(position)

            (holder as ShopProductCardNewViewHolder).bindData(
                data,
                position,
                screenName,
                sectionName,
                "",
                0,
                false,
                false,
                isProductHorizontal,
                false, eventsData,
                app.profile.listeners.TabPositionEventListener(12),
                "growth_tracker",
                false,
                false,
                firebaseAnalyticsUtil!!,
                sharedPreferencesUtil!!,
                className!!
            )
        } else if (holder is ProductFilterViewHolder) {
            val filterViewHolder = holder as ProductFilterViewHolder
            val data = filterList[position]
            filterViewHolder.bindData(data, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Filter rows are inflated without being attached to parent, which RecyclerView requires
        // for item views.
        if (viewType == FILTER_VIEW_TYPE) {
            val binding =
                DataBindingUtil.inflate<ItemFilterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filter, parent, false)
            return ProductFilterViewHolder(binding)
        } else {
            val binding = ViewProductCardShopNewBinding.inflate(LayoutInflater.from(parent.context),
                parent)
            return ShopProductCardNewViewHolder(binding)
        }
    }

    /**
     * Resets isListExpanded and size, copies the incoming list, redraws everything, and then
     * reports impressions for each new product not seen before. Preloaded and horizontal lists
     * skip this loop. Within this class, their impressions come only from
     * handleVisibleSectionForProducts.
     */
    fun replaceData(filteredProductList: ArrayList<ResponseGeneralData>) {
        isListExpanded = false
        size = 0
        // The adapter copies the list, so later changes to the caller's list do not alter what is
        // shown. The items themselves are still shared objects.
        productList = arrayListOf<ResponseGeneralData>().also { it.addAll(filteredProductList) }
        notifyDataSetChanged()
        for (index in productList.indices) {
            val data = productList[index]
            if (listener != null && !sectionImpressionIds.contains(data.id) && !isPrelaod && !isProductHorizontal) {
                listener?.fireImpressionProducts(data)
                sectionImpressionIds.add(data!!.id!!)
            }
        }
    }

    /**
     * Marks only the item at position as selected. A position outside the list leaves every item
     * unselected. The full notifyDataSetChanged redraws the previously selected chip as
     * unselected.
     */
    private fun changeSelection(position: Int) {
        for (index in 0 until filterList.size) {
            filterList[index].isSelected = index == position
        }
        notifyDataSetChanged()
    }


    constructor(isProductViewType: Boolean,
                filterList: ArrayList<ResponseGeneralData>,
                productList: ArrayList<ResponseGeneralData>,
                listener: FilterImpressionListener,
                isPrelaod: Boolean = false,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                screenName: String,
                eventsData: EventsData,
                isProductHorizontal: Boolean,
                sectionName: String,
                sharedPreferencesUtil: SharedPreferencesUtil,
                className: String,
    ) : this() {
        this.isProductViewType = isProductViewType
        this.filterList = arrayListOf<ResponseGeneralData>().also { it.addAll(filterList) }
        // Unlike filterList, productList is stored as given, so the adapter shares it with the
        // caller until replaceData replaces it with a copy.
        this.productList = productList
        this.listener = listener
        this.isPrelaod = isPrelaod
        this.screenName = screenName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.isProductHorizontal = isProductHorizontal
        this.sectionName = sectionName
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className
    }

    /**
     * Declared inner so it can read className, filterList and listener and call changeSelection.
     */
    inner class ProductFilterViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ResponseGeneralData, position: Int) {
            // firstLayout and titleView always exist. secondLayout, subtitleView and shimmerView
            // are nullable in the binding, so they are accessed with ?. and may be missing.
            binding.firstLayout.isSelected = data.isSelected ?: false
            binding.titleView.isSelected = data.isSelected ?: false
            binding.titleView.setText(data.key)

            binding.secondLayout?.isSelected = data.isSelected ?: false
            binding.subtitleView?.isSelected = data.isSelected ?: false
            binding.subtitleView?.setText(data.key)
            // Chooses a tint pair by matching substrings of className. In each pair the first
            // colour is for the selected state and the second for the unselected state. When no
            // name matches, the tint from the layout stays as it is.
            if (className!!.contains("GrowthTrackerActivity") || className!!.contains(
                    "BabySizeComparisonNew")) {
                val colors = intArrayOf(Color.parseColor("#7d7d7d"), Color.parseColor("#FFFFFF"))
                val states =
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected))
                val stateList = ColorStateList(states, colors)
                binding.firstLayout.backgroundTintList = stateList
                binding.secondLayout?.backgroundTintList = stateList
            } else if (className!!.contains(
                    "HomeActivity") || className!!.contains(
                    "DailyTipDetailActivity")) {
                val colors = intArrayOf(Color.parseColor("#8588A5"), Color.parseColor("#FFFFFF"))
                val states =
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected))
                val stateList = ColorStateList(states, colors)
                binding.firstLayout.backgroundTintList = stateList
                binding.secondLayout?.backgroundTintList = stateList
            }
            // Colours supplied with the item override the class-based tint, but only when both are
            // non-empty. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            if (data.selectedTabColor!= null && data.selectedTabColor!!.isNotEmpty() && data.unselectedTabColor != null && data.unselectedTabColor!!.isNotEmpty()) {
                val colors = intArrayOf(Color.parseColor(data.selectedTabColor),
                    Color.parseColor(data.unselectedTabColor))
                val states = arrayOf(intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected))

                val stateList = ColorStateList(states, colors)
                binding.firstLayout.backgroundTintList = stateList
                binding.secondLayout?.backgroundTintList = stateList
            }
            // A tap acts only on an unselected chip, so tapping the current selection does
            // nothing. The chip is highlighted straight away. changeSelection then updates the
            // data and redraws, and the listener is told last.
            binding.firstLayout.setOnClickListener {
                if (data.isSelected == null || !data.isSelected!!) {
                    binding.firstLayout.isSelected = true
                    binding.titleView.isSelected = true
                    // position is the value captured when the row was bound, not looked up again
                    // at tap time.
                    changeSelection(position);
                    if (listener != null) listener?.onFilterClicked(position)
                }
            }
            // Same logic as firstLayout, used when the second layout is the one visible during
            // loading.
            binding.secondLayout?.setOnClickListener {
                if (data.isSelected == null || !data.isSelected!!) {
                    binding.secondLayout?.isSelected = true
                    binding.subtitleView?.isSelected = true
                    changeSelection(position);
                    if (listener != null) listener?.onFilterClicked(position)
                }
            }
            // The shimmer is only shown on the currently selected filter
            if (data.showShimmer != null && data.showShimmer!! && filterList.get(getPosition()).isSelected == true) {
                // While the shimmer runs, the second layout replaces the first. The else branch
                // restores the first layout, so a row reused from a loading state goes back to
                // normal.
                binding.shimmerView?.startShimmer()
                binding.shimmerView?.showShimmer(true)
                binding.shimmerView?.visibility = View.VISIBLE
                binding.secondLayout?.visibility = View.VISIBLE
                binding.firstLayout?.visibility = View.GONE
            } else {
                binding.shimmerView?.stopShimmer()
                binding.shimmerView?.showShimmer(false)
                binding.shimmerView?.visibility = View.GONE
                binding.secondLayout?.visibility = View.GONE
                binding.firstLayout?.visibility = View.VISIBLE
            }
        }

    }
}
