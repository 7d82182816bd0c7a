/*
 * Shows a product's user review images as tiles with a fixed 3:4 shape, loads each with Glide, and
 * opens a full-screen viewer when one is tapped. setFeedList supplies the items, the total image
 * count and a limit. It also builds matching lists of image URLs and content ids that the viewers
 * receive. setGallerImageView copies those URLs and counts into the gallery tab data, so it only
 * sees what setFeedList has already added. The last tile can carry an overlay with the number of
 * images left out of the list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemPdpImageReviewBinding
import app.payload.BundleWithKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import app.comments.dpToPx
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class PdpReviewImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stored by reference: setFeedList keeps the caller's list object itself, so getItemCount and
     * binding read that same list.
     */
    private var list: ArrayList<PDPReviewImages> = ArrayList<PDPReviewImages>()
    /**
     * Image URLs and content ids, one per item in the order setFeedList adds them; both lists go
     * to the viewer activities, and the URLs also go to the review tab.
     */
    private var imageUrls: ArrayList<String> = ArrayList<String>()

    /**
     * Tile width in pixels, shared by all holders; onCreateViewHolder sets it and bindView
     * overwrites it on the PdpActivityNew screen.
     */
    var cardWidth = 0
    /**
     * Total review images, which can be larger than list.size; the last tile shows the difference,
     * and the total is copied into the gallery data.
     */
    private var totalReviewImageCount = 0
    /**
     * Only forwarded to the gallery data in setGallerImageView.
     */
    private var totalLimitCount = 0
    private var contentIds = ArrayList<Int>()


    private var productGalleryTabs: GalleryData? = null
    private var bannerImageList = ArrayList<String>()
    private var showProductGalleryUx: Boolean = false

    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var activityName: String? = null

    /**
     * Binding needs this constructor, because onBindViewHolder applies !! to both values and the
     * no-argument constructor leaves them null.
     */
    constructor(firebaseAnalyticsUtil: FirebaseAnalyticsUtil, activityName: String) : this() {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.activityName = activityName
    }

    // Drops review images and versioned urls from the banner images
    private fun getFinalList(list: ArrayList<String>): ArrayList<String> {
        val finalList = ArrayList<String>()
        for (i in list.indices) {
            // Both checks are case-sensitive; for example ["a.jpg", "u/reviewImage/1.jpg",
            // "b.jpg?v=2"] keeps only "a.jpg".
            if (!list[i].contains("reviewImage", false) && !list[i].contains(
                    "?v=",
                    false
                )
            ) {
                finalList.add(list[i])
            }
        }
        return finalList
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpReviewImageViewHolder) {
            // Passes whether this is the final position, so only that tile can show the
            // remaining-count overlay.
            holder.bindView(
                list[position],
                position,
                list.size,
                firebaseAnalyticsUtil!!,
                position == list.size - 1, activityName!!
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val screenWidth = SessionManager2.getInstance(parent.context).getScreenWidth(
            parent.context
        )
        // About three and a quarter tiles per screen, minus spacing; a 1080 px screen gives 1080 /
        // 3.25 - 32 = 300.3, truncated to 300.
        cardWidth = (screenWidth / 3.25 - 32).toInt()
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPdpImageReviewBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_pdp_image_review,
                parent,
                false
            )
        return PdpReviewImageViewHolder(binding)
    }

    fun setFeedList(
        userReviewImages: java.util.ArrayList<PDPReviewImages>,
        integer: Int?,
        totalLimitCount: Int
    ) {
        list = userReviewImages
        for (images in userReviewImages) {
            imageUrls.add(images.image)
            contentIds.add(images.contentId)
        }
        // Throws if the count is null; with 25 total images and 10 in the list, the last tile
        // later reads 15.
        totalReviewImageCount = integer!!
        this.totalLimitCount = totalLimitCount
        notifyDataSetChanged()
    }

    fun setTotalReviewCount(integer: Int?) {

    }


    inner class PdpReviewImageViewHolder(val binding: ItemPdpImageReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            itemData: PDPReviewImages, position: Int,
            totalListCount: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            isLastItem: Boolean, activityName: String
        ) {
            // The card keeps a 3:4 width-to-height ratio, for example 300 wide by 400 high; the
            // image view inside is dpToPx(20) larger on each axis.
            binding.bannerCardView.layoutParams.height = (cardWidth * 4) / 3
            binding.bannerCardView.layoutParams.width = cardWidth
            binding.bannerImgCv.layoutParams.height =
                ((cardWidth * 4) / 3) + dpToPx(20)
            binding.bannerImgCv.layoutParams.width =
                cardWidth + dpToPx(20)

            // The last tile shows how many review images are not in the list
            if (isLastItem) {
                // When every image is already in the list, the overlay views are hidden so a
                // reused holder does not keep them.
                if (totalReviewImageCount == list.size) {
                    HomeCardUtils.makeGone(binding.overlayImg)
                    HomeCardUtils.makeGone(binding.reviewlist)
                    HomeCardUtils.makeGone(binding.vewiTv)
                    HomeCardUtils.makeGone(binding.plusCl)

                } else {
                    HomeCardUtils.makeVisible(binding.plusCl)
                    HomeCardUtils.makeVisible(binding.overlayImg)
                    binding.reviewlist.text = "${totalReviewImageCount - list.size}"
                    HomeCardUtils.makeVisible(binding.reviewlist)
                    HomeCardUtils.makeVisible(binding.vewiTv)
                }
            } else {
                // Other tiles hide the overlay explicitly because holders are reused across
                // positions.
                HomeCardUtils.makeGone(binding.overlayImg)
                HomeCardUtils.makeGone(binding.reviewlist)
                HomeCardUtils.makeGone(binding.vewiTv)
                HomeCardUtils.makeGone(binding.plusCl)
            }

            if (itemData.image.isNotEmpty()) {
                // DATA caches only the downloaded source, so crop and corner transforms run again
                // on each load; the placeholder appears while loading and on error, and the corner
                // radius of 8 is in pixels.
                Glide.with(binding.bannerImgCv.context)
                    .load(itemData.image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .placeholder(R.drawable.ic_image_placeholder)
                    .centerCrop()
                    .error(R.drawable.ic_image_placeholder)
                    .transform(RoundedCorners(8))
                    .listener(
                        PdpReviewImageListener(
                            firebaseAnalyticsUtil,
                            itemData
                        )
                    )
                    .into(binding.bannerImgCv)
            } else {
                // With no URL, clearing cancels any pending load on this reused view and removes
                // the image it showed before.
                Glide.with(binding.bannerImgCv.context).clear(binding.bannerImgCv)
            }

            binding.gifCl.setOnClickListener {
                // With gallery UX on, the gallery opens on the review tab and receives the tab
                // data as JSON; otherwise the banner viewer gets every collected URL and starts at
                // the tapped one.
                if (showProductGalleryUx) {
                    itemView.context.startActivity(
                        PdpGalleryActivity.createIntent(
                            images = itemData.image,
                            source = itemView.context,
                            imageLists = contentIds,
                            title = "images_by_user",
                            informationCardDescription = "",
                            screenId = -2,
                            galleryTabs = Gson().toJson(productGalleryTabs),
                            defaultTabType = "review_images"
                        )
                    )
                } else {
                    itemView.context.startActivity(
                        PdpBannerActivity.createIntent(
                            images = imageUrls,
                            source = itemView.context,
                            imageLists = contentIds,
                            informationCardDescription = "",
                            title = "images_by_user",
                            screenId = -1,
                            selectedImageUrl = itemData.image
                        )
                    )
                }
                // After launching, posts the tapped item's content id on the default EventBus
                // under the key clicked_images_by_user.
                val parameters = Bundle()
                parameters.putString(
                    "content_id",
                    itemData.contentId.toString()
                )
                org.greenrobot.eventbus.EventBus.getDefault().post(BundleWithKey(parameters, "clicked_images_by_user"))

            }

            // Case-insensitive match on the screen name passed to the constructor.
            if (activityName.equals(
                    "PdpActivityNew",
                    true
                )
            ) {
                (binding.bannerCardView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.marginStart =
                        itemView.context.resources.getDimensionPixelSize(R.dimen.value_0)
                    it.marginEnd =
                        itemView.context.resources.getDimensionPixelSize(R.dimen.value_14)
                    binding.bannerCardView.radius =
                        itemView.context.resources.getDimension(R.dimen.value_8)
                    // Setting the params again makes the view lay out with the new margins.
                    binding.bannerCardView.layoutParams = it
                }
                // On this screen a tile takes a quarter of the screen width
                val screenWidth = SessionManager2.getInstance(itemView.context).getScreenWidth(
                    itemView.context
                )
                // Replaces the width from onCreateViewHolder; a 1080 px screen gives 270 wide and
                // 360 high, and the shared field keeps this value for later binds.
                cardWidth = (screenWidth * 0.25).toInt()
                binding.bannerCardView.layoutParams.height = (cardWidth * 4) / 3
                binding.bannerCardView.layoutParams.width = cardWidth
                binding.bannerImgCv.layoutParams.height =
                    ((cardWidth * 4) / 3) + dpToPx(20)
                binding.bannerImgCv.layoutParams.width =
                    cardWidth + dpToPx(20)
            } else {
                (binding.bannerCardView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // Other screens keep the width from onCreateViewHolder and use small equal
                    // margins with a smaller radius.
                    it.marginStart =
                        itemView.context.resources.getDimensionPixelSize(R.dimen.value_2)
                    it.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.value_2)
                    binding.bannerCardView.radius =
                        itemView.context.resources.getDimension(R.dimen.value_5)
                    binding.bannerCardView.layoutParams = it
                }
            }
        }
    }

    fun setGallerImageView(
        showProductGalleryUx: Boolean,
        productGalleryTabs: GalleryData?,
        bannerImageLists: ArrayList<String>
    ) {
        this.showProductGalleryUx = showProductGalleryUx
        this.productGalleryTabs = productGalleryTabs
        this.bannerImageList = bannerImageLists
        // Tab lists are rewritten only when tabs exist and are not empty; the fields above are
        // stored either way.
        if (productGalleryTabs != null && productGalleryTabs?.tabs != null && productGalleryTabs?.tabs?.isNotEmpty() == true) {
            for (data in productGalleryTabs?.tabs!!) {
                if (data.type.equals("product_images")) {
                    // Product tab gets the banner images after getFinalList filters them.
                    data.list = getFinalList(bannerImageList)
                }
                if (data.type.equals("review_images")) {
                    // Assigns the adapter's own URL list, not a copy, so URLs added by later
                    // setFeedList calls also appear in this tab.
                    data.list = imageUrls
                }
            }
        }
        // The counts are copied as they are at this call; a null productGalleryTabs skips both
        // assignments.
        productGalleryTabs?.userReviewTotalCount = totalReviewImageCount
        productGalleryTabs?.totalLimitCount = totalLimitCount

    }
}
