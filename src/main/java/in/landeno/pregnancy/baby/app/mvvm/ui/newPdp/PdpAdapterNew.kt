/*
 * Drives the product detail page list: a RecyclerView adapter that turns each PdpCardsData card's
 * itemType into a numeric view type, creates the matching holder and binds it with data the host
 * pushes in through setters. New card lists come in through addItems, which diffs them against the
 * old list, fires "served" analytics through fireServedEvents and then dispatches the changes. The
 * host reports visible positions to handleVisibleSection and handleVisibleVideoSection, which post
 * impression events on EventBus and start or pause videos. Cards with no holder of their own go to
 * a lazily built GeneralMainAdapter. A+ video cards share a pool of at most five ExoPlayer
 * instances keyed by adapter position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.databinding.DataBindingUtil
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import callbacks.PdpWidgetListener
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import app.databinding.ExoControlPlaybackNoControlBinding
import app.dispatch9.TaskDispatcher
import app.network2.ApiService
import app.payload.BundleWithKey
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.PdpPlayerData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PDPCollapsibleWidget
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperDiffCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicUserAssesMentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnersViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPAddToCartStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopUpClickListener as PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import org.chromium.net.CronetEngine
import app.callbacks8.ExpandValueListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import android.view.View
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import `in`.landeno.pregnancy.baby.app.R
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ExpertConsultationCardData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.APlusPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CoinEarningViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ComboVariantOptionPdpViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CompatibilityPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PDP360_ARViewNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpTrustFactorViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.RatingTopPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ComboVariantOptionPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageGifPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPVideosViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleOuterViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpMultipleGeneralGRidProductViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpTrustFactorViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductIntroPriceDetailsV1PdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.RatingCompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ServiceLocationViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.databinding.ClinicListOtherServicesBinding
import app.databinding.DeliveryCardBinding
import app.databinding.ItemAplusPdpVideoBindingImpl
import app.databinding.ItemClinicListOfMyloVerifiedPartnersBinding as ItemClinicListOfVerifiedPartnersBinding
import app.databinding.ItemClinicPackageInfoViewBinding as ItemClinicPackageInfoViewBinding
import app.databinding.ItemClinicPackageMainProductFeaturesRecyclerviewBinding as ItemClinicPackageMainProductFeaturesRecyclerviewBinding
import app.databinding.ItemClinicPakageInfoNewViewBinding as ItemClinicPakageInfoNewViewBinding
import app.databinding.ItemClinicTrustReviewStripViewBinding as ItemClinicTrustReviewStripViewBinding
import app.databinding.ItemClinicUserAssesmentBinding as ItemClinicUserAssesmentBinding
import app.databinding.ItemCoinEarningsBinding as ItemCoinEarningsBinding
import app.databinding.CommentBindingBase as ItemCoinEarningsOldNewBinding
import app.databinding.ItemHaveQuestionViewBindingImpl
import app.databinding.ItemManufacturingDetailNewBindingImpl
import app.databinding.ItemPdpAddtocartStripBindingImpl
import app.databinding.ItemPdpAvailableOffersBindingImpl
import app.databinding.ItemPdpAvailableOffersPdpNewBinding
import app.databinding.ItemPdpBannerNewBindingImpl
import app.databinding.ItemPdpBulletBindingImpl
import app.databinding.ItemPdpComboNewVariantsBindingImpl
import app.databinding.ItemPdpComboVariantsOldNewBindingImpl
import app.databinding.ItemPdpCompatibilityNewBindingImpl
import app.databinding.ItemPdpDiscussionOuterNewBindingImpl
import app.databinding.ItemPdpGifImageBinding
import app.databinding.ItemPdpImageTitleBindingImpl
import app.databinding.ItemPdpIntroOfferV1BindingImpl
import app.databinding.ItemPdpIntroOfferV2NewBindingImpl
import app.databinding.ItemPdpMultipleNewBindingImpl
import app.databinding.ItemPdpPriceDetailsNewBinding
import app.databinding.ItemPdpProductInfoNewBindingImpl
import app.databinding.ItemPdpRatingCompatibilityBindingImpl
import app.databinding.ItemPdpRatingTopNewBindingImpl
import app.databinding.ItemPdpReviewOuterNewBindingImpl
import app.databinding.ItemPdpServiceLocationBindingImpl
import app.databinding.ItemPdpVariantOptionMainNewBinding
import app.databinding.ItemPdpVideosViewBindingImpl
import app.databinding.ItemPdp360ArViewBinding as PDP360ARBinding
import app.databinding.RequestCallbackBinding
import app.databinding.ViewBundleRvOuterItemBindingImpl as PostItemBinding
import app.databinding.ViewItemMultipleProductsBinding
import app.databinding.ViewPdpExpertConsultationCardBindingImpl
import app.databinding.ViewTrustFactorNewBinding
import app.databinding.ViewTrustFactorOldNewBindingImpl
import viewtypes.ViewTypeRegistry
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BulletTextItemPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackOptionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServicesViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoNewViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageProductFeaturesMainViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicTrustReviewStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageTitlePdpViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.LoaderViewHolders
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPopUpBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.MediaSource
import kotlin.jvm.internal.Ref
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.databinding.ItemAplusPdpVideoBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment as PdpFragmentNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import app.payload.ContentLikedEvent
import android.os.Build
import requests.RequestOptionsFactory
import app.analytics.params.HomeCardUtils
import java.util.Collections
import app.dates.CommonUtils

/**
 * The adapter passes itself as the listener to many of its holders and to GeneralMainAdapter, so
 * their callbacks land in the overrides below. Several of those overrides have empty bodies, so
 * those callbacks have no effect here. The secondary constructor and setFragmentManager must run
 * before any holder is created or bound, because the lateinit fields they fill are read there.
 */
class PdpAdapterNew() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        LocationUpdater, TabPositionListener, GeoPopupLoader,
    SubStageListener,
    PdpVariantIndexedListener,
    PositionScrollable,
    PositionScrollTarget,
    ScrollPositionCallback,
    PopUpDataClickListener,
    ItemUpdateCallback,
    BottomCtaCallback,
    ExpandValueListener,
    PdpWidgetListener {

    /**
     * Cards in adapter order. Every position-based method indexes into this list, and addItems
     * refills the same list object in place instead of swapping it for a new one.
     */
    private var mainList = ArrayList<PdpCardsData>()

    /**
     * Maps an adapter position to the holder last bound there; it is written at the end of every
     * onBindViewHolder. The notify and update helpers scan keys 0 up to the map's size to find a
     * holder of a given type, and setHashMap can replace the whole map from outside.
     */
    private var hashMap = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Control-overlay binding of the most recently bound A+ video holder; that holder's bindView
     * fills it and uses it to hide the built-in playback controls.
     */
    private var controlBinding: ExoControlPlaybackNoControlBinding? = null

    /**
     * Remote configuration, read once when the adapter is built. Only its collapsible-widget flags
     * are used here, to report each A+ widget as collapsed or expanded in the served events.
     */
    private val firebaseConfig: FirebaseConfig =
        TaskDispatcher.getInstance().config
    private val pdpCollapsibleWidget: PDPCollapsibleWidget =
        firebaseConfig.pdpCollapsibleWidget
    /**
     * Number of widgets in the last A+ widgets card that fireServedEvents reported without an
     * exception. It is used to turn the running section counter into addToCartPos.
     */
    private var aPlusWidgetsSize: Int = 0

    /**
     * Kept so setGoToCartVisibility can push the new flag straight into the variant card that is
     * already bound.
     */
    private var mainVariantHolder: MainVariantOptionPdpViewHolderNew? = null

    /**
     * Built on first need, by onCreateViewHolder or onBindViewHolder, and then reused for every
     * general card. clear() calls its cleanup and drops it.
     */
    private var generalMainAdapter: GeneralMainAdapter? = null

    /**
     * Last review holder bound; setPDPReviews and updateReelsCount reach it directly instead of
     * waiting for a rebind.
     */
    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null

    /**
     * Empty responses until setPdpDiscussion, setPDPDiscussions or the review setters replace
     * them; the discussion and review holders bind from these.
     */
    private var pdpDiscussion = PDPDiscussionResponse()

    private var pdpReviewData = PDPReviewResponse()

    /**
     * Replaced each time a carousel holder is created. Gallery, review-image and video calls go to
     * this holder, so a newer carousel takes over these calls only after the old one's video
     * fragment is destroyed.
     */
    private var pdpBannerViewHolder: BannerCarouselPdpViewHolderNew? = null

    private var clinicUserAssesMentViewHolder: ClinicUserAssesMentViewHolder? = null

    private var clinicVerifiedPartnersViewHolder: ClinicVerifiedPartnersViewHolder? = null
    /**
     * Set once the add-to-cart strip holder exists; setAddToCardClicked rebinds addToCartPos only
     * when this is non-null.
     */
    private var pdpAddToCartStripViewHolder: PDPAddToCartStripViewHolder? = null

    private var playerVisible = true

    /**
     * Shared by every A+ video holder: bindView first writes the card's URL here and then the pool
     * entry's URL, so it holds the URL of the last video bound.
     */
    private var videoUrl = ""
    private var muteVideo = true


    private var eventsData: EventsData? = null

    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    private lateinit var dataManager: ApiService

    /**
     * The product info card reads this with !!, so it must be non-null whenever a PDP_INFO card is
     * bound.
     */
    private var pdpBasicData: PdpBasicData? = null

    /**
     * Product id handed to several holders and to eventsData when the general adapter is built;
     * setProductID changes it only for later binds.
     */
    private var productID = "0"

    private var pdpSddNddCardViewHolder: PdpSddNddCardViewHolder?=null


    /**
     * General-section ids already reported. fireServedEvents skips a section whose id is already
     * in impressionGeneralItemsIds, so a section keeps being reported as served on each addItems
     * until it has been seen on screen. Banner impressions keep their own list.
     */
    private var servedGeneralItemsIds = ArrayList<String>()
    private var impressionGeneralItemsIds = ArrayList<String>()
    private var impressionGeneralBannerItemsIds = ArrayList<String>()

    /**
     * True while the image carousel is the first carousel or A+ row among the visible rows;
     * handleVideoPausePlay uses it to decide whether the carousel video plays or pauses.
     */
    private var videoSectionVisible = false
    private var showSize = 2
    private var listType = "HALF LIST"

    /**
     * Delivery-date data for the delivery card; it is replaced by setNddSddDataModel or
     * updateSddNddData, and the latter also rebinds the card.
     */
    private var nddSddDataModel = NddSddDataModel()

    // Galleries
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    /**
     * Returns the live player pool itself, so callers see the entries that bindView adds, moves or
     * marks released and that onViewRecycled releases.
     */
    fun getPlayerInitialList(): HashMap<Int, PdpPlayerData>? {
        return playerInitialList
    }

    /**
     * Gallery settings set through setProductGalleryData. When showProductGalleryUx is on, the
     * carousel gets gallery tabs and CTAs and a review-image tile.
     */
    private var productGalleryTabs: GalleryData? = null
    private var showProductGalleryUx = false

    // Configurations
    private var isViewAnimate = true

    /**
     * Stored by setPlayerInitialized; nothing shown in this class reads it back.
     */
    private var playerInitialized = false

    /**
     * After a carousel bind this points at that card's own items list, so the review holder's
     * gallery view sees the same list, including any "reviewImage" marker added during the bind.
     */
    private var bannerImageList = ArrayList<String>()

    /**
     * Review images and counts from setPDPReviews, passed to the carousel on every bind.
     * isReviewImageListNotAvailable turns true once reviews arrive without images, and it stops
     * the "reviewImage" marker from being added.
     */
    private var userReviewImageList = ArrayList<PDPReviewImages>()

    private var totalReviewImageList = 0
    private var isReviewImageListNotAvailable = false


    /**
     * One-shot impression flags. handleVisibleSection sets each one the first time its section is
     * seen, and nothing in this class sets them back, so each of these events fires at most once
     * per adapter instance, even across clear().
     */
    private var impressionImageCarouselPDPEventFired = false
    private var impressionWidgetsEventFired = false
    private var impressionReviewSectionEventFired = false
    private var impressionTrustFactorEventFired = false
    private var impressionDiscussionSectionEventFired = false
    private var impressionPDPVarientsEventFired = false
    private var impressionEarnCoinBannerEventFired = false
    private var impressionEarningCoinEventFired = false
    private var impressionBundleEventFired = false
    private var impressionAvailableOffersEventFired = false
    private var impressionOtherServiceEventFired = false
    private var impressionClinicPackageInfoEventFired = false
    private var impressionClinicTrustStripEventFired = false
    private var impressionClinicUserAsssementEventFired = false
    private var impressionClinicVerifiedPartnersEventFired = false
    private var impressionPDPComboEventFired = false
    private var impression360EventFired = false
    private var impressionExpertConsultationCardEventFired = false
    /**
     * Guards setPDPReviews so that review images are pushed into the carousel only once;
     * refreshBannerCarouselBoolean and setUserReviewListAdded reset it.
     */
    private var isUserReviewListAdded = false
    private var impressionPriceDetailsEventFired = false
    /**
     * Stays -1 until fireServedEvents meets the add-to-cart strip; handleStripSection treats -1 as
     * unknown.
     */
    private var addToCartPos = -1

    /**
     * Served flags cover only some sections in fireServedEvents. Sections without a flag are
     * reported again on every addItems call.
     */
    private var servedPriceEvent = false
    private var servedExpertConsultationCardEventFired = false
    private var servedImageCarouselPDPEventFired = false
    private var servedImageGifPDPEventFired = false
    private var servedServiceLocationPDPEventFired = false

    /**
     * Row used for the top-strip decision. It is set for PDP_PRICE_DETAILS, for the V1 intro price
     * card and for variant cards that ask for the toolbar, and the last of these in list order
     * wins. It stays -1 until then.
     */
    private var priceSectionPos = -1

    /**
     * Written by the carousel bind; returnPolicySectionPosition comes from fireServedEvents and
     * goes to both trust-factor holders, and sectionPosition goes to the grid holder.
     */
    private var pdpBannerCauroselPosition = 0
    private var returnPolicySectionPosition = 0
    private var sectionPosition = 0


    /**
     * Passed to the variant holder on bind; set through setRageEnabled.
     */
    private var rageEnabled = false
    /**
     * Optional flag data for the product info card, passed on its next bind.
     */
    private var flagTextData : ProdFlagData?=null
    private var impressionPdpSddNddCardEventFired = false

    /**
     * Lateinit: setFragmentManager must run before any holder that takes a fragment manager is
     * bound, and before a popup is shown, or reading it throws.
     */
    private lateinit var fragmentManager: FragmentManager


    private var productId = ""

    /**
     * Pool of A+ video players keyed by adapter position. It is created on the first A+ video
     * bind, and once it is full, bindView moves existing entries to new positions rather than
     * adding more.
     */
    private var playerInitialList: HashMap<Int, PdpPlayerData>? = null

    private var impressionClinicPackageMainProductFeaturesEventFired = false
    private var impressionClinicCallbackOptionsEventFired = false
    private var impressionClinicCallbackStripEventFired = false
    private var autoPlay: Boolean = false

    /**
     * Most recently bound YouTube and ExoPlayer general holders. The visibility callbacks and the
     * pause and destroy helpers act only on these two.
     */
    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null


    private var generalExoPlayerView: GeneralExoPlayerView? = null
    /**
     * Position and player started by playIndexThenPausePreviousPlayer; the next such call pauses
     * this one first.
     */
    private var currentPlayingVideo: Pair<*, ExoPlayer?>? = null
    /**
     * Host fragment. Several callbacks cast it to NativePdpFragment, so any other implementation
     * throws ClassCastException on those paths; while it is null, those callbacks do nothing.
     */
    private var listener: PdpTagInterface? = null
    private var spinBottomListener: PdpSpinListener? = null

    /**
     * Total count from the review response, passed to the carousel together with the review
     * images.
     */
    private var totalLimitCount = 0

    /**
     * Replaced on every onCreateViewHolder call. A+ video bindView reads it with !!, which works
     * because a holder is always created before it is bound.
     */
    private var cacheDataSourceFactory: CachedPlayerFactory? = null

    /**
     * Builds the renderers factory for getVPlayer. The boolean chooses between two extension
     * renderer modes, and the only call here passes true.
     */
    private fun buildRenderersFactory(
        context: Context,
        preferExtensionDecoders: Boolean
    ): RenderersFactory {
        val extensionRendererMode = if (preferExtensionDecoders) {
            2
        } else {
            1
        }
        val renderersFactory = DefaultRenderersFactory(context)
        renderersFactory.setExtensionRendererMode(extensionRendererMode)
        // Enables decoder fallback
        renderersFactory.setEnableDecoderFallback(true)
        return renderersFactory
    }
    /**
     * Wraps the HTTP factory in DefaultDataSource.Factory, which sends http(s) URIs through it and
     * handles local schemes such as file and asset itself. The !! holds because both branches of
     * getHttpDataSourceFactory return a factory.
     */
    private fun getDataSourceFactory(context: Context): DataSource.Factory {


        val httpDataSourceFactory = getHttpDataSourceFactory(context)
        return  DefaultDataSource.Factory(context, httpDataSourceFactory!!)
    }


    /**
     * Picks the HTTP stack for video loading: when a CronetEngine comes back, the factory is built
     * from it with a new single-thread executor on each call; otherwise the cookie fallback below
     * is used.
     */
    private fun getHttpDataSourceFactory(context: Context): HttpDataSource.Factory? {
        val cronetEngine: CronetEngine? = v5.f_2.a(context)

        val cronetFactory = cronetEngine?.let {
            v5.c_2(it, Executors.newSingleThreadExecutor())
        }

        // Fallback when no CronetEngine is returned: it installs a CookieManager that accepts
        // cookies only from the original server as the process-wide default handler, then uses the
        // stock HTTP factory. Each call that takes this branch installs a fresh manager.
        return cronetFactory ?: run {
            CookieManager().apply {
                setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(this)
            }
            DefaultHttpDataSource.Factory()
        }
    }
    /**
     * Passed to the variant and add-to-cart strip holders on bind; the setters also push it into
     * holders that are already bound.
     */
    private var isGoToCartVisible = false



    private var clinicListener: PdpPlaceholderInterface? = null

    private var isVariantOptionClicked = false

    /**
     * Given to the delivery card holder on each bind, so a listener set later takes effect at the
     * next bind.
     */
    private var onPincodeChangeListener: OnItemActionListener?=null

    /**
     * First holder bound at each A+ video position. The destroy, resume and stop helpers walk this
     * map by position.
     */
    private var aPlusPdpVideoViewHolderNewHashMap = HashMap<Int, APlusPdpVideoViewHolderNew>()
    private var aPlusPdpVideoViewHolderNew: APlusPdpVideoViewHolderNew? = null

    /**
     * Many binds read this with !!; the secondary constructor sets it.
     */
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    private var isFashionReady: Boolean = false

    /**
     * Nullable, but many binds and the general adapter's construction read it with !!, so the
     * constructor must receive a non-null name before those cards appear.
     */
    private var activityName: String? = null

    /**
     * Clears play-when-ready on the player recorded by playIndexThenPausePreviousPlayer, so it
     * stops; it does nothing when none is recorded.
     */
    private fun pauseCurrentPlayingVideo() {
        if (currentPlayingVideo != null) {
            if (currentPlayingVideo != null) {
                (currentPlayingVideo?.second as n5.h_2?)?.g()
            }
            (currentPlayingVideo?.second as ExoPlayer?)?.setPlayWhenReady(false)
        }
    }

    /**
     * Replaces the cards and animates the change. The diff is calculated while mainList still
     * holds the old cards, then mainList is emptied and refilled, served events run against the
     * new list, and only then are the updates dispatched so the rebinds read the new contents.
     * isViewAnimate is reset so the next review bind animates again.
     */
    fun addItems(list: ArrayList<PdpCardsData>, isVariantOptionClicked: Boolean) {
        this.isVariantOptionClicked = isVariantOptionClicked
        // mainList itself is passed as the old list, so calculateDiff must finish before
        // clearItems empties that same object.
        val diffCallback = ClothDiaperDiffCallback(mainList as ArrayList<Any>, list as ArrayList<Any>)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        clearItems()
        mainList.addAll(list)
        fireServedEvents()
        diffResult.dispatchUpdatesTo(
            AdapterListUpdateCallback(this)
        )
        // Re-arms the one-time entrance animation of the review holder for this new list.
        isViewAnimate = true
    }


    /**
     * Drops the cached holders, listeners, gallery data and the general adapter. The player pool
     * map is emptied here, and destroyAllAplusVideo looks players up in that map, so after clear()
     * it finds none to stop. Impression flags keep their values.
     */
    fun clear() {
        mainVariantHolder = null
        youtubePlayerViewHolder = null
        generalExoPlayerView = null
        pdpReviewOuterViewHolder = null
        pdpBannerViewHolder = null
        clinicUserAssesMentViewHolder = null
        clinicVerifiedPartnersViewHolder = null
        pdpAddToCartStripViewHolder = null
        aPlusPdpVideoViewHolderNew = null
        hashMap.clear()
        userReviewImageList.clear()
        bannerImageList.clear()
        playerInitialList?.clear()
        aPlusPdpVideoViewHolderNewHashMap.clear()
        servedGeneralItemsIds.clear()
        impressionGeneralItemsIds.clear()
        impressionGeneralBannerItemsIds.clear()
        listener = null
        spinBottomListener = null
        productGalleryCtaData = null
        productGalleryTabs = null
        currentPlayingVideo = null
        youtubePlayerViewHolder = null
        generalExoPlayerView = null
        pdpReviewOuterViewHolder = null
        mainVariantHolder = null
        hashMap.clear()
        bannerImageList.clear()
        playerInitialList?.clear()
        cacheDataSourceFactory = null
        currentPlayingVideo = null
        listener = null
        // The general adapter holds its own holders and resources, so its cleanup runs before the
        // reference is dropped.
        generalMainAdapter?.cleanup() // ✅ Call cleanup in GeneralMainAdapter
        generalMainAdapter = null
    }

    /**
     * Empties the card list without notifying RecyclerView; addItems dispatches the diff right
     * afterwards.
     */
    fun clearItems() {
        mainList.clear()
    }

    /**
     * For each recorded position, the stored holder only acts as the receiver: destroyVideo stops
     * and releases the pooled player found under that position in playerInitialList. The holder
     * map is then emptied, so the next A+ video bind records holders afresh.
     */
    fun destroyAllAplusVideo(){
        aPlusPdpVideoViewHolderNewHashMap.forEach { (key, value) ->
            println("Key: $key, Value: $value")
            aPlusPdpVideoViewHolderNewHashMap[key]?.destroyVideo(key)
        }
        aPlusPdpVideoViewHolderNewHashMap.clear()
    }

    /**
     * Releases the general ExoPlayer and YouTube holders' players through resetResources; A+ video
     * players are handled separately by destroyAllAplusVideo.
     */
    fun destroyResources() {
        resetResources()
    }

    /**
     * Posts the event name and bundle on the default EventBus as a BundleWithKey; a null bundle is
     * posted as it is for events that carry no parameters.
     */
    fun firePdpAdapterEvent(eventName: String, bundle: Bundle?) {
        org.greenrobot.eventbus.EventBus.getDefault().post(BundleWithKey(bundle, eventName))
    }


    /**
     * Walks mainList once and posts "served" events for the sections present, and it also records
     * positions that other methods depend on: addToCartPos, priceSectionPos and
     * returnPolicySectionPosition. Because of the A+ counting rule, every position recorded after
     * an A+ card runs ahead of its adapter position by that card's widget count.
     */
    fun fireServedEvents() {
        if (mainList.size > 0) {

            // position of the section; every A+ widget counts as one position too
            var i = 0
            for (data in mainList) {

                when (data.itemType) {

                    "PDP_ADD_TO_CART_STRIP" -> {
                        // Subtracts the widget count of the last counted A+ card and one more. For
                        // example, i = 6 after a three-widget A+ card gives 6 - 3 - 1 = 2.
                        // aPlusWidgetsSize comes from the latest A+ card met so far, in this call
                        // or an earlier one.
                        addToCartPos = i - aPlusWidgetsSize - 1
                    }

                    "PDP_INTRO_PRICE_DETAILS_V1" -> {
                        priceSectionPos = i

                        // V1 and V2 share servedPriceEvent, so only the intro price card met first
                        // is reported; only V1 also records priceSectionPos.
                        if (!servedPriceEvent) {

                            servedPriceEvent = true
                            val bundle = Bundle()
                            bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }
                    }

                    "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        if (!servedPriceEvent) {

                            servedPriceEvent = true
                            val bundle = Bundle()
                            bundle.putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                            firePdpAdapterEvent("served_section_in_pdp", bundle)
                        }
                    }

                    "PDP_PRICE_DETAILS" -> {
                        priceSectionPos = i
                    }

                    "PDP_REVIEWS" -> {

                        //rating factors section event
                        if(data.data.factorsData.items.isNotEmpty()) {

                            var bundle = Bundle()
                            bundle.putString("section_name", "subfeature_rating_in_review")

                            bundle.putString("section_id",
                                data.id
                            )
                            //section_position tells us the position of the ratings factors section
                            bundle.putInt("section_position", i)

                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }

                        // horizontal videos, see more section event
                        if(data.data.userVideoReviewItems.isNotEmpty()) {

                            // Builds a comma list with a trailing comma, for example ids 7 and 9
                            // give "7,9,". Unlike the other card_ids values, it is not cut to 99
                            // characters.
                            var ids: String = ""
                            for (item in data.data.userVideoReviewItems)
                                ids = "$ids${item.id},"

                            var bundle = Bundle()
                            bundle.putString("section_name", "horizontal_videos_in_review")
                            bundle.putString("section_id", data.id)
                            bundle.putString("card_ids", ids)

                            bundle.putInt("section_position", i)

                            firePdpAdapterEvent("served_section_in_pdp", bundle)

                        }

                    }

                    "PDP_RATING_TOP" -> {

                        // Reported on every call, since there is no served flag; the same applies
                        // to the compatibility, manufacturer, coin, clinic and 360 sections below.
                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "reviews")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)


                    }


                    "PRODUCT_COMBO_OPTIONS" -> {

                        // comboItems may be null or empty; then ids stays empty and card_ids
                        // becomes "[]".
                        val ids = ArrayList<Any?>()
                        if (data.comboItems != null && data.comboItems.size > 0) {

                            for (item in data.comboItems)
                                ids.add(item.id)
                        }

                        // card ids are kept under 100 characters
                        var idsString = ids.toString()
                        // ArrayList.toString gives "[a, b, c]". The cut keeps the first 99
                        // characters, so a long list loses its closing bracket and may end in the
                        // middle of an id.
                        if (idsString.length > 99) {
                            idsString = idsString.substring(0, 99)
                        }

                        var bundle = Bundle()
                        bundle.putString("card_ids", idsString)
                        bundle.putString("section_id", data.id)
                        bundle.putString("section_name", "save_more_with_combos")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }
                    "PDP_FREE_CONSULT" -> {
                        // The consultation card is reported once per adapter, with its SKU id as a
                        // string.
                        if (!servedExpertConsultationCardEventFired) {
                            servedExpertConsultationCardEventFired = true
                            var bundle = Bundle()
                            bundle.putString("parent", "pdp_free_consultation")
                            bundle.putString("consultation_sku_id", data.data.consultationSkuId.toString())
                            firePdpAdapterEvent("served_pdp_consultation_card", bundle)
                        }
                    }
                    "MULTIPLE_ITEMS" -> {

                        // Only general sections are reported. A section whose id already has an
                        // impression is skipped, and the served id list is only written here.
                        if (data.generalItem) {

                            val productItemList = data.generalItemData
                            if (productItemList != null && !impressionGeneralItemsIds.contains(productItemList.id)) {

                                if (productItemList.id != null) {
                                    servedGeneralItemsIds.add(productItemList.id!!)
                                }

                                val ids = ArrayList<String>()
                                if (productItemList.items != null && productItemList.items!!.size > 0) {

                                    for (item in productItemList.items!!)
                                        // Each item id is read with !!, so a general item without
                                        // an id throws here.
                                        ids.add(item.id!!)

                                }

                                // card ids are kept under 100 characters
                                var idsString = ids.toString()
                                if (idsString.length > 99) {
                                    idsString = idsString.substring(0, 99)
                                }

                                var bundle = Bundle()
                                bundle.putString("card_ids", idsString)
                                bundle.putString("section_id", data.id)
                                if (productItemList.itemName != null && productItemList.itemName!!.isNotEmpty()) {
                                    bundle.putString("section_name", productItemList.itemName ?: "")
                                }

                                // When both itemName and heading are set, heading wins because it
                                // is written last.
                                if (productItemList.heading?.isNotEmpty() == true) {
                                    bundle.putString("section_name", productItemList.heading)
                                }
                                firePdpAdapterEvent("served_images_in_pdp", bundle)
                            }

                        }
                    }

                    "PDP_VARIANT_OPTIONS" -> {
                        // A variant card that asks for the toolbar overrides priceSectionPos, so
                        // handleTopStripSection measures against it.
                        if (data.showToolbarWhenPriceSectionNotVisible){
                            priceSectionPos = i
                        }
                    }
                    "PDP_IMAGES_CAROUSEL" -> {

                        if(!servedImageCarouselPDPEventFired){

                            servedImageCarouselPDPEventFired = true
                            // The carousel served event carries no bundle.
                            var bundle = null
                            firePdpAdapterEvent("served_images_carousal_pdp", bundle)

                            var imgsCount = 0
                            for (img in data.items){

                                // An item containing "?v=" counts as a video link and is reported
                                // with its index among all items, images included. For example,
                                // items [image, video, image] report position "1". A failure for
                                // one item goes to Crashlytics and the loop goes on.
                                if (img.contains("?v=")) {
                                    try {
                                        var videoBundle = Bundle()
                                        videoBundle.putString("url", img)
                                        videoBundle.putString("is_mute", (TaskDispatcher.getInstance().config as FirebaseConfig).pdpYoutubeVideo.isMute.toString())
                                        videoBundle.putString("autoplay", "1")
                                        videoBundle.putString("position", imgsCount.toString())
                                        firePdpAdapterEvent("served_thumbnail_video", videoBundle)
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }

                                }
                                imgsCount += 1

                            }
                        }



                    }


                    "PDP_IMAGE_GIF" -> {
                        // Only the first GIF or image card is reported; content_type is "gif" when
                        // the URL contains ".gif" anywhere, otherwise "img".
                        if(!servedImageGifPDPEventFired) {

                            servedImageGifPDPEventFired = true
                            var bundle = Bundle()
                            bundle.putString("img_url", data.infoImageData.infoImage)
                            bundle.putString("content_type",
                                if (data.infoImageData.infoImage.contains(".gif"))
                                    "gif"
                                else "img"
                            )
                            firePdpAdapterEvent("served_images_in_pdp", bundle)
                        }
                    }

                    "PDP_SERVICES_GEO_CHECK" -> {

                        if(!servedServiceLocationPDPEventFired) {
                            servedServiceLocationPDPEventFired = true
                            val bundle = Bundle()
                            bundle.putString("parent", "pdp_service")
                            bundle.putString(
                                "strip_type",
                                data.data.locationBannerData.ctaText.replace(Regex("\\s+"),
                                    "_").lowercase(Locale.ROOT)
                            )
                            firePdpAdapterEvent("served_strip", bundle)
                        }
                    }
                    "PDP_A_PLUS_WIDGETS" -> {

                        // Each widget is reported on its own at position i. The increment of i
                        // sits outside the try, so it advances for every widget even when
                        // reporting throws, while aPlusWidgetsCount counts only the widgets
                        // reported without an exception.
                        var aPlusWidgetsCount = 0
                        for (j in 0 until data.listWidgetData.size) {
                            try {

                                //position of any policy related section
                                if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.is_policy == "1") {
                                    // A widget with is_policy "1" is the policy section. Its
                                    // running-counter position is later passed to the trust-factor
                                    // holders.
                                    returnPolicySectionPosition = i
                                }

                                val bundle = Bundle()
                                bundle.putString("section_id", (data.listWidgetData[j] as PdpCardsData).aPlusWidget.id)
                                bundle.putString("section_name", (data.listWidgetData[j] as PdpCardsData).itemName)

                                var sectionName = ""
                                // The name is the title first, then the first content entry's
                                // heading, then an empty string.
                                sectionName = if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.title.isNotEmpty()) {
                                    (data.listWidgetData[j] as PdpCardsData).aPlusWidget.title
                                } else {
                                    if ((data.listWidgetData[j] as PdpCardsData).aPlusWidget.widgetContent.isNotEmpty())
                                        (data.listWidgetData[j] as PdpCardsData).aPlusWidget.widgetContent[0].heading else ""
                                }
                                bundle.putString("name", sectionName)

                                bundle.putInt("position", i)

                                //bundle to track if section is in expanded or collapsed state
                                try {
                                    // state is "collapsed" only when the name is non-empty and
                                    // either the widget type is "APlusPlus" with
                                    // collapsibleAPlusPlus on, or "APlus" with collapsibleAPlus
                                    // on. For example, an "APlus" widget titled "Usage" with
                                    // collapsibleAPlus off is "expanded".
                                    bundle.putString("state",
                                        if (sectionName.isNotEmpty() &&
                                            ( (pdpCollapsibleWidget.collapsibleAPlusPlus
                                                        && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType.isNotEmpty()
                                                        && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType == "APlusPlus")
                                                    ||
                                                    ( pdpCollapsibleWidget.collapsibleAPlus
                                                            && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType.isNotEmpty()
                                                            && (data.listWidgetData[j] as PdpCardsData).aPlusWidget.pdpWidgetType == "APlus")
                                                    ) )
                                            "collapsed"
                                        else "expanded")
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }


                                firePdpAdapterEvent("served_section_in_pdp", bundle)

                                aPlusWidgetsCount++

                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            i++
                        }
                        // This card's reported widget count becomes the offset used for every
                        // later addToCartPos.
                        aPlusWidgetsSize = aPlusWidgetsCount

                    }
                    "PDP_RATING_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_half")
                        bundle.putString("section_name", "reviews_compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "CLINIC_OTHER_SERVICES" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "vertical")
                        bundle.putString("section_name", "CLINIC_OTHER_SERVICES")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_COMPATIBILITY" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "compatibility")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_MAUFACTURER_DETAILS" -> {
                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "manufacturer_detail")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "MYLO_COINS_EARNINGS" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "earn_x_coins")
                        bundle.putString("displat_type", "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "PDP_COUPON_AVAILABLE" -> {

                        // Coupon term ids become strings; the same 99-character cut follows.
                        val ids = ArrayList<String>()
                        if (data.userCoupons != null && data.userCoupons.size > 0) {
                            for (item in data.userCoupons)
                                ids.add(item.term_id.toString())
                        }

                        // card ids are kept under 100 characters
                        var idsString = ids.toString()
                        if (idsString.length > 99) {
                            idsString = idsString.substring(0, 99)
                        }

                        var bundle = Bundle()
                        bundle.putString("card_ids", idsString)
                        bundle.putString("section_id", data.id)
                        bundle.putString("section_name", "avaliable_offers")
                        bundle.putString("display_type",
                            "large")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }


                    "CLINIC_USER_ASSESMENT" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "CLINIC_USER_ASSESMENT")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)

                    }

                    "MYLO_VERIFIED_PARTNER" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "MYLO_VERIFIED_PARTNER")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                    "VIEW_PRODUCT_360_AR" -> {

                        val bundle = Bundle()
                        bundle.putString("section_id", data.id)
                        bundle.putString("shape", "horizontal_full")
                        bundle.putString("section_name", "VIEW_PRODUCT_360_AR")
                        firePdpAdapterEvent("served_section_in_pdp", bundle)
                    }

                }
                // Every card advances the counter by one, on top of the per-widget steps inside A+
                // cards.
                i++
            }
        }
    }

    /**
     * The count comes straight from mainList, so any change to mainList without a matching notify
     * call leaves RecyclerView out of step.
     */
    override fun getItemCount(): Int {
        return mainList.size
    }


    /**
     * Maps the card's itemType to the numeric id that onCreateViewHolder switches on. Unknown
     * types fall to 0, which becomes DefaultPdpViewHolder. Ids in onCreateViewHolder's general
     * list (11, 12, 13 and so on) are not holders of this adapter; they are translated through
     * ViewTypeRegistry for GeneralMainAdapter.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mainList[position].itemType) {
            "PDP_INFO" -> 2
            "PDP_ANIM_LOADER" -> 28
            "PDP_IMAGES_CAROUSEL" -> 1
            "PDP_PRICE_DETAILS" -> 3
            "PDP_VARIANT_OPTIONS" -> 26
            "ARTICLE_MULTIPLE_ITEMS" -> 24
            "MULTIPLE_ITEMS" -> {
                // Horizontal sections whose itemName contains "video" in any case get 38
                // (PDPVideosViewHolder). Grid sections whose first item is a PRODUCT get 56
                // (PdpMultipleGeneralGRidProductViewHolder). Everything else, including an
                // exception while reading generalItemData, gets 11 and is drawn by the general
                // adapter.
                try {
                    if (mainList[position].viewType == "HORIZONTAL" && mainList[position].itemName.lowercase()
                            .contains("video")
                    ) {
                        38
                    } else {
                        if (mainList[position].generalItemData.items != null && mainList[position].generalItemData.items?.size!! > 0) {
                            if (mainList[position].generalItemData.viewType != null) {
                                if (mainList[position].generalItemData.viewType == "GRID" && mainList[position].generalItemData.items?.get(
                                        0
                                    )?.itemType != null && mainList[position].generalItemData.items?.get(0)
                                        ?.itemType == "PRODUCT"
                                ) {
                                    return 56
                                }
                            }
                        }
                        11
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    11
                }
            }
            "PRODUCT" -> 16
            "CATEGORY" -> 17
            "SUBSTAGE_SELECTOR" -> 22
            "SPECIAL_CARD" -> 14
            "BANNER" -> 12
            "HEADING" -> 13
            "PDP_DISCUSSIONS", "DAILY_CHECK_IN" -> 19
            "DAILY_CHECK_IN_MYLO_CASH" -> 55

            "REVIEW" -> {
                20
            }

            "MYLO_COINS_EARNINGS" -> 37
            "USERS_COIN_COUNT" -> 21
            "EARN_COIN_BANNER" -> 15
            "REFERRAL_CODE" -> 23
            "BANNER_WITH_TEXT" -> {
                // BANNER_WITH_TEXT and PDP_REVIEWS share 25, so both are bound by
                // PdpReviewOuterViewHolderNew.
                25
            }
            "PDP_REVIEWS" -> {
                25
            }
            "PDP_TRUST_FACTOR" -> {
                27
            }
            "PDP_RATING_TOP" -> {
               35
            }
            "PDP_RATING_COMPATIBILITY" -> {
               4
            }

            "PDP_TRUST_FACTOR_V2" -> {
              261
            }
            "PDP_A_PLUS_WIDGETS" -> {
                // A+ cards whose widget type key equals "video", ignoring case, use the pooled
                // video holder (264). A null key compares unequal and gives 5, which is
                // MultipleItemPdpViewHolderNew.
                if (mainList[position]?.aPlusWidget?.type?.key.equals("video", true)) 264 else 5

            }

            "PDP_MAUFACTURER_DETAILS" -> {
                34
            }

            "PDP_SERVICES_GEO_CHECK" -> {
                30
            }

            "PDP_IMAGE_GIF" -> {
                31
            }

            "PRODUCT_COMBO_OPTIONS" -> {
                32
            }

            "PRODUCT_COMBO_OPTIONS_V2" -> {
                260
            }

            "PDP_COUPON_AVAILABLE" -> {
                33
            }

            "PDP_COUPON_AVAILABLE_NEW" -> {
               52
            }

            "PDP_COMPATIBILITY" -> {
                36
            }

            "MYLO_COINS_EARNINGS_NEW" -> {
               51
            }

            "AUTO_PLAY_VIDEO" -> {
                // Without general item data this returns 0, the default holder. Otherwise "exo"
                // player data gives 56 and anything else 55; onCreateViewHolder resolves these to
                // PdpMultipleGeneralGRidProductViewHolder and to the general adapter.
                if (mainList[position].generalItemData == null)
                    return 0

                if (mainList[position].generalItemData.videoUrlData != null && mainList[position].generalItemData.videoUrlData!!.playerType == "exo") {
                    56
                } else {
                    55
                }
            }
            "GENERAL_TIMER_NEW" -> {
                69
            }
            "GENERAL_TIMER_WITH_CTA" -> {
                70
            }

            "GENERAL_TIMER_MINI" -> {
                71
            }

            "TYPE_REELS" -> {
                123
            }
            "PDP_BUNDLE" -> {
                256
            }

            "VIEW_PRODUCT_360_AR" -> {
              255
            }
            "PDP_INTRO_PRICE_DETAILS_V1" -> {
              53
            }
            "PDP_INTRO_PRICE_DETAILS_V2" -> {
               54
            }

            "PDP_SDD_NDD_CARD" -> {
                158
            }

            "PDP_ADD_TO_CART_STRIP" -> {
                262
            }

            "GENERAL_HORIZONTAL_VIDEO_SECTION" -> {
               263
            }

            "CLINIC_HOSPITALS" -> {
                50
            }

            "CLINIC_PACKAGE_INFO" -> {
                39
            }

            "CLINIC_TRUST_STRIP" -> {
                41
            }

            "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> {
                40
            }

            "CLINIC_OTHER_SERVICES" -> {
                46
            }

            "MYLO_VERIFIED_PARTNER" -> {
                  45
            }

            "CLINIC_USER_ASSESMENT" -> {
                44
            }

            "CLINIC_CALLBACK_OPTIONS" -> {
                42
            }

            "CLINIC_CALLBACK_STRIP" -> {
                43
            }

            "CLINIC_PACKAGE_INFO_NEW" -> {
               259
            }

            "PDP_FREE_CONSULT" -> {
               265
            }

            else -> {
                0
            }

        }
    }



    override fun getTabPos(position: Int, tabKey: String) {
    }


    /**
     * Builds a new ExoPlayer on each call from the renderers factory, a progressive media source
     * factory over getDataSourceFactory, and a default track selector. The caller owns the player;
     * here players are released in onViewRecycled and destroyVideo.
     */
    fun getVPlayer(context: Context): ExoPlayer {
        val renderfactory = buildRenderersFactory(context, true)
        val defaultDataSourceFactory = getDataSourceFactory(context)!!
        // DefaultExtractorsFactory lets the progressive source detect the container format from
        // the loaded bytes.
        val defaultBandwidthMeter = DefaultExtractorsFactory()
        val mediaSourceFactory =
            ProgressiveMediaSource.Factory(defaultDataSourceFactory, defaultBandwidthMeter)
        val defaultTrackSelector = DefaultTrackSelector(context)

        val playera = ExoPlayer.Builder(context, renderfactory!!)
        playera.setTrackSelector(defaultTrackSelector)
        playera.setMediaSourceFactory(mediaSourceFactory)
        return playera.build()
    }



    /**
     * Creates a bare PlayerView for a pool entry, with the controller off and RESIZE_MODE_FILL,
     * which stretches the video to the view's bounds whatever its aspect ratio.
     */
    fun getVideoSource(mContext: Context, ratio: String): PlayerView {


        val playerView = PlayerView(mContext, null)
        playerView.useController = false
        playerView.setShowBuffering(0)
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        val vv: View = playerView.findViewById(R.id.exo_content_frame)
        val aspectRatioFrameLayout = vv as AspectRatioFrameLayout
        return playerView

    }


    /**
     * down is the last visible row. Once it reaches addToCartPos, the inline strip is on screen
     * and the fragment's bottom CTAs are hidden; otherwise, or while the position is unknown (-1),
     * they are updated. For example, addToCartPos 4 with rows 0 to 5 visible hides them.
     */
    fun handleStripSection(up: Int, down: Int, popUpListener: NativePdpFragment?) {
        if (popUpListener == null) {
            return
        }

        if (addToCartPos <= down && addToCartPos != -1) {
            popUpListener.hideBottomCtas()
        } else {
            popUpListener.updateBottomCtas()
        }
    }


    /**
     * Measures against the row just before the price section. With priceSectionPos 3, upIndex is
     * 2, and once the first visible row up is past 2, the default top view is hidden and the top
     * strip shown. Otherwise, or when the price section is row 0, the fragment's hideLoader runs.
     */
    fun handleTopStripSection(up: Int, down: Int, popUpListener: NativePdpFragment?) {
        if (popUpListener == null) {
            return
        }
        val upIndex = priceSectionPos - 1
        if (upIndex == -1) {
            popUpListener.hideLoader()
            return
        }

        // The price section has scrolled above the first visible row
        if (upIndex < up) {
            popUpListener.binding.defaultTopView.setVisibility(View.GONE)
            popUpListener.binding.topStripView?.setVisibility(View.VISIBLE)

        } else popUpListener.hideLoader()
    }


    /**
     * flag forces playback, so a caller can start the carousel video even while
     * videoSectionVisible is false.
     */
    fun handleVideoPausePlay(flag: Boolean) {
        if (videoSectionVisible || flag) {
            pdpBannerViewHolder?.handleVideoPlay()
        } else {
            pdpBannerViewHolder?.handleVideoPause()
        }
    }


    /**
     * Scans keys 0 up to hashMap's size for the consultation holder and rebinds only the first one
     * found; positions at or beyond the map's size are not checked.
     */
    fun notifyFreeConsultCardChanged() {
        for (index in 0 until hashMap.size) {
            if (hashMap[index] is PdpExpertConsultationCardViewHolderNew) {
                notifyItemChanged(index)
                break
            }
        }
    }


    /**
     * Called with the visible adapter positions; it sends impression events and drives general
     * video playback. Positions past mainList are skipped. Most section impressions fire once per
     * adapter through their flags, while general list and banner sections are tracked per id. Each
     * return taken when the fragment is null leaves early and skips the pause step at the end.
     */
    fun handleVisibleSection(visiblePositions: java.util.ArrayList<Int>, pdpNativeFragment: NativePdpFragment?) {
        videoSectionVisible = false
        val visibleVideoPositions = HashMap<Int, Boolean>()
        var isVideoPlayable = false
        for (position in visiblePositions.indices) {
            if (mainList.size > visiblePositions[position]) {
                val pdpCards = mainList[visiblePositions[position]]
                // Any visible non-list card hides the scroll-to-top button, and the list branch
                // below shows or hides it, so the last visible card processed decides its final
                // state.
                if (pdpCards!!.itemType != "MULTIPLE_ITEMS") {
                    if (pdpNativeFragment == null) {
                        return
                    } else {
                        pdpNativeFragment.binding.scrollToTop?.makeGone()
                    }
                }
                when (pdpCards.itemType) {
                    "PDP_IMAGES_CAROUSEL" -> {
                        if (!impressionImageCarouselPDPEventFired) {
                            impressionImageCarouselPDPEventFired = true
                            firePdpAdapterEvent("impression_images_carousal_pdp", null)
                        }
                    }

                    "AUTO_PLAY_VIDEO" -> {
                        // Both general players are asked to auto-play, since either kind may be
                        // the one bound; the flag stops the pause at the end.
                        youtubePlayerViewHolder?.handleVideoAutoPlay()
                        generalExoPlayerView?.handleVideoAutoPlay()
                        isVideoPlayable = true
                    }

                    "MULTIPLE_ITEMS" -> {
                        // General list sections send one impression per section id. A null id is
                        // reported but not recorded, so such a section is reported again on every
                        // call.
                        if (pdpCards.generalItem && pdpCards.generalItemData != null && !impressionGeneralItemsIds.contains(
                                pdpCards.generalItemData!!.id
                            )
                        ) {
                            if (pdpCards.generalItemData!!.id != null) {
                                impressionGeneralItemsIds.add(pdpCards.generalItemData!!.id!!)
                            }
                            val cardList: ArrayList<String> = ArrayList()
                            if (pdpCards.generalItemData!!.items != null && pdpCards.generalItemData!!.items!!.size > 0) {
                                for (items in pdpCards.generalItemData!!.items!!) {
                                    cardList.add(items.id!!)
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            bundle.putString(
                                "section_id",
                                pdpCards.id
                            )
                            // Unlike fireServedEvents, itemName takes priority over heading here.
                            when {
                                pdpCards.generalItemData!!.itemName != null && pdpCards.generalItemData!!.itemName!!.isNotEmpty() -> bundle.putString(
                                    "section_name",
                                    pdpCards.generalItemData!!.itemName ?: ""
                                )

                                pdpCards.generalItemData!!.heading != null && pdpCards.generalItemData!!.heading!!.isNotEmpty() -> bundle.putString(
                                    "section_name",
                                    pdpCards.generalItemData!!.heading
                                )
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                        if (pdpCards.generalItem
                            && pdpCards.generalItemData != null
                            && pdpCards.generalItemData!!.showScrollToTop == true
                        ) {
                            if (pdpNativeFragment == null) {
                                return
                            } else {
                                val statsLayout = pdpNativeFragment.binding.scrollToTop
                                if (statsLayout != null) {
                                    statsLayout.makeVisible()
                                    // Shake the card sideways once, the first time the layout is shown
                                    if (!pdpNativeFragment.isPdpLoaded) {
                                        pdpNativeFragment.isPdpLoaded = true
                                        ObjectAnimator.ofFloat(
                                            pdpNativeFragment.binding.cvJumpBotton,
                                            "translationX",
                                            0f,
                                            25f,
                                            -25f,
                                            25f,
                                            -25f,
                                            15f,
                                            -15f,
                                            6f,
                                            -6f,
                                            0f
                                        ).setDuration(500).start()
                                    }
                                }
                            }
                        } else {
                            if (pdpNativeFragment == null) {
                                return
                            } else {
                                pdpNativeFragment.binding.scrollToTop?.makeGone()
                            }
                        }
                    }

                    "MYLO_VERIFIED_PARTNER" -> {
                        if (!impressionClinicVerifiedPartnersEventFired) {
                            impressionClinicVerifiedPartnersEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "MYLO_VERIFIED_PARTNER")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "MYLO_COINS_EARNINGS" -> {
                        // Both coin earnings card types share impressionEarnCoinBannerEventFired,
                        // so only the first one seen is reported.
                        if (!impressionEarnCoinBannerEventFired) {
                            impressionEarnCoinBannerEventFired = true
                            firePdpAdapterEvent(
                                "impression_earn_coin_banner_pdp",
                                null
                            )
                        }
                    }

                    "MYLO_COINS_EARNINGS_NEW" -> {
                        if (!impressionEarnCoinBannerEventFired) {
                            impressionEarnCoinBannerEventFired = true
                            firePdpAdapterEvent(
                                "impression_earn_coin_banner_pdp",
                                null
                            )
                        }
                    }

                    "PDP_A_PLUS_WIDGETS" -> {
                        // Video widget positions are collected here per call; the impression below
                        // covers only the first A+ card ever seen.
                        val widgetData = mainList[visiblePositions[position]]
                        val widgetType = widgetData?.aPlusWidget?.type?.key
                        if (widgetType.equals("video", true)) {
                            visibleVideoPositions[visiblePositions[position]] = true
                        }
                        if (!impressionWidgetsEventFired) {
                            impressionWidgetsEventFired = true
                            // The impression is named after the first widget. "parent" is
                            // "collapsed" when that widget's isAPlusVisibility is true, otherwise
                            // "expanded".
                            if (pdpCards.listWidgetData != null && pdpCards.listWidgetData!!.isNotEmpty()) {
                                val bundle = Bundle().apply {
                                    putString(
                                        "section_name",
                                        (pdpCards.listWidgetData!![0]).itemName
                                    )
                                    if ((pdpCards.listWidgetData!![0]).isAPlusVisibility) {
                                        putString("parent", "collapsed")
                                    } else {
                                        putString("parent", "expanded")
                                    }
                                }
                                firePdpAdapterEvent(
                                    "impression_section_on_pdp",
                                    bundle
                                )
                            }
                        }
                    }

                    "CLINIC_USER_ASSESMENT" -> {
                        if (!impressionClinicUserAsssementEventFired) {
                            impressionClinicUserAsssementEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_USER_ASSESMENT")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )

                        }
                    }

                    "CLINIC_CALLBACK_STRIP" -> {
                        if (!impressionClinicCallbackStripEventFired) {
                            impressionClinicCallbackStripEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_CALLBACK_STRIP")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_CALLBACK_OPTIONS" -> {
                        if (!impressionClinicCallbackOptionsEventFired) {
                            impressionClinicCallbackOptionsEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_CALLBACK_OPTIONS")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> {
                        if (!impressionClinicPackageMainProductFeaturesEventFired) {
                            impressionClinicPackageMainProductFeaturesEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_PACKAGE_INFO" -> {
                        if (!impressionClinicPackageInfoEventFired) {
                            impressionClinicPackageInfoEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "CLINIC_PACKAGE_INFO")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_BUNDLE" -> {
                        if (!impressionBundleEventFired) {
                            impressionBundleEventFired = true
                            val bundle = Bundle()
                            val cardList: ArrayList<String?> = ArrayList()
                            // Bundle ids are collected as given, nulls included, then cut to 99
                            // characters like the other card lists.
                            if (pdpCards!!.bundleData != null && pdpCards.bundleData!!.isNotEmpty()) {
                                for (bundleData in pdpCards.bundleData!!) {
                                    cardList.add(bundleData.id)
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            bundle.apply {
                                putString("card_ids", cardListString)
                            }
                            bundle.putString("section_id", pdpCards.id); bundle.putString("display_type", "large")
                            bundle.putString(
                                "section_name",
                                "PDP_BUNDLE"
                            )
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "VIEW_PRODUCT_360_AR" -> {
                        if (!impression360EventFired) {
                            impression360EventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "VIEW_PRODUCT_360_AR")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_REVIEWS" -> {
                        if (!impressionReviewSectionEventFired) {
                            impressionReviewSectionEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "ratings_and_reviews")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                            // The review holder's own user-image impression fires together with
                            // the section impression, so it too fires only once.
                            pdpReviewOuterViewHolder?.fireImpressionImagesByUser()
                        }
                    }

                    "PDP_DISCUSSIONS" -> {
                        if (!impressionDiscussionSectionEventFired) {
                            impressionDiscussionSectionEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "discussion_faq")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_TRUST_FACTOR" -> {
                        if (!impressionTrustFactorEventFired) {
                            impressionTrustFactorEventFired = true
                            firePdpAdapterEvent(
                                "impression_trust_factors",
                                null
                            )
                        }
                    }

                    "PDP_COUPON_AVAILABLE", "PDP_COUPON_AVAILABLE_NEW" -> {
                        // Both coupon card types share one flag. Only the new type adds
                        // display_type "large".
                        if (!impressionAvailableOffersEventFired) {
                            impressionAvailableOffersEventFired = true
                            val cardList: ArrayList<String> = ArrayList()
                            if (pdpCards!!.userCoupons != null && pdpCards.userCoupons!!.size > 0) {
                                for (coupon in pdpCards.userCoupons!!) {
                                    cardList.add(coupon.term_id.toString())
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            bundle.putString("section_id", pdpCards.id); bundle.putString("section_name", "avaliable_offers")
                            if (pdpCards.itemType == "PDP_COUPON_AVAILABLE_NEW") {
                                bundle.apply {
                                    putString("display_type", "large")
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PRODUCT_COMBO_OPTIONS" -> {
                        if (!impressionPDPComboEventFired) {
                            impressionPDPComboEventFired = true
                            val cardList: ArrayList<String?> = ArrayList()
                            if (pdpCards!!.comboItems != null && pdpCards.comboItems!!.size > 0) {
                                for (comboItem in pdpCards.comboItems!!) {
                                    // Combo entries that are themselves bundles report their
                                    // bundleId instead of their id.
                                    if (comboItem.itemType == "PDP_BUNDLE") {
                                        cardList.add(comboItem.bundleId.toString())
                                        continue
                                    }
                                    cardList.add(comboItem.id)
                                }
                            }
                            var cardListString = cardList.toString()
                            if (cardListString.length > 99) {
                                cardListString = cardListString.substring(0, 99)
                            }
                            val bundle = bundleOf("card_ids" to cardListString)
                            bundle.putString("section_id", pdpCards.id); bundle.putString("section_name", "save_more_with_combos")
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }

                    }

                    "PDP_SDD_NDD_CARD" -> {
                        if (!impressionPdpSddNddCardEventFired) {
                            impressionPdpSddNddCardEventFired = true
                            val bundle = Bundle().apply {
                                putString("section_name", "PDP_SDD_NDD_CARD")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_OTHER_SERVICES" -> {
                        if (!impressionOtherServiceEventFired){
                            impressionOtherServiceEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "CLINIC_OTHER_SERVICES")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "CLINIC_TRUST_STRIP" -> {
                        if (!impressionClinicTrustStripEventFired) {
                            impressionClinicTrustStripEventFired = true
                            var bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "CLINIC_TRUST_STRIP")
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }
                    "PDP_VARIANT_OPTIONS" -> {
                        if (!impressionPDPVarientsEventFired) {
                            impressionPDPVarientsEventFired = true
                            val cardList: ArrayList<String> = ArrayList()
                            val bundle = bundleOf("section_name" to "size_and_packs")
                            if (pdpCards!!.pdpVariantData != null && pdpCards.pdpVariantData!!.size > 0) {
                                for (pdpVariant in pdpCards.pdpVariantData!!) {
                                    // Variants whose dispalyStyle is "6" add their bundle ids and
                                    // rename the section to "Select Regime". card_ids is added
                                    // only when at least one id was found.
                                    if (pdpVariant.dispalyStyle == "6") {
                                        for (bundleData in pdpVariant.bundleData) {
                                            cardList.add(bundleData.bundleId.toString())
                                            bundle.apply {
                                                putString(
                                                    "section_name", "Select Regime"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            if (cardList.size > 0) {
                                var cardListString = cardList.toString()
                                if (cardListString.length > 99) {
                                    cardListString = cardListString.substring(0, 99)
                                }
                                bundle.apply {
                                    putString("card_ids", cardListString)
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_PRICE_DETAILS" -> {
                        // PDP_PRICE_DETAILS and the two intro price cards share
                        // impressionPriceDetailsEventFired, so only the first one seen is
                        // reported. A true "shownNewPdpUi" preference labels the event isNewUi and
                        // puts false into the editor from getContextEditor. sharedPreferencesUtil
                        // must be an AppPreferences for the casts to hold.
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            if (
                                PdpUtils.getPrefBoolean(
                                    sharedPreferencesUtil as AppPreferences, "shownNewPdpUi", false
                                ) == true
                            ){
                                bundle.apply {
                                    putString("parent", "isNewUi")
                                }
                                (sharedPreferencesUtil as AppPreferences).getContextEditor().putBoolean("shownNewPdpUi", false)
                            }else{
                                bundle.apply {
                                    putString("parent", "isOldUi")
                                }
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )
                        }
                    }



                    "PDP_INTRO_PRICE_DETAILS_V1" -> {
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "PDP_INTRO_PRICE_DETAILS_V1")
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )
                        }
                    }

                    "PDP_INTRO_PRICE_DETAILS_V2" -> {
                        if (!impressionPriceDetailsEventFired) {
                            impressionPriceDetailsEventFired = true
                            val bundle = Bundle()
                            bundle.apply {
                                putString("section_name", "PDP_INTRO_PRICE_DETAILS_V2")
                            }
                            firePdpAdapterEvent(
                                "impression_price_detail_pdp",
                                bundle
                            )

                        }
                    }

                    "PDP_FREE_CONSULT" -> {
                        if (!impressionExpertConsultationCardEventFired) {
                            impressionExpertConsultationCardEventFired = true
                            // The consultation SKU id goes in as a string, matching the served
                            // event in fireServedEvents.
                            val bundle = bundleOf("section_name" to "pdp_free_consultation")
                            bundle.apply {
                                putString(
                                    "consultation_sku_id",
                                    pdpCards.data.consultationSkuId.toString()
                                )
                            }
                            firePdpAdapterEvent(
                                "impression_section_on_pdp",
                                bundle
                            )

                        }
                    }

                    "BANNER" -> {
                        // General banners send one impression per section id, tracked apart from
                        // the list sections; a null id is reported again on every call.
                        if (pdpCards!!.generalItem
                            && pdpCards.generalItemData != null
                            && !impressionGeneralBannerItemsIds.contains(
                                pdpCards.generalItemData!!.id
                            )
                        ) {
                            if (pdpCards.generalItemData!!.id != null) {
                                impressionGeneralBannerItemsIds.add(pdpCards.generalItemData!!.id!!)
                            }

                            val bundle = bundleOf("shape" to "banner")
                            bundle.apply {
                                putString("card_name", pdpCards.itemName)
                                putString("card_id", pdpCards.id)
                            }
                            firePdpAdapterEvent(
                                "impression_card_in_pdp",
                                bundle
                            )
                        }
                    }
                }
            }
        }
        // When no auto-play card was in view, both general players pause, so a video scrolled out
        // of view stops.
        if (!isVideoPlayable) {
            generalExoPlayerView?.pauseVideo()
            youtubePlayerViewHolder?.pauseVideo()
        }
    }


    /**
     * Scans the visible rows in the given order and stops at the first carousel or A+ card. A
     * carousel found first marks the video section visible; an A+ card found first leaves it
     * false. Then the carousel video plays or pauses to match; for example, rows [A+ card,
     * carousel] leave it false and pause.
     */
    fun handleVisibleVideoSection(visiblePositions: java.util.ArrayList<Int>, isAPlusTab: Boolean) {
        videoSectionVisible = false
        for (position in visiblePositions.indices) {
            if (mainList.size > visiblePositions[position]) {
                val pdpCards = mainList[visiblePositions[position]]
                when (pdpCards!!.itemType) {
                    "PDP_IMAGES_CAROUSEL" -> {
                        videoSectionVisible = true
                        break
                    }

                    "PDP_A_PLUS_WIDGETS" -> {
                        break
                    }
                }
            }
        }
        handleVideoPausePlay(false)
    }


    override fun loadGeoPopUp(itemType: Int, adapterPoss: Int, isDefaultLoad: Boolean) {

    }

    override fun onTypeIndexUpdated(position: Int) {

    }


    /**
     * Resumes the last bound general ExoPlayer holder when its card comes into view.
     */
    override fun onCardVisible() {
        if (generalExoPlayerView != null)
            generalExoPlayerView!!.startOnScroll()
    }


    /**
     * Stops the general ExoPlayer and YouTube holders when their card leaves view.
     */
    override fun onCardNotVisible() {
        if (generalExoPlayerView != null)
            generalExoPlayerView!!.stopOnScroll()
        if (youtubePlayerViewHolder != null)
            youtubePlayerViewHolder!!.stopOnCarousel()
    }


    /**
     * Forwards the expand state to the delivery card holder bound last; it does nothing before
     * that card is bound.
     */
    override fun expandValue(expand: Boolean) {
        if(pdpSddNddCardViewHolder != null){
            pdpSddNddCardViewHolder!!.expandValueListener(expand)
        }
    }


    override fun bottomCtaDynamicCallback(position: Int, state: Int) {

    }


    /**
     * Rebinds one row when a general holder reports that its item changed.
     */
    override fun onItemUpdate(position: Int) {
        notifyItemChanged(position);
    }


    override fun onPopupDataClick(id: Int) {

    }


    override fun onSubStageCallback() {

    }


    override fun invokeLocationDialog() {

    }


    override fun updateLocation(locationText: String?) {

    }


    /**
     * Dispatches on the holder's runtime class, so branch order matters: dedicated holders are
     * matched first, and only a holder matching none of them reaches the generalItem branch. A
     * holder that matches nothing, on a card that is not general, gets no bind, though it is still
     * recorded in hashMap.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerCarouselPdpViewHolderNew) {
            var pdpCardsData: PdpCardsData? = null
            if (mainList[position] != null){
                pdpCardsData = mainList[position]
                // In gallery mode, a "reviewImage" marker is appended to the card's own items once
                // (the contains check stops repeats on rebind) unless reviews came back without
                // images. bannerImageList is the same list object, so the marker shows there too.
                if (pdpCardsData != null && pdpCardsData.items.size > 0) {
                    bannerImageList = pdpCardsData.items
                    if (showProductGalleryUx) {
                        if (!isReviewImageListNotAvailable) {
                            if (!pdpCardsData.items.contains("reviewImage")) {
                                pdpCardsData.items.add("reviewImage")
                            }
                        }
                    }
                }
            }
            val bannerCarouselPdpViewHolderNew = holder as BannerCarouselPdpViewHolderNew
            // Records the carousel's adapter position at bind time; it is written only here.
            pdpBannerCauroselPosition = bannerCarouselPdpViewHolderNew.adapterPosition
            if(showProductGalleryUx){
                bannerCarouselPdpViewHolderNew.setGalleryData(showProductGalleryUx,productGalleryTabs, productGalleryCtaData)
            }

            // The card is read with !!, so a null entry in mainList at a carousel position throws
            // here. The review images are applied after the main bind, from whatever setPDPReviews
            // last stored.
            bannerCarouselPdpViewHolderNew.bindView(pdpCardsData!!, fragmentManager, isFashionReady, sharedPreferencesUtil)
            bannerCarouselPdpViewHolderNew.setReviewList(userReviewImageList, totalReviewImageList, totalLimitCount)
        }
        else if(holder is PdpMultipleGeneralGRidProductViewHolder) {
            holder.bindView(mainList[position],
                sectionPosition,
                fragmentManager,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil!!,
                activityName!!
            )
        }
        else if (holder is ProductInfoPdpViewHolderNew) {
            // productID and flagTextData are taken at bind time, so changes made through their
            // setters show only after a rebind.
            holder.bindView(mainList[position],productID, pdpBasicData!!, flagTextData)
        }
        else if (holder is ProductPriceDetailsPdpViewHolderNew) {
            holder.bindView(mainList[position],fragmentManager,sharedPreferencesUtil)
        }
        else if (holder is ProductIntroPriceDetailsV1PdpViewHolder) {
            holder.bindView(mainList[position],fragmentManager)
        }
        else if (holder is ProductIntroPriceDetailsV2PdpViewHolderNew) {
            holder.bindView(mainList[position],fragmentManager)
        }

        else if (holder is RatingCompatibilityPdpViewHolder) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!)
            // The listener is attached after bindView, so it is in place for user actions but not
            // during the bind itself.
            holder.listener = this
        }
        else if (holder is RatingTopPdpViewHolderNew) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!)
            holder.listener = this
        }
        else if (holder is CompatibilityPdpViewHolderNew) {
            // Whether the next card is a trust factor card
            val boolean = position + 1 < mainList.size
                    && !mainList[position + 1].itemType.isNullOrEmpty()
                    && (mainList[position + 1].itemType == "PDP_TRUST_FACTOR" || mainList[position + 1].itemType == "PDP_TRUST_FACTOR_V2")
            // For example, a compatibility card at 4 followed by PDP_TRUST_FACTOR_V2 at 5 binds
            // with true; the last card in the list always binds with false.
            holder.bindView(mainList[position],boolean)
            holder.listener = this
        }
        else if (holder is ServiceLocationViewHolder) {
            holder.bindView(mainList[position])
        }
        else if (holder is MultipleItemPdpViewHolderNew) {
            holder.setListener(this)

            if (position + 1 < mainList.size) {
                mainList[position + 1].itemType == "PDP_A_PLUS_WIDGETS"
            }
            if(position - 1 >= 0 && position -1 < mainList.size){
                mainList[position - 1].itemType == "PDP_A_PLUS_WIDGETS"
            }
            // isLastItem and isFirstItem come from the card's aPlusWidget and are read with !!, so
            // the widget must carry both flags.
            holder.bindView(mainList[position],mainList[position]?.aPlusWidget?.isLastItem!!,mainList[position]?.aPlusWidget?.isFirstItem!!,position)
        }
        else if (holder is APlusPdpViewHolderNew) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!)
        }
        else if (holder is APlusPdpVideoViewHolderNew) {
            // Keeps the first holder seen at each position, while aPlusPdpVideoViewHolderNew
            // always points at the latest one bound.
            if(!aPlusPdpVideoViewHolderNewHashMap.containsKey(position)) {
                aPlusPdpVideoViewHolderNewHashMap[position] = holder
            }

            aPlusPdpVideoViewHolderNew = holder
            aPlusPdpVideoViewHolderNew!!.bindView(mainList[position],firebaseAnalyticsUtil!!, position)
        }
        else if (holder is PdpReviewOuterViewHolderNew) {
            pdpReviewOuterViewHolder = holder

            holder.bindView(
                mainList[position],
                pdpReviewData,
                productID,
                dataManager,
                fragmentManager,
                position,firebaseAnalyticsUtil!!,activityName!!)
            // The gallery view gets the carousel's item list, so it matches the carousel only
            // after the carousel has been bound at least once.
            if (pdpReviewOuterViewHolder != null){
                pdpReviewOuterViewHolder!!.setGallerImageView(showProductGalleryUx,productGalleryTabs,bannerImageList)
            }

            // The entrance animation plays on the first review bind after each addItems or
            // setViewAnimate(true), then turns itself off.
            if (isViewAnimate) {
                holder.viewAnimate()
                isViewAnimate = false
            }
        }
        else if(holder is PdpDiscussionOuterViewHolderNew) {
            holder.bindView(mainList[position], pdpDiscussion, productID)
        }
        else if (holder is MainVariantOptionPdpViewHolderNew) {
            // The flags are set before bindView so the bind reads the current values.
            holder.isGoToCartVisible = isGoToCartVisible
            holder.productId = productID
            holder.rageEnabled = rageEnabled
            holder.bindView(mainList[position], isFashionReady, fragmentManager,sharedPreferencesUtil,isVariantOptionClicked, activityName)
            holder.listener = this
        }
        else if(holder is ComboVariantOptionPdpViewHolderOldNew){
            holder.bindView(mainList[position])
        }
        else if(holder is ComboVariantOptionPdpViewHolderNew){
            holder.bindView(mainList[position])
        }
        else if(holder is AvailableOffersPdpViewHolder) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!, sharedPreferencesUtil)
        }
        else if(holder is PdpExpertConsultationCardViewHolderNew) {
            val data = mainList[position]

            // For free-consultation cards, the card data is rebuilt from the raw fields on every
            // bind, with null text fields becoming empty strings.
            if (data.itemType == "PDP_FREE_CONSULT") {
                data.expertConsultationCardData = ExpertConsultationCardData(
                    data.data.image ?: "",
                    data.data.title ?: "",
                    data.data.heading ?: "",
                    data.data.subHeading ?: "",
                    data.data.strikePrice ?: "",
                    data.data.price ?: "",
                    consultationSkuId = data.data.consultationSkuId,
                    showBottomSheet = data.data.showExpertConsultationBottomSheet,
                    bottomSheetData = data.data.bottomSheetData
                )
            }

            holder.setOnCardClick {
            }

            holder.setOnAddedToCart() { pdpCardsData ->
            }

            // A null activity name falls back to "pdp" here, unlike the !! reads elsewhere.
            holder.bindDataView(data, activityName ?: "pdp")
        }
        else if(holder is AvailableOffersPdpViewHolderNewVariant) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!, sharedPreferencesUtil, dataManager, position,activityName!!)
            // The spin listener is assigned after bindView, so it is in place for user actions but
            // not during the bind itself.
            holder.pdpSpinListener = spinBottomListener
        }
        else if(holder is DefaultPdpViewHolder) {
            holder.bindView(mainList[position])
        }
        else if(holder is PdpTrustFactorViewHolderOldNew) {
            // Both trust-factor holders get the policy section position recorded by
            // fireServedEvents.
            holder.bindView(mainList[position], fragmentManager,firebaseAnalyticsUtil!!, returnPolicySectionPosition)
        }
        else if(holder is PdpTrustFactorViewHolderNew) {
            holder.bindView(mainList[position], fragmentManager, returnPolicySectionPosition)
        }
        else if(holder is ImageGifPdpViewHolder) {
            holder.binView(mainList[position],firebaseAnalyticsUtil!!)
        }
        else if(holder is ManufacturingDetailViewHolderNew) {
            holder.binView(mainList[position])
        }
        else if(holder is CoinEarningViewholder) {
            holder.binView(mainList[position])
            holder.pdpListener = this
        }
        else if(holder is CoinEarningViewHolderOldNew) {
            holder.binView(mainList[position])
            holder.pdpListener = this
        }
        else if(holder is PDPVideosViewHolder) {
            holder.binView(mainList[position], position)
        }
        else if(holder is PDPAddToCartStripViewHolder) {
            holder.listener = this
            holder.isGoToCartVisible = isGoToCartVisible
            // The strip binds only the card's bottomCtas, with the adapter as listener for the
            // add-to-cart and buy-now callbacks.
            holder.bindView(mainList[position].bottomCtas)
        }
        else if(holder is PDP360_ARViewNew){
            holder.bindView(mainList[position], position)
        }
        else if(holder is PdpBundleOuterViewHolder) {
            holder.bindView(
                mainList[position],position,fragmentManager,sharedPreferencesUtil,firebaseAnalyticsUtil!!
            )
        }
        else if(holder is PdpSddNddCardViewHolder) {
            // Kept so expandValue can reach this delivery card later.
            pdpSddNddCardViewHolder = holder
            holder.bindView(position, nddSddDataModel, activityName!!, firebaseAnalyticsUtil!!)
            holder.onPincodeChangeListener = onPincodeChangeListener
        }
        else if (mainList[position].generalItem) {
            // Built here only when onCreateViewHolder has not already built it; this path does not
            // set eventsData's screen name and product id the way that one does.
            if (generalMainAdapter == null) {

                if (eventsData == null) {
                    eventsData = EventsData()
                }

                generalMainAdapter = GeneralMainAdapter(
                    ArrayList(), "pdp",false,false,"pdp","",position,true,false,
                    false,false,eventsData!!, this,sharedPreferencesUtil, false, this,
                    "pdp", fragmentManager, className = activityName!!)
                generalMainAdapter?.setPdpListener(this)
                generalMainAdapter?.setDataManager(dataManager)
            }

            generalMainAdapter?.setDataManager(dataManager)

            val list = ArrayList<ResponseGeneralData>()

            when (holder) {
                is GeneralTimerMiniViewHolder -> {
                    // Timer holders tell the general adapter which outer position they sit at,
                    // with this adapter as the timer callback.
                    generalMainAdapter?.setCommunityPosition(position)
                    generalMainAdapter?.setGeneralCommunityTimer(this)
                }
                is GeneralTimerWithCtaViewHolder -> {
                    generalMainAdapter?.setCommunityPosition(position)
                    generalMainAdapter?.setGeneralCommunityTimer(this)
                }
                is GeneralTimerNewOfferViewHolder -> {
                    generalMainAdapter?.setCommunityPosition(position)
                    generalMainAdapter?.setGeneralCommunityTimer(this)
                }
                is YoutubePlayerViewHolder -> {
                    // Remembered so the visibility callbacks and pause/destroy helpers can control
                    // this player.
                    youtubePlayerViewHolder = holder
                }
                is GeneralExoPlayerView -> {
                    generalExoPlayerView = holder
                }
            }
            // GeneralMainAdapter binds from its own list, so it gets a one-item list holding this
            // card's general data and is asked to bind position 0. Its list is replaced on every
            // such bind.
            mainList[position].generalItemData.let { list.add(it) }
            generalMainAdapter?.setList(list)
            generalMainAdapter?.onBindViewHolder(holder, 0)
        }
        // Remember the holder bound at each position
        hashMap[position] = holder
    }


    /**
     * Creates the holder for a view type id that getItemViewType returned, inflating its layout
     * against parent. Some holders are also cached in fields so the adapter can reach them later.
     * A new CachedPlayerFactory replaces the old one on every call, and A+ video binds read it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context

        cacheDataSourceFactory = CachedPlayerFactory(context)

        return when (viewType) {
            158 -> PdpSddNddCardViewHolder(DeliveryCardBinding.inflate(LayoutInflater.from(parent.context), parent))
            255 -> PDP360_ARViewNew(PDP360ARBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            256 -> PdpBundleOuterViewHolder(DataBindingUtil.inflate<PostItemBinding>(LayoutInflater.from(parent.context), R.layout.view_bundle_rv_outer_item, parent, false))
            1 -> {
                val binding = DataBindingUtil.inflate<ItemPdpBannerNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_banner_new, parent, false)
                // The new carousel holder replaces pdpBannerViewHolder, so the old holder's video
                // fragment is destroyed first.
                pdpBannerViewHolder?.destroyVideoFragment()
                BannerCarouselPdpViewHolderNew(binding)
                    .also { pdpBannerViewHolder = it }
            }
            2 -> ProductInfoPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpProductInfoNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_product_info_new, parent, false))
            3 -> ProductPriceDetailsPdpViewHolderNew(ItemPdpPriceDetailsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> RatingCompatibilityPdpViewHolder(DataBindingUtil.inflate<ItemPdpRatingCompatibilityBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_rating_compatibility, parent, false))
            5 -> MultipleItemPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpMultipleNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_multiple_new, parent, false))
            6 -> BulletTextItemPdpViewHolder(DataBindingUtil.inflate<ItemPdpBulletBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_bullet, parent, false))
            7 -> ImageTitlePdpViewHolder(DataBindingUtil.inflate<ItemPdpImageTitleBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_image_title, parent, false))
            19 -> PdpDiscussionOuterViewHolderNew(DataBindingUtil.inflate<ItemPdpDiscussionOuterNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_discussion_outer_new, parent, false))
            25 -> PdpReviewOuterViewHolderNew(DataBindingUtil.inflate<ItemPdpReviewOuterNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_review_outer_new, parent, false))
            // The variant holder is cached for setGoToCartVisibility.
            26 -> MainVariantOptionPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpVariantOptionMainNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_variant_option_main_new, parent, false)).also { mainVariantHolder = it }
            27 -> PdpTrustFactorViewHolderOldNew(DataBindingUtil.inflate<ViewTrustFactorOldNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_trust_factor_old_new, parent, false))
            28 -> LoaderViewHolders(LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_loader, parent, false), false, false)
            30 -> ServiceLocationViewHolder(DataBindingUtil.inflate<ItemPdpServiceLocationBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_service_location, parent, false))
            31 -> ImageGifPdpViewHolder(DataBindingUtil.inflate<ItemPdpGifImageBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_gif_image, parent, false))
            32 -> ComboVariantOptionPdpViewHolderOldNew(DataBindingUtil.inflate<ItemPdpComboVariantsOldNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_combo_variants_old_new, parent, false))
            33 -> AvailableOffersPdpViewHolder(DataBindingUtil.inflate<ItemPdpAvailableOffersBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_available_offers, parent, false))
            34 -> ManufacturingDetailViewHolderNew(DataBindingUtil.inflate<ItemManufacturingDetailNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_manufacturing_detail_new, parent, false))
            35 -> RatingTopPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpRatingTopNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_rating_top_new, parent, false))
            36 -> CompatibilityPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpCompatibilityNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_compatibility_new, parent, false))
            37 -> CoinEarningViewholder(ItemCoinEarningsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            38 -> PDPVideosViewHolder(DataBindingUtil.inflate<ItemPdpVideosViewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_videos_view, parent, false))
            39 -> ClinicPackageInfoViewHolder(ItemClinicPackageInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            40 -> ClinicPackageProductFeaturesMainViewHolder(ItemClinicPackageMainProductFeaturesRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            41 -> ClinicTrustReviewStripViewHolder(ItemClinicTrustReviewStripViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            42 -> ClinicCallbackOptionViewHolder(DataBindingUtil.inflate<ItemHaveQuestionViewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_have_question_view, parent, false))
            43 -> ClinicCallbackStripViewHolder(RequestCallbackBinding.inflate(LayoutInflater.from(parent.context), parent))
            44 -> ClinicUserAssesMentViewHolder(ItemClinicUserAssesmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            45 -> ClinicVerifiedPartnersViewHolder(ItemClinicListOfVerifiedPartnersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            46 -> ClinicOtherServicesViewHolder(ClinicListOtherServicesBinding.inflate(LayoutInflater.from(parent.context), parent))
            // This card's holder is cached so showAnimation can start its loading state.
            50 -> ClinicVerifiedPartnersViewHolder(ItemClinicListOfVerifiedPartnersBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { clinicVerifiedPartnersViewHolder = it }
            51 -> CoinEarningViewHolderOldNew(ItemCoinEarningsOldNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            52 -> AvailableOffersPdpViewHolderNewVariant(DataBindingUtil.inflate<ItemPdpAvailableOffersPdpNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_available_offers_pdp_new, parent, false))
            53 -> ProductIntroPriceDetailsV1PdpViewHolder(DataBindingUtil.inflate<ItemPdpIntroOfferV1BindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_intro_offer_v1, parent, false))
            54 -> ProductIntroPriceDetailsV2PdpViewHolderNew(DataBindingUtil.inflate<ItemPdpIntroOfferV2NewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_intro_offer_v2_new, parent, false))
            56 -> PdpMultipleGeneralGRidProductViewHolder(DataBindingUtil.inflate<ViewItemMultipleProductsBinding>(LayoutInflater.from(parent.context), R.layout.view_item_multiple_products, parent, false))
            // Only the binding-based layout feeds the holder.
            259 -> {
                val binding = ItemClinicPakageInfoNewViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_clinic_pakage_info_new_view, parent, false)
                ClinicPackageInfoNewViewHolder(binding)
            }
            260 -> ComboVariantOptionPdpViewHolderNew(DataBindingUtil.inflate<ItemPdpComboNewVariantsBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_combo_new_variants, parent, false))
            261 -> PdpTrustFactorViewHolderNew(DataBindingUtil.inflate<ViewTrustFactorNewBinding>(LayoutInflater.from(parent.context), R.layout.view_trust_factor_new, parent, false))
            // Cached so setAddToCardClicked can update the strip and check that it exists.
            262 -> PDPAddToCartStripViewHolder(DataBindingUtil.inflate<ItemPdpAddtocartStripBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_addtocart_strip, parent, false)).also { pdpAddToCartStripViewHolder = it }
            264 -> APlusPdpVideoViewHolderNew(DataBindingUtil.inflate<ItemAplusPdpVideoBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_aplus_pdp_video, parent, false))
            265 -> PdpExpertConsultationCardViewHolderNew(
                DataBindingUtil.inflate<ViewPdpExpertConsultationCardBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_pdp_expert_consultation_card, parent, false),
                dataManager,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil!!
            )
            // These view types are rendered by the shared general adapter, under its own view type ids
            8, 11, 12, 13, 14, 16, 17, 20, 21, 22, 23, 24, 55, 69, 70, 71, 123, 263 -> {
                // The shared general adapter is built once, with eventsData carrying the pdp
                // screen name and product id. Its own view type is then looked up in
                // ViewTypeRegistry.viewTypeMap, and the !! throws for an id that has no entry
                // there.
                if (eventsData == null) {
                    eventsData = EventsData()
                }
                if (generalMainAdapter == null) {
                    eventsData?.subTabScreenName = "pdp"
                    eventsData?.productId = productID

                    generalMainAdapter = GeneralMainAdapter(
                        mutableListOf(), "pdp", false, false, "pdp", "",
                        0, true, false, false, false, eventsData!!, this,
                        sharedPreferencesUtil, false, this, "pdp", fragmentManager,
                        className = activityName!!
                    ).apply {
                        this.setPdpListener(this@PdpAdapterNew)
                    }
                    generalMainAdapter!!.setDataManager(dataManager)
                }
                val viewTypeMap = ViewTypeRegistry.viewTypeMap
                generalMainAdapter!!.onCreateViewHolder(parent, viewTypeMap[viewType]!!)
            }
            else -> DefaultPdpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_default, parent, false))
        }
    }


    /**
     * Stored for the product info card's next bind.
     */
    fun setFlagTextData(flagTextData: ProdFlagData?) {
        this.flagTextData = flagTextData
    }


    /**
     * Shows a bottom sheet with the popup data serialized into its arguments under "popup_data",
     * so the fragment manager can restore it when the sheet is recreated.
     */
    override fun onPopUpDataClicked(pdpPopupData: PdpPopUpData) {
        val pdpPopUpBottomSheet = PdpPopUpBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", pdpPopupData)
        pdpPopUpBottomSheet.arguments = bundle
        pdpPopUpBottomSheet.show(fragmentManager, "tag_for_pdp_popup")
    }


    /**
     * A tap on the variant already shown opens the cart if that product is in the cart or was the
     * last one sent to buy-now here; otherwise it is stored as lastVariantIndex and buy-now is
     * triggered, so a second tap opens the cart. Nothing happens while listener is null.
     */
    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            val productId = option.productID
            val appPreferences = fragment.sharedPreferencesUtil as AppPreferences
            if (appPreferences.getCartProductIds().contains(
                    productId.toString(),
                    false
                ) || fragment.lastVariantIndex == productId
            ) {
                fragment.openCart()
            } else {
                fragment.lastVariantIndex = productId
                fragment.triggerBuyNow()
            }
        }
    }


    /**
     * Pending carousel handler callbacks are cancelled before the fragment switches variants, so
     * none run against the old variant.
     */
    override fun onVariantOptionCLicked(position: Int, selectedVariantOption: PdpVariantOption) {
        listener?.let {
            pdpBannerViewHolder?.cancelHandlerCallBack()
            (it as PdpFragmentNew).onVariantSelected(position, selectedVariantOption, false)
        }
    }


    /**
     * Releases the player attached to a recycled A+ video holder and marks its pool entry
     * released, so the next bind at that position builds a new player and view. Holders that
     * implement BaseViewHolder then get destroy() before the default handling runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is APlusPdpVideoViewHolderNew) {
            val videoHolder = holder
            // access the player view
            val playerView = videoHolder.binding.exoPlayerView
            // access the player
            val player = playerView.player
            // check if the player is not null
            player?.let { (it as ExoPlayer).release() }
            playerInitialList?.get(holder.bindingAdapterPosition)?.isReleased = true


        }

        // --- Destroy any ViewHolder that implements BaseViewHolder
        (holder as? BaseViewHolder)?.destroy()

        super.onViewRecycled(holder)
    }


    /**
     * Applies the gallery data again and clears isUserReviewListAdded, so the next setPDPReviews
     * pushes review images again. The pool map is emptied, so the next A+ video bind starts a new
     * pool.
     */
    fun refreshBannerCarouselBoolean() {
        if (showProductGalleryUx) {
            pdpBannerViewHolder?.setGalleryData(
                showProductGalleryUx,
                productGalleryTabs,
                productGalleryCtaData
            )
            isUserReviewListAdded = false
        }
        pdpBannerViewHolder?.refreshDataBoolean()
        playerInitialList?.clear()
    }



    /**
     * Stores the gallery settings for later binds and applies them now to the carousel holder, if
     * one exists.
     */
    fun setProductGalleryData(
        showProductGalleryUx: Boolean,
        productGalleryTabs: GalleryData?,
        productGalleryCtaData: ProductGalleryCtaData?
    ) {
        this.showProductGalleryUx = showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.productGalleryCtaData = productGalleryCtaData
        pdpBannerViewHolder?.setGalleryData(
            showProductGalleryUx,
            productGalleryTabs,
            productGalleryCtaData
        )

    }


    fun setProductID(productID: String) {
        this.productID = productID
    }


    /**
     * Pauses the two general players without releasing them; resetResources releases them.
     */
    fun pauseResources() {
        generalExoPlayerView?.pauseVideo()
        youtubePlayerViewHolder?.pauseVideo()
    }


    fun resetResources() {
        generalExoPlayerView?.destroyPLAYER()
        youtubePlayerViewHolder?.destroyRelease()
    }



    /**
     * Delegates to the fragment's scrollToCard; nothing happens while listener is null.
     */
    override fun scrollToPosition(position: Int) {
        // Scroll to the desired position
        listener?.let { (it as PdpFragmentNew).scrollToCard(position, false) }
    }


    fun setClinicListener(placeholderListener: PdpPlaceholderInterface?) {
        // Clinic listeners are not kept by this adapter
    }


    fun setclinicListener(clinicPlanPackageListener: PdpPlaceholderInterface) {
        // Clinic listeners are not kept by this adapter
    }



    /**
     * Applied to the delivery card at its next bind, not to the holder that is already bound.
     */
    fun setOnPincodeChangeListener(listener: OnItemActionListener?) {
        onPincodeChangeListener = listener

    }


    fun setVideoUrl(videoUrl: String) {
        this.videoUrl = videoUrl
    }


    fun setMuteVideo(isMuteVideo: Boolean) {
        muteVideo = isMuteVideo
    }



    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }



    fun setGoToCartVisible(value: Boolean) {
        isGoToCartVisible = value
    }


    /**
     * Rebinds the strip at addToCartPos only once the strip holder exists, then also sets the flag
     * directly on that holder. addToCartPos comes from fireServedEvents' counter.
     */
    fun setAddToCardClicked(isGoToCartVisible: Boolean) {
        this.isGoToCartVisible = isGoToCartVisible
        if (pdpAddToCartStripViewHolder != null) {
            notifyItemChanged(addToCartPos)
        }
        pdpAddToCartStripViewHolder?.isGoToCartVisible = isGoToCartVisible
    }


    /**
     * Triggers buy-now on the fragment and copies the goToCart text onto both add-to-cart labels.
     */
    override fun setAddToCartCTAData(itemData: PdpBottomCta) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            fragment.triggerBuyNow()

            fragment.binding.addToCartTv.text = fragment.bottomCtas?.goToCart?.text
            fragment.binding.addToCartTvSingle.text = fragment.bottomCtas?.goToCart?.text
        }
    }


    /**
     * isBuyNowClicked is set before the click is performed, so the fragment's click handling can
     * see it.
     */
    override fun setBuyNowCTAData(itemData: PdpBottomCta) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            fragment.isBuyNowClicked = true
            fragment.binding.pdpBuyNowBt.performClick()
        }
    }


    fun setSpinBottomListener(spinBottomListener: PdpSpinListener?) {
        this.spinBottomListener = spinBottomListener
    }



    fun setPdpDiscussion(pdpDiscussion: PDPDiscussionResponse) {
        this.pdpDiscussion = pdpDiscussion
    }


    fun setNddSddDataModel(nddSddDataModel: NddSddDataModel) {
        this.nddSddDataModel = nddSddDataModel
    }


    fun setPdpReviewData(pdpReviewData: PDPReviewResponse) {
        this.pdpReviewData = pdpReviewData
    }



    /**
     * The listener must be a NativePdpFragment, because the scroll, variant and CTA callbacks cast
     * it to one.
     */
    fun setListener(listener: PdpTagInterface?) {
        this.listener = listener
    }


    fun setPlayerInitialized(playerInitialized: Boolean) {
        this.playerInitialized = playerInitialized
    }


    fun setPlayerVisible(playerVisible: Boolean) {
        this.playerVisible = playerVisible
    }


    /**
     * Only the holder for view type 50 is cached, so this affects that card alone.
     */
    fun showAnimation() {
        clinicVerifiedPartnersViewHolder?.let {
            it.showLoading()
        }
    }


    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }



    /**
     * Plays the pooled player for each recorded position. A position whose entry has left
     * playerInitialList is skipped by the null-safe lookup.
     */
    fun resumeAplusVideo() {
        aPlusPdpVideoViewHolderNewHashMap?.let { map ->
            if (map.size > 0) {
                for ((key, value) in map) {
                    println("Key: $key, Value: $value")
                    map[key]?.handleVideoPlayPause(key)
                }
            }
        }

    }


    /**
     * Replaces the position-to-holder map, which every scan and every later bind then uses.
     */
    fun setHashMap(hashMap: HashMap<Int, RecyclerView.ViewHolder>) {
        this.hashMap = hashMap
    }


    fun setUserReviewListAdded(userReviewListAdded: Boolean) {
        isUserReviewListAdded = userReviewListAdded
    }


    fun setViewAnimate(value: Boolean) {
        this.isViewAnimate = value
    }


    fun setRageEnabled(value: Boolean) {
        this.rageEnabled = value
    }


    /**
     * Also updates the bound variant holder directly, so a rebind is not needed for it to see the
     * flag.
     */
    fun setGoToCartVisibility(visibility: Boolean) {
        isGoToCartVisible = visibility
        mainVariantHolder?.isGoToCartVisible = isGoToCartVisible
    }

    fun setVideoSectionVisible(value: Boolean) {
        videoSectionVisible = value
    }


    /**
     * Stores the response marked as loaded, hands it to the first discussion holder found among
     * keys 0 up to hashMap's size and rebinds that row. Any exception goes to Crashlytics.
     */
    fun setPDPDiscussions(item: PDPDiscussionResponse) {
        try {
            this.pdpDiscussion = item
            pdpDiscussion.dataLoaded = true
            for (index in 0 until hashMap.size) {
                val viewHolder = hashMap[index]
                if (viewHolder is PdpDiscussionOuterViewHolderNew) {
                    viewHolder.setDiscussions(item)
                    notifyItemChanged(index)
                    break
                }

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stores the reviews and their image counts. In gallery mode, it adds review images to the
     * carousel once, or, when there are none, marks them unavailable and has the carousel drop its
     * default list. Finally it rebinds the first review row found. Both gallery branches need the
     * carousel holder to exist.
     */
    fun setPDPReviews(item: PDPReviewResponse) {
        try {
            this.pdpReviewData = item
            this.pdpReviewData.dataLoaded = true
            this.userReviewImageList = pdpReviewData.user_review_images
            this.totalReviewImageList = pdpReviewData.total_review_images
            this.totalLimitCount = pdpReviewData.totalLimitCount
            if (showProductGalleryUx && pdpReviewData.user_review_images.size > 0) {
                pdpBannerViewHolder?.let {
                    if (!isUserReviewListAdded) {
                        isUserReviewListAdded = true
                        pdpBannerViewHolder?.setGalleryData(
                            showProductGalleryUx, productGalleryTabs, productGalleryCtaData
                        )
                        pdpBannerViewHolder?.setReviewList(
                            pdpReviewData.user_review_images,
                            totalReviewImageList,
                            totalLimitCount
                        )
                        isReviewImageListNotAvailable = false
                    }
                }
            }

            if (showProductGalleryUx && pdpReviewData.user_review_images.size <= 0) {
                pdpBannerViewHolder?.let {
                    isReviewImageListNotAvailable = true
                    pdpBannerViewHolder?.removeDefaultBannerList()
                }
            }
            for (index in 0 until hashMap.size) {
                val viewHolder = hashMap[index]
                if (viewHolder is PdpReviewOuterViewHolderNew) {
                    pdpReviewOuterViewHolder?.setGallerImageView(
                        showProductGalleryUx, productGalleryTabs, bannerImageList
                    )
                    notifyItemChanged(index)
                    break
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The constructor to use: it fills the lateinit preferences and API fields that holder
     * creation and binding read. The no-argument primary constructor leaves them unset, so any
     * later read throws UninitializedPropertyAccessException.
     */
    constructor(
        sharedPreferencesUtil: SharedPreferencesUtil,
        productID: String,
        dataManager: ApiService,
        pdpBasicData: PdpBasicData?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isFashionReady: Boolean,
        activityName: String?
    ) : this() {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.productID = productID
        this.dataManager = dataManager
        this.pdpBasicData = pdpBasicData
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isFashionReady = isFashionReady
        this.activityName = activityName
    }


    /**
     * Marks every card as expanded and rebinds the whole list, then logs a clicked_cta event named
     * after the first card's itemName directly through the analytics util rather than through
     * EventBus.
     */
    override fun showExpandValue() {
        mainList.indices.forEach {
            mainList[it].isAPlusImageVisibility=true
            mainList[it].isViewMoreClicked=true
        }
        notifyDataSetChanged()

        if (firebaseAnalyticsUtil != null) {
            if (mainList != null && mainList.size > 0) {
                val bundle = StaticHelpers.bundleWithString("cta", "View More Details")
                bundle.putString("section_name", mainList[0].itemName)
                (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_cta", bundle)
            }
        }
    }

    /**
     * An inner class so it can use the adapter's player pool, data source factory and shared
     * playback fields. Its playback methods look players up in playerInitialList by position
     * rather than keeping their own.
     */
    inner class APlusPdpVideoViewHolderNew(val binding: ItemAplusPdpVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the thumbnail, makes sure the pool holds a player for this position, then attaches
         * that player to the pooled PlayerView and to this holder's view, muted and looping, and
         * starts playback.
         */
        fun bindView(
            pdpCardsData: PdpCardsData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            newPosition: Int
        ) {
            // The controls are hidden by making their root, right button and container gone. The
            // !! fails if the layout has no data binding at cl_custom_controlller.
            controlBinding = DataBindingUtil.getBinding<ExoControlPlaybackNoControlBinding>(
                binding.root.findViewById(R.id.cl_custom_controlller)
            )!!
            HomeCardUtils.makeGone(controlBinding!!.rootLayout)
            HomeCardUtils.makeGone(controlBinding!!.rightButton)
            HomeCardUtils.makeGone(controlBinding!!.container)
            // Only the first widget content entry supplies the URL, aspect ratio and thumbnail, so
            // an empty widgetContent throws here.
            videoUrl = (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).url
            val playerLayoutParams = binding.exoPlayerView.layoutParams as ConstraintLayout.LayoutParams
            playerLayoutParams.dimensionRatio =
                (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
            val thumbnailLayoutParams = binding.ivThumbNail.layoutParams as ConstraintLayout.LayoutParams
            thumbnailLayoutParams.dimensionRatio =
                (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
            binding.ivThumbNail.layoutParams = thumbnailLayoutParams
            CommonUtils.showView(binding.ivThumbNail)



            Glide.with(binding.ivThumbNail.context).load(
                    (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).thumbnail
                )
                .apply(
                    RequestOptionsFactory.placeholderOptions(R.drawable.pattern)
                        .withCacheStrategy(DiskCacheStrategy.THUMBNAIL_STRATEGY).withTransform()
                        .withError(R.drawable.pattern).withSkipMemoryCache(false)
                        .withSize(binding.ivThumbNail.width, binding.ivThumbNail.height)
                )
                .listener(IgnoringGlideListener()).into(binding.ivThumbNail)
            // The first bind creates the pool with this position's entry, which the size check
            // below then finds already present.
            if(playerInitialList==null){
                val newPlayerData = PdpPlayerData()
                newPlayerData.player = getVPlayer(itemView.context)
                newPlayerData.playerView = getVideoSource(
                    itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                )
                newPlayerData.url = videoUrl
                newPlayerData.position=newPosition
                playerInitialList=HashMap<Int,PdpPlayerData>()
                playerInitialList?.put(newPosition, newPlayerData)
            }

            // Adds a player for this position while fewer than five are held
            if(playerInitialList?.size!! < 5)
            {
                if (!playerInitialList?.containsKey(newPosition)!!) {
                    val newPlayerData = PdpPlayerData()
                    newPlayerData.player = getVPlayer(itemView.context)
                    newPlayerData.playerView = getVideoSource(
                        itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                    )
                    newPlayerData.url = videoUrl
                    newPlayerData.position=newPosition
                    playerInitialList?.put(newPosition, newPlayerData)
                }
            } else if (!playerInitialList?.containsKey(newPosition)!!) {
                // Pool is full: move the player of the position farthest from this one here
                val farthest = playerInitialList?.keys?.maxByOrNull { Math.abs(it - newPosition) }
                // For example, with pool keys 2 to 6 and a bind at 10, key 2 is farthest (distance
                // 8), so its entry, with its player and view, is re-keyed to 10 with the new URL.
                // On ties, the first key in HashMap iteration order wins.
                val newPlayerData = playerInitialList?.remove(farthest!!)!!
                newPlayerData.url = videoUrl
                newPlayerData.position = newPosition
                playerInitialList?.put(newPosition, newPlayerData)
            }

            var playerView:PlayerView?=null
            var player: ExoPlayer



            // An entry marked released by onViewRecycled gets a new player and view before use.
            if(playerInitialList?.get(newPosition)?.isReleased!!) {
                playerView = getVideoSource(
                    itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                )
                player = getVPlayer(itemView.context)
                playerInitialList?.get(newPosition)?.playerView = playerView
                playerInitialList?.get(newPosition)?.player = player
            }
            else {
                playerView = playerInitialList?.get(newPosition)?.playerView
                player = playerInitialList?.get(newPosition)?.player!!
            }
            // The URL is read back from the pool entry, so a moved entry plays the URL set at the
            // move.
            videoUrl = playerInitialList?.get(newPosition)?.url!!

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            // Media goes through the factory built by the latest onCreateViewHolder call, which
            // always ran before this bind.
            val dataSourceFactory = cacheDataSourceFactory!!
            // The factory's own defaults are what the decompiled body spelled out: the item's DRM
            // session manager (none without a DRM configuration), the default load-error policy
            // and a 1 MiB continue-loading interval.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            val mediaSources: List<MediaSource> = Collections.singletonList(mediaSource)
            // setMediaSources replaces whatever a reused player had queued, so after prepare a
            // moved entry plays the new URL.
            player.setMediaSources(mediaSources)
            player.prepare()
            player.setRepeatMode(1)
            playerView?.setKeepContentOnPlayerReset(true)
            playerView?.player = player
            binding.exoPlayerView.player = player
            // Volume 0 keeps every A+ video muted; nothing here turns the sound on.
            player.setVolume(0f)
             controlBinding!!.imageView?.let {
                 HomeCardUtils.makeGone(it)
            }

            (player as Player).play()
            player.setPlayWhenReady(true)

             // The listener gets this holder and the player wrapped in a Ref.ObjectRef.
             player.addListener(

                PdpPlayerListener(this, Ref.ObjectRef<ExoPlayer>().also { it.element = player })
            )


        }

        /**
         * Stops and releases the pooled player at that position; the entry stays in the pool.
         */
        fun destroyVideo(position: Int) {

          playerInitialList?.get(position)?.player?.let {
              (it as ExoPlayer).stop()
              it.release()
          }
        }

        /**
         * Resumes the pooled player at the position; nothing happens when the pool has no entry
         * there.
         */
        fun handleVideoPlayPause(position: Int) {
            playerInitialList?.get(position)?.player?.let {
                (it as Player).play()
                (it as ExoPlayer).setPlayWhenReady(true)
            }

        }
        /**
         * Pauses the pooled player at the position without releasing it, so handleVideoPlayPause
         * can resume it.
         */
        fun pauseVideo(position: Int) {
            playerInitialList?.get(position)?.player?.let {
                (it as Player).pause()
                (it as ExoPlayer).setPlayWhenReady(false)
            }

        }

        /**
         * Acts only when the player at index is not already playing: it pauses the previously
         * recorded video, starts this one and records it as current. The !! throws if index has no
         * pooled player.
         */
        fun playIndexThenPausePreviousPlayer(index: Int) {
            if ((playerInitialList?.get(index)?.player as ExoPlayer?)?.isPlaying()?.not() == true) {
                pauseCurrentPlayingVideo()
                (playerInitialList?.get(index)?.player as ExoPlayer?)?.setPlayWhenReady(true)
                currentPlayingVideo = Pair(index, playerInitialList?.get(index)?.player!!)
            }
        }


    }


    /**
     * Pauses the pooled player for every recorded position, keeping the players for a later
     * resumeAplusVideo.
     */
    fun stopAllApluVideo(){

        for ((key, value) in aPlusPdpVideoViewHolderNewHashMap) {
            println("Key: $key, Value: $value")
            aPlusPdpVideoViewHolderNewHashMap.get(key)?.pauseVideo(key)

        }

    }


    override fun subStageSelected(position: Int) {}


    /**
     * Removes the card and rebinds everything; an out-of-range position is caught and sent to
     * Crashlytics instead of crashing. Positions recorded by fireServedEvents are not recalculated
     * here.
     */
    override fun updateData(position: Int) {
        try {
            mainList.removeAt(position)
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun updateLocationOnServer() {}


    /**
     * Forwards like-count changes to the review holder and the general adapter, whichever exist.
     */
    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        pdpReviewOuterViewHolder?.updateReelsCount(likeCountReels)
        generalMainAdapter?.updateReelsCount(likeCountReels)
    }


    /**
     * Stores the model for future binds and pushes it to the first delivery holder found among
     * keys 0 up to hashMap's size, rebinding that row. If none is found, only the stored model
     * changes.
     */
    fun updateSddNddData(data: NddSddDataModel) {
        nddSddDataModel = data
        val size = hashMap.size
        for (position in 0 until size) {
            val holder = hashMap[position]
            if (holder is PdpSddNddCardViewHolder) {
                holder.updateData(data)
                notifyItemChanged(position)
                return
            }
        }
    }

}
