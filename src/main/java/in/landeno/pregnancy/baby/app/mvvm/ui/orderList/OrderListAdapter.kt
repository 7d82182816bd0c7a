/*
 * Shows a list of order items in a RecyclerView. Each item's string viewType is mapped to an
 * integer holder type, and order rows are bound through OrderListProductView. The secondary
 * constructor supplies the context, preferences, analytics and NPS flag that binding passes to
 * each row. setOrderListData replaces the backing list and asks the view to redraw, and rows are
 * bound only when a context was given.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.DashboardBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class OrderListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. It is replaced
     * whole by setOrderListData and never edited in place here.
     */
    private var orderDataList: ArrayList<OrderListGeneralItemData> = arrayListOf()
    private val TYPE_PRODUCT_AND_CONSULTATION = 1
    private val TYPE_PRODUCT_VIEW = "TYPE_PRODUCT_VIEW"
    private val TYPE_CONSULTATION_VIEW = "TYPE_CONSULTATION_VIEW"
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var context: Context? = null
    private var isComingFromNps = false

    /**
     * For example, an item whose viewType is "TYPE_CONSULTATION_VIEW" gives 1 and gets an order
     * row. Any other string gives 0 and falls to the generic holder.
     */
    override fun getItemViewType(position: Int): Int {
        val contentViewType = orderDataList.get(position).viewType
        return when (contentViewType) {
            TYPE_PRODUCT_VIEW, TYPE_CONSULTATION_VIEW -> TYPE_PRODUCT_AND_CONSULTATION
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT_AND_CONSULTATION -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: DashboardBinding = DashboardBinding.inflate(layoutInflater, parent, false)
                OrderListProductView(binding)
            }
            12 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_loading_cart_and_order_summary, parent, false)
                LoadingViewHolder(view)
            }
            else -> {
                // Type 0, and any type not matched above, inflates the generic content layout.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = orderDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderListProductView -> context?.let {
                val item = orderDataList.get(position)
                holder.bindDataView(it, item, sharedPreferencesUtil, firebaseAnalyticsUtil, isComingFromNps)
            }
        }
    }

    /*
        set Updated data list in adapter
     */
    fun setOrderListData(orderDataList: ArrayList<OrderListGeneralItemData>) {
        // The list is stored by reference, not copied.
        this.orderDataList = orderDataList
        try {
            // Only positions that exist in the new list are marked changed; if notifying throws,
            // the catch falls back to a full data-set refresh.
            orderDataList.forEachIndexed { index, _ ->
                notifyItemChanged(index)
            }
        } catch (e: Exception){
            notifyDataSetChanged()
        }
    }

    /**
     * Only this constructor sets the context and the lateinit fields that onBindViewHolder depends
     * on.
     */
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, isComingFromNps: Boolean) : this() {
        // A FragmentContextWrapper is unwrapped to its base context before it is stored.
        this.context = if (context is FragmentContextWrapper) context.baseContext else context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isComingFromNps = isComingFromNps
    }
}
