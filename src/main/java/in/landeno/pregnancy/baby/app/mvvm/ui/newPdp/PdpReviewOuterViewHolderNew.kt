/*
 * Binds the product page's review card: placeholders while loading, then the average rating,
 * counts and a vertical list of reviews, plus optional sub-rating bars, a horizontal strip of user
 * videos and a strip of user images. bindView must run first, because it stores the review
 * response and creates the adapters that setGallerImageView, updateReelsCount, viewAnimate and
 * fireImpressionImagesByUser later forward to. The two click handlers sit in the companion and
 * take the holder as a parameter. Both post a BundleWithKey on the default EventBus before acting,
 * and onDestroyed drops the response and the image and video adapters.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpReviewOuterNewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.BundleWithKey
import app.payload.ContentLikedEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpReviewImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ProductNotBoughtBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.network2.ApiService
import org.greenrobot.eventbus.EventBus
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.openDeeplink
import utils.AppUtils

class PdpReviewOuterViewHolderNew(val binding: ItemPdpReviewOuterNewBinding) : BaseViewHolder(binding.root), DestroyListener {
    var pdpReviewData: PDPReviewResponse? = null
    var pdpReviewImageAdapter: PdpReviewImageAdapter? = null
    var videoAdapter: VideoItemViewAdapterNewBrand? = null
    var ratingAdapter: PdpSubRatingAdapterNew? = null
    private var productGalleryTabs: GalleryData? = null
    @JvmField
    var lastVisibleCard = -1
    /**
     * Assigned only when the card has video items. The scroll listener reads this field on every
     * scroll, so the manager from the latest bind is the one queried.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    private var showProductGalleryUx: Boolean = false
    private var bannerImageList: ArrayList<String> = ArrayList()
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil?=null

    /**
     * ratingAdapter and layoutManager are kept. After this runs, fireImpressionImagesByUser needs
     * a new bindView, because it dereferences pdpReviewData with !!.
     */
    override fun onDestroyed() {
        pdpReviewData = null
        pdpReviewImageAdapter = null
        videoAdapter = null
    }

    companion object {

        /**
         * Only the first matching branch runs, and a positive deeplink wins over any type value.
         * If nothing matches, no screen opens and the event still posts with an empty
         * support_variable.
         */
        fun handleAddReviewClick(pdpReviewData: PDPReviewResponse?, holder: PdpReviewOuterViewHolderNew, fragmentManager: FragmentManager, v: View) {
            var supportVariable = ""
             if (pdpReviewData != null && pdpReviewData.addReviewCta != null && pdpReviewData.addReviewCta!!.deeplink > 0) {
                supportVariable  = "product_review_screen"
                 openDeeplink(holder.itemView.context, pdpReviewData.addReviewCta!!.deeplink, pdpReviewData.addReviewCta!!.deeplinkValue, pdpReviewData.addReviewCta!!.queryParam, 48)
            } else if ((pdpReviewData != null && pdpReviewData.addReviewCta != null && pdpReviewData.addReviewCta!!.type == "product_not_bought_popup")) {
                supportVariable  = "product_not_bought_popup"
                 val productNotB = ProductNotBoughtBottomSheet()
                val args = Bundle()
                // popup_type 1 tells the bottom sheet it is the not-bought case. The not-delivered
                // branch below passes 2.
                args.putInt("popup_type", 1)
                productNotB.arguments = args
                val fm: FragmentManager = fragmentManager
                productNotB.show(fm, "product_not_bought_review_popup")
            } else if ((pdpReviewData != null && pdpReviewData.addReviewCta != null && pdpReviewData.addReviewCta!!.type == "product_not_delivered_popup")) {
                supportVariable  = "product_not_delivered_popup"
                 val productNotB = ProductNotBoughtBottomSheet()
                val args = Bundle()
                args.putInt("popup_type", 2)
                productNotB.arguments = args
                val fm: FragmentManager = fragmentManager
                productNotB.show(fm, "product_not_delivered_review_popup")
            }

            // Posted after every branch, including the case where no branch ran.
            EventBus.getDefault().post(BundleWithKey(Bundle().apply {
                putString("support_variable", supportVariable)
            }, "clicked_add_review"))
        }

        fun handleShowMoreClick(
            holder: PdpReviewOuterViewHolderNew,
            productID : String,
            v: View
        ) {
            EventBus.getDefault().post(BundleWithKey(Bundle(), "clicked_show_more_review"))
            // An empty PDPAnalyticsData is passed along, so the reviews screen gets no extra
            // analytics fields from this card.
            val pdpAnalyticsData = PDPAnalyticsData()

            AppUtils.openProductReviews(holder.itemView.context,productID,pdpAnalyticsData)
        }
    }

    /**
     * With the default of false, the holder shows the loading state. tvViewAll is made invisible
     * rather than gone so that it keeps its space while loading.
     */
    private fun dataLoadedHandleUi(isDataLoaded: Boolean = false) {
        if (!isDataLoaded) {
            makeVisible(binding.ltvLoading1)
            makeVisible(binding.ltvLoading2)
            makeVisible(binding.ltvLoading3)
            makeVisible(binding.loadingReviews)
            makeGone(binding.tvRating)
            makeGone(binding.tvRatingCount)
            makeGone(binding.tvReviews)
            makeGone(binding.rvReviews)
            makeInvisible(binding.tvViewAll)

        } else {
            makeGone(binding.ltvLoading1)
            makeGone(binding.ltvLoading2)
            makeGone(binding.ltvLoading3)
            makeGone(binding.loadingReviews)
            makeVisible(binding.tvRating)
            makeVisible(binding.tvRatingCount)
            makeVisible(binding.tvReviews)
            makeVisible(binding.tvViewAll)
            makeVisible(binding.rvReviews)
        }
    }

    /**
     * bindView can run many times on one holder. This flag keeps a single scroll listener on
     * rvVideosReviews.
     */
    private var videoScrollListenerAdded = false

    private fun setVideoScrollListener() {
        if (videoScrollListenerAdded) return
        videoScrollListenerAdded = true
        binding.rvVideosReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember the furthest video card scrolled into view
                val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: return
                // Example: if positions up to 2 have been visible and the user scrolls back so 1
                // is last, the value stays 2.
                if (lastVisible > lastVisibleCard) {
                    lastVisibleCard = lastVisible
                }
            }
        })
    }

    /**
     * Every step is inside the try. The first exception is sent to Crashlytics and the rest of the
     * binding is skipped, so the card can be left partly filled.
     */
    fun bindView(itemData: PdpCardsData, pdpReviewData: PDPReviewResponse, productID: String, dataManager: ApiService, fragmentManager: FragmentManager, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,activityName : String) {
        // Registers this holder so onDestroyed is called when the base holder is torn down.
        setOnDestroyListener(this)
        this.pdpReviewData = pdpReviewData
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil
        try {

            dataLoadedHandleUi(pdpReviewData.dataLoaded)

            // These calls run after dataLoadedHandleUi, so the rating and count views are shown
            // even in the loading state.
            makeVisible(binding.starLine)
            makeVisible(binding.tvRatingCount)
            makeVisible(binding.tvRating)
            makeVisible(binding.imgStar)
            binding.tvHeading.text = itemData.data.heading
            binding.addReviewCTA.text = itemData.data.cta.text
            binding.tvRating.text = pdpReviewData.avgRating

            // Each label comes from a format resource with the count placed into it, so the
            // wording is kept in string resources.
            binding.tvReviews.text = String.format(itemView.context.getString(R.string.s_reviews), pdpReviewData.totalReviews)
            binding.tvRatingCount.text = String.format(itemView.context.getString(R.string.s_ratings), pdpReviewData.ratingCount)
            binding.tvViewAll.text = String.format(itemView.context.getString(R.string.view_all_reviews_value), pdpReviewData.totalReviews)
            binding.clAddReview.setOnClickListener { handleAddReviewClick(pdpReviewData, this, fragmentManager, it) }
            binding.rvReviews.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.rvReviews.setHasFixedSize(true)
            // A new review adapter is made on every bind. Unlike ratingAdapter, it is not reused.
            val homeDashboardAdapter = PdpReviewAdapterNew(dataManager, itemView.context, false, false,activityName)
            binding.rvReviews.adapter = homeDashboardAdapter
            homeDashboardAdapter.setFeedList(pdpReviewData.content, productID)
            binding.cvViewAll.setOnClickListener { handleShowMoreClick(this, productID, it) }
            // If factorsData or its items is null, the !! throws. The catch then records it, and
            // the video and image sections are not bound on this pass.
            if (itemData.data?.factorsData?.items?.size!! > 0) {
                // The sub-rating adapter is built only on the first bind that has items. Later
                // binds keep showing the items it was given first.
                if (ratingAdapter == null) {
                    ratingAdapter = PdpSubRatingAdapterNew(itemData.data?.factorsData?.items!!)
                    binding.rvSubRating.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                    binding.rvSubRating.setHasFixedSize(true)
                    binding.rvSubRating.adapter = ratingAdapter
                    binding.rvSubRating.recycledViewPool.setMaxRecycledViews(R.layout.item_pdp_sub_rating, 0)
                    makeVisible(binding.clSubRating)

                }
            }
                if (itemData.data?.userVideoReviewItems?.size!! > 0) {
                // Example: a productID of "123" gives "PDP_123".
                val contributorsPage = "PDP_$productID"
                // A new horizontal manager is made on each bind. The scroll listener picks it up
                // through the field.
                layoutManager =  WrapContentLinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.rvVideosReviews.layoutManager = layoutManager
                videoAdapter = VideoItemViewAdapterNewBrand( itemData.data?.userVideoReviewItems!!, position, "horizontal_video_in_review",
                    contributorsPage )
                binding.rvVideosReviews.adapter = videoAdapter
                makeVisible(binding.llVideosByUsers)

                // Called after the manager is assigned. Only the first call adds the listener.
                setVideoScrollListener()
            }
            // A fresh image adapter is made on each bind. Gallery values stored earlier by
            // setGallerImageView are not passed to this new adapter here.
            if (pdpReviewData.user_review_images.size > 0) {
                pdpReviewImageAdapter = PdpReviewImageAdapter(firebaseAnalyticsUtil,activityName)
                binding.rvImageReviews.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.rvImageReviews.setHasFixedSize(true)
                binding.rvImageReviews.adapter = pdpReviewImageAdapter
                // The adapter is given the images together with the total image count and the
                // limit count.
                pdpReviewImageAdapter?.setFeedList(pdpReviewData.user_review_images, pdpReviewData.total_review_images, pdpReviewData.totalLimitCount)
                makeVisible(binding.llImagesByUsers)
            }
        }catch (ex : Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }



    /**
     * Needs pdpReviewData set by bindView. Before that, or after onDestroyed, the !! throws.
     */
    fun fireImpressionImagesByUser(){
        val bundle = Bundle()
        bundle.putString("num_of_images",pdpReviewData!!.user_review_images.size.toString())
        EventBus.getDefault().post(BundleWithKey(bundle, "impression_images_by_user"))
    }

    /**
     * The values are always stored. They reach the image adapter only if one already exists, so a
     * call made before images are bound changes no adapter.
     */
    fun setGallerImageView(showProductGalleryUx: Boolean, productGalleryTabs: GalleryData?, bannerImageLists: ArrayList<String>) {
        this.showProductGalleryUx=showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.bannerImageList = bannerImageLists
        pdpReviewImageAdapter?.setGallerImageView(showProductGalleryUx,productGalleryTabs,bannerImageLists)
    }

    /**
     * All three inner lists share one pool. Nested scrolling is turned off on each, so scrolling
     * is left to the outer list.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.rvReviews.setRecycledViewPool(sharedViewPool); binding.rvReviews.setNestedScrollingEnabled(false); binding.rvReviews.setHasFixedSize(true)
        binding.rvVideosReviews.setRecycledViewPool(sharedViewPool); binding.rvVideosReviews.setNestedScrollingEnabled(false); binding.rvVideosReviews.setHasFixedSize(true)
        binding.rvImageReviews.setRecycledViewPool(sharedViewPool); binding.rvImageReviews.setNestedScrollingEnabled(false); binding.rvImageReviews.setHasFixedSize(true)
    }

    /**
     * Does nothing when no video adapter was created or after onDestroyed has cleared it.
     */
    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        videoAdapter?.updateReelsCount(likeCountReels)
    }

    /**
     * The rating adapter animates only on API 24 (Nougat) and above. Below that, nothing happens.
     */
    fun viewAnimate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ratingAdapter?.animateView()
        }
    }

}
