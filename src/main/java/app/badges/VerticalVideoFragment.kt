/*
 * Shows one vertical video feed item with its product or review details and logs analytics about
 * how it is watched. initViews reads the feed item from the "value" argument and VerticalVideoData
 * from "data", derives the YouTube id and thumbnail, then calls computeVerticalFlag and bindViews
 * and opens a ProductWebSheetFragment bottom sheet. trackEvent and createBaseBundle read feedItem
 * and verticalVideoData, so events can only be built once initViews has set them. The fields
 * timeSpentSeconds, videoLength, loopCount and isVertical are read when event bundles are built.
 * Failures inside trackEvent, bindViews and most of initViews are recorded to Crashlytics rather
 * than thrown.
 */
package app.badges

import app.badges.ReviewVideoClickListener as VerticalVideoClickListener
import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.callbacks7.TaggedCallback
import app.lorrefen.ProductWebSheetFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.EmptyAnimatorListener
import callbacks.ActivityCallbacks
import app.helpers2.SharedHelpers
import app.velnorex.ui.StripFragment
import app.pip.AnimationEndCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.player.YoutubePlayerListener
import app.databinding.VideoRatingBinding as ProductBinding
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import community.GlideLoadListener
import community.ViewTouchListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.VerticalVideoData
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler

/**
 * Holds the state shared between view setup and analytics; most fields start empty or zero and are
 * filled in initViews.
 */
class VerticalVideoFragment : StripFragment(), ActivityCallbacks {
    lateinit var bottomSheet: ProductWebSheetFragment
    lateinit var binding: ProductBinding
    val contentId = ""
    var contentType = ""
    var feedContent: CommonFeedV2? = null
    var feedItem: CommonFeedV2Outer? = null
    var isFromGeneralPage = false
    var isSheetShown = false
    /**
     * Stays -1 unless computeVerticalFlag finds a nonzero width and height, then becomes 1 for
     * portrait or 0 otherwise; it is sent only with video_looped events.
     */
    var isVertical = -1
    var loopCount = 0
    var pendingIndex = 0
    var playbackController: YouTubePlayer? = null
    /**
     * False when the previous screen is "pdp"; that hides linksLayout and the "bought" line and
     * skips the cardView click listener.
     */
    var showKnowMore = true
    var size = 0
    var thumbnailUrl = ""
    lateinit var verticalVideoData: VerticalVideoData
    var videoId = ""
    var videoLength = 0f
    /** Loops counted by YoutubePlayerListener while loopCount is still 0. */
    var videoLoopCount = 0
    var timeSpentSeconds = 0f
    var youTubePlayerView: YouTubePlayerView? = null

    /**
     * Passed to the bottom sheet as its viewModel in initViews.
     */
    val listener = TaggedCallback(this, 18)

    /**
     * Each float is turned into text by appending an empty string, so 12.5f is sent as "12.5";
     * called from onDestroy.
     */
    fun trackTimeSpent() {
        val createBaseBundle = createBaseBundle()
        val sb = StringBuilder()
        sb.append(timeSpentSeconds)
        sb.append("")
        createBaseBundle.putString("time_spent_in_sec", sb.toString())
        val sb2 = StringBuilder()
        sb2.append(videoLength)
        sb2.append("")
        createBaseBundle.putString("video_length", sb2.toString())
        trackEvent(createBaseBundle, "video_time_spent")
    }

    /**
     * A null bundle is replaced with a new one, and contentType is overwritten as a side effect:
     * content_type "12" means review, anything else (null included) means product. If the feed id,
     * product id, url or product title is null, the !! throws, the exception is recorded and the
     * event is not logged at all.
     */
    fun trackEvent(eventBundle: Bundle?, eventName: String) {
        try {
            var eventBundle2 = eventBundle
            if (eventBundle2 == null) {
                eventBundle2 = Bundle()
            }
            if (feedItem?.content_type == "12") {
                contentType = "review"
                eventBundle2.putString("screen", "vertical_review_video")
            } else {
                contentType = "product"
                eventBundle2.putString("screen", "vertical_product_video")
            }
            // Example: strike_price 999 and price 499 give "999, 499, NA, NA"; if either is null
            // the all-NA default is kept.
            var pricingParam = "NA, NA, NA, NA"
            if (!(feedItem?.generic_repost?.strike_price == null || feedItem?.generic_repost?.price == null)) {
                val sb = StringBuilder()
                sb.append(feedItem?.generic_repost?.strike_price)
                sb.append(", ")
                sb.append(feedItem?.generic_repost?.price)
                sb.append(", NA, NA")
                pricingParam = sb.toString()
            }
            eventBundle2.putString("content_type", contentType)
            eventBundle2.putInt("content_id", feedItem?.content?.feedId!!)
            eventBundle2.putInt("product_id", feedItem?.generic_repost?.id!!)
            eventBundle2.putString("video_url", feedItem?.content?.url!!)
            eventBundle2.putString("pricing_param", pricingParam)
            eventBundle2.putString("query_params", buildQueryParams(verticalVideoData))
            // Any non-empty screenName, including one of only whitespace, is sent as the source.
            if (!verticalVideoData.screenName.isBlank() || verticalVideoData.screenName.isNotEmpty()) {
                eventBundle2.putString("source", verticalVideoData.screenName)
            }
            eventBundle2.putString("product_name", feedItem?.generic_repost?.title!!)
            // The orientation flag and loop count are added only for the video_looped event.
            if ("video_looped" == eventName) {
                eventBundle2.putInt("is_vertical", isVertical)
                eventBundle2.putInt("loop_count_this", loopCount)
            }
            (analyticsTracker as AnalyticsTracker).logEvent(eventName, eventBundle2)
            return
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getStripData(): StripData {
        val stripScreenProvider = StripData()
        stripScreenProvider.screenName = VerticalVideoFragment::class.java.simpleName
        stripScreenProvider.sharedPreferences = stripDataRepository
        stripScreenProvider.isFromlogin = false
        return stripScreenProvider
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This acts on the host activity's window rather than the fragment's own view.
        requireActivity().window!!.decorView.systemUiVisibility = 4
    }

    /**
     * This reads verticalVideoData, so calling it before initViews has set that property
     * throws. contentId is a val initialised to "", so the bundle always carries it empty.
     */
    fun createBaseBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("video_id", videoId)
        bundle.putString("content_id", contentId)
        bundle.putString("screen_name", verticalVideoData.screenName)
        return bundle
    }

    /**
     * stripScreenProvider and usesDataBinding are set before the superclass call; binding is
     * assigned again in initViews.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        stripScreenProvider = this
        usesDataBinding = true
        binding = fragmentBinding as ProductBinding
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // feedItem is set in initViews, so the view event is skipped when that did not
        // complete.
        if (feedItem != null) {
            trackEvent(null, "viewed_video")
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_vertical_video
    }

    /**
     * Logs time spent before releasing the player; the player is also released in onDestroyView,
     * so release can run twice for one fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackTimeSpent()
        youTubePlayerView?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        youTubePlayerView?.release()
    }

    /**
     * Pauses playback only when a player has been stored in playbackController.
     */
    override fun onPause() {
        super.onPause()
        val controller = playbackController
        if (controller != null) {
            (controller as YouTubePlayer).pause()
        }
    }

    /**
     * The argument reads sit outside the try, so a missing "value" argument throws a
     * NullPointerException here, and a missing "data" argument leaves verticalVideoData unset, so
     * the showKnowMore line throws on the lateinit access.
     */
    public override fun initViews() {
        binding = fragmentBinding as ProductBinding
        // The result is discarded; the line only throws when arguments or "value" are missing.
        arguments?.getParcelable<CommonFeedV2Outer>("value")!!
        feedItem = requireArguments().getParcelable<CommonFeedV2Outer>("value")!!
        if (arguments != null) {
            size = arguments!!.getInt("size")
        }
        if (arguments?.getSerializable("data") != null) {
            verticalVideoData = arguments?.getSerializable("data") as VerticalVideoData
        }
        if (arguments != null) {
            isFromGeneralPage = arguments!!.getBoolean("is_from_general_page", false)
        }
        showKnowMore = verticalVideoData.previousScreenName != "pdp"
        try {
            feedContent = feedItem?.content
            if (isFromGeneralPage) {
                verticalVideoData
            }
            // A video id passed by the general page wins over the one parsed from the feed url
            videoId = if (isFromGeneralPage && !(verticalVideoData.video_id == null || verticalVideoData.video_id.isEmpty())) {
                verticalVideoData.video_id
            } else {
                SharedHelpers.extractYoutubeId(feedContent!!.url)
            }
            if (videoId.isNotEmpty()) {
                val sb = StringBuilder()
                sb.append("http://img.youtube.com/vi/")
                sb.append(videoId)
                sb.append("/0.jpg")
                thumbnailUrl = sb.toString()
                binding.rightIcon.visibility = View.VISIBLE
                val glideContext = context!!
                Glide.with(glideContext).load(thumbnailUrl).listener(GlideLoadListener(this, 6)).into(binding.rightIcon)
            } else {
                binding.rightIcon.visibility = View.GONE
            }

            // The id is concatenated into a string, so a null feedId is subscribed as "null".
            AppTaskHandler.getInstance().subscribe("VideoArticle", "" + feedItem?.content?.feedId)
            // Attaches the player listener and sets isVertical before the layout is filled in.
            computeVerticalFlag()
            bindViews()
            // A null product or feed id throws here; the outer catch records it, so no sheet is
            // shown and isSheetShown stays false.
            val genericRepost = feedItem?.generic_repost!!
            val feedId = feedItem?.content?.feedId!!
            val bundle = Bundle()
            bundle.putParcelable("product", genericRepost)
            bundle.putInt("ID", feedId)
            val sheet = ProductWebSheetFragment()
            sheet.arguments = bundle
            bottomSheet = sheet
            bottomSheet.show(requireFragmentManager(), "openBottomSheet")
            val openedSheet = bottomSheet
            try {
                openedSheet.viewModel = listener
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Set only after show and the viewModel assignment have been reached.
            isSheetShown = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Outside the try, so this click listener is attached even when the block above failed.
        binding.leftIcon?.setOnClickListener(VerticalVideoClickListener(this, 0))
    }

    /**
     * Review items (content_type "12") show bottomLayout, other types show playerLayout, and a
     * null type only hides bottomLayout. Any exception stops all later bindings and is recorded.
     */
    fun bindViews() {
        try {
            if (feedItem?.content_type == null) {
                binding.bottomLayout.visibility = View.INVISIBLE
            } else if (feedItem?.content_type.equals("12", false)) {
                binding.bottomLayout?.let { HomeCardUtils.makeVisible(it) }
                binding.playerLayout?.let { HomeCardUtils.makeGone(it) }
            } else {
                binding.playerLayout?.let { HomeCardUtils.makeVisible(it) }
                binding.bottomLayout?.let { HomeCardUtils.makeGone(it) }
            }
            // Because isSwipe is forced to 0 here, the swipe branch below never runs while content
            // exists; the click branch is taken instead.
            feedItem?.content?.isSwipe = 0
            if (feedItem?.content == null) {
                binding.tagsLayout.visibility = View.INVISIBLE
            } else {
                if (feedItem?.content?.isSwipe != null && feedItem?.content?.isSwipe == 1) {
                    binding.tagsLayout?.let { HomeCardUtils.makeVisible(it) }
                    binding.rootLayout.setOnTouchListener(ViewTouchListener(this, context as ComponentActivity))
                } else {
                    binding.tagsLayout?.let { HomeCardUtils.makeGone(it) }
                    // The root click listener is attached only when a product exists and the
                    // previous screen is not "pdp".
                    if (!(feedItem?.generic_repost == null || verticalVideoData.previousScreenName == "pdp")) {
                        binding.rootLayout.setOnClickListener(VerticalVideoClickListener(this, 1))
                    }
                }
                // Grows the section by the share the scale exceeds 100
                if (feedItem?.content?.scale != null && feedItem?.content?.scale != 0f && feedItem?.content?.scale != 100.0f && feedItem?.content?.scale != 100.0f) {
                    val floatValue = feedItem?.content?.scale!! - 100.0f
                    val sectionOne = binding.sectionOne
                    val scaleX = sectionOne.scaleX
                    val deltaX = scaleX * (floatValue / 100.0f)
                    val sectionOne2 = binding.sectionOne
                    val scaleY = sectionOne2.scaleY
                    val deltaY = scaleY * (floatValue / 100.0f)
                    val sectionOne3 = binding.sectionOne
                    sectionOne3.scaleX = sectionOne3.scaleX + deltaX
                    val sectionOne4 = binding.sectionOne
                    sectionOne4.scaleY = sectionOne4.scaleY + deltaY
                }
                binding.nameText.text = feedItem?.content?.title
                binding.durationText.text = Html.fromHtml(feedItem?.content?.body)
            }
            if (feedItem?.content?.user_details == null) {
                binding.avatarImage.visibility = View.INVISIBLE
                binding.firstLine.visibility = View.INVISIBLE
                binding.secondLine.visibility = View.INVISIBLE
            } else {
                val avatarImage = binding.avatarImage
                HomeCardUtils.loadImageAny(avatarImage, feedItem?.content?.user_details?.profile_ActualImage)
                binding.firstLine.text = feedItem?.content?.user_details?.username
                binding.secondLine.text = feedItem?.content?.user_details?.title
            }
            // Without a product, the price, rating and product views are hidden and no product
            // click listener is set.
            if (feedItem?.generic_repost == null) {
                HomeCardUtils.makeGone(binding.ratingBar)
                binding.closeIcon.visibility = View.INVISIBLE
                binding.bodyText.visibility = View.INVISIBLE
                binding.ctaText.visibility = View.INVISIBLE
                binding.playerLayout.visibility = View.INVISIBLE
                binding.tagsLayout.visibility = View.INVISIBLE
            } else {
                val closeIcon = binding.closeIcon
                HomeCardUtils.loadImageAny(closeIcon, feedItem?.generic_repost?.image_url)
                binding.titleText.text = feedItem?.generic_repost?.title
                // The price is concatenated, so a null price is shown as "₹ null".
                binding.subtitleText.text = "₹ " + feedItem?.generic_repost?.price
                binding.bodyText.text = "₹ " + feedItem?.generic_repost?.price
                val playIcon = binding.playIcon
                HomeCardUtils.loadImageAny(playIcon, feedItem?.generic_repost?.image_url)
                binding.ratingBar.setScrollToSelect(false)
                // labelText gets ctaText's flags plus strike-through, so both old-price texts are
                // struck through.
                binding.ctaText.paintFlags = binding.ctaText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.labelText.paintFlags = binding.ctaText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // A null rating throws here, which skips every later binding in this method.
                binding.ratingBar.setScore(feedItem?.generic_repost?.rating!!)
                HomeCardUtils.makeVisible(binding.ratingBar)
                // The rating text and layout appear only for a rating above zero.
                if (feedItem?.generic_repost?.rating!! > 0.0f) {
                    binding.dateText.text = feedItem?.generic_repost?.rating.toString()
                    HomeCardUtils.makeVisible(binding.ratingLayout)
                } else {
                    HomeCardUtils.makeGone(binding.ratingLayout)
                }
                binding.ctaText.text = "₹ " + feedItem?.generic_repost?.strike_price
                binding.labelText.text = "₹ " + feedItem?.generic_repost?.strike_price
                // This replaces the user title set on secondLine above with the formatted "bought"
                // text, or hides the line.
                if (feedItem?.generic_repost?.title == null || feedItem?.generic_repost?.title!!.isEmpty() || !showKnowMore) {
                    HomeCardUtils.makeGone(binding.secondLine)
                } else {
                    val string = getString(R.string.text_bought)
                    binding.secondLine.text = String.format(string, feedItem?.generic_repost?.title)
                    HomeCardUtils.makeVisible(binding.secondLine)
                }
                // This test reads contentType while the check after it reads content_type;
                // playerLayout is shown only when the first is non-null and the second is not
                // "12".
                if (feedItem?.contentType != null && !feedItem?.content_type.equals("12", false)) {
                    binding.playerLayout.visibility = View.VISIBLE
                }
                if (verticalVideoData.previousScreenName != "pdp") {
                    binding.playerLayout.setOnClickListener(VerticalVideoClickListener(this, 2))
                }
            }
            // The Lottie swipe-up animation restarts from the start on each repeat, up to 50
            // repeats.
            binding.animation.repeatMode = ValueAnimator.RESTART
            binding.animation.repeatCount = 50
            binding.animation.setAnimation(R.raw.swipeup)
            binding.animation.addLottieOnCompositionLoadedListener(AnimationEndCallback(this, 8))
            binding.animation.addAnimatorListener(EmptyAnimatorListener(1))
            if (!showKnowMore) {
                HomeCardUtils.makeGone(binding.linksLayout)
            } else {
                HomeCardUtils.makeVisible(binding.linksLayout)
                binding.cardView.setOnClickListener(VerticalVideoClickListener(this, 3))
            }
            // When opened from the general page, the whole rootLayout is hidden after binding.
            if (isFromGeneralPage) {
                HomeCardUtils.makeGone(binding.rootLayout)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The player listener is added before any early return, so it is attached even when the size
     * is missing. Example: width 540, height 960 gives 0.5625, so isVertical is 1; 1080 by 1080
     * gives 1.0, so it is 0. A null or zero width or height leaves isVertical at -1.
     */
    fun computeVerticalFlag() {
        val youtubeView = binding.youtubeView
        youTubePlayerView = youtubeView
        youtubeView.addYouTubePlayerListener(YoutubePlayerListener(this, 3))
        if (feedItem?.content?.height != null) {
            if (feedItem?.content?.height == 0) {
                return
            }
            if (feedItem?.content?.width != null) {
                if (feedItem?.content?.width == 0) {
                    return
                }
                val width = feedItem?.content?.width
                val height = feedItem?.content?.height
                // Portrait when the width is at most 60% of the height
                if (height != null && width != null) {
                    isVertical = if (width.toFloat() / height <= 0.6f) 1 else 0
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun sendVideoEvent(videoFragment: VerticalVideoFragment, event: String?) {
            val bundle = videoFragment.createBaseBundle()
            bundle.putString("action", event)
            bundle.putString("time_spent_in_sec", videoFragment.timeSpentSeconds.toString())
            bundle.putString("video_length", videoFragment.videoLength.toString())
            videoFragment.trackEvent(bundle, "video_action")
        }

        @JvmStatic
        fun buildQueryParams(verticalVideoData: VerticalVideoData): String {
            return try {
                "s=" + verticalVideoData.source + "&cm=" + verticalVideoData.campaign + "&m=" + verticalVideoData.medium +
                    "&c=" + verticalVideoData.content + "&t=" + verticalVideoData.term
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }
    }
}
