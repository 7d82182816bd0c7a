/*
 * Runs the screen for one live video session post. It loads the post and its comments through
 * presenter3, then shows a YouTube player or thumbnail, a countdown or "was live" state, an
 * optional banner, and a comment box for posting, editing and replying. onCreate reads the intent
 * extras and, only when postId is positive, creates presenter3 and calls refreshIfOnline. The
 * result arrives in onActionResponse, which filters the comments, binds the feed, builds the
 * comments adapter and only then calls parseLiveData. The request builders that presenter3 calls
 * read feedOuter, feedContent and the comment box, so they assume a response has already been
 * bound.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.velnorex.ui.ActivityCallbacks as InsetsListener
import app.analytics.params.HomeCardUtils
import app.util.EnumMappers
import app.jobs.ResourceUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Chronometer
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import app.databinding.ActivityLiveVideoSessionBinding
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.dates.CommonUtils as DateUtils
import app.utils.helpers.AppUiUtils as FeedActions
import app.feed.reactions.FeedDetailView
import app.helpers3.CommonHelpers as FeedTextUtils
import app.feed.visibility.CommentReplyListener
import app.feed.visibility.ReactionListener
import app.feed.visibility.RepostOptionsDialog
import app.feed.visibility.CommentSwipeCallback as SwipeReplyCallback
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.SimilarElement
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.LiveDataBannerCta
import `in`.landeno.pregnancy.baby.app.data.models.LiveDataBody
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestAddTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.CommentLoadingAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.IndexChangeListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.OnRefreshAdapterListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.QACommentsAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.AskQuestionInLiveVideoHolder
import `in`.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler as BannerIntentResolver
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SavedPostsHelper
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.callbacks8.CommentActionListener
import app.callbacks8.RefreshListener
import app.ui.general.LoginGateDialog
import app.support.SupportUtils as MentionUtils
import app.dialog.FeaturedTagBottomSheet
import app.helpers4.CommonHelper
import app.util3.AppHelpers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.payload.CommentEntry
import app.payload.ListState as FeedUpdateEvent
import app.payload.PositionHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.prefs.AppPreferences
import app.network.socket.MultiRoleHandler
import report.ReportHelper
import app.network2.ApiService
import spans.LinkSpan
import app.util.CommonUtils
import community.ImageLoadListener2
import community.PlayerEventBridge
import `in`.landeno.pregnancy.baby.app.ui.activity.DismissHandler as RepostOptionsDialogHolder

@AndroidEntryPoint
class LiveVideoSessionActivity : BaseActivity(),
    FeedDetailView,
    OnRefreshAdapterListener,
    PopupMenu.OnMenuItemClickListener, ReactionListener, IndexChangeListener,
    RefreshListener, ActivityCallbacks, CommentReplyListener, CommentActionListener {
    /**
     * Built in initViews; parseLiveData sets its base to the session start time and attaches
     * CountdownTickListener only when the start lies in the future.
     */
    @JvmField
    var liveChronometer: Chronometer? = null
    /**
     * Copy of the launching intent's extras, taken in onCreate; stays null when the intent had
     * none.
     */
    var intentExtras: Bundle? = null
    var userId: Int = 0
    @JvmField
    var youtubeVideoId: String? = null
    /**
     * Holds the last response passed to onActionResponse, including a null one;
     * setupCommentsAdapter reads its similar elements from here.
     */
    var lastResponse: APICommonResponse<*>? = null
    var authorId: String? = null
    var feedDataResponse: ResponseListFeedData? = null
    var liveStartTime: Calendar? = null
    /**
     * Wall-clock time of the latest onResume; onPause subtracts it to get how long the session was
     * watched.
     */
    var resumeTimeMillis: Long = 0
    /**
     * Read from the "quesID" extra, defaulting to -1; onCreate stops its setup early when the
     * value is zero or below, so presenter3 is never created in that case.
     */
    @JvmField
    var postId: Int = 0
    @JvmField
    var feedOuter: CommonFeedV2Outer? = null
    @JvmField
    var feedContent: CommonFeedV2? = null
    /**
     * Created in setupCommentsAdapter and cleared in onDestroy; parseLiveData, onCommentCreated
     * and onCommentEdited dereference it with !!, so they must run after a response has been
     * bound.
     */
    var commentsAdapter: QACommentsAdapterNew? = null
    /**
     * Comment currently being edited, taken from comments by editComment and read by
     * getEditCommentRequest for its id.
     */
    var editingComment: CommonCommentV2? = null
    var delayHandler: Handler? = null
    /**
     * Set from the live data body; it is passed into the adapter and makes updateLiveStatus show
     * the disabled-comments message.
     */
    var commentsDisabled = false
    /**
     * Index into comments of the entry under edit; onCommentEdited notifies the adapter at this
     * index plus one and then resets it to 0.
     */
    var editPosition: Int = 0
    @JvmField
    var videoPlayer: YouTubePlayer? = null
    lateinit var binding: ActivityLiveVideoSessionBinding
    @JvmField
    var presenter3: MultiRoleHandler? = null

    @Inject
    lateinit var analyticsHelper3: FirebaseAnalyticsUtil

    @Inject
    lateinit var sessionManager: AppPreferences

    @Inject
    lateinit var feedRepository: ApiService

    /**
     * True when the post's created_by, parsed as an integer, equals the signed-in user's id.
     */
    var isOwnPost = false
    /**
     * Comments from the last response with deleted ones removed; editComment and onCommentEdited
     * index into this list.
     */
    var comments: ArrayList<CommonCommentV2>? = null
    /**
     * When false, getFollowRequest always asks to follow instead of toggling; the private-follow
     * menu item sets it to false.
     */
    var canToggleFollow = true
    /**
     * When true and a player exists, setVideoUrl cues the video at once instead of registering a
     * new player listener.
     */
    @JvmField
    var pendingVideoLoad = false
    var likeUserIds: ArrayList<String>? = ArrayList()
    var comingFromFeed = false
    /**
     * Tag string sent by addModerationTag; menu handlers set it just before calling that method.
     */
    @JvmField
    var moderationTag: String = ""
    var contentId: String = ""
    /**
     * Raw start time from the live data, kept so updateLiveStatus can reformat it for the
     * past-session label.
     */
    var liveStartTimeString: String = ""
    /**
     * Switches onPostCommentClicked from creating a new comment to submitting an edit; set by
     * editComment and cleared by onCommentEdited.
     */
    var isEditingComment = false
    var articleTitle: String = ""

    /**
     * Sets screenLayoutEnabled before returning the layout, so BaseActivity builds a binding that
     * is cast to ActivityLiveVideoSessionBinding in initViews and onCreate.
     */
    override fun getLayoutId(): Int {
        screenLayoutEnabled = true
        return R.layout.activity_live_video_session
    }

    /**
     * Marks the comment box as a live-session box and wires six clickable views to
     * LiveSessionClickListener, each with its own selector value so one listener class can route
     * every tap back to this activity.
     */
    override fun initViews() {
        binding = screenLayout as ActivityLiveVideoSessionBinding
        binding.commentBox.liveSession = true
        liveChronometer = Chronometer(this)
        binding.commentBox.flPost
            .setOnClickListener(LiveSessionClickListener(this, 4))
        binding.likeText.setOnClickListener(LiveSessionClickListener(this, 5))
        binding.toolbarLayout.replyIcon.setOnClickListener(LiveSessionClickListener(this, 0))
        binding.toolbarLayout.replyLabel.setOnClickListener(LiveSessionClickListener(this, 1))
        binding.commentBox.etComment
            .setOnClickListener(LiveSessionClickListener(this, 2))
        binding.sendIcon.setOnClickListener(LiveSessionClickListener(this, 3))
    }


    /**
     * Shows HTML text as the session description. The first step gives Html.fromHtml rendering,
     * then the plain text is scanned with Patterns.WEB_URL and the description is reset from
     * CommonUtils.getLinkedText. If any step throws, the error goes to Crashlytics and analytics,
     * and the plain text is shown without links.
     */
    fun setDescriptionHtml(htmlText: String) {
        binding.descriptionText.text = Html.fromHtml(htmlText)
        val text = binding.descriptionText.text.toString()
        val links = ArrayList<String>()
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            links.add(url)
        }
        try {
            val spannableString = SpannableString(text)
            // For a URL that occurs more than once, indexOf always returns its first occurrence,
            // so every span for that URL lands on the same range.
            for (i in links.indices) {
                val link = links[i]
                spannableString.setSpan(
                    LinkSpan(
                        MultiClickListener(
                            16,
                            this,
                            link
                        ), 1
                    ),
                    text.indexOf(link), text.indexOf(link) + link.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val myMsg = CommonUtils.getLinkedText(this, text)
            binding.descriptionText.text = myMsg
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            analyticsHelper3.trackCodeError(
                1212, "LiveVideoSessionActivity",
                e.localizedMessage, text
            )
            binding.descriptionText.text = text
        }
    }

    fun postComment() {
        analyticsHelper3.trackClick2(
            "post_comment",
            "detail_page",
            "ArticleVideo",
            "" + this.postId,
            ""
        )
        this.getCreateCommentRequest()
        app.util.CommonUtils.hideKeyboard(this@LiveVideoSessionActivity)
        presenter3!!.handleAction(14)
    }

    fun onPostCommentClicked() {
        app.util.CommonUtils.hideKeyboard(this)
        if (isEditingComment) {
            presenter3!!.handleAction(79)
            return
        }
        if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
            LoginGateDialog.show(2, this, LiveVideoCallbacks(this, 1))
            return
        }
        postComment()
    }

    /**
     * Copies the feed content into the like view and description. A null argument is ignored,
     * while a non-null one must carry content because feedContent is dereferenced with !!.
     */
    fun bindFeedData(feedOuter2: CommonFeedV2Outer?) {
        if (feedOuter2 == null) return
        this.feedContent = feedOuter2.content
        binding.likeView.setContent("" + feedContent!!.feedId, "VideoArticle")
        binding.likeView.setIsSaved(feedContent!!.isSaved)
        val likeViewSaveCountView: LikeViewSaveCountView = binding.likeView
        likeViewSaveCountView.setLikeData(
            feedContent!!.likes, feedContent!!
                .totalLikes
        )
        binding.descriptionText.movementMethod = LinkMovementMethod
            .getInstance()
        // One try block covers the author check, the video and the description, so a non-numeric
        // created_by or a null title skips setVideoUrl and setDescriptionHtml and is only recorded
        // in Crashlytics.
        try {
            authorId = feedContent!!
                .created_by
            userId = SessionManager2.getInstance(applicationContext).id
            isOwnPost = Integer.parseInt(authorId!!) == userId
            var title = feedContent!!
                .title
            // Newlines become <br> so line breaks survive Html.fromHtml; for example "Hi\nAll"
            // becomes "Hi<br>All".
            title = title!!.replace(Regex("\n"), "<br>")
            setVideoUrl(feedContent!!.url)
            setDescriptionHtml(title)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stops the pull-to-refresh spinner, hides the ask-question row if the adapter has one, and
     * logs the failure under the "feedDetailByID" API name.
     */
    override fun onCommentError(error: ApiError) {
        binding.refreshLayout.isRefreshing = false
        val adapter = commentsAdapter
        if (adapter != null) {
            val askQuestionInLiveVideoHolder: AskQuestionInLiveVideoHolder? =
                adapter.askQuestionInLiveVideoHolder
            askQuestionInLiveVideoHolder?.hideAskQuestionInLiveVideo()
        }
        analyticsHelper3.trackApiError(
            "feedDetailByID",
            "" + error.message,
            "LiveVideoSession",
            "Something Went Wrong. Please try again.",
            ""
        )
    }

    /**
     * Handles the post-detail response from presenter3. A null response or a null data payload
     * skips binding but still logs the screen view, with contentId left at its last value, which
     * is empty on first load.
     */
    override fun onActionResponse(response: APICommonResponse<*>?) {
        binding.refreshLayout.isRefreshing = false
        lastResponse = response
        if (response != null) {
            try {
                // The cast assumes the payload is ResponseListFeedData; a different type throws
                // ClassCastException, which the catch below records.
                this.feedDataResponse = response.data as ResponseListFeedData?
                if (feedDataResponse != null) {
                    val post = feedDataResponse!!.post
                    this.feedOuter = post
                    binding.commentBox.bind(this, post, this)
                    val commentsList = this.feedDataResponse!!.comments
                    val filtered = ArrayList<CommonCommentV2>()
                    if (commentsList != null) {
                        // Keeps comments whose deleted_by is null or parses to 0; for example "0"
                        // is kept and "57" is dropped. A non-numeric value makes toInt throw and
                        // abandons the whole binding through the catch.
                        for (item in commentsList) {
                            if (item.deleted_by == null ||
                                (item.deleted_by != null && item.deleted_by!!.toInt() == 0)
                            ) {
                                filtered.add(item)
                            }
                        }
                    }
                    this.comments = filtered
                    contentId = "" + feedOuter!!.feedId
                    bindFeedData(this.feedOuter)
                    // The adapter must exist before parseLiveData runs, because parseLiveData
                    // reads its ask-question holder with !!.
                    this.setupCommentsAdapter(
                        this.comments!!,
                        (this.lastResponse!!
                            .data as ResponseListFeedData)
                            .similarElements, feedOuter!!
                    )
                    this.parseLiveData(feedDataResponse!!.post.content.body)
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }
        }

        val eventBundle = Bundle()
        eventBundle.putString("screen_name", "live_session")
        eventBundle.putString("content_id", contentId)

        analyticsHelper3.logEvent("viewed_general_screen", eventBundle)
    }

    /**
     * presenter and screenLayoutEnabled are set before super.onCreate, which reads them; binding
     * can be assigned only after super has inflated the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityLiveVideoSessionBinding

        val mainContainer = findViewById<View>(android.R.id.content)
        // Applies the window insets listener to the root content view so the layout accounts for
        // the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainContainer, InsetsListener(20))

        HomeCardUtils.setStatusBarColorCompat(
            R.color.white, this
        )
        window.navigationBarColor = this.getColor(R.color.white)
        val windowInsetsController =
            WindowInsetsControllerCompat(
                window,
                window.decorView
            )

        // Light status bar appearance gives dark icons, matching the white status and navigation
        // bar colours set above.
        windowInsetsController.isAppearanceLightStatusBars = true

        analyticsHelper3.setCurrentScreen(
            this,
            "FeedVideoArticleActivity", null
        )
        intentExtras = this.intent.extras
        // Reads the launch extras; a missing "quesID" leaves postId at -1, which ends the setup
        // below. The "open_ask_now" and "live_url" values are read here but not stored.
        if (intentExtras != null) {
            comingFromFeed = intentExtras!!
                .getBoolean("IS_COMING_FROM_FEED", false)
            postId = intentExtras!!.getInt("quesID", -1)
            intentExtras!!.getBoolean("open_ask_now", false)
            articleTitle = intentExtras!!.getString("title", "")
            intentExtras!!.getString("live_url", "")
        }

        // When opened from the feed, the passed title is shown at once and the share and like
        // texts are hidden until the response arrives.
        if (comingFromFeed) {
            setDescriptionHtml(articleTitle)
            binding.shareText.visibility = View.GONE
            binding.likeText.visibility = View.GONE
        }
        if (postId <= 0) return
        this.presenter3 = MultiRoleHandler(this)
        binding.refreshLayout.setOnRefreshListener(LiveVideoCallbacks(this, 0))
        // Chooses between a user-feed view event and a question-click event, based on a preference
        // flag.
        if (sessionManager.contextPrefs.getBoolean("feedFromUserProfile", false)) {
            analyticsHelper3.trackUserFeedViewed(
                "" + postId,
                "VideoArticle",
                sessionManager.adapterPosition
            )
        } else {
            val sourceType: String
            val categoryOrCollectionType: String
            // Derives the labels for the click event. A featured post gives sourceType
            // "microcommunity : " plus its title and the category "featured_in_microcommunity".
            // Otherwise the category is the microcommunity title or "community", and sourceType
            // stays empty. With no feedOuter, both labels are empty.
            if (feedOuter != null) {
                if (feedOuter!!.isFeaturedActivity) {
                    sourceType = "microcommunity : " + feedOuter!!.microCommunityTitle
                    categoryOrCollectionType = "featured_in_microcommunity"
                } else {
                    categoryOrCollectionType =
                        if (feedOuter!!.isMicroCommunity) feedOuter!!.microCommunityTitle else "community"
                    sourceType = ""
                }
            } else {
                categoryOrCollectionType = ""
                sourceType = ""
            }

            // Four variants of the same event differ in whether user_commented is present and
            // whether PdpUtils.getShoppable2 reports a non-zero shoppable value. That value and a
            // true flag are sent only in the shoppable variants; the others send false and 0.
            if (feedOuter != null &&
                feedOuter!!.user_commented != null
            ) {
                var campaignType = ""
                if (feedOuter!!.source_logic != null) {
                    campaignType = feedOuter!!.source_logic
                }
                try {
                    // For a product repost, the campaign type gets "_gif" when the image URL
                    // contains ".gif" and "_img" otherwise; for example "promo" becomes
                    // "promo_img".
                    if (feedOuter!!.generic_repost != null && feedOuter!!.generic_repost.type.equals(
                            "product",
                            ignoreCase = true
                        )
                    ) campaignType += if (feedOuter!!.generic_repost.image_url.contains(".gif")) "_gif" else "_img"
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                if (feedOuter!!.content != null && feedOuter!!.content.content_shoppable != null &&
                    PdpUtils.getShoppable2(feedOuter!!) != 0
                ) {
                    analyticsHelper3.trackQuestionClick(
                        "" + this.postId,
                        "VideoArticle",
                        sessionManager.adapterPosition,
                        "" + feedOuter!!.user_commented,
                        campaignType,
                        true,
                        PdpUtils.getShoppable2(feedOuter!!),
                        FeedTextUtils.appendOuterFeedId(
                            feedOuter!!,
                            StringBuilder("")
                        ),
                        categoryOrCollectionType,
                        sourceType
                    )
                } else {
                    analyticsHelper3.trackQuestionClick(
                        "" + this.postId,
                        "VideoArticle",
                        sessionManager.adapterPosition,
                        "" + feedOuter!!.user_commented,
                        campaignType,
                        false,
                        0,
                        if (feedOuter != null) FeedTextUtils.appendOuterFeedId(
                            feedOuter!!,
                            StringBuilder("")
                        ) else null,
                        categoryOrCollectionType,
                        sourceType
                    )
                }
            } else if (feedOuter != null && feedOuter!!.content != null && feedOuter!!.content.content_shoppable != null &&
                PdpUtils.getShoppable2(feedOuter!!) != 0
            ) {
                analyticsHelper3.trackQuestionClick(
                    "" + this.postId,
                    "VideoArticle",
                    sessionManager.adapterPosition,
                    "null",
                    "",
                    true,
                    PdpUtils.getShoppable2(feedOuter!!),
                    FeedTextUtils.appendOuterFeedId(
                        feedOuter!!,
                        StringBuilder("")
                    ), categoryOrCollectionType,
                    sourceType
                )
            } else {
                analyticsHelper3.trackQuestionClick(
                    "" + this.postId,
                    "VideoArticle",
                    sessionManager.adapterPosition,
                    "null",
                    "",
                    false,
                    0,
                    if (feedOuter != null) FeedTextUtils.appendOuterFeedId(
                        feedOuter!!,
                        StringBuilder("")
                    ) else null, categoryOrCollectionType,
                    sourceType
                )
            }
        }

        // Subscribes the task handler to this post, keyed by the "VideoArticle" type and the post
        // id as text.
        AppTaskHandler.getInstance().subscribe(
            "VideoArticle",
            "" + postId
        )
        binding.commentsList.addOnScrollListener(androidx.recyclerview.widget.c0_2(this, 17))
        // Starts the first load. The list then shows CommentLoadingAdapter until
        // setupCommentsAdapter replaces it with the real adapter.
        this.refreshIfOnline()
        binding.likeView.commentButton.visibility = View.GONE
        binding.likeView
            .setListener(this)
        binding.likeView.setLiveSession(true)
        processExtras(intent.extras)
        SharedHelpers.applyPreferences(
            this,
            sessionManager
        )
        val mLayoutManager = WrapContentLinearLayoutManager(
            LinearLayoutManager.VERTICAL
        )
        binding.commentsList.layoutManager = mLayoutManager
        binding.commentsList.adapter = CommentLoadingAdapter()
    }

    /**
     * Registers for EventBus only if not already registered, because registering twice throws. It
     * then posts ActionRunnable after the delay held in the preferences; a fresh Handler is made
     * on every start.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        delayHandler = Handler(Looper.getMainLooper())
        delayHandler!!.postDelayed(
            ActionRunnable(this, 14),
            sessionManager.feedbackDialogDelay
        )
    }

    /**
     * Unregisters from EventBus and drops the pending delayed runnable, so it can only fire while
     * the activity is started.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (delayHandler != null) {
            delayHandler!!.removeCallbacksAndMessages(null)
        }
    }


    /**
     * Records the resume time for the watch-time stat in onPause and resumes the player if one was
     * attached.
     */
    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        if (videoPlayer != null) {
            videoPlayer!!.play()
        }
    }

    override fun onRefreshRequested() {
        this.refreshIfOnline()
    }

    /**
     * Sends action 34 to presenter3 when a network is available, otherwise shows the no-internet
     * toast. It does nothing when presenter3 was never created.
     */
    fun refreshIfOnline() {
        if (app.util.CommonUtils.isNetworkConnected(this@LiveVideoSessionActivity)) {
            presenter3?.handleAction(34)
        } else {
            Toast.makeText(
                this@LiveVideoSessionActivity,
                getString(R.string.noInternet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Releases the video player view and clears references to the response, the feed objects and
     * the adapter. Pending handler messages are removed before the handler is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        val group: ViewGroup? = binding.videoPlayer
        if (group != null) {
            group.removeAllViews()
            binding.videoPlayer.release()
        }
        commentsAdapter = null
        feedOuter = null
        feedContent = null
        feedDataResponse = null
        lastResponse = null
        if (this.delayHandler != null) {
            delayHandler!!.removeCallbacksAndMessages(null)
            delayHandler = null
        }
        editingComment = null
    }

    /**
     * Assumes a response has been bound, since feedOuter is dereferenced with !!.
     */
    override fun getFeedPosition(): Int {
        return feedOuter!!.feedId
    }


    /**
     * Builds the create-comment request from the comment box. Post id and content id are sent as
     * text and the anonymous flag as "true" or "false". The reply parent comes from the box's
     * replyCommentId.
     */
    override fun getCreateCommentRequest(): RequestCreateComment {
        val requestCreateComment = RequestCreateComment()
        val commentText = binding.commentBox.etComment.getText()
        requestCreateComment.setPost_id("" + this@LiveVideoSessionActivity.postId)
        requestCreateComment.setMessage(commentText.toString())
        requestCreateComment.setContent_id("" + this@LiveVideoSessionActivity.feedOuter!!.feedId)
        requestCreateComment.setAnonymous(binding.commentBox.isAnonymousChecked().toString())
        // Both branches log the same event and differ only in the anonymous flag sent as text.
        if (binding.commentBox.isAnonymousChecked()) {
            analyticsHelper3.trackQuestionAnswered(
                "" + this@LiveVideoSessionActivity.postId,
                "true", "VideoArticle", "" + authorId, binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        } else {
            analyticsHelper3.trackQuestionAnswered(
                "" + this@LiveVideoSessionActivity.postId,
                "false", "VideoArticle", "" + authorId, binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        }
        requestCreateComment.setContent_type("article")
        // Mentions are synced into the comment box before its mention map is read into the
        // request, so this order must be kept.
        MentionUtils.syncMentions(binding.commentBox, sessionManager)
        requestCreateComment.setUser_id_map(binding.commentBox.etComment.getMentionMap())
        requestCreateComment.setParent_id(binding.commentBox.replyCommentId)
        return requestCreateComment
    }

    /**
     * Builds the edit request for editingComment, which editComment must have set first; the new
     * text and mention map come from the comment box.
     */
    override fun getEditCommentRequest(): RequestEditComment {
        val requestEditComment = RequestEditComment()
        val commentText = binding.commentBox.etComment.getText()
        requestEditComment.setComment_id(editingComment!!.getId())
        requestEditComment.setContent(commentText.toString())
        requestEditComment.setUser_id_map(binding.commentBox.etComment.getMentionMap())
        return requestEditComment
    }


    override fun onCommentDeleted() {
        this.refreshIfOnline()
    }


    /**
     * Reacts to a save toggle. If the returned feed is marked favourite, it logs a save, shows the
     * saved toast and notifies SavedPostsHelper; otherwise it logs an unsave and shows the unsaved
     * toast. A null feed is ignored.
     */
    override fun onFeedDetailLoaded(feed: CommonFeedV2?) {
        if (feed == null) return
        if (feed.isFavorite) {
            analyticsHelper3.trackSavePost(
                this@LiveVideoSessionActivity.feedOuter!!.feedId,
                "VideoArticle", "" + this@LiveVideoSessionActivity.postId
            )
            Toast.makeText(
                this, "" + getString(R.string.save_feed),
                Toast.LENGTH_SHORT
            )
                .show()
            SavedPostsHelper.onPostSaved(
                applicationContext,
                true
            )
        } else {
            analyticsHelper3.trackUnsavePost(
                this@LiveVideoSessionActivity.feedOuter!!.feedId,
                "VideoArticle", "" + this@LiveVideoSessionActivity.postId
            )
            Toast.makeText(
                this, "" + getString(
                    R.string.unsave_feed
                ), Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Logs a failed comment creation together with the post id and the content type "video".
     */
    override fun onFailure(error: Throwable) {
        this.let {
            val e: Throwable = error

            val s = "" + e.message
            val s2 = "id=${this.postId},content_type=video"
            this.analyticsHelper3.trackApiError(
                "createComment",
                s,
                "LiveVideoSession",
                "",
                s2
            )

        }
    }

    /**
     * Switches between the past-session layout and the live actions layout. The past layout hides
     * the like view and shows the start time reformatted from "yyyy-MM-dd HH:mm:ss" into "Was Live
     * on " plus day, short month, hour and AM/PM. A start string that fails to parse leaves the
     * date text unchanged.
     */
    fun updateLiveStatus(isPreviouslyLive: Boolean) {
        if (isPreviouslyLive) {
            binding.bodyLayout.visibility = View.VISIBLE
            binding.liveActionsLayout.visibility = View.GONE
            binding.pastSessionLayout.visibility = View.VISIBLE
            binding.likeView.visibility = View.GONE
            var targetFormat = SimpleDateFormat("dd MMM, h aa")
            try {
                val originalFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = originalFormat.parse(liveStartTimeString)
                val stringDate = "Was Live on " + targetFormat.format(date)
                binding.dateText.text = stringDate
                binding.dateText.setTextColor(resources.getColor(R.color.black_50_alpha))
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }
        } else {
            binding.liveActionsLayout.visibility = View.VISIBLE
            binding.bodyLayout.visibility = View.GONE
            binding.pastSessionLayout.visibility = View.GONE
            binding.likeView.visibility = View.VISIBLE
        }
        // Applied in either state, so disabled comments show their message whether or not the
        // session has ended.
        if (commentsDisabled) {
            binding.commentBox.showCommentsDisabled(
                getString(R.string.live_session_disable_comments)
            )
        }
    }

    /**
     * Creates the comments adapter. The anonymous flag is true when the content's anonymous value
     * is non-zero. It registers this activity for updates, refreshes and index changes, and
     * attaches a swipe callback for replying.
     */
    fun setupCommentsAdapter(
        commonCommentV2List: ArrayList<CommonCommentV2>,
        similarFeeds: ArrayList<SimilarElement>,
        feed: CommonFeedV2Outer
    ) {
        commentsAdapter = QACommentsAdapterNew(
            commonCommentV2List, authorId, feed.getContent()
                .getAnonymous() != 0, commentsDisabled,
            authorId, similarFeeds, feed, "LiveVideoSessionActivity", "LiveVideoSessionActivity"
        )
        commentsAdapter!!.setCommentUpdateListener(this)
        commentsAdapter!!.setOnRefreshAdapter(this)
        binding.commentsList.adapter = commentsAdapter
        commentsAdapter!!.setDataChangedListener(this)
        val simpleItemTouchCallback: SwipeReplyCallback = SwipeReplyCallback(
            this, MultiCallbackListener(this, 6)
        )
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.commentsList)
    }


    override fun changeCommentStatus(commentId: Int) {

    }


    override fun deleteComment(commentId: Int) {

    }


    /**
     * Parses the post body as LiveDataBody JSON. A parse failure is recorded and ends the method,
     * and a null body, which Gson returns for null input, changes nothing.
     */
    fun parseLiveData(extra: String?) {
        val liveDataBody: LiveDataBody?
        try {
            liveDataBody = Gson().fromJson(
                extra, LiveDataBody::class.java
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        if (liveDataBody != null) {
            commentsDisabled = liveDataBody.isComment_disable
            // liveStartTime is dereferenced below with !!, so a start time that DateUtils cannot
            // parse to a Calendar stops the method with an exception.
            liveStartTime = DateUtils.parseCalendar(liveDataBody.starttime)
            liveStartTimeString = liveDataBody.starttime
            // A future start shows the countdown: the like text appears unless the
            // "live_session_<contentId>" preference is set, in which case the share text appears
            // instead.
            if (liveStartTime!!.time.after(Calendar.getInstance().time)) {
                if (sessionManager.contextPrefs.getBoolean("live_session_$contentId", false)) {
                    binding.likeText.visibility = View.GONE
                    binding.shareText.visibility = View.VISIBLE
                } else {
                    binding.likeText.visibility = View.VISIBLE
                    binding.shareText.visibility = View.GONE
                }
                liveChronometer!!.onChronometerTickListener = CountdownTickListener(this@LiveVideoSessionActivity)
                binding.bodyLayout.visibility = View.VISIBLE
                binding.dateText.text =
                    String.format(
                        getString(
                            R.string.text_live_on
                        ), DateUtils.formatCalendar(
                            liveStartTime!!, 11
                        )
                    )

                // Requires commentsAdapter, which onActionResponse creates before calling this
                // method.
                val commentHolder: AskQuestionInLiveVideoHolder? = commentsAdapter!!.askQuestionInLiveVideoHolder
                if (commentHolder != null)
                    commentHolder.showAskQuestionInLiveVideo()
                liveChronometer!!.base = liveStartTime!!.timeInMillis
                liveChronometer!!.start()
            } else {
                // A start time that has passed uses the past-session layout only when ended is
                // exactly the text "true"; any other value shows the live actions.
                updateLiveStatus(liveDataBody.ended == "true")
                binding.likeText.visibility = View.GONE
                binding.shareText.visibility = View.GONE
            }

            // The banner prefers CTA text in the bottom card, then a banner image in the top card;
            // when neither is present the top card and title are hidden. An empty string counts as
            // absent.
            if (liveDataBody.banner_data != null) {
                val bannerCta: LiveDataBannerCta = liveDataBody.banner_data
                if (bannerCta.cta_text != null && !bannerCta.cta_text.isEmpty()) {
                    binding.topCard.visibility = View.GONE
                    binding.bottomCard.visibility = View.VISIBLE
                    binding.titleText.text = bannerCta.cta_text
                    binding.bottomCard.setOnClickListener(LiveBannerCtaClickListener(this, bannerCta, 0))
                } else if (bannerCta.banner_image != null && !bannerCta.banner_image.isEmpty()) {
                    binding.bottomCard.visibility = View.GONE
                    val model: GlideImageModel =
                        GlideImageModel(
                            bannerCta.banner_image, 0.1f,
                            R.drawable.pattern, R.drawable.pattern,
                            true, null, false
                        )
                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(
                        binding.closeIcon, model
                    )
                    binding.topCard.visibility = View.VISIBLE
                    binding.topCard.setOnClickListener(LiveBannerCtaClickListener(this, bannerCta, 1))
                } else {
                    binding.topCard.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Requests the opposite of the current follow state, unless canToggleFollow is false, in which
     * case it always requests follow. Needs bound feed content.
     */
    override fun getFollowRequest(): RequestFollowFeed {
        val value = !this.feedContent!!.isFollowed
        val `object` = RequestFollowFeed()
        `object`.setContent_id(this.feedOuter!!.feedId)
        if (canToggleFollow) `object`
            .setFollow(
                value
            ) else `object`.setFollow(true)
        return `object`
    }

    /**
     * Always asks to mark the post as favourite, with type "article", the post id as text and the
     * feed id.
     */
    override fun getFavouriteRequest(): RequestFavouriteFeed {
        val favouriteFeed = RequestFavouriteFeed()
        favouriteFeed.setPostId("" + this@LiveVideoSessionActivity.postId)
        favouriteFeed.setContent_type("article")
        favouriteFeed.setFavorite(true)
        favouriteFeed.setContentId(feedOuter!!.feedId)
        return favouriteFeed
    }

    override fun onFavouriteSuccess() {
    }

    /**
     * Like parameters are the post id as text under "id" and the type "article".
     */
    override fun getLikeRequestParams(): HashMap<String, String?> {
        val hashMap =
            HashMap<String, String?>()
        hashMap["id"] = "" + this@LiveVideoSessionActivity.postId
        hashMap["content_type"] = "article"
        return hashMap
    }

    override fun onAnonymousStatusChanged() {
    }

    /**
     * Stores the inverse of the given flag in the content's saved state.
     */
    override fun setFollowingState(isFollowing: Boolean) {
        feedContent!!.isSaved = !isFollowing
    }

    /**
     * Flips the content's follow state locally and shows the follow or unfollow toast for the new
     * state. It does nothing when no content is bound.
     */
    override fun hideCommentProgress() {
        if (this.feedContent != null) {
            this.feedContent!!.setFollowed(!this.feedContent!!.isFollowed)
            if (this.feedContent!!.isFollowed) {
                Toast.makeText(
                    this@LiveVideoSessionActivity,
                    R.string.follow_feed,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@LiveVideoSessionActivity,
                    R.string.unfollow_feed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun setLikedState(isLiked: Boolean, isUpdate: Boolean) {
        binding.commentBox.showPostResult(
            isLiked,
            isUpdate
        )
    }

    /**
     * When the list exists and does not yet hold the id, the id is appended. A null id fails on
     * the !! in both branches.
     */
    override fun addLikeUserId(likedPostId: String?) {
        if (this.likeUserIds != null && !this.likeUserIds!!
                .contains(likedPostId)
        ) {
            this.likeUserIds!!.add(
                likedPostId!!
            )
        } else {
            this.likeUserIds = ArrayList()
            this.likeUserIds!!.add(
                likedPostId!!
            )
        }
    }

    /**
     * Removes the id only when the list is non-empty; removing an absent id leaves the list
     * unchanged.
     */
    override fun removeLikeUserId(likedPostId: String?) {
        if (this.likeUserIds != null && this.likeUserIds!!
                .size > 0
        ) {
            this.likeUserIds!!.remove(likedPostId)
        }
    }

    /**
     * Sends moderationTag for contentId through feedRepository, with the result going to
     * LiveVideoCallbacks. Callers must set moderationTag first, and any exception while building
     * or sending is only recorded.
     */
    fun addModerationTag() {
        try {
            val requestAddTag = RequestAddTag()
            requestAddTag.setContentID("" + this.contentId)
            requestAddTag.setGuid("TAG_SERVICE_GUID")
            requestAddTag.setTags(this.moderationTag)
            feedRepository.addTag(
                requestAddTag, LiveVideoCallbacks(this, 5)
            )
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }

    override fun getContext(): Context {
        return this@LiveVideoSessionActivity
    }

    /**
     * Describes this screen for the strip data, using the shared preferences and marking it as not
     * coming from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "LiveVideoSessionActivity" }
        stripData.setSharedPreferences(sessionManager)
        stripData.setFromlogin(false)
        return stripData
    }

    /**
     * With unsent text in the comment box, back shows a keep-or-discard dialog and logs that it
     * was viewed; only an empty box closes the screen at once.
     */
    override fun onBackPressed() {
        if (binding.commentBox.etComment.text
                .toString().length > 0
        ) {
            analyticsHelper3.trackDiscardPopupViewed(
                "detail_page", "ArticleVideo", "" + postId
            )
            val dialogHelper = AlertDialogHelper()
            dialogHelper.init(
                this, resources
                    .getString(R.string.dialog_title),
                resources
                    .getString(R.string.warning_exit_editor)
            )
            dialogHelper.setNegativeButton(
                resources
                    .getString(R.string.btn_keep),
                DialogClickListener(1, this, dialogHelper)
            )
            dialogHelper.setPositiveButton(
                resources
                    .getString(R.string.btn_discard),
                DialogActionListener(this, 4)
            )
            dialogHelper.showDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun showToast(message: String?) {
        Toast.makeText(
            this.applicationContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Resets the comment box and appends the new comment to the adapter. A missing adapter or an
     * adapter error is recorded with code 1295 instead of crashing.
     */
    override fun onCommentCreated(comment: CommonCommentV2) {
        try {
            binding.commentBox.showPostResult(
                false,
                false
            )
            commentsAdapter!!.addComment(comment)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            analyticsHelper3.trackCodeError(
                1295,
                LiveVideoSessionActivity::class.java.simpleName, e.message, "new_comment_added"
            )
        }
    }

    /**
     * Replaces the edited entry in comments and refreshes adapter position editPosition + 1, since
     * the adapter's positions run one past the list index. It then clears the editing state so the
     * next post creates a new comment.
     */
    override fun onCommentEdited(commentData: CommonCommentV2) {
        Toast.makeText(
            this@LiveVideoSessionActivity,
            getString(R.string.text_comment_updated),
            Toast.LENGTH_SHORT
        ).show()
        comments!![editPosition] = commentData
        commentsAdapter!!.notifyItemChanged(
            editPosition + 1
        )
        editPosition = 0
        isEditingComment = false
    }

    /**
     * Handles the overflow menu; every branch, including unknown ids, returns true, so the event
     * is always consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuBoostPost -> {
                // Boosting needs a bound post; without one only a retry toast is shown.
                if (feedOuter != null) {
                    feedRepository.fetchByIdE(
                        feedOuter!!.feedId,
                        LiveVideoCallbacks(this, 3)
                    )
                } else {
                    Toast.makeText(
                        this, "Failed. Please retry later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }

            R.id.menuCommentDisable -> {
                moderationTag = "comments_disabled"
                addModerationTag()
                return true
            }

            R.id.menuCopyLink -> {
                copyLink()
                return true
            }

            R.id.menuFeatured -> {
                val contentId2 = "" + feedOuter!!.feedId
                val featuredTagBottomSheet =
                    FeaturedTagBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("content_id", contentId2)
                featuredTagBottomSheet.arguments = bundle
                featuredTagBottomSheet.show(
                    supportFragmentManager,
                    "featured_moderation"
                )
                return true
            }

            // Following privately forces the next follow request to follow, not toggle. Guests see
            // the login gate; others post a PositionHolder for this feed and send action 31.
            R.id.menuFollowPrivately -> {
                canToggleFollow = false
                if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
                    LoginGateDialog.show(
                        0,
                        this,
                        LiveVideoCallbacks(this, 2)
                    )
                } else {
                    val positionHolder = PositionHolder(
                        feedOuter!!.feedId
                    )
                    EventBus.getDefault().post(positionHolder)
                    presenter3!!.handleAction(31)
                }
                return true
            }

            R.id.menuRepost -> {
                val dialog: Dialog = RepostOptionsDialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setOnDismissListener(RepostOptionsDialogHolder(2, this, dialog))
                dialog.show()
                return true
            }

            R.id.menuSavePrivately -> {
                presenter3!!.handleAction(30)
                return true
            }

            // When AppHelpers.handleShadowBan returns false, the shadow_ban tag is sent; when it
            // returns true, the post is fetched again with LiveVideoCallbacks. authorId must be a
            // numeric string.
            R.id.menuShadowBan -> {
                if (!AppHelpers.handleShadowBan(
                        feedOuter, authorId!!
                            .toInt(), this
                    )
                ) {
                    moderationTag = "shadow_ban"
                    addModerationTag()
                    return true
                }
                feedRepository.fetchByIdD(
                    feedOuter!!.feedId,
                    LiveVideoCallbacks(
                        this, 4
                    )
                )
                return true
            }

            R.id.menuShareEverywhere -> {
                shareFeed()
                return true
            }

            else -> return true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Extracts a YouTube id from the URL, which must not be null. With an id, it shows the id's
     * thumbnail unless the activity is finishing, since Glide cannot load into a finishing
     * activity; without one, the thumbnail views are hidden.
     */
    fun setVideoUrl(youtubeUrl: String?) {
        youtubeVideoId = SharedHelpers.extractYoutubeId(youtubeUrl!!)
        if (youtubeVideoId != null && !youtubeVideoId!!.isEmpty()) {
            // The thumbnail URL puts the id between "/vi/" and "/0.jpg"; shareFeed builds the same
            // URL for its share image.
            val imageUrl = "http://img.youtube.com/vi/" + youtubeVideoId + "/0.jpg"
            if (!isFinishing) {
                binding.closeIcon.visibility = View.VISIBLE
                binding.avatar.visibility = View.VISIBLE
                Glide.with(this@LiveVideoSessionActivity).load(imageUrl).apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                )
                    .listener(
                        ImageLoadListener2(
                            13, imageUrl,
                            this
                        ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                    )
                    .into(binding.avatar)
            }
        } else {
            binding.avatar.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
        }
        // When a load was pending and the player exists, the flag is cleared and the trimmed id is
        // cued from 0 seconds. Otherwise a new PlayerEventBridge listener is added, once for each
        // call that reaches this branch.
        if (pendingVideoLoad && videoPlayer != null && binding.videoPlayer != null) {
            pendingVideoLoad = false
            videoPlayer!!.cueVideo(
                youtubeVideoId!!.trim(), 0f
            )
        } else binding.videoPlayer.addListener(
            PlayerEventBridge(1, this, youtubeUrl)
        )
    }

    /**
     * Pauses the comment box and the player. With content bound, it logs watch time as whole
     * seconds since the last resume, truncated; for example 95,400 ms becomes 95.
     */
    override fun onPause() {
        super.onPause()
        binding.commentBox.pause()
        if (feedOuter != null && feedOuter!!.content != null) {
            val feedId = feedOuter!!.content.feedId
            val watchedMillis = System.currentTimeMillis() - resumeTimeMillis
            val tracker = analyticsHelper3 as AnalyticsTracker
            val bundle = tracker.buildBaseBundle()
            bundle.putString("id", feedId.toString())
            bundle.putLong("watched_till", TimeUnit.MILLISECONDS.toSeconds(watchedMillis))
            tracker.sendEvent(bundle, "live_session_view_stats")
        }
        if (videoPlayer != null) videoPlayer!!.pause()
    }

    override fun onReactionPressed() {
        FeedActions.showReactionPopup(this, contentId)
    }

    /**
     * Flips the saved flag on the content and posts a FeedUpdateEvent with the feed id, like
     * state, likes, new saved state and like total, so other EventBus subscribers can update. It
     * then sends action 30, as the save-privately menu item does.
     */
    override fun onSavedPressed() {
        if (feedContent == null) return
        feedOuter!!.content.setSaved(!feedContent!!.isSaved)
        val outer = feedOuter
        if (outer != null) {
            val event = FeedUpdateEvent()
            event.page = outer.feedId
            event.token = feedContent!!.isLiked
            event.items = feedContent!!.likes
            event.hasMore = feedContent!!.isSaved
            event.total = feedContent!!.totalLikes
            EventBus.getDefault().post(event)
        }
        presenter3!!.handleAction(30)
    }

    /**
     * Copies the share link to the clipboard. The analytics preview is the description cut to 75
     * characters plus "..." when longer; for example a 100-character description gives 78
     * characters.
     */
    fun copyLink() {
        if (feedContent == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val description = Html.fromHtml(binding.descriptionText.text.toString().trim()).toString()
        val preview = if (description.length > 75) description.substring(0, 75) + "..." else description
        analyticsHelper3.trackIdEvent("copy_live_session_link", "" + postId, preview)
        val shareLink = ShareHelper.getVideosLink(feedOuter!!.feedId, this, feedContent, "video")
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("TEXT", shareLink))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    override fun shadowBan(position: Int) {

    }

    /**
     * Turns the banner CTA into home-banner details marked with source "community" and campaign
     * "livesession", then resolves an intent from them. If no intent results, nothing is opened,
     * but the click is still logged when logClick is true.
     */
    fun openBannerCta(bannerCta: LiveDataBannerCta, logClick: Boolean) {
        val details = ResponseListHomeBannerCardsDetails()
        details.setDeeplink(bannerCta.deeplink_type)
        details.setDeeplink_value(bannerCta.deeplink_value)
        details.setDeeplinkExtraValue(bannerCta.query_params)
        details.setSource("community")
        details.setCampagin("livesession")
        val intent: Intent? = BannerIntentResolver(this).getIntent(details)
        if (intent != null) {
            startActivity(intent)
        }
        if (logClick) {
            val eventBundle = Bundle()
            eventBundle.putString("screen_name", "live_session")
            eventBundle.putString("cta", bannerCta.cta_text)
            eventBundle.putInt("content_id", feedOuter!!.feedId)
            eventBundle.putString("deeplink", bannerCta.deeplink_type)
            eventBundle.putString("deeplink_value", bannerCta.deeplink_value)
            analyticsHelper3.logEvent("clicked_cta", eventBundle)
        }
    }

    /**
     * Needs both a network connection and bound content. It logs the share, builds the video link
     * and message, and shares them with the YouTube thumbnail as the image.
     */
    fun shareFeed() {
        if (app.util.CommonUtils.isNetworkConnected(this)) {
            if (feedContent == null) {
                Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }
            FeedActions.logEvent("VideoArticle", "" + postId)
            analyticsHelper3.trackShareEvent(
                feedContent!!.feedId, "community", "detail_page", "LIVE_SESSION_VIDEO",
                feedOuter!!.feedId, "share_anywhere_ellipses", "live_session"
            )
            val shareLink = ShareHelper.getVideosLink(feedOuter!!.feedId, this, feedContent, "video")
            val shareMessage = String.format(getString(R.string.message_video_share), feedContent!!.title)
            ShareHelper(this, shareLink, shareMessage, "feedvideoart", false)
                .loadImageAndShare("http://img.youtube.com/vi/" + youtubeVideoId + "/0.jpg")
            return
        }
        Toast.makeText(this, "Internet is required to use this feature", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the report dialog for the bound post. If that throws, the method returns before the
     * analytics step; the analytics step has its own catch, so its failure is only recorded.
     */
    fun reportPost(reason: String?) {
        try {
            val outer = feedOuter
            if (outer != null) {
                ReportHelper.showReportDialog(
                    this, feedRepository, outer.feedId, 1, analyticsHelper3, "Videos",
                    feedOuter!!.content.title, reason, true, -1
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        try {
            if (feedContent != null) {
                analyticsHelper3.trackProductsCardImpression(
                    "report_spam_question",
                    "detail_page",
                    SessionManager2.getInstance(this).username,
                    "" + feedContent!!.feedId,
                    SessionManager2.getInstance(this).email,
                    "" + feedContent!!.message.replace("\n", "<br>")
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCommentReplyClicked(comment: CommonCommentV2?) {
        commentsAdapter!!.onCommentReplyClicked(comment)
    }

    /**
     * Index changes from the adapter start an edit of the comment at that index.
     */
    override fun onIndexChanged(index: Int) {
        editComment(index)
    }

    override fun likeUnlikeComment(position: Int) {

    }

    /**
     * Negative positions are ignored. Otherwise it enters edit mode: the chosen comment's text,
     * cursor position at the end and mention map are loaded into the box, and the keyboard opens.
     */
    override fun editComment(position: Int) {
        if (position > -1) {
            editPosition = position
            isEditingComment = true
            editingComment = comments!!
                .get(position)
            binding.commentBox.etComment
                .setText(editingComment!!.getMessage())
            binding.commentBox.etComment
                .setSelection(editingComment!!.getMessage().length)
            binding.commentBox.etComment
                .setMentionMap(editingComment!!.getName_id_map())
            app.util.CommonUtils.showKeyboard(
                this,
                binding.commentBox.etComment
            )
        }
    }

    /**
     * Receives CommentEntry events while registered between onStart and onStop. A non-empty
     * commentId makes the box reply to that comment and inserts "@" plus the id and a space as a
     * mention. The keyboard opens and the reply is logged in either case.
     */
    @Subscribe
    fun getMessage(entry: CommentEntry) {
        if (!entry.commentId.isEmpty()) {
            binding.commentBox.setReplyComment(
                entry.comment
            )
            binding.commentBox.etComment
                .insertMention(
                    "@" + entry.commentId + " ", entry.user
                )
        }
        app.util.CommonUtils.showKeyboard(
            this,
            binding.commentBox.etComment
        )
        analyticsHelper3.trackReplyToComment(
            "" + entry, SessionManager2.getInstance(this.applicationContext).username,
            "" + postId, "live_session"
        )
    }

    companion object {
        /** Read by other classes only to load this class; the value is not used. */
        const val NO_POSITION = 0

        /**
         * Opens this screen from the feed. The extras use the same keys onCreate reads: "quesID",
         * "open_ask_now", "IS_COMING_FROM_FEED", "title" and "live_url".
         */
        @JvmStatic
        fun startFromFeed(
            context: Context,
            postId: Int,
            isQuesNow: Boolean,
            title: String?,
            videoUrl: String?
        ) {
            val bundle = ResourceUtil.bundleIntBool(
                postId, "quesID", isQuesNow, "open_ask_now"
            )
            bundle.putBoolean("IS_COMING_FROM_FEED", true)
            bundle.putString("title", title)
            bundle.putString("live_url", videoUrl)
            EnumMappers.startActivityWithExtras(
                context, LiveVideoSessionActivity::class.java,
                bundle
            )
        }


        /**
         * Builds an intent with "quesID" and the notification flag but without
         * "IS_COMING_FROM_FEED", so onCreate treats the launch as not coming from the feed.
         */
        @JvmStatic
        fun createNotificationIntent(
            postId: Int, context: Context
        ): Intent {
            val bundle = ResourceUtil.bundleIntBool(
                postId, "quesID", true,
                "IS_COMING_FROM_NOTIFICATION"
            )

            val startIntent =
                PdpUtils.createIntentWithExtras(
                    context,
                    LiveVideoSessionActivity::class.java, bundle
                )
            return startIntent
        }
    }
}
