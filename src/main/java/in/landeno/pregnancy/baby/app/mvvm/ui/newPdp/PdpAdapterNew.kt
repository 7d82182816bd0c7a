package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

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
import app.databinding.ImageButtonBinding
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
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import org.chromium.net.CronetEngine

class PdpAdapterNew :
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
    PdpWidgetListener {

    private var mainList = ArrayList<PdpCardsData>()

    /**
     * Caches view holders by an Int key. clear() empties it and drops the references.
     */
    private var hashMap = HashMap<Int, RecyclerView.ViewHolder>()

    private var controlBinding: ImageButtonBinding? = null

    /**
     * Both values are read once, when the adapter is constructed, so later config changes do not
     * reach this instance.
     */
    private val firebaseConfig: FirebaseConfig =
        TaskDispatcher.getInstance().fireBaseConfigValues
    private val pdpCollapsibleWidget: PDPCollapsibleWidget =
        firebaseConfig.pdpCollapsibleWidget
    private var aPlusWidgetsSize: Int = 0

    private var mainVariantHolder: MainVariantOptionPdpViewHolderNew? = null

    private var generalMainAdapter: GeneralMainAdapter? = null

    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null

    private var pdpDiscussion = PDPDiscussionResponse()

    private var pdpReviewData = PDPReviewResponse()

    private var pdpBannerViewHolder: BannerCarouselPdpViewHolderNew? = null

    private var clinicUserAssesMentViewHolder: ClinicUserAssesMentViewHolder? = null

    private var clinicVerifiedPartnersViewHolder: ClinicVerifiedPartnersViewHolder? = null
    private var pdpAddToCartStripViewHolder: PDPAddToCartStripViewHolder? = null

    private var playerVisible = true

    private var videoUrl = ""
    private var muteVideo = true


    private var eventsData: EventsData? = null

    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    private var dataManager: ApiService? = null

    private var pdpBasicData: PdpBasicData? = null

    private var productID = "0"

    private var pdpSddNddCardViewHolder: PdpSddNddCardViewHolder?=null


    private var servedGeneralItemsIds = ArrayList<String>()
    private var impressionGeneralItemsIds = ArrayList<String>()
    private var impressionGeneralBannerItemsIds = ArrayList<String>()

    private var videoSectionVisible = false
    private var showSize = 2
    private var listType = "HALF LIST"

    private var nddSddDataModel = NddSddDataModel()

    // Galleries
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    /**
     * Returns the live map rather than a copy. It stays null until assigned, and clear() empties
     * it in place, so callers holding it see it emptied.
     */
    fun getPlayerInitialList(): HashMap<Int, PdpPlayerData>? {
        return playerInitialList
    }

    private var productGalleryTabs: GalleryData? = null
    private var showProductGalleryUx = false

    // Configurations
    private var isViewAnimate = true

    private var playerInitialized = false

    private var bannerImageList = ArrayList<String>()

    private var userReviewImageList = ArrayList<PDPReviewImages>()

    private var totalReviewImageList = 0
    private var isReviewImageListNotAvailable = false


    /**
     * Neither clear() nor addItems() resets these flags, so they keep their values across list
     * replacements.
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
    private var isUserReviewListAdded = false
    private var impressionPriceDetailsEventFired = false
    /**
     * Starts at -1, which is outside any adapter position.
     */
    private var addToCartPos = -1

    private var servedPriceEvent = false
    private var servedExpertConsultationCardEventFired = false
    private var servedImageCarouselPDPEventFired = false
    private var servedImageGifPDPEventFired = false
    private var servedServiceLocationPDPEventFired = false

    private var priceSectionPos = -1

    private var pdpBannerCauroselPosition = 0
    private var returnPolicySectionPosition = 0
    private var sectionPosition = 0


    private var rageEnabled = false
    private var flagTextData : ProdFlagData?=null
    private var impressionPdpSddNddCardEventFired = false

    private var fragmentManager: FragmentManager? = null


    private var productId = ""

    private var playerInitialList: HashMap<Int, PdpPlayerData>? = null

    private var impressionClinicPackageMainProductFeaturesEventFired = false
    private var impressionClinicCallbackOptionsEventFired = false
    private var impressionClinicCallbackStripEventFired = false
    private var autoPlay: Boolean = false

    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null


    private var generalExoPlayerView: GeneralExoPlayerView? = null
    private var currentPlayingVideo: Pair<*, x5.m_2?>? = null
    private var listener: PdpTagInterface? = null
    private var spinBottomListener: PdpSpinListener? = null

    private var totalLimitCount = 0

    private var cacheDataSourceFactory: CachedPlayerFactory? = null

    private fun buildRenderersFactory(
        context: Context,
        preferExtensionDecoders: Boolean
    ): x5.y0_2 {
        // Passing true selects mode 2 and false selects mode 1.
        val extensionRendererMode = if (preferExtensionDecoders) {
            2
        } else {
            1
        }
        val renderersFactory = x5.j_2(context)
        renderersFactory.c = extensionRendererMode
        // Enables decoder fallback
        renderersFactory.d = true
        return renderersFactory
    }
    private fun getDataSourceFactory(context: Context): t5.e_2 {


        val httpDataSourceFactory = getHttpDataSourceFactory(context)
        // The fallback branch in getHttpDataSourceFactory always returns an object, so this
        // non-null assertion does not throw with the body shown.
        return  p0.n_2(context, httpDataSourceFactory!!)
    }


    private fun getHttpDataSourceFactory(context: Context): t5.o_2? {
        val cronetEngine: CronetEngine? = v5.f_2.a(context)

        val cronetFactory = cronetEngine?.let {
            // Each call creates a new single-thread executor for the Cronet factory.
            v5.c_2(it, Executors.newSingleThreadExecutor())
        }

        // When no Cronet engine is available, a plain HTTP factory is used instead.
        return cronetFactory ?: run {
            CookieManager().apply {
                setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                // setDefault is process-wide, so every java.net connection in the app then uses
                // this manager. ACCEPT_ORIGINAL_SERVER rejects cookies whose domain differs from
                // the responding host.
                CookieHandler.setDefault(this)
            }
            g7.e_2(2)
        }
    }
    private var isGoToCartVisible = false



    private var clinicListener: PdpPlaceholderInterface? = null

    private var isVariantOptionClicked = false

    private var onPincodeChangeListener: OnItemActionListener?=null

    private var aPlusPdpVideoViewHolderNewHashMap = HashMap<Int, APlusPdpVideoViewHolderNew>()
    private var aPlusPdpVideoViewHolderNew: APlusPdpVideoViewHolderNew? = null

    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    private var isFashionReady: Boolean = false

    private var activityName: String? = null

    /**
     * Does nothing when no video is tracked. Otherwise the second element must cast to both types
     * used below, or the cast throws.
     */
    private fun pauseCurrentPlayingVideo() {
        if (currentPlayingVideo != null) {
            if (currentPlayingVideo != null) {
                (currentPlayingVideo?.second as n5.h_2?)?.g()
            }
            (currentPlayingVideo?.second as x5.a0_2?)?.Q(false)
        }
    }

    /**
     * Replaces the whole card list and animates only the differences. The flag is stored before
     * the diff so later binds can read it.
     */
    fun addItems(list: ArrayList<PdpCardsData>, isVariantOptionClicked: Boolean) {
        this.isVariantOptionClicked = isVariantOptionClicked
        // The diff is computed before clearItems() because clearItems() empties mainList in place,
        // and the old contents are needed for comparison.
        val diffCallback = ClothDiaperDiffCallback(mainList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        clearItems()
        mainList.addAll(list)
        // Runs after mainList holds the new cards but before any change is dispatched to the
        // RecyclerView.
        fireServedEvents()
        // Dispatched last so that bind calls triggered by the updates read the new mainList.
        diffResult.dispatchUpdatesTo(
            AdapterListUpdateCallback(this)
        )
        isViewAnimate = true
    }


    /**
     * Releases the cached holders, lists and listeners, but leaves mainList and every impression
     * and served flag unchanged. Call clearItems() to empty the list.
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
        // Cleanup runs before the reference is dropped; once it is null the nested adapter cannot
        // be reached again.
        generalMainAdapter?.cleanup() // ✅ Call cleanup in GeneralMainAdapter
        generalMainAdapter = null
    }

    fun clearItems() {
        mainList.clear()
    }

    /**
     * Each stored holder is told to destroy the video at its own map key.
     */
    fun destroyAllAplusVideo(){
        aPlusPdpVideoViewHolderNewHashMap.forEach { (key, value) ->
            println("Key: $key, Value: $value")
            aPlusPdpVideoViewHolderNewHashMap[key]?.destroyVideo(key)
        }
        // The map is cleared after the loop, not during it. Removing entries while forEach
        // iterates a HashMap throws ConcurrentModificationException.
        aPlusPdpVideoViewHolderNewHashMap.clear()
    }

    fun destroyResources() {
        resetResources()
    }

    /**
     * The bundle may be null; it is passed along wrapped together with the event name.
     */
    fun firePdpAdapterEvent(eventName: String, bundle: Bundle?) {
        r20.d_2.b().f(BundleWithKey(bundle, eventName))
    }

}
