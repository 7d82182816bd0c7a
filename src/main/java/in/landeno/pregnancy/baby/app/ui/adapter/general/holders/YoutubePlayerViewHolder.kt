/*
 * Binds one feed card that pairs a YouTube player with a product, category or generic card and a
 * reactions bar, and reports what the user does with it. cueVideo is the bind entry point: it
 * stores the screen context, analytics helper and listeners in fields that getParams, the fire*
 * methods and the companion click handlers read later, so it must run before any of them. The
 * youTubePlayer field is not assigned in this class; until it is set, every player call here does
 * nothing. handleVideoAutoPlay, pauseVideo, handleAudio and destroyRelease drive playback and post
 * events, and cleanup and onDestroyed release the player and unhook the listeners.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.ActionCallback as ApiCallbackImpl
import app.component.SingletonComponentImpl
import app.databinding.YoutubePlayerViewBinding
import org.greenrobot.eventbus.EventBus
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.RecyclerItemRemover
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CategoryData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GenericData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.YoutubeVideoData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.services.workmanager.TopStripNuxWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.network2.ApiService
import app.payload.BundleWithKey
import app.player.YoutubePlayerListener
import app.feed.visibility.ReactionListener
import app.feed.visibility.ReactionSelectionListener
import app.util.EnumMappers
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import java.util.Date
import app.comments.bindReactionView
import app.comments.getReactions
import app.comments.parseIntOrDefault
import app.comments.sumLikeCounts
import app.comments.updateLikes
import extensions.hide
import extensions.show

/**
 * Feed row that plays a YouTube video through YouTubePlayer, shows a product, category or generic
 * card below it, and has a reactions bar. Analytics go to Firebase, except on hosts whose class
 * name contains PdpClinicActivity, where they are posted as BundleWithKey events.
 */
class YoutubePlayerViewHolder(var binding: YoutubePlayerViewBinding) :
    BaseViewHolder(binding.root), DestroyListener, ReactionListener, ReactionSelectionListener {
    /**
     * Handed to the double-tap like listener as its feed callback in setLikesData.
     */
    private var dataManager: ApiService? = null
    private var eventsData: EventsData? = null
    var data: ResponseGeneralData? = null
    var listener: DataUpdateListener? = null
    /**
     * Host class name from cueVideo; a case-sensitive match on PdpClinicActivity sends analytics
     * to EventBus instead of Firebase, and a null value takes the Firebase path.
     */
    private var className: String? = null
    /**
     * Passed unchanged to openSectionCardDefaults by every click handler.
     */
    private var parentKey: String = ""
    private var isGeneralActivity: Boolean = false
    /**
     * Set after description rows are inflated in setGenericData and not cleared anywhere in this
     * class, so later binds of this holder add no further rows.
     */
    private var isAlreadyadded: Boolean = false
    /**
     * Copied from the video data in cueVideo; it picks loadVideo over cueVideo, gates
     * handleVideoAutoPlay, and is reported as autoplay 1 or 0.
     */
    var isAutoPlay = false
    var currentVideoId: String? = null
    /**
     * Makes handleVideoAutoPlay send the play event only the first time for this holder; cueVideo
     * does not reset it.
     */
    private var isTriggeredOnce = false
    /**
     * Starts muted; onMuteToggleClick flips it and cueVideo sets it from the video's mute flag, or
     * false when there is no video data.
     */
    var isMute = true
    private var contentData: CommonFeedV2? = null
    private var openPopUpListener: GeoPopupLoader? = null
    private var isFromHome: Boolean = false
    /**
     * Stays -1 until setIsFromHome; it is the position handed to removeItemFromRecylerView when
     * the click limit is reached.
     */
    private var positionHome = -1
    /**
     * Used only by the video card click handlers to remove this card from the list.
     */
    var playListener: RecyclerItemRemover? = null
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var viewPagerListener: TabPositionListener? = null
    private var mDetector: GestureDetector? = null
    private var sectionPosition = 0
    private var item_view: View? = null
    private var youTubePlayerListener: YouTubePlayerListener? = null
    /**
     * Public and assigned outside this class; every use here goes through a safe call, so a null
     * player turns play, pause, mute and load into no-ops.
     */
    var youTubePlayer: YouTubePlayer? = null
    var isPausedClicked = false
    var isPausedTriggered = false
    private var productId: String = ""
    /**
     * currentSecond and fullDuration are not written in this class; fireTimeSpent reports them as
     * time_spent_in_sec and video_length.
     */
    var currentSecond = 0
    var fullDuration = 0
    /**
     * Reset to false on each cueVideo and set to true by setProductData, so the flag reflects only
     * the current bind.
     */
    private var isProductAvailable = false
    /**
     * Acts only when the bound video is auto-play; the play event goes out once even though play
     * is requested on every call.
     */
    fun handleVideoAutoPlay() {
        if (isAutoPlay) {
            isHandleAutoPlayCalled = true
            // On the PDP host a missing player is reported as a youtube_player_error EventBus
            // event carrying is_player_null, and the play call below still runs as a no-op.
            if (youTubePlayer == null) {
                if (className?.contains(
                        "PdpClinicActivity",
                        false
                    ) == true
                ) {
                    Date().time
                    val bundle = Bundle()
                    bundle.putString("is_player_null", "true")
                    val event = BundleWithKey(bundle, "youtube_player_error")
                    EventBus.getDefault().post(event)
                }
            }
            youTubePlayer?.play()
            if (!isTriggeredOnce) {
                isTriggeredOnce = true
                fireClickEvent("play")
            }
        }
    }

    /**
     * Returns early while firebaseAnalyticsUtil is still uninitialized, that is before the first
     * cueVideo.
     */
    fun fireTimeSpent() {
        if (!::firebaseAnalyticsUtil.isInitialized) {
            return
        }
        try {
            val params = getParams()
            params.putInt("time_spent_in_sec", currentSecond)
            params.putInt("video_length", fullDuration)
            // For example, with className PdpClinicActivity the bundle is posted under the key
            // video_action, not video_time_spent, with screen_name forced to pdp; any other or
            // null className logs video_time_spent to Firebase with the screen name from
            // eventsData.
            if (className?.contains("PdpClinicActivity", false) != true) {
                params.putString("screen_name", eventsData?.screenName)
                firebaseAnalyticsUtil.logEvent("video_time_spent", params)
            } else {
                params.putString("screen_name", "pdp")
                val event = BundleWithKey(params, "video_action")
                EventBus.getDefault().post(event)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Set to true by handleVideoAutoPlay and never cleared here.
     */
    var isHandleAutoPlayCalled = false
    /**
     * Any exception, including reading firebaseAnalyticsUtil before cueVideo has set it, is sent
     * to Crashlytics instead of reaching the caller.
     */
    fun fireClickEvent(action: String?) {
        try {
            val params = getParams()
            params.putString("action", action)
            if (className?.contains("PdpClinicActivity", false) != true) {
                firebaseAnalyticsUtil.logEvent("video_action", params)
            } else {
                Date().time
                params.putString("screen_name", "pdp")
                val event = BundleWithKey(params, "video_action")
                EventBus.getDefault().post(event)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the other fire methods it has no try block or initialization check, so on the
     * Firebase path it throws if called before cueVideo.
     */
    fun fireApiError(reason: String?) {
        val params = getParams()
        params.putString("reason", reason)
        if (className?.contains("PdpClinicActivity", false) != true) {
            firebaseAnalyticsUtil.logEvent("video_error", params)
        } else {
            params.putString("screen_name", "pdp")
            val event = BundleWithKey(params, "video_error")
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Returns an empty Bundle when data or eventsData is missing, so callers then send only the
     * keys they add themselves.
     */
    private fun getParams(): Bundle {
        val bundle = Bundle()
        if (data != null && eventsData != null) {
            // card_ids and section_id both carry the section id, and shape repeats itemType.
            bundle.putString("card_ids", data?.id ?: "")
            bundle.putString("section_id", data?.id ?: "")
            bundle.putInt("section_position", sectionPosition)
            bundle.putString("section_name", data?.itemName ?: "")
            bundle.putString("section_title", data?.heading ?: "")
            bundle.putString("section_display_style", data?.itemType ?: "")
            bundle.putInt("section_grid_row_size", data?.gridSize ?: 0)
            bundle.putString("section_card_ui", data?.viewType ?: "")
            bundle.putString("shape", data?.itemType ?: "")
            // img_url is sent only when the section has a background image; the other string keys
            // fall back to an empty string.
            if (data?.sectionBgImage != null) {
                bundle.putString("img_url", data?.sectionBgImage ?: "")
            }
            bundle.putString("screen_key", eventsData?.screenKey ?: "")
            bundle.putString("screen_name", eventsData?.screenName ?: "")
            bundle.putString("subtab_screen_name", eventsData?.subTabScreenName)
            bundle.putInt("autoplay", if (isAutoPlay) 1 else 0)
            bundle.putString("video_id", currentVideoId)
            bundle.putBoolean("is_product_available", isProductAvailable)
            // productId is the product's deeplinkValue, or empty when the card holds no product.
            bundle.putString("id", productId)
            bundle.putString("video_player", "youtube_player")
        }
        return bundle
    }


    /**
     * position indexes getReactions(), whose entries carry an icon (top), a label string
     * (left), a colour (bottom) and a reaction code (right). contentData must already be set by
     * setLikesData, or the !! calls throw.
     */
    private fun reactWithPosition(position: Int) {
        val data = getReactions()
        // Each reaction entry supplies the icon, the label resource and the colour resource shown
        // in the reaction slot.
        binding.bookmarkIcon.setImageResource(data[position].top)
        binding.replyText.text = itemView.context.getString(data[position].left)
        binding.replyText.setTextColor(
            itemView.context.resources?.getColor(
                data[position].bottom
            )!!
        )
        // content_id must be non-null or this throws; the entry's right value is mapped through
        // EnumMappers.checkCode before it is sent.
        apiReactionCall(contentData?.content_id!!, EnumMappers.checkCode(data[position].right))
        // The branch where right is 7 clears the liked state and stores isLiked as "0"; every
        // other entry marks the post liked.
        if (data[position].right == 7) {
            binding.reactionView.setLiked(false)

            val likes =
                updateLikes(
                    data[position].right,
                    contentData?.isLiked,
                    contentData?.likes
                )
            // The total is derived from the updated likes list through sumLikeCounts, not
            // adjusted in place.
            contentData?.totalLikes = sumLikeCounts(likes)
            contentData?.isLiked = "0"
            contentData?.likes = likes
            binding.likeCountView.setLikeData(likes, contentData?.totalLikes!!)
        } else {
            binding.reactionView.setLiked(true)
            val likes =
                updateLikes(
                    data[position].right,
                    contentData?.isLiked,
                    contentData?.likes
                )
            contentData?.totalLikes = sumLikeCounts(likes)
            // isLiked stores the mapped reaction code as a string, and parseIntOrDefault reads it
            // back in setLikesData on the next bind.
            contentData?.isLiked = "" + EnumMappers.checkCode(data[position].right)
            contentData?.likes = likes

            binding.likeCountView.setLikeData(likes, contentData?.totalLikes!!)
        }

        // Falls back to tuesday_page when there is no screen name.
        val screenName =
            if (eventsData != null && eventsData?.screenName != null) eventsData?.screenName!! else "tuesday_page"
        firebaseAnalyticsUtil.trackPostReaction(
            "" + contentData?.content_id,
            "VideoArticle",
            "feed_detail",
            EnumMappers.reactionName(data[position].right),
            screenName
        )
    }

    /**
     * Both ids go into the request as strings; the component fetched from ServiceLocator is cast
     * to SingletonComponentImpl, and the cast throws if it is of another type.
     */
    private fun apiReactionCall(id: Int, reactionCode: Int) {
        val request = RequestReaction()
        request.setContentID("$id")
        request.setReaction("$reactionCode")
        val appEntryPoint =
            ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
        appEntryPoint.getStore().submitReaction(
            request,
            ApiCallbackImpl(23)
        )
    }


    /**
     * Left empty, so a plain tap on the body, routed here through onLikesClick, does nothing;
     * likes come from the double-tap detector or a reaction selection.
     */
    override fun onReactionPressed() {
    }


    /**
     * The position comes from the reaction picker and indexes getReactions directly.
     */
    override fun onReactionSelected(position: Int) {
        reactWithPosition(position)
    }

    override fun onSavedPressed() {
    }


    /**
     * productReviewData is read with !!, so category data without a review list throws here.
     */
    private fun setCategoryData(data: ResponseGeneralData) {
        val categoryData = data.categoryData
        binding.dateText.text = categoryData?.name
        extensions.loadImage(binding.avatarImage, categoryData?.icon)
        if (categoryData?.productReviewData?.size!! > 0) {
            show(binding.commentsLayout)
            // One review entry fills the first slot and hides the separator; two fill both slots
            // with the separator shown; three or more show the layout but leave both slots as they
            // were.
            if (categoryData.productReviewData.size == 1) {
                HomeCardUtils.loadImageAny(binding.playIcon, categoryData.productReviewData[0].icon)
                binding.countText.text = categoryData.productReviewData[0].text
                hide(binding.separatorView)
            } else {
                if (categoryData.productReviewData.size == 2) {
                    HomeCardUtils.loadImageAny(
                        binding.playIcon,
                        categoryData.productReviewData[0].icon
                    )
                    binding.countText.text = categoryData.productReviewData[0].text
                    show(binding.separatorView)
                    HomeCardUtils.loadImageAny(
                        binding.shareIcon,
                        categoryData.productReviewData[1].icon
                    )
                    binding.noteText.text = categoryData.productReviewData[1].text
                }
            }
        } else {
            hide(binding.commentsLayout)
        }

        // Both listeners capture this bind's category and section data, so taps open the category
        // even if the holder's fields change later.
        binding.headerLayout.setOnClickListener { onCategoryClick(categoryData, this, data, it) }

        binding.mediaLayout.setOnClickListener { onCategoryCardClick(categoryData, this, data, it) }
    }


    /**
     * Puts 0 under the key controls in the player options and initializes the player view with a
     * YoutubePlayerListener built from this holder and 2; it does not set youTubePlayer itself.
     */
    fun initate() {
        val multiCallback = MultiCallback(itemView.context)
        multiCallback.putJsonInt(0, "controls")
        val playbackOptions = multiCallback.newClothDiaperHolder()
        val playerListener = YoutubePlayerListener(this, 2)
        youTubePlayerListener = playerListener
        binding.videoPlayer.initialize(
            playerListener,
            playbackOptions
        )
    }

    // Forwards touches on the like area to the double-tap gesture detector.
    var touchListener: View.OnTouchListener =
        View.OnTouchListener { _, event -> mDetector!!.onTouchEvent(event) }


    /**
     * Field assignments come first because the layout, analytics and click handlers below read
     * them through the holder.
     */
    fun cueVideo(
        youtubeVideoData: YoutubeVideoData?,
        eventsData: EventsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, responseGeneralData: ResponseGeneralData,
        sectionPosition: Int,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener, parentKey: String,
        openPopUpListener: GeoPopupLoader,
        firebaseConfig: FirebaseConfig,
        dataManager: ApiService?,
        className: String
    ) {

        this.eventsData = eventsData
        this.data = responseGeneralData
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.dataManager = dataManager
        this.className = className
        this.sectionPosition = sectionPosition

        // Without video data the id is null, auto-play and mute become false, and the thumbnail
        // check below throws.
        currentVideoId = youtubeVideoData?.videoId
        isAutoPlay =
            youtubeVideoData != null && youtubeVideoData.isAutoPlay

        isMute = youtubeVideoData != null && youtubeVideoData.mute


        // The session stored in TopStripNuxWorker.preferences is read by the home impression call
        // below and by both video card click handlers, so it must be set before any of them runs.
        val entryPoint =
            ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
        TopStripNuxWorker.preferences = entryPoint?.getSession()


        show(binding.mainCl)

        if (youtubeVideoData != null) {
            // Square videos keep their layout params; a non-square MANUAL_CAROUSEL card gives the
            // player and the thumbnail the section's imageRatio, and other non-square cards get
            // full width with wrapped height.
            if (!youtubeVideoData.isSquare) {
                if (responseGeneralData.viewType != null && responseGeneralData.viewType == "MANUAL_CAROUSEL") {
                    val layoutParams = binding.videoPlayer.getLayoutParams() as ConstraintLayout.LayoutParams
                    if (responseGeneralData.imageRatio != null) layoutParams.dimensionRatio =
                        responseGeneralData.imageRatio
                    binding.videoPlayer.setLayoutParams(layoutParams)

                    val layoutParams1 = binding.reactionIcon.getLayoutParams() as ConstraintLayout.LayoutParams
                    if (responseGeneralData.imageRatio != null) layoutParams1.dimensionRatio =
                        responseGeneralData.imageRatio
                    binding.videoPlayer.setLayoutParams(layoutParams)
                    binding.reactionIcon.setLayoutParams(layoutParams1)
                } else {

                    val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binding.videoPlayer.setLayoutParams(
                        ConstraintLayout.LayoutParams(lp)
                    )
                }

            }
        }



        binding.thumbnailImage.setOnClickListener { onMuteToggleClick(this, it) }
        // The heading goes into timeText, except on home where timeText is hidden and the heading
        // moves to hintText inside chipsLayout.
        if ((responseGeneralData.heading) != null && (responseGeneralData.heading!!.length > 0)) {
            binding.timeText.text = (responseGeneralData.heading)
            show(binding.timeText)
        } else {
            hide(binding.timeText)
        }
        if (isFromHome) {
            hide(binding.timeText)
            if ((responseGeneralData.heading) != null && (responseGeneralData.heading!!.length > 0)) {
                binding.hintText.text = (responseGeneralData.heading)
                show(binding.chipsLayout)
            } else {
                hide(binding.chipsLayout)
            }

            // On home each bind records the section id as the latest YouTube impression.
            TopStripNuxWorker.preferences.setImpressionYoutubeId(
                responseGeneralData.id
            )
        }

        // Requires both the video data and its thumbnailImage to be non-null; an empty string
        // hides the thumbnail.
        val isAllowThumbnail: Boolean =
            youtubeVideoData?.thumbnailImage?.isNotEmpty()!!

        if (isAllowThumbnail) {
            // Glide is sized to the view's current width and height and shows the pattern drawable
            // while loading.
            Glide.with(itemView.context)
                .load(youtubeVideoData!!.thumbnailImage)
                .override(binding.reactionIcon.width, binding.reactionIcon.height)
                .placeholder(R.drawable.pattern)
                .into(binding.reactionIcon)
            show(binding.reactionIcon)
        } else {
            hide(binding.reactionIcon)
        }

        // With a player ready, auto-play videos load and start, while others are only cued, both
        // from second 0.
        if (youTubePlayer != null && youtubeVideoData != null) {
            val videoId = youtubeVideoData.videoId
            if (videoId != null) {
                if (isAutoPlay) {
                    youTubePlayer?.loadVideo(videoId, 0F)
                } else {
                    youTubePlayer?.cueVideo(videoId, 0F)
                }
            }
        }



        // Cleared before the card is chosen so a product from an earlier bind does not linger in
        // analytics.
        isProductAvailable = false
        productId = ""
        // Product data wins over category, and category over generic; with none of them every card
        // area is hidden.
        if (responseGeneralData.productData != null) {
            setProductData(responseGeneralData.productData!!)
            hide(binding.headerLayout)
            show(binding.footerLayout)
        } else {
            if (responseGeneralData.categoryData != null) {
                setCategoryData(responseGeneralData)
                hide(binding.footerLayout)
                show(binding.headerLayout)
            } else {
                if (responseGeneralData.genericData != null) {
                    setGenericData(responseGeneralData.genericData!!)
                    hide(binding.footerLayout)
                    hide(binding.headerLayout)
                } else {
                    hide(binding.footerLayout)
                    hide(binding.headerLayout)
                    hide(binding.moreLayout)
                    hide(binding.statsLayout)
                }
            }
        }
        // The two listeners differ in order: the home handler records the impression and may
        // remove the card before opening the link, the other opens the link first.
        binding.commentsText.setOnClickListener {
            onVideoCardClickHome(
                responseGeneralData,
                this,
                eventsData,
                isGeneralActivity,
                viewPagerListener,
                parentKey,
                firebaseConfig,
                it
            )
        }

        binding.likesText.setOnClickListener {
            onVideoCardClick(
                responseGeneralData,
                this,
                eventsData,
                isGeneralActivity,
                viewPagerListener,
                parentKey,
                firebaseConfig,
                it
            )
        }
        // The reactions body is shown only when the section carries content data.
        if (this.data?.contentData != null) {
            show(binding.bodyLayout)
            setLikesData()
        }

    }

    /**
     * Needs totalLikes to be non-null, an Activity context, and a firebaseAnalyticsUtil that is
     * also an AnalyticsTracker; otherwise the !! or the casts throw.
     */
    fun setLikesData() {
        contentData = data?.contentData
        // Subscribes the task handler to this content under the VideoArticle type.
        AppTaskHandler.getInstance().subscribe("VideoArticle", "" + data?.contentData?.content_id)
        bindReactionView(
            parseIntOrDefault(contentData?.isLiked),
            binding.bookmarkIcon,
            binding.replyText
        )

        binding.likeCountView.setLiveSession(false)
        binding.likeCountView.setListener(this)
        binding.likeCountView.setLikeData(
            data?.contentData?.likes,
            data?.contentData?.totalLikes!!
        )
        binding.likeCountView.setSavesVisible(false)
        binding.likeCountView.setContent("" + data?.contentData?.content_id, "VideoArticle")
        binding.reactionView.setListiner(this)
        // The reaction picker starts hidden.
        binding.reactionView.setVisibility(View.GONE)
        // The double-tap listener gets the feed item, the analytics tracker, the callback and this
        // binding, so a double tap can apply a like without going through reactWithPosition.
        mDetector = GestureDetector(itemView.context, DoubleTapLikeListener().apply {
            this.anchorView = itemView
            this.activity = itemView.context as Activity
            feed = contentData!!
            listener = firebaseAnalyticsUtil as AnalyticsTracker
            feedCallback = dataManager
            eventsData = this@YoutubePlayerViewHolder.eventsData
            binding = this@YoutubePlayerViewHolder.binding
        })
        // The touch listener feeds the detector created just above, so mDetector is set before any
        // touch can reach it.
        binding.bodyLayout.setOnTouchListener(touchListener)
        binding.bodyLayout.setOnClickListener { onLikesClick(this, it) }
    }



    /**
     * Any exception is sent to Crashlytics, and the footer is still shown afterwards.
     */
    private fun setProductData(data: ResponseGeneralData) {
        try {
            isProductAvailable = true
            // The Hindi branch runs only for Hindi users when a non-empty Hindi image exists, and
            // it swaps in the Hindi image, name and discount while keeping the common price and
            // strike price.
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI && data.imageHi != null && data.imageHi!!.length > 0) {
                extensions.loadImage(binding.upvoteIcon, data.imageHi)

                binding.scoreText.text = data.nameHi
                binding.authorText.text = data.price
                binding.titleText.text = data.strikePrice
                if (data.discountHi != null) HomeCardUtils.setGoldPriceText(
                    data.discountHi!!,
                    binding.sharesText,
                    itemView.context
                )
                discountHandle(data)
            } else {
                extensions.loadImage(binding.upvoteIcon, data.image)
                if (data.discount != null) HomeCardUtils.setGoldPriceText(
                    data.discount!!,
                    binding.sharesText,
                    itemView.context
                )
                discountHandle(data)
                binding.scoreText.text = data.name ?: ""
                binding.authorText.text = data.price ?: ""
                binding.titleText.text = data.strikePrice ?: ""
            }
            productId = data.deeplinkValue ?: ""
            // titleText holds the strike price, so it is drawn struck through.
            HomeCardUtils.setStrikeThrough(binding.titleText)
            binding.footerLayout.setOnClickListener { onProductClick(data, this, it) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        show(binding.footerLayout)
    }

    /**
     * stripView chooses between the stats strip and the more layout, and each fills its own title,
     * call-to-action text and description rows.
     */
    private fun setGenericData(data: GenericData) {
        if (data.stripView) {
            show(binding.statsLayout)
            hide(binding.moreLayout)
            binding.labelText.text = data.title
            binding.likesText.text = data.cta
            if ((data.description.size > 0) && !isAlreadyadded) {
                val mInflater =
                    LayoutInflater.from(itemView.context)
                val mLinearLayout: ViewGroup? =
                    binding.tagsLayout.findViewById<View>(R.id.listView1) as ViewGroup?
                for (i in data.description.indices) {
                    val convertView: View =
                        mInflater.inflate(R.layout.item_body_view, mLinearLayout, false)
                    mLinearLayout?.addView(convertView)
                    val descriptionText: TextView =
                        convertView.findViewById<View>(R.id.itemTv) as TextView
                    if (i == 0) {
                        descriptionText.text = data.description[i]
                    } else {
                        descriptionText.text = "  |  " + data.description[i]
                    }
                }
                isAlreadyadded = true
            }


            binding.footerRow.setOnClickListener { onGenericDataClick(data, this, it) }
        } else {
            show(binding.moreLayout)
            hide(binding.statsLayout)
            HomeCardUtils.loadImageAny(binding.downvoteIcon, data.image)
            binding.tagText.text = data.title
            binding.commentsText.text = data.cta

            if ((data.description.size > 0) && !isAlreadyadded) {
                val mInflater =
                    LayoutInflater.from(itemView.getContext())
                val mLinearLayout: ViewGroup? =
                    binding.root.findViewById<View>(R.id.listView) as ViewGroup?
                for (i in data.description.indices) {
                    val convertView: View =
                        mInflater.inflate(
                            R.layout.item_description_view,
                            mLinearLayout,
                            false
                        )
                    mLinearLayout?.addView(convertView)
                    val descriptionText: TextView =
                        convertView.findViewById<View>(R.id.itemTv) as TextView
                    val dotIv: ImageView? =
                        convertView.findViewById<View>(R.id.dotIv) as ImageView?
                    descriptionText.text = data.description[i]

                    if (i == 0) {
                        hide(dotIv!!)
                    }

                }
                isAlreadyadded = true
            }

            binding.repliesLayout.setOnClickListener { onGenericCardClick(data, this, it) }
        }
    }


    /**
     * For example, price 499 with strike price 699 shows both views, while a strike price of 499
     * or "0" hides them; a null strike price next to a set price counts as different and shows
     * them.
     */
    fun discountHandle(responseGeneralData: ResponseGeneralData) {
        if (responseGeneralData.strikePrice != responseGeneralData.price && responseGeneralData.strikePrice != "0") {
            show(binding.titleText)
            show(binding.sharesText)
        } else {
            hide(binding.titleText)

            hide(binding.sharesText)

        }

    }

    /**
     * The whole body is in one try, so an exception from pause or release skips the listener
     * clearing that follows it.
     */
    fun cleanup() {
        try {
            youTubePlayer?.pause()
            binding.videoPlayer.release()
            youTubePlayer = null
            binding.bodyLayout.setOnTouchListener(null)
            binding.bodyLayout.setOnClickListener(null)
            binding.commentsText.setOnClickListener(null)
            binding.likesText.setOnClickListener(null)
            binding.footerLayout.setOnClickListener(null)
            binding.headerLayout.setOnClickListener(null)
            binding.mediaLayout.setOnClickListener(null)
            binding.thumbnailImage.setOnClickListener(null)
            mDetector = null
            playListener = null
            openPopUpListener = null
            viewPagerListener = null
            listener = null
            youTubePlayerListener = null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Sends time spent but no pause event; destroyRelease sends both, the pause event first.
     */
    fun pauseVideo() {
        youTubePlayer?.pause()
        fireTimeSpent()

    }

    fun destroyRelease() {
        youTubePlayer?.pause()
        fireClickEvent("pause")
        fireTimeSpent()
    }

    /**
     * The listener clearing is repeated outside cleanup's try so it still happens when cleanup
     * stops early; the Glide request on the thumbnail is also cancelled.
     */
    override fun onDestroyed() {
        cleanup()
        binding.bodyLayout.setOnTouchListener(null)
        binding.bodyLayout.setOnClickListener(null)
        binding.commentsText.setOnClickListener(null)
        binding.likesText.setOnClickListener(null)
        binding.footerLayout.setOnClickListener(null)
        binding.headerLayout.setOnClickListener(null)
        binding.mediaLayout.setOnClickListener(null)
        binding.thumbnailImage.setOnClickListener(null)
        Glide.with(itemView).clear(binding.reactionIcon)
    }


    /**
     * Must be called before cueVideo, which reads isFromHome for the heading layout and the
     * impression call.
     */
    fun setIsFromHome(isFromHome: Boolean, positionHome: Int) {
        this.isFromHome = isFromHome
        this.positionHome = positionHome
    }

    /**
     * Sets the matching icon and player state; analytics go out only when haveToFireEvent is true,
     * so a programmatic mute stays silent.
     */
    fun handleAudio(isMute: Boolean, haveToFireEvent: Boolean) {
        if (isMute) {
            binding.thumbnailImage.setImageResource(R.drawable.ic_video_mute_new)
            youTubePlayer?.mute()
            if (haveToFireEvent) fireClickEvent("mute")
        } else {
            binding.thumbnailImage.setImageResource(R.drawable.ic_video_unmute_new)
            youTubePlayer?.unMute()
            if (haveToFireEvent) fireClickEvent("unmute")
        }
    }

    /**
     * The handlers take the holder as a parameter and read its private fields, so they report
     * whatever the holder holds at tap time.
     */
    companion object {
        /**
         * Does nothing unless section data and eventsData are present; off home it then needs a
         * screen name, and viewPagerListener must still be set, since cleanup clears it and the !!
         * would throw.
         */
        private fun onGenericDataClick(data: GenericData, holder: YoutubePlayerViewHolder, view: View) {
            holder.binding.footerRow.clearAnimation()
            if (data != null && holder.data != null && holder.eventsData != null) {
                openSectionCardDefaults(
                    holder.itemView.context, data.deeplink, data.deeplinkValue,
                    holder.data?.queryParam ?: "", holder.data,
                    holder.sectionPosition, if (holder.isFromHome) "home" else holder.eventsData?.screenName!!,
                    holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,
                    holder.isGeneralActivity, holder.eventsData!!, holder.viewPagerListener!!, holder.parentKey
                )
            }
        }

        private fun onLikesClick(holder: YoutubePlayerViewHolder, view: View) {
            holder.onReactionPressed()
        }

        /**
         * The link comes from the category, while the query params come from the section passed in
         * at bind time.
         */
        private fun onCategoryClick(data: CategoryData?, holder: YoutubePlayerViewHolder, data2: ResponseGeneralData, view: View) {
            if (data != null && holder.data != null && holder.eventsData != null) {
                openSectionCardDefaults(
                    holder.itemView.context, data.deeplink, data.deeplinkValue,
                    data2.queryParam ?: "", data2, holder.sectionPosition,
                    if (holder.isFromHome) "home" else holder.eventsData?.screenName!!,
                    holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,
                    holder.isGeneralActivity, holder.eventsData!!, holder.viewPagerListener!!,
                    holder.parentKey
                )
            }
        }

        // Counts clicks per video; on home the card is removed once the configured click limit is reached.
        private fun onVideoCardClickHome(
            data: ResponseGeneralData,
            holder: YoutubePlayerViewHolder,
            eventsData: EventsData?,
            isGeneralActivity: Boolean,
            viewPagerListener: TabPositionListener?,
            parentKey: String?,
            firebaseConfig: FirebaseConfig?,
            view: View
        ) {
            // Counts taps per section id in a map kept in preferences; for example, a stored 2
            // with maxClicksForHomeYoutubeVideo of 3 becomes 3, and 3 >= 3 removes the card.
            val appPreferences = TopStripNuxWorker.preferences
            appPreferences.setImpressionYoutubeId(data.id)
            try {
                var autoplayClickCount = HashMap<String?, Int>()
                var clickCount = 0
                // A missing or empty stored map is replaced by a new one holding only this id.
                if (appPreferences.getClickCountOfAutoPlayVideo() != null && appPreferences.getClickCountOfAutoPlayVideo().size > 0) {
                    autoplayClickCount = appPreferences.getClickCountOfAutoPlayVideo()
                    if (appPreferences.getClickCountOfAutoPlayVideo().containsKey(data.id)) {
                        clickCount = appPreferences.getClickCountOfAutoPlayVideo()[data.id]!!
                    }
                }
                clickCount++
                autoplayClickCount[data.id] = clickCount
                appPreferences.setClickCountOfAutoPlayVideo(autoplayClickCount)
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // The lookup uses !!, so if the count could not be stored above, this throws.
            if (holder.isFromHome && firebaseConfig != null && appPreferences
                    .getClickCountOfAutoPlayVideo()[data.id]!!
                    .toInt() >= firebaseConfig.maxClicksForHomeYoutubeVideo
            ) {
                val id = data.id
                if (id != null) holder.playListener?.removeItemFromRecylerView(holder.positionHome, id)
            }
            // Opens only for generic data, whose deeplink and deeplinkValue must both be non-null.
            if (data.genericData != null && holder.data != null && eventsData != null) openSectionCardDefaults(
                holder.itemView.context, data.genericData?.deeplink!!, data.genericData?.deeplinkValue!!,
                holder.data?.queryParam ?: "", holder.data,
                holder.sectionPosition, if (holder.isFromHome) "home" else eventsData.screenName,
                holder.data?.itemName ?: "", holder.data?.id!!,
                holder.sectionPosition, isGeneralActivity, eventsData, viewPagerListener, parentKey
            )
        }

        /**
         * Same counting as onVideoCardClickHome, but the link opens before the limit check and the
         * impression is recorded only when the card is removed.
         */
        private fun onVideoCardClick(
            data: ResponseGeneralData,
            holder: YoutubePlayerViewHolder,
            eventsData: EventsData?,
            isGeneralActivity: Boolean,
            viewPagerListener: TabPositionListener?,
            parentKey: String?,
            firebaseConfig: FirebaseConfig?,
            view: View
        ) {
            val appPreferences = TopStripNuxWorker.preferences
            try {
                var autoplayClickCount = HashMap<String?, Int>()
                var clickCount = 0
                if (appPreferences.getClickCountOfAutoPlayVideo() != null && appPreferences.getClickCountOfAutoPlayVideo().size > 0) {
                    autoplayClickCount = appPreferences.getClickCountOfAutoPlayVideo()
                    if (appPreferences.getClickCountOfAutoPlayVideo().containsKey(data.id)) {
                        clickCount = appPreferences.getClickCountOfAutoPlayVideo()[data.id]!!
                    }
                }
                clickCount++
                autoplayClickCount[data.id] = clickCount
                appPreferences.setClickCountOfAutoPlayVideo(autoplayClickCount)
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (data.genericData != null && holder.data != null && eventsData != null) openSectionCardDefaults(
                holder.itemView.context, data.genericData?.deeplink!!, data.genericData?.deeplinkValue!!,
                holder.data?.queryParam ?: "",
                holder.data, holder.sectionPosition, if (holder.isFromHome) "home" else eventsData.screenName,
                holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,

                isGeneralActivity, eventsData, viewPagerListener, parentKey
            )
            if (holder.isFromHome && firebaseConfig != null && appPreferences.getClickCountOfAutoPlayVideo()[data.id]!!
                    .toInt() >= firebaseConfig.maxClicksForHomeYoutubeVideo
            ) {
                appPreferences.setImpressionYoutubeId(data.id)
                val id = data.id
                if (id != null) holder.playListener?.removeItemFromRecylerView(holder.positionHome, id)
            }
        }

        /**
         * A missing deeplink becomes 0, and missing strings become empty.
         */
        private fun onProductClick(data: ResponseGeneralData, holder: YoutubePlayerViewHolder, view: View) {
            if (data != null && holder.eventsData != null && holder.data != null) openSectionCardDefaults(
                holder.itemView.context, data.deeplink ?: 0, data.deeplinkValue ?: "",
                data.queryParam ?: "", data, holder.sectionPosition,
                if (holder.isFromHome) "home" else holder.eventsData?.screenName!!,
                holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,
                holder.isGeneralActivity, holder.eventsData!!, holder.viewPagerListener!!,
                holder.parentKey
            )
        }

        /**
         * Flips the stored flag before applying it, so the icon and analytics follow the new
         * state.
         */
        private fun onMuteToggleClick(holder: YoutubePlayerViewHolder, view: View) {
            holder.isMute = !holder.isMute
            holder.handleAudio(holder.isMute, true)
        }

        /**
         * The link comes from the generic card captured when setGenericData ran.
         */
        private fun onGenericCardClick(data: GenericData, holder: YoutubePlayerViewHolder, view: View) {
            if (data != null && holder.data != null && holder.eventsData != null) openSectionCardDefaults(
                holder.itemView.context, data.deeplink, data.deeplinkValue,
                holder.data?.queryParam ?: "",
                holder.data, holder.sectionPosition, if (holder.isFromHome) "home" else holder.eventsData?.screenName!!,
                holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,
                holder.isGeneralActivity, holder.eventsData!!, holder.viewPagerListener!!,
                holder.parentKey
            )
        }

        /**
         * Reached from the media area; same checks and arguments as onCategoryClick.
         */
        private fun onCategoryCardClick(data: CategoryData?, holder: YoutubePlayerViewHolder, data2: ResponseGeneralData, view: View) {
            if (holder.data != null && data != null && holder.eventsData != null) {
                openSectionCardDefaults(
                    holder.itemView.context, data.deeplink, data.deeplinkValue,
                    data2.queryParam ?: "", data2, holder.sectionPosition,
                    if (holder.isFromHome) "home" else holder.eventsData?.screenName!!,
                    holder.data?.itemName!!, holder.data?.id!!, holder.sectionPosition,
                    holder.isGeneralActivity, holder.eventsData!!, holder.viewPagerListener!!, holder.parentKey
                )
            }
        }
    }

    /**
     * The carousel card left the view (PdpAdapterNew.onCardNotVisible): pauseVideo, as the twin
     * PdpViewAdapter pauses this holder when no auto-play card is visible.
     */
    fun stopOnCarousel() {
        pauseVideo()
    }
}
