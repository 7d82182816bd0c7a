/*
 * Shows either a row of BOGO filter chips or a list of product cards, chosen once by
 * isProductViewType, and links both to a BogoFilterBottomSheet reached by casting listener. A chip
 * click marks it selected, stores its key, title, limit and count, and then either hands products
 * cached in the sheet's productsByFilter to the sheet's product adapter through replaceData or
 * asks the sheet's presenter to fetch them with a BogoProductsCallback. In product mode, a row
 * whose viewType is "BOTTOM_BUTTON" becomes a load-more button that passes the stored key, limit,
 * title and count to openFilteredProducts. The two impression methods log each filter key or
 * product id once, using sectionImpressionIds.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import app.analytics.FirebaseAnalyticsUtil
import app.bogo.BogoFilterBottomSheet
import app.bogo.BogoProductsCallback
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemLoadMoreButtonBogoBinding
import app.databinding.ViewProductCardShopNewBinding
import app.databinding.ItemBogoFilterBinding
import common.CommonHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder
import app.dates.CommonUtils as ViewHelper

class BogoFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: 1 for filter chips, 2 for the load-more row and 0 for product cards;
     * onCreateViewHolder sends 0 and any unknown code to the product card holder.
     */
    private val FILTER_VIEW_TYPE = 1
    private val BOTTOM_BUTTON_VIEW = 2
    private var PRODUCT_VIEW_TYPE = 0
    private var productList = ArrayList<ResponseGeneralData>()
    private var filterList = ArrayList<ResponseGeneralData>()
    private var screenName: String = ""
    private var sectionName: String = ""
    private var productId: String = ""
    private var offerId: String = ""
    /**
     * An empty key means no filter has been chosen yet; the load-more click then uses offset 0
     * instead of -1.
     */
    var keyFilterClicked: String = ""
    /**
     * Starts at 8 and is then replaced by the clicked filter's loadItemsLimit, or by 0 when that
     * is null, or by the limit passed to replaceData.
     */
    var limit: Int = 8
    var count: Int = 0
    var title: String = ""
    private var isListExpanded: Boolean = false
    private var size: Int = 0
    private lateinit var context: Context
    private var isProductViewType: Boolean = false
    /**
     * Filter keys and product ids share this one set, so a product id equal to a filter key counts
     * as already logged.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    private var listener: GeneralItemMarker? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private lateinit var activity: WeakReference<Activity>
    private lateinit var eventsData: EventsData
    private var isProductHorizontal: Boolean = false
    var selfAddedProdId: String = ""
    private var isForChangeProduct: Boolean = false
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    constructor()

    /**
     * Every nullable argument except listener and firebaseAnalyticsUtil is forced with !!, so a
     * null throws at construction. filterList is copied into a new list, but productList is kept
     * by reference, so the caller's later changes to it show up here.
     */
    constructor(
        context: Context?,
        isProductViewType: Boolean?,
        filterList: ArrayList<ResponseGeneralData>?,
        productList: ArrayList<ResponseGeneralData>?,
        listener: GeneralItemMarker?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        activity: WeakReference<Activity>?,
        screenName: String?,
        eventsData: EventsData?,
        isProductHorizontal: Boolean?,
        sectionName: String?,
        productId: String?,
        offerId: String?,
        isForChangeProduct: Boolean,
        selfAddedProdId: String,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) : this() {
        this.isProductViewType = isProductViewType!!
        // The copy is shallow: changeSelection still changes isSelected on the caller's element
        // objects.
        this.filterList = ArrayList(filterList)
        this.productList = productList!!
        this.context = context!!
        this.listener = listener
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.activity = activity!!
        this.screenName = screenName!!
        this.eventsData = eventsData!!
        this.isProductHorizontal = isProductHorizontal!!
        this.sectionName = sectionName!!
        this.productId = productId!!
        this.offerId = offerId!!
        this.isForChangeProduct = isForChangeProduct
        this.selfAddedProdId = selfAddedProdId
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    inner class BogoFilterViewHolder(val binding: ItemBogoFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(context: Context, data: ResponseGeneralData, position: Int) {
            // A null isSelected counts as unselected.
            binding.relativeLayout.isSelected = data.isSelected == true
            binding.textView.isSelected = data.isSelected == true
            // Text is set only when totalCount is present; otherwise the recycled view keeps its
            // old text. For example, title "Toys" with count 12 gives "Toys (12)", and a null
            // title gives " (12)".
            if (data.totalCount != null) {
                val title = (data.title ?: "") + " (" + data.totalCount + ")"
                binding.textView.text = title
            }

            // The position is captured at bind time; the notifyDataSetChanged in changeSelection
            // rebinds every chip, so the captured positions stay current.
            binding.relativeLayout.setOnClickListener { view ->
                onFilterClicked(data, this@BogoFilterViewHolder, this@BogoFilterAdapter, position, view)
            }
        }

        /**
         * Clicking a chip that is already selected does nothing. Otherwise the chip is highlighted
         * right away, the selection moves, and the adapter's filter state is updated before any
         * fetch.
         */
        private fun onFilterClicked(
            data: ResponseGeneralData,
            holder: BogoFilterViewHolder,
            adapter: BogoFilterAdapter,
            position: Int,
            view: View
        ) {
            if (data.isSelected != true) {
                holder.binding.relativeLayout.isSelected = true
                holder.binding.textView.isSelected = true
                adapter.changeSelection(position)

                adapter.keyFilterClicked = data.key ?: ""
                adapter.title = data.title ?: ""
                // A null loadItemsLimit becomes a limit of 0.
                adapter.limit = data.loadItemsLimit ?: 0
                // With no totalCount, the selection and the key, title and limit still change, but
                // no products are loaded or swapped in.
                if (data.totalCount != null) {
                    adapter.count = data.totalCount!!
                    processTabClick(data.key ?: "", adapter.productId, adapter.offerId, data.loadItemsLimit ?: 0, data.title ?: "", data.totalCount ?: 0, adapter, position)
                }
            }
        }

        /**
         * Feeds the product list for the chosen filter through the sheet, either from
         * productsByFilter or through the presenter, and then logs a "clicked_filter" event with a
         * 1-based position.
         */
        private fun processTabClick(
            category: String,
            productId: String,
            offerId: String,
            limit: Int,
            title: String,
            count: Int,
            adapter: BogoFilterAdapter,
            pos: Int
        ) {
            if (adapter.listener != null) {
                adapter.listener?.let { listener ->
                    val sheet = listener as BogoFilterBottomSheet
                    val productsByFilter = sheet.productsByFilter
                    // The loader is hidden again here only on the cached path; the fetch path
                    // leaves it showing.
                    sheet.loaderLayout?.let { ViewHelper.showView(it) }
                    // Products of this filter are cached already, otherwise they are fetched
                    if (productsByFilter[category] != null && pos != 0) {
                        // Cached lists are reused only for positions other than 0, so the first
                        // chip always goes through a fresh fetch.
                        sheet.productAdapter?.replaceData(productsByFilter[category]!!, category, title, limit, count)
                        sheet.selectedFilterPosition = pos
                        sheet.filterRecyclerView?.scrollToPosition(pos)
                        sheet.productRecyclerView?.scrollToPosition(0)
                        sheet.loaderLayout?.let { CommonHelper.hideView(it) }
                    } else {
                        // Throws NumberFormatException if productId or offerId is empty or not
                        // numeric; both are "" when the no-argument constructor is used.
                        val productIdValue = productId.toInt()
                        val offerIdValue = offerId.toInt()
                        // Requests offset 0 with page size 20. The callback carries the category,
                        // position, limit, count and title.
                        sheet.presenter?.postMixedParams(
                            BogoProductsCallback(sheet, category, pos, limit, count, title),
                            0,
                            20,
                            category,
                            productIdValue,
                            offerIdValue,
                            sheet.fetchParams
                        )
                        // The selected position and scroll positions are set at once, without
                        // waiting for the response.
                        sheet.selectedFilterPosition = pos
                        sheet.filterRecyclerView?.scrollToPosition(pos)
                        sheet.productRecyclerView?.scrollToPosition(0)
                    }
                    val bundle = Bundle()
                    bundle.putString("card_name", title)
                    bundle.putString("card_title", category)
                    bundle.putString("card_display_style", "FILTER")
                    bundle.putString("card_ui", "HORIZONTAL")
                    bundle.putString("shape", "FILTER")
                    // Reported 1-based: pos 2 is sent as "3".
                    bundle.putString("position", (pos + 1).toString())
                    sheet.logEvent(bundle, "clicked_filter")
                    sheet.productRecyclerView?.smoothScrollBy(0, 4)
                    // Throws if the sheet's productRecyclerView is null.
                    CommonHelper.refreshRecyclerView(sheet.productRecyclerView!!)
                }
            }
        }
    }

    /**
     * Counts only the list that belongs to the current mode.
     */
    override fun getItemCount(): Int {
        if (isProductViewType) {
            return productList.size
        }
        return filterList.size
    }

    /**
     * In product mode, rows with viewType "BOTTOM_BUTTON" map to 2 and every other row, including
     * a null viewType, maps to 0. Filter mode always returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (isProductViewType) {
            val viewType = productList[position]?.viewType ?: ""
            if(viewType == "BOTTOM_BUTTON") {
                return BOTTOM_BUTTON_VIEW
            }
            return PRODUCT_VIEW_TYPE
        } else {
            return FILTER_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            FILTER_VIEW_TYPE -> {
                BogoFilterViewHolder(
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_bogo_filter, parent, false) as ItemBogoFilterBinding)
            }
            BOTTOM_BUTTON_VIEW -> {
                LoadMoreBogoViewHolder(
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_load_more_button_bogo, parent, false) as ItemLoadMoreButtonBogoBinding)
            }
            else -> {
                ShopProductCardNewViewHolder(
                    ViewProductCardShopNewBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShopProductCardNewViewHolder -> {
                // The shared eventsData object is changed on every card bind. It enters
                // product-change mode only when isForChangeProduct is set and selfAddedProdId is
                // non-empty, and is reset otherwise.
                if (isForChangeProduct && selfAddedProdId.isNotEmpty()) {
                    eventsData.isForProductChange = true
                    eventsData.selfAddedProdId = selfAddedProdId
                } else {
                    eventsData.isForProductChange = false
                    eventsData.selfAddedProdId = ""
                }
                // Throws if firebaseAnalyticsUtil or sharedPreferencesUtil is null, or if the
                // weakly held activity has been collected; the activity's simple class name is
                // passed as the last argument.
                holder.bindData(
                    productList[position],
                    position,
                    screenName,
                    sectionName,
                    "",
                    0,
                    false,
                    false,
                    isProductHorizontal,
                    false,
                    eventsData,
                    { _, _ -> },
                    "growth_tracker",
                    false,
                    false,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    activity.get()!!.javaClass.simpleName
                )
            }
            is BogoFilterViewHolder -> {
                holder.bindData(context, filterList[position], position)
            }
            is LoadMoreBogoViewHolder -> {
                // The load-more row receives the whole product list, which its click handler
                // passes on.
                holder.bindData(context, productList[position], position, productList)
            }
        }
    }

    /**
     * After the loop only the given index is selected; an index out of range leaves every chip
     * unselected. All rows are then rebound, not just the two that changed.
     */
    private fun changeSelection(position: Int) {
        val filterListSize = filterList.size

        for (i in 0 until filterListSize) {
            filterList[i].isSelected = i == position
        }

        this.notifyDataSetChanged()
    }

    /**
     * For each visible chip position inside filterList whose key is not yet in
     * sectionImpressionIds, logs an "impression_card_in_popup" event with a 1-based position and
     * records the key. Does nothing when listener is null.
     */
    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isProductHorizontal: Boolean
    ) {
        val filterList = filterList
        val listener = listener
        if (listener != null) {
            visiblePositions.indices.forEach { i ->
                val tabPosition = visiblePositions[i]
                // Positions at or past the end of filterList are skipped.
                if (filterList.size > tabPosition) {
                    val tabRow = filterList[tabPosition]
                    if (!sectionImpressionIds.contains(tabRow.key)) {
                        listener?.let {
                            val sheet = listener as BogoFilterBottomSheet
                            val bundle = Bundle()
                            bundle.putString("card_name", tabRow.title ?: "")
                            bundle.putString("card_title", tabRow.key)
                            bundle.putString("card_display_style", "FILTER")
                            bundle.putString("card_ui", "HORIZONTAL")
                            bundle.putString("shape", "FILTER")
                            bundle.putString("position", (tabPosition + 1).toString())
                            sheet.logEvent(bundle, "impression_card_in_popup")
                        }
                        // A null key is stored as "".
                        val key = tabRow.key ?: ""
                        sectionImpressionIds.add(key)
                    }
                }
            }
        }
    }

    /**
     * Logs impressions for visible product positions using the list the caller passes, not this
     * adapter's productList. Rows with a null id, positions past the end of that list, and ids
     * already logged are skipped. Unlike the filter version, the position here is sent 0-based.
     */
    fun handleVisibleSectionForProducts(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isProductHorizontal: Boolean,
        prodListForImpression: ArrayList<ResponseGeneralData>
    ) {
        var listener = listener
        if (listener != null) {
            visiblePositions.indices.forEach { i ->
                val tabPosition = visiblePositions[i]
                if (prodListForImpression.size > tabPosition) {
                    val tabRow = prodListForImpression[tabPosition]
                    if (tabRow.id != null && !sectionImpressionIds.contains(tabRow.id)) {
                        listener?.let {
                            val sheet = listener as BogoFilterBottomSheet
                            // An exception thrown while building or logging the event is reported
                            // to Crashlytics instead of stopping the loop.
                            try {
                                val bundle = Bundle()
                                bundle.putString("card_id", tabRow.id ?: "")
                                bundle.putString("card_name", tabRow.name ?: "")
                                bundle.putString("section_name", "bogo_new")
                                bundle.putString("card_display_style", tabRow.itemType ?: "")
                                bundle.putString("card_ui", tabRow.viewType ?: "")
                                bundle.putString("card_title", tabRow.name ?: "")
                                bundle.putString("position", tabPosition.toString())
                                bundle.putString("shape", tabRow.itemType ?: "")
                                // A null deeplink is sent as 0.
                                bundle.putInt("deeplink", tabRow.deeplink ?: 0)
                                bundle.putString("screen_name", sheet.screenName)
                                // source_logic and serve_logic are added only when they are
                                // non-empty.
                                if (!tabRow.sourceLogic.isNullOrEmpty()) {
                                    bundle.putString("source_logic", tabRow.sourceLogic)
                                }
                                if (!tabRow.serveLogic.isNullOrEmpty()) {
                                    bundle.putString("serve_logic", tabRow.serveLogic)
                                }
                                bundle.putString("deeplink_value", CommonHelper.formatDeeplinkValue(tabRow.deeplinkValue ?: ""))
                                bundle.putString("query_params", CommonHelper.buildQueryParams(tabRow.queryParam, sheet.querySource, sheet.queryExtras))
                                sheet.logEvent(bundle, "impression_card_in_popup")
                            } catch (e: Exception) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                        // The id is recorded even when logging threw, so a failed impression is
                        // not retried.
                        val key = tabRow.id!!
                        sectionImpressionIds.add(key)
                    }
                }
            }
        }
    }

    /**
     * Replaces the shown products with a copy of the given list and stores key, title, limit and
     * count for later load-more clicks, then rebinds every row.
     */
    fun replaceData(filteredProductList: ArrayList<ResponseGeneralData>, key: String, title: String, limit: Int, count: Int) {
        isListExpanded = false
        size = 0
        productList = ArrayList(filteredProductList)
        this.keyFilterClicked = key
        this.title = title
        this.limit = limit
        this.count = count
        notifyDataSetChanged()
    }

    inner class LoadMoreBogoViewHolder(val binding: ItemLoadMoreButtonBogoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(context: Context, data: ResponseGeneralData, position: Int, productList: ArrayList<ResponseGeneralData>) {
            // A new click listener is attached on each bind, capturing the product list handed to
            // this bind.
            binding.button.setOnClickListener(
                onLoadMoreClicked(
                    this@BogoFilterAdapter,
                    productList)
            )
        }

        /**
         * Adapter fields are read when the click happens, so the key, limit, title and count
         * reflect the latest filter click or replaceData. Offset is 0 when no filter key is stored
         * and -1 otherwise; nothing happens when listener is null.
         */
        private fun onLoadMoreClicked(adapter: BogoFilterAdapter, productList: ArrayList<ResponseGeneralData>): View.OnClickListener {
            return View.OnClickListener {
                if(adapter.listener != null) {
                    if(adapter.keyFilterClicked.isEmpty()) {
                        val offset = 0
                        adapter.listener?.let { listener ->
                            (listener as BogoFilterBottomSheet).openFilteredProducts(productList, adapter.keyFilterClicked, adapter.productId, adapter.offerId, adapter.limit, offset, adapter.title, adapter.count)
                        }
                    } else {
                        val offset = -1
                        adapter.listener?.let { listener ->
                            (listener as BogoFilterBottomSheet).openFilteredProducts(productList, adapter.keyFilterClicked, adapter.productId, adapter.offerId, adapter.limit, offset, adapter.title, adapter.count)
                        }
                    }
                }
            }
        }
    }
}
