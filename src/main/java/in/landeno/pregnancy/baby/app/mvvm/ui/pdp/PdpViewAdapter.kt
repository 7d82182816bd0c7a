/*
 * Drives a RecyclerView of product-detail cards. Each PdpCardsData in mainList is mapped from its
 * itemType string to an integer view type, inflated into a matching holder, and bound with shared
 * context, preferences, fragment manager and listeners. Card types that belong to the general feed
 * are created and bound through one lazily built GeneralMainAdapter, which is handed a single card
 * at a time. addItems diffs and replaces the list and fires "served" analytics for every card. The
 * host reports visible positions to handleVisibleSection, which fires one-time "impression"
 * events. Bound holders are kept by position in hashMap so that late discussion, cart and video
 * updates can reach them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.dispatch9.TaskDispatcher
import com.google.protobuf.StaticHelpers
import registry.ViewTypeRegistry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PDPCollapsibleWidget
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperDiffCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BulletTextItemPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackOptionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServicesViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoNewViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageProductFeaturesMainViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicTrustReviewStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicUserAssesMentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnersViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ComboVariantOptionPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ComboVariantOptionPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageGifPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageTitlePdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MainVariantOptionPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ManufaturingDetailViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDP360_ARView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPAddToCartStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPVideosViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleOuterViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpDiscussionOuterViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpTrustFactorViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpTrustFactorViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductInfoPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductIntroPriceDetailsV1PdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductIntroPriceDetailsV2PdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductPriceDetailsPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.RatingCompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.RatingTopPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ServiceLocationViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.VariantOptionSelectListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpScrollListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener as PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.LoaderViewHolders
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern
import app.databinding.RequestCallbackBinding as ClinicCallbackStripBinding
import app.databinding.ClinicListOtherServicesBinding
import app.databinding.ItemClinicPackageInfoViewBinding as ItemClinicPackageInfoViewBinding
import app.databinding.ItemClinicPackageMainProductFeaturesRecyclerviewBinding as ItemClinicPackageMainProductFeaturesRecyclerviewBinding
import app.databinding.ItemClinicPakageInfoNewViewBinding as ItemClinicPakageInfoNewViewBinding
import app.databinding.ItemClinicTrustReviewStripViewBinding as ItemClinicTrustReviewStripViewBinding
import app.databinding.ItemClinicUserAssesmentBinding as ItemClinicUserAssesmentBinding
import app.databinding.ItemClinicListOfMyloVerifiedPartnersBinding as ItemClinicVerifiedPartnersListBinding
import app.databinding.ItemCoinEarningsBinding as ItemCoinEarningsBinding
import app.databinding.ItemCoinEarningsNewBinding as ItemCoinEarningsNewBinding
import app.databinding.ItemHaveQuestionViewBindingImpl
import app.databinding.ItemManufaturingDetailBindingImpl
import app.databinding.ItemPdpAddtocartStripBindingImpl
import app.databinding.ItemPdpAvailableOffersBindingImpl
import app.databinding.ItemPdpBulletBindingImpl
import app.databinding.ItemPdpCompatibilityBindingImpl
import app.databinding.ItemPdpDiscussionOuterBindingImpl
import app.databinding.ItemPdpGifImageBinding
import app.databinding.ItemPdpImageTitleBindingImpl
import app.databinding.ItemPdpIntroOfferV1BindingImpl
import app.databinding.ItemPdpIntroOfferV2BindingImpl
import app.databinding.ItemPdpProductInfoBindingImpl
import app.databinding.ItemPdpProductPriceDetailsBindingImpl
import app.databinding.ItemPdpRatingCompatibilityBindingImpl
import app.databinding.ItemPdpRatingTopBindingImpl
import app.databinding.ItemPdpServiceLocationBindingImpl
import app.databinding.ItemPdpTrustFactorBindingImpl
import app.databinding.ItemPdpVariantOptionMainBindingImpl
import app.databinding.ItemPdpVideosViewBindingImpl
import app.databinding.ItemPdpComboVariantsBinding as ItemProductComboOptionsBinding
import app.databinding.ItemPdpComboNewVariantsBinding as ItemProductComboOptionsNewBinding
import app.databinding.ItemPdp360ArViewBinding as PDP360ARViewBinding
import app.databinding.ViewBundleRvOuterItemBindingImpl as PostItemBinding
import app.databinding.ViewTrustFactorNewBinding
import app.databinding.ViewTrustFactorBindingImpl

/**
 * Build this adapter with the nine-argument constructor and call setFragmentManager before the
 * list is first laid out. Many holders, and the shared GeneralMainAdapter, read className and
 * fragmentManager, and only those calls assign them. The adapter passes itself as the callback
 * object to holders and to GeneralMainAdapter. Its callbacks onVariantOptionCLicked,
 * scrollToPosition, setBuyNowCTAData and setAddToCartCTAData forward to listener, so they reach
 * the host only after setListener has been called; until then they do nothing.
 */
class PdpViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater, TabPositionListener, GeoPopupLoader, SubStageListener,
    VariantOptionSelectListener, ScrollPositionListener, PdpScrollListener, ScrollPositionCallback, PopUpDataClickListener,
    ItemUpdateCallback, BottomCtaCallback {
    /**
     * The cards in display order, where adapter position equals the index in this list. Only
     * addItems, clearItems and updateData change it, so getItemCount is always its size, and every
     * bind and view-type lookup indexes into it directly.
     */
    private var mainList: ArrayList<PdpCardsData> = ArrayList<PdpCardsData>()
    private lateinit var context: Context
    /**
     * The last holder bound at each adapter position, written at the end of every
     * onBindViewHolder. Entries are overwritten when a position is bound again but are never
     * removed, so a recycled holder can stay listed under an old position. setPDPDiscussions
     * searches this map, and setHashMap can replace it with a map the host owns.
     */
    private var hashMap: HashMap<Int, RecyclerView.ViewHolder> = HashMap<Int, RecyclerView.ViewHolder>()
    /**
     * Holds "0" until the constructor or setProductID sets it. It is passed to the info,
     * discussion, variant and partner holders at bind time. It is copied into eventsData only
     * once, when the general adapter is first built in onCreateViewHolder.
     */
    private var productID: String = "0"
    private var flagTextData: ProdFlagData? = null
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var dataManager: ApiService
    private var pdpReviewData: PDPReviewResponse = PDPReviewResponse()
    private var pdpDiscussion: PDPDiscussionResponse = PDPDiscussionResponse()
    private var listener: PdpBottomCtaView? = null
    private var clinicListener: PdpVariantCallbacks? = null
    private var showCallBackPopuplListener: StripDataCallback? = null
    private var smoothScrollToCallbackOptionListener: PdpSectionMarker? = null
    private var requestCallbackOptionListeners: PdpPriceMarker? = null
    private var checkIsAssesmentDoneListener: PdpEventMarker? = null
    /**
     * Assigned once in init from the TaskDispatcher singleton and never reassigned, so every later
     * read, including getFirebaseConfig, sees the config that existed when the adapter was built.
     */
    private val firebaseConfig: FirebaseConfig
    /**
     * Its collapsibleAPlus and collapsibleAPlusPlus flags decide whether fireServedEvents reports
     * each A-plus widget as "collapsed" or "expanded".
     */
    private val pdpCollapsibleWidget: PDPCollapsibleWidget
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var servedGeneralItemsIds = ArrayList<String>()
    /**
     * Ids of general MULTIPLE_ITEMS cards whose impression event has fired. handleVisibleSection
     * adds to it so each id fires once. fireServedEvents also checks this list and skips a card
     * whose id is already here, so a card already seen is not reported as served on a later
     * addItems.
     */
    private var impressionGeneralItemsIds = ArrayList<String>()
    /**
     * Ids of general BANNER cards whose impression event has fired. It is kept apart from the
     * multi-item list, so a banner and a multi-item card with the same id each fire once.
     */
    private var impressionGeneralBannerItemsIds = ArrayList<String>()
    private var videoSectionVisible = false

    /**
     * These three gallery fields are set by setProductGalleryData and setPDPReviews.
     * isUserReviewListAdded also has its own setter and getter for the host.
     */
    private var showProductGalleryUx = false
    private var isUserReviewListAdded = false
    private var isReviewImageListNotAvailable = false

    private var productGalleryTabs: GalleryData? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null

    /**
     * One flag per impression event. handleVisibleSection sets a flag the first time it sees the
     * matching card and never clears it, so each event fires at most once for the life of the
     * adapter, even across addItems. Some flags are shared by several item types, so the first of
     * those types to become visible suppresses the events of the others.
     */
    private var impressionEarningCoinEventFired = false
    private var impressionPDPComboEventFired = false
    private var impressionDiscussionSectionEventFired = false
    /**
     * The overallPosition of the last A-plus widget whose is_policy is "1" in the latest
     * fireServedEvents pass. It stays 0 if no such widget exists, and it is handed to
     * PdpTrustFactorViewHolder on bind.
     */
    private var returnPolicySectionPosition = 0
    private var pdpBannerCauroselPosition = 0
    private var impressionImageCarouselPDPEventFired = false
    private var impressionReviewSectionEventFired = false
    private var impressionPriceDetailsEventFired = false
    private var impressionTrustFactorEventFired = false
    private var impressionAvailableOffersEventFired = false
    private var impressionPDPVarientsEventFired = false
    private var impressionEarnCoinBannerEventFired = false
    private var impressionClinicCallbackOptionsEventFired = false
    private var impressionClinicCallbackStripEventFired = false
    private var impressionClinicPackageInfoEventFired = false
    private var impressionClinicPackageMainProductFeaturesEventFired = false
    private var impressionClinicTrustStripEventFired = false
    private var impressionClinicVerifiedPartnersEventFired = false
    private var impressionClinicUserAsssementEventFired = false
    private var impressionOtherServiceEventFired = false
    private var impressionBundleEventFired = false
    private var impression360EventFired = false
    /**
     * fireServedEvents runs on every addItems. These flags limit the carousel, geo-check, GIF and
     * price served events to one firing per adapter. Served events for the other card types fire
     * again on each addItems.
     */
    private var servedImageCarouselPDPEventFired = false
    private var servedServiceLocationPDPEventFired = false
    private var servedImageGifPDPEventFired = false
    private var servedPriceEvent = false
    /**
     * The number of widgets whose served event fired in the last PDP_A_PLUS_WIDGETS card walked.
     * It is subtracted when addToCartPos is computed, so the widgets card must come before the
     * add-to-cart strip in mainList to be counted in the same pass.
     */
    private var aPlusWidgetsSize = 0

    /**
     * Created on demand by whichever general-item path runs first. subTabScreenName and productId
     * are set only when onCreateViewHolder builds the general adapter; if onBindViewHolder builds
     * it first, they stay unset.
     */
    private var eventsData: EventsData? = null
    /**
     * A single instance serves every general card type, for both view creation and binding. Its
     * list is replaced with one element on each general bind, so it keeps no state about mainList.
     */
    private var generalMainAdapter: GeneralMainAdapter? = null
    /**
     * The most recently bound exo player and YouTube holders. They are used for autoplay, for
     * pausing in handleVisibleSection and pauseResources, and for release in resetResources.
     * Earlier players are no longer reachable once a newer one is bound.
     */
    private var generalExoPlayerView: GeneralExoPlayerView? = null
    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null
    /**
     * This lateinit field must be set, through setFragmentManager or directly, before any price,
     * variant, trust-factor, bundle or general card is bound, and before a popup is shown;
     * otherwise the access throws.
     */
    lateinit var fragmentManager: FragmentManager
    /**
     * showSize and listType are passed unchanged to ClinicVerifiedPartnersViewHolder on each bind,
     * so a change takes effect only when that card is bound again.
     */
    private var showSize: Int = 2
    var listType = "HALF LIST"
    /**
     * addItems resets this to true. The host reads and clears it through isViewAnimate and
     * setViewAnimate.
     */
    private var isViewAnimate = true
    private var bannerImageList: ArrayList<String> = ArrayList<String>()
    private var userReviewImageList: ArrayList<PDPReviewImages> = ArrayList<PDPReviewImages>()
    /**
     * The last holder created for code 26. shakePackageOption and setGoToCartVisibility act on it
     * without needing a position.
     */
    private var mainVariantHolder: MainVariantOptionPdpViewHolder? = null
    /**
     * Copied into the variant and add-to-cart strip holders each time they bind, so a change that
     * is not pushed to the holder shows only after a rebind.
     */
    private var isGoToCartVisible = false
    private var pdpAddToCartStripViewHolder: PDPAddToCartStripViewHolder? = null
    private var clinicVerifiedPartnersViewHolder: ClinicVerifiedPartnersViewHolder? = null
    private var clinicUserAssesMentViewHolder: ClinicUserAssesMentViewHolder? = null
    /**
     * The list position of the add-to-cart strip, computed in fireServedEvents. A value of -1
     * means no strip card has been walked. handleStripSection and setAddToCardClicked both depend
     * on it.
     */
    private var addToCartPos = -1
    /**
     * Holders that need an Activity are bound only while this reference still resolves. The
     * reference itself must be non-null for those card types, because their bind branches use !!.
     */
    private var activity: WeakReference<Activity>? = null
    private var pdpBasicData: PdpBasicData? = null
    private var isFashionReady = false
    private var className: String? = null

    private var spinBottomListener: PdpSpinListener? = null
    private var fireEventForClickSeeReviewListenr: PdpOptionMarker? = null

    /**
     * The primary constructor runs this block before the secondary constructor's body, so both
     * ways of building the adapter load the remote config. The cast requires TaskDispatcher's
     * target to be a FirebaseConfig at that moment.
     */
    init {
        firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
        pdpCollapsibleWidget = firebaseConfig.pdpCollapsibleWidget
    }

    constructor(
        contexts: Context,
        sharedPreferencesUtil: SharedPreferencesUtil,
        productID: String,
        dataManager: ApiService,
        pdpBasicData: PdpBasicData?,
        activity: WeakReference<Activity>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isFashionReady: Boolean,
        className: String
    ) : this() {
        // A FragmentContextWrapper is unwrapped so the stored context is its base. Only this
        // constructor sets context, prefs and dataManager; an adapter built with the no-argument
        // one leaves these lateinit fields unset, and binding would throw.
        if (contexts is FragmentContextWrapper) {
            this.context = contexts.baseContext
        } else {
            this.context = contexts
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.productID = productID
        this.dataManager = dataManager
        this.pdpBasicData = pdpBasicData
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isFashionReady = isFashionReady
        this.className = className
    }


    /**
     * Maps each integer code from getItemViewType to a holder. Any code without a branch gets
     * DefaultPdpViewHolder; that includes 0 (empty or unknown itemType), 1 (PDP_IMAGES_CAROUSEL)
     * and 15 (EARN_COIN_BANNER). Three branches also store the new holder in a field so that later
     * calls can reach it without a position: code 26 in mainVariantHolder, 262 in
     * pdpAddToCartStripViewHolder and 50 in clinicVerifiedPartnersViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These codes belong to the general feed. They are translated through
            // ViewTypeRegistry.map into the general adapter's own codes, and a code missing from
            // that map throws on the !!. The first such card builds the shared GeneralMainAdapter,
            // which reads fragmentManager and className!!, so both must already be set.
            8, 11, 12, 13, 14, 16, 17, 20, 21, 22, 23, 24, 25, 55, 56, 69, 70, 71 -> {
                run {
                    if (eventsData == null) {
                        eventsData = EventsData()
                    }
                    if (generalMainAdapter == null) {
                        eventsData?.subTabScreenName = "pdp"
                        eventsData?.productId = productID
                        generalMainAdapter = GeneralMainAdapter(
                            ArrayList<ResponseGeneralData>(),
                            "pdp",
                            false,
                            false,
                            "pdp",
                            "",
                            0,
                            true,
                            false,
                            false,
                            false,
                            eventsData!!,
                            this,
                            sharedPreferencesUtil,
                            false,
                            this,
                            "pdp",
                            fragmentManager,
                            null,
                            null,
                            false,
                            false,
                            className!!
                        )
                        // The adapter registers itself as the general adapter's PDP listener, so
                        // events from general holders come back through this class's callbacks.
                        generalMainAdapter?.setPdpListener(this)
                    }
                    // The holder this returns is one of the general adapter's classes and matches
                    // none of the PDP holder checks in onBindViewHolder. That is why it is bound
                    // in the else branch there, through generalMainAdapter.
                    generalMainAdapter!!.onCreateViewHolder(parent, ViewTypeRegistry.map[viewType]!!)
                }
            }

            27 -> PdpTrustFactorViewHolder(
                DataBindingUtil.inflate<ViewTrustFactorBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_trust_factor, parent, false)
            )


            261 -> PdpTrustFactorViewHolderNew(
                DataBindingUtil.inflate<ViewTrustFactorNewBinding>(LayoutInflater.from(parent.context), R.layout.view_trust_factor_new, parent, false)
            )


            2 -> ProductInfoPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpProductInfoBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_product_info, parent, false)
            )

            3 -> ProductPriceDetailsPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpProductPriceDetailsBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_product_price_details, parent, false)
            )

            6 -> BulletTextItemPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpBulletBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_bullet, parent, false)
            )

            7 -> ImageTitlePdpViewHolder(
                DataBindingUtil.inflate<ItemPdpImageTitleBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_image_title, parent, false)
            )

            53 -> {
                ProductIntroPriceDetailsV1PdpViewHolder(
                    DataBindingUtil.inflate<ItemPdpIntroOfferV1BindingImpl>(LayoutInflater.from(
                            parent.context
                        ), R.layout.item_pdp_intro_offer_v1, parent, false)
                )
            }

            54 -> {
                ProductIntroPriceDetailsV2PdpViewHolder(
                    DataBindingUtil.inflate<ItemPdpIntroOfferV2BindingImpl>(LayoutInflater.from(
                            parent.context
                        ), R.layout.item_pdp_intro_offer_v2, parent, false)
                )
            }

            4 -> RatingCompatibilityPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpRatingCompatibilityBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_rating_compatibility, parent, false)
            )


            35 -> RatingTopPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpRatingTopBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_rating_top, parent, false)
            )

            36 -> {
                run {
                    CompatibilityPdpViewHolder(
                        DataBindingUtil.inflate<ItemPdpCompatibilityBindingImpl>(LayoutInflater.from(
                                parent.context
                            ), R.layout.item_pdp_compatibility, parent, false)
                    )
                }
            }

            30 -> ServiceLocationViewHolder(
                DataBindingUtil.inflate<ItemPdpServiceLocationBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_service_location, parent, false)
            )

            37 -> CoinEarningViewholder(
                ItemCoinEarningsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            51 -> CoinEarningViewholderNew(
                ItemCoinEarningsNewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            38 -> PDPVideosViewHolder(
                DataBindingUtil.inflate<ItemPdpVideosViewBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_pdp_videos_view, parent, false)
            )


            34 -> ManufaturingDetailViewHolder(
                DataBindingUtil.inflate<ItemManufaturingDetailBindingImpl>(LayoutInflater.from(
                        parent.context
                    ), R.layout.item_manufaturing_detail, parent, false)
            )


            31 -> ImageGifPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpGifImageBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_gif_image, parent, false)
            )

            26 -> {
                run {
                    val holder = MainVariantOptionPdpViewHolder(
                        DataBindingUtil.inflate<ItemPdpVariantOptionMainBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_variant_option_main, parent, false)
                    )

                    // Only the newest variant holder is kept. If two variant cards exist,
                    // shakePackageOption and setGoToCartVisibility reach only the one created
                    // later.
                    mainVariantHolder = holder
                    holder
                }
            }
            32 -> ComboVariantOptionPdpViewHolder(
                ItemProductComboOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            260 -> ComboVariantOptionPdpViewHolderNew(
                ItemProductComboOptionsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            33 -> AvailableOffersPdpViewHolder(
                DataBindingUtil.inflate<ItemPdpAvailableOffersBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_available_offers, parent, false)
            )


            // Code 52 reuses the layout and binding class of code 33 but wraps it in a different
            // holder class. onBindViewHolder tells the two apart by that class and gives only the
            // new one a position, dataManager and the spin listener.
            52 -> AvailableOffersPdpViewHolderNew(
                DataBindingUtil.inflate<ItemPdpAvailableOffersBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_available_offers, parent, false)
            )

            256 -> PdpBundleOuterViewHolder(
                DataBindingUtil.inflate<PostItemBinding>(LayoutInflater.from(parent.context), R.layout.view_bundle_rv_outer_item, parent, false)
            )
            19 -> {
                PdpDiscussionOuterViewHolder(
                    DataBindingUtil.inflate<ItemPdpDiscussionOuterBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_discussion_outer, parent, false)
                )
            }
            28 -> LoaderViewHolders(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_loader, parent, false), false,
                false
            )


            262 -> {
                val holder = PDPAddToCartStripViewHolder(
                    DataBindingUtil.inflate<ItemPdpAddtocartStripBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_addtocart_strip, parent, false)
                )

                // The strip holder is stored so that setAddToCardClicked can update its cart flag.
                // Only one strip is tracked.
                pdpAddToCartStripViewHolder = holder
                holder
            }

            // Codes 45 and 50 both produce ClinicVerifiedPartnersViewHolder and bind through the
            // same branch. Only the code-50 (CLINIC_HOSPITALS) holder is stored, so showAnimation
            // reaches only that card.
            45 -> {
                run {
                    ClinicVerifiedPartnersViewHolder(
                        ItemClinicVerifiedPartnersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
            }
            44 -> ClinicUserAssesMentViewHolder(
                ItemClinicUserAssesmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            255 -> {
                val holder = PDP360ARViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Returning here leaves onCreateViewHolder directly; the result is the same as the
                // when-expression value used by the other branches.
                return PDP360_ARView(holder)
            }
            50 -> {
                run {
                    val holder = ItemClinicVerifiedPartnersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    clinicVerifiedPartnersViewHolder = ClinicVerifiedPartnersViewHolder(holder)
                    return clinicVerifiedPartnersViewHolder!!
                }
            }
            41 -> {
                ClinicTrustReviewStripViewHolder(
                    ItemClinicTrustReviewStripViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            42 -> ClinicCallbackOptionViewHolder(
                DataBindingUtil.inflate<ItemHaveQuestionViewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_have_question_view, parent, false)
            )
            43 -> ClinicCallbackStripViewHolder(
                ClinicCallbackStripBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            39 -> ClinicPackageInfoViewHolder(ItemClinicPackageInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            259 -> ClinicPackageInfoNewViewHolder(
                ItemClinicPakageInfoNewViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            40 -> ClinicPackageProductFeaturesMainViewHolder(
                ItemClinicPackageMainProductFeaturesRecyclerviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            46 -> {
                ClinicOtherServicesViewHolder(ClinicListOtherServicesBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            else -> run {
                // Any code without a dedicated branch gets this holder, and onBindViewHolder binds
                // it from the card at that position.
                DefaultPdpViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_default, parent, false)
                )
            }
        }
    }

    /**
     * Chooses how to bind by the holder's class, not by view type, so codes that share a holder
     * class bind the same way. Every branch reads mainList at position. Several use !! on
     * firebaseAnalyticsUtil, activity, pdpBasicData or className, so each of these must be
     * non-null whenever a card that needs it is present. After any branch, including one that
     * binds nothing, the holder is recorded in hashMap under position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is ProductInfoPdpViewHolder -> run {
                // pdpBasicData!! means an info card can be bound only when the constructor
                // received non-null basic data.
                holder.bindView(
                    mainList.get(position), context, productID, pdpBasicData!!, flagTextData
                )
            }

            is ProductPriceDetailsPdpViewHolder -> holder.bindView(mainList.get(position), context, fragmentManager, sharedPreferencesUtil)
            is ProductIntroPriceDetailsV1PdpViewHolder -> holder.bindView(mainList.get(position), fragmentManager)
            is ProductIntroPriceDetailsV2PdpViewHolder -> holder.bindView(mainList.get(position), context, fragmentManager)
            is RatingCompatibilityPdpViewHolder -> {
                holder.bindView(mainList.get(position), firebaseAnalyticsUtil!!)
                holder.listener = this
            }
            is RatingTopPdpViewHolder -> {
                holder.bindView(mainList.get(position), context, firebaseAnalyticsUtil!!)
                holder.listener = this
            }
            is CompatibilityPdpViewHolder -> {
                var isTrustFactorAvailable = false
                // Reads the card after this one to learn whether a trust-factor card (either
                // version) follows it. This card therefore must not be last in mainList, because
                // get(position + 1) throws at the end of the list.
                // So the read is made only when a card follows; for the last card the flag stays false.
                if (position + 1 < mainList.size) {
                    if (null != mainList.get(position + 1) && null != mainList.get(position + 1).itemType && mainList.get(position + 1).itemType.length > 0) {
                        if (mainList.get(position + 1).itemType.equals("PDP_TRUST_FACTOR") || mainList.get(position + 1).itemType.equals("PDP_TRUST_FACTOR_V2")) {
                            isTrustFactorAvailable = true
                        }
                    }
                }
                holder.bindView(mainList.get(position), context, isTrustFactorAvailable)
                holder.listener = this
            }
            is ServiceLocationViewHolder -> holder.bindView(mainList.get(position))
            is PdpDiscussionOuterViewHolder -> holder.bindView(mainList.get(position), context, pdpDiscussion, productID)
            is MainVariantOptionPdpViewHolder -> {
                // The holder's clinicListener is copied only when one is set, so a null here
                // leaves a recycled holder with whatever listener it already had.
                if (clinicListener != null) {
                    holder.clinicListener = clinicListener!!
                }
                // The cart flag and product id are set before bindView so that the bind renders
                // with the current values. The listener is attached afterwards.
                holder.isGoToCartVisible = isGoToCartVisible
                holder.productId = productID
                // The screen width comes from the weakly held Activity and is 0 if that Activity
                // is gone.
                holder.bindView(mainList.get(position), context, isFashionReady, fragmentManager, sharedPreferencesUtil, widthOfTheScreen())
                holder.listener = this
            }
            is ComboVariantOptionPdpViewHolder -> {
                holder.bindView(mainList.get(position), context)
            }

            is ComboVariantOptionPdpViewHolderNew -> {
                holder.bindView(mainList.get(position))
            }


            is AvailableOffersPdpViewHolder -> {
                holder.bindView(mainList.get(position), firebaseAnalyticsUtil!!, sharedPreferencesUtil)
            }

            is AvailableOffersPdpViewHolderNew -> {
                holder.bindView(mainList.get(position), firebaseAnalyticsUtil!!, sharedPreferencesUtil, dataManager, position, className!!)
                // Set after bindView, and copied even when null, so a recycled holder loses any
                // spin listener that is no longer registered.
                holder.pdpSpinListener = spinBottomListener
            }

            is DefaultPdpViewHolder -> {
                holder.bindView(mainList.get(position))
            }

            is PdpTrustFactorViewHolder -> holder.bindView(
                mainList.get(position),
                context,
                fragmentManager,
                firebaseAnalyticsUtil!!,
                returnPolicySectionPosition
            )
            is PdpTrustFactorViewHolderNew -> holder.bindView(
                mainList.get(position),
                fragmentManager,
                0
            )
            is ImageGifPdpViewHolder -> {
                holder.binView(mainList.get(position), firebaseAnalyticsUtil!!)
            }
            is ManufaturingDetailViewHolder -> {
                holder.binView(mainList.get(position), context)
            }
            is CoinEarningViewholder -> {
                holder.binView(mainList.get(position))
                holder.pdpListener = this
            }

            is CoinEarningViewholderNew -> {
                holder.binView(mainList.get(position), context)
                holder.pdpListener = this
            }

            is PDPVideosViewHolder -> {
                holder.binView(mainList.get(position), position)
            }

            is PDPAddToCartStripViewHolder -> {
                // The listener and cart flag are set whatever the context. The strip receives the
                // card's bottomCtas only when the wrapped base context is a PdpActivityNew;
                // otherwise the holder keeps its previous content.
                holder.listener = this
                holder.isGoToCartVisible = isGoToCartVisible
                if ((context as FragmentContextWrapper).baseContext is PdpActivityNew) {
                    val pdpActivityNew = (context as FragmentContextWrapper).baseContext as PdpActivityNew
                    holder.bindView(mainList.get(position).bottomCtas)
                }
            }

            is ClinicPackageInfoViewHolder -> {
                holder.bindView(mainList.get(position), context, position)
            }

            is ClinicPackageInfoNewViewHolder -> {
                holder.bindView(mainList.get(position), position)
            }

            is ClinicPackageProductFeaturesMainViewHolder -> {
                holder.bindView(mainList.get(position), context, position)
            }

            is ClinicTrustReviewStripViewHolder -> {
                holder.bindView(mainList.get(position), position, listener, fireEventForClickSeeReviewListenr)
            }

            is ClinicCallbackOptionViewHolder -> {
                holder.bindView(
                    mainList.get(position), context, activity!!, position, requestCallbackOptionListeners, sharedPreferencesUtil
                )
            }

            is ClinicCallbackStripViewHolder -> {
                // If the Activity has been collected, the card is left unbound and the holder
                // keeps what it showed before. It is still recorded in hashMap below.
                var mactivity = activity!!.get()
                if (mactivity != null) holder.bindView(mainList.get(position), context, mactivity!!, position, showCallBackPopuplListener)

            }

            is ClinicUserAssesMentViewHolder -> {
                // Stored before the Activity check so that checkUserAssesmentData can reach this
                // holder even when the bind below is skipped.
                clinicUserAssesMentViewHolder = holder
                var mactivity = activity!!.get()
                if (mactivity != null)
                    holder.bindView(
                        mainList.get(position), context, mactivity!!, position, dataManager,
                        smoothScrollToCallbackOptionListener, checkIsAssesmentDoneListener,
                    )
            }

            is ClinicVerifiedPartnersViewHolder -> {
                var mactivity = activity!!.get()
                if (mactivity != null)
                    holder.bindView(
                        mainList.get(position),
                        context,
                        mactivity!!,
                        position,
                        sharedPreferencesUtil,
                        widthOfTheScreen(),
                        productID,
                        showSize,
                        listType
                    )
            }

            is ClinicOtherServicesViewHolder -> {
                var mactivity = activity!!.get()
                if (mactivity != null)
                    holder.bindView(
                        mainList.get(position),
                        context,
                        mactivity!!,
                        position
                    )
            }
            is PDP360_ARView -> {
                var mactivity = activity!!.get()
                if (mactivity != null)
                    holder.bindView(
                        mainList.get(position),
                        context,
                        mactivity!!,
                        position,
                    )
            }
            is PdpBundleOuterViewHolder -> holder.bindView(mainList.get(position), position, fragmentManager, sharedPreferencesUtil, firebaseAnalyticsUtil!!)

            else -> {
                // This branch handles general-feed holders. A card whose generalItem is false and
                // whose holder matched no branch above is not bound at all.
                if (mainList.get(position).generalItem) {
                    if (generalMainAdapter == null) {
                        if (eventsData == null) {
                            eventsData = EventsData()
                        }

                        // When this path builds the shared adapter first, it passes the current
                        // position instead of 0 and does not fill in eventsData's screen name or
                        // product id.
                        generalMainAdapter = GeneralMainAdapter(
                            ArrayList<ResponseGeneralData>(),
                            "pdp",
                            false,
                            false,
                            "pdp",
                            "",
                            position,
                            true,
                            false,
                            false,
                            false,
                            eventsData!!,
                            this,
                            sharedPreferencesUtil,
                            false,
                            this,
                            "pdp",
                            fragmentManager,
                            null,
                            null,
                            false,
                            false,
                            className!!
                        )
                        generalMainAdapter?.setPdpListener(this)
                    }
                    val responseGeneralDatas = ArrayList<ResponseGeneralData>()

                    // The three timer holder types receive this card's position and this adapter
                    // as their timer callback before the bind, so timer callbacks can report which
                    // card they came from.
                    when (holder) {
                        is GeneralTimerMiniViewHolder -> {
                            generalMainAdapter?.communityPosition = position
                            generalMainAdapter?.generalCommunityTimer = this
                        }
                        is GeneralTimerWithCtaViewHolder -> {
                            generalMainAdapter?.communityPosition = position
                            generalMainAdapter?.generalCommunityTimer = this
                        }
                        is GeneralTimerNewOfferViewHolder -> {
                            generalMainAdapter?.communityPosition = position
                            generalMainAdapter?.generalCommunityTimer = this
                        }
                        is YoutubePlayerViewHolder -> {
                            youtubePlayerViewHolder = holder
                        }
                        is GeneralExoPlayerView -> {
                            generalExoPlayerView = holder
                        }
                    }
                    // The general adapter gets a one-element list and is bound at index 0, so it
                    // never sees mainList positions. For example, a BANNER card at position 7 is
                    // bound as item 0 of a list holding only that card's generalItemData. Each
                    // general bind replaces the list again.
                    responseGeneralDatas.add(mainList.get(position).generalItemData)
                    generalMainAdapter!!.list = responseGeneralDatas
                    generalMainAdapter!!.onBindViewHolder(holder, 0)
                }
            }
        }

        // Recorded after the bind, so a lookup through hashMap always finds a holder that has
        // already received its card.
        hashMap[position] = holder


    }

    /**
     * Translates the card's itemType string into the integer code that onCreateViewHolder switches
     * on. An empty itemType falls through to the base implementation, which returns 0, and unknown
     * strings also return 0; both end in DefaultPdpViewHolder. Some strings share a code:
     * DAILY_CHECK_IN and PDP_DISCUSSIONS both give 19, the discussion holder, and
     * DAILY_CHECK_IN_MYLO_CASH gives 55, the same as an AUTO_PLAY_VIDEO card without an exo
     * player.
     */
    override fun getItemViewType(position: Int): Int {
        run {
            if (mainList.get(position).itemType.isNotEmpty()) {
                val itemType = mainList.get(position).itemType
                return when (itemType) {
                    "HEADING" -> {
                        return 13
                    }
                    "BANNER" -> {
                        return 12
                    }
                    "MULTIPLE_ITEMS" -> {
                        // A horizontal card whose lowercased itemName contains "video" gets the
                        // videos holder. For example, "Product Videos" becomes "product videos"
                        // and gives 38, while a vertical card with the same name gives 11. Any
                        // exception in the check is recorded, and the card falls back to 11.
                        try {
                            if (mainList[position].viewType == "HORIZONTAL" &&
                                mainList.get(position).itemName.lowercase(Locale.ROOT).contains("video", false)
                            ) {
                                return 38
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        return 11
                    }
                    "SPECIAL_CARD" -> {
                        return 14
                    }
                    "EARN_COIN_BANNER" -> {
                        return 15
                    }
                    "PRODUCT" -> {
                        return 16
                    }
                    "CATEGORY" -> {
                        return 17
                    }
                    "REVIEW" -> {
                        return 20
                    }
                    "DAILY_CHECK_IN" -> {
                        return 19
                    }
                    "PDP_DISCUSSIONS" -> {
                        return 19
                    }
                    "PDP_IMAGE_GIF" -> {
                        return 31
                    }
                    "PDP_IMAGES_CAROUSEL" -> {
                        return 1
                    }
                    "PDP_INFO" -> {
                        return 2
                    }
                    "PDP_RATING_TOP" -> {
                        return 35
                    }
                    "PDP_MAUFACTURER_DETAILS" -> {
                        return 34
                    }

                    "PDP_PRICE_DETAILS" -> {
                        return 3
                    }
                    "PDP_INTRO_PRICE_DETAILS_V1" -> {
                        return 53
                    }
                    "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        return 54
                    }
                    "PDP_TRUST_FACTOR" -> {
                        return 27
                    }
                    "PDP_TRUST_FACTOR_V2" -> {
                        return 261
                    }
                    "PDP_RATING_COMPATIBILITY" -> {
                        return 4
                    }
                    "PDP_COMPATIBILITY" -> {
                        return 36
                    }
                    "PDP_ANIM_LOADER" -> {
                        return 28
                    }
                    "PDP_SERVICES_GEO_CHECK" -> {
                        return 30
                    }
                    "PDP_COUPON_AVAILABLE" -> {
                        return 33
                    }

                    "PDP_COUPON_AVAILABLE_NEW" -> {
                        return 52
                    }

                    "PDP_BUNDLE" -> {
                        return 256
                    }
                    "SUBSTAGE_SELECTOR" -> {
                        return 22
                    }
                    "REFERRAL_CODE" -> {
                        return 23
                    }
                    "ARTICLE_MULTIPLE_ITEMS" -> {
                        return 24
                    }

                    "BANNER_WITH_TEXT" -> {
                        return 25
                    }

                    "USERS_COIN_COUNT" -> {
                        return 21
                    }
                    "MYLO_COINS_EARNINGS" -> {
                        return 37
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {
                        return 51
                    }
                    "PDP_VARIANT_OPTIONS" -> {
                        return 26
                    }
                    "PRODUCT_COMBO_OPTIONS" -> {
                        return 32
                    }

                    "PRODUCT_COMBO_OPTIONS_V2" -> {
                        return 260
                    }
                    "PDP_ADD_TO_CART_STRIP" -> {
                        return 262
                    }
                    "AUTO_PLAY_VIDEO" -> {
                        // The result is 56 (exo holder) only when playerType is exactly "exo". It
                        // is 55 when the player type differs or videoUrlData is null, and 0, the
                        // default holder, when the card has no generalItemData.
                        return if (mainList.get(position).generalItemData != null) {
                            if (mainList.get(position).generalItemData.videoUrlData != null) {
                                if (mainList.get(position).generalItemData.videoUrlData!!.playerType == "exo") 56
                                else 55
                            } else 55
                        } else {
                            0
                        }
                    }
                    "MYLO_VERIFIED_PARTNER" -> {
                        return 45
                    }
                    "CLINIC_USER_ASSESMENT" -> {
                        return 44
                    }
                    "VIEW_PRODUCT_360_AR" -> {
                        return 255
                    }
                    "CLINIC_HOSPITALS" -> {
                        return 50
                    }
                    "CLINIC_OTHER_SERVICES" -> {
                        return 46
                    }


                    "CLINIC_TRUST_STRIP" -> {
                        return 41
                    }
                    "CLINIC_CALLBACK_OPTIONS" -> {
                        return 42
                    }
                    "CLINIC_CALLBACK_STRIP" -> {
                        return 43
                    }
                    "CLINIC_PACKAGE_INFO" -> {
                        return 39
                    }
                    "CLINIC_PACKAGE_INFO_NEW" -> {
                        return 259
                    }
                    "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> {
                        return 40
                    }
                    "DAILY_CHECK_IN_MYLO_CASH" -> {
                        return 55
                    }
                    "GENERAL_TIMER_NEW" -> {
                        return 69
                    }
                    "GENERAL_TIMER_WITH_CTA" -> {
                        return 70
                    }
                    "GENERAL_TIMER_MINI" -> {
                        return 71
                    }
                    else -> {
                        return 0
                    }
                }

            }
            return super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }


    /**
     * The order of steps matters. The diff is computed while mainList still holds the old cards,
     * because clearItems empties that same list object. The new cards are then added and served
     * events are fired over the whole new list. Only after that are the updates dispatched, so
     * RecyclerView queries view types and binds against the new list. The argument must be a
     * different list object from mainList; otherwise clearItems would empty it before addAll.
     */
    fun addItems(list: ArrayList<PdpCardsData>) {
        val diffResult =
            DiffUtil.calculateDiff(ClothDiaperDiffCallback(mainList as ArrayList<Any>, list as ArrayList<Any>))
        clearItems()

        mainList.addAll(list)
        fireServedEvents()
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        isViewAnimate = true
    }


    fun clearItems() {
        mainList.clear()
    }


    /**
     * Recomputes videoSectionVisible from scratch. It becomes true only if some visible position
     * holds a PDP_IMAGES_CAROUSEL card, and positions at or beyond mainList.size are skipped. For
     * example, with 10 cards and a carousel at index 4, visible positions [3, 4, 40] set it true
     * and stop the loop at 4.
     */
    fun handleVisibleVideoSection(visiblePositions: ArrayList<Int>) {

        videoSectionVisible = false
        for (visibleIndex in visiblePositions) {
            if (mainList.size > visibleIndex) {
                val data = mainList.get(visibleIndex)
                when (data.itemType) {
                    "PDP_IMAGES_CAROUSEL" -> {
                        videoSectionVisible = true
                        break
                    }
                }
            }
        }
        handleVideoPausePlay(false)

    }

    /**
     * Takes the adapter positions visible right now and fires impression events through
     * firePdpAdapterEvent. Most types fire once per adapter, guarded by the flags; general BANNER
     * and MULTIPLE_ITEMS cards fire once per id. videoSectionVisible is reset to false and is not
     * set again here. The caller must pass every visible position on each call, because any player
     * whose AUTO_PLAY_VIDEO card is missing from the list is paused at the end.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {

        videoSectionVisible = false
        var autoPlayVideoSectionVisible = false
        for (visibleIndex in visiblePositions) {
            if (mainList.size > visibleIndex) {
                val data = mainList.get(visibleIndex)
                when (data.itemType) {
                    "PDP_DISCUSSIONS" -> run {
                        if (impressionDiscussionSectionEventFired) {
                            return@run
                        }
                        impressionDiscussionSectionEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "discussion_faq")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "MYLO_COINS_EARNINGS" -> run {
                        // Both coin-earning card types share one flag and one event name.
                        // Whichever becomes visible first fires, and the other never does.
                        if (impressionEarnCoinBannerEventFired) {
                            return@run
                        }
                        impressionEarnCoinBannerEventFired = true
                        firePdpAdapterEvent("impression_earn_coin_banner_pdp", null)
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> run {
                        if (impressionEarnCoinBannerEventFired) {
                            return@run
                        }
                        impressionEarnCoinBannerEventFired = true
                        firePdpAdapterEvent("impression_earn_coin_banner_pdp", null)
                    }


                    "PDP_COUPON_AVAILABLE" -> run {
                        if (impressionAvailableOffersEventFired) {
                            return@run
                        }
                        impressionAvailableOffersEventFired = true
                        var itemList = ArrayList<String>()

                        if (data.userCoupons != null && data.userCoupons.size > 0) {
                            for (promoData in data.userCoupons) {
                                itemList.add(promoData.term_id.toString())
                            }
                        }
                        // The id list's toString form is cut to 99 characters. For example, 20
                        // six-character ids print as "[" plus 20×6 characters plus 19 ", "
                        // separators plus "]", which is 160 characters. The result keeps the first
                        // 99, so the last ids are dropped or cut off and the closing bracket is
                        // lost.
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                        // Two keys are written on one line here. Both offer card types send
                        // section_name "avaliable_offers" under the same shared flag; only the new
                        // type adds display_type.
                        bundle.putString("section_id", data.id); bundle.putString("section_name", "avaliable_offers")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "PDP_INTRO_PRICE_DETAILS_V1" -> run {
                        // PDP_INTRO_PRICE_DETAILS_V1, V2 and PDP_PRICE_DETAILS all share
                        // impressionPriceDetailsEventFired, so only the first of them seen reports
                        // a price-detail impression.
                        if (impressionPriceDetailsEventFired) {
                            return@run
                        }
                        impressionPriceDetailsEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                        firePdpAdapterEvent("impression_price_detail_pdp", bundle)
                    }

                    "PDP_INTRO_PRICE_DETAILS_V2" -> run {
                        if (impressionPriceDetailsEventFired) {
                            return@run
                        }
                        impressionPriceDetailsEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                        firePdpAdapterEvent("impression_price_detail_pdp", bundle)
                    }

                    "PDP_PRICE_DETAILS" -> run {
                        if (impressionPriceDetailsEventFired) {
                            return@run
                        }
                        impressionPriceDetailsEventFired = true
                        var bundle = Bundle()
                        // The cast requires sharedPreferencesUtil to be an AppPreferences. When
                        // the "shownNewPdpUi" preference is true, the event is tagged "isNewUi"
                        // and false is put back through the editor under the same key; otherwise
                        // it is tagged "isOldUi".
                        var isNewPdp: Boolean = PdpUtils.getPrefBoolean(sharedPreferencesUtil as AppPreferences, "shownNewPdpUi", false) == true

                        if (isNewPdp) {
                            bundle.putString("parent", "isNewUi")
                            (sharedPreferencesUtil as AppPreferences).contextEditor.putBoolean("shownNewPdpUi", false)
                        } else {
                            bundle.putString("parent", "isOldUi")
                        }

                        firePdpAdapterEvent("impression_price_detail_pdp", bundle)
                    }

                    "PDP_COUPON_AVAILABLE_NEW" -> run {
                        if (impressionAvailableOffersEventFired) {
                            return@run
                        }
                        impressionAvailableOffersEventFired = true
                        var itemList = ArrayList<String>()

                        if (data.userCoupons != null && data.userCoupons.size > 0) {
                            for (promoData in data.userCoupons) {
                                itemList.add(promoData.term_id.toString())
                            }
                        }
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                        bundle.putString("section_id", data.id); bundle.putString("section_name", "avaliable_offers")
                        bundle.putString("display_type", "large")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "PDP_TRUST_FACTOR" -> run {
                        if (impressionTrustFactorEventFired) {
                            return@run
                        }
                        impressionTrustFactorEventFired = true
                        firePdpAdapterEvent("impression_trust_factors", null)
                    }


                    "BANNER" -> {

                        // Fires once per general-banner id. The id is stored only when it is
                        // non-null, so a banner with a null id is never stored and fires every
                        // time it is visible.
                        if (data.generalItem
                            && null != data.generalItemData
                            && !impressionGeneralBannerItemsIds.contains(data.generalItemData.id)
                        ) {
                            data.generalItemData.id?.let {
                                impressionGeneralBannerItemsIds.add(data.generalItemData.id!!)
                            }
                            val bundle: Bundle = StaticHelpers.bundleWithString("shape", "banner")
                            bundle.putString("card_name", data.itemName)
                            bundle.putString("card_id", data.id)
                            firePdpAdapterEvent("impression_card_in_pdp", bundle)

                        }

                    }

                    "AUTO_PLAY_VIDEO" -> {
                        // Both stored players are asked to autoplay on every call in which an
                        // auto-play card is visible. The flag set here keeps them from being
                        // paused at the end of this call.
                        youtubePlayerViewHolder?.handleVideoAutoPlay()
                        generalExoPlayerView?.handleVideoAutoPlay()
                        autoPlayVideoSectionVisible = true
                    }

                    "PDP_BUNDLE" -> run {
                        if (impressionBundleEventFired) {
                            return@run
                        }
                        impressionBundleEventFired = true
                        val bundle = Bundle()
                        var itemList = ArrayList<String>()

                        // The ids go into a separate bundle that is merged into the event bundle
                        // with putAll. section_name is then added, and the event carries card_ids,
                        // section_id, display_type and section_name.
                        if (data.bundleData != null && data.bundleData.size > 0) {
                            for (bundleData in data.bundleData) {
                                itemList.add(bundleData.id)
                            }
                        }
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundleItems = StaticHelpers.bundleWithString("card_ids", card_ids)
                        bundleItems.putString("section_id", data.id); bundleItems.putString("display_type", "large")
                        bundle.putAll(bundleItems)
                        bundle.putString("section_name", "PDP_BUNDLE")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "MULTIPLE_ITEMS" -> {

                        if (data.generalItem
                            && null != data.generalItemData
                            && !impressionGeneralItemsIds.contains(data.generalItemData.id)
                        ) {
                            data.generalItemData.id?.let {
                                impressionGeneralItemsIds.add(data.generalItemData.id!!)
                            }

                            val itemList = ArrayList<String>()

                            if (data.generalItemData.items != null && data.generalItemData.items!!.size > 0) {
                                for (item in data.generalItemData.items!!) {
                                    itemList.add(item.id!!)
                                }
                            }
                            var card_ids = itemList.toString()
                            if (card_ids.length > 99) {
                                card_ids = card_ids.substring(0, 99)
                            }
                            val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                            bundle.putString("section_id", data.id)
                            // section_name is the item name when that is non-empty; otherwise it
                            // is the heading, if that is non-empty. If both are empty, the key is
                            // left out.
                            if (!data.generalItemData.itemName.isNullOrEmpty()) {
                                bundle.putString("section_name", data.generalItemData.itemName ?: "")
                            } else if (data.generalItemData.heading?.isNotEmpty()!!) {
                                bundle.putString("section_name", data.generalItemData.heading)
                            }
                            firePdpAdapterEvent("impression_section_on_pdp", bundle)

                        }

                    }

                    "PDP_IMAGES_CAROUSEL" -> run {
                        if (impressionImageCarouselPDPEventFired) {
                            return@run
                        }
                        impressionImageCarouselPDPEventFired = true
                        firePdpAdapterEvent("impression_images_carousal_pdp", null)
                    }


                    "PDP_VARIANT_OPTIONS" -> run {
                        if (impressionPDPVarientsEventFired) {
                            return@run
                        }
                        impressionPDPVarientsEventFired = true
                        var itemList = ArrayList<String>()
                        val bundle = StaticHelpers.bundleWithString("section_name", "size_and_packs")
                        // Starts with section_name "size_and_packs". Each bundle of a variant
                        // whose dispalyStyle is "6" adds its bundleId and switches the name to
                        // "Select Regime". card_ids is attached only when at least one id was
                        // collected.
                        if (data.pdpVariantData != null && data.pdpVariantData.size > 0) {
                            for (pdpvarient in data.pdpVariantData) {
                                if (pdpvarient.dispalyStyle.equals("6")) {
                                    for (bundleData in pdpvarient.bundleData) {
                                        itemList.add(bundleData.bundleId.toString())
                                        bundle.putString("section_name", "Select Regime")
                                    }
                                }
                            }
                        }
                        if (itemList.size > 0) {
                            var card_ids = itemList.toString()
                            if (card_ids.length > 99) {
                                card_ids = card_ids.substring(0, 99)
                            }
                            bundle.putString("card_ids", card_ids)
                        }
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "PRODUCT_COMBO_OPTIONS" -> run {
                        if (impressionPDPComboEventFired) {
                            return@run
                        }
                        impressionPDPComboEventFired = true
                        var itemList = ArrayList<String>()
                        // For impressions, combo entries of type PDP_BUNDLE are identified by
                        // bundleId and other entries by id. The served event in fireServedEvents
                        // uses id for every entry.
                        if (data.comboItems != null && data.comboItems.size > 0) {
                            for (comboitems in data.comboItems) {
                                if (comboitems.itemType.equals("PDP_BUNDLE")) {
                                    itemList.add(comboitems.bundleId.toString())
                                } else {
                                    itemList.add(comboitems.id)
                                }
                            }
                        }
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                        bundle.putString("section_id", data.id); bundle.putString("section_name", "save_more_with_combos")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "VIEW_PRODUCT_360_AR" -> run {
                        if (impression360EventFired) {
                            return@run
                        }
                        impression360EventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "VIEW_PRODUCT_360_AR")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "MYLO_VERIFIED_PARTNER" -> run {
                        if (impressionClinicVerifiedPartnersEventFired) {
                            return@run
                        }
                        impressionClinicVerifiedPartnersEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "MYLO_VERIFIED_PARTNER")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "CLINIC_TRUST_STRIP" -> run {
                        if (impressionClinicTrustStripEventFired) {
                            return@run
                        }
                        impressionClinicTrustStripEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_TRUST_STRIP")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "CLINIC_CALLBACK_OPTIONS" -> run {
                        if (impressionClinicCallbackOptionsEventFired) {
                            return@run
                        }
                        impressionClinicCallbackOptionsEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_CALLBACK_OPTIONS")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "CLINIC_CALLBACK_STRIP" -> run {
                        if (impressionClinicCallbackStripEventFired) {
                            return@run
                        }
                        impressionClinicCallbackStripEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_CALLBACK_STRIP")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "CLINIC_PACKAGE_INFO" -> run {
                        if (impressionClinicPackageInfoEventFired) {
                            return@run
                        }
                        impressionClinicPackageInfoEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_PACKAGE_INFO")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }


                    "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> run {
                        if (impressionClinicPackageMainProductFeaturesEventFired) {
                            return@run
                        }
                        impressionClinicPackageMainProductFeaturesEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "CLINIC_USER_ASSESMENT" -> run {
                        if (impressionClinicUserAsssementEventFired) {
                            return@run
                        }
                        impressionClinicUserAsssementEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_USER_ASSESMENT")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    "CLINIC_OTHER_SERVICES" -> run {
                        if (impressionOtherServiceEventFired) {
                            return@run
                        }
                        impressionOtherServiceEventFired = true
                        val bundle = Bundle()
                        bundle.putString("section_name", "CLINIC_OTHER_SERVICES")
                        firePdpAdapterEvent("impression_section_on_pdp", bundle)
                    }

                    else -> {

                    }

                }
            }
        }
        // Pauses both players when no auto-play card was among the visible positions in this call.
        if (!autoPlayVideoSectionVisible) {
            generalExoPlayerView?.pauseVideo()
            youtubePlayerViewHolder?.pauseVideo()
        }
    }

    fun handleVideoPausePlay(isScroll: Boolean) {
    }

    fun refreshBannerCarouselBoolean() {
    }

    /**
     * Walks the whole of mainList on each addItems and fires served events. overallPosition
     * advances once per card, and inside a PDP_A_PLUS_WIDGETS card once more per loop step, so
     * A-plus widgets are counted as separate sections. section_position,
     * returnPolicySectionPosition and addToCartPos all come from this counter. Cases without a
     * flag fire again on every addItems.
     */
    fun fireServedEvents() {
        if (mainList.size > 0) {
            var overallPosition = 0
            for (data in mainList) {
                when (data.itemType) {

                    "PDP_COUPON_AVAILABLE" -> {


                        var itemList = ArrayList<String>()

                        if (data.userCoupons != null && data.userCoupons.size > 0) {
                            for (promoData in data.userCoupons) {
                                itemList.add(promoData.term_id.toString())
                            }
                        }
                        // The same 99-character cut applies as for impressions. The served offers
                        // event always carries display_type "large".
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                        bundle.putString("section_id", data.id); bundle.putString("section_name", "avaliable_offers")
                        bundle.putString("display_type", "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "MYLO_VERIFIED_PARTNER" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "MYLO_VERIFIED_PARTNER")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "PDP_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "PDP_RATING_TOP" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "reviews")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "PDP_RATING_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_half")
                        bundle.putString("section_name", "reviews_compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "MYLO_COINS_EARNINGS" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)


                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        bundle.putString("displat_type", "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)


                    }

                    "PDP_MAUFACTURER_DETAILS" -> {
                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "manufacturer_detail")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "PDP_REVIEWS" -> {

                        // Fires up to two events for a review card: one when sub-feature rating
                        // factors exist, and one when user video reviews exist. cardIds joins the
                        // ids, each followed by a comma, so ids 5 and 7 give "5,7,". Both events
                        // carry the card's running overallPosition.
                        if (data.data.factorsData.items.size > 0) {
                            val bundle = StaticHelpers.bundleWithString("section_name", "subfeature_rating_in_review")
                            bundle.putString("section_id", data.id)
                            bundle.putInt("section_position", overallPosition)
                            firePdpAdapterEvent("served_section_in_pdp", bundle)
                        }


                        if (data.data.userVideoReviewItems.size > 0) {
                            var cardIds = ""
                            for (cardIDs in data.data.userVideoReviewItems) {
                                cardIds += "${cardIDs.id},"
                            }
                            val bundle = StaticHelpers.bundleWithString("section_name", "horizontal_videos_in_review")
                            bundle.putString("section_id", data.id); bundle.putString("card_ids", cardIds)
                            bundle.putInt("section_position", overallPosition)
                            firePdpAdapterEvent("served_section_in_pdp", bundle)
                        }

                    }

                    "MULTIPLE_ITEMS" -> {


                        // Skips a card whose id already appears among the impression ids. Unlike
                        // the impression path, it adds only the non-null item ids to card_ids, and
                        // the heading, when non-empty, overrides the item name as section_name.
                        if (data.generalItem
                            && null != data.generalItemData
                            && !impressionGeneralItemsIds.contains(data.generalItemData.id)
                        ) {
                            data.generalItemData.id?.let {
                                servedGeneralItemsIds.add(it)
                            }

                            val itemList = ArrayList<String>()

                            if (data.generalItemData.items != null && data.generalItemData.items!!.size > 0) {
                                for (item in data.generalItemData.items!!) {
                                    item.id?.let { itemList.add(it) }
                                }
                            }
                            var card_ids = itemList.toString()
                            if (card_ids.length > 99) {
                                card_ids = card_ids.substring(0, 99)
                            }
                            val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                            bundle.putString("section_id", data.id)
                            if (!data.generalItemData.itemName.isNullOrEmpty()) {
                                bundle.putString("section_name", data.generalItemData.itemName ?: "")
                            }
                            if (data.generalItemData.heading != null) {
                                if (data.generalItemData.heading?.isNotEmpty()!!) {
                                    bundle.putString("section_name", data.generalItemData.heading)
                                }
                            }
                            firePdpAdapterEvent("served_images_in_pdp", bundle)

                        }

                    }

                    "PDP_IMAGES_CAROUSEL" -> {
                        if (!servedImageCarouselPDPEventFired) {
                            servedImageCarouselPDPEventFired = true
                            firePdpAdapterEvent("served_images_carousal_pdp", null)

                            // Fires only the first time any carousel is walked. Each carousel item
                            // string containing "?v=" then sends a thumbnail-video event with its
                            // index in the list; for example, a match at index 1 reports position
                            // "1". The mute setting is read from the remote config at that moment.
                            for ((index, url) in data.items.withIndex()) {
                                if (url.contains("?v=", false)) {
                                    try {
                                        val bundle = Bundle()
                                        bundle.putString("url", url)
                                        bundle.putString("is_mute", (TaskDispatcher.getInstance().target as FirebaseConfig).pdpYoutubeVideo.isMute.toString())
                                        bundle.putString("autoplay", "1")
                                        bundle.putString("position", index.toString())
                                        firePdpAdapterEvent("served_thumbnail_video", bundle)
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            }
                        }
                    }

                    "PDP_INTRO_PRICE_DETAILS_V1", "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        // Fires once per adapter for whichever intro price version is walked
                        // first. That version's name becomes section_name.
                        if (!servedPriceEvent) {
                            val bundle = Bundle()
                            if (data.itemType.equals("PDP_INTRO_PRICE_DETAILS_V1"))
                                bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                            else
                                bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                            firePdpAdapterEvent("served_section_in_pdp", bundle)
                            servedPriceEvent = true
                        }
                    }
                    "PDP_IMAGE_GIF" -> {
                        if (!servedImageGifPDPEventFired) {
                            val bundle = Bundle()
                            // content_type is "gif" when the image string contains ".gif", and
                            // "img" otherwise. Either way, the event fires only once per adapter.
                            bundle.putString("img_url", data.infoImageData.infoImage)
                            bundle.putString("content_type", if (data.infoImageData.infoImage.contains(".gif", false)) "gif" else "img")
                            servedImageGifPDPEventFired = true
                            firePdpAdapterEvent("served_images_in_pdp", bundle)
                        }
                    }
                    "PDP_A_PLUS_WIDGETS" -> {
                        // Fires one served event per widget and counts the successes in
                        // firedWidgetCount. A widget without a title uses the heading of its first
                        // content entry. If that entry is missing, or its cast fails, the outer
                        // catch records the exception and the widget is neither reported nor
                        // counted.
                        var firedWidgetCount = 0
                        if (data.listWidgetData.size >= 0) {
                            // the range includes size itself; that extra step is offset when addToCartPos is computed
                            for (index in 0..data.listWidgetData.size) {
                                try {
                                    // The policy widget's position is the counter value at that
                                    // widget, so it includes all cards and widgets walked before
                                    // it.
                                    if (data.listWidgetData.get(index).aPlusWidget.is_policy == "1") returnPolicySectionPosition = overallPosition
                                    val bundle = Bundle()
                                    bundle.putString("section_id", data.listWidgetData.get(index).aPlusWidget.id)
                                    bundle.putString("section_name", data.listWidgetData.get(index).itemName)
                                    var title = ""
                                    if (data.listWidgetData.get(index).aPlusWidget.title.length > 0) {
                                        title = data.listWidgetData.get(index).aPlusWidget.title
                                    } else {
                                        val content: PdpWidgetContent = data.listWidgetData.get(index).aPlusWidget.widgetContent[0] as PdpWidgetContent

                                        title = content.heading
                                    }

                                    bundle.putString("name", title)
                                    bundle.putInt("position", overallPosition)
                                    try {
                                        if (title.length > 0) {
                                            // A titled widget is reported "collapsed" when its
                                            // pdpWidgetType is "APlusPlus" and
                                            // collapsibleAPlusPlus is on, or when it is "APlus"
                                            // and collapsibleAPlus is on. Any other widget,
                                            // including every untitled one, is reported
                                            // "expanded".
                                            if ((pdpCollapsibleWidget.collapsibleAPlusPlus && data.listWidgetData.get(index).aPlusWidget.pdpWidgetType.length > 0
                                                        && data.listWidgetData.get(index).aPlusWidget.pdpWidgetType.equals("APlusPlus")
                                                        ) || (pdpCollapsibleWidget.collapsibleAPlus && data.listWidgetData.get(index).aPlusWidget.pdpWidgetType.length > 0
                                                        && data.listWidgetData.get(index).aPlusWidget.pdpWidgetType.equals("APlus"))
                                            ) bundle.putString("state", "collapsed") else bundle.putString("state", "expanded")
                                        } else {
                                            bundle.putString("state", "expanded")
                                        }
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                    firePdpAdapterEvent("served_section_in_pdp", bundle)
                                    firedWidgetCount++
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                                // This step runs even when the widget's body threw, so
                                // overallPosition advances once per loop step whether or not an
                                // event fired.
                                overallPosition++
                            }
                        }
                        // Overwritten by each A-plus card walked, so with more than one such card,
                        // only the count from the last one before the strip is subtracted.
                        aPlusWidgetsSize = firedWidgetCount
                    }

                    "PRODUCT_COMBO_OPTIONS" -> {

                        var itemList = ArrayList<String>()
                        if (data.comboItems != null && data.comboItems.size > 0) {
                            for (comboitems in data.comboItems) {
                                itemList.add(comboitems.id)
                            }
                        }
                        var card_ids = itemList.toString()
                        if (card_ids.length > 99) {
                            card_ids = card_ids.substring(0, 99)
                        }
                        val bundle = StaticHelpers.bundleWithString("card_ids", card_ids)
                        bundle.putString("section_id", data.id); bundle.putString("section_name", "save_more_with_combos")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_SERVICES_GEO_CHECK" -> {
                        if (!servedServiceLocationPDPEventFired) {
                            servedServiceLocationPDPEventFired = true
                            var bundle = StaticHelpers.bundleWithString("parent", "pdp_service")
                            // Each run of whitespace in the CTA text becomes one underscore, and
                            // the result is lowercased. For example, "Check  delivery here"
                            // becomes "check_delivery_here".
                            bundle.putString("strip_type", Pattern.compile("\\s+").matcher(data.data.locationBannerData.ctaText).replaceAll("_").lowercase(Locale.ROOT))
                            firePdpAdapterEvent("served_strip", bundle)
                        }
                    }

                    "PDP_ADD_TO_CART_STRIP" -> {
                        // Worked example: cards are PDP_INFO, then A-plus with 3 widgets, then the
                        // strip. The counter goes 0→1 after PDP_INFO, 1→5 over the four widget
                        // loop steps, and 5→6 after the A-plus card. That gives 6 − 3 − 1 = 2, the
                        // strip's list index. Each widget that throws is not counted, which raises
                        // the result by one.
                        addToCartPos = overallPosition - aPlusWidgetsSize - 1
                    }

                    "CLINIC_USER_ASSESMENT" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "CLINIC_USER_ASSESMENT")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }


                    "VIEW_PRODUCT_360_AR" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "VIEW_PRODUCT_360_AR")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }



                    "CLINIC_OTHER_SERVICES" -> {
                        val bundle = Bundle()
                        bundle.putString("section_id", data.id); bundle.putString("shape", "vertical")
                        bundle.putString("section_name", "CLINIC_OTHER_SERVICES")

                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                }


                overallPosition++
            }
        }

    }


    override fun getTabPos(position: Int, tabKey: String) {
    }

    override fun loadGeoPopUp(clickedPos: Int, type: Int, isPopup: Boolean) {

    }

    override fun subStageSelected(pos: Int) {

    }

    /**
     * Removes the card and rebinds everything. An out-of-range index is recorded, and the list is
     * left unchanged. Served and impression flags are not touched, and hashMap keys are not
     * shifted, so they stay stale until each position is bound again.
     */
    override fun updateData(index: Int) {
        try {
            mainList.removeAt(index)
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reaches only the assessment holder bound most recently. It does nothing if no assessment
     * card has been bound yet.
     */
    fun checkUserAssesmentData(actionType: Int) {
        clinicUserAssesMentViewHolder?.showLoader(true, this, actionType)
    }

    fun setPdpDiscussion(pdpDiscussion: PDPDiscussionResponse) {
        this.pdpDiscussion = pdpDiscussion
    }

    fun getPdpDiscussion(): PDPDiscussionResponse {
        return pdpDiscussion
    }

    /**
     * Forwards to the host with false as the last argument. Nothing happens until setListener has
     * been called.
     */
    override fun onVariantOptionCLicked(selectedMainVariantHolder: Int, selectedVariantOption: PdpVariantOption) {
        listener?.updateVariantAt(selectedMainVariantHolder, selectedVariantOption, false)
    }

    /**
     * listType is a public var, so its generated setter already has the JVM signature
     * setListType(String). Renaming this function avoids that clash.
     */
    @JvmName("setListTypeValue")
    fun setListType(listType: String) {
        this.listType = listType
    }

    fun setClinicListener(clinicListener: PdpVariantCallbacks?) {
        this.clinicListener = clinicListener
    }

    fun setProductID(productID: String) {
        this.productID = productID
    }

    fun getProductID(): String {

        return productID

    }

    /**
     * fragmentManager is a public lateinit var whose generated setter has the same JVM signature,
     * so this function needs a different JVM name.
     */
    @JvmName("setFragmentManagerValue")
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setPdpReviewData(pdpReviewData: PDPReviewResponse) {
        this.pdpReviewData = pdpReviewData
    }

    fun getPdpReviewData(): PDPReviewResponse {
        return pdpReviewData
    }

    /**
     * Stores the data and marks it loaded, so a discussion card bound later reads it from
     * pdpDiscussion. It then looks for an already bound discussion holder, probing hashMap keys 0
     * until the entry count. With 6 entries, for example, positions 0 to 5 are checked. Only the
     * first match is updated and rebound. Exceptions are recorded and not thrown.
     */
    fun setPDPDiscussions(t: PDPDiscussionResponse) {

        try {
            this.pdpDiscussion = t
            t.dataLoaded = true

            for (i in 0 until hashMap.size) {
                if (hashMap[i] is PdpDiscussionOuterViewHolder) {
                    var holder = hashMap[i] as PdpDiscussionOuterViewHolder
                    holder.setDiscussions(t)
                    notifyItemChanged(i)
                    return
                }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Stores the reviews and their image list. The gallery flags change only when
     * setProductGalleryData has already turned showProductGalleryUx on. In that case, a non-empty
     * image list sets isUserReviewListAdded once and clears isReviewImageListNotAvailable, and an
     * empty list sets isReviewImageListNotAvailable.
     */
    fun setPDPReviews(t: PDPReviewResponse) {
        try {
            this.pdpReviewData = t
            t.dataLoaded = true
            userReviewImageList = pdpReviewData.user_review_images
            if (showProductGalleryUx && pdpReviewData.user_review_images.size > 0 && !isUserReviewListAdded) {
                isUserReviewListAdded = true
                isReviewImageListNotAvailable = false
            }
            if (showProductGalleryUx && pdpReviewData.user_review_images.size <= 0) {
                isReviewImageListNotAvailable = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Must run before setPDPReviews if the review images are to update the gallery flags, because
     * that method reads showProductGalleryUx.
     */
    fun setProductGalleryData(
        showProductGalleryUx: Boolean,
        productGalleryTabs: GalleryData?,
        productGalleryCtaData: ProductGalleryCtaData?
    ) {
        this.showProductGalleryUx = showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.productGalleryCtaData = productGalleryCtaData
    }

    fun setShowCallBackPopuplListener(showCallBackPopuplListener: StripDataCallback?) {
        this.showCallBackPopuplListener = showCallBackPopuplListener
    }

    fun setRequestCallbackOptionListeners(requestCallbackOptionListeners: PdpPriceMarker?) {
        this.requestCallbackOptionListeners = requestCallbackOptionListeners
    }

    fun setSmoothScrollToCallbackOptionListener(smoothScrollToCallbackOptionListener: PdpSectionMarker?) {
        this.smoothScrollToCallbackOptionListener = smoothScrollToCallbackOptionListener
    }

    fun setCheckIsAssesmentDoneListener(checkIsAssesmentDoneListener: PdpEventMarker?) {
        this.checkIsAssesmentDoneListener = checkIsAssesmentDoneListener
    }

    fun setFlagTextData(flagTextData: ProdFlagData?) {
        this.flagTextData = flagTextData
    }

    fun setVideoSectionVisible(videoSectionVisible: Boolean) {
        this.videoSectionVisible = videoSectionVisible
    }

    fun getVideoSectionVisible(): Boolean {
        return videoSectionVisible
    }

    fun setViewAnimate(viewAnimate: Boolean) {
        isViewAnimate = viewAnimate
    }

    fun isViewAnimate(): Boolean {
        return isViewAnimate
    }


    /**
     * Updates the host's bottom CTAs once actionId is at or beyond addToCartPos, and hides them
     * otherwise, including when addToCartPos is -1 because no strip exists. With the strip at 2,
     * for example, actionId 1 hides them, while 2 or 5 updates them. It acts only when the base
     * context is a PdpActivityNew whose nativePdpFragment is set.
     */
    fun handleStripSection(clickSectionPosition: Int, actionId: Int) {
        if (addToCartPos <= actionId && addToCartPos != -1) {

            if ((context as FragmentContextWrapper).baseContext is PdpActivityNew) {
                (((context as FragmentContextWrapper)).baseContext as PdpActivityNew).nativePdpFragment!!.updateBottomCtas()
            }

        } else {
            if ((context as FragmentContextWrapper).baseContext is PdpActivityNew) {
                (((context as FragmentContextWrapper)).baseContext as PdpActivityNew).nativePdpFragment!!.hideBottomCtas()
            }
        }

    }

    /**
     * Forwarded to the host listener; nothing happens if none is set.
     */
    override fun scrollToPosition(index: Int) {
        listener?.scrollToPosition(index)
    }

    fun setListener(listener: PdpBottomCtaView?) {
        this.listener = listener
    }

    fun getCheckIsAssesmentDoneListener(): PdpEventMarker? {
        return checkIsAssesmentDoneListener
    }

    fun getRequestCallbackOptionListeners(): PdpPriceMarker? {
        return requestCallbackOptionListeners
    }

    fun getSmoothScrollToCallbackOptionListener(): PdpSectionMarker? {
        return smoothScrollToCallbackOptionListener
    }

    fun getFlagTextData(): ProdFlagData? {
        return flagTextData
    }

    fun getShowCallBackPopuplListener(): StripDataCallback? {
        return showCallBackPopuplListener
    }

    override fun updateLocationOnServer() {

    }

    /**
     * Reaches only the stored code-50 partners holder, the last one created. It does nothing if no
     * such card has been created.
     */
    fun showAnimation() {
        clinicVerifiedPartnersViewHolder?.showLoading()
    }

    /**
     * Releases the players only when the Activity still exists and is finishing. Otherwise they
     * are kept, so the call is harmless during a configuration-free pause.
     */
    fun destroyResources() {
        if (activity != null) {
            val activities = activity!!.get()
            if (activities != null && activities.isFinishing) {
                resetResources()
            }
        }
    }

    /**
     * Reads the width from the Activity's default display. If the weak reference is null or
     * cleared, the metrics are never filled, and the fresh DisplayMetrics reports 0.
     */
    fun widthOfTheScreen(): Int {


        var widthpixels = 0
        val displayMetrics = DisplayMetrics()
        var windowManager: WindowManager? = null

        if (activity != null) {
            val activities = activity!!.get()
            windowManager = activities?.windowManager
        }
        if (windowManager != null) {
            val d: Display? = windowManager.defaultDisplay
            d?.getMetrics(displayMetrics)
        }
        widthpixels = displayMetrics.widthPixels

        return widthpixels


    }

    fun setSpinBottomListener(spinBottomListener: PdpSpinListener?) {
        this.spinBottomListener = spinBottomListener
    }

    fun getSpinBottomListener(): PdpSpinListener? {
        return spinBottomListener
    }

    /**
     * Pauses both stored players without releasing them, so they can resume later.
     */
    fun pauseResources() {
        generalExoPlayerView?.pauseVideo()
        youtubePlayerViewHolder?.pauseVideo()
    }


    /**
     * Releases the last bound players; resetClinicResources below does the same.
     */
    fun resetResources() {
        generalExoPlayerView?.destroyPLAYER()
        youtubePlayerViewHolder?.destroyRelease()
    }

    fun resetClinicResources() {
        generalExoPlayerView?.destroyPLAYER()
        youtubePlayerViewHolder?.destroyRelease()
    }

    /**
     * Routes the event by the concrete type of context, and the first matching host type wins. If
     * context matches none of them, the event is dropped. The constructor unwraps a
     * FragmentContextWrapper, so these checks see the base context.
     */
    fun firePdpAdapterEvent(eventName: String, bundle: Bundle?) {
        if (context is PdpSearchActivity) {
            (context as PdpSearchActivity).sendLocationAnalytics(eventName, bundle)
        } else if (context is PdpActivityNew) {
            (context as PdpActivityNew).trackEvent(eventName, bundle)
        } else if (context is PdpInfoGraphicActivity) {
            (context as PdpInfoGraphicActivity).sendAnalyticsEvent(eventName, bundle)
        } else if (context is PdpClinicActivity) {
            (context as PdpClinicActivity).forwardBundleToFragment(eventName, bundle)
        }
    }

    /**
     * Does nothing until a variant holder has been created.
     */
    fun shakePackageOption() {
        if (mainVariantHolder != null)
            mainVariantHolder!!.shakePackageOption()
    }

    fun setUserReviewListAdded(userReviewListAdded: Boolean) {
        isUserReviewListAdded = userReviewListAdded
    }

    fun isUserReviewListAdded(): Boolean {
        return isUserReviewListAdded
    }

    /**
     * Unlike setGoToCartVisible, this also pushes the value into the stored variant holder so that
     * it applies without a rebind.
     */
    fun setGoToCartVisibility(isVisible: Boolean) {
        isGoToCartVisible = isVisible
        if (mainVariantHolder != null) {
            mainVariantHolder!!.isGoToCartVisible = isGoToCartVisible
        }
    }

    /**
     * Only stores the value; holders see it at their next bind.
     */
    fun setGoToCartVisible(goToCartVisible: Boolean) {
        isGoToCartVisible = goToCartVisible
    }

    fun isGoToCartVisible(): Boolean {
        return isGoToCartVisible
    }

    /**
     * The flag is stored before the rebind is requested, so the strip, when it binds at
     * addToCartPos, copies the new value. The holder field is also set directly so the value
     * applies before that rebind happens.
     */
    fun setAddToCardClicked(action: Boolean) {
        isGoToCartVisible = action
        if (pdpAddToCartStripViewHolder != null) {
            notifyItemChanged(addToCartPos)

        }
        pdpAddToCartStripViewHolder?.isGoToCartVisible = action

    }

    override fun setBuyNowCTAData(itemData: PdpBottomCta) {
        listener?.setBuyNowCTAData(itemData)
    }

    override fun setAddToCartCTAData(itemData: PdpBottomCta) {
        listener?.setAddToCartCTAData(itemData)
    }

    fun setFireEventForClickSeeReviewListenr(fireEventForClickSeeReviewListenr: PdpOptionMarker?) {
        this.fireEventForClickSeeReviewListenr = fireEventForClickSeeReviewListenr
    }

    /**
     * Wraps the popup data as a Serializable argument under "popup_data" and shows the sheet with
     * the adapter's fragmentManager, which must already be set.
     */
    override fun onPopUpDataClicked(pdpPopupData: PdpPopUpData) {
        val pdpPopUpBottomSheet = PdpPopUpBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", pdpPopupData)
        pdpPopUpBottomSheet.arguments = bundle
        pdpPopUpBottomSheet.show(fragmentManager, "tag_for_pdp_popup")
    }

    fun setclinicListener(clinicPlanPackageListener: PdpVariantCallbacks) {
        this.clinicListener = clinicPlanPackageListener
    }

    /**
     * Replaces the map object itself, so later binds write into the map the caller supplied, and
     * the caller sees every entry recorded after this call.
     */
    fun setHashMap(hashMap: java.util.HashMap<Int, RecyclerView.ViewHolder>) {
        this.hashMap = hashMap

    }

    fun getHashMap(): java.util.HashMap<Int, RecyclerView.ViewHolder> {
        return hashMap
    }

    fun getListener(): PdpBottomCtaView? {
        return listener
    }

    fun getClinicListener(): PdpVariantCallbacks? {
        return clinicListener
    }

    fun getFirebaseConfig(): FirebaseConfig {
        return firebaseConfig
    }

    fun getFireEventForClickSeeReviewListenr(): PdpOptionMarker? {
        return fireEventForClickSeeReviewListenr
    }


}
