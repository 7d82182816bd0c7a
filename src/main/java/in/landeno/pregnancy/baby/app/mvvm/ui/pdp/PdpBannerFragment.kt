/*
 * Fills one banner slot with one of four presentations chosen from fragment arguments: a
 * Glide-loaded banner image, a grid of review images, a YouTube player, or a zoomable image.
 * getLayoutId names view_pdp_banner, and both onCreateView and initViews cast fragmentBinding to
 * ViewPdpBannerBinding. initViews then reads the arguments and toggles visibility so only the
 * chosen views show. IS_FROM_VIEW_HOLDER separates the zoom path from the rest, VIEW_TYPE "video"
 * selects the player, and an IMG_ITEM of "reviewImage" selects the grid; otherwise IMG_ITEM holds
 * the image URL or the video id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.databinding.ViewPdpBannerBinding
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewImages
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import config.YoutubeKeys
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import playback.MultiCallback
import app.velnorex.ui.StripFragment
import app.analytics.params.HomeCardUtils

class PdpBannerFragment : StripFragment(), ActivityCallbacks{

    /**
     * Read from the FASHION_READY argument, defaulting to false. In the video path it makes the
     * player frame taller than wide instead of square.
     */
    private var fashionReady = false
    var youTubeCallback: MultiCallback? = null
    /**
     * Created anew on each video-path run of initViews and held so that initialize is called on
     * the same instance that was committed into youtube_fragment.
     */
    private var youTubeFragment: YouTubePlayerSupportFragmentX? = null

    private var pending: Boolean = false
    private lateinit var binding: ViewPdpBannerBinding
    /**
     * Stays empty until the video path copies IMG_ITEM into it, because in that path the argument
     * carries a video id rather than an image URL.
     */
    var youTubeVideoId: String? = ""

    /**
     * Holds -1 until initViews reads VIDEO_POSITION. getInt returns 0 for a missing key, so -1
     * only means initViews has not reached that line.
     */
    var videoPosition = -1
    var defaultRatio = -1f
    var lastRatio = -1f

    /**
     * Source for the review grid: its size alone decides which of the one-, two- or three-image
     * layouts is shown and how many extra images the label counts.
     */
    private val reviewImages = kotlin.collections.ArrayList<PDPReviewImages>()
    private val enabled = true
    /**
     * Filled together with reviewContentIds in a single pass over reviewImages, so index i in both
     * lists refers to the same review image. Entries are appended on each initViews call, never
     * replaced.
     */
    val reviewImageUrls = arrayListOf<String?>()
    private val reviewContentIds = arrayListOf<Int?>()

    private var imageUrl = ""
    private var sectionName = ""
    private var viewType = ""
    override fun initViews(){
        binding = fragmentBinding as ViewPdpBannerBinding
        // Nothing is shown when IMG_ITEM is empty. A missing IMG_ITEM, section_name or VIEW_TYPE
        // key makes getString return null, so the !! throws NullPointerException.
        if (requireArguments().getString("IMG_ITEM")!!.isNotEmpty()) {
            imageUrl = requireArguments().getString("IMG_ITEM")!!
            sectionName = requireArguments().getString("section_name")!!
            viewType = requireArguments().getString("VIEW_TYPE")!!
            requireArguments().getStringArrayList("ITEM_LIST")!!
            videoPosition = requireArguments().getInt("VIDEO_POSITION")
            fashionReady = requireArguments().getBoolean("FASHION_READY",false)

            // getBoolean defaults to false, so a fragment built without this flag takes the
            // zoom-image path.
            var fromViewHolder = requireArguments().getBoolean("IS_FROM_VIEW_HOLDER")
            // RESOURCE stores only the decoded, transformed image in Glide's disk cache, not the
            // original source data.
            val options = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE

            if(fromViewHolder){
                if(viewType != "video"){
                    var reviewImages = reviewImages
                    if (reviewImages.isNotEmpty() && reviewImages.size > 0) {
                        reviewImages.forEach { pdpReviewImages ->
                            reviewImageUrls.add(pdpReviewImages.image)
                            val integer = pdpReviewImages.contentId
                            reviewContentIds.add(integer)
                        }
                    }

                    // The literal "reviewImage" in IMG_ITEM is a marker, not a URL: it switches
                    // the slot from the single banner image to the review-image grid.
                    if (imageUrl == "reviewImage") {
                        HomeCardUtils.makeGone(binding.ivBanner)
                        HomeCardUtils.makeGone(binding.zoomIvBanner)
                        HomeCardUtils.makeVisible(binding.reviewImagesCl)
                        // Each size makes exactly one of singleImageCl, twoImageCl and
                        // thirdImageCl visible. An empty list matches no branch and leaves all
                        // three as the layout set them.
                        if (reviewImages.size == 1) {
                            HomeCardUtils.makeVisible(binding.singleImageCl)
                            HomeCardUtils.makeGone(binding.twoImageCl)
                            HomeCardUtils.makeGone(binding.thirdImageCl)
                            HomeCardUtils.loadImageAny(binding.img1,
                                reviewImages[0].image)
                        } else if (reviewImages.size == 2) {

                            HomeCardUtils.makeGone(binding.singleImageCl)
                            HomeCardUtils.makeVisible(binding.twoImageCl)
                            HomeCardUtils.makeGone(binding.thirdImageCl)
                            HomeCardUtils.loadImageAny(binding.img2,
                                reviewImages[0].image)
                            HomeCardUtils.loadImageAny(binding.img3,
                                reviewImages[1].image)

                        } else if (reviewImages.size >= 3) {
                            HomeCardUtils.makeGone(binding.singleImageCl)
                            HomeCardUtils.makeGone(binding.twoImageCl)
                            HomeCardUtils.makeVisible(binding.thirdImageCl)
                            HomeCardUtils.loadImageAny(binding.img4,
                                reviewImages[0].image)
                            HomeCardUtils.loadImageAny(binding.img5,
                                reviewImages[1].image)
                            HomeCardUtils.loadImageAny(binding.img6,
                                reviewImages[2].image)
                            // With 5 images, for example, items 0 to 2 fill img4 to img6 and the
                            // label reads " + 2 more". With exactly 3 images, the overlay and
                            // label are hidden. bringToFront raises the label above its siblings.
                            if (reviewImages.size >= 4) {

                                HomeCardUtils.makeVisible(binding.overlayImg)
                                binding.reviewlist.bringToFront()
                                binding.reviewlist.text =
                                    " + ${reviewImages.size - 3} more"
                                HomeCardUtils.makeVisible(binding.reviewlist)
                            } else {
                                HomeCardUtils.makeGone(binding.overlayImg)
                                HomeCardUtils.makeGone(binding.reviewlist)
                            }
                        }
                        binding.seeallTv.text = null
                        binding.reviewImagesCl.setOnClickListener {
                        }

                    } else {
                        // The let block skips the load when the fragment has no context, so
                        // requireContext inside cannot throw.
                        context?.let {
                            Glide.with(requireContext())
                                .load(imageUrl)
                                .override(
                                    binding.ivBanner.width,
                                    binding.ivBanner.height
                                )
                                .apply(CommonUtils.createRequestWithValue(R.drawable.ic_image_placeholder).centerInside()
                                    .error(R.drawable.pattern).diskCacheStrategy(options))
                                .listener(object : RequestListener<Drawable> {
                                    // Returning false from both callbacks lets Glide go on to
                                    // place the error drawable or the loaded image into ivBanner
                                    // itself.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        return false
                                    }
                                }).into(binding.ivBanner)
                        }

                        // The safe call covers a binding whose cardView is null. When it is
                        // present, the video card is hidden so that only ivBanner shows in this
                        // branch.
                        binding.videoPlayer.cardView?.let {
                            HomeCardUtils.makeGone(it)
                        }
                        HomeCardUtils.makeVisible(binding.ivBanner)
                        HomeCardUtils.makeGone(binding.zoomIvBanner)
                        HomeCardUtils.makeGone(binding.reviewImagesCl)
                    }
                }else{

                    youTubeVideoId = imageUrl
                    HomeCardUtils.makeVisible(binding.youtubeFragment)

                    // Fashion-ready videos use a 3:4 frame, others a square one
                    val width = Resources.getSystem().displayMetrics.widthPixels
                    // The width is the whole display's, not the parent's. On a 1080-pixel-wide
                    // screen fw is 1440, so fashion videos get a 1080×1440 frame and others
                    // 1080×1080.
                    val fw: Float = (width*1.3333334f)

                    val layoutParams = LayoutParams(width, (if(fashionReady) fw.toInt() else width))

                    // The params are ConstraintLayout.LayoutParams, so they only fit if
                    // youtube_fragment sits inside a ConstraintLayout.
                    binding.youtubeFragment.setLayoutParams(layoutParams)

                    youTubeFragment = YouTubePlayerSupportFragmentX()
                    val fm = childFragmentManager
                    val transaction = fm.beginTransaction()
                    // Every existing child fragment is removed in the same transaction before the
                    // replace, so a repeated initViews does not stack players. commit is
                    // asynchronous, so the change is applied later on the main thread.
                    childFragmentManager.fragments.forEach { fragment ->
                        transaction.remove(fragment)
                    }
                    transaction.replace(R.id.youtube_fragment, youTubeFragment!!, null)
                    transaction.commit()
                    // initialize runs right after commit without waiting for the transaction to
                    // execute; its outcome arrives through the listener.
                    youTubeFragment!!.initialize(YoutubeKeys.youtubeApiKey,
                        object : YouTubePlayer.OnInitializedListener {
                            override fun onInitializationSuccess(
                                provider: YouTubePlayer.Provider?,
                                player: YouTubePlayer?,
                                wasRestored: Boolean,
                            ) {
                            }

                            override fun onInitializationFailure(
                                provider: YouTubePlayer.Provider?,
                                result: YouTubeInitializationResult?,
                            ) {
                            }
                        }
                    )
                }
                // -1 is MATCH_PARENT, so controlsLayout fills its RelativeLayout parent in both
                // directions. This runs for both the image and the video branches of the
                // view-holder case.
                val params = RelativeLayout.LayoutParams(-1, -1)
                binding.controlsLayout.setLayoutParams(params)
                binding.ivBanner.setOnClickListener {
                }
            }else{
                // In the zoom path, pattern serves as both the placeholder and the error image. No
                // override is given, so Glide sizes the request from zoomIvBanner's own laid-out
                // dimensions.
                context?.let {
                    Glide.with(requireContext())
                        .load(imageUrl)
                        .apply(CommonUtils.createRequestWithValue(R.drawable.pattern).centerInside()
                            .error(R.drawable.pattern).diskCacheStrategy(options))
                        .listener(object : RequestListener<Drawable> {
                            // As in the banner load, returning false leaves Glide to apply the
                            // failure or result to zoomIvBanner.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.zoomIvBanner)
                }

                HomeCardUtils.makeVisible(binding.zoomIvBanner)
                HomeCardUtils.makeGone(binding.ivBanner)
            }
        }
    }

    /**
     * Builds a new StripData on each call, tagged with the screen name BannerViewFragment and this
     * fragment's stripDataRepository, with isFromlogin set to false.
     */
    override fun getStripData(): StripData {
        return StripData().apply { screenName = "BannerViewFragment" }.also {
            it.sharedPreferences = stripDataRepository
            it.isFromlogin = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both fields are set before super.onCreateView so they are already in place during the
        // base call that produces fragmentBinding.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        // Cast here and again in initViews; it fails with ClassCastException if the inflated
        // layout does not yield a ViewPdpBannerBinding.
        binding = fragmentBinding as ViewPdpBannerBinding
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.view_pdp_banner
    }


    /**
     * Both dispatchers take this fragment and the same code 3 and are built when the fragment is
     * constructed, before any view exists.
     */
    val itemListener = ApiCallbackDispatcher(this, 3)
    val addressListener = ApiCallbackDispatcher(this, 3)
}
