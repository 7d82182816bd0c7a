package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import app.regex.l
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.PdpPlayerData
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPopUpBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnersViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPAddToCartStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder
import java.util.ArrayList
import java.util.HashMap
import um.e_2
import x5.a0_2

/**
 * Adapter for the product page list. Callbacks that reach the screen cast listener to
 * PdpFragmentNew, so any other PdpTagInterface there throws ClassCastException on those paths.
 */
class PdpAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater,
    TabPositionListener, GeoPopupLoader, SubStageListener,
    PdpVariantIndexedListener, PositionScrollable, PositionScrollTarget, ScrollPositionCallback, PopUpDataClickListener,
    ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {

    /**
     * Must be set through setFragmentManager before any popup click. Until then onPopUpDataClicked
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager
    private var mainVariantHolder: MainVariantOptionPdpViewHolderNew? = null
    private var clinicVerifiedPartnersViewHolder: ClinicVerifiedPartnersViewHolder? = null
    private var pdpAddToCartStripViewHolder: PDPAddToCartStripViewHolder? = null
    private var playerInitialList: HashMap<Int, PdpPlayerData>? = null
    private var listener: PdpTagInterface? = null
    private var spinBottomListener: PdpSpinListener? = null
    private var onPincodeChangeListener: OnItemActionListener? = null
    /**
     * Row position to bound holder, searched by setPDPDiscussions and setPDPReviews. setHashMap
     * stores the caller's map itself, so later changes by the caller are seen here.
     */
    private var hashMap = HashMap<Int, RecyclerView.ViewHolder>()
    private var pdpDiscussion = PDPDiscussionResponse()
    private var nddSddDataModel = NddSddDataModel()
    private var pdpReviewData = PDPReviewResponse()
    private var rageEnabled: Boolean = false
    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null
    private var youtubePlayerViewHolder: YoutubePlayerViewHolder? = null
    private var generalExoPlayerView: GeneralExoPlayerView? = null
    private var isViewAnimate: Boolean = false
    private var pdpBannerViewHolder: BannerCarouselPdpViewHolderNew? = null
    private var showProductGalleryUx: Boolean = false
    private var productGalleryTabs: GalleryData? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    private var isReviewImageListNotAvailable: Boolean = false
    private var bannerImageList = ArrayList<String>()
    private var userReviewImageList = ArrayList<PDPReviewImages>()
    private var isUserReviewListAdded: Boolean = false
    private var totalReviewImageList: Int = 0
    private var totalLimitCount: Int = 0
    private var addToCartPos = 0
    private var isGoToCartVisible = false
    private var videoSectionVisible = false
    private var flagTextData: ProdFlagData? = null
    private lateinit var productID: String


    private var playerInitialized = false
    private var playerVisible = false
    private var videoUrl = ""
    private var muteVideo = false
    private var autoPlay = false

    private var aPlusPdpVideoViewHolderNewHashMap: HashMap<Int, APlusPdpVideoViewHolderNew>? = null


    fun setFlagTextData(flagTextData: ProdFlagData?) {
        this.flagTextData = flagTextData
    }

    override fun onPopUpDataClicked(pdpPopupData: PdpPopUpData) {
        val pdpPopUpBottomSheet = PdpPopUpBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("popup_data", pdpPopupData)
        pdpPopUpBottomSheet.arguments = bundle
        pdpPopUpBottomSheet.show(fragmentManager, "tag_for_pdp_popup")
    }

    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            val productId = option.productID
            val appPreferences = fragment.appPreferences as AppPreferences
            // A product already among the cart ids, or the same id as the last variant bought,
            // opens the size chart instead of buying again.
            if (l.d0(
                    appPreferences.getCartProductIds(),
                    productId.toString(),
                    false
                ) || fragment.lastVariantIndex == productId
            ) {
                fragment.openSizeChartRequest()
            } else {
                // Recorded before triggerBuyNow so a second tap on this variant takes the size
                // chart branch.
                fragment.lastVariantIndex = productId
                fragment.triggerBuyNow()
            }
        }
    }

    override fun onVariantOptionCLicked(position: Int, selectedVariantOption: PdpVariantOption) {
        listener?.let {
            // Pending banner handler callbacks are cancelled before the fragment applies the new
            // variant.
            pdpBannerViewHolder?.cancelHandlerCallBack()
            (it as PdpFragmentNew).onVariantSelected(position, selectedVariantOption, false)
        }
    }

    /**
     * Stops the A+ video player before the holder is reused and marks its entry released. A holder
     * no longer bound to a row reports position -1, so no entry is marked.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is APlusPdpVideoViewHolderNew) {
            val videoHolder = holder
            // access the player view
            val playerView = videoHolder.binding.playerView
            // access the player
            val player = playerView.player
            // check if the player is not null
            player?.let { (it as a0_2).J() }
            playerInitialList?.get(holder.bindingAdapterPosition)?.released = true


        }

        // --- Destroy any ViewHolder that implements BaseViewHolder
        (holder as? BaseViewHolder)?.destroy()

        // BaseViewHolder cleanup runs before the framework finishes recycling.
        super.onViewRecycled(holder)
    }

    fun refreshBannerCarouselBoolean() {
        if (showProductGalleryUx) {
            pdpBannerViewHolder?.setGalleryData(
                showProductGalleryUx,
                productGalleryTabs,
                productGalleryCtaData
            )
            // Cleared so the next setPDPReviews adds review images to the rebuilt gallery.
            isUserReviewListAdded = false
        }
        pdpBannerViewHolder?.refreshDataBoolean()
        // Entries in playerInitialList are keyed by row position and dropped once the banner is
        // refreshed.
        playerInitialList?.clear()
    }


    fun setProductGalleryData(
        showProductGalleryUx: Boolean,
        productGalleryTabs: GalleryData?,
        productGalleryCtaData: ProductGalleryCtaData?
    ) {
        // Kept so refreshBannerCarouselBoolean and setPDPReviews can re-apply the gallery data to
        // the banner holder later.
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

    fun pauseResources() {
        generalExoPlayerView?.pauseVideo()
        youtubePlayerViewHolder?.pauseVideo()
    }

    fun resetResources() {
        generalExoPlayerView?.destroyPLAYER()
        youtubePlayerViewHolder?.destroyRelease()
    }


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


    /**
     * Stores the flag only. setAddToCardClicked also rebinds the strip, and setGoToCartVisibility
     * also updates the variant holder.
     */
    fun setGoToCartVisible(value: Boolean) {
        isGoToCartVisible = value
    }

    fun setAddToCardClicked(isGoToCartVisible: Boolean) {
        this.isGoToCartVisible = isGoToCartVisible
        // The strip row is rebound only when its holder exists. addToCartPos is 0 unless changed.
        if (pdpAddToCartStripViewHolder != null) {
            notifyItemChanged(addToCartPos)
        }
        pdpAddToCartStripViewHolder?.setGoToCartVisible(isGoToCartVisible)
    }

    override fun setAddToCartCTAData(itemData: PdpBottomCta) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            fragment.triggerBuyNow()

            // Both texts are set to the go-to-cart text, which is null when bottomCtas or goToCart
            // is null.
            fragment.binding.questionText.text = fragment.bottomCtas?.goToCart?.text
            fragment.binding.categoryText.text = fragment.bottomCtas?.goToCart?.text
        }
    }

    override fun setBuyNowCTAData(itemData: PdpBottomCta) {
        listener?.let {
            val fragment = it as PdpFragmentNew
            // Set before the click so the report layout's click handling sees the buy-now intent.
            fragment.isBuyNowClicked = true
            fragment.binding.reportLayout.performClick()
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


    fun setListener(listener: PdpTagInterface?) {
        this.listener = listener
    }

    fun setPlayerInitialized(playerInitialized: Boolean) {
        this.playerInitialized = playerInitialized
    }

    fun setPlayerVisible(playerVisible: Boolean) {
        this.playerVisible = playerVisible
    }

    fun showAnimation() {
        clinicVerifiedPartnersViewHolder?.let {
            it.showLoading()
        }
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }


    fun resumeAplusVideo() {
        // Each video holder is told its map key as its position. A null or empty map does nothing.
        aPlusPdpVideoViewHolderNewHashMap?.let { map ->
            if (map.size > 0) {
                for ((key, value) in map) {
                    println("Key: $key, Value: $value")
                    map[key]?.handleVideoPlayPause(key)
                }
            }
        }

    }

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

    fun setGoToCartVisibility(visibility: Boolean) {
        isGoToCartVisible = visibility
        mainVariantHolder?.setGoToCartVisible(isGoToCartVisible)
    }
    fun setVideoSectionVisible(value: Boolean) {
        videoSectionVisible = value
    }

    /**
     * Marks the discussions as loaded, then hands them to the first discussion holder found and
     * rebinds that row. Any exception is passed to e_2 rather than thrown to the caller.
     */
    fun setPDPDiscussions(item: PDPDiscussionResponse) {
        try {
            this.pdpDiscussion = item
            pdpDiscussion.dataLoaded = true
            // Only keys 0 until size are visited, so a holder stored under a larger key is never
            // found.
            for (index in 0 until hashMap.size) {
                val viewHolder = hashMap[index]
                if (viewHolder is PdpDiscussionOuterViewHolderNew) {
                    viewHolder.setDiscussions(item)
                    notifyItemChanged(index)
                    break
                }

            }
        } catch (e: Exception) {
            e_2.a().b(e)
        }
    }
    /**
     * Stores the review data and feeds the gallery's review images to the banner holder. Nothing
     * reaches the banner while its holder is null, and the flag stays unset so a later call can
     * still add them.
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
                    // Guards against appending the same review images twice.
                    // refreshBannerCarouselBoolean clears this flag so they are added again after
                    // the gallery is rebuilt.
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

            // With gallery UX and no review images, the default banner list is removed instead.
            if (showProductGalleryUx && pdpReviewData.user_review_images.size <= 0) {
                pdpBannerViewHolder?.let {
                    isReviewImageListNotAvailable = true
                    pdpBannerViewHolder?.removeDefaultBannerList()
                }
            }
            // Only the first review holder's row is rebound.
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
            e_2.a().b(e)
        }
    }
}
