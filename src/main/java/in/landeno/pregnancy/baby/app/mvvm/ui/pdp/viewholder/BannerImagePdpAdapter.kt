/*
 * Backs a looping image carousel on the product detail screen, with an optional strip of trust
 * tooltips under each banner. Callers first fill the shared lists and gallery state with
 * setBannerData, setReviewItems, setStripData and setGalleryData; setGalleryItems then copies the
 * banner and review image lists into the matching gallery tabs. With two or more banners the
 * adapter reports a huge item count and binds each position to the banner at that position modulo
 * the list size, so swiping appears to wrap around. A banner equal to "reviewImage" is drawn as a
 * collage of user review photos, and any other banner is loaded as an image URL. Taps open a
 * gallery or banner viewer, chosen by which activity hosts the adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson

import dagger.hilt.android.internal.managers.ViewComponentManager
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.jobs.ResourceUtil
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity
import app.util2.CommonUtils.createRequestWithValue
import app.util2.CommonUtils.putStringAndIntAsString
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity

import app.databinding.ViewPdpBannerBinding

/**
 * The no-argument constructor leaves context and activity null, so image loading and every click
 * action are skipped unless the secondary constructor is used.
 */
class BannerImagePdpAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds image URLs plus possibly the "reviewImage" marker; setBannerData replaces the list
     * reference rather than copying it.
     */
    var bannerList = arrayListOf<String>()
    var isReviewImage: Boolean = false
    /**
     * Tooltips are matched to banners by index, so tooltip i is shown under banner i.
     */
    var toolTipData = arrayListOf<TrustImage>()
    private var showProductGalleryUx = false
    private var productGalleryTabs: GalleryData? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    var userReviewImages = arrayListOf<PDPReviewImages>()
    var userReviewList = ArrayList<Boolean>()
    /**
     * Plain image strings taken from userReviewImages; this is the list handed to the
     * "review_images" gallery tab.
     */
    var userReviewStringImages = ArrayList<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setBannerData(bannerList: ArrayList<String>, notifyDataSetChanged: Boolean) {
        this.bannerList = bannerList
        if (notifyDataSetChanged) {
            notifyDataSetChanged()
        } else {
            // Refreshes only the middle of the range, skipping the first and last items: with 5
            // banners this notifies positions 1 to 3.
            notifyItemRangeChanged(1, bannerList.size - 2)
        }
    }

    /**
     * Kept unwrapped by the constructor so the click handlers can test it directly against the
     * host activity classes.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private var showLargeImage = false
    fun setGalleryData(
        showProductGalleryUx: Boolean,
        productGalleryTabs: GalleryData?,
        productGalleryCtaData: ProductGalleryCtaData?
    ) {
        this.showProductGalleryUx = showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.productGalleryCtaData = productGalleryCtaData
    }

    /**
     * Mutates the tabs inside productGalleryTabs in place, so call it after setGalleryData,
     * setBannerData and setReviewItems, or the tabs receive stale or empty lists.
     */
    fun setGalleryItems() {
        // Does nothing when there is no gallery data, no tab list, or an empty tab list.
        if (productGalleryTabs != null && productGalleryTabs!!.tabs != null && productGalleryTabs?.tabs!!.size > 0) {
            productGalleryTabs?.tabs!!.forEach {
                if (it.type == "product_images") {
                    it.list = bannerList
                }

                if (it.type == "review_images") {
                    it.list = userReviewStringImages
                }
            }
        }
    }

    /**
     * userReviewImages is cleared and refilled, but userReviewStringImages is only appended to, so
     * each call adds to whatever earlier calls left there.
     */
    fun setReviewItems(userReviewImage: ArrayList<PDPReviewImages>) {
        this.userReviewImages.clear()
        this.userReviewImages.addAll(userReviewImage)

        if (userReviewImages.size > 0) {
            this.userReviewImages.forEach {
                userReviewStringImages.add(it.image)
            }
        }
    }

    fun setStripData(toolTipData: ArrayList<TrustImage>) {
        this.toolTipData = toolTipData
    }

    /**
     * A Hilt fragment context wrapper is replaced by its base context, so the later checks against
     * PdpActivityNew and PdpInfoGraphicActivity can match the real activity.
     */
    constructor(context: Context, activity: Activity, showLargeImage: Boolean) : this() {
        if (context is ViewComponentManager.FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }

        this.activity = activity
        this.showLargeImage = showLargeImage
    }

    // With two or more banners the count is effectively endless so the carousel can loop
    override fun getItemCount(): Int {
        // Zero banners gives 0 items and one banner gives 1; with 3 banners the count becomes
        // Int.MAX_VALUE and positions repeat through the list.
        return if (bannerList?.size!! < 2) bannerList?.size!! else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerImagePdpViewHolder) {
            // Maps the virtual position onto a real banner: position 7 with 3 banners gives index
            // 1.
            val setPosition = position % bannerList?.size!!

            // Recolors every tooltip on every bind, alternating between two background colors by
            // index and starting with the first color at index 0, so any bgcolor from the data is
            // overwritten.
            if (toolTipData.size > 0) {
                for (i in 0 until toolTipData.size) {
                    if (i % 2 == 0) {
                        toolTipData[i].bgcolor = "#FDEAEA"
                    } else {
                        toolTipData[i].bgcolor = "#C9EEDA"
                    }
                }
            }

            // A banner gets a tooltip only if one exists at its index: with 2 tooltips and 3
            // banners, index 2 binds with null and its strip is hidden.
            if (toolTipData.size > 0 && toolTipData.size > setPosition) {
                holder.bindView(bannerList[setPosition], toolTipData[setPosition], userReviewImages, position)
            } else {
                holder.bindView(bannerList[setPosition], null, userReviewImages, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ViewPdpBannerBinding.inflate(layoutInflater, parent, false)
        return BannerImagePdpViewHolder(view)
    }

    inner class BannerImagePdpViewHolder(val binding: ViewPdpBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Guards against stacking a new global layout listener on each rebind of a recycled
         * holder.
         */
        private var layoutListenerAdded = false
        fun bindView(
            banner: String,
            image: TrustImage?,
            userReviewImages: ArrayList<PDPReviewImages>,
            pos: Int
        ) {

            val layout = binding.controlsLayout as ConstraintLayout
            // Runs on every layout pass. A large image uses wrap-content height. Otherwise the
            // banner is made square, with its height set to the measured width (360 px wide gives
            // 360 px tall). It falls back to wrap-content while the width is still 0.
            // The listener depends only on this holder's views, so it is added once per holder,
            // not on every bind.
            if (!layoutListenerAdded) {
                layoutListenerAdded = true
                layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    private var layoutWidth = 0
                    override fun onGlobalLayout() {

                        layoutWidth = layout.measuredWidth
                        if (showLargeImage) {
                            val params = LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            binding.ivBanner.layoutParams = params
                        } else if (layoutWidth != 0) {
                            val params = LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                layoutWidth
                            )
                            binding.ivBanner.layoutParams = params
                        } else {
                            val params = LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            binding.ivBanner.layoutParams = params
                        }
                    }
                }
                )
            }

            // The "reviewImage" marker turns this item into a collage of review photos instead of
            // a single banner image.
            if (banner == "reviewImage") {
                binding.ivBanner.makeGone()
                binding.zoomIvBanner.makeGone()
                binding.reviewImagesCl.makeVisible()
                // One, two, or three or more photos each use their own sub-layout; with zero
                // photos none of the three is shown or hidden here.
                if (userReviewImages.size == 1) {
                    binding.singleImageCl.makeVisible()
                    binding.twoImageCl.makeGone()
                    binding.thirdImageCl.makeGone()
                    binding.img1.loadImageAny(userReviewImages[0].image)

                } else if (userReviewImages.size == 2) {
                    binding.singleImageCl.makeGone()
                    binding.twoImageCl.makeVisible()
                    binding.thirdImageCl.makeGone()
                    binding.img2.loadImageAny(userReviewImages[0].image)
                    binding.img3.loadImageAny(userReviewImages[1].image)

                } else if (userReviewImages.size >= 3) {
                    binding.singleImageCl.makeGone()
                    binding.twoImageCl.makeGone()
                    binding.thirdImageCl.makeVisible()
                    binding.img4.loadImageAny(userReviewImages[0].image)
                    binding.img5.loadImageAny(userReviewImages[1].image)
                    binding.img6.loadImageAny(userReviewImages[2].image)

                    if (userReviewImages.size >= 4) {
                        binding.overlayImg.makeVisible()
                        // Counts the photos past the three shown: 5 review images gives " + 2
                        // more".
                        binding.reviewlist.text = " + " + (userReviewImages.size - 3) + " more"
                        binding.reviewlist.makeVisible()
                    } else {
                        binding.overlayImg.makeGone()
                        binding.reviewlist.makeGone()
                    }
                }

                // Takes the label from the gallery CTA data; it is null when setGalleryData
                // supplied no CTA.
                binding.seeallTv.text = productGalleryCtaData?.text
                // Opens the gallery on the review images tab, but only when hosted in
                // PdpActivityNew; under any other context the tap does nothing.
                binding.reviewImagesCl.setOnClickListener {
                    if (context is PdpActivityNew) {
                        val nativePdpActivity = (context as PdpActivityNew)
                        nativePdpActivity.startActivity(
                            PdpGalleryActivity.createIntent(
                                banner,
                                binding.root.context,
                                null, "pdp_image", nativePdpActivity.nativePdpFragment!!.queryParams,
                                -2,
                                Gson().toJson(productGalleryTabs),
                                "review_images"
                            )
                        )
                    }
                }
                // Returning here skips the tooltip strip below, leaving it however the recycled
                // holder last drew it.
                return
            } else {
                // Loads through the application context, and only while the activity is still
                // running; the resize target is the view's size at bind time.
                if (activity != null && !activity!!.isFinishing) {
                    Glide.with(activity!!.applicationContext)
                        .load(banner)
                        .override(binding.ivBanner.width, binding.ivBanner.height)
                        .apply(
                            createRequestWithValue(R.drawable.ic_pdp_image_placeholder).centerInside()
                                .error(R.drawable.ic_pdp_image_placeholder)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        )
                        .into(binding.ivBanner)
                }

                // Sends analytics, then opens a viewer that depends on the host activity and the
                // gallery settings.
                binding.ivBanner.setOnClickListener {
                    if (context is PdpActivityNew) {
                        val nativePdpActivity = (context as PdpActivityNew)
                        val bundle = ResourceUtil.bundleTwoStrings(
                            "screen_name", "pdp", "section_name",
                            "pdp_listings"
                        )
                        // Stores pos, the virtual adapter position, as a string under "position",
                        // so a looping carousel can report very large numbers.
                        putStringAndIntAsString(bundle,
                            "display_type", "pdp_listing",
                            pos, "position"
                        )
                        bundle.putString("shape", "pdp_image")
                        // Marks the tap as "auto" = "1" for any non-negative position and "null"
                        // otherwise.
                        if (pos > -1) {
                            bundle.putString("auto", "1")
                        } else {
                            bundle.putString("auto", "null")
                        }
                        nativePdpActivity.nativePdpFragment?.trackEvent(
                            "clicked_card_in_pdp",
                            bundle
                        )
                        nativePdpActivity.nativePdpFragment?.trackEvent(
                            "clicked_zoom_img",
                            null
                        )

                        // The tabbed gallery opens on the product images tab only when the gallery
                        // UX is on and the tabs report review images; otherwise the plain banner
                        // viewer opens with the full list and the tapped banner.
                        if (showProductGalleryUx && productGalleryTabs?.isUserReviewImageAvailable!!) {
                            nativePdpActivity.activityContext?.startActivity(
                                PdpGalleryActivity.createIntent(
                                    banner,
                                    binding.root.context,
                                    null, "pdp_image", nativePdpActivity.nativePdpFragment!!.queryParams,
                                    -2,
                                    Gson().toJson(productGalleryTabs),
                                    "product_images"
                                )
                            )
                        } else {
                            nativePdpActivity.activityContext?.startActivity(
                                PdpBannerActivity.createIntent(
                                    bannerList, banner,
                                    nativePdpActivity.activityContext!!, null, "pdp_image",
                                    nativePdpActivity.nativePdpFragment!!.queryParams, -1
                                )
                            )
                        }
                    } else if (context is PdpInfoGraphicActivity) {
                        val nativePdpActivity = (context as PdpInfoGraphicActivity)
                        nativePdpActivity.sendAnalyticsEvent("clicked_zoom_img", null)
                        nativePdpActivity.activityContext?.startActivity(
                            PdpBannerActivity.createIntent(
                                bannerList, banner,
                                nativePdpActivity.activityContext!!, null, "pdp_image",
                                nativePdpActivity.queryParams, -1
                            )
                        )
                    }
                }
                // Shows the single banner and hides the collage so a holder recycled from a review
                // item draws correctly.
                binding.ivBanner.makeVisible()
                binding.zoomIvBanner.makeGone()
                binding.reviewImagesCl.makeGone()

            }
            // The intro style uses the outer card, a left icon and a shimmer, while the normal
            // style uses the inner card and a right icon; each hides the other card so recycled
            // holders do not show both.
            if (image != null) {
                if (image.isIntroUx!!) {
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse, so color and bgcolor must be valid color strings.
                    binding.videoPlayer.subtitleView.setTextColor(Color.parseColor(image.color))
                    binding.videoPlayer.outerCard.setCardBackgroundColor(Color.parseColor(image.bgcolor))
                    binding.videoPlayer.subtitleView.text = image.text
                    binding.videoPlayer.leftImage.loadImageAny(image.icon)
                    binding.videoPlayer.outerCard.makeVisible()
                    binding.videoPlayer.innerCard.makeGone()
                    if(binding.videoPlayer.shimmerLayout != null)
                    binding.videoPlayer.shimmerLayout.makeVisible()
                    binding.videoPlayer.shimmerLayout.startShimmer()
                    // A non-empty introBgColor replaces the bgcolor that was just applied to the
                    // outer card.
                    if (image.introBgColor!!.isNotEmpty()) {
                        binding.videoPlayer.outerCard.setCardBackgroundColor(Color.parseColor(image.introBgColor))
                    }
                } else {
                    binding.videoPlayer.titleView.setTextColor(Color.parseColor(image.color))
                    binding.videoPlayer.innerCard.setCardBackgroundColor(Color.parseColor(image.bgcolor))
                    binding.videoPlayer.titleView.text = image.text
                    binding.videoPlayer.rightImage.loadImageAny(image.icon)
                    binding.videoPlayer.innerCard.makeVisible()
                    binding.videoPlayer.outerCard.makeGone()
                    if(binding.videoPlayer.shimmerLayout != null)
                        binding.videoPlayer.shimmerLayout.makeGone()
                }
                binding.videoPlayer.contentLayout.makeVisible()

            } else {
                // With no tooltip for this banner, both cards, the shimmer and the content area
                // are hidden.
                binding.videoPlayer.outerCard?.makeGone()
                binding.videoPlayer.innerCard?.makeGone()
                if(binding.videoPlayer.shimmerLayout != null)
                    binding.videoPlayer.shimmerLayout.makeGone()
                binding.videoPlayer.contentLayout.makeGone()
            }
        }
    }
}
