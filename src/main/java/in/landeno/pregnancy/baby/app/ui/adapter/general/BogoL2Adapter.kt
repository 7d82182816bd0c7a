/*
 * Feeds a product grid from a list of ResponseGeneralData rows, turning each row into either a
 * product card or, when product view types are on, a load-more button for rows whose viewType is
 * "BOTTOM_BUTTON". The secondary constructor must be used, since binding reads the context,
 * activity reference and both utilities it sets. Product cards all share one eventsData object,
 * whose change-product flags are rewritten on every bind. The load-more row hands paging back to
 * the hosting BogoL2Activity: it removes itself from the activity's list, bumps the page number
 * and asks the activity to fetch more, while replaceData swaps the whole list in place and
 * redraws.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import app.ui.general.GeneralViewMarker
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemLoadMoreButtonBogoBinding
import app.databinding.ViewProductCardShopNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.bogo.BogoL2Activity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder
import java.lang.ref.WeakReference

class BogoL2Adapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var PRODUCT_VIEW_TYPE = 0
    private var size = 0
    private var isListExpanded = false
    private var limit = 8

    private val FILTER_VIEW_TYPE = 1

    /**
     * Holds the caller's list object itself, not a copy as filterList gets, so the row count and
     * binds follow whatever that list contains, and replaceData edits it in place.
     */
    private var productList = ArrayList<ResponseGeneralData>()
    private var filterList = ArrayList<ResponseGeneralData>()
    private var listener: GeneralViewMarker? = null
    private lateinit var context: Context
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private lateinit var activity: WeakReference<Activity>
    private var isProductHorizontal = false
    private var isForChangeProduct = false
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    private var screenName = ""
    private var sectionName = ""
    private var productId = ""
    private var offerId = ""
    private var keyFilterClicked = ""
    val sectionImpressionIds: ArrayList<String> by lazy {
        ArrayList()
    }
    private var eventsData = EventsData()
    var selfAddedProdId = ""
    private var isProductViewType = false
    private val BOTTOM_BUTTON_VIEW = 2

    constructor(
        context: Context, isProductViewType: Boolean,
        filterList: ArrayList<ResponseGeneralData>,
        productList: ArrayList<ResponseGeneralData>,
        listener: GeneralViewMarker,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        activity: WeakReference<Activity>,
        screenName: String,
        eventsData: EventsData,
        isProductHorizontal: Boolean,
        sectionName: String,
        productid: String,
        offerId: String,
        isForChangeProduct: Boolean,
        selfAddedProdId: String,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) : this() {
        this.isProductViewType = isProductViewType
        this.filterList = ArrayList(filterList)
        this.productList = productList
        this.context = context
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.activity = activity
        this.listener = listener
        this.screenName = screenName
        this.eventsData = eventsData
        this.isProductHorizontal = isProductHorizontal
        this.sectionName = sectionName
        this.productId = productid
        this.offerId = offerId
        this.isForChangeProduct = isForChangeProduct
        this.selfAddedProdId = selfAddedProdId
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    override fun getItemCount(): Int {
        return productList?.size!!
    }

    /**
     * Without isProductViewType every row is a product card. With it, a row whose viewType is
     * exactly "BOTTOM_BUTTON" becomes the load-more button, and anything else, including a missing
     * row or a null viewType, falls back to a product card.
     */
    override fun getItemViewType(position: Int): Int {
        if (isProductViewType) {
            val data = productList?.get(position)
            var viewType: String? = data?.viewType
            if (productList == null || data == null || viewType == null) {
                viewType = ""
            }
            if (viewType!!.equals("BOTTOM_BUTTON")) {
                return BOTTOM_BUTTON_VIEW
            }
            return PRODUCT_VIEW_TYPE
        } else {
            return PRODUCT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BOTTOM_BUTTON_VIEW) {
            val Bv: ItemLoadMoreButtonBogoBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_load_more_button_bogo,
                    parent,
                    false
                )
            LoadMoreBogoL2ViewHolder(Bv)
        } else {
            val Bv: ViewProductCardShopNewBinding = ViewProductCardShopNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ShopProductCardNewViewHolder(Bv)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopProductCardNewViewHolder) {
            // eventsData is one object shared by every card, so its change-product flags are set
            // on each bind from the current selfAddedProdId, a public var; an empty id or
            // isForChangeProduct false clears both flags.
            if (isForChangeProduct && selfAddedProdId.length > 0) {
                eventsData.isForProductChange = true
                eventsData.selfAddedProdId = selfAddedProdId
            } else {
                eventsData.isForProductChange = false
                eventsData.selfAddedProdId = ""
            }
            // The empty callback and fixed literals are passed as they are; the last argument is
            // the host activity's simple class name, so the weak activity reference must still be
            // held whenever a card binds.
            holder.bindData(
                productList[position], position, screenName, sectionName,
                "",
                0, false, false, isProductHorizontal, false,
                eventsData, { _, _ ->

                }, "growth_tracker", false, false,
                firebaseAnalyticsUtil!!, sharedPreferencesUtil!!, activity.get()!!.javaClass.simpleName
            )
        } else if (holder is LoadMoreBogoL2ViewHolder) {
            holder.bindData(context, productList[position], position, productList)
        }
    }

    fun replaceData(filteredProductList: ArrayList<ResponseGeneralData>) {
        this.isListExpanded = false
        this.size = 0
        // Copy first: if the caller passes productList itself, clearing it would otherwise empty
        // the source before addAll runs.
        val newList = ArrayList(filteredProductList)
        productList?.clear()
        productList?.addAll(newList)
        notifyDataSetChanged()
    }

    inner class LoadMoreBogoL2ViewHolder(val binding: ItemLoadMoreButtonBogoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            context: Context,
            data: ResponseGeneralData,
            position: Int,
            productList: java.util.ArrayList<ResponseGeneralData>
        ) {
            binding.button.setOnClickListener {
                if (listener != null &&
                    listener != null
                ) {
                    // The cast means this button only works when the listener is a BogoL2Activity,
                    // and it reads and edits that activity's list and paging fields, not the
                    // adapter's own.
                    val bogoActivity = listener as BogoL2Activity
                    // A second tap, or a list whose last row is no longer this button, loads nothing.
                    if (bogoActivity.productList?.lastOrNull() !== data) return@setOnClickListener
                    bogoActivity.pageNumber++
                    // Drop the trailing load-more item before requesting the next page
                    bogoActivity.productList?.let { it.removeAt(it.size - 1); notifyItemRemoved(it.size) }
                    bogoActivity.fetchProducts(
                        bogoActivity.primaryId.toInt(),
                        bogoActivity.secondaryId.toInt(),
                        bogoActivity.extraParams,
                        bogoActivity.filterKey
                    )
                }
            }
        }

    }
}
