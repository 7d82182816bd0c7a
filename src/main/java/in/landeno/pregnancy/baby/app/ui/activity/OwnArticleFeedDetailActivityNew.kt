/*
 * Shows one community article post with its comment thread and drives everything the reader can do
 * with it: commenting, replying, editing, saving, following, sharing and moderating through the
 * overflow menu. initViews reads the intent extras and may bind a cached copy of the post, then
 * creates the MultiRoleHandler presenter and asks it to load. The presenter answers through the
 * overridden callbacks: onActionResponse hands a ResponseListFeedData to bindFeedData, which fills
 * outerFeed, feed and feedData and builds or refreshes the OwnArticleAdapter. Nearly every later
 * action reads those three fields, so most of them need a completed bind. EventBus messages,
 * registered between onStart and onStop, add replies, deep links and close requests.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util2.CommonUtils as JsonUtils
import app.velnorex.ui.ActivityCallbacks as InsetsListener
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleActionRunnable as OwnArticleRunnable
import app.analytics.params.HomeCardUtils
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cart.BaseActivity
import app.lorrefen.ContestEntryBottomSheet
import app.lorrefen.SelectTagBottomSheet
import util.StringUtils
import app.comments.indexOfCommentById; import app.comments.scrollToPositionDelayed
import app.feed.visibility.CommentReplyListener
import app.feed.visibility.CommentSwipeCallback as ListSwipeCallback
import app.feed.visibility.RepostOptionsDialog
import app.util.CommonUtils
import app.util.EnumMappers
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityOwnArticleFeedDetailBinding
import callbacks.ActivityCallbacks
import app.dialog.FeaturedTagBottomSheet
import app.dialog.SupportDialog
import app.payload.BundleWithKey
import events.CloseEvent
import app.payload.CommentEntry
import app.payload.IndexedText
import app.payload.ListState
import app.payload.PositionHolder
import events.PostRemovedEvent
import app.payload.ToggleEvent
import app.jobs.ResourceUtil
import app.feed.reactions.FeedDetailView
import app.callback.ResponseHandler
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestAddTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestChangeUGCTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.applyFullMenuVisibility
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.OwnArticleAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler as ContentViewTracker
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as SavedContentHelper; import `in`.landeno.pregnancy.baby.app.utils.updateMenuIfNeeded
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import kotlinx.coroutines.launch
import app.callbacks8.CommentActionListener
import app.callbacks8.PostActionListener
import app.callbacks8.PostRefreshListener
import app.callbacks8.RefreshListener
import app.ui.general.LoginGateDialog
import app.support.SupportUtils
import app.util3.AppHelpers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import prefhelpers.PreferenceHelper
import app.prefs.AppPreferences
import app.network.socket.MultiRoleHandler
import report.ReportHelper as ErrorHelper
import screens.ScreenSetupUtils
import app.cart.listeners.ImpressionScrollListener
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.suspend.CollectionUtils
import app.utils.helpers.AppUiUtils
import viewutils.AppUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Most server work goes through presenter action codes or notificationRepository calls. The
 * getXxxRequest overrides are the builders that supply the request bodies for the presenter side.
 */
class OwnArticleFeedDetailActivityNew : BaseActivity(), ActivityCallbacks,
    FeedDetailView, PopupMenu.OnMenuItemClickListener, CommentActionListener,
    PostActionListener, RefreshListener, PostRefreshListener, CommentReplyListener {
    /**
     * Created on the first bindFeedData call and reused by every later bind. onDestroy sets it
     * back to null, so calls such as onCommentReplyClicked need a live, bound activity.
     */
    @JvmField
    var adapter: OwnArticleAdapter? = null
    /**
     * Set by editComment and read by getEditCommentRequest. It keeps the comment object taken from
     * feedData.comments at the index being edited.
     */
    private var commentBeingEdited: CommonCommentV2? = null
    /**
     * The creator's user id as a string, copied from feed.created_by in bindFeedData.
     * ellipseClicked, menuShadowBan and the isOwnPost check parse it with toInt, so those paths
     * need a loaded post.
     */
    private var createdBy: String? = null
    private var currentUserId = DEFAULT_ID
    /**
     * An index into feedData.comments, not a comment id. onCommentEdited uses it and then resets
     * it to 0.
     */
    private var editingCommentIndex = 0
    /**
     * Always the content of outerFeed after a bind. savePost, the share paths and getFollowRequest
     * read it, and they only work once it is non-null.
     */
    var feed: CommonFeedV2? = null
    private var feedData: ResponseListFeedData? = null
    /**
     * Empty until onActionResponse sets it from the loaded post. addTags and openReviewDetail
     * build their requests from it, so before the first response they send an empty content id.
     */
    var feedIdString = ""
    lateinit var binding: ActivityOwnArticleFeedDetailBinding
    private var firebaseConfig: FirebaseConfig? = null
    /**
     * Created in each onStart and cleared of callbacks in onStop. Only the delayed task scheduled
     * in onStart uses it.
     */
    private var handler: Handler? = null
    /**
     * Both flags are computed in bindFeedData from the post's tags. They go into
     * applyFullMenuVisibility and decide which moderation items the overflow menu shows.
     */
    private var hasChampUserTag = false
    private var hasIssueOpenTag = false
    private var isContest = false
    /**
     * Sends submitComment down the edit path (presenter action 79) instead of posting a new
     * comment. editComment sets it and onCommentEdited clears it.
     */
    private var isEditingComment = false
    private var isFromCommentSnippet = false
    private var isFromFeed = false
    /**
     * Taken from the IS_NEW_POST extra. The first successful onActionResponse opens the tag or
     * contest sheet once, and showTagOrContestDialog clears the flag.
     */
    private var isNewPost = false
    private var isOwnPost = false
    /**
     * Set in bindFeedData when the post reposts a product, clinic or shop item. Nothing here sets
     * it back to false. It triggers the three extra PDP requests in onActionResponse and allows
     * updateBottomStrip to slide the strip in.
     */
    private var isReview = false
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Holds the user ids liked during this visit, with no duplicates (see addLikeUserId).
     * goToCommunity saves them to preferences.
     */
    private var likeUserIds: ArrayList<String?>? = ArrayList()
    @JvmField
    var outerFeed: CommonFeedV2Outer? = null
    /**
     * Read from the quesID extra. A value of 0 or less makes initViews return before the presenter
     * exists, so no load, refresh or click handling is set up.
     */
    private var postId = 0
    private var presenter: MultiRoleHandler? = null
    /**
     * Only the follow-privately menu item sets this to false, and nothing here sets it back to
     * true. After that, every getFollowRequest asks for follow = true instead of the opposite of
     * the current state.
     */
    private var shouldToggleFollow = true
    /**
     * Set just before each addTags call. It carries the single tag (shadow_ban or
     * comments_disabled) that the request adds.
     */
    private var tagsToAdd = ""
    /**
     * The intent extras captured in initViews. showTagOrContestDialog reads the contest and
     * suggested-tag keys from it later.
     */
    private var arguments: Bundle? = null
    private var commentsDisabled = false
    /**
     * These five fields come from notification extras. bindFeedData uses them once to flash,
     * auto-like, auto-reply or show likes on one comment and scroll to it, then clears
     * scrollToComment.
     */
    private var scrollToComment = false
    private var commentIdToFlash = -1
    private var autoLikeComment = false
    private var autoReply = false
    private var showLikes = false
    /**
     * Becomes true when the adapter is created. The next bind that comes from the feed path (the
     * network response after the cached bind) refreshes rows without flicker and sets it back to
     * false.
     */
    private var isFirstLoad = false
    /**
     * Makes sure the content-detail-viewed analytics event fires only on the first successful bind
     * of this activity instance.
     */
    private var isFirstBind = true
    /**
     * updateBottomStrip uses both flags so that each slide animation runs only when the strip's
     * state actually changes. Both start out in a way that lets the first call animate in either
     * direction.
     */
    private var bottomStripHidden = true
    private var bottomStripVisible = true
    /**
     * The post's position in the opening list, from outerFeed.pos on the feed path, otherwise -1.
     * It goes into the report dialog and into PostRemovedEvent when a CloseEvent arrives.
     */
    private var position = -1

    override fun getLayoutId(): Int {
        // Sets the base-class flag insetsApplied as a side effect each time the layout id is
        // requested.
        insetsApplied = true
        return R.layout.activity_own_article_feed_detail
    }

    /**
     * Flips the local isFollowed flag of the content and toasts the new state. No request is made
     * here, and a null feed does nothing.
     */
    override fun hideCommentProgress() {
        val feed = feed
        if (feed != null) {
            feed.isFollowed = !feed.isFollowed
            if (feed.isFollowed) {
                Toast.makeText(this, R.string.follow_feed, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.unfollow_feed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateIssueStatus(open: Boolean) {
        val changeUGCTag = RequestChangeUGCTag()
        // Needs a loaded outerFeed. The open flag picks one of two fixed primary tag codes, and
        // ResponseHandler gets the same flag plus the code 9.
        changeUGCTag.contentID = "" + outerFeed!!.feedId
        if (open) changeUGCTag.primary_tag = "4800" else changeUGCTag.primary_tag = "4801"
        notificationRepository!!.changeUgcTag(ResponseHandler(this, open, 9), changeUGCTag)
    }

    /**
     * Logs the click. The presenter is asked to post (action 14) only once feedData has loaded, so
     * before the first response only the analytics runs.
     */
    private fun postComment() {
        (chatClient as AnalyticsTracker).trackClick2(
            "post_comment",
            "detail_page",
            "ArticleOwn",
            "" + postId, ""
        )
        // Builds the request for its analytics side effects; the presenter reads it again.
        if (outerFeed != null) {
            getCreateCommentRequest()
        }
        CommonUtils.hideKeyboard(currentActivity)
        if (feedData != null) {
            presenter!!.handleAction(14)
        }
    }

    /**
     * If an edit is in progress it goes to the edit action. Otherwise guests get the login gate
     * (OwnArticleCallback code 5) instead of posting, and signed-in users go on to postComment.
     */
    private fun submitComment() {
        CommonUtils.hideKeyboard(currentActivity)
        if (isEditingComment) {
            presenter!!.handleAction(79)
        } else {
            if (SessionManager2.getInstance(applicationContext)
                    .isGuestLogin()
            ) {
                LoginGateDialog.show(
                    2,
                    this, OwnArticleCallback(this, 5)
                )
            } else {
                postComment()
            }
        }
    }

    override fun initViews() {
        // This cast depends on screenLayoutEnabled, which onCreate sets before super.onCreate.
        binding = screenLayout as ActivityOwnArticleFeedDetailBinding
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarQuesDetail))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        // Window insets are handed to an ActivityCallbacks listener built with code 21. The next
        // lines then make the status and navigation bars white with dark navigation icons.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), InsetsListener(21))
        HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
        window.navigationBarColor = getColor(R.color.white)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        (chatClient as AnalyticsTracker).setCurrentScreen(this, "FeedOwnArticleDetailActivity", null)
        // Takes the remote config held by the TaskDispatcher singleton. The change-tag menu later
        // reads change_content_tag from it.
        firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
        val extras = intent.extras
        arguments = extras
        if (extras != null) {
            isFromFeed = extras.getBoolean("IS_COMING_FROM_FEED", false)
            isNewPost = arguments!!.getBoolean("IS_NEW_POST")
            isContest = arguments!!.getBoolean("IS_CONTEST", false)
        }
        // On the feed path the post arrives as JSON under CommonFeedV2Outer (startWithFeed stores
        // feed.toString() there). It is parsed and bound at once, so content shows before the
        // network load finishes. Without that extra, outerFeed stays null and the bindFeedData
        // call does nothing.
        if (isFromFeed) {
            postId = arguments!!.getInt("quesID")
            val feedJson = arguments!!.getString("CommonFeedV2Outer", "")
            if (feedJson != null && feedJson.isNotEmpty()) {
                outerFeed = JsonUtils.fromJson(CommonFeedV2Outer::class.java, feedJson) as CommonFeedV2Outer
                position = outerFeed!!.pos
            }
            bindFeedData(null)
        } else {
            // Without a cached post a loader fills the comment list. The notification extras for
            // scroll, flash, auto-like, auto-reply and likes are read here for bindFeedData to
            // use.
            setupLoaderRecyclerView(binding.commentRecyclerView)
            val args = arguments
            if (args != null) {
                postId = args.getInt("quesID")
                arguments!!.getBoolean("IS_COMING_FROM_NOTIFICATION")
                commentIdToFlash = arguments!!.getInt("KEY_COMMENT_ID", -1)
                scrollToComment = arguments!!.getBoolean("KEY_IS_SCROLL_TO_COMMENT", false)
                autoLikeComment = arguments!!.getBoolean("KEY_AUTO_LIKE", false)
                autoReply = arguments!!.getBoolean("KEY_AUTO_REPLY", false)
                showLikes = arguments!!.getBoolean("KEY_SHOW_LIKES", false)
                isFromCommentSnippet = arguments!!.getBoolean("START_FOR_COMMENT_SNIPPET", false)
                // When the screen was opened to pick a comment snippet, the comment box gets an
                // OwnArticleFeedListener so its use-in-comment action reaches this activity.
                if (isFromCommentSnippet) {
                    binding.commentBox.useInCommentListener = OwnArticleFeedListener(this)
                }
            }
        }
        // Every step after this needs a real post id. Returning here leaves presenter null, which
        // also makes refreshIfOnline do nothing.
        if (postId <= 0) {
            return
        }
        presenter = MultiRoleHandler(this)
        binding.refreshLayout.setOnRefreshListener(OwnArticleFeedListener(this))
        // Picks the community labels for analytics. Featured posts give ("microcommunity :
        // <title>", "featured_in_microcommunity"). Non-featured posts give (<micro-community
        // title> or "community", ""). Without a cached post both are empty.
        val featuredSource: String
        val communitySource: String
        if (outerFeed != null) {
            if (outerFeed!!.isFeaturedActivity) {
                featuredSource = "microcommunity : " + outerFeed!!.microCommunityTitle
                communitySource = "featured_in_microcommunity"
            } else {
                communitySource = if (outerFeed!!.isMicroCommunity) outerFeed!!.microCommunityTitle else "community"
                featuredSource = ""
            }
        } else {
            communitySource = ""
            featuredSource = ""
        }
        var feedReference: String? = null
        var sourceLogic = ""
        // The four trackQuestionClick calls differ in two ways. When user_commented is present, it
        // and source_logic are sent; otherwise they become "null" and "". When the post is
        // shoppable, the shoppable flag and value are sent; otherwise false and 0.
        if (outerFeed != null && outerFeed!!.user_commented != null) {
            if (outerFeed!!.source_logic != null) {
                sourceLogic = outerFeed!!.source_logic
            }
            // A product repost adds a media suffix to source_logic: "x" becomes "x_gif" when the
            // image URL contains ".gif", otherwise "x_img". Any exception, such as a null type
            // hitting the !!, is only recorded, so analytics never stops the screen from opening.
            try {
                if (outerFeed!!.generic_repost != null && outerFeed!!.generic_repost.type!!.equals("product", ignoreCase = true)) {
                    sourceLogic += if (outerFeed!!.generic_repost.image_url.contains(".gif")) "_gif" else "_img"
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (outerFeed!!.content != null && outerFeed!!.content.content_shoppable != null
                && PdpUtils.getShoppable2(outerFeed!!) != 0
            ) {
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId,
                    "OwnArticle",
                    (preferenceManager as AppPreferences).adapterPosition,
                    "" + outerFeed!!.user_commented,
                    sourceLogic,
                    true,
                    PdpUtils.getShoppable2(outerFeed!!),
                    CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder("")),
                    communitySource,
                    featuredSource
                )
            } else {
                val userStage = (preferenceManager as AppPreferences).adapterPosition
                val userCommented = "" + outerFeed!!.user_commented
                if (outerFeed != null) {
                    feedReference = CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder(""))
                }
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId,
                    "OwnArticle",
                    userStage,
                    userCommented,
                    sourceLogic,
                    false,
                    0,
                    feedReference,
                    communitySource,
                    featuredSource
                )
            }
        } else {
            if (outerFeed != null && outerFeed!!.content != null && outerFeed!!.content.content_shoppable != null
                && PdpUtils.getShoppable2(outerFeed!!) != 0
            ) {
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId,
                    "OwnArticle",
                    (preferenceManager as AppPreferences).adapterPosition,
                    "null",
                    "",
                    true,
                    PdpUtils.getShoppable2(outerFeed!!),
                    CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder("")),
                    communitySource,
                    featuredSource
                )
            } else {
                val userStage = (preferenceManager as AppPreferences).adapterPosition
                if (outerFeed != null) {
                    feedReference = CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder(""))
                }
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId,
                    "OwnArticle",
                    userStage,
                    "null",
                    "",
                    false,
                    0,
                    feedReference,
                    communitySource,
                    featuredSource
                )
            }
        }
        // Records the content view and starts the first load. The click listeners below dispatch
        // on the codes 0 to 6 inside OwnArticleFeedClickListener.
        ContentViewTracker.getInstance().subscribe("OwnArticle", "" + postId)
        refreshIfOnline()
        ScreenSetupUtils.onScreenOpened(this, preferenceManager)
        binding.backButton.setOnClickListener(OwnArticleFeedClickListener(this, 0))
        binding.bottomLayout.setOnClickListener(OwnArticleFeedClickListener(this, 1))
        binding.commentBox.etComment.setOnClickListener(OwnArticleFeedClickListener(this, 2))
        binding.commentBox.flPost.setOnClickListener(OwnArticleFeedClickListener(this, 3))
        binding.rightLayout.setOnClickListener(OwnArticleFeedClickListener(this, 4))
        binding.includedLoading.imageView.setOnClickListener(OwnArticleFeedClickListener(this, 5))
        binding.includedLoading.imageView2.setOnClickListener(OwnArticleFeedClickListener(this, 6))
    }

    /**
     * Each call also sends a question-answered analytics event, whose anonymous argument is "true"
     * or "false" to match the checkbox. The request needs a loaded outerFeed for content_id.
     */
    override fun getCreateCommentRequest(): RequestCreateComment {
        val request = RequestCreateComment()
        request.post_id = "" + postId
        request.message = binding.commentBox.etComment.text.toString()
        request.content_id = "" + outerFeed!!.feedId
        request.setAnonymous("" + binding.commentBox.isAnonymousChecked())
        if (binding.commentBox.isAnonymousChecked()) {
            (chatClient as AnalyticsTracker).trackQuestionAnswered(
                "" + postId,
                "true",
                "Question",
                "" + createdBy,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        } else {
            (chatClient as AnalyticsTracker).trackQuestionAnswered(
                "" + postId,
                "false",
                "Question",
                "" + createdBy,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        }
        request.content_type = "article"
        // syncMentions runs before mentionMap is read on the next line, so the map is taken after
        // that sync.
        SupportUtils.syncMentions(binding.commentBox, preferenceManager)
        request.user_id_map = binding.commentBox.etComment.mentionMap
        // When a reply target was set through setReplyComment (see the CommentEntry subscriber),
        // its id goes into parent_id.
        val replyCommentId = binding.commentBox.replyCommentId
        request.parent_id = replyCommentId
        return request
    }

    /**
     * Needs commentBeingEdited, so it only works after editComment has run for a valid index.
     */
    override fun getEditCommentRequest(): RequestEditComment {
        val request = RequestEditComment()
        request.comment_id = commentBeingEdited!!.id
        request.content = binding.commentBox.etComment.text.toString()
        request.user_id_map = binding.commentBox.etComment.mentionMap
        return request
    }

    /**
     * The argument is treated as an index into feedData.comments. A value of -1 or below is
     * ignored. The box is filled with the message, the cursor goes to its end and the comment's
     * mention map is restored, so mentions survive the edit.
     */
    override fun editComment(commentId: Int) {
        if (commentId > -1) {
            editingCommentIndex = commentId


            isEditingComment = true
            commentBeingEdited = feedData!!.comments[commentId]
            binding.commentBox.etComment.setText(commentBeingEdited!!.message)
            binding.commentBox.etComment.setSelection(commentBeingEdited!!.message.length)
            binding.commentBox.etComment.mentionMap = commentBeingEdited!!.name_id_map
            CommonUtils.showKeyboard(this, binding.commentBox.etComment)
        }
    }

    override fun deleteComment(position: Int) {
    }

    override fun ellipseClicked(v: View?) {
        (chatClient as AnalyticsTracker).trackContentEllipsisClick(
            "detail_page",
            "ARTICLE_OWN", "" + postId
        )
        val popupMenu = PopupMenu(this, v)
        popupMenu.menuInflater.inflate(
            R.menu.menu_feed_more_options_new,
            popupMenu.menu
        )
        val menu = popupMenu.menu
        // The menu's items are shown or hidden from the session's card roles, ownership, the champ
        // and issue tags, the shadow-ban state and moderator status. createdBy must already be a
        // numeric string, or toInt throws.
        val helper = SessionManager2.getInstance(this).cardRoles
        applyFullMenuVisibility(
            menu,
            helper,
            isOwnPost,
            "own_article",
            hasChampUserTag,
            hasIssueOpenTag,
            AppHelpers.handleShadowBan(
                outerFeed,
                createdBy!!.toInt(), this
            ),
            SessionManager2.getInstance(this).isModerator()
        )

        popupMenu.setOnMenuItemClickListener(this)
        // Uses reflection to reach PopupMenu's private mPopup helper and call its
        // setForceShowIcon(true), so the menu shows icons. If anything fails, the error is
        // recorded and toasted, and the menu is still shown without icons.
        try {
            val fields =
                popupMenu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon", Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
        }
        popupMenu.show()
    }

    /**
     * Does nothing before a post is bound. Because feed is outerFeed.content after a bind, the
     * first assignment toggles the saved flag, and the presenter is then asked to save (action
     * 30).
     */
    override fun savePost() {
        if (outerFeed == null) {
            return
        }
        outerFeed!!.content.isSaved = !feed!!.isSaved
        presenter!!.handleAction(30)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        // ListState is used here only as a carrier: page holds the feed id, token the liked flag,
        // items the likes, hasMore the new saved flag and total the like count. It is posted so
        // other subscribers can mirror the post's state.
        val isSaved = ListState()
        isSaved.page = outerFeed!!.feedId
        isSaved.token = feed!!.isLiked
        isSaved.items = feed!!.likes
        isSaved.hasMore = feed!!.isSaved
        isSaved.total = feed!!.totalLikes
        EventBus.getDefault().post(isSaved)
    }

    override fun shadowBan(isShadowBanned: Int) {
    }

    override fun followPost() {
    }

    override fun followToolTipShow(text: String?) {
    }

    /**
     * Posts ToggleEvent(false), toasts the deletion and after 1000 ms runs OwnArticleRunnable code
     * 0. This uses a fresh main-looper Handler rather than the handler field, so onStop does not
     * cancel it.
     */
    override fun onFavouriteSuccess() {
        val toggleEvent = ToggleEvent(false)
        EventBus.getDefault().post(toggleEvent)
        Toast.makeText(this, "Post deleted successfully", Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed(OwnArticleRunnable(this, 0), 1000)
    }

    override fun likeUnlikeComment(position: Int) {
    }

    override fun changeCommentStatus(position: Int) {
    }

    /**
     * For example, postId 42 with source_logic "s" gives {id=42, content_type=article,
     * comment=true, source_logic=s}. An empty or missing source_logic leaves that key out.
     */
    override fun getLikeRequestParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["id"] = "" + postId
        params["content_type"] = "article"
        params["comment"] = "true"
        if (outerFeed != null && outerFeed!!.source_logic != null && !outerFeed!!.source_logic
                .isEmpty()
        ) {
            params["source_logic"] = outerFeed!!.source_logic
        }
        return params
    }

    override fun setLikedState(requesting: Boolean, isLiked: Boolean) {
        binding.commentBox.showPostResult(requesting, isLiked)
    }

    override fun setFollowingState(isRequesting: Boolean) {
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * With no bound post it only shows an error toast. Otherwise it copies the article link as
     * plain text under the label TEXT.
     */
    private fun copyLink() {
        if (feed == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        } else {
            (chatClient as AnalyticsTracker).trackIdEvent(
                "copy_link_own_article", "" + postId,
                "" + feed!!.title
            )
            val url = ShareHelper.getArticleLink(
                outerFeed!!.feedId,
                this, feed, outerFeed!!.contentType
            )
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("TEXT", url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
            // In comment-snippet mode the link is also returned to the caller under branch_url and
            // the screen closes. onActivityResult reads that same key for request code 5005.
            if (isFromCommentSnippet) {
                val resultIntent = Intent()
                resultIntent.putExtra("branch_url", url)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Reads only the favorite flag of the response. When saved, it logs, shows a snackbar and
     * refreshes the saved-content menu; when unsaved, it logs and shows the unsave snackbar. Both
     * paths need outerFeed for the feed id.
     */
    override fun onFeedDetailLoaded(response: CommonFeedV2?) {
        if (response != null) {
            if (response.isFavorite) {
                (chatClient as AnalyticsTracker)
                    .trackSavePost(outerFeed!!.feedId, "OwnArticle", "" + postId)
                CollectionUtils.showSnackbar(R.string.save_feed, findViewById(android.R.id.content))
                val appContext = applicationContext
                // Runs on the helper's own coroutine scope and captures only the application
                // context, so the coroutine holds no reference to this activity.
                SavedContentHelper.scope.launch {
                    updateMenuIfNeeded(appContext, true)
                }
            } else {
                (chatClient as AnalyticsTracker)
                    .trackUnsavePost(outerFeed!!.feedId, "OwnArticle", "" + postId)
                CollectionUtils.showSnackbar(R.string.unsave_feed, findViewById(android.R.id.content))
            }
        }
    }

    override fun onCommentDeleted() {
        CollectionUtils.showErrorSnackbar(findViewById(android.R.id.content))
    }

    override fun onActionResponse(responseData: APICommonResponse<*>?) {
        // The refresh spinner stops before anything is checked, so it stops for null and failing
        // responses too.
        binding.refreshLayout.isRefreshing = false
        if (responseData != null) {
            try {
                // A data payload that is not a ResponseListFeedData throws here. The catch below
                // records that and nothing is bound.
                feedData = responseData.data as ResponseListFeedData?
                if (null != feedData) {
                    outerFeed = feedData!!.post
                    binding.commentBox.bind(this, outerFeed, this)
                    feedIdString = "" + outerFeed!!.feedId
                    val commonCommentV2List =
                        feedData!!.comments
                    bindFeedData(feedData)
                    // Shows the tag or contest sheet only after the first successful bind of a new
                    // post, because the sheet needs feed.tagsWithId and outerFeed.feedId.
                    if (isNewPost) {
                        showTagOrContestDialog()
                        (preferenceManager as AppPreferences).setOpenCommunityTab("forYou")
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // isReview is already set by the bindFeedData call above for review reposts. Three
            // repository calls, each keyed by the repost's deeplink_value, then go out with
            // RequestPDPContent variants 1 and 2 and a string-pair request, handled by
            // OwnArticleCallback codes 2, 4 and 3.
            if (isReview) {
                val body = RequestPDPContent(
                    1,
                    true,
                    feedData!!.post.generic_repost.deeplink_value
                )
                notificationRepository!!.postPdpContentB(
                    OwnArticleCallback(this, 2), body,
                    (preferenceManager as AppPreferences).userType
                )
                notificationRepository!!.postStringPairE(
                    OwnArticleCallback(this, 4),
                    feedData!!.post.generic_repost.deeplink_value,
                    (preferenceManager as AppPreferences).userType
                )
                val body1 = RequestPDPContent(
                    2,
                    true,
                    feedData!!.post.generic_repost.deeplink_value
                )
                notificationRepository!!.postPdpContent(
                    OwnArticleCallback(this, 3), body1,
                    (preferenceManager as AppPreferences).userType
                )
            }
        }
    }

    /**
     * Does nothing while outerFeed is null. A non-null response replaces both feedData and
     * outerFeed; on the feed path the first call passes null and binds the cached post.
     */
    private fun bindFeedData(feedData: ResponseListFeedData?) {
        if (null != outerFeed) {
            if (null != feedData) {
                this.feedData = feedData
                outerFeed = feedData.post
            }
            feed = outerFeed!!.content
            if (null != outerFeed && isFirstBind) {
                isFirstBind = false
                val withSnippet =
                    if (null == outerFeed!!.generic_repost) "" else "with_snippet"
                (chatClient as AnalyticsTracker).trackContentDetailViewed(
                    CommonHelpers.appendOuterFeedIdAndSuffix(outerFeed!!, StringBuilder(), ""),
                    "" + outerFeed!!.content.feedId,
                    "article",
                    outerFeed!!.content.title,
                    "article",
                    outerFeed!!.content.feedId, withSnippet
                )
            }
            // A repost counts as a review when its type is product or its productType is clinic or
            // shop, ignoring case. The review empty text, the repost view and the root-layout
            // click (code 7) are then set up.
            if (null != outerFeed!!.generic_repost && (outerFeed!!.generic_repost.type.equals(
                    "product", ignoreCase = true
                ) || outerFeed!!.generic_repost.productType.equals(
                    "clinic", ignoreCase = true
                ) || outerFeed!!.generic_repost.productType.equals(
                    "shop", ignoreCase = true
                ))
            ) {
                isReview = true
                binding.emptyText.text = getString(R.string.text_review)
                outerFeed!!.generic_repost
                binding.productRepostView.setRepostData(
                    outerFeed!!.generic_repost, outerFeed
                )
                binding.productRepostView.bindRepost()
                binding.rootLayout.setOnClickListener(OwnArticleFeedClickListener(this, 7))
            }
            try {
                // The remote support config lists the tag names that mark a champion user. Any
                // match with the post's tags sets hasChampUserTag, which then stays true.
                // Exceptions here, such as a null list, are only recorded.
                val hasContentTagsList = ArrayList(
                    (TaskDispatcher.getInstance().target as FirebaseConfig).myloSupport.supportTagChampUser
                )
                if (outerFeed != null && outerFeed!!.content != null && outerFeed!!.content
                        .tags != null && outerFeed!!.content.tags.size > 0 &&
                    hasContentTagsList.size > 0
                ) {
                    for (tag in outerFeed!!.content.tags) {
                        for (item in hasContentTagsList) {
                            if (tag.equals(item.backendName, ignoreCase = true)) {
                                hasChampUserTag = true
                            }
                            hasIssueOpenTag = tag.equals("issue_open", ignoreCase = true)
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Shoppable content turns on the shop tooltip, now or on the next session
            if (null != feed && feed!!.content_shoppable != null && feed!!.content_shoppable.shoppable == 1
                && (TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.enabled
            ) {
                if ((TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.showOnNextSession) {
                    (preferenceManager as AppPreferences).setShowShopTooltipNextSession(true)
                } else {
                    (preferenceManager as AppPreferences).setShowShopTooltip(true)
                }
            }

            // On a later bind the existing adapter is kept and change animations are turned off.
            // This is the response that follows the cached feed-path bind, and it refreshes rows
            // without flicker. Which method it uses depends on whether any comments arrived.
            if (adapter != null) {
                binding.commentRecyclerView.itemAnimator!!.changeDuration = 0
                (binding.commentRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                if (isFromFeed && isFirstLoad) {
                    isFirstLoad = false
                    if (feedData!!.comments != null && feedData.comments.size > 0) adapter!!.notifyItemChangedWithoutFlicker(
                        feedData
                    )
                    else adapter!!.notifyItemChangedWithoutFlickering(feedData, outerFeed)
                }
                adapter!!.setIsReview(isReview)
            } else {
                // The first bind creates the adapter, layout manager, 50-item view cache,
                // impression scroll listener (type 13) and swipe handling. It sets isFirstLoad so
                // the next feed-path bind takes the flicker-free refresh above.
                adapter = OwnArticleAdapter(
                    outerFeed,
                    feedData,
                    commentsDisabled,
                    supportFragmentManager,
                    "OwnArticleFeedDetailActivityNew"
                )
                isFirstLoad = true
                layoutManager = WrapContentLinearLayoutManager()
                binding.commentRecyclerView.layoutManager =
                    layoutManager
                binding.commentRecyclerView.adapter = adapter
                binding.commentRecyclerView.setItemViewCacheSize(50)
                adapter!!.setCommentUpdateListener(this)
                adapter!!.setFeedDetailListener(this)
                adapter!!.setIsReview(isReview)
                (binding.commentRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                binding.commentRecyclerView.addOnScrollListener(
                    ImpressionScrollListener(13, this, feedData, false)
                )
                ItemTouchHelper(
                    ListSwipeCallback(
                        this,
                        OwnArticleFeedListener(this)
                    )
                ).attachToRecyclerView(
                    binding.commentRecyclerView
                )
            }
            // isOwnPost compares the creator id parsed as an integer with the session's user id.
            // The overflow menu uses it to pick owner-only items.
            createdBy = feed!!.created_by
            currentUserId = SessionManager2
                .getInstance(this.applicationContext)
                .id
            isOwnPost = createdBy != null && createdBy!!.toInt() == currentUserId
            // Commenting rules from tags: comments_disabled turns commenting off for everyone. A
            // post tagged both fatherRole and motherRole is open to all. Otherwise a male user on
            // a post without fatherRole, or a non-male user on a post with fatherRole, is blocked
            // unless they are a moderator.
            try {
                val tags =
                    ArrayList(feed!!.tags)
                if (tags.contains("comments_disabled")) {
                    commentsDisabled = true
                    binding.commentBox.showCommentsDisabled(null)
                } else if (tags.contains("fatherRole") && tags.contains("motherRole")) {
                } else {
                    if (!tags.contains("fatherRole") && SessionManager2
                            .getInstance(this).isMale()
                    ) {
                        if (!SessionManager2.getInstance(this).isModerator()) {
                            commentsDisabled = true
                            binding.commentBox.showCommentsDisabled(null)
                        }
                    } else if (tags.contains("fatherRole") && !SessionManager2
                            .getInstance(this).isMale()
                    ) {
                        if (!SessionManager2.getInstance(this).isModerator()) {
                            commentsDisabled = true
                            binding.commentBox.showCommentsDisabled(null)
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Runs once per activity instance for a notification that points at a comment. The
            // adapter learns which comment to flash and what to do with it. The scroll target is
            // that comment's index in feedData.comments plus 3.
            if (scrollToComment && commentIdToFlash > 0) {
                adapter!!.setCommentIdToFlash(commentIdToFlash)
                adapter!!.autoLikeComment(autoLikeComment)
                adapter!!.setAutoReply(autoReply)
                adapter!!.showLikes(showLikes)
                scrollToPositionDelayed(
                    indexOfCommentById(feedData!!.comments, commentIdToFlash) + 3,
                    binding.commentRecyclerView
                )
                scrollToComment = false
            }
        }
    }

    /**
     * Adds the new comment (creating the list if it is null), bumps the content's comment count
     * and redraws everything. For example, 3 comments become 4 and the list scrolls to position 4,
     * matching the one-row offset used in onCommentEdited. Failures are recorded and logged as
     * error code 747.
     */
    override fun onCommentCreated(comment: CommonCommentV2) {
        try {
            binding.commentBox.showPostResult(false, false)
            if (feedData!!.comments != null) {
                feedData!!.comments.add(comment)
            } else {
                feedData!!.comments =
                    ArrayList<CommonCommentV2>().apply { add(comment) }
            }
            outerFeed!!.content.comments = outerFeed!!.content.comments + 1
            adapter!!.notifyDataSetChanged()
            binding.commentRecyclerView.smoothScrollToPosition(feedData!!.comments.size)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            (chatClient as AnalyticsTracker).trackCodeError(
                747, javaClass.simpleName, e
                    .message, "new_comment_added"
            )
        }
    }

    private fun showDiscardDialog() {
        (chatClient as AnalyticsTracker).trackDiscardPopupViewed(
            "detail_page",
            "ArticleOwn", "" + postId
        )
        // Keep is the negative button (listener code 0) and Discard the positive one
        // (DialogActionListener code 5).
        val paramsDialog = AlertDialogHelper()
        paramsDialog.init(
            this, resources
                .getString(R.string.dialog_title),
            resources.getString(R.string.warning_exit_editor)
        )
        paramsDialog.setNegativeButton(
            resources.getString(R.string.btn_keep),
            OwnArticleDialogClickListener(this, paramsDialog, 0)
        )
        paramsDialog.setPositiveButton(
            resources.getString(R.string.btn_discard),
            DialogActionListener(this, 5)
        )
        paramsDialog.showDialog()
    }

    /**
     * Replaces the comment at the stored index and redraws adapter row index + 1, one past the
     * list index. It then resets the edit state, so the next submit posts a new comment.
     */
    override fun onCommentEdited(comment: CommonCommentV2) {
        Toast.makeText(this, getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show()
        feedData!!.comments[editingCommentIndex] = comment
        adapter!!.notifyItemChanged(editingCommentIndex + 1)
        editingCommentIndex = 0
        isEditingComment = false
    }

    /**
     * Only a 404 changes the screen: it logs page-not-found, shows the not-found header, hides the
     * image layout and makes the header label clickable (code 8). Any other error only stops the
     * spinner.
     */
    override fun onCommentError(e: ApiError) {
        binding.refreshLayout.isRefreshing = false
        if (e.statusCode == 404) {
            (chatClient as AnalyticsTracker).trackPageNotFound(
                postId, "own_article"
            )
            binding.includedHeader.container.visibility = View.VISIBLE
            binding.imageLayout.visibility = View.GONE
            binding.includedHeader.labelText.setOnClickListener(
                OwnArticleFeedClickListener(
                    this, 8
                )
            )
        }
    }

    /**
     * Sends tagsToAdd for feedIdString with a fixed guid, and the reply goes to OwnArticleCallback
     * code 1. Any exception while building or sending is recorded and nothing else happens.
     */
    private fun addTags(){
        try {
            val request = RequestAddTag()
            request.contentID =  (""  + feedIdString)
            request.guid = ("d4fe825b-d34b-43c3-982e-66f68cc0f78c")
            request.tags = (tagsToAdd)
            notificationRepository!!.addTag(request, OwnArticleCallback(this, 1))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns the outer feed id, not a list position, and needs a bound post.
     */
    override fun getFeedPosition(): Int {
        return outerFeed!!.feedId
    }

    /**
     * The shareNew flag only changes the analytics action name: share_anywhere_topbar or
     * share_anywhere_ellipses. With no bound content it shows an error toast.
     */
    private fun shareFeed(shareNew: Boolean) {
        if (feed != null) {
            val actionName =
                if (shareNew) "share_anywhere_topbar" else "share_anywhere_ellipses"
            // The first match sets the share type: memory posts, then shoppable reviews whose
            // shoppable value is 1, then contest posts. Anything else gives an empty string.
            val type: String = if (null != outerFeed && outerFeed!!.isIs_memory) {
                "memory"
            } else if (null != outerFeed && null != outerFeed!!.content && null != outerFeed!!.content
                    .content_shoppable && PdpUtils.getShoppable2(outerFeed!!) == 1
            ) {
                "prod_review_discussion"
            } else if (null != outerFeed && null != outerFeed!!.contest) {
                "contest"
            } else {
                ""
            }
            (chatClient as AnalyticsTracker).trackShareEvent(
                feed!!.feedId, "community",
                "detail_page", CommonHelpers.appendPostTypeAndSuffix(StringBuilder(),
                    PostType.ARTICLE_OWN, ""),
                outerFeed!!.feedId, actionName, type
            )
            AppUiUtils.logEvent("OwnArticle", "" + feed!!.feedId)
            val content = ShareContent()
            content.title = feed!!.title
            content.body = feed!!.body
            content.id = CommonHelpers.appendFeedId(feed!!, StringBuilder(""))
            // Only the first attached file becomes the share image, and it is cast to String.
            if (null != feed!!.newFiles && feed!!.newFiles.size > 0) {
                content.imageUrl = feed!!.newFiles[0] as String
            }
            content.username = feed!!.user_details!!.username
            content.webUrl = feed!!.web_url
            content.category = CommonHelpers.postTypeWithSuffix(PostType.ARTICLE_OWN, "")
            val microCommTag = if (outerFeed != null) if (outerFeed!!.isMicroCommunity) outerFeed!!.microCommunityTitle else "community" else ""
            // The contest_entry snippet, with deeplink feedownart, is used only when the contest
            // has a non-empty name and the post has a non-empty web URL. Everything else uses the
            // story snippet. The snippet text is the Hindi variant when the session language is
            // Hindi, otherwise the English one.
            if (null != outerFeed!!.contest && null != outerFeed!!.contest.contest_name && !PdpUtils.isContestNameEmpty(
                    outerFeed!!
                ) &&
                null != feed!!.web_url && feed!!.web_url!!.isNotEmpty()
            ) {
                val contestShareValues = articledetail.AppUtils.getShareTextIconValues("contest_entry")!!
                val entryShareText = if (SessionManager2.getInstance(this)
                        .getLangObj().language_term == Language.HINDI
                ) contestShareValues.hi_text else contestShareValues.en_text
                val from = CommonHelpers.postTypeWithSuffix(
                    PostType.ARTICLE_OWN, ""
                )
                (chatClient as AnalyticsTracker).trackShareWithSnippet(
                    "community", "detail_page", from,
                    actionName, feed!!.feedId, type, entryShareText, contestShareValues.icon,
                    contestShareValues.snippet_variant, microCommTag, outerFeed!!.feedId
                )
                content.deeplink = "feedownart"
                ShareSnippetSender(
                    this, "contest_entry",
                    chatClient, true, content
                ).loadSnippet()
            } else {
                val values = articledetail.AppUtils.getShareTextIconValues("story")!!
                val storyShareText = if (SessionManager2.getInstance(this)
                        .getLangObj().language_term == Language.HINDI
                ) values.hi_text else values.en_text
                val from = CommonHelpers.postTypeWithSuffix(
                    PostType.ARTICLE_OWN, ""
                )
                (chatClient as AnalyticsTracker).trackShareWithSnippet(
                    "community", "detail_page", from,
                    actionName, feed!!.feedId, type, storyShareText, values.icon, values.snippet_variant,
                    microCommTag, outerFeed!!.feedId
                )
                ShareSnippetSender(
                    this, "story",
                    chatClient, true, content
                ).loadSnippet()
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Builds the same share content as shareFeed with the action name whatsapp_share. It sends no
     * trackShareEvent, and its category comes from appendPostTypeAndSuffix rather than
     * postTypeWithSuffix.
     */
    override fun whatsappShare() {
        if (feed != null) {
            val type: String = if (null != outerFeed && outerFeed!!.isIs_memory) {
                "memory"
            } else if (null != outerFeed && null != outerFeed!!.content && null != outerFeed!!.content
                    .content_shoppable && PdpUtils.getShoppable2(outerFeed!!) == 1
            ) {
                "prod_review_discussion"
            } else if (null != outerFeed && null != outerFeed!!.contest) {
                "contest"
            } else {
                ""
            }
            AppUiUtils.logEvent("OwnArticle", "" + feed!!.feedId)
            val content = ShareContent()
            content.title = feed!!.title
            content.body = feed!!.body
            content.id = CommonHelpers.appendFeedId(feed!!, StringBuilder(""))
            if (null != feed!!.newFiles && feed!!.newFiles.size > 0) {
                content.imageUrl = feed!!.newFiles[0] as String
            }
            content.username = feed!!.user_details!!.username
            content.webUrl = feed!!.web_url
            content.category = CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), PostType.ARTICLE_OWN, "")
            val microCommTag = if (outerFeed != null) if (outerFeed!!.isMicroCommunity) outerFeed!!.microCommunityTitle else "community" else ""
            if (null != outerFeed!!.contest && null != outerFeed!!.contest.contest_name && !PdpUtils.isContestNameEmpty(
                    outerFeed!!
                ) &&
                null != feed!!.web_url && feed!!.web_url!!.isNotEmpty()
            ) {
                val contestShareValues = articledetail.AppUtils.getShareTextIconValues("contest_entry")!!
                val entryShareText = if (SessionManager2.getInstance(this)
                        .getLangObj().language_term == Language.HINDI
                ) contestShareValues.hi_text else contestShareValues.en_text
                (chatClient as AnalyticsTracker).trackShareWithSnippet(
                    "community",
                    "detail_page",
                    CommonHelpers.postTypeWithSuffix(PostType.ARTICLE_OWN, ""),
                    "whatsapp_share",
                    feed!!.feedId,
                    type,
                    entryShareText,
                    contestShareValues.icon,
                    contestShareValues.snippet_variant,
                    microCommTag,
                    outerFeed!!.feedId
                )
                content.deeplink = "feedownart"
                ShareSnippetSender(
                    this, "contest_entry",
                    chatClient, true, content
                ).loadSnippet()
            } else {
                val values = articledetail.AppUtils.getShareTextIconValues("story")!!
                val storyShareText = if (SessionManager2.getInstance(this)
                        .getLangObj().language_term == Language.HINDI
                ) values.hi_text else values.en_text
                (chatClient as AnalyticsTracker).trackShareWithSnippet(
                    "community",
                    "detail_page",
                    CommonHelpers.postTypeWithSuffix(PostType.ARTICLE_OWN, ""),
                    "whatsapp_share",
                    feed!!.feedId,
                    type,
                    storyShareText,
                    values.icon,
                    values.snippet_variant,
                    microCommTag,
                    outerFeed!!.feedId
                )
                ShareSnippetSender(
                    this, "story",
                    chatClient, true, content
                ).loadSnippet()
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun openURLInBrowser(url: String?) {

    }

    /**
     * The argument is ignored, so every call shares with the top-bar action name.
     */
    override fun share(show3dDialog: Boolean) {
        shareFeed(true)
    }

    override fun showToast(message: String?) {
        Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * When toggling, the request asks for the opposite of the current state: isFollowed false
     * gives isFollow true. After follow-privately was chosen it always asks for true.
     */
    override fun getFollowRequest(): RequestFollowFeed {
        val isFollowActionPerformed = !feed!!.isFollowed
        val request = RequestFollowFeed()
        request.content_id = outerFeed!!.feedId
        if (shouldToggleFollow) {
            request.isFollow = isFollowActionPerformed
        } else {
            request.isFollow = true
        }
        return request
    }

    /**
     * The report context is set on every call, but the dialog and its analytics need loaded
     * content. The position passed is -1 unless the screen was opened from the feed.
     */
    fun reportContent(contentType: String?) {
        ErrorHelper.setReportContext(
            postId,
            SessionManager2.getInstance(applicationContext).email,
            "article"
        )
        if (outerFeed != null && outerFeed!!.content != null) {
            ErrorHelper.showReportDialog(
                this, notificationRepository, outerFeed!!.feedId, 1, chatClient,
                outerFeed!!.contentType,
                outerFeed!!.content.title, contentType, true, position
            )
            (chatClient as AnalyticsTracker).trackProductsCardImpression(
                "report_spam_article",
                "detail_page",
                SessionManager2.getInstance(applicationContext).username,
                "" + postId,
                SessionManager2.getInstance(applicationContext).email,
                "" + outerFeed!!.content.title
            )
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Guests get the login gate (OwnArticleCallback code 0). Signed-in users post
            // PositionHolder with the feed id and then run presenter action 31. shouldToggleFollow
            // is cleared first either way.
            R.id.menuFollowPrivately -> {
                shouldToggleFollow = false
                if (SessionManager2.getInstance(applicationContext)
                        .isGuestLogin()
                ) {
                    LoginGateDialog.show(
                        0,
                        this, OwnArticleCallback(this, 0)
                    )
                } else {
                    EventBus.getDefault().post(PositionHolder(outerFeed!!.feedId))
                    presenter!!.handleAction(31)
                }
            }

            // If handleShadowBan reports true, the post is fetched again (OwnArticleCallback code
            // 6). Otherwise the shadow_ban tag is added through addTags.
            R.id.menuShadowBan -> if (AppHelpers.handleShadowBan(outerFeed, createdBy!!.toInt(), this)) {
                val feedId = outerFeed!!.feedId
                notificationRepository!!.fetchByIdD(feedId, OwnArticleCallback(this, 6))
            } else {
                tagsToAdd = "shadow_ban"
                addTags()
            }

            R.id.menuReportSpam -> reportContent("spam")
            R.id.menuDeletePost -> {
                (chatClient as AnalyticsTracker).trackEventWithId(
                    "click_delete", "own_article",
                    "" + postId
                )
                // Here the delete action is the negative button (listener code 1) and cancel is
                // the positive one, which only dismisses the dialog (code 4).
                run {
                    val paramsDialog = AlertDialogHelper()
                    paramsDialog.init(
                        this, resources.getString(R.string.text_delete_dialog_title),
                        resources.getString(R.string.delete_comment_dialog_subheading)
                    )
                    paramsDialog.setNegativeButton(
                        resources.getString(R.string.text_delete),
                        OwnArticleDialogClickListener(
                            this, paramsDialog, 1
                        )
                    )
                    paramsDialog.setPositiveButton(
                        resources.getString(R.string.text_cancel),
                        DismissDialogClickListener(paramsDialog, 4)
                    )
                    paramsDialog.showDialog()
                }
            }

            R.id.menuBlockContent -> reportContent("block")
            R.id.menuCommentDisable -> {
                tagsToAdd = "comments_disabled"
                addTags()
            }

            R.id.menuBlockUser -> AppUiUtils.showBlockUserDialog(
                this,
                outerFeed!!.content.user_details.user_id,
                outerFeed!!.content.user_details.username
            )

            R.id.menuReportUser -> AppUiUtils.showReportUserDialog(
                this,
                outerFeed!!.content.user_details.user_id,
                outerFeed!!.content.user_details.username
            )

            // Unlike savePost, this runs action 30 directly without changing the local saved flag
            // or posting ListState.
            R.id.menuSavePrivately -> presenter!!.handleAction(30)
            R.id.menuShareEverywhere -> shareFeed(false)

            R.id.menuCopyLink -> copyLink()
            // Fetches the post by id for boosting (OwnArticleCallback code 8). Without a bound
            // post it shows a retry toast.
            R.id.menuBoostPost -> {
                run {
                    val outerValue = outerFeed
                    if (outerValue != null) {
                        val apiCallback = OwnArticleCallback(this, 8)
                        notificationRepository!!.fetchByIdE(outerValue.feedId, apiCallback)
                    } else {
                        Toast.makeText(
                            this, "Failed. Please retry later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Opens the tag picker in change mode, with the first tag's description as the current
            // one and remote-config suggestions. Any failure, such as an empty tag list, is only
            // recorded.
            R.id.menuChangeTag -> run {
                try {
                    val selectTagBottomSheet = SelectTagBottomSheet()
                    val args = Bundle()
                    args.putString("currentTag", feed!!.tagsWithId[0].description)
                    args.putParcelableArrayList(
                        "suggestedTags",
                        firebaseConfig!!.change_content_tag
                    )
                    args.putString("contentID", "" + outerFeed!!.feedId)
                    args.putString("contentType", "article")
                    args.putBoolean("changeTag", true)
                    selectTagBottomSheet.arguments = args
                    selectTagBottomSheet.show(supportFragmentManager, selectTagBottomSheet.tag)
                    selectTagBottomSheet.tagRepository = this
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // A non-zero ticket_id only produces a toast showing that number. Otherwise the
            // content type becomes post, poll or media, with article as the fallback, and is sent
            // with the post link (OwnArticleCallback code 7).
            R.id.menuFreshdeskTicket -> {
                run {
                    if (outerFeed!!.ticket_id != null && outerFeed!!.ticket_id != 0) {
                        Toast.makeText(
                            currentActivity,
                            "Ticket already created with ticket no - " + outerFeed!!.ticket_id,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val type = when (outerFeed!!.contentType) {
                            "Question" -> "post"
                            "Poll" -> "poll"
                            "Media" -> "media"
                            else -> "article"
                        }
                        val postLink = ShareHelper.getArticleLink(
                            outerFeed!!.feedId,
                            this,
                            feed, outerFeed!!.contentType
                        )
                        val ticketDialog = OwnArticleCallback(this, 7)
                        notificationRepository!!.postIntStringsB(
                            outerFeed!!.content.feedId, ticketDialog, type,
                            postLink
                        )
                    }
                }
            }

            R.id.menuEditReportSupportTag -> {
                val supportDialog = SupportDialog(
                    this,
                    true,
                    outerFeed!!.feedId,
                    null,
                    this,
                    false
                )
                supportDialog.show()
                return true
            }

            R.id.menuCloseIssue -> {
                updateIssueStatus(false)
                return true
            }

            R.id.menuReopenIssue -> {
                updateIssueStatus(true)
                return true
            }

            R.id.menuFeatured -> {
                val id = "" + outerFeed!!.feedId
                val featuredTagBottomSheet = FeaturedTagBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("content_id", id)
                featuredTagBottomSheet.arguments = bundle
                featuredTagBottomSheet.show(supportFragmentManager, "featured_moderation")
            }

            // The repost dialog has no title and a transparent window, and DismissHandler code 3
            // handles its dismissal.
            R.id.menuRepost -> {
                val myloUiDialog: Dialog = RepostOptionsDialog(this)
                myloUiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                myloUiDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                myloUiDialog.setOnDismissListener(
                    DismissHandler(
                        3,
                        this, myloUiDialog
                    )
                )
                myloUiDialog.show()
            }
        }
        // Every item, including ones not matched above, counts as handled.
        return true
    }

    /**
     * Adds each id at most once and recreates the list if it has become null.
     */
    override fun addLikeUserId(userId: String?) {
        if (likeUserIds == null) {
            likeUserIds = ArrayList()
        }
        if (!likeUserIds!!.contains(userId)) {
            likeUserIds!!.add(userId)
        }
    }

    override fun removeLikeUserId(userId: String?) {
        if (likeUserIds != null && likeUserIds!!.size > 0) {
            likeUserIds!!.remove(userId)
        }
    }

    override fun onPostRefresh() {
        shareFeed(true)
    }

    /**
     * Saves the liked ids first. A non-empty draft then opens the discard dialog. Otherwise the
     * community tab preference is cleared and the base back handling runs directly, which skips
     * this class's shop-tooltip broadcast.
     */
    override fun goToCommunity() {
        if (likeUserIds != null && likeUserIds!!.size > 0) (preferenceManager as AppPreferences).setCommentLikeUserIds(
            likeUserIds
        )
        if (binding.commentBox.etComment.text.toString().isNotEmpty()) {
            showDiscardDialog()
        } else {
            (preferenceManager as AppPreferences).setOpenCommunityTab("")
            super.onBackPressed()
        }
    }

    override fun onRefreshRequested() {
        refreshIfOnline()
    }

    /**
     * A non-empty commentId makes the box reply to that comment and inserts a mention built from
     * "@", the commentId and a space. The keyboard opens and the analytics event is sent even when
     * commentId is empty.
     */
    @Subscribe
    fun getMessage(commentMessage: CommentEntry) {
        if (!commentMessage.commentId.isEmpty()) {
            binding.commentBox.setReplyComment(commentMessage.comment)
            binding.commentBox.etComment.insertMention(
                app.util2.CommonUtils.appendTwo(
                    StringBuilder("@"),
                    commentMessage.commentId,
                    " "
                ),
                commentMessage.user
            )
        }
        CommonUtils.showKeyboard(this, binding.commentBox.etComment)
        (chatClient as AnalyticsTracker).trackReplyToComment(
            "" + commentMessage, SessionManager2.getInstance(applicationContext).username,
            "" + postId, "own_article"
        )
    }

    /**
     * A non-empty draft shows the discard dialog instead of leaving. Otherwise the activity goes
     * back and then broadcasts ON_BACK_PRESSED when the shop tooltip flag is set.
     */
    override fun onBackPressed() {
        if (binding.commentBox.etComment.text.toString().isNotEmpty()) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
            if ((preferenceManager as AppPreferences).isShowShopTooltip) {
                sendBroadcast(Intent("ON_BACK_PRESSED"))
            }
        }
    }

    override fun onCommentReplyClicked(comment: CommonCommentV2) {
        adapter!!.onCommentReplyClicked(comment)
    }

    /**
     * Drops the adapter and post references and clears any pending handler work. likeUserIds is
     * emptied here, so it must be saved (goToCommunity) before this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        likeUserIds!!.clear()
        outerFeed = null
        feed = null
        feedData = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate so they are already in place during the base class's
        // creation, which the binding cast in initViews depends on.
        currentActivity = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 5005 that carries branch_url appends that link to the draft
        // after a space, so "hi" becomes "hi <url>". The keyboard then reopens.
        if (requestCode == 5005 && resultCode == RESULT_OK) {
            if (data != null && data.extras != null && data.extras!!.containsKey("branch_url")) {
                binding.commentBox.etComment.setText(
                    String.format(
                        "%s %s",
                        binding.commentBox.etComment.text,
                        data.extras!!.getString("branch_url")
                    )
                )
                CommonUtils.showKeyboard(this, binding.commentBox.etComment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 1 counts as granted only when both the first and second permissions were
        // granted. Anything else shows a declined toast.
        if (requestCode == 1) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                binding.commentBox.onPermissionsGranted()
            } else {
                Toast.makeText(this, "Permission Declined", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.commentBox.pause()
    }

    /**
     * Registration is guarded, so repeated starts never register twice. Each start also schedules
     * OwnArticleRunnable code 1 after the feedbackDialogDelay preference, in milliseconds.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(
            OwnArticleRunnable(this, 1),
            (preferenceManager as AppPreferences)
                .feedbackDialogDelay.toLong()
        )
    }

    /**
     * Unregisters from EventBus and cancels the delayed task, so that task only runs if the screen
     * stays started for the whole delay.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Turns the message into a deep-link request: its index as text is the deeplink and its text
     * is the value, with fixed source, medium and campaign fields. An activity starts only if
     * DeeplinkHandler returns an intent, and errors are recorded.
     */
    @Subscribe
    fun getMessage(message: IndexedText) {
        val url = message.text
        if (null != url) {
            val peek = message.index.toString()
            try {
                val resource = ResponseListHomeBannerCardsDetails()
                resource.deeplink = peek
                resource.deeplink_value = url
                resource.previousScreenName = OwnArticleFeedDetailActivityNew::class.java.name
                resource.source = "app"
                resource.medium = "community"
                resource.campagin = "review_detail_page"
                resource.content = url
                val deeplinkHandler = DeeplinkHandler(this)
                val dashboardIntent = deeplinkHandler.getDeeplinkIntent(resource)
                if (null != dashboardIntent) this.startActivity(dashboardIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Only when both the bundle and the key are present. openReviewDetail then logs the event
     * under that key.
     */
    @Subscribe
    fun getMessage(objects: BundleWithKey) {
        if (null != objects.bundle && null != objects.key) openReviewDetail(
            objects.bundle,
            objects.key
        )
    }

    /**
     * Tells listeners the post at position was removed, resets the saved feed scroll position to 0
     * and closes the screen.
     */
    @Subscribe
    fun getMessage(event: CloseEvent) {
        EventBus.getDefault().post(PostRemovedEvent(position))
        (preferenceManager as AppPreferences).setFeedScrollPosition(0)
        finish()
    }

    /**
     * Opens nothing; it only logs an analytics event named by source. The event carries the
     * article content type, the repost's id and query_params built from the fixed prefix and
     * feedIdString. Extras added last overwrite matching keys.
     */
    fun openReviewDetail(extras: Bundle?, source: String) {
        val bundle: Bundle = com.google.protobuf.StaticHelpers.bundleWithString("content_type", "article")
        bundle.putInt("id", outerFeed!!.generic_repost.id)
        app.util2.CommonUtils.putAppended(
            StringBuilder("s=app&m=community&cm=review_detail_page&c="),
            feedIdString,
            bundle,
            "query_params"
        )
        if (extras != null) {
            bundle.putAll(extras)
        }
        (chatClient as AnalyticsTracker)
            .logEvent(source, bundle)
    }

    /**
     * Always requests favourite = true for this post, and needs a bound outerFeed.
     */
    override fun getFavouriteRequest(): RequestFavouriteFeed {
        val request = RequestFavouriteFeed()
        request.postId = "" + postId
        request.content_type = "article"
        request.isFavorite = true
        request.contentId = outerFeed!!.feedId
        return request
    }

    /**
     * Every failure is logged as a createComment API error with the id and
     * content_type=article_own parameters, and nothing on screen changes.
     */
    override fun onFailure(throwable: Throwable) {
        (chatClient as AnalyticsTracker).trackApiError(
            "createComment",
            "" + throwable.message, "OwnArticleDetail", "no message",
            PreferenceHelper.formatIdParam(
                StringBuilder("id="),
                postId, ",content_type=article_own"
            )
        )
    }

    /**
     * Acts only when content and a repost are present and the repost's notShowBottomStrip is
     * explicitly false. isVisible must not be null.
     */
    fun updateBottomStrip(isVisible: Boolean?) {
        val repost = outerFeed!!.generic_repost
        if (null != feed && null != repost && null != repost.notShowBottomStrip && !repost.notShowBottomStrip) {
            // Shows the strip only for reviews. For example, true, then false, then false slides
            // in once, slides out once, then only keeps contentLayout GONE. Because
            // bottomStripVisible starts true, a first false call still slides out.
            if (isVisible!! && isReview) {
                if (bottomStripHidden) {
                    AppUtils.slideInView(binding.rootLayout)
                    binding.contentLayout.visibility = View.INVISIBLE
                    bottomStripHidden = false
                    bottomStripVisible = true
                }
            } else {
                bottomStripHidden = true
                if (bottomStripVisible) {
                    AppUtils.slideOutView(binding.rootLayout)
                    bottomStripVisible = false
                }
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "OwnArticleFeedDetailActivityNew" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    /**
     * Offline shows a toast. Online, it asks the presenter to reload (action 34), or does nothing
     * when the presenter was never created because the post id was not positive.
     */
    private fun refreshIfOnline() {
        if (CommonUtils.isNetworkConnected(this)) {
            val presenter = presenter
            if (presenter != null) {
                presenter.handleAction(34)
            }
            return
        }
        Toast.makeText(this, R.string.noInternet, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears isNewPost first so the sheet opens at most once. Contest posts get the contest sheet
     * filled from the CONTEST_NAME and CONTEST_DESCRIPTION extras, and that flag is cleared too.
     * Other posts get the tag picker with the SUGGESTED_TAGS extra and the first current tag.
     */
    private fun showTagOrContestDialog() {
        isNewPost = false
        if (isContest) {
            val fragment = ContestEntryBottomSheet()
            val bundle = Bundle()
            bundle.putString("currentContest", arguments!!.getString("CONTEST_NAME"))
            bundle.putString(
                "contestDescription",
                arguments!!.getString("CONTEST_DESCRIPTION")
            )
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, fragment.tag)
            fragment.listener = this
            isContest = false
        } else {
            val bundle = arguments
            val suggestedTags = bundle!!.getParcelableArrayList<Parcelable>("SUGGESTED_TAGS")
            val selectTagBottomSheet = SelectTagBottomSheet()
            val args = Bundle()
            args.putString("currentTag", feed!!.tagsWithId[0].description)
            args.putParcelableArrayList("suggestedTags", suggestedTags)
            args.putString("contentID", "" + outerFeed!!.feedId)
            args.putString("contentType", "article")
            selectTagBottomSheet.arguments = args
            selectTagBottomSheet.show(supportFragmentManager, selectTagBottomSheet.tag)
            selectTagBottomSheet.tagRepository = this
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        @JvmStatic
        fun launch(context: Context?, id: Int, source: String?) {
            val bundle = Bundle()
            bundle.putInt("quesID", id)
            bundle.getString("activity", source)
            bundle.putBoolean(
                "IS_COMING_FROM_NOTIFICATION",
                false
            )
            val intent = Intent(context, OwnArticleFeedDetailActivityNew::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
        }

        @JvmStatic
        fun buildIntent(id: Int, context: Context?): Intent {
            // Builds the same kind of intent as launch without starting it, so the caller decides
            // when to start it.
            val bundle = StringUtils.buildBundle(id, "quesID")
            val intent = Intent(context, OwnArticleFeedDetailActivityNew::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun startWithFeed(feed: CommonFeedV2Outer, position: Int, context: Context?) {
            val bundle =
                StringUtils.buildBundle(position, "quesID")
            bundle.putString("CommonFeedV2Outer", feed.toString())
            bundle.putBoolean("IS_COMING_FROM_FEED", true)
            val intent = Intent(context, OwnArticleFeedDetailActivityNew::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
        }

        @JvmStatic
        fun openFromNotification(quesId: Int, context: Context) {
            val contentBundle =
                ResourceUtil.bundleIntBool(
                    quesId, "quesID", true,
                    "IS_COMING_FROM_NOTIFICATION"
                )
            EnumMappers.startActivityWithExtras(
                context,
                OwnArticleFeedDetailActivityNew::class.java, contentBundle
            )
        }

        @JvmStatic
        fun buildNotificationIntent(id: Int, context: Context?): Intent {
            val contentBundle =
                ResourceUtil.bundleIntBool(
                    id, "quesID", true,
                    "IS_COMING_FROM_NOTIFICATION"
                )
            return PdpUtils.createIntentWithExtras(
                context,
                OwnArticleFeedDetailActivityNew::class.java, contentBundle
            )
        }
    }
}
