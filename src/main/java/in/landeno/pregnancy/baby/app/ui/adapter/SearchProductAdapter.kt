/*
 * RecyclerView adapter for search results in which every row gets the same holder kind, chosen
 * from the itemType string and the layout mode string. Rows bind with shared query, tab and
 * analytics state taken from the secondary constructor. That constructor must be used, because
 * activity and firebaseAnalyticsUtil are lateinit and binding or logging without them throws.
 * setData replaces the list and addData appends to it, and both refresh every row. impressionEvent
 * and handleVisibleSection send analytics for the whole category list and for given visible
 * positions respectively.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewShopProductFullBinding
import app.databinding.ViewCategoryShopBinding
import app.databinding.ViewProductCardShopNewBinding
import app.util.EnumMappers as EventBundleUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.SearchCategoryViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProductVerticalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProductViewHolder

class SearchProductAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Integer ids returned by getItemViewType and matched in onCreateViewHolder; 0 is the fallback
     * for an unknown itemType.
     */
    private var VIEW_TYPE_DEFAULT = 0
    private val VIEW_TYPE_PRODUCT = 1
    private val VIEW_TYPE_CAT = 2
    private val VIEW_TYPE_VERTICAL_PRODUCT = 3
    private lateinit var activity: Activity
    /**
     * A layout mode string such as "LINEAR" or "HORIZONTAL", not the Int view type;
     * onCreateViewHolder's parameter of the same name shadows it.
     */
    private var viewType = ""
    private var itemType = ""
    private var query = ""
    private var tabName = ""
    private var queryParam = ""
    private var startForCommentSnippet = false
    /**
     * The list is never mutated in place; both setData and addData assign a new reference.
     */
    private var searchList: List<SearchItem> = ArrayList()
    var eventsData: EventsData = EventsData()
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil


    constructor(
        activity: Activity,
        type: String,
        itemType: String,
        queryParam: String,
        tabName: String,
        startForCommentSnippet: Boolean,
        query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this() {
        this.activity = activity
        this.viewType = type
        this.itemType = itemType
        this.queryParam = queryParam
        this.tabName = tabName
        this.startForCommentSnippet = startForCommentSnippet
        this.query = query
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    fun addData(searchItems: List<SearchItem>) {
        // Example: 10 items plus 5 gives a new 15-element list. Duplicates are kept, and every row
        // is rebound.
        this.searchList = this.searchList + searchItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = searchList.size

    /**
     * The position is ignored. Example: "product" with "LINEAR" gives 3, "product" with any other
     * mode gives 1, and "category" gives 2.
     */
    override fun getItemViewType(position: Int) = when (itemType) {
        "product" -> {
            when (viewType) {
                "LINEAR" -> {
                    VIEW_TYPE_VERTICAL_PRODUCT
                }
                else -> {
                    VIEW_TYPE_PRODUCT
                }
            }
        }
        "category" -> VIEW_TYPE_CAT
        else -> VIEW_TYPE_DEFAULT
    }

    /**
     * Only a "category" list logs, with one event per item in the whole list whether or not it is
     * on screen. A null getGeneralData throws at !!, and a null deeplink is sent as "".
     */
    fun impressionEvent() {
        when (itemType) {
            "category" -> {
                for ((index, singleItem) in searchList.withIndex()) {
                    // firebaseAnalyticsUtil must also be an AnalyticsTracker, or this cast throws
                    // ClassCastException.
                    val tracker = firebaseAnalyticsUtil as AnalyticsTracker
                    val id = singleItem.getGeneralData()!!.id
                    val deeplinkValue = singleItem.getGeneralData()!!.deeplinkValue ?: ""
                    val bundle = EventBundleUtils.buildBundle(
                        tracker,
                        "query_param", queryParam,
                        "subtab_screen_name", tabName
                    )
                    bundle.putString("deeplink_value", deeplinkValue)
                    bundle.putString("id", id)
                    bundle.putString("support_variable", "{'screen': search_result}")
                    tracker.sendEvent(bundle, "impression_trending_category")
                }
            }

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is SearchProductViewHolder) {

            // Only "HORIZONTAL" passes true as the second argument. Any other non-LINEAR mode
            // passes false.
            if (viewType == "HORIZONTAL")
                holder.bindDataView(
                    searchList[position],
                    true,
                    activity,
                    widthOfTheScreen(),
                    position,
                    queryParam,
                    tabName,
                    startForCommentSnippet,
                    query,
                    firebaseAnalyticsUtil,
                    eventsData
                )
            else {
                holder.bindDataView(
                    searchList[position],
                    false,
                    activity,
                    widthOfTheScreen(),
                    position,
                    queryParam,
                    tabName,
                    startForCommentSnippet,
                    query,
                    firebaseAnalyticsUtil,
                    eventsData
                )
            }
        } else if (holder is SearchProductVerticalViewHolder) {
            // The third argument is true only for the last row; with 8 items that is position 7.
            holder.bindDataView(
                searchList[position],
                activity,
                (position== searchList.size-1), position,
                queryParam,
                tabName,
                startForCommentSnippet,
                query,
                firebaseAnalyticsUtil,
                eventsData

            )
        } else if (holder is SearchCategoryViewHolder) {
            // Category rows take the same shared state but no screen width.
            holder.bindDataView(
                searchList[position], activity, position, queryParam, tabName,
                startForCommentSnippet,
                query,
                firebaseAnalyticsUtil,
                eventsData
            )
        }
    }


    /**
     * The list is replaced wholesale, unlike addData, and the adapter keeps the caller's
     * reference.
     */
    fun setData(searchList: List<SearchItem>) {
        this.searchList = searchList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PRODUCT) {
            val parent1 = ViewProductCardShopNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return SearchProductViewHolder(parent1)
        } else if (viewType == VIEW_TYPE_VERTICAL_PRODUCT) {
            val parent1 = androidx.databinding.DataBindingUtil.inflate<ViewShopProductFullBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_shop_product_full,
                parent,
                false
            )
            return SearchProductVerticalViewHolder(parent1)
        } else if (viewType == VIEW_TYPE_CAT) {
            val parent1 = androidx.databinding.DataBindingUtil.inflate<ViewCategoryShopBinding>(
                LayoutInflater.from(
                    parent.getContext()
                ), R.layout.view_category_shop, parent, false
            )
            return SearchCategoryViewHolder(parent1)
        } else {
            // Rows of the fallback type get this plain inflated view, and onBindViewHolder has no
            // branch that binds them.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            return VerticalGeneralViewHolder(view)
        }

    }


    /**
     * The width is measured on each bind. If getWindowManager returns null, the metrics stay at
     * their default and 0 is returned.
     */
    fun widthOfTheScreen(): Int {
        val displaymetrics = DisplayMetrics()
        activity.getWindowManager()?.defaultDisplay?.getMetrics(displaymetrics)
        return displaymetrics.widthPixels
    }

    /**
     * Positions at or beyond the list size are skipped. Each event sets both position and
     * section_position to pos, and subtab_screen_name is the constant "all" rather than tabName.
     */
    fun handleVisibleSection(
        visiblePositions: ArrayList<Int>,
        sectionName: String,
        cardName: String
    ) {
        for (pos in visiblePositions) {
            if (searchList.size > pos) {
                val item = searchList[pos]
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_search",
                    Bundle().apply {
                        putString("query_params", queryParam)
                        putString("subtab_screen_name", "all")
                        putString("section_name", sectionName)
                        putString("card_name", cardName)
                        putString("content_type", item.contentType)
                        putInt("object_id", item.objectId)
                        putInt("position", pos)
                        putInt("section_position", pos)

                    })
            }
        }
    }
}
