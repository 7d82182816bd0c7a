package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.network2.ApiService
import app.callbacks8.LocationUpdater
import app.callbacks8.TabPositionListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.SubStageListener
import app.callbacks8.ExpandValueListener
import app.banner.PositionScrollable
import app.banner.PositionScrollTarget
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ExpertConsultationCardData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.APlusPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CoinEarningViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ComboVariantOptionPdpViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CompatibilityPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PDP360_ARViewNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpTrustFactorViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.RatingTopPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ComboVariantOptionPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageGifPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPAddToCartStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPVideosViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleOuterViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpMultipleGeneralGRidProductViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpTrustFactorViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductIntroPriceDetailsV1PdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.RatingCompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ServiceLocationViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerMiniViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerWithCtaViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import java.util.ArrayList
import java.util.HashMap

/**
 * Several listener interfaces are implemented so that holders can call back into the adapter. Many
 * of the overrides are intentionally empty and act as no-ops.
 */
class PdpAdapterNew: RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater,
    TabPositionListener, GeoPopupLoader, SubStageListener,PdpVariantIndexedListener, PositionScrollable, PositionScrollTarget,
    ScrollPositionCallback, PopUpDataClickListener, ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {


    private var productID: String? = null
    private var sectionPosition = 0
    private lateinit var fragmentManager: FragmentManager
    var isViewAnimate = false
    private var flagTextData: ProdFlagData? = null
    private var rageEnabled:Boolean = false
    private var isGoToCartVisible: Boolean = false
    /**
     * This must be initialised before any A+ video card binds, or the containsKey call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var aPlusPdpVideoViewHolderNewHashMap: HashMap<Int, APlusPdpVideoViewHolderNew>

    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var dataManager: ApiService

    private var aPlusPdpVideoViewHolderNew: APlusPdpVideoViewHolderNew? = null

    private var totalLimitCount = 0
    private var totalReviewImageList = 0
    private var isReviewImageListNotAvailable = false
    private var bannerImageList: ArrayList<String>? = null

    private var onPincodeChangeListener: OnItemActionListener? = null

    private var showProductGalleryUx: Boolean = false
    private var productGalleryTabs: GalleryData? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    private var isFashionReady: Boolean = false
    private var spinBottomListener: PdpSpinListener? = null

    override fun onTypeIndexUpdated(position: Int) {

    }

    /**
     * Playback is controlled only for the last ExoPlayer general card bound; earlier ones are not
     * tracked.
     */
    override fun onCardVisible() {
        if (generalExoPlayerView != null)
            generalExoPlayerView!!.startOnScroll()
    }

    /**
     * The YouTube player is stopped only when one has been bound, and it is not restarted in
     * onCardVisible.
     */
    override fun onCardNotVisible() {
        if (generalExoPlayerView != null)
            generalExoPlayerView!!.stopOnScroll()
        if (youtubePlayerViewHolder != null)
            youtubePlayerViewHolder!!.stopOnCarousel()
    }

    /**
     * If no delivery card has been bound yet, nothing happens.
     */
    override fun expandValue(expand: Boolean) {
        if(pdpSddNddCardViewHolder != null){
            pdpSddNddCardViewHolder!!.expandValueListener(expand)
        }
    }

    override fun bottomCtaDynamicCallback(position: Int, state: Int) {

    }

    /**
     * The given position is rebound through onBindViewHolder with the current mainList entry.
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

    private var mainList: ArrayList<PdpCardsData> = ArrayList()
    private var hashMap: HashMap<Int, RecyclerView.ViewHolder> = HashMap()
    private var pdpBasicData: PdpBasicData? = null
    private var pdpDiscussion: PDPDiscussionResponse = PDPDiscussionResponse()
    private var nddSddDataModel: NddSddDataModel = NddSddDataModel()
    private var pdpReviewData: PDPReviewResponse = PDPReviewResponse()
    private var userReviewImageList: ArrayList<PDPReviewImages>? = null
    private var returnPolicySectionPosition: Int = 0
    private var activityName: String? = null
    private var isVariantOptionClicked: Boolean = false
    private var eventsData: EventsData? = null

    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null
    private var pdpSddNddCardViewHolder: PdpSddNddCardViewHolder? = null


    // General adapter
    private var generalMainAdapter: GeneralMainAdapter? = null
    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null
    private var generalExoPlayerView: GeneralExoPlayerView? = null
    private var pdpBannerCauroselPosition: Int = 0

    /**
     * Dispatch goes by the first `is` check that matches, so a holder type that is a subtype of
     * one tested earlier is bound by the earlier branch. Any holder that matches none of the
     * specific types reaches the generalItem branch only when its card is flagged as a general
     * item. Other holders are still recorded in hashMap without being bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerCarouselPdpViewHolderNew) {
            var pdpCardsData: PdpCardsData? = null
            if (mainList[position] != null){
                pdpCardsData = mainList[position]
                if (pdpCardsData != null && pdpCardsData.items.size > 0) {
                    // Cards with an empty items list leave bannerImageList as it was, yet still
                    // reach bindView below.
                    bannerImageList = pdpCardsData.items
                    if (showProductGalleryUx) {
                        if (!isReviewImageListNotAvailable) {
                            // The card's items list is changed in place, so the contains check
                            // keeps rebinding from appending "reviewImage" more than once. The
                            // marker is added only when the gallery UX is on and review images are
                            // available.
                            if (!pdpCardsData.items.contains("reviewImage")) {
                                pdpCardsData.items.add("reviewImage")
                            }
                        }
                    }
                }
            }
            val bannerCarouselPdpViewHolderNew = holder as BannerCarouselPdpViewHolderNew
            // adapterPosition is read at bind time and can be RecyclerView.NO_POSITION if the
            // holder is not attached to a position.
            pdpBannerCauroselPosition = bannerCarouselPdpViewHolderNew.adapterPosition
            if(showProductGalleryUx){
                bannerCarouselPdpViewHolderNew.setGalleryData(showProductGalleryUx,productGalleryTabs, productGalleryCtaData)
            }

            // This throws if the card was not assigned above. fragmentManager and
            // sharedPreferencesUtil are lateinit and must be set before any banner card binds.
            bannerCarouselPdpViewHolderNew.bindView(pdpCardsData!!, fragmentManager, isFashionReady, sharedPreferencesUtil)
            bannerCarouselPdpViewHolderNew.setReviewList(userReviewImageList, totalReviewImageList, totalLimitCount)
        }
        else if(holder is PdpMultipleGeneralGRidProductViewHolder) {
            // firebaseAnalyticsUtil and activityName must both be set before this card binds; the
            // `!!` throws on null.
            holder.bindView(mainList[position],
                sectionPosition,
                fragmentManager,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil!!,
                activityName!!
            )
        }
        else if (holder is ProductInfoPdpViewHolderNew) {
            // pdpBasicData must be loaded before the product info card binds.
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
            holder.setListener(this)
        }
        else if (holder is RatingTopPdpViewHolderNew) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!)
            holder.setListener(this)
        }
        else if (holder is CompatibilityPdpViewHolderNew) {
            // Whether the next card is a trust factor card
            val boolean = position + 1 < mainList.size
                    && !mainList[position + 1].itemType.isNullOrEmpty()
                    && (mainList[position + 1].itemType == "PDP_TRUST_FACTOR" || mainList[position + 1].itemType == "PDP_TRUST_FACTOR_V2")
            holder.bindView(mainList[position],boolean)
            holder.setListener(this)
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
            // aPlusWidget and both of its flags must be non-null for these cards, or the `!!`
            // throws during binding.
            holder.bindView(mainList[position],mainList[position]?.aPlusWidget?.isLastItem!!,mainList[position]?.aPlusWidget?.isFirstItem!!,position)
        }
        else if (holder is APlusPdpViewHolderNew) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!)
        }
        else if (holder is APlusPdpVideoViewHolderNew) {
            // Only the first holder bound at a position is kept in the map; a different holder
            // later bound to that position does not replace it. aPlusPdpVideoViewHolderNew below
            // always points at the most recently bound one.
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
            if (pdpReviewOuterViewHolder != null){
                pdpReviewOuterViewHolder!!.setGallerImageView(showProductGalleryUx,productGalleryTabs,bannerImageList)
            }

            // This is a one-shot flag: the animation plays on the next review-card bind only, then
            // the flag is cleared so later rebinds do not repeat it.
            if (isViewAnimate) {
                holder.viewAnimate()
                isViewAnimate = false
            }
        }
        else if(holder is PdpDiscussionOuterViewHolderNew) {
            holder.bindView(mainList[position], pdpDiscussion, productID)
        }
        else if (holder is MainVariantOptionPdpViewHolderNew) {
            // The flags are set before bindView, presumably so that binding can read them.
            holder.setGoToCartVisible(isGoToCartVisible)
            holder.setProductId(productID)
            holder.setRageEnabled(rageEnabled)
            holder.bindView(mainList[position], isFashionReady, fragmentManager,sharedPreferencesUtil,isVariantOptionClicked, activityName)
            holder.setListener(this)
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

            // Only PDP_FREE_CONSULT cards have their consultation data rebuilt from data, on every
            // bind, with null strings turned into "". Other item types keep whatever
            // expertConsultationCardData they already carry.
            if (data.itemType == "PDP_FREE_CONSULT") {
                data.expertConsultationCardData = ExpertConsultationCardData(
                    data.data.image ?: "",
                    data.data.title ?: "",
                    data.data.heading ?: "",
                    data.data.subHeading ?: "",
                    data.data.strikePrice ?: "",
                    data.data.price ?: "",
                    consultationSkuId = data.data.consultationSkuId,
                    showExpertConsultationBottomSheet = data.data.showExpertConsultationBottomSheet,
                    bottomSheetData = data.data.bottomSheetData
                )
            }

            holder.setOnCardClick {
            }

            holder.setOnAddedToCart() { pdpCardsData ->
            }

            // A null activityName falls back to "pdp" here, whereas the branches using
            // activityName!! throw when it is null.
            holder.bindDataView(data, activityName ?: "pdp")
        }
        else if(holder is AvailableOffersPdpViewHolderNewVariant) {
            holder.bindView(mainList[position],firebaseAnalyticsUtil!!, sharedPreferencesUtil, dataManager, position,activityName!!)
            holder.setPdpSpinListener(spinBottomListener)
        }
        else if(holder is DefaultPdpViewHolder) {
            holder.bindView(mainList[position])
        }
        else if(holder is PdpTrustFactorViewHolderOldNew) {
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
            holder.setPdpListener(this)
        }
        else if(holder is CoinEarningViewHolderOldNew) {
            holder.binView(mainList[position])
            holder.setPdpListener(this)
        }
        else if(holder is PDPVideosViewHolder) {
            holder.binView(mainList[position], position)
        }
        else if(holder is PDPAddToCartStripViewHolder) {
            // Only the card's bottomCtas reach this holder; the rest of the card data is not
            // passed.
            holder.setListener(this)
            holder.setGoToCartVisible(isGoToCartVisible)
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
            // The reference is kept so that expandValue can forward to the most recently bound
            // delivery card.
            pdpSddNddCardViewHolder = holder
            holder.bindView(position, nddSddDataModel, activityName!!, firebaseAnalyticsUtil!!)
            holder.setOnPincodeChangeListener(onPincodeChangeListener)
        }
        else if (mainList[position].generalItem) {
            // The GeneralMainAdapter is created once, on the first general card bound, and is
            // reused for every later general card. The position passed to its constructor is
            // therefore the first such card's position only.
            if (generalMainAdapter == null) {

                if (eventsData == null) {
                    eventsData = EventsData()
                }

                // This adapter is passed as both of the listener arguments, so callbacks from
                // general cards land in the overrides above.
                generalMainAdapter = GeneralMainAdapter(
                    ArrayList(), "pdp",false,false,"pdp","",position,true,false,
                    false,false,eventsData!!, this,sharedPreferencesUtil, false, this,
                    "pdp", fragmentManager, activityName = activityName!!)
                generalMainAdapter?.setPdpListener(this)
                generalMainAdapter?.setDataManager(dataManager)
            }

            // This is repeated on every bind so that a dataManager assigned after the adapter was
            // built still reaches it.
            generalMainAdapter?.setDataManager(dataManager)

            val list = ArrayList<ResponseGeneralData>()

            when (holder) {
                is GeneralTimerMiniViewHolder -> {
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
                    youtubePlayerViewHolder = holder
                }
                is GeneralExoPlayerView -> {
                    generalExoPlayerView = holder
                }
            }
            mainList[position].generalItemData.let { list.add(it) }
            generalMainAdapter?.setList(list)
            // The shared GeneralMainAdapter is given a one-element list on every bind, so the
            // holder is always bound at index 0, whatever its position in mainList.
            generalMainAdapter?.onBindViewHolder(holder, 0)
        }
        // Remember the holder bound at each position
        hashMap[position] = holder
    }

}
