/*
 * Renders an order result screen as a RecyclerView of typed sections such as price details, cart
 * products, success or failure details, a feedback rating and generic content blocks.
 * getItemViewType turns each item's itemType string into an integer, onCreateViewHolder inflates
 * the matching layout and holder for that integer, and onBindViewHolder picks a branch by the
 * holder's class and passes in the item along with the shared context, preferences, analytics, API
 * service and orderId. Generic sections are created and bound through one lazily built
 * GeneralMainAdapter that both paths share. setOrderSuccessOrFailureList refills the list and
 * recomputes the product figures used by cart binding. handleVisibleSection logs section
 * impressions at most once each, and smoothScrollToSection scrolls the list to the first section
 * of a given type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.selrotra.ConfigurableSmoothScroller
import app.selrotra.UnimplementedGeoPopupLoader
import app.selrotra.UnimplementedTabListener

import app.network2.ApiService

import viewtypes.ViewTypeRegistry

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddEditAddressViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EarnXCashViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.FormattedTextViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.NotificationCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.OfferAssignedForSpinViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TrustStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.FreeConsultationViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.NPSOrderSuccessRatingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.OrderFailureViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.OrderSuccessViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.VerticalCTAViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

import app.prefs.SharedPreferencesUtil
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks5.NotificationPermissionManager
import app.callbacks8.SectionScrollable

import app.databinding.ItemOfferAssignedForSpinBindingImpl
import app.databinding.ItemOrderSuccessNpsRatingBindingImpl
import app.databinding.LayoutCartAndOrdersummaryTrustStripBindingImpl
import app.databinding.LayoutCartItemsSectionBindingImpl
import app.databinding.LayoutCtaListSectionBindingImpl
import app.databinding.LayoutFormatedTextSectionBindingImpl
import app.databinding.LayoutOrderFailureSectionBindingImpl
import app.databinding.LayoutOrderSuccessSectionBindingImpl
import app.databinding.PriceDetailsBinding as LayoutPriceDetailsSectionBinding
import app.databinding.LayoutSelectedAddressStripBindingImpl
import app.databinding.LayoutYouWillEarnXCashStripBindingImpl
import app.databinding.NotificationPermissionBinding as ViewAllowNotificationCardBinding
import app.databinding.ViewOrderSuccessConsultationFreeServiceBindingImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.lang.ref.WeakReference

/**
 * Implements SectionScrollable so that a price detail holder can be handed this adapter and
 * trigger a scroll to the price section. Only the full constructor sets the lateinit fields, so
 * with the no-argument constructor any path that reads them throws
 * UninitializedPropertyAccessException.
 */
class OrderSuccessOrFailureAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>,
    SectionScrollable {
    /**
     * Nullable; every bind branch and the lazy GeneralMainAdapter creation check it first and skip
     * their work when it is null.
     */
    private var context: Context? = null
    /**
     * Holds the same ArrayList object the caller passed in, not a copy;
     * setOrderSuccessOrFailureList clears and refills that object in place. While it is null,
     * getItemCount reports 0.
     */
    private var orderSuccessOrFailureList: java.util.ArrayList<CartAndOrderSummaryItem>? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Held weakly so the adapter does not keep the activity alive; the scroll and screen width
     * helpers do nothing when the reference has been cleared.
     */
    lateinit var activity: WeakReference<Activity>
    lateinit var dataManager: ApiService
    /**
     * Stays -1 until it is set from outside; it is passed to the address, trust strip and feedback
     * rating holders on every bind.
     */
    var orderId: Int = -1

    /**
     * Shared by onCreateViewHolder (type 11) and the generic fallback in onBindViewHolder.
     * Whichever path runs first creates it, and the section name, id, position and events data
     * given at that moment stay fixed for the adapter's lifetime.
     */
    private var generalMainAdapter: GeneralMainAdapter? = null
    /**
     * Used only when type 11 creates the general adapter, after its subTabScreenName is copied
     * from screenType.
     */
    private val eventsData = EventsData()
    private var viewPagerListener: UnimplementedTabListener =
        UnimplementedTabListener()
    private var openPopUpListener: UnimplementedGeoPopupLoader =
        UnimplementedGeoPopupLoader()
    /**
     * This flag and the two below make handleVisibleSection log each of these impressions at most
     * once per adapter instance. Nothing resets them, including a call to
     * setOrderSuccessOrFailureList.
     */
    private var impressionFiredForItemsInCart = false
    private var impressionFiredForFreeConsultInCart = false
    /**
     * Recomputed by setOrderSuccessOrFailureList and passed to every cart products holder; it
     * stays 0 if the list only ever came through the constructor.
     */
    private var positionOfFirstProduct = 0
    private var impressionFiredForNPSRating = false
    /**
     * Total number of products across all CART_PRODUCTS sections, recomputed on every
     * setOrderSuccessOrFailureList call.
     */
    private var prdCount = 0
    /**
     * Passed to the price detail and feedback rating holders, and copied into eventsData the first
     * time a type 11 view is created, so it must be set before that happens to take effect there.
     */
    var screenType: String = ""
    private var notificationCardShown = false
    private lateinit var fragmentManager : FragmentManager

    /**
     * Leaves the list null, so getItemCount returns 0 and no binding takes place until a list is
     * available.
     */
    constructor()

    /**
     * Stores each dependency as given. The list reference is kept as is, so changes the caller
     * later makes to that ArrayList show up here only after a notify call.
     */
    constructor(
        context: Context,
        orderSuccessOrFailureList: ArrayList<CartAndOrderSummaryItem>?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        dataManager : ApiService,
        activity: WeakReference<Activity>,
        fragmentManager: FragmentManager
    ) {
        this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.orderSuccessOrFailureList = orderSuccessOrFailureList
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager = dataManager
        this.activity = activity
        this.fragmentManager = fragmentManager
    }

    /**
     * Section codes must match the branches of onCreateViewHolder. Unknown types, null entries and
     * a null list give 0, which creates the generic VerticalGeneralViewHolder; for example "CTA"
     * gives 16 and so VerticalCTAViewHolder. A position outside the list throws from get.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orderSuccessOrFailureList?.get(position)?.itemType) {
            "ORDER_PRICE_DETAILS" -> 5
            "CART_PRODUCTS" -> 4
            "SELECT_ADD_ADDRESS" -> 1
            "BANNER" -> 9
            "CTA" -> 16
            "FORMATTED_TEXT" -> 15
            "ORDER_SUCCESS_DETAILS" -> 13
            "ORDER_FAILURE_DETAILS" -> 14
            "OFFER_ASSIGNED_FROM_SPIN" -> 501
            "FREE_COUNSULTATION_CARD" -> {
                // A consultation card that has no data falls back to type 0, so
                // FreeConsultationViewHolder is only created for cards that carry data.
                val data = orderSuccessOrFailureList?.get(position)?.data
                if (data != null) 502 else 0
            }

            "NPS_ORDER_RATING" -> 83
            "MYLO_CASH_EARNINGS" -> 20
            "NOTIFICATION_CARD" -> 165
            "MULTIPLE_ITEMS" -> 11
            "LOADING" -> 12
            else -> 0
        }
    }


    /**
     * Returns 0 for a null list, so RecyclerView never calls the bind paths that dereference the
     * list with !!.
     */
    override fun getItemCount(): Int {

        return if (this.orderSuccessOrFailureList != null) {
            this.orderSuccessOrFailureList!!.size
        } else {
            0
        }
    }

    /**
     * Tests the holder's runtime class in order, and the first match wins. Each branch binds only
     * when the context and the item at that position are non-null; otherwise the holder is left as
     * it was. Holders that match none of the classes fall through to the generic section branch at
     * the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, holderPosition: Int) {

        if (holder is PriceDetailViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                // Hands the holder this adapter as its SectionScrollable before binding; a call
                // through it runs the no-argument smoothScrollToSection below, which targets
                // ORDER_PRICE_DETAILS.
                holder.setSmoothListener(this)
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil,
                    screenType
                )
            }
        } else if (holder is ItemsInCartViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                // Besides the item, this passes the adapter position together with prdCount and
                // positionOfFirstProduct as last computed by setOrderSuccessOrFailureList.
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil,
                    holderPosition,
                    prdCount,
                    positionOfFirstProduct,
                    activity
                )
            }
        } else if (holder is AddEditAddressViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                // dataManager and orderId go to the address strip holder along with the item.
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    dataManager,
                    orderId
                )
            }
        } else if (holder is FormattedTextViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!
                )
            }
        } else if (holder is OrderSuccessViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
        } else if (holder is OrderFailureViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
        } else if (holder is VerticalCTAViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil,
                )
            }
        } else if (holder is TrustStripViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                // orderId is set on the holder before bindDataView runs, so it is already in place
                // during the bind.
                holder.orderId = orderId
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!
                )
            }
        } else if (holder is LoadingViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                // The loading holder does not receive the item; the item check above only decides
                // whether binding happens at all.
                holder.bindDataView(
                    context!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
        } else if (holder is OfferAssignedForSpinViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(context!!, orderSuccessOrFailureList?.get(holderPosition)!!)
            }
        } else if (holder is FreeConsultationViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil
                )
            }
        } else if (holder is NPSOrderSuccessRatingViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    context!!,
                    orderSuccessOrFailureList?.get(holderPosition)!!,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil,
                    dataManager,
                    orderId,
                    screenType,
                    holderPosition
                )
            }
        } else if (holder is EarnXCashViewHolder) {
            if (context != null && orderSuccessOrFailureList != null && orderSuccessOrFailureList?.get(
                    holderPosition
                ) != null
            ) {
                holder.bindDataView(
                    orderSuccessOrFailureList?.get(holderPosition)!!
                )
            }
        } else if (holder is NotificationCardViewHolder) {
            if (context != null && orderSuccessOrFailureList != null) {
                if (orderSuccessOrFailureList?.get(holderPosition) != null) {
                    // A new NotificationPermissionManager is built on every bind from the shared
                    // preferences and analytics helpers. The item itself is only checked for null
                    // and is not passed on.
                    val notificationPermissionManager = NotificationPermissionManager(
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil
                    )
                    holder.bind(
                        context!!,
                        "order_success",
                        notificationPermissionManager,
                    )
                }
            }

        } else if (orderSuccessOrFailureList!![holderPosition].generalItem != null && orderSuccessOrFailureList!![holderPosition].generalItem!!.isGeneralItem == true) {
            // If type 11 has not already created it, the general adapter is built here from this
            // item's itemName, id and position, using a fresh EventsData. Later sections reuse it,
            // so these header values come from the first section bound.
            if (generalMainAdapter == null) {
                if (context != null) {
                    generalMainAdapter =
                        GeneralMainAdapter(
                            data = arrayListOf(),
                            screenName = "order_success",
                            isPersonalFragment = false,
                            isNested = false,
                            sectionName = orderSuccessOrFailureList?.get(holderPosition)?.itemName
                                ?: "",
                            sectionId = orderSuccessOrFailureList?.get(holderPosition)?.id
                                ?: "",
                            sectionPosition = holderPosition,
                            showHeader = true,
                            isForFilterFragment = false,
                            isMultipleItem = false,
                            isGeneralActivity = false,
                            eventsData = EventsData(),
                            openPopUpListener = openPopUpListener,
                            sharedPreferencesUtil = sharedPreferencesUtil,
                            isFromKeyboard = false,
                            viewPagerListener = viewPagerListener,
                            parentKey = "order_success",
                            fragmentManager = fragmentManager,
                            className = "OrderSuccessOrFailureAdapter"
                        )
                }
            }
            // Wraps this one section in a new list and makes it the general adapter's entire data
            // before binding position 0. The shared adapter therefore only ever holds the most
            // recently bound section: binding sections 3 and then 7 leaves it holding section 7's
            // data.
            val arrayList = ArrayList<ResponseGeneralData>()
            arrayList.add(orderSuccessOrFailureList!![holderPosition].generalItem!!)
            generalMainAdapter?.setList(arrayList)
            generalMainAdapter?.onBindViewHolder(holder, 0)
        }
    }

    /**
     * Each numeric case must match a value produced by getItemViewType; most inflate a data
     * binding layout with attachToRoot false and wrap it in the matching holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: LayoutSelectedAddressStripBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_selected_address_strip,
                        parent,
                        false
                    )
                AddEditAddressViewHolder(binding)
            }
            4 -> {
                val binding: LayoutCartItemsSectionBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_cart_items_section,
                        parent,
                        false
                    )
                ItemsInCartViewHolder(binding)
            }
            5 -> {
                val binding: LayoutPriceDetailsSectionBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_price_details_section,
                        parent,
                        false
                    )
                PriceDetailViewHolder(binding)
            }
            9 -> {
                val binding: LayoutCartAndOrdersummaryTrustStripBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_cart_and_ordersummary_trust_strip,
                        parent,
                        false
                    )
                TrustStripViewHolder(binding)
            }
            13 -> {
                val binding: LayoutOrderSuccessSectionBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_order_success_section,
                        parent,
                        false
                    )
                OrderSuccessViewHolder(binding)
            }
            14 -> {
                val binding: LayoutOrderFailureSectionBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_order_failure_section,
                        parent,
                        false
                    )
                OrderFailureViewHolder(binding)
            }
            15 -> {
                val binding: LayoutFormatedTextSectionBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_formated_text_section,
                        parent,
                        false
                    )
                FormattedTextViewHolder(binding)
            }
            16 -> {
                val binding: LayoutCtaListSectionBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_cta_list_section,
                        parent,
                        false
                    )
                VerticalCTAViewHolder(binding)
            }
            12 -> {
                // The loading row is inflated as a plain View without data binding, and its holder
                // takes that View directly.
                val loadingView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_loading_order_success_and_failure,
                    parent,
                    false
                )
                LoadingViewHolder(loadingView)
            }
            501 -> {
                val binding: ItemOfferAssignedForSpinBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_offer_assigned_for_spin,
                        parent,
                        false
                    )
                OfferAssignedForSpinViewHolder(binding)
            }

            502 -> {
                val binding: ViewOrderSuccessConsultationFreeServiceBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_order_success_consultation_free_service,
                        parent,
                        false
                    )
                FreeConsultationViewHolder(binding)
            }

            83 -> {
                val binding: ItemOrderSuccessNpsRatingBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_order_success_nps_rating,
                        parent,
                        false
                    )
                NPSOrderSuccessRatingViewHolder(binding)
            }

            20 -> {
                val binding: LayoutYouWillEarnXCashStripBindingImpl =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_you_will_earn_x_cash_strip,
                        parent,
                        false
                    )
                EarnXCashViewHolder(binding)
            }

            165 -> {
                // This layout is inflated normally and then attached through the binding class's
                // bind() rather than through DataBindingUtil.inflate.
                val binding: ViewAllowNotificationCardBinding =
                    ViewAllowNotificationCardBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.view_allow_notification_card, parent, false)
                    )
                NotificationCardViewHolder(binding)
            }

            11 -> {
                // Creates the shared general adapter if neither path has built it yet. If the
                // context is null at this point, the general adapter stays null and the !! call
                // below throws.
                if (generalMainAdapter == null) {
                    eventsData.subTabScreenName = screenType
                    if (context != null) {
                        generalMainAdapter =
                            GeneralMainAdapter(
                                data = arrayListOf(),
                                screenName = "order_success",
                                isPersonalFragment = false,
                                isNested = false,
                                sectionName = "order_success",
                                sectionId = "",
                                sectionPosition = 0,
                                showHeader = true,
                                isForFilterFragment = false,
                                isMultipleItem = false,
                                isGeneralActivity = false,
                                eventsData = eventsData,
                                openPopUpListener = openPopUpListener,
                                sharedPreferencesUtil = sharedPreferencesUtil,
                                isFromKeyboard = false,
                                viewPagerListener = viewPagerListener,
                                parentKey = "order_success",
                                fragmentManager = fragmentManager,
                                className = "OrderSuccessOrFailureAdapter"
                            )
                    }

                }
                // The general adapter uses its own view type numbering
                generalMainAdapter!!.onCreateViewHolder(parent, ViewTypeRegistry.viewTypeMap[viewType]!!)
            }
            else -> {
                // Type 0 and any value not listed above get a plain content view. Its data is
                // bound through the generic section branch of onBindViewHolder.
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(inflate)
            }
        }
    }

    /**
     * For each visible position inside the list, logs a one-time impression for cart products, the
     * rating card and the consultation card; other section types are ignored. Because the try
     * encloses the whole loop, the first exception is reported to Crashlytics and the positions
     * after it are not processed.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        try {
            var index = 0
            while (index < visiblePositions.size) {
                val value = visiblePositions[index]
                // Positions at or beyond the list size are skipped. A negative position passes
                // this test, so get then throws, and the catch below handles it; a null list also
                // throws here through !!.
                if (orderSuccessOrFailureList?.size!! > value) {
                    val section = orderSuccessOrFailureList!![value]
                    when (section.itemType) {
                        "CART_PRODUCTS" -> {
                            if (!impressionFiredForItemsInCart) {
                                val bundle = Bundle()
                                val ids = java.util.ArrayList<String>()
                                // A CART_PRODUCTS section with null products throws here, and the
                                // exception is caught below.
                                if (section.products!!.size > 0) {
                                    for (banner in section.products!!) {
                                        ids.add(banner.id.toString())

                                        if ((banner.itemType ?: "") == "CART_PRODUCT_MINI") {
                                            if((banner.cta ?: "").isNotEmpty()){
                                                bundle.putString("section_name", "expert_card_with_bundle")
                                            }
                                        }
                                        else{
                                            bundle.putString("section_name",banner.itemType)
                                        }
                                        // Logs a separate delivery estimate impression for each
                                        // product whose estimatedDeliveryTime is non-empty, using
                                        // a new bundle for each product.
                                        val bundle3 = Bundle()
                                        if(!(banner.estimatedDeliveryTime.isNullOrEmpty())) {
                                            bundle3.putString("card_ids", banner.id)
                                            bundle3.putString("section_name", section?.heading)
                                            bundle3.putString("screen_name", "order_success")
                                            bundle3.putString("card_name", banner.estimatedDeliveryTime.toString())
                                            bundle3.putInt("section_position", value)
                                            firebaseAnalyticsUtil?.logEvent(
                                                "impression_edd_card",
                                                bundle3
                                            )
                                        }
                                    }
                                }

                                // The ids are sent as the list's string form; for example, ids
                                // "12" and "15" become "[12, 15]".
                                bundle.putString("card_ids", ids.toString())
                                bundle.putString("section_name", section?.heading)
                                bundle.putString("screen_name", "order_success")

                                bundle.putInt("section_position", value)
                                firebaseAnalyticsUtil?.logEvent(
                                    "impression_section_in_order_success",
                                    bundle
                                )
                                // Set only after the event is logged, so the section scrolling out
                                // of view and back in does not log it again.
                                impressionFiredForItemsInCart = true
                            }
                        }
                        "NPS_ORDER_RATING" -> {
                            if (!impressionFiredForNPSRating) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "section_name",
                                    "NPS_ORDER_RATING"
                                )
                                bundle.putString("screen_name", "order_success")
                                // Unlike the cart event, this bundle carries no section_position.
                                firebaseAnalyticsUtil?.logEvent(
                                    "impression_section_in_order_success",
                                    bundle
                                )
                                impressionFiredForNPSRating = true
                            }
                        }
                        "FREE_COUNSULTATION_CARD" -> {
                            if (!impressionFiredForFreeConsultInCart) {
                                val bundle = Bundle()
                                bundle.putString("section_name", "FREE_COUNSULTATION_CARD")
                                bundle.putInt("section_position", value)
                                // Logged under the card impression event name rather than the
                                // section impression name used by the two cases above.
                                firebaseAnalyticsUtil?.logEvent(
                                    "impression_card_in_order_success",
                                    bundle
                                )

                                impressionFiredForFreeConsultInCart = true
                            }
                        }
                    }
                }
                ++index
            }
        } catch (e: Exception) {
            // The exception is recorded but not rethrown, so a failed impression pass never
            // reaches the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
     }

    /**
     * Replaces the contents of the held list in place and then recomputes the cart figures. The
     * held list must be non-null, since the loop dereferences it with !!. If changeList is the
     * very list this adapter holds, clear() empties it first and the list ends up empty.
     */
    fun setOrderSuccessOrFailureList(changeList: ArrayList<CartAndOrderSummaryItem>) {
        if (orderSuccessOrFailureList != null) {
            orderSuccessOrFailureList!!.clear()
        }
        if (orderSuccessOrFailureList != null) {
            orderSuccessOrFailureList!!.addAll(changeList)
        }
        // As written, the first pass of the loop always records its own index, so
        // positionOfFirstProduct becomes 0 for any non-empty list and keeps its previous value for
        // an empty one.
        var firstItemTypePositionFound = false
        prdCount = 0
        for (i in orderSuccessOrFailureList!!.indices) {
            val item = orderSuccessOrFailureList!![i]
            if (firstItemTypePositionFound == false) {
                positionOfFirstProduct = i
                firstItemTypePositionFound = true
            }
            // Adds up the product counts of every CART_PRODUCTS section; for example, sections
            // with 3 and 2 products give prdCount 5.
            if(item.itemType == "CART_PRODUCTS"){
                if(item.products!=null && item.products!!.size>0){
                    prdCount += item.products!!.size
                }
            }
        }
        // Rebinding every row is what passes the new prdCount and positionOfFirstProduct on to the
        // cart holders.
        notifyDataSetChanged()
    }


    /**
     * Gets the activity from the weak reference and acts only when it is an
     * OrderSuccessOrFailureActivity. It then asks that activity's adapter to scroll its
     * RecyclerView to the price details section; if the activity has been collected or is of
     * another type, nothing happens.
     */
    override fun smoothScrollToSection() {
        if (activity != null) {
            val activity: Activity? = activity.get()
            if (activity != null) {
                if (activity is OrderSuccessOrFailureActivity) {
                    (activity as OrderSuccessOrFailureActivity).orderSuccessOrFailureAdapter.smoothScrollToSection(
                        "ORDER_PRICE_DETAILS",
                        (activity as OrderSuccessOrFailureActivity).rvOrderSuccessOrFailure
                    )
                }
            }
        }
    }

    /**
     * Scans the list in order while counting positions, starts one smooth scroll to the first item
     * whose itemType matches, and returns. For the list [ORDER_SUCCESS_DETAILS, CART_PRODUCTS,
     * ORDER_PRICE_DETAILS] and the type ORDER_PRICE_DETAILS, the target is 2. No match means no
     * scroll. The list, the context and the RecyclerView's layoutManager must all be non-null.
     */
    fun smoothScrollToSection(sectionType: String, rvOrderSuccessOrFailure: RecyclerView) {
        var position = 0
        var item: CartAndOrderSummaryItem
        val iterator: Iterator<*> = orderSuccessOrFailureList!!.iterator()
        while (iterator.hasNext()) {
            item = iterator.next() as CartAndOrderSummaryItem
            if (item.itemType == sectionType) {
                val smoothScroller: RecyclerView.SmoothScroller =
                    ConfigurableSmoothScroller(context!!, 0)
                smoothScroller.targetPosition = position
                rvOrderSuccessOrFailure.layoutManager!!.startSmoothScroll(smoothScroller)
                return
            }
            ++position
        }
    }

    /**
     * Fills a DisplayMetrics from the activity's default display and returns its width in pixels.
     * If the activity has already been collected, the metrics are never filled and the result is
     * 0.
     */
    fun widthOfTheScreen(): Int {
        val displayMetrics = DisplayMetrics()
        if (activity != null) {
            val activity = activity.get()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        return displayMetrics.widthPixels
    }
}
