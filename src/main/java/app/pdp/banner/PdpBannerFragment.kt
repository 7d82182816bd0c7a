/*
 * Renders one page of a banner gallery from its fragment arguments, as a Glide-loaded image, a
 * grid of review thumbnails with a "+ N more" label, a YouTube player, or a single zoomable image.
 * After onCreateView sets its two flags, initViews reads the arguments once and picks exactly one
 * of these modes, hiding the views of the others. The review grid relies on reviewImages,
 * totalReviewCount and ctaData, so a caller has to set those fields before initViews runs. The
 * review and video modes share a per-position colour map that is saved through
 * stripDataRepository, which is cast to AppPreferences. isLoaded and isActive record what Glide
 * reports back for this page.
 */
package app.pdp.banner

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import actions.BannerAction
import app.databinding.ViewPdpBannerNewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callback2.MultiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import androidx.core.content.ContextCompat
import config.YoutubeKeys
import extensions.isOriginalGif
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.toWebpUrl
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import `in`.landeno.pregnancy.baby.app.mvvm.models.GalleryData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.models.ProductGalleryCtaData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoProgressListener
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import listeners.BannerCallback
import listeners.InitializedListener
import app.prefs.AppPreferences
import com.bumptech.glide.request.RequestOptions
import callbacks.ActivityCallbacks
import app.velnorex.ui.StripFragment

class PdpBannerFragment : StripFragment(), ActivityCallbacks {
    /**
     * Read from the FASHION_READY argument; when true, the video player is made taller than it is
     * wide.
     */
    var isFashionReady: Boolean = false
    var helper: MultiCallback? = null
    var youtubePlayerFragment: YouTubePlayerSupportFragmentX? = null
    /**
     * Set to true by whichever Glide listener or target receives the image, and set to false only
     * when the zoom-image load fails.
     */
    var isLoaded:Boolean = false
    /**
     * Only used for the overflow label, which shows this total minus the three thumbnails already
     * on screen.
     */
    var totalReviewCount:Int = 0
    var ctaData: ProductGalleryCtaData? = null
    var galleryData: GalleryData? = null
    lateinit var binding: ViewPdpBannerNewBinding
    /**
     * Filled with the IMG_ITEM argument only when VIEW_TYPE is "video"; otherwise it stays empty.
     */
    var videoUrl = ""
    /**
     * Stays -1 unless IMG_ITEM is non-empty, in which case it comes from VIDEO_POSITION, which
     * reads as 0 when that key is absent.
     */
    var videoPosition = -1
    var scaleX = -1F
    var scaleY = -1F
    /**
     * Read but never filled inside this class, so it must be populated before initViews; the grid
     * layout is chosen from its size.
     */
    var reviewImages = ArrayList<PDPReviewImages>()
    /**
     * Set to false when Glide clears the bitmap target of the plain-image path.
     */
    var isActive = true
    /**
     * Filled in step with contentIds in the same loop, so index i in each list refers to the same
     * review image.
     */
    val imageUrls = ArrayList<String>()
    val contentIds = ArrayList<Int>()
    var itemList = ArrayList<String>()
    var imageUrl = ""
    var sectionName = ""
    var viewType = ""
    /**
     * Maps a page position to its DominantColor; initViews replaces it with the persisted
     * imageStatusData whenever that value is non-null.
     */
    var dominantColors: HashMap<Int, DominantColor>? = HashMap()
    /**
     * Page index from the POSITION argument, and also the key used in dominantColors.
     */
    var position = -1
    val bannerCallback = BannerCallback(this, 18)
    val bannerAction = BannerAction(this, 20)

    init {
        VideoProgressListener(this,1)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View? {
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, arguments)

        return view
    }

    override fun initViews() {
        // Throws ClassCastException unless the inflated layout (view_pdp_banner_new) binds to
        // ViewPdpBannerNewBinding.
        binding = fragmentBinding as ViewPdpBannerNewBinding
        // A missing IMG_ITEM argument throws here because of the !!, while an empty string skips
        // all setup and leaves the layout untouched. When it is non-empty, section_name, VIEW_TYPE
        // and ITEM_LIST must also be present or the !! below throws.
        if (requireArguments().getString("IMG_ITEM")!!.length > 0) {
            imageUrl = requireArguments().getString("IMG_ITEM")!!
            sectionName = requireArguments().getString("section_name")!!
            viewType = requireArguments().getString("VIEW_TYPE")!!
            itemList  = requireArguments().getStringArrayList("ITEM_LIST")!!
            videoPosition  = requireArguments().getInt("VIDEO_POSITION")
            isFashionReady = requireArguments().getBoolean("FASHION_READY", false)
            requireArguments().getBoolean("IS_FIRST_ITEM", false)
            position = requireArguments().getInt("POSITION")
            val isFromViewHolder = requireArguments().getBoolean("IS_FROM_VIEW_HOLDER")
            val diskCacheStrategy = DiskCacheStrategy.RESOURCE
            // True leads to the full banner, which is a review grid, an image or a video; false
            // shows only the zoomable image.
            if (isFromViewHolder) {

                if (viewType != "video") {
                    // Copies each review's image and contentId into the two parallel lists,
                    // appending to whatever they already hold.
                    if (reviewImages.size > 0) {
                        for (images in reviewImages) {
                            imageUrls.add(images.image)
                            contentIds.add(images.contentId)
                        }
                    }
                    // The literal "reviewImage" in place of a URL selects the review-thumbnail
                    // grid.
                    if (imageUrl == "reviewImage") {
                        binding.ivBanner.makeGone()
                        binding.zoomIvBanner.makeGone()
                        binding.reviewImagesCl.makeVisible()
                        // Throws ClassCastException if stripDataRepository is not an
                        // AppPreferences.
                        val stripData = stripDataRepository as AppPreferences
                        if (stripData.imageStatusData != null) {
                            dominantColors = stripData.imageStatusData
                        }
                        // Store a default colour for this position the first time it is shown
                        if (dominantColors != null && !dominantColors!!.containsKey(position)) {
                            dominantColors!![position] = DominantColor(imageUrl, ContextCompat.getColor(requireContext(), R.color.white))
                            stripData.imageStatusData = dominantColors
                        }

                        // Exactly one of the three containers is shown for 1, 2 or 3+ images; with
                        // 0 images none of these branches runs and the containers keep their
                        // layout defaults.
                        if (reviewImages.size == 1) {
                            binding.singleImageCl.makeVisible()
                            binding.twoImageCl.makeGone()
                            binding.thirdImageCl.makeGone()
                            binding.img1.loadImageAny(reviewImages[0].image)
                        } else if (reviewImages.size == 2) {
                            binding.singleImageCl.makeGone()
                            binding.twoImageCl.makeVisible()
                            binding.thirdImageCl.makeGone()
                            binding.img2.loadImageAny(reviewImages[0].image)
                            binding.img3.loadImageAny(reviewImages[1].image)
                        } else if (reviewImages.size >= 3) {
                            binding.singleImageCl.makeGone()
                            binding.twoImageCl.makeGone()
                            binding.thirdImageCl.makeVisible()
                            binding.img4.loadImageAny(reviewImages[0].image)
                            binding.img5.loadImageAny(reviewImages[1].image)
                            binding.img6.loadImageAny(reviewImages[2].image)

                            // The overlay is shown only when at least a fourth image exists, and
                            // the count comes from totalReviewCount: for example, a total of 10
                            // gives " + 7 more".
                            if (reviewImages.size >= 4) {
                                binding.overlayImg.makeVisible()
                                binding.reviewlist.bringToFront()
                                binding.reviewlist.text = (" + " + (totalReviewCount - 3) + " more")
                                binding.reviewlist.makeVisible()
                            } else {
                                binding.overlayImg.makeGone()
                                binding.reviewlist.makeGone()
                            }
                        }
                        // Becomes null text when ctaData is unset.
                        binding.seeallTv.text = ctaData?.text
                        binding.reviewImagesCl.setOnClickListener(BannerClickListener(this, 1))
                    } else {
                        // Glide is started only for an attached activity that is not finishing; in
                        // any other case no load happens, but the visibility changes below still
                        // apply.
                        if (activity != null && !requireActivity().isFinishing){
                            var url = imageUrl
                            // The URL is rewritten only when isOriginalGif reports true; the
                            // rewritten value is the one checked for "animated_webp" next.
                            if (isOriginalGif(imageUrl)) {
                                url = toWebpUrl(imageUrl)
                            }
                            // Animated WebP is requested as a Drawable so it can animate, while
                            // everything else goes through the Bitmap branch below. Both requests
                            // are sized to ivBanner's current width and height.
                            if (url.contains("animated_webp")){
                                Glide.with(requireActivity()).`as`(Drawable::class.java)
                                        .load(url)
                                        .override(binding.ivBanner.width, binding.ivBanner.height).
                                        apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder).centerCrop().placeholder(
                                                R.drawable.pattern).diskCacheStrategy(diskCacheStrategy))
                                        .addListener(object : RequestListener<Drawable?>{
                                            // Returning true tells Glide the failure has been
                                            // handled, so it does not update the target, and
                                            // isLoaded keeps its value.
                                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                                return true
                                            }

                                            // Returning false lets Glide put the drawable into
                                            // ivBanner itself after the flag has been set.
                                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource,
                                                                         isFirstResource: Boolean): Boolean {
                                                isLoaded = true
                                                return false
                                            }

                                        })
                                                .into(binding.ivBanner)

                            } else {
                                // This branch loads imageUrl, not the rewritten url, into a
                                // CustomTarget, which puts the bitmap into the view by hand.
                                val bannerView = binding.ivBanner
                                Glide.with(requireActivity())
                                        .asBitmap().load(imageUrl)
                                        .override(binding.ivBanner.width, binding.ivBanner.height).
                                        apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder).centerCrop().placeholder(
                                                R.drawable.pattern).diskCacheStrategy(diskCacheStrategy)).into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        isLoaded = true
                                        bannerView.setImageBitmap(resource)
                                    }

                                    // Glide calls this when it clears or releases the request;
                                    // only the flag is changed, and the view keeps its current
                                    // image.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        isActive = false
                                    }
                                })

                            }

                        }

                        // The plain-image view is shown and the other two are hidden, whether or
                        // not a load was started above.
                        binding.ivBanner.makeVisible()
                        binding.zoomIvBanner.makeGone()
                        binding.reviewImagesCl.makeGone()
                    }
                } else {
                    val stripData = stripDataRepository as AppPreferences
                    if (stripData.imageStatusData != null) {
                        dominantColors = stripData.imageStatusData
                    }
                    // A video page gets black as its default colour the first time, where a review
                    // grid gets white, and the map is written back at once.
                    if (dominantColors != null && !dominantColors!!.containsKey(position)) {
                        dominantColors!![position] = DominantColor(imageUrl, ContextCompat.getColor(requireContext(), R.color.black))
                        stripData.imageStatusData = dominantColors
                    }
                    videoUrl = imageUrl
                    binding.youtubeFragment.makeVisible()
                    // The size comes from the system display metrics, so the player spans the full
                    // screen width, not the parent's width.
                    val metrics = Resources.getSystem().displayMetrics
                    val playerWidth = metrics.widthPixels
                    // Square player by default, 3:4 when the product is fashion ready
                    var video_ratio = playerWidth
                    if(isFashionReady)
                        // For example, a width of 1080 px gives a height of 1440 px.
                        video_ratio = (playerWidth * 1.3333334f).toInt()

                    binding.youtubeFragment.layoutParams =
                            LayoutParams(playerWidth, video_ratio)
                    youtubePlayerFragment = YouTubePlayerSupportFragmentX()
                    val ft2 = childFragmentManager.beginTransaction()
                    // Every existing child fragment is removed in the same transaction that adds
                    // the new player, so re-running initViews leaves only one player.
                    for (fragment in childFragmentManager.fragments) {
                        ft2.remove(fragment)
                    }
                    ft2.replace(R.id.youtube_fragment, youtubePlayerFragment!!)
                    // commit() is asynchronous, so the player is added to the layout later,
                    // although initialize is called on it right away.
                    ft2.commit()
                    // The player is initialised with the configured API key, and the listener
                    // receives the result.
                    youtubePlayerFragment!!.initialize(YoutubeKeys.youtubeApiKey, InitializedListener(this, 17))

                }
                // Runs for both the image and video paths of the full banner and stretches topBar
                // to fill its parent.
                val ll = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                binding.topBar.layoutParams = ll
                binding.ivBanner.setOnClickListener(BannerClickListener(this, 2))
            } else {
                // Without an attached context the load is skipped, but the visibility switch below
                // still runs.
                if(context != null){
                    Glide.with(requireContext()).load(imageUrl)
                            .apply(RequestOptions.placeholderOf(
                                    R.drawable.pattern).centerCrop().placeholder(R.drawable.pattern).diskCacheStrategy(diskCacheStrategy))
                            .addListener(object : RequestListener<Drawable?>{
                                // Returning false leaves failure handling to Glide, so the pattern
                                // placeholder from the request options is what appears.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                    isLoaded = false
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource,
                                                             isFirstResource: Boolean): Boolean {
                                    isLoaded = true
                                    return true
                                }

                    })
                            .into(binding.zoomIvBanner)
                }
                // Only zoomIvBanner is shown on this path; reviewImagesCl and youtubeFragment keep
                // their layout defaults.
                binding.zoomIvBanner.makeVisible()
                binding.ivBanner.makeGone()
            }
        }
    }


    override fun getLayoutId(): Int {
        // This layout must stay the one that generates ViewPdpBannerNewBinding, because initViews
        // casts fragmentBinding to that class.
        return R.layout.view_pdp_banner_new
    }

    override fun getStripData(): StripData {
        // Builds the StripData under the fixed key "BannerViewFragmentNew", attaches the same
        // stripDataRepository that initViews casts to AppPreferences, and marks it as not coming
        // from login.
        val stripData: StripData = PreferenceHelper.createStripData("BannerViewFragmentNew")

        stripData.sharedPreferences = stripDataRepository
        stripData.isFromlogin = false
        return stripData
    }

    /** Set once the thumbnail-video impression has been logged for this fragment (sa.CallbackDispatcher.onVideoPlay reads it to log it only once). */
    var impressionLogged = false

    /** Seconds of the video watched and its length, sent with the pause event (sa.CallbackDispatcher.onVideoPause), as VerticalVideoFragment keeps them. */
    var timeSpentSeconds = 0f
    var videoLength = 0f
}
