/*
 * Renders a cart or order summary's price breakdown as RecyclerView rows, one row per
 * CartAndOrderSummaryPriceDetailItem. getItemViewType turns each item's itemType string into an
 * integer code, onCreateViewHolder turns that code into a layout and holder class, and
 * onBindViewHolder picks the bind call by the holder's runtime class. The secondary constructor
 * supplies the list, the preferences and analytics helpers, and the screen name. These stay in
 * fields and are handed only to the holders whose bind methods take them. The context field is
 * taken from views as they are created and bound, so it exists only once the first holder has been
 * made.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ConstraintTitleBinding
import app.databinding.LayoutPriceDetailItemGstBinding
import app.databinding.LayoutPriceDetailItemTotalBinding
import app.databinding.LayoutTotalPayablePriceBinding
import app.databinding.LayoutPaymentModeTextBinding
import app.databinding.LayoutPriceDetailItemTypeBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailApplyMyloCashItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailApplyMyloCoinItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailFreeDeliveryItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailItemSeperatorViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailItemTotalViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailMRPDiscountItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailPaymentModeViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailTotalPriceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailYouSaveItemViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class PriceDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit and set from a view in both onCreateViewHolder and onBindViewHolder, so reading it
     * before the first holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Stored by reference and never copied. getItemCount and getItemViewType dereference it with
     * !!, so it must be non-null before RecyclerView first queries the adapter; the no-argument
     * constructor leaves it null.
     */
    private var priceDetailItems: ArrayList<CartAndOrderSummaryPriceDetailItem>? = null
    private var cardType: Int = 0
    /**
     * Public and lateinit. Besides the constructor, only onBindViewHolder reads it, forwarding it
     * to the coin, cash, separator and GST holders.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Read only when binding GstDetailPriceItemViewHolder; no other holder receives it.
     */
    private var screenName: String = ""
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * The only path that fills the fields. It first delegates to the empty primary constructor,
     * then assigns each argument.
     */
    constructor(
        cardType: Int,
        priceDetailItems: ArrayList<CartAndOrderSummaryPriceDetailItem>?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) : this() {
        this.priceDetailItems = priceDetailItems
        this.cardType = cardType
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
    }

    /**
     * The !! throws NullPointerException when the list is null, so an adapter made with the
     * no-argument constructor fails here on its first layout.
     */
    override fun getItemCount(): Int {
        return priceDetailItems!!.size
    }

    /**
     * The returned code is the only thing onCreateViewHolder sees. The string decides the layout,
     * and the layout fixes the holder class that onBindViewHolder later tests for.
     */
    override fun getItemViewType(position: Int): Int {
        // Two strings share code 2, so "MYLO_COIN_DISCOUNT_DETAIL" maps to 2 and gets
        // PriceDetailMRPDiscountItemViewHolder, like the MRP discount row. Any string not listed
        // falls to 0 and so to the VerticalGeneralViewHolder branch.
        return when (priceDetailItems!![position].itemType) {
            "PRICE_DETAIL" -> 1
            "MRP_DISCOUNT_PRICE_DETAIL" -> 2
            "MYLO_COIN_DISCOUNT_DETAIL" -> 2
            "APPLY_MYLO_COINS_DETAIL" -> 3
            "DELIVERY_PRICE_DETAIL" -> 4
            "ITEM_TOTAL_DETAIL" -> 5
            "TOTAL_PRICE_DETAIL" -> 6
            "SAVINGS_PRICE_DETAIL" -> 7
            "DIVIDER" -> 8
            "PAYMENT_MODE" -> 9
            "APPLY_MYLO_CASH_DETAIL" -> 10
            "MYLO_GST" -> 96
            // Default catch all
            else -> 0
        }
    }

    /**
     * Dispatch tests the holder's class, not the view type. A VerticalGeneralViewHolder made for
     * code 0 matches no branch and is left unbound, showing temp_home_content as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Refreshed on every bind, so the context passed to holders is always the one of the view
        // being bound.
        context = holder.itemView.context
        if (holder is PriceDetailItemViewHolder)
            // The ?. on the list only skips binding when the list is null. An index outside the
            // list still throws from get.
            priceDetailItems?.get(position)?.let { holder.bindDataView(it) }
        else if (holder is PriceDetailMRPDiscountItemViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(context, it) }
        else if (holder is PriceDetailApplyMyloCoinItemViewHolder)
            // The coin and cash holders additionally receive the preferences and analytics
            // helpers, unlike the plain detail, total and savings holders.
            priceDetailItems?.get(position)?.let {holder.bindDataView(context, it, sharedPreferencesUtil, firebaseAnalyticsUtil)}
        else if (holder is PriceDetailApplyMyloCashItemViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(context, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
        else if (holder is PriceDetailItemTotalViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(it) }
        else if (holder is PriceDetailTotalPriceItemViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(it) }
        else if (holder is PriceDetailFreeDeliveryItemViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(context, it) }
        else if (holder is PriceDetailYouSaveItemViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(it) }
        else if (holder is PriceDetailItemSeperatorViewHolder)
            // Although this row is inflated as a plain View with no binding class, its holder gets
            // the same four arguments as the coin and cash holders.
            priceDetailItems?.get(position)?.let { holder.bindDataView(context, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
        else if (holder is PriceDetailPaymentModeViewHolder)
            priceDetailItems?.get(position)?.let { holder.bindDataView(it) }
        else if (holder is GstDetailPriceItemViewHolder)
            // Only this holder receives screenName, on top of context, item, preferences and
            // analytics.
            priceDetailItems?.get(position)?.let { holder.bindDataView(context, it, sharedPreferencesUtil, firebaseAnalyticsUtil, screenName) }
    }

    /**
     * viewType is whatever getItemViewType returned for some position. Each code maps to one
     * layout and holder pair, and this pairing must stay aligned with the class checks in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context!!
        return when (viewType) {
            // Types 1 to 4 and 10 inflate the same LayoutPriceDetailItemTypeBinding. Only the holder class
            // differs, and that class decides how the shared layout is filled.
            1 -> {
                val mItemBView =
                    LayoutPriceDetailItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceDetailItemViewHolder(
                    mItemBView
                )
            }
            2 -> {
                val mItemBView =
                    LayoutPriceDetailItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceDetailMRPDiscountItemViewHolder(
                    mItemBView
                )
            }
            3 -> {
                val mItemBView =
                    LayoutPriceDetailItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceDetailApplyMyloCoinItemViewHolder(
                    mItemBView
                )
            }
            4 -> {
                val mItemBView =
                    LayoutPriceDetailItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceDetailFreeDeliveryItemViewHolder(
                    mItemBView
                )
            }
            // From here on, rows use DataBindingUtil.inflate with an explicit layout id. The type
            // argument must be the binding generated for that layout, or the cast fails at
            // runtime.
            5 -> {
                val priceDetailItemTotalBinding = DataBindingUtil.inflate<LayoutPriceDetailItemTotalBinding>(
                    LayoutInflater.from(parent.context), R.layout.layout_price_detail_item_total, parent, false
                )
                PriceDetailItemTotalViewHolder(
                    priceDetailItemTotalBinding
                )
            }
            6 -> {
                val totalPayablePriceDetailItem = DataBindingUtil.inflate<LayoutTotalPayablePriceBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_total_payable_price,
                    parent,
                    false
                )
                PriceDetailTotalPriceItemViewHolder(
                    totalPayablePriceDetailItem
                )
            }
            // The savings row pairs layout_price_detail_simple_text with ConstraintTitleBinding,
            // so that layout must produce a binding of this class.
            7 -> {
                val simpleTextBinding = DataBindingUtil.inflate<ConstraintTitleBinding>(
                    LayoutInflater.from(parent.context), R.layout.layout_price_detail_simple_text, parent, false
                )
                PriceDetailYouSaveItemViewHolder(
                    simpleTextBinding
                )
            }
            // The divider has no binding object. Its holder is built from the raw inflated View.
            8 -> {
                val priceDetailDivider = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_price_detail_item_seperator, parent, false)
                PriceDetailItemSeperatorViewHolder(
                    priceDetailDivider
                )
            }
            9 -> {
                val paymentModeChargesBinding = DataBindingUtil.inflate<LayoutPaymentModeTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_payment_mode_text,
                    parent,
                    false
                )
                PriceDetailPaymentModeViewHolder(
                    paymentModeChargesBinding
                )
            }
            10 -> {
                val mItemBView =
                    LayoutPriceDetailItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceDetailApplyMyloCashItemViewHolder(
                    mItemBView
                )
            }
            // Code 96 is reached only through "MYLO_GST" and is the only branch using
            // layout_price_detail_item_gst.
            96 -> {
                val gstItemBView = DataBindingUtil.inflate<LayoutPriceDetailItemGstBinding>(
                    LayoutInflater.from(parent.context), R.layout.layout_price_detail_item_gst, parent, false)
                GstDetailPriceItemViewHolder(
                    gstItemBView
                )
            }
            else -> {
                // Serves code 0, meaning every itemType not listed in getItemViewType. The row is
                // inflated but never bound, because onBindViewHolder has no branch for this
                // holder.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(v)
            }
        }
    }
}
