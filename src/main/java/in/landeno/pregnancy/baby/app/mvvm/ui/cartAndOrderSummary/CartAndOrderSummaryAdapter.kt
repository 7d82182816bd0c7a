/*
 * Turns a list of CartAndOrderSummaryItem entries into the sections of a cart or order summary
 * RecyclerView. Each item's itemType string maps to a numeric view type, which picks the layout
 * and view holder, and each holder is then bound with the item plus context, preferences and
 * analytics helpers. Data enters through setCartAndOrderSummaryList, which merges offer text,
 * counts products, pushes pricing totals onto the hosting CartAndOrderSummaryActivity, writes
 * address and timer-strip data to preferences, refreshes the list and logs "served" events,
 * possibly auto-adding a free product. While the list scrolls, the host calls handleVisibleSection
 * and handleStripSection to log each section's impression once and to show or hide the sticky
 * offer strip. Some holders are kept in fields when bound so later calls (tooltips, expert slot,
 * free product add, premium scroll) can reach them; those calls do nothing until the matching
 * section has been bound.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutSelectedAddressStripBinding
import app.databinding.LayoutCartItemsSectionBinding
import app.databinding.LayoutFormatedTextSectionBinding
import app.databinding.LayoutApplyRemoveCouponCodeStripBinding
import app.databinding.ViewDeliveryFeeCardBinding
import app.databinding.ClinicCardBinding
import app.databinding.LayoutCartAndOrdersummaryTrustStripBinding
import app.databinding.LayoutCartFillerSectionBinding
import app.databinding.LayoutYouWillEarnGiftPlusCoinsBinding
import app.databinding.LayoutApplyRemoveMyloCoinStripBinding
import app.databinding.ListItemBindingBase
import app.databinding.LayoutApplyRemoveMyloCashStripBinding
import app.databinding.LayoutTopCouponStripCartPageBinding
import app.databinding.ItemPremiumDealPriceViewBinding
import app.databinding.LayoutEmptyCartBinding
import app.databinding.LayoutWishlistItemsSectionBinding
import app.databinding.LayoutTimmerOfferStripBinding
import app.databinding.LayoutYouWillEarnXCoinsStripBinding
import app.databinding.LayoutYouWillEarnXCashStripBinding
import app.jobs.ResourceUtil
import app.callbacks8.SectionScrollable
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.selrotra.ConfigurableSmoothScroller
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddEditAddressViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveCouponCodeViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveMyloCashViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveMyloCoinsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.CartFillerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DealPriceViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DeliveryFeeViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EarnGiftPlusCoinsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EarnXCashViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EarnXCoinsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EmptyCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.FormattedTextViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInWishlistViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.OfferStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumDealPriceViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TimmerOfferStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TrustStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.lang.ref.WeakReference
import extensions.makeVisible

/**
 * Implements SectionScrollable so a price detail holder can call back into smoothScrollToSection.
 * The empty primary constructor leaves the lateinit helpers and activity unset, so only the
 * secondary constructor gives an adapter that can bind rows without an
 * UninitializedPropertyAccessException.
 */
class CartAndOrderSummaryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SectionScrollable {

    /**
     * Backing data, where list index equals adapter position. It stays null until the constructor
     * or setCartAndOrderSummaryList supplies a list; getItemCount reports 0 while it is null.
     */
    private var cartAndOrderSummaryList: ArrayList<CartAndOrderSummaryItem>? = null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Holder of the most recently bound cart products row. notifySelectedExpertSlot and
     * onFreeProductAdd forward to it and do nothing while it is null.
     */
    private var itemsInCartViewHolder: ItemsInCartViewHolder? = null
    /**
     * Last bound cash strip holder; showTooltip uses it when asked for that section.
     */
    private var applyRemoveMyloCashViewHolder: ApplyRemoveMyloCashViewHolder? = null
    /**
     * Last bound coupon strip holder, used by showTooltip and hideTooltip.
     */
    private var applyRemoveCouponCodeViewHolder: ApplyRemoveCouponCodeViewHolder? = null
    /**
     * Public, and set in onBindViewHolder only when a context is present; premiumScrollPosition
     * and the delayed call in smoothScrollToSection act on it.
     */
    var premiumDealPriceViewHolder: PremiumDealPriceViewHolder? = null
    /**
     * Total number of products across every CART_PRODUCTS item. It is reset and recounted on each
     * setCartAndOrderSummaryList and handed to the cart holder on bind.
     */
    private var prdCount: Int = 0
    /**
     * Index of the first CART_PRODUCTS item. When a new list has no such item it is not reset and
     * keeps the previous list's value.
     */
    private var positionOfFirstProduct: Int = 0
    private var screenName: String? = ""
    /**
     * Set the first time the cart products impression is logged and never cleared, so that event
     * fires at most once per adapter, even across new lists.
     */
    private var impressionFiredForItemsInCart: Boolean = false
    /**
     * Ids of sections whose impression was already logged. Items with a null id are never added,
     * so their check passes on every visibility pass.
     */
    private val impressionFiredForSection = ArrayList<String>()
    /**
     * Adapter position of the OFFER_COUPON_STRIP item, or -1 when the current list has none.
     * fireServedEvents writes it and handleStripSection reads it.
     */
    private var couponStripPos: Int = -1
    /**
     * Every bind branch is skipped while this is null, and the activity-specific analytics and UI
     * updates run only when it is a CartAndOrderSummaryActivity.
     */
    private var context: Context? = null
    /**
     * Weak reference, so the adapter does not keep the activity alive; smoothScrollToSection
     * checks get() for null before use.
     */
    lateinit var activity: WeakReference<Activity>

    constructor(
        context: Context,
        cartAndOrderSummaryList: ArrayList<CartAndOrderSummaryItem>?,
        screenName: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, activity: WeakReference<Activity>
    ) : this() {
        // Hilt's FragmentContextWrapper is unwrapped to its base context, so the later is-checks
        // against CartAndOrderSummaryActivity test the underlying context rather than the wrapper.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else
            this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.cartAndOrderSummaryList = cartAndOrderSummaryList
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.activity = activity
    }

    /**
     * viewType is the number returned by getItemViewType. Any number not matched here, including
     * the 0 used for unknown item types, falls through to the generic placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {
                val addEditAddressBinding =
                    LayoutSelectedAddressStripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = AddEditAddressViewHolder(addEditAddressBinding)
            }

            // Type 2 is shared by two item types, so both render the same coin strip holder.
            2 -> {
                val binding =
                    DataBindingUtil.inflate<LayoutApplyRemoveMyloCoinStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_apply_remove_mylo_coin_strip, parent, false)
                viewHolder = ApplyRemoveMyloCoinsViewHolder(binding)
            }

            19 -> {
                val binding =
                    DataBindingUtil.inflate<LayoutApplyRemoveMyloCashStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_apply_remove_mylo_cash_strip, parent, false)
                viewHolder = ApplyRemoveMyloCashViewHolder(binding)
            }

            3 -> {
                val binding =
                    DataBindingUtil.inflate<LayoutApplyRemoveCouponCodeStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_apply_remove_coupon_code_strip, parent, false)
                viewHolder = ApplyRemoveCouponCodeViewHolder(binding)
            }

            4 -> {
                val itemsInCartSectionBinding =
                    DataBindingUtil.inflate<LayoutCartItemsSectionBinding>(LayoutInflater.from(parent.context), R.layout.layout_cart_items_section, parent, false)
                viewHolder = ItemsInCartViewHolder(itemsInCartSectionBinding)
            }

            // 503 comes from OFFER_COUPON_STRIP items; fireServedEvents records this row's
            // position for the sticky strip logic.
            503 -> {
                val top_coupon_strip_cartBinding = LayoutTopCouponStripCartPageBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = OfferStripViewHolder(top_coupon_strip_cartBinding)
            }

            5 -> {
                val priceDetailsSectionBinding =
                    DataBindingUtil.inflate<ClinicCardBinding>(LayoutInflater.from(parent.context), R.layout.layout_price_detail_simple_text, parent, false)
                viewHolder = PriceDetailViewHolder(priceDetailsSectionBinding);
            }

            6 -> {
                val earnXCoinBinding =
                    DataBindingUtil.inflate<LayoutYouWillEarnXCoinsStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_you_will_earn_x_coins_strip, parent, false)
                viewHolder = EarnXCoinsViewHolder(earnXCoinBinding)
            }

            20 -> {
                val earnXCoinBinding =
                    DataBindingUtil.inflate<LayoutYouWillEarnXCashStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_you_will_earn_x_cash_strip, parent, false)
                viewHolder = EarnXCashViewHolder(earnXCoinBinding)
            }
            7 -> {
                val cartFillerSectionBinding =
                    DataBindingUtil.inflate<LayoutCartFillerSectionBinding>(LayoutInflater.from(parent.context), R.layout.layout_cart_filler_section, parent, false)
                viewHolder = CartFillerViewHolder(cartFillerSectionBinding)
            }
            8 -> {
                val wishlistSectionBinding =
                    DataBindingUtil.inflate<LayoutWishlistItemsSectionBinding>(LayoutInflater.from(parent.context), R.layout.layout_wishlist_items_section, parent, false)
                viewHolder = ItemsInWishlistViewHolder(wishlistSectionBinding)
            }
            9 -> {
                val trustStripBinding =
                    DataBindingUtil.inflate<LayoutCartAndOrdersummaryTrustStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_cart_and_ordersummary_trust_strip, parent, false)
                viewHolder = TrustStripViewHolder(trustStripBinding)
            }
            10 -> {
                val timmerOfferStripBinding =
                    DataBindingUtil.inflate<LayoutTimmerOfferStripBinding>(LayoutInflater.from(parent.context), R.layout.layout_timmer_offer_strip, parent, false)
                viewHolder = TimmerOfferStripViewHolder(timmerOfferStripBinding)
            }
            11 -> {
                val emptyCartSectionBinding =
                    LayoutEmptyCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyCartViewHolder(emptyCartSectionBinding)
            }
            // The loading holder receives a plain inflated View rather than a binding.
            12 -> {
                val loadingViewHolderBinding = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_loading_cart_and_order_summary, parent, false)
                viewHolder = LoadingViewHolder(loadingViewHolderBinding)
            }
            15 -> {
                val formattedTextSectionBinding =
                    DataBindingUtil.inflate<LayoutFormatedTextSectionBinding>(LayoutInflater.from(parent.context), R.layout.layout_formated_text_section, parent, false)
                viewHolder = FormattedTextViewHolder(formattedTextSectionBinding)
            }
            17 -> {
                val deliveryFeeSectionBinding =
                    DataBindingUtil.inflate<ViewDeliveryFeeCardBinding>(LayoutInflater.from(parent.context), R.layout.view_delivery_fee_card, parent, false)
                viewHolder = DeliveryFeeViewHolder(deliveryFeeSectionBinding)
            }
            18 -> {
                val earnGiftPlusCoinsBinding =
                    DataBindingUtil.inflate<LayoutYouWillEarnGiftPlusCoinsBinding>(LayoutInflater.from(parent.context), R.layout.layout_you_will_earn_gift_plus_coins, parent, false)
                viewHolder = EarnGiftPlusCoinsViewHolder(earnGiftPlusCoinsBinding)
            }
            504 -> {
                val binding =
                    DataBindingUtil.inflate<ListItemBindingBase>(LayoutInflater.from(parent.context), R.layout.item_deal_price_view, parent, false)
                viewHolder = DealPriceViewHolder(binding)
            }
            505 -> {
                val binding =
                    DataBindingUtil.inflate<ItemPremiumDealPriceViewBinding>(LayoutInflater.from(parent.context), R.layout.item_premium_deal_price_view, parent, false)
                viewHolder = PremiumDealPriceViewHolder(binding)
            }
            else -> {
                val verticalGeneralViewHolderBinding = LayoutInflater.from(parent.context)
                    .inflate(R.layout.temp_home_content, parent, false)
                viewHolder = VerticalGeneralViewHolder(verticalGeneralViewHolderBinding)
            }
        }
        return viewHolder
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type. Every branch binds only when
     * context is non-null, and list?.get(position) yields null only when the list itself is null;
     * a position past the end throws. Four branches also keep the holder in a field so later calls
     * can reach it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimmerOfferStripViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(it) }
                }
            }
        } else if (holder is ApplyRemoveCouponCodeViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
            // Stored even when binding was skipped for a null context, so tooltips always target
            // the last coupon holder given to this method.
            applyRemoveCouponCodeViewHolder = holder
        } else if (holder is OfferStripViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    holder.bindDataView(item, context!!)
                }
            }
        } else if (holder is AddEditAddressViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it) }
                }
            }
        } else if (holder is ApplyRemoveMyloCoinsViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil) }
                }
            }
        } else if (holder is ApplyRemoveMyloCashViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
            // Kept for showTooltip, in the same way as the coupon holder above.
            applyRemoveMyloCashViewHolder = holder
        } else if (holder is ItemsInCartViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let {
                        // The cart holder also receives its position, the product total and the
                        // first product position that setCartAndOrderSummaryList computed, so
                        // those values must be current before notifyDataSetChanged triggers this
                        // bind.
                        holder.bindDataView(
                            context!!,
                            it,
                            sharedPreferencesUtil,
                            firebaseAnalyticsUtil,
                            position,
                            prdCount,
                            positionOfFirstProduct, activity
                        )
                    }
                }
            }
            // Overwritten on every bind, so when more than one cart row exists, the field holds
            // whichever was bound last.
            itemsInCartViewHolder = holder
        } else if (holder is PriceDetailViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let {
                        // The adapter registers itself as the scroll listener before binding, so
                        // any scroll request the holder makes during or after binding reaches
                        // smoothScrollToSection.
                        holder.setSmoothListener(this);
                        // A null screenName is passed as an empty string.
                        holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil, screenName ?: "")
                    }
                }
            }
        } else if (holder is EarnXCoinsViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(it) }
                }
            }
        } else if (holder is EarnXCashViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(it) }
                }
            }
        } else if (holder is EarnGiftPlusCoinsViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(it, activity) }
                }
            }
        } else if (holder is CartFillerViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
        } else if (holder is DealPriceViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
        } else if (holder is PremiumDealPriceViewHolder) {
            if (context != null) {
                // Unlike the coupon, cash and cart holders, this one is remembered only when
                // context is non-null.
                premiumDealPriceViewHolder = holder
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
        } else if (holder is ItemsInWishlistViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    // The wishlist holder is the only other holder that receives its adapter
                    // position.
                    item?.let { holder.bindDataView(context!!, it, position, sharedPreferencesUtil) }
                }
            }
        } else if (holder is TrustStripViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it) }
                }
            }
        } else if (holder is EmptyCartViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
        } else if (holder is FormattedTextViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it) }
                }
            }
        } else if (holder is DeliveryFeeViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    item?.let { holder.bindDataView(context!!, it) }
                }
            }
        } else if (holder is LoadingViewHolder) {
            if (context != null) {
                val item = cartAndOrderSummaryList?.get(position)
                if (item != null) {
                    // The loading holder is bound without the item itself; the item lookup only
                    // gates whether binding happens.
                    item?.let { holder.bindDataView(context!!, sharedPreferencesUtil, firebaseAnalyticsUtil) }
                }
            }
        }
    }

    /**
     * Entry point for new data. The steps run in a fixed order: adopt the list (merging offer text
     * first when coupon data is given), count products, push analytics totals to the activity,
     * write preferences, refresh every row, then log served events. handleDataLevelChanges
     * dereferences the stored list, so it must come after the list is adopted. fireServedEvents
     * may auto-add a free product and reload the cart, so it comes last.
     */
    fun setCartAndOrderSummaryList(
        cartAndOrderSummaryList: ArrayList<CartAndOrderSummaryItem>,
        couponOrOfferData: CouponOrOfferData?, metadata: String?
    ) {
        // Both branches end with the passed list stored as the adapter's list; the offer branch
        // first fills blank offer fields on its items in place.
        if (couponOrOfferData != null) {
            handleOfferRelatedChanges(cartAndOrderSummaryList, couponOrOfferData)
        } else
            this.cartAndOrderSummaryList = cartAndOrderSummaryList

        // Worked example: items [SELECT_ADD_ADDRESS, CART_PRODUCTS with 3 products, CART_FILLER,
        // CART_PRODUCTS with 2 products] give prdCount 5 and positionOfFirstProduct 1.
        prdCount = 0
        var isFirstProductFound = false

        for (i in cartAndOrderSummaryList.indices) {
            val item = cartAndOrderSummaryList[i]
            if (item.itemType == "CART_PRODUCTS") {
                if (item.products != null)
                    if (item.products?.size!! > 0) {
                        prdCount += item.products?.size!!
                    }
                // The first CART_PRODUCTS position is recorded even when that item's products list
                // is null or empty.
                if (!isFirstProductFound) {
                    positionOfFirstProduct = i
                    isFirstProductFound = true
                }
            }
        }
        handleProductInCartForAnalyticsData(cartAndOrderSummaryList, metadata)
        handleDataLevelChanges()
        // A full refresh re-binds every visible row, which also refreshes the holder fields kept
        // above.
        this.notifyDataSetChanged()
        fireServedEvents()
    }


    /**
     * Builds analytics totals from every product in every CART_PRODUCTS item. It joins ids and
     * names with a trailing comma, adds up the digits of the strike price, price and delivery
     * charge strings, and takes the SKU type from the last product seen. The totals are then
     * written onto the activity when the context is a CartAndOrderSummaryActivity; otherwise the
     * work is discarded.
     */
    private fun handleProductInCartForAnalyticsData(
        list: ArrayList<CartAndOrderSummaryItem>, metdatadata: String?
    ) {
        var pid = ""
        var pname = ""
        var listPrice = 0
        var dealPrice = 0
        var deliveryCharges = 0
        // Starts as "1" and is overwritten by each product, so the activity receives the type of
        // the last product in list order.
        var skuType = "1"
        var totalProducts = 0
        for (item: CartAndOrderSummaryItem in list) {
            if (item.itemType == "CART_PRODUCTS" && item.products != null) {
                if (item.products?.isNotEmpty()!!) {

                    for (product in item.products!!) {
                        totalProducts++
                        pid = "$pid${product.id},"
                        pname = "$pname${product.name},"
                        skuType = product.type
                        product.strikePrice?.let {
                            if (it.isNotEmpty() && !it.isBlank()) {
                                // The loop only checks whether the string has a digit. At the
                                // first digit it parses all digits of the whole string at once and
                                // stops, so "₹1,299" adds 1299, and a string with no digits adds
                                // nothing. A digit run too long for Int makes toInt throw
                                // NumberFormatException, which this method does not catch.
                                for (i in it.indices) {
                                    if (it[i].isDigit()) {
                                        listPrice += it.filter { char -> char.isDigit() }
                                            .toInt()
                                        break
                                    }
                                }
                            }
                        }
                        // Same digit extraction as the strike price, summed into the deal price
                        // total.
                        product.price?.let {
                            if (it.isNotEmpty() && !it.isBlank()) {
                                for (i in it.indices) {
                                    if (it[i].isDigit()) {
                                        dealPrice += it.filter { char -> char.isDigit() }
                                            .toInt()
                                        break
                                    }
                                }
                            }
                        }
                        if (product.gullackDiscount > 0) {
                            val discountPrice = product.gullackDiscount
                        }
                        // Delivery charges are summed the same way; "Free" has no digits and adds
                        // 0.
                        product.deliveryCharges?.let {
                            if (it.isNotEmpty() && !it.isBlank()) {
                                for (i in it.indices) {
                                    if (it[i].isDigit()) {
                                        deliveryCharges += it.filter { char -> char.isDigit() }
                                            .toInt()
                                        break
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }
        // -1 marks a value that the metadata did not supply, either because the metadata is absent
        // or because the key is missing.
        var pricingQuantity = -1
        var pricingExtra = -1
        if (!metdatadata.isNullOrEmpty()) {
            // The metadata must be a JSON object, or parseString/asJsonObject throws. When a
            // "details" object is present, it is expected to hold an "orderDetails" object,
            // because get("orderDetails") is not null-guarded.
            val metadataObject = JsonParser.parseString(metdatadata).asJsonObject
            val details =
                metadataObject.get("details")?.asJsonObject
            if (details != null) {
                val orderDetails = details.get("orderDetails").asJsonObject
                pricingQuantity =
                    orderDetails.get("myloCashDiscountPercent")?.asInt ?: -1
                pricingExtra =
                    orderDetails.get("orderUsableMyloCash")?.asInt ?: -1
            }
        }
        // Only the cart activity receives these totals; for any other context everything computed
        // above is dropped.
        if (context is CartAndOrderSummaryActivity) {
            val activity = context as CartAndOrderSummaryActivity
            // Values of 100 or more characters are cut to their first 99, e.g. a 130-character id
            // list keeps characters 0 to 98.
            activity.productId = if (pid.length < 100) pid else pid.substring(0, 99)
            activity.productName = if (pname.length < 100) pname else pname.substring(0, 99)
            activity.listPrice = listPrice
            activity.dealPrice = dealPrice
            activity.deliveryCharges = deliveryCharges
            activity.pricingQuantity = pricingQuantity
            activity.pricingExtra = pricingExtra
            activity.skuType = skuType

            // On the "cart" screen, the subtitle shows the product count when there is at least
            // one product and the plain title otherwise; other screen types leave the subtitle
            // untouched.
            if (totalProducts > 0 && activity.screenType == "cart") {
                activity.cartAndSummaryBinding.thirdHolder.subtitleView.text = String.format(
                    activity.getString(R.string.my_cart_count),
                    totalProducts
                )
            } else if (activity.screenType == "cart") {
                activity.cartAndSummaryBinding.thirdHolder.subtitleView.text = activity.getString(R.string.my_cart)
            }
        }
    }


    /**
     * Logs a served event for the coupon strip, the available coupons and the free product
     * section, and may auto-add a free product. The position counter mirrors adapter positions.
     * couponStripPos is reset first, so a list without a strip leaves -1, which handleStripSection
     * treats as hide.
     */
    private fun fireServedEvents() {
        couponStripPos = -1
        if (cartAndOrderSummaryList != null && cartAndOrderSummaryList?.size!! > 0) {
            // The let block runs even when context is null; the is-check on the next lines is what
            // gates all the events.
            context.let {
                var position = 0;
                if (context is CartAndOrderSummaryActivity) {
                    val activity = context as CartAndOrderSummaryActivity
                    cartAndOrderSummaryList?.let {
                        for (i in it) {
                            // Both id strings are rebuilt from empty for each item, so ids never
                            // carry over between sections.
                            var couponCards = ""
                            var serveImpressionSkuCards = ""
                            when (i.itemType) {

                                "OFFER_COUPON_STRIP" -> {
                                    // The last OFFER_COUPON_STRIP in the list wins if there is
                                    // more than one.
                                    couponStripPos = position
                                    val bundle = Bundle()
                                    // term_id comes from the activity's context preferences and
                                    // defaults to an empty string.
                                    bundle.putString(
                                        "term_id",
                                        activity.preferenceManager.contextPrefs.getString("offer_term_id", "").toString()
                                    )
                                    bundle.putString("section_name", "offer_coupon_strip")
                                    bundle.putString("section_position", position.toString())
                                    activity.trackEvent(
                                        "served_card_in_" + activity.screenType,
                                        bundle, true
                                    )
                                }
                                "AVAILABLE_COUPON_CODES", "COUPON_CODE_APPLIED" -> {
                                    // Coupon ids are joined with trailing commas, e.g. term ids 12
                                    // and 40 give "12,40,"; a null or empty coupon list logs
                                    // nothing.
                                    if (i.userCoupons != null) {
                                        if (i.userCoupons?.size!! > 0) {
                                            for (item in i.userCoupons!!) {
                                                couponCards = "$couponCards${item.term_id},"
                                            }

                                            var bundle = ResourceUtil.bundleTwoStrings(
                                                "card_ids",
                                                couponCards,
                                                "section_name",
                                                "available_coupons"
                                            )
                                            activity.trackEvent(
                                                "served_section_in_" + activity.screenType,
                                                bundle, false
                                            )
                                        }
                                    }
                                }
                                "CART_PRODUCTS" -> {
                                    // Everything in this branch, including the auto-add, runs only
                                    // when the cart item offers at least one free product, which
                                    // also keeps freebieProducts[index] in range below.
                                    if (i.freebieProducts.size > 0) {

                                        for (item in i.freebieProducts) {
                                            serveImpressionSkuCards =
                                                "$serveImpressionSkuCards${item.id},"
                                        }

                                        var bundle = ResourceUtil.bundleTwoStrings(
                                            "section_name",
                                            "add_free_products",
                                            "card_ids",
                                            serveImpressionSkuCards
                                        )
                                        bundle.putString("section_position", position.toString())
                                        bundle.putString("shape", "horizontal")
                                        activity.trackEvent(
                                            "served_section_in_general_screen",
                                            bundle, true
                                        )

                                        /*  Auto-Add sample items  */
                                        var isProductExist = false
                                        var productAdded = false
                                        // A missing freebieProductData counts as not disabled.
                                        val isFreeSampleCartDisabled =
                                            if (i.freebieProductData == null) false else
                                                i.freebieProductData?.isDisabled!!
                                        val freeSampleProductId =
                                            (activity.preferenceManager as AppPreferences).freeSampleProductId
                                        // If the stored free sample id matches one of the offered
                                        // freebies, the product counts as already present and no
                                        // auto-add happens. An empty stored id, or a disabled
                                        // cart, skips this check and leaves isProductExist false.
                                        if (freeSampleProductId.isNotEmpty() && !isFreeSampleCartDisabled) {
                                            for (freebieProduct in i.freebieProducts) {
                                                if (freebieProduct.id == (activity.preferenceManager as AppPreferences).freeSampleProductId) {
                                                    isProductExist = true
                                                    break
                                                }
                                            }
                                        }

                                        // Auto-add needs all three: no matching stored sample,
                                        // freebie data present with its autoApplyOfferedProduct
                                        // flag true, and the free sample cart not disabled.
                                        if (!isProductExist && i.freebieProductData != null) {
                                            if (i.freebieProductData?.autoApplyOfferedProduct!! && !isFreeSampleCartDisabled) {
                                                // index ends at the first freebie whose
                                                // inventoryAvailable is true; null counts as out of
                                                // stock. E.g. [false, null, true] gives index 2.
                                                var index = 0
                                                for (freebieProduct in i.freebieProducts) {
                                                    if (freebieProduct.inventoryAvailable != null && freebieProduct.inventoryAvailable!!) {
                                                        productAdded = true
                                                        break
                                                    }
                                                    index++
                                                }
                                                // Fall back to the first freebie when none is in stock
                                                if (!productAdded) index = 0

                                                /*   Update the cart screen as well   */
                                                activity.cartAdapter?.onFreeProductAdd(index)

                                                /*   Analytics   */
                                                val freeProduct = i.freebieProducts[index]
                                                // The analytics calls are wrapped, so a failure here
                                                // is recorded and the toast and cart reload below
                                                // still run.
                                                try {
                                                    // With both prices present, the pricing parameter
                                                    // reads "<strike price>, 0, 0, NA"; otherwise every
                                                    // field is "NA".
                                                    var pricingParam = "NA, NA, NA, NA"
                                                    if (freeProduct.strikePrice != null && freeProduct.price != null) {
                                                        pricingParam =
                                                            "${freeProduct.strikePrice}, 0, 0, NA"
                                                    }

                                                    val conversionParam =
                                                        "0, 0, ${freeProduct.price}"

                                                    val bundle = Bundle()
                                                    bundle.putString(
                                                        "section_name",
                                                        "add_free_products"
                                                    )
                                                    bundle.putString(
                                                        "sku_id",
                                                        freeProduct.id.toString()
                                                    )
                                                    bundle.putString(
                                                        "sku_name",
                                                        freeProduct.name
                                                    )
                                                    bundle.putString(
                                                        "pricing_param",
                                                        pricingParam
                                                    )
                                                    bundle.putString(
                                                        "conversion_param",
                                                        conversionParam
                                                    )
                                                    // auto = "1" marks this add-to-cart as done by the
                                                    // app rather than by a user tap.
                                                    bundle.putString("auto", "1")
                                                    (activity.currentActivity as CartAndOrderSummaryActivity).trackEvent(
                                                        "clicked_add_to_cart",
                                                        bundle, false
                                                    )

                                                    try {
                                                        val bundle = Bundle()
                                                        bundle.putString("currency", "INR")
                                                        val item = Bundle()
                                                        item.putString("item_name",freeProduct.nickname)
                                                        val v = arrayOf(item)
                                                        bundle.putParcelableArray("items",v)
                                                        if (freeProduct.price != null)
                                                            bundle.putDouble("value", freeProduct.price!!.toDouble())
                                                        activity.chatClient.logEvent("add_to_cart", bundle)
                                                    } catch (exception: java.lang.Exception) {
                                                        FirebaseCrashlytics.getInstance()
                                                            .recordException(exception)
                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    FirebaseCrashlytics.getInstance()
                                                        .recordException(e)
                                                }

                                                /*   Notify the user   */
                                                val freebieMessage =
                                                    "Free " + freeProduct.name + " Added"
                                                (activity.currentActivity as? CartAndOrderSummaryActivity)?.let {
                                                    // The toast is shown only when currentActivity
                                                    // safe-casts to the cart activity; the reload on the
                                                    // next statement uses a hard cast.
                                                    Toast.makeText(
                                                        it,
                                                        freebieMessage,
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }

                                                /* Reload the cart data */
                                                (activity.currentActivity as CartAndOrderSummaryActivity).reloadCartData()
                                            }
                                        }

                                    }
                                }
                            }
                            // Incremented for every item, whatever its type, so position always
                            // equals the item's adapter index.
                            position += 1
                        }
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        if (cartAndOrderSummaryList != null) {
            // The list size is the row count, since each item becomes exactly one row.
            return cartAndOrderSummaryList?.size!!
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list, a null item or an unlisted itemType maps to 0, which onCreateViewHolder
        // renders with the generic placeholder. Numbers must stay in step with the branches of
        // onCreateViewHolder.
        return when (cartAndOrderSummaryList?.get(position)?.itemType) {
            "SELECT_ADD_ADDRESS" -> 1
            "USE_MYLO_COINS" -> 2
            "APPLY_MYLO_COINS" -> 2
            "APPLY_MYLO_CASH" -> 19
            "CART_PRODUCTS" -> 4
            "AVAILABLE_COUPON_CODES" -> 3
            "COUPON_CODE_APPLIED" -> 3
            "ORDER_PRICE_DETAILS" -> 5
            "MYLO_COINS_EARNINGS" -> 6
            "MYLO_CASH_EARNINGS" -> 20
            "CART_FILLER" -> 7
            "SAVE_LATER_PRODUCTS" -> 8
            "BANNER" -> 9
            "OFFER_STRIP" -> 10
            "EMPTY_CART" -> 11
            "LOADING" -> 12
            "DELIVERY_INFO" -> 17
            "FORMATTED_TEXT" -> 15
            "MYLO_GIFT_COINS_EARNINGS" -> 18
            "OFFER_COUPON_STRIP" -> 503
            "DEAL_PRICE" -> 504
            "PREMIUM_DEAL_PRICE" -> 505

            else -> 0

        }
    }

    /**
     * Decides whether the sticky bottom offer strip is shown, given the visible position range.
     * With no coupon strip in the list, it always asks the activity to hide it.
     */
    fun handleStripSection(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val couponStripPos = this.couponStripPos
        if (couponStripPos == -1) {
            if (context is CartAndOrderSummaryActivity) {
                (context as CartAndOrderSummaryActivity).hideOfferStrip()
            }
        } else if (couponStripPos >= firstVisiblePosition && (couponStripPos <= lastVisiblePosition || firstVisiblePosition + 1 > couponStripPos || couponStripPos >= lastVisiblePosition)) {
            if (context is CartAndOrderSummaryActivity) {
                (context as CartAndOrderSummaryActivity).hideOfferStrip()
            }
        } else {
            if (context is CartAndOrderSummaryActivity) {
                val activity = context as CartAndOrderSummaryActivity
                // A range of 0 to 0 is skipped, so nothing is shown before any real visible range
                // is reported.
                if (firstVisiblePosition != 0 || lastVisiblePosition != 0) {
                    // The impression for the sticky strip is fired only once
                    if (activity.shouldFireStickyStripImpression) {
                        val bundle = Bundle()
                        val offerData = activity.appliedOffer
                        // term_id is added only for an applied offer with a positive id.
                        if (offerData != null && (offerData.term_id ?: 0) > 0) {
                            bundle.putString("term_id", activity.appliedOffer?.term_id?.toString() ?: "")
                        }
                        bundle.putString("section_name", "offer_coupon_strip")
                        activity.trackEvent("impression_card_in_" + activity.screenType, bundle, true)
                        // Cleared after logging, so the impression fires once until the activity
                        // sets the flag again.
                        activity.shouldFireStickyStripImpression = false
                    }
                    // Shown every time the strip is scrolled above the top; hiding is left to
                    // hideOfferStrip in the branches above.
                    makeVisible(activity.cartAndSummaryBinding.bottomCard)
                }
            }
        }
    }

    /**
     * Logs impression events for the sections at the given adapter positions. Positions at or past
     * the list size are skipped. The list must already be set, because its size is read with !!.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>, screenType: String) {
        for (index in visiblePositions.indices) {
            val position = visiblePositions[index]
            if (cartAndOrderSummaryList?.size!! > position) {
                val item = cartAndOrderSummaryList!![position]
                when (item.itemType) {
                    "DEAL_PRICE", "CART_FILLER" -> {
                        // Each DEAL_PRICE or CART_FILLER section is logged once per id; items with
                        // a null id are logged on every call because they are never recorded.
                        if (!impressionFiredForSection.contains(item.id)) {
                            val productIds = ArrayList<Any?>()
                            // These sections must carry a non-null products list, otherwise the !!
                            // throws.
                            if (item.products!!.size > 0) {
                                for (product in item.products!!) {
                                    productIds.add(product.id)
                                }
                            }
                            val bundle = Bundle()
                            // card_ids is the list's toString, e.g. "[101, 205]".
                            bundle.putString("card_ids", productIds.toString())
                            bundle.putString("section_name", item.itemName)
                            bundle.putString("section_id", item.id ?: "")
                            if (item.itemType == "DEAL_PRICE") {
                                bundle.putString("dealPriceProduct", "true")
                            }
                            if (context is CartAndOrderSummaryActivity) {
                                val activity = context as CartAndOrderSummaryActivity
                                if (screenType.equals("cart")) {
                                    activity.trackEvent("impression_section_in_cart", bundle, true)
                                } else {
                                    activity.trackEvent("impression_section_in_order_summary", bundle, true)
                                }
                            }
                            // Recorded after the event, so later visibility passes skip this
                            // section.
                            item.id?.let { impressionFiredForSection.add(it) }
                        }
                    }
                    "ORDER_PRICE_DETAILS", "MYLO_GIFT_COINS_EARNINGS" -> {
                        // Unlike the other two groups, failures in this group are caught and
                        // recorded instead of propagating to the caller.
                        try {
                            if (!impressionFiredForSection.contains(item.id)) {
                                val bundle = Bundle()
                                bundle.putString("section_name", item.heading)
                                bundle.putString("section_id", item.id ?: "")
                                if (context is CartAndOrderSummaryActivity) {
                                    val activity = context as CartAndOrderSummaryActivity
                                    if (screenType.equals("cart")) {
                                        activity.trackEvent("impression_section_in_cart", bundle, true)
                                    } else {
                                        activity.trackEvent("impression_section_in_order_summary", bundle, true)
                                    }
                                }
                                item.id?.let { impressionFiredForSection.add(it) }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    "CART_PRODUCTS" -> {
                        // The flag is set before the event is built, so even if something below
                        // throws, the cart impression is not retried.
                        if (!impressionFiredForItemsInCart) {
                            impressionFiredForItemsInCart = true
                            val productIds = ArrayList<String>()
                            if (item.products!!.size > 0) {
                                for (product in item.products!!) {
                                    productIds.add(product.id.toString())
                                }
                            }
                            val bundle = Bundle()
                            bundle.putString("card_ids", productIds.toString())
                            bundle.putString("section_name", item.heading)
                            // expert_Id is overwritten for each product with a positive expertId,
                            // so the last such product wins; e.g. ids 0, 7, 3 give 3.
                            for (product in item.products!!) {
                                if (product.expertId > 0) {
                                    bundle.putInt("expert_Id", product.expertId)
                                }
                            }
                            // This section logs through firebaseAnalyticsUtil directly rather than
                            // the activity's trackEvent, and it also logs for the order result
                            // screen.
                            if (context is CartAndOrderSummaryActivity) {
                                if (screenType.equals("cart")) {
                                    firebaseAnalyticsUtil.logEvent("impression_section_in_cart", bundle)
                                } else {
                                    firebaseAnalyticsUtil.logEvent("impression_section_in_order_summary", bundle)
                                }
                            }
                            if (context is OrderSuccessOrFailureActivity) {
                                firebaseAnalyticsUtil.logEvent("impression_section_in_order_summary", bundle)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * SectionScrollable callback used by the price detail holder. It does nothing once the
     * activity has been collected or when the activity is of another type.
     */
    override fun smoothScrollToSection() {
        val activity = activity.get();
        if (activity != null) {
            if (activity is CartAndOrderSummaryActivity) {
                activity.scrollToPriceDetails(false)
            }
        }
    }
    /**
     * Smooth-scrolls the given RecyclerView to the first item of sectionType using
     * ConfigurableSmoothScroller. It does nothing when no item matches. The list, the context and
     * the view's layout manager must be non-null when a match exists, or the !! throws.
     */
    fun smoothScrollToSectionForPriceDetailCard(
        sectionType: String,
        rvOrderSuccessOrFailure: RecyclerView
    ) {
        for (i in  cartAndOrderSummaryList!!) {
            if (i.itemType == sectionType) {
                val scroller = context?.let {
                    ConfigurableSmoothScroller(
                        it,
                        2
                    )
                }
                // indexOf returns the first element equal to the matched item.
                scroller!!.targetPosition = cartAndOrderSummaryList!!.indexOf(i)
                rvOrderSuccessOrFailure.getLayoutManager()!!.startSmoothScroll(scroller)
                break
            }

        }
    }

    /**
     * Scrolls to the first item of sectionType and returns its index, or -1 when no item matches.
     * Follow-up work is posted one second later on the main thread, giving the scroll time to
     * bring the section on screen and bind the holder whose field the delayed call reads.
     */
    fun smoothScrollToSection(
        sectionType: String,
        rvOrderSuccessOrFailure: RecyclerView,
        isError: Boolean,
        toolTipText: String,
        position: Int? = -1
    ): Int {
        for (i in cartAndOrderSummaryList!!) {
            if (i.itemType == sectionType) {
                rvOrderSuccessOrFailure.smoothScrollToPosition(cartAndOrderSummaryList!!.indexOf(i))
                if (sectionType == "PREMIUM_DEAL_PRICE") {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // position defaults to -1; an explicit null would throw inside the
                            // delayed task rather than at the call.
                            premiumDealPriceViewHolder?.premiumScrollPosition(position!!)
                        },
                        1000
                    )
                }
                // A tooltip is scheduled only for error calls with non-empty text; showTooltip
                // then acts only for the two section types it knows.
                if (isError) {
                    if (toolTipText.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                showTooltip(toolTipText, sectionType)
                            },
                            1000
                        )
                    }
                }
                // The returned index is computed the same way as the scroll target above.
                return cartAndOrderSummaryList!!.indexOf(i)
            }

        }
        return -1
    }


    /**
     * Only the cash strip and the applied coupon sections can show a tooltip; any other section
     * type, or a holder not yet bound, is ignored.
     */
    fun showTooltip(toolTipText: String, sectionType: String) {
        if (sectionType == "APPLY_MYLO_CASH") {
            if (applyRemoveMyloCashViewHolder != null) {
                applyRemoveMyloCashViewHolder!!.showToolTip(toolTipText)
            }
        } else if (sectionType == "COUPON_CODE_APPLIED") {
            if (applyRemoveCouponCodeViewHolder != null) {
                applyRemoveCouponCodeViewHolder!!.showToolTip(toolTipText)
            }
        }

    }

    /**
     * Only the coupon holder's tooltip is hidden; a tooltip on the cash strip is left as it is.
     */
    fun hideTooltip() {
        if (applyRemoveCouponCodeViewHolder != null) {
            applyRemoveCouponCodeViewHolder!!.hideTooltip()
        }
    }


    /**
     * Forwards to the last bound cart holder and does nothing before one has been bound.
     */
    fun notifySelectedExpertSlot(selectedExpertDateTimeSlot: String) {
        if (itemsInCartViewHolder != null) {
            itemsInCartViewHolder!!.notifySelectedExpertSlot(selectedExpertDateTimeSlot)
        }
    }

    /**
     * Called from fireServedEvents with the index of the auto-added freebie; the cart holder
     * applies it.
     */
    fun onFreeProductAdd(position: Int) {
        if (itemsInCartViewHolder != null) {
            itemsInCartViewHolder!!.onFreeProductAdd(position)
        }
    }

    /**
     * Immediate counterpart of the delayed premium scroll in smoothScrollToSection.
     */
    fun premiumScrollPosition(position: Int) {
        if (premiumDealPriceViewHolder != null) {
            premiumDealPriceViewHolder!!.premiumScrollPosition(position)
        }
    }

    /**
     * Refreshes only the first CART_FILLER row, if any; the list must be non-null.
     */
    fun notifyCartFillerItemChaged() {
        for (item in  cartAndOrderSummaryList!!) {
            if (item.itemType == "CART_FILLER") {
                notifyItemChanged(cartAndOrderSummaryList!!.indexOf(item))
                break
            }
        }
    }

    /**
     * position must be a valid index. The item is changed only when its type contains
     * "ORDER_PRICE_DETAILS", and removing it and reinserting it at the same index leaves the list
     * order unchanged. The row is refreshed either way.
     */
    fun highlightPriceDetails(position: Int) {
        val item = cartAndOrderSummaryList!![position]
        if (item.itemType!!.contains("ORDER_PRICE_DETAILS")) {
            item.priceDetailsHighlighted = true
            item.showExpandedView = true
            cartAndOrderSummaryList!!.removeAt(position)
            cartAndOrderSummaryList!!.add(position, item)
        }
        notifyItemChanged(position)
    }

    /**
     * For every CART_PRODUCTS item with offerDetails, each of seven text fields that is null,
     * empty or blank is filled from the coupon data, and non-blank values are kept. E.g. a name of
     * "  " becomes the coupon's name, while "Flat 10%" stays. Items are changed in place, then the
     * list is stored.
     */
    private fun handleOfferRelatedChanges(
        cartAndOrderSummaryList1: ArrayList<CartAndOrderSummaryItem>,
        offerCardData: CouponOrOfferData
    ) {

        for (item in cartAndOrderSummaryList1) {
            if (item.itemType == "CART_PRODUCTS") {
                if (item.offerDetails != null) {
                    // The isNullOrEmpty check and the isBlank check together mean "null or blank";
                    // the same pair is repeated for each field below.
                    if (item.offerDetails!!.name.isNullOrEmpty()) {
                        item.offerDetails!!.name = offerCardData.name
                    } else if (item.offerDetails!!.name!!.isBlank()) {
                        item.offerDetails!!.name = offerCardData.name
                    }
                    if (item.offerDetails!!.name_hi.isNullOrEmpty()) {
                        item.offerDetails!!.name_hi = offerCardData.name_hi
                    } else if (item.offerDetails!!.name_hi!!.isBlank()) {
                        item.offerDetails!!.name_hi = offerCardData.name_hi
                    }

                    if (item.offerDetails!!.meta_description.isNullOrEmpty()) {
                        item.offerDetails!!.meta_description = offerCardData.meta_description
                    } else if (item.offerDetails!!.meta_description!!.isBlank()) {
                        item.offerDetails!!.meta_description = offerCardData.meta_description
                    }

                    if (item.offerDetails!!.hindi_meta_description.isNullOrEmpty()) {
                        item.offerDetails!!.hindi_meta_description =
                            offerCardData.hindi_meta_description
                    } else if (item.offerDetails!!.hindi_meta_description!!.isBlank()) {
                        item.offerDetails!!.hindi_meta_description =
                            offerCardData.hindi_meta_description
                    }

                    if (item.offerDetails!!.icon.isNullOrEmpty()) {
                        item.offerDetails!!.icon = offerCardData.icon
                    } else if (item.offerDetails!!.icon!!.isBlank()) {
                        item.offerDetails!!.icon = offerCardData.icon
                    }
                    if (item.offerDetails!!.appliedText.isNullOrEmpty()) {
                        item.offerDetails!!.appliedText = offerCardData.appliedText
                    } else if (item.offerDetails!!.appliedText!!.isBlank()) {
                        item.offerDetails!!.appliedText = offerCardData.appliedText
                    }

                    if (item.offerDetails!!.bgColour.isNullOrEmpty()) {
                        item.offerDetails!!.bgColour = offerCardData.bgColour
                    } else if (item.offerDetails!!.bgColour!!.isBlank()) {
                        item.offerDetails!!.bgColour = offerCardData.bgColour
                    }
                }
            }
        }
        // Stored only after all merges, so the list the adapter binds already contains the filled
        // offer text.
        this.cartAndOrderSummaryList = cartAndOrderSummaryList1


    }


    /**
     * Writes the selected address and the timer strip data to preferences. sharedPreferencesUtil
     * must be an AppPreferences or the casts throw. The loop stops at the first SELECT_ADD_ADDRESS
     * item, so an OFFER_STRIP after it is never seen. E.g. [OFFER_STRIP, SELECT_ADD_ADDRESS] saves
     * the strip, while [SELECT_ADD_ADDRESS, OFFER_STRIP] stores an empty value.
     */
    private fun handleDataLevelChanges() {
        var isTimmerOfferDataSaved = false
        for (item in cartAndOrderSummaryList!!) {
            if (item.itemType == "SELECT_ADD_ADDRESS") {
                if (item.address != null) {
                    if (item.address!!.id != null) {
                        // Only an address with a non-null id updates the stored id and mobile
                        // number.
                        sharedPreferencesUtil.selectedAddressId = item.address!!.id.toString()
                        sharedPreferencesUtil.selectedMobileNumber = item.address!!.mobile
                        // The same id is also stored under a separate key used for the address
                        // popup.
                        CommonUtils.putPreferenceString(
                            sharedPreferencesUtil as AppPreferences,
                            "SelectedAddressIdForPopUp",
                            item.address!!.id.toString()
                        )
                    }
                }

                break
            } else if (item.itemType == "OFFER_STRIP") {
                if (item.stripData != null) {
                    // Strip data is stored as Gson JSON; a later OFFER_STRIP before the address
                    // item overwrites an earlier one.
                    StaticHelpers.putString(
                        sharedPreferencesUtil as AppPreferences,
                        "timmerOfferStripData",
                        Gson().toJson(item.stripData).toString()
                    )
                    isTimmerOfferDataSaved = true
                }
            }


        }

        // When no strip data was written, the stored value is replaced with an empty string, so
        // timer data from an earlier list does not persist.
        if (!isTimmerOfferDataSaved)
            StaticHelpers.putString(
                sharedPreferencesUtil as AppPreferences,
                "timmerOfferStripData",
                ""
            )
    }
}
