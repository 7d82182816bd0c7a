/*
 * Runs a product-page carousel in a RecyclerView, where each entry in bannerList is either an
 * image URL or the marker "reviewImage", which turns that card into a grid of user review photos.
 * Callers push data through setBannerData, setGalleryData, setReviewItems and setStripData.
 * onBindViewHolder maps every adapter position back to a banner index by modulo, so two or more
 * banners repeat. The view holder loads images with Glide and records one dominant colour per
 * banner index in dominantList. It also sizes the banner from the card's measured width, and a tap
 * opens the gallery or banner screen and posts a click event on the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import app.databinding.ViewPdpBannerNewBinding
import app.payload.BundleWithKey
import kotlin.jvm.internal.Ref
import extensions.isOriginalGif
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.toWebpUrl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity

class BannerImagePdpAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var bannerList: ArrayList<String> = ArrayList()
    var toolTipData: ArrayList<TrustImage> = ArrayList()
    var userReviewImages: ArrayList<PDPReviewImages> = ArrayList()
    var userReviewList: ArrayList<Boolean> = ArrayList()
    var userReviewStringImages: ArrayList<String> = ArrayList()
    /**
     * Keyed by banner index (adapter position modulo bannerList.size); each key is written at most
     * once, because the bind code checks containsKey before storing.
     */
    var dominantList: HashMap<Int, DominantColor> = HashMap()
    var isReviewImage = false
    /**
     * Drives the "+ N more" label on the review card instead of the size of userReviewImages.
     */
    var userImageTotalCount = 0
    private var productGalleryTabs: GalleryData? = null
    private var productGalleryCtaData: ProductGalleryCtaData? = null
    /**
     * Read together with productGalleryTabs in runBannerClick to pick between the gallery screen
     * and the plain banner screen.
     */
    private var showProductGalleryUx = false
    private var showLargeImage = false

    /**
     * The no-argument constructor leaves showLargeImage false, which makes runLayoutListener size
     * banners by measured width.
     */
    constructor(showLargeImage: Boolean) : this() {
        this.showLargeImage = showLargeImage
    }

    // With two or more banners the list scrolls endlessly
    override fun getItemCount(): Int {
        // For example, one banner gives 1 item and no banners give 0. Three banners give
        // Integer.MAX_VALUE items whose positions wrap back into the three.
        return if (bannerList.size < 2) bannerList.size else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerImagePdpViewHolder) {
            // With 3 banners, position 7 maps to index 1. The modulo never sees a size of zero,
            // because getItemCount returns 0 in that case and nothing is bound.
            val bannerPosition = position % bannerList.size
            Log.d("onBindViewNew", "${bannerPosition}Values" + bannerList[bannerPosition])
            // Runs on every bind and changes the shared TrustImage objects in place: even indexes
            // get the first colour and odd indexes get the second.
            if (toolTipData.size > 0) {
                for (i in 0 until toolTipData.size) {
                    if (i % 2 == 0) {
                        toolTipData[i].bgcolor = "#FDEAEA"
                    } else {
                        toolTipData[i].bgcolor = "#C9EEDA"
                    }
                }
            }
            // A trust strip item pairs with the banner at the same index, so banners beyond the
            // end of toolTipData are bound with null.
            if (toolTipData.size > 0 && toolTipData.size > bannerPosition) {
                holder.bindView(
                    bannerList[bannerPosition],
                    toolTipData[bannerPosition],
                    userReviewImages,
                    position
                )
            } else {
                holder.bindView(bannerList[bannerPosition], null, userReviewImages, position)
            }
        }
    }

    /**
     * The view type is ignored, so every card, image or review grid, is inflated from the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ViewPdpBannerNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerImagePdpViewHolder(binding)
    }

    /**
     * With reload true the whole list is refreshed. Otherwise only a range starting at position 1
     * is notified, with count size minus 2; for example, 5 banners notify positions 1 through 3.
     */
    fun setBannerData(
        bannerList: ArrayList<String>,
        reload: Boolean
    ) {
        this.bannerList = bannerList
        if (!reload) {
            notifyItemRangeChanged(1, bannerList.size - 2)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Only stores the values and sends no change notification. They take effect at the next bind
     * (the CTA text) or the next tap.
     */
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
     * Replaces the contents of userReviewImages rather than the list reference, and appends each
     * image string to userReviewStringImages, which this method does not clear.
     */
    fun setReviewItems(
        userReviewImage: ArrayList<PDPReviewImages>,
        userImageTotalCount: Int
    ) {
        userReviewImages.clear()
        userReviewImages.addAll(userReviewImage)
        this.userImageTotalCount = userImageTotalCount
        if (userReviewImages.size > 0) {
            for (images in userReviewImages) {
                userReviewStringImages.add(images.image)
            }
        }
    }

    /**
     * Swaps the list reference without notifying, so already bound cards keep their strip until
     * they are bound again.
     */
    fun setStripData(toolTipData: ArrayList<TrustImage>) {
        this.toolTipData = toolTipData
    }

    inner class BannerImagePdpViewHolder(val binding: ViewPdpBannerNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            banner: String,
            trustImage: TrustImage?,
            userReviewImages: ArrayList<PDPReviewImages>,
            pos: Int
        ) {
            val layout = binding.topBar as ConstraintLayout
            val viewTreeObserver = layout.viewTreeObserver
            val width = Ref.IntRef()
            // A new global layout listener is added on each bind, and every layout pass of the
            // card reruns the sizing in runLayoutListener.
            viewTreeObserver.addOnGlobalLayoutListener {
                runLayoutListener(width, layout, this@BannerImagePdpAdapterNew, this@BannerImagePdpViewHolder)
            }
            // This marker string in bannerList selects the review-photo layout instead of loading
            // a URL.
            if (banner == "reviewImage") {
                makeGone(binding.ivBanner)
                makeGone(binding.zoomIvBanner)
                makeVisible(binding.reviewImagesCl)
                // A review card has no bitmap to analyse, so white is stored as its dominant
                // colour the first time its index is seen.
                if (!dominantList.containsKey(pos % bannerList.size)) {
                    dominantList[pos % bannerList.size] = DominantColor(
                        banner,
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                }
                // The group shown depends on the count: 1, 2, or 3 and more. With an empty list
                // none of the three groups is touched, so they keep whatever state the recycled
                // view had.
                if (userReviewImages.size == 1) {
                    makeVisible(binding.singleImageCl)
                    makeGone(binding.twoImageCl)
                    makeGone(binding.thirdImageCl)
                    loadImageAny(binding.img1, userReviewImages[0].image)
                } else if (userReviewImages.size == 2) {
                    makeGone(binding.singleImageCl)
                    makeVisible(binding.twoImageCl)
                    makeGone(binding.thirdImageCl)
                    loadImageAny(binding.img2, userReviewImages[0].image)
                    loadImageAny(binding.img3, userReviewImages[1].image)
                } else if (userReviewImages.size >= 3) {
                    makeGone(binding.singleImageCl)
                    makeGone(binding.twoImageCl)
                    makeVisible(binding.thirdImageCl)
                    loadImageAny(binding.img4, userReviewImages[0].image)
                    loadImageAny(binding.img5, userReviewImages[1].image)
                    loadImageAny(binding.img6, userReviewImages[2].image)
                    // For example, with 5 images in the list and userImageTotalCount of 12, the
                    // label reads " + 9 more", since the three shown images are subtracted from
                    // the total.
                    if (userReviewImages.size >= 4) {
                        makeVisible(binding.overlayImg)
                        binding.reviewlist.setText(" + " + (userImageTotalCount - 3) + " more")
                        makeVisible(binding.reviewlist)
                    } else {
                        makeGone(binding.overlayImg)
                        makeGone(binding.reviewlist)
                    }
                }
                // Shows null as the text until setGalleryData supplies CTA data.
                binding.seeallTv.setText(productGalleryCtaData?.text)
                binding.reviewImagesCl.setOnClickListener {
                    runReviewClick(
                        this@BannerImagePdpViewHolder,
                        banner,
                        this@BannerImagePdpAdapterNew,
                        it
                    )
                }
            } else {
                // GIF URLs are rewritten to WebP. Only a final URL containing "animated_webp"
                // takes the Drawable path, so the animation can play in the ImageView.
                val finalUrl =
                    if (isOriginalGif(banner)) toWebpUrl(banner) else banner
                if (finalUrl.contains("animated_webp", false)
                ) {
                    Glide.with(binding.ivBanner.context).`as`(Drawable::class.java)
                        .load(finalUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(object : RequestListener<Drawable> {
                            // Both listener callbacks return false, so Glide still applies the
                            // error drawable or the loaded resource to the target as usual.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }).into(binding.ivBanner)
                } else {
                    // Other banners are loaded as a bitmap from the unmodified banner URL, sized
                    // to the ImageView's current width and height, with a placeholder while
                    // loading and a pattern drawable on error.
                    val view = binding.ivBanner
                    Glide.with(binding.ivBanner.context).asBitmap()
                        .load(banner)
                        .override(
                            binding.ivBanner.width,
                            binding.ivBanner.height
                        )
                        .apply(
                            RequestOptions().placeholder(R.drawable.ic_image_placeholder)
                                .centerCrop()
                                .error(R.drawable.pattern)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                        ).into(
                            object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}
                                // A CustomTarget does not update the view by itself, so the bitmap
                                // is set on the ImageView here before any colour analysis.
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    view.setImageBitmap(resource)
                                    // Uses the same banner index as onBindViewHolder, so all
                                    // repeated copies of a banner share one dominantList entry.
                                    val key = pos % bannerList.size
                                    if (!dominantList.containsKey(key)) {
                                        // Palette runs in the background and writes the entry from
                                        // its callback. White is used when there is no palette or
                                        // no dominant swatch.
                                        Palette.from(resource)
                                            .generate { palette ->
                                                val defaultColor = ContextCompat.getColor(
                                                    view.context,
                                                    R.color.white
                                                )
                                                dominantList[key] = DominantColor(
                                                    banner,
                                                    palette?.getDominantColor(defaultColor) ?: defaultColor
                                                )
                                            }
                                    }
                                }
                            })
                }
                // The raw adapter position is passed on, not the wrapped banner index, so the
                // event's "position" can be far larger than bannerList.size.
                binding.ivBanner.setOnClickListener {
                    runBannerClick(
                        this@BannerImagePdpAdapterNew,
                        this@BannerImagePdpViewHolder,
                        banner,
                        pos,
                        it
                    )
                }
                makeVisible(binding.ivBanner)
                makeGone(binding.zoomIvBanner)
                makeGone(binding.reviewImagesCl)
                if (trustImage != null) {
                    makeVisible(binding.featureCl)
                    // Color.parseColor throws IllegalArgumentException when the trust item's
                    // colour string cannot be parsed.
                    binding.tvTrust.setTextColor(Color.parseColor(trustImage.color))
                    binding.tvTrust.setText(trustImage.text)
                    loadImageAny(binding.ivTrust, trustImage.icon)
                    makeGone(binding.featureCl)
                } else {
                    makeInvisible(binding.featureCl)
                    makeGone(binding.featureCl)
                }
            }
        }

        /**
         * Opens PdpGalleryActivity on its "review_images" tab, passing the gallery tabs serialised
         * to JSON with Gson and the marker string as the URL.
         */
        private fun runReviewClick(
            holder: BannerImagePdpViewHolder,
            url: String,
            adapter: BannerImagePdpAdapterNew,
            view: View
        ) {
            holder.itemView.context.startActivity(
                PdpGalleryActivity.createIntent(
                    url,
                    holder.itemView.context, null, "pdp_image", "", -2, Gson().toJson(adapter.productGalleryTabs), "review_images"
                )
            )
        }

        /**
         * Sets the banner size in one of three ways. With showLargeImage it uses full width and
         * wraps its height. If the card's width has been measured, it becomes a square, so a card
         * 1080 px wide gets a banner 1080 px tall. If the width is still 0 before measurement, it
         * wraps content.
         */
        private fun runLayoutListener(
            width: Ref.IntRef,
            it: ConstraintLayout, adapter: BannerImagePdpAdapterNew,
            holder: BannerImagePdpViewHolder
        ) {
            // Ref.IntRef lets the measured width be written here and read by the checks that
            // follow in the same call.
            width.element = it.getMeasuredWidth()
            if (adapter.showLargeImage) {
                val params: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(-1, -2)
                holder.binding.ivBanner.layoutParams = params
                return
            }
            if (width.element != 0) {
                val params: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(-1, width.element)
                holder.binding.ivBanner.layoutParams = params
                return
            }
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-1, -2)
            holder.binding.ivBanner.layoutParams = params
        }

        private fun runBannerClick(
            adapter: BannerImagePdpAdapterNew,
            holder: BannerImagePdpViewHolder,
            url: String,
            pos: Int, view: View
        ) {
            // The gallery opens only when the gallery flag is on and the tabs report user review
            // images. Otherwise PdpBannerActivity receives the full bannerList together with the
            // tapped URL.
            if (adapter.showProductGalleryUx && adapter.productGalleryTabs?.isUserReviewImageAvailable!!) {
                holder.itemView.context?.startActivity(
                    PdpGalleryActivity.createIntent(
                        url,
                        holder.itemView.context,
                        null,
                        "pdp_image",
                        ""
                        , -2, Gson().toJson(adapter.productGalleryTabs),
                        "product_images"
                    )
                )
            } else {
                holder.itemView.context?.startActivity(
                    PdpBannerActivity.createIntent(
                        adapter.bannerList, url,
                        holder.itemView.context!!,
                        null,
                        "pdp_image",
                        "",
                        -1
                    )
                )
            }
            // The analytics bundle is built and posted after the activity is started, so the event
            // fires for both destinations.
            val eventBundle = Bundle()
            eventBundle.putString("screen_name", "pdp")
            eventBundle.putString("section_name", "pdp_listings")
            eventBundle.putString("display_type", "pdp_listing")
            eventBundle.putInt("position", pos)
            eventBundle.putString("shape", "pdp_image")
            // "auto" is "1" for any non-negative position and the literal string "null" for
            // negative ones.
            if (pos > -1) {
                eventBundle.putString("auto", "1")
            } else {
                eventBundle.putString("auto", "null")
            }
            // The key "clicked_card_in_pdp" travels with the bundle, so subscribers can tell this
            // click apart from other bundles posted on the bus.
            EventBus.getDefault().post(BundleWithKey(eventBundle, "clicked_card_in_pdp"))
        }
    }
}
