/*
 * Shows one image or GIF community post and its comments in one RecyclerView, and handles the
 * reader's actions on it: liking comments, saving, following, commenting and editing, reporting,
 * moderation tags, and sharing. Companion builders put the post id under "quesID" along with
 * optional flags, and initViews reads them back into fields. initViews either binds a post passed
 * from the feed as JSON or shows a loader, then calls loadFeedDetail. onActionResponse stores the
 * loaded ResponseListFeedData and passes it to bindFeedData, which builds ImageGifFeedAdapter on
 * its first call and only notifies it afterwards. The activity hands itself to the adapter,
 * comment box, sheets and response handlers as a listener, so fields such as outerFeed, feed,
 * feedData and isEditingComment are state those callbacks share.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.ui.activity.FeedDetailDialogClickListener as DialogButtonListener
import app.util2.CommonUtils as JsonUtils
import app.velnorex.ui.ActivityCallbacks as InsetsListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedCallback as FeedDetailResponseHandler
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailRunnable as FeedDetailRunnable
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import callbacks.ActivityCallbacks
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import app.cart.BaseActivity
import app.databinding.ActivityImageGifFeedDetailBinding
import app.lorrefen.ContestEntryBottomSheet
import app.lorrefen.SelectTagBottomSheet
import app.support.SupportUtils as CommentInputHelper
import app.feed.visibility.CommentReplyListener
import app.feed.visibility.RepostOptionsDialog
import app.feed.visibility.CommentSwipeCallback as SwipeReplyCallback
import app.util.CommonUtils
import app.util.EnumMappers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.FeaturedTagBottomSheet
import app.dialog.SupportDialog
import app.dispatch9.TaskDispatcher
import app.payload.BundleWithKey as AnalyticsEvent
import app.payload.IndexedText as DeeplinkEvent
import events.FeedPositionEvent
import events.FinishDetailEvent
import app.payload.PositionHolder as FollowPrivatelyEvent
import app.payload.ToggleEvent as PostDeletedEvent
import app.payload.ListState as PostUpdateEvent
import app.payload.CommentEntry as ReplyMentionEvent
import app.feed.reactions.FeedDetailView
import app.callbacks8.CommentActionListener
import app.callbacks8.PostActionListener
import app.callbacks8.PostRefreshListener
import app.callbacks8.RefreshListener
import app.ui.general.LoginGateDialog
import org.greenrobot.eventbus.Subscribe
import preferences.PreferenceHelper as ModelHelpers
import app.prefs.AppPreferences
import report.ReportHelper
import app.jobs.ResourceUtil
import app.network.socket.MultiRoleHandler
import app.cart.listeners.ImpressionScrollListener
import app.comments.indexOfCommentById; import app.comments.scrollToPositionDelayed
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.suspend.CollectionUtils as SnackbarUtils
import app.util3.AppHelpers
import app.analytics.params.HomeCardUtils
import util.StringUtils
import app.helpers3.CommonHelpers
import app.helpers2.SharedHelpers
import uiutils.AppUtils
import androidx.core.view.ViewCompat
import app.utils.helpers.AppUiUtils as UserActions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag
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
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.ImageGifFeedAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation as SavedFlagTask
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as SavedPostSync
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import `in`.landeno.pregnancy.baby.app.ui.activity.DismissHandler as DialogDismissHandler

// Detail screen for image/GIF posts: loads post + comments in a single RecyclerView,
// handles like/save/follow/comment-edit/share flows, and instantiates ImageGifFeedAdapter.
class ImageGifFeedDetailActivity : BaseActivity(), ActivityCallbacks, FeedDetailView,
    PopupMenu.OnMenuItemClickListener, RefreshListener,
    CommentActionListener, PostActionListener, PostRefreshListener,
    CommentReplyListener {

    /**
     * Static entry points for other screens. Every builder stores the post id under "quesID",
     * which initViews reads. The other keys become flags such as scroll-to-comment or feed
     * hand-off.
     */
    companion object {
        /** Read by other classes only to load this class; the value is not used. */
        const val DEFAULT_REQUEST = 0

        // The PDP review adapters open a post from a named source under this name.
        @JvmStatic
        fun launch(context: Context, id: Int, source: String?) = openFromSource(context, id, source)

        const val DEFAULT_INT = 0

        /**
         * @param id          post id
         * @param commentId   comment to scroll to
         * @param isScroll    whether to scroll to the comment
         */
        @JvmStatic
        @JvmName("startWithComment")
        fun openWithComment(context: Context, id: Int, commentId: Int, isScroll: Boolean) {
            // IS_COMING_FROM_NOTIFICATION is true and IS_COMING_FROM_FEED is absent, so initViews
            // takes the loader path. The two comment keys become commentIdToFlash and
            // isScrollToComment. bindFeedData scrolls only when both are set and the id is above
            // zero.
            val bundle = ResourceUtil.bundleIntBool(id, "quesID", true, "IS_COMING_FROM_NOTIFICATION")
            bundle.putInt("KEY_COMMENT_ID", commentId)
            bundle.putBoolean("KEY_IS_SCROLL_TO_COMMENT", isScroll)
            EnumMappers.startActivityWithExtras(context, ImageGifFeedDetailActivity::class.java, bundle)
        }

        @JvmStatic
        fun openFromSource(context: Context, id: Int, source: String?) {
            // The bundle is built by hand here: the source string goes under "activity" and the
            // notification flag is explicitly false.
            val bundle1 = Bundle()
            bundle1.putInt("quesID", id)
            bundle1.putString("activity", source)
            bundle1.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
            val intent1 = Intent(context, ImageGifFeedDetailActivity::class.java)
            intent1.putExtras(bundle1)
            // If this screen is already in the task, CLEAR_TOP closes the activities above it.
            // NEW_TASK lets a non-Activity context start it.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent1)
        }

        @JvmStatic
        fun buildIntent(id: Int, context: Context): Intent {
            // Only builds the intent with the id and the same two flags; the caller decides when
            // to start it.
            val bundle1 = StringUtils.buildBundle(id, "quesID")
            val intent1 = Intent(context, ImageGifFeedDetailActivity::class.java)
            intent1.putExtras(bundle1)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent1
        }

        @JvmStatic
        fun startWithFeed(outerFeed: CommonFeedV2Outer, id: Int, context: Context) {
            // The outer feed travels as its toString result and is parsed back in initViews with
            // JsonUtils.fromJson, so that string has to be the JSON form of CommonFeedV2Outer.
            // IS_COMING_FROM_FEED makes initViews bind at once instead of showing the loader.
            val bundle = StringUtils.buildBundle(id, "quesID")
            bundle.putString("CommonFeedV2Outer", outerFeed.toString())
            bundle.putBoolean("IS_COMING_FROM_FEED", true)
            val intent = Intent(context, ImageGifFeedDetailActivity::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun updateBottomStrip(activity: ImageGifFeedDetailActivity, visible: Boolean?) {
            // Acts only when the post has a generic_repost whose notShowBottomStrip is present and
            // false. A null flag or no repost leaves the strip as it is.
            if (activity.feed != null && activity.outerFeed!!.generic_repost != null
                && activity.outerFeed!!.generic_repost.notShowBottomStrip != null
                && !activity.outerFeed!!.generic_repost.notShowBottomStrip
            ) {
                // Slides the strip in only for review pages, and only when it was hidden before.
                // The two booleans stop the animation from repeating, so two calls with true
                // animate once.
                if (visible!! && activity.isReview) {
                    if (activity.bottomStripHidden) {
                        AppUtils.slideInView(activity.binding.reviewStrip)
                        activity.binding.reviewStripPlaceholder.setVisibility(View.INVISIBLE)
                        activity.bottomStripHidden = false
                        activity.bottomStripVisible = true
                        return
                    }
                } else {
                    // Any other case (visible false, or not a review) marks the strip hidden and
                    // slides it out only if it was showing. The placeholder becomes GONE so it
                    // takes no space, while showing the strip leaves it INVISIBLE.
                    activity.bottomStripHidden = true
                    if (activity.bottomStripVisible) {
                        AppUtils.slideOutView(activity.binding.reviewStrip)
                        activity.bottomStripVisible = false
                    }
                    activity.binding.reviewStripPlaceholder.setVisibility(View.GONE)
                }
            }
        }

        @JvmStatic
        fun buildNotificationIntent(id: Int, context: Context): Intent {
            // Carries the same extras as openWithComment but no comment id. PdpUtils assembles the
            // intent and the caller starts it.
            return PdpUtils.createIntentWithExtras(
                context, ImageGifFeedDetailActivity::class.java,
                ResourceUtil.bundleIntBool(id, "quesID", true, "IS_COMING_FROM_NOTIFICATION")
            )
        }

        @JvmStatic
        fun buildNotificationIntentWithOptions(
            context: Context, id: Int, isScroll: Boolean, commentId: Int,
            autoLike: Boolean, autoReply: Boolean, showLikes: Boolean
        ): Intent {
            // The three extra booleans become autoLikeEnabled, autoReplyEnabled and
            // showLikesEnabled in initViews. bindFeedData passes them to the adapter only together
            // with a scroll to commentId.
            val bundle = ResourceUtil.bundleIntBool(id, "quesID", true, "IS_COMING_FROM_NOTIFICATION")
            bundle.putInt("KEY_COMMENT_ID", commentId)
            bundle.putBoolean("KEY_IS_SCROLL_TO_COMMENT", isScroll)
            bundle.putBoolean("KEY_AUTO_LIKE", autoLike)
            bundle.putBoolean("KEY_AUTO_REPLY", autoReply)
            bundle.putBoolean("KEY_SHOW_LIKES", showLikes)
            return PdpUtils.createIntentWithExtras(context, ImageGifFeedDetailActivity::class.java, bundle)
        }
    }

    /**
     * Session user id, set in bindFeedData and compared with createdBy to set isOwnPost.
     */
    var currentUserId = 0
    /**
     * Author id as text from feed.created_by. It is parsed with Integer.parseInt in bindFeedData,
     * ellipseClicked and the shadow-ban menu item, so it has to hold digits.
     */
    var createdBy: String? = null
    @JvmField
    var postId = 0
    /**
     * Wrapper around the post, holding feedId, content, generic_repost, contest and source_logic.
     * It is replaced on every load and nulled in onDestroy. Most methods dereference it with !!,
     * so they assume a post is bound.
     */
    var outerFeed: CommonFeedV2Outer? = null
    /**
     * Set from outerFeed.content in each bindFeedData call.
     */
    @JvmField
    var feed: CommonFeedV2? = null
    /**
     * Last loaded response. Its comments list is indexed by editComment and onCommentEdited and
     * appended to by onCommentCreated.
     */
    var feedData: ResponseListFeedData? = null
    @JvmField
    var adapter: ImageGifFeedAdapter? = null
    /**
     * Set by editComment; getEditCommentRequest reads its id.
     */
    var commentBeingEdited: CommonCommentV2? = null
    /**
     * Recreated in each onStart to run the delayed FeedDetailRunnable task; onStop removes its
     * callbacks.
     */
    var handler: Handler? = null
    var shareHelper: ShareHelper? = null
    /**
     * Index into feedData.comments. The adapter row is this index plus one, so one row comes
     * before the comments: index 2 is row 3.
     */
    var editingCommentIndex = 0
    /**
     * Comes from START_FOR_COMMENT_SNIPPET. When true, copyLink returns the link as an activity
     * result and finishes.
     */
    var isFromCommentSnippet = false
    var firebaseConfig: FirebaseConfig? = null
    lateinit var binding: ActivityImageGifFeedDetailBinding
    var multiRoleHandler: MultiRoleHandler? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * The intent extras, kept so that showTagOrContestDialog can read CONTEST_NAME,
     * CONTEST_DESCRIPTION and SUGGESTED_TAGS later.
     */
    var arguments: Bundle? = null
    var isOwnPost = false
    /**
     * When false, getFollowRequest always asks to follow instead of flipping the current state;
     * the follow-privately menu item clears it.
     */
    var shouldToggleFollow = true
    var isFromFeed = false
    /**
     * Tag string sent by addTagToPost; each menu item sets it just before the call.
     */
    var tagsToAdd = ""
    /**
     * Set from outerFeed.feedId in onActionResponse. addTagToPost and logReviewEvent read it.
     */
    var feedIdString = ""
    var isScrollToComment = false
    /**
     * A value of -1 means no comment to flash. bindFeedData acts only on ids above zero.
     */
    var commentIdToFlash = -1
    var autoLikeEnabled = false
    var autoReplyEnabled = false
    var showLikesEnabled = false
    /**
     * Switches submitComment to the edit path; onCommentEdited clears it.
     */
    var isEditingComment = false
    /**
     * From IS_NEW_POST. After a load it opens the tag or contest sheet once;
     * showTagOrContestDialog clears it.
     */
    var isNewPost = false
    var isContest = false
    /**
     * Ids of users whose likes were added on this screen, kept without duplicates. onBackPressed
     * saves them to preferences when the list is not empty.
     */
    var likeUserIds: ArrayList<String>? = ArrayList()
    /**
     * Derived in bindFeedData from the first file's mime type and passed to ShareHelper.
     */
    var isGif = false
    /**
     * Passed to the adapter when it is built. The tag check in bindFeedData only ever sets it to
     * true.
     */
    var commentsDisabled = false
    var hasChampUserTag = false
    var hasIssueOpenTag = false
    /**
     * Set true when the adapter is created. On the feed hand-off path the next bind uses the
     * no-flicker update once and then clears it.
     */
    var isFirstLoad = false
    /**
     * Lets the detail-viewed analytics event fire once per activity instance.
     */
    var shouldTrackView = true
    /**
     * The post's list position, taken from outerFeed.pos on the feed path. It is sent back in
     * FeedPositionEvent and passed to the report dialog.
     */
    var position = -1
    /**
     * True when the repost is a product, clinic or shop item. It changes the title, shows the
     * product card and triggers the product-page requests.
     */
    var isReview = false
    /**
     * bottomStripHidden and bottomStripVisible are updated together by updateBottomStrip so each
     * slide animation runs only on a real state change.
     */
    var bottomStripHidden = false
    var bottomStripVisible = false

    /**
     * Flips feed.isFollowed locally and shows the follow or unfollow toast that matches the new
     * value. Does nothing before a post is bound.
     */
    override fun hideCommentProgress() {
        val current = feed
        if (current != null) {
            current.isFollowed = !current.isFollowed
            if (feed!!.isFollowed) {
                Toast.makeText(this, R.string.follow_feed, Toast.LENGTH_SHORT).show()
                return
            }
            Toast.makeText(this, R.string.unfollow_feed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Changes the post's primary tag. The boolean chooses between two fixed tag ids and is also
     * handed to ResponseHandler along with code 8.
     */
    fun updateIssueStatus(openStatus: Boolean) {
        val request = RequestChangeUGCTag()
        request.setContentID("" + outerFeed!!.feedId)
        if (openStatus) {
            request.setPrimary_tag("4800")
        } else {
            request.setPrimary_tag("4801")
        }
        notificationRepository.changeUgcTag(ResponseHandler(this, openStatus, 8), request)
    }

    /**
     * Logs the click. When a post is loaded it calls getCreateCommentRequest for its side effects:
     * answer analytics and mention syncing. The returned request is not kept here. Action 14 runs
     * only when feedData exists.
     */
    fun postComment() {
        (chatClient as AnalyticsTracker).trackClick2(
            "post_comment",
            "detail_page",
            "IMAGE_GIF",
            "" + postId,
            ""
        )
        if (outerFeed != null) {
            getCreateCommentRequest()
        }
        CommonUtils.hideKeyboard(this)
        if (feedData != null) {
            multiRoleHandler!!.handleAction(14)
        }
    }

    /**
     * Order matters here: the keyboard is hidden first, and the edit path comes before the guest
     * check. Guests get the login gate with callback code 2 and no comment is posted.
     */
    fun submitComment() {
        CommonUtils.hideKeyboard(this)
        if (isEditingComment) {
            multiRoleHandler!!.handleAction(79)
            return
        }
        if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
            LoginGateDialog.show(2, this, FeedDetailResponseHandler(this, 2))
            return
        }
        postComment()
    }

    /**
     * Returns the post's feedId, not a list position, and needs outerFeed to be loaded.
     */
    override fun getFeedPosition(): Int {
        return outerFeed!!.feedId
    }

    /**
     * Opened after the first load of a newly created post. Contest posts get
     * ContestEntryBottomSheet filled from the contest extras. isContest is then cleared, so a
     * later call falls through to the tag sheet.
     */
    fun showTagOrContestDialog() {
        isNewPost = false
        if (isContest) {
            val dialog = ContestEntryBottomSheet()
            val args = Bundle()
            args.putString("currentContest", arguments!!.getString("CONTEST_NAME"))
            args.putString("contestDescription", arguments!!.getString("CONTEST_DESCRIPTION"))
            dialog.setArguments(args)
            dialog.show(getSupportFragmentManager(), dialog.getTag())
            dialog.listener = this
            isContest = false
            return
        }
        // Other posts get SelectTagBottomSheet seeded with the first tag's description and the
        // SUGGESTED_TAGS extra. tagsWithId must have at least one entry.
        val list = arguments!!.getParcelableArrayList<Parcelable>("SUGGESTED_TAGS")
        val tagDialog = SelectTagBottomSheet()
        val args1 = Bundle()
        args1.putString("currentTag", (feed!!.tagsWithId[0] as TagsWithID).description)
        args1.putParcelableArrayList("suggestedTags", list)
        args1.putString("contentID", "" + outerFeed!!.feedId)
        args1.putString("contentType", "article")
        tagDialog.setArguments(args1)
        tagDialog.show(getSupportFragmentManager(), tagDialog.getTag())
        tagDialog.tagRepository = this
    }

    /**
     * Applies a post to the screen. initViews calls it with null for the feed hand-off, and
     * onActionResponse calls it with loaded data. It returns at once when outerFeed is null. With
     * data it replaces feedData and outerFeed; with null it keeps the current ones.
     */
    fun bindFeedData(data: ResponseListFeedData?) {
        if (outerFeed == null) return
        if (data != null) {
            feedData = data
            outerFeed = data.post
        }
        feed = outerFeed!!.content
        val outer = outerFeed
        // shouldTrackView is cleared before logging, so later reloads and pull-to-refresh do not
        // log the view again.
        if (outer != null && shouldTrackView) {
            shouldTrackView = false
            val isWithSnippet = if (outer.generic_repost != null) "with_snippet" else ""
            (chatClient as AnalyticsTracker).trackContentDetailViewed(
                CommonHelpers.appendOuterFeedIdAndSuffix(outerFeed!!, StringBuilder(), ""),
                "" + outerFeed!!.content.feedId,
                "image_gif",
                outerFeed!!.content.title,
                "image_gif",
                outerFeed!!.content.feedId,
                isWithSnippet
            )
        }
        // A repost of type "product", or with product type "clinic" or "shop" (case ignored),
        // turns the page into a review. It then gets the review title, the product card and a
        // click listener on the strip.
        if (outerFeed!!.generic_repost != null &&
            (outerFeed!!.generic_repost.type != null && outerFeed!!.generic_repost.type.equals("product", ignoreCase = true) ||
             outerFeed!!.generic_repost.productType != null && outerFeed!!.generic_repost.productType.equals("clinic", ignoreCase = true) ||
             outerFeed!!.generic_repost.productType != null && outerFeed!!.generic_repost.productType.equals("shop", ignoreCase = true))
        ) {
            isReview = true
            binding.tvTitle.setText(getString(R.string.text_review))
            outerFeed!!.generic_repost
            binding.reviewProductView.bind(outerFeed!!.generic_repost, outerFeed)
            binding.reviewProductView.show()
            binding.reviewStrip.setOnClickListener(ImageGifFeedDetailClickListener(this, 1))
        }
        // Reads the champ-user support tags from remote config. Any exception, including a missing
        // list, is recorded and leaves the flags unchanged.
        try {
            val champUserTags = ArrayList<SupportTag>()
            champUserTags.addAll((TaskDispatcher.getInstance().target as FirebaseConfig).myloSupport.supportTagChampUser!!)
            val outer1 = outerFeed
            if (outer1 != null && outer1.content != null && outerFeed!!.content.tags != null && outerFeed!!.content.tags.size > 0 && champUserTags.size > 0) {
                for (tag in outerFeed!!.content.tags) {
                    for (supportTag in champUserTags) {
                        // A post tag matches a support tag when it equals the backendName,
                        // ignoring case.
                        if (tag.equals(supportTag.backendName, ignoreCase = true)) {
                            hasChampUserTag = true
                        }
                        hasIssueOpenTag = tag.equals("issue_open", ignoreCase = true)
                    }
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // With an adapter already present: on the first rebind after a feed hand-off that has
        // comments, the no-flicker update runs first. Then both the response and the outer feed
        // are pushed to the adapter.
        if (adapter != null) {
            if (isFromFeed && isFirstLoad) {
                isFirstLoad = false
                if (data!!.comments != null && data.comments.size > 0) {
                    adapter!!.notifyItemChangedWithoutFlicker(data)
                }
            }
            adapter!!.notifyDataSetChange(data)
            adapter!!.notifyDataSetChange(outerFeed)
            adapter!!.setIsReview(isReview)
        } else {
            // The first bind builds the adapter and wires the layout manager, listeners, an
            // impression scroll listener and swipe-to-reply through ItemTouchHelper.
            // commentsDisabled is passed with its value from before the tag check below runs for
            // this bind.
            adapter = ImageGifFeedAdapter(outerFeed, data, commentsDisabled, getSupportFragmentManager(), currentActivity.javaClass.name)
            isFirstLoad = true
            layoutManager = WrapContentLinearLayoutManager()
            binding.itemList.setLayoutManager(layoutManager)
            binding.itemList.setAdapter(adapter)
            adapter!!.setCommentUpdateListener(this)
            adapter!!.setFeedDetailListener(this)
            adapter!!.setIsReview(isReview)
            binding.itemList.addOnScrollListener(ImpressionScrollListener(12, this, data, false))
            ItemTouchHelper(SwipeReplyCallback(this, ImageGifFeedDetailCallbacks(this))).attachToRecyclerView(binding.itemList)
        }
        val current = feed
        // Shoppable posts (shoppable == 1) with the shop tooltip enabled in config set one of two
        // preference flags, chosen by showOnNextSession.
        if (current != null && current.content_shoppable != null && feed!!.content_shoppable.shoppable == 1 &&
            (TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.enabled
        ) {
            if ((TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.showOnNextSession) {
                (preferenceManager as AppPreferences).setShowShopTooltipNextSession(true)
            } else {
                (preferenceManager as AppPreferences).setShowShopTooltip(true)
            }
        }
        createdBy = feed!!.created_by
        currentUserId = SessionManager2.getInstance(applicationContext).getId()
        val creator = createdBy
        // isOwnPost compares the numeric author id with the session user id. A null created_by
        // gives false.
        isOwnPost = creator != null && Integer.parseInt(creator) == currentUserId
        try {
            val tagsList = ArrayList<String>(feed!!.tags)
            // The comments_disabled tag always blocks commenting. Otherwise, unless both role tags
            // are present, a non-moderator male user is blocked on posts without fatherRole, and a
            // non-moderator non-male user is blocked on posts with fatherRole. Examples: tags
            // [motherRole] with a male user means disabled; [fatherRole] with a male user means
            // allowed; both tags means nobody is blocked.
            if (tagsList.contains("comments_disabled")) {
                commentsDisabled = true
                binding.commentBox.showCommentsDisabled(null)
            } else if (!tagsList.contains("fatherRole") || !tagsList.contains("motherRole")) {
                if (!tagsList.contains("fatherRole") && SessionManager2.getInstance(this).isMale() && !SessionManager2.getInstance(this).isModerator()) {
                    commentsDisabled = true
                    binding.commentBox.showCommentsDisabled(null)
                } else if (tagsList.contains("fatherRole") && !SessionManager2.getInstance(this).isMale() && !SessionManager2.getInstance(this).isModerator()) {
                    commentsDisabled = true
                    binding.commentBox.showCommentsDisabled(null)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // A one-time scroll: the adapter gets the comment id and the auto-like, auto-reply and
        // show-likes flags. The target row is the comment's index plus three, so index 0 means
        // position 3. The flag is cleared so later reloads do not scroll again.
        if (isScrollToComment) {
            val commentId = commentIdToFlash
            if (commentId > 0) {
                val feedAdapter = adapter!!
                val recyclerView = binding.itemList
                val comments = data!!.comments
                feedAdapter.setCommentIdToFlash(commentId)
                feedAdapter.autoLikeComment(autoLikeEnabled)
                feedAdapter.setAutoReply(autoReplyEnabled)
                feedAdapter.showLikes(showLikesEnabled)
                scrollToPositionDelayed(indexOfCommentById(comments, commentId) + 3, recyclerView)
                isScrollToComment = false
            }
        }
        // Only the first file's mime type is checked, for the text "gif". With no files, isGif
        // keeps its previous value.
        if (feed!!.files != null && feed!!.files.size > 0) {
            isGif = (feed!!.files[0] as CommonFileV2).mime_type != null && (feed!!.files[0] as CommonFileV2).mime_type.contains("gif")
        }
    }

    /**
     * Shown when the user leaves with unsent text in the comment box. "Keep" goes to
     * DialogButtonListener code 0 and "discard" to DialogActionListener code 3, both holding this
     * activity.
     */
    fun showDiscardDialog() {
        (chatClient as AnalyticsTracker).trackDiscardPopupViewed("detail_page", "IMAGE_GIF", "" + postId)
        val dialogHelper = AlertDialogHelper()
        dialogHelper.init(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor))
        dialogHelper.setPositiveButton(getResources().getString(R.string.btn_keep), DialogButtonListener(this, dialogHelper, 0))
        dialogHelper.setNegativeButton(getResources().getString(R.string.btn_discard), DialogActionListener(this, 3))
        dialogHelper.showDialog()
    }

    /**
     * Every error stops the refresh spinner. Only a 404 also swaps the content for the not-found
     * view, whose label gets click code 0.
     */
    override fun onCommentError(error: ApiError) {
        binding.refreshLayout.setRefreshing(false)
        if (error.statusCode == 404) {
            (chatClient as AnalyticsTracker).trackPageNotFound(postId, "media")
            binding.shareView.container.setVisibility(View.VISIBLE)
            binding.contentLayout.setVisibility(View.GONE)
            binding.shareView.labelText.setOnClickListener(ImageGifFeedDetailClickListener(this, 0))
        }
    }

    /**
     * Always asks for favorite=true with content type media; nothing here flips the state.
     */
    override fun getFavouriteRequest(): RequestFavouriteFeed {
        val request = RequestFavouriteFeed()
        request.setPostId("" + postId)
        request.setContent_type("media")
        request.setFavorite(true)
        request.setContentId(outerFeed!!.feedId)
        return request
    }

    /**
     * Posts PostDeletedEvent(false) and runs FeedDetailRunnable code 1 after 1000 ms. It uses a
     * new Handler instead of the handler field, so onStop and onDestroy do not cancel it.
     */
    override fun onFavouriteSuccess() {
        EventBus.getDefault().post(PostDeletedEvent(false))
        Toast.makeText(this, "Post deleted successfully", Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed(FeedDetailRunnable(this, 1), 1000L)
    }

    /**
     * source_logic is added only when it is present and not empty. For example, id 12 with an
     * empty source_logic sends just id and content_type.
     */
    override fun getLikeRequestParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params.put("id", "" + postId)
        params.put("content_type", "media")
        val outer = outerFeed
        if (outer != null && outer.source_logic != null && !outerFeed!!.source_logic.isEmpty()) {
            params.put("source_logic", outerFeed!!.source_logic)
        }
        return params
    }

    /**
     * Any non-null response stops the spinner. The cast and the binding run inside try, so a
     * payload of another type is recorded rather than crashing. The comment box is bound to the
     * new outer feed before bindFeedData runs. A new post then opens the tag or contest sheet and
     * sets the community tab to "forYou".
     */
    override fun onActionResponse(response: APICommonResponse<*>?) {
        binding.refreshLayout.setRefreshing(false)
        if (response != null) {
            try {
                val data = response.data as ResponseListFeedData?
                if (data != null) {
                    feedData = data
                    outerFeed = data.post
                    binding.commentBox.bind(this, outerFeed, this)
                    feedData!!.comments
                    feedIdString = "" + outerFeed!!.feedId
                    bindFeedData(feedData)
                    if (isNewPost) {
                        showTagOrContestDialog()
                        (preferenceManager as AppPreferences).setOpenCommunityTab("forYou")
                    }
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            // For review pages, three product-page requests go out keyed by the repost's
            // deeplink_value, each with its own handler code. They still run after a failed cast,
            // as long as an earlier feedData exists.
            if (isReview) {
                if (feedData == null) return
                val content = RequestPDPContent(1, true, feedData!!.post.generic_repost.deeplink_value)
                notificationRepository.postPdpContentB(FeedDetailResponseHandler(this, 8), content, (preferenceManager as AppPreferences).getUserType())
                notificationRepository.postStringPairE(FeedDetailResponseHandler(this, 1), feedData!!.post.generic_repost.deeplink_value, (preferenceManager as AppPreferences).getUserType())
                val content1 = RequestPDPContent(2, true, feedData!!.post.generic_repost.deeplink_value)
                notificationRepository.postPdpContent(FeedDetailResponseHandler(this, 0), content1, (preferenceManager as AppPreferences).getUserType())
            }
        }
    }

    override fun onCommentDeleted() {
        SnackbarUtils.showErrorSnackbar(findViewById<View>(android.R.id.content))
    }

    /**
     * Sets up the screen in order: binding, toolbar, insets and white system bars, extras, one of
     * two start paths, click wiring, click analytics and the first load.
     */
    override fun initViews() {
        // binding has to be assigned before any other method touches views. The lateinit field
        // throws if it is read earlier.
        binding = screenLayout as ActivityImageGifFeedDetailBinding
        setSupportActionBar(findViewById<View>(R.id.toolbarQuesDetail) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()

        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(18))
        HomeCardUtils.setStatusBarColorCompat(R.color.white, this)
        window.setNavigationBarColor(getColor(R.color.white))

        val win = window
        // Dark status-bar icons over the white bars.
        val controller = WindowInsetsControllerCompat(win, window.getDecorView())
        controller.setAppearanceLightStatusBars(true)

        (chatClient as AnalyticsTracker).setCurrentScreen(this, "ImageGifFeedDetailActivity", null)
        firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
        // When the intent has no extras, every flag keeps its field default.
        val extras = getIntent().getExtras()
        arguments = extras
        if (extras != null) {
            isFromFeed = extras.getBoolean("IS_COMING_FROM_FEED", false)
            isNewPost = arguments!!.getBoolean("IS_NEW_POST")
            isContest = arguments!!.getBoolean("IS_CONTEST", false)
            commentIdToFlash = arguments!!.getInt("KEY_COMMENT_ID", -1)
            isScrollToComment = arguments!!.getBoolean("KEY_IS_SCROLL_TO_COMMENT", false)
            autoLikeEnabled = arguments!!.getBoolean("KEY_AUTO_LIKE", false)
            autoReplyEnabled = arguments!!.getBoolean("KEY_AUTO_REPLY", false)
            showLikesEnabled = arguments!!.getBoolean("KEY_SHOW_LIKES", false)
        }
        // Feed hand-off: the id and the JSON post come from the extras and bindFeedData(null)
        // draws the screen without waiting for the network. If the JSON is missing, outerFeed
        // stays null and bindFeedData returns at once.
        if (isFromFeed) {
            postId = arguments!!.getInt("quesID")
            val outerJson = arguments!!.getString("CommonFeedV2Outer", "")
            if (outerJson != null && !outerJson.isEmpty()) {
                outerFeed = JsonUtils.fromJson(CommonFeedV2Outer::class.java, outerJson) as CommonFeedV2Outer
                position = outerFeed!!.pos
            }
            bindFeedData(null)
        } else {
            // Loader path: outerFeed is still null until the response arrives. In comment-snippet
            // mode the comment box gets a callback object tied to this activity.
            setupLoaderRecyclerView(binding.itemList)
            val args = arguments
            if (args != null) {
                postId = args.getInt("quesID")
                arguments!!.getBoolean("IS_COMING_FROM_NOTIFICATION")
                isFromCommentSnippet = arguments!!.getBoolean("START_FOR_COMMENT_SNIPPET", false)
                if (isFromCommentSnippet) {
                    binding.commentBox.useInCommentListener = ImageGifFeedDetailCallbacks(this)
                }
            }
        }
        // A missing or zero post id ends setup here, so no listeners, no analytics and no load.
        // multiRoleHandler stays null in that case, and the methods that use it with !! need a
        // valid id.
        if (postId <= 0) return
        multiRoleHandler = MultiRoleHandler(this)
        binding.commentBox.etComment.setOnClickListener(ImageGifDetailClickListener(this, 0))
        binding.commentBox.flPost.setOnClickListener(ImageGifDetailClickListener(this, 1))
        binding.ivBack.setOnClickListener(ImageGifDetailClickListener(this, 2))
        binding.ivShare.setOnClickListener(ImageGifDetailClickListener(this, 3))
        binding.ivWhatsapp.setOnClickListener(ImageGifDetailClickListener(this, 4))
        binding.headerView.imageView.setOnClickListener(ImageGifDetailClickListener(this, 5))
        binding.headerView.imageView2.setOnClickListener(ImageGifDetailClickListener(this, 6))
        binding.refreshLayout.setOnRefreshListener(ImageGifFeedDetailCallbacks(this))

        // Analytics labels: a featured post gets "microcommunity : <title>" plus a featured label,
        // a micro-community post gets its title, and other posts get "community". On the loader
        // path outerFeed is null here, so both labels are empty and the else branch further down
        // is taken.
        val outer = outerFeed
        val microCommunityTag: String
        val eventLabel: String
        if (outer != null) {
            if (outer.isFeaturedActivity) {
                microCommunityTag = "microcommunity : " + outerFeed!!.microCommunityTitle
                eventLabel = "featured_in_microcommunity"
            } else {
                eventLabel = if (outerFeed!!.isMicroCommunity) outerFeed!!.microCommunityTitle else "community"
                microCommunityTag = ""
            }
        } else {
            eventLabel = ""
            microCommunityTag = ""
        }
        var feedIdText: String? = null
        val outer1 = outerFeed
        var source = ""
        // source starts from source_logic. For a product repost, "_gif" or "_img" is appended
        // according to whether image_url contains ".gif": "feed" with "a.gif" becomes "feed_gif".
        // A shoppable post sends the click event with its shoppable value; other posts send false
        // and 0.
        if (outer1 != null && outer1.user_commented != null) {
            if (outerFeed!!.source_logic != null) {
                source = outerFeed!!.source_logic
            }
            try {
                if (outerFeed!!.generic_repost != null && outerFeed!!.generic_repost.type!!.equals("product", ignoreCase = true)) {
                    source = source + (if (outerFeed!!.generic_repost.image_url.contains(".gif")) "_gif" else "_img")
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            if (outerFeed!!.content != null && outerFeed!!.content.content_shoppable != null && PdpUtils.getShoppable2(outerFeed!!) != 0) {
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId, "IMAGE_GIF",
                    (preferenceManager as AppPreferences).adapterPosition,
                    "" + outerFeed!!.user_commented,
                    source,
                    true,
                    PdpUtils.getShoppable2(outerFeed!!),
                    CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder("")),
                    eventLabel,
                    microCommunityTag
                )
            } else {
                val stage = (preferenceManager as AppPreferences).adapterPosition
                val userCommented = "" + outerFeed!!.user_commented
                if (outerFeed != null) {
                    feedIdText = CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder(""))
                }
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId, "IMAGE_GIF",
                    stage,
                    userCommented,
                    source,
                    false, 0,
                    feedIdText,
                    eventLabel,
                    microCommunityTag
                )
            }
        } else {
            // Without user_commented, the event sends the literal text "null" and an empty source,
            // still choosing the shoppable or plain variant.
            val outer2 = outerFeed
            if (outer2 != null && outer2.content != null && outerFeed!!.content.content_shoppable != null && PdpUtils.getShoppable2(outerFeed!!) != 0) {
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId, "IMAGE_GIF",
                    (preferenceManager as AppPreferences).adapterPosition,
                    "null", "",
                    true, PdpUtils.getShoppable2(outerFeed!!),
                    CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder("")),
                    eventLabel,
                    microCommunityTag
                )
            } else {
                val stage = (preferenceManager as AppPreferences).adapterPosition
                if (outerFeed != null) {
                    feedIdText = CommonHelpers.appendOuterFeedId(outerFeed!!, StringBuilder(""))
                }
                (chatClient as AnalyticsTracker).trackQuestionClick(
                    "" + postId, "IMAGE_GIF",
                    stage,
                    "null", "", false, 0,
                    feedIdText,
                    eventLabel,
                    microCommunityTag
                )
            }
        }

        // Subscribes to AppTaskHandler under "IMAGE_GIF" and the post id, starts the load, then
        // lets SharedHelpers show its animation dialog.
        AppTaskHandler.getInstance().subscribe("IMAGE_GIF", "" + postId)
        loadFeedDetail()
        SharedHelpers.showAnimationDialog(this, preferenceManager)
    }

    override fun onRefreshRequested() {
        loadFeedDetail()
    }

    /**
     * Adds the id only if it is new, and recreates the list if it was null.
     */
    override fun addLikeUserId(userId: String) {
        val list = likeUserIds
        if (list != null) {
            if (!list.contains(userId)) {
                list.add(userId)
            }
            return
        }
        likeUserIds = ArrayList()
        likeUserIds!!.add(userId)
    }

    override fun setFollowingState(enabled: Boolean) {}

    /**
     * Reports the result of a save toggle. When isFavorite is set it logs the save, shows a
     * message and launches SavedFlagTask on SavedPostSync's scope, with markSaved always true.
     * Otherwise it logs the unsave and shows the unsave message. A null feed does nothing.
     */
    override fun onFeedDetailLoaded(updatedFeed: CommonFeedV2?) {
        if (updatedFeed != null) {
            if (updatedFeed.isFavorite) {
                (chatClient as AnalyticsTracker).trackSavePost(outerFeed!!.feedId, "IMAGE_GIF", "" + postId)
                SnackbarUtils.showMessage(R.string.save_feed, findViewById<View>(android.R.id.content))
                val appContext = applicationContext
                val flags = arrayOf<Boolean?>(true)
                val flag = flags[0]
                val markSaved = flag ?: true
                SavedPostSync.scope.launch(block = SavedFlagTask(markSaved, appContext, null))
                return
            }
            (chatClient as AnalyticsTracker).trackUnsavePost(outerFeed!!.feedId, "IMAGE_GIF", "" + postId)
            SnackbarUtils.showMessage(R.string.unsave_feed, findViewById<View>(android.R.id.content))
        }
    }

    override fun changeCommentStatus(status: Int) {}

    override fun deleteComment(commentId: Int) {}

    /**
     * Logs a createComment API error with the throwable's message and an "id=<postId>" detail
     * string.
     */
    override fun onFailure(t: Throwable) {
        val errorDescription = "" + t.message
        val extraDetails = prefhelpers.PreferenceHelper.formatIdParam(StringBuilder("id="), postId, ",content_type=article_own")
        (chatClient as AnalyticsTracker).trackApiError("createComment", errorDescription, "Image Detail", "no message", extraDetails)
    }

    /**
     * Builds strip data tagged with this screen's name, attached to the preferences and marked as
     * not coming from login.
     */
    override fun getStripData(): StripData {
        val data = ModelHelpers.createStripData("ImageGifFeedDetailActivity")
        data.setSharedPreferences(preferenceManager)
        data.setFromlogin(false)
        return data
    }

    /**
     * A negative index is ignored. Otherwise the box is filled with the comment's text, the caret
     * goes to the end, its mention map is restored and the keyboard opens. The next submitComment
     * takes the edit path.
     */
    override fun editComment(index: Int) {
        if (index > -1) {
            editingCommentIndex = index
            isEditingComment = true
            commentBeingEdited = feedData!!.comments[index]
            binding.commentBox.etComment.setText(commentBeingEdited!!.message)
            binding.commentBox.etComment.setSelection(commentBeingEdited!!.message.length)
            binding.commentBox.etComment.setMentionMap(commentBeingEdited!!.name_id_map)
            CommonUtils.showKeyboard(this, binding.commentBox.etComment)
        }
    }

    override fun ellipseClicked(view: View) {
        (chatClient as AnalyticsTracker).trackContentEllipsisClick("detail_page", "IMAGE_GIF", "" + postId)
        val popupMenu = PopupMenu(this, view)
        popupMenu.getMenuInflater().inflate(R.menu.menu_feed_more_options_new, popupMenu.getMenu())
        // Menu items are shown or hidden from the user's card roles, ownership, the champ-user and
        // issue tags, the shadow-ban state and the moderator status.
        applyFullMenuVisibility(
            popupMenu.getMenu(), SessionManager2.getInstance(this).getCardRoles(),
            isOwnPost, "media", hasChampUserTag, hasIssueOpenTag,
            AppHelpers.handleShadowBan(outerFeed, Integer.parseInt(createdBy), this),
            SessionManager2.getInstance(this).isModerator()
        )
        popupMenu.setOnMenuItemClickListener(this)
        // Uses reflection on PopupMenu's private mPopup helper to call setForceShowIcon(true) so
        // the icons show. Any failure is recorded and shown as a toast, and the menu is still
        // shown.
        try {
            val fields = popupMenu.javaClass.getDeclaredFields()
            for (field in fields) {
                if ("mPopup" == field.getName()) {
                    field.setAccessible(true)
                    val menuPopupHelper = field.get(popupMenu)
                    val menuPopupHelperClass = Class.forName(menuPopupHelper.javaClass.getName())
                    val setForceIcons = menuPopupHelperClass.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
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

    override fun followPost() {}

    override fun followToolTipShow(message: String) {}

    /**
     * Resets the box, appends the comment (creating the list if needed), raises the post's comment
     * count by one and redraws. It scrolls to comments.size, which is the new comment's row
     * because one row comes first: with 4 comments it scrolls to row 4. Errors are recorded and
     * logged with code 755.
     */
    override fun onCommentCreated(comment: CommonCommentV2) {
        try {
            binding.commentBox.showPostResult(false, false)
            if (feedData!!.comments != null) {
                feedData!!.comments.add(comment)
            } else {
                val comments = ArrayList<CommonCommentV2>()
                comments.add(comment)
                feedData!!.setComments(comments)
            }
            outerFeed!!.content.setComments(outerFeed!!.content.comments + 1)
            adapter!!.notifyDataSetChanged()
            binding.itemList.smoothScrollToPosition(feedData!!.comments.size)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val className = javaClass.simpleName
            val message = e.message
            (chatClient as AnalyticsTracker).trackCodeError(755, className, message, "new_comment_added")
        }
    }

    override fun getContext(): Context = this

    @Subscribe
    fun getMessage(entry: ReplyMentionEvent) {
        // A non-empty commentId sets the reply target and inserts "@<commentId> " as a mention for
        // entry.user. The keyboard opens in every case, and the reply event logs the entry's text
        // form.
        if (!entry.commentId.isEmpty()) {
            binding.commentBox.setReplyComment(entry.comment)
            binding.commentBox.etComment.insertMention(
                "@" + entry.commentId + " ",
                entry.user
            )
        }
        CommonUtils.showKeyboard(this, binding.commentBox.etComment)
        (chatClient as AnalyticsTracker).trackReplyToComment(
            "" + entry,
            SessionManager2.getInstance(applicationContext).getUsername(),
            "" + postId,
            "image_gif"
        )
    }

    /**
     * An empty box clears the saved community tab and goes back; any text opens the discard dialog
     * instead.
     */
    override fun goToCommunity() {
        if (binding.commentBox.etComment.getText().toString().length == 0) {
            (preferenceManager as AppPreferences).setOpenCommunityTab("")
            super.onBackPressed()
            return
        }
        showDiscardDialog()
    }

    override fun setLikedState(like: Boolean, from: Boolean) {
        binding.commentBox.showPostResult(like, from)
    }

    /**
     * In toggle mode the request asks for the opposite of the current state, so a followed post
     * sends follow=false. After follow-privately it always sends true.
     */
    override fun getFollowRequest(): RequestFollowFeed {
        val postFollowed = !feed!!.isFollowed
        val followRequest = RequestFollowFeed()
        followRequest.setContent_id(outerFeed!!.feedId)
        if (shouldToggleFollow) {
            followRequest.setFollow(postFollowed)
            return followRequest
        }
        followRequest.setFollow(true)
        return followRequest
    }

    override fun likeUnlikeComment(index: Int) {}

    /**
     * The anonymous flag comes from the checkbox and is logged as "true" or "false". Guests are
     * then forced to anonymous, after the analytics call, so analytics still reports the checkbox.
     * Mentions are synced before the mention map is read, and parent_id comes from the reply
     * target.
     */
    override fun getCreateCommentRequest(): RequestCreateComment {
        val request = RequestCreateComment()
        request.setPost_id("" + postId)
        request.setMessage(binding.commentBox.etComment.getText().toString())
        request.setContent_id("" + outerFeed!!.feedId)
        request.setAnonymous("" + binding.commentBox.isAnonymousChecked())
        if (binding.commentBox.isAnonymousChecked()) {
            (chatClient as AnalyticsTracker).trackQuestionAnswered(
                "" + postId, "true",
                "IMAGE_GIF",
                "" + createdBy,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        } else {
            (chatClient as AnalyticsTracker).trackQuestionAnswered(
                "" + postId, "false",
                "IMAGE_GIF",
                "" + createdBy,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen
            )
        }
        if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
            request.setAnonymous("true")
        }
        request.setContent_type("media")
        CommentInputHelper.syncMentions(binding.commentBox, preferenceManager)
        request.setUser_id_map(binding.commentBox.etComment.getMentionMap())
        request.setParent_id(binding.commentBox.replyCommentId)
        return request
    }

    /**
     * Needs commentBeingEdited, which editComment sets.
     */
    override fun getEditCommentRequest(): RequestEditComment {
        val request = RequestEditComment()
        request.setComment_id(commentBeingEdited!!.id)
        request.setContent(binding.commentBox.etComment.getText().toString())
        request.setUser_id_map(binding.commentBox.etComment.getMentionMap())
        return request
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 5005 with RESULT_OK and a branch_url extra appends the link to the current text
        // after a space. copyLink in snippet mode returns exactly this result.
        if (requestCode == 5005 && resultCode == -1 && data != null && data.getExtras() != null
            && data.getExtras()!!.containsKey("branch_url")
        ) {
            binding.commentBox.etComment.setText(
                String.format(
                    "%s %s", binding.commentBox.etComment.getText(),
                    data.getExtras()!!.getString("branch_url")
                )
            )
            CommonUtils.showKeyboard(this, binding.commentBox.etComment)
        }
    }

    override fun onBackPressed() {
        val list = likeUserIds
        // Like ids are saved before leaving. When the box is empty the screen goes back, and if
        // the shop-tooltip preference is set it broadcasts ON_BACK_PRESSED; any text opens the
        // discard dialog instead.
        if (list != null && list.size > 0) {
            (preferenceManager as AppPreferences).setCommentLikeUserIds(likeUserIds)
        }
        if (binding.commentBox.etComment.getText().toString().length == 0) {
            super.onBackPressed()
            if ((preferenceManager as AppPreferences).isShowShopTooltip()) {
                sendBroadcast(Intent("ON_BACK_PRESSED"))
            }
            return
        }
        showDiscardDialog()
    }

    override fun onCommentReplyClicked(comment: CommonCommentV2) {
        adapter!!.onCommentReplyClicked(comment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter and screenLayoutEnabled are set before super.onCreate so they are in place for
        // whatever the base class does during it.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the data references and cancels pending callbacks on the handler field.
        adapter = null
        outerFeed = null
        feed = null
        feedData = null
        val current = handler
        if (current != null) {
            current.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Each branch returns true, and the change-tag branch reaches the final return true after its
     * sheet opens.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        val articleType = "article"
        when (itemId) {
            R.id.menuBlockContent -> {
                reportContent("block")
                return true
            }
            R.id.menuBlockUser -> {
                UserActions.showBlockUserDialog(
                    this, outerFeed!!.content.user_details.user_id,
                    outerFeed!!.content.user_details.username
                )
                return true
            }
            R.id.menuBoostPost -> {
                val outer = outerFeed
                if (outer == null) {
                    Toast.makeText(this, "Failed. Please retry later", Toast.LENGTH_SHORT).show()
                    return true
                }
                notificationRepository.fetchByIdE(outer.feedId, FeedDetailResponseHandler(this, 6))
                return true
            }
            // The change-tag sheet is seeded with the remote-config change_content_tag list and
            // changeTag=true. Any failure, such as no tags on the post, is recorded.
            R.id.menuChangeTag -> {
                try {
                    val tagDialog = SelectTagBottomSheet()
                    val args = Bundle()
                    args.putString("currentTag", (feed!!.tagsWithId[0] as TagsWithID).description)
                    args.putParcelableArrayList("suggestedTags", firebaseConfig!!.change_content_tag)
                    args.putString("contentID", "" + outerFeed!!.feedId)
                    args.putString("contentType", "article")
                    args.putBoolean("changeTag", true)
                    tagDialog.setArguments(args)
                    tagDialog.show(getSupportFragmentManager(), tagDialog.getTag())
                    tagDialog.tagRepository = this
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            R.id.menuCloseIssue -> {
                updateIssueStatus(false)
                return true
            }
            // Adds the comments_disabled tag through addTagToPost.
            R.id.menuCommentDisable -> {
                tagsToAdd = "comments_disabled"
                addTagToPost()
                return true
            }
            R.id.menuCopyLink -> {
                copyLink()
                return true
            }
            R.id.menuDeletePost -> {
                (chatClient as AnalyticsTracker).trackEventWithId("click_delete", "media", "" + postId)
                val dialogHelper = AlertDialogHelper()
                dialogHelper.init(
                    this, getResources().getString(R.string.text_delete_dialog_title),
                    getResources().getString(R.string.delete_comment_dialog_subheading)
                )
                dialogHelper.setPositiveButton(getResources().getString(R.string.text_delete), DialogButtonListener(this, dialogHelper, 1))
                dialogHelper.setNegativeButton(getResources().getString(R.string.text_cancel), DismissDialogClickListener(dialogHelper, 2))
                dialogHelper.showDialog()
                return true
            }
            R.id.menuEditReportSupportTag -> {
                SupportDialog(this, true, outerFeed!!.feedId, null, this, false).show()
                return true
            }
            R.id.menuFeatured -> {
                val contentId = "" + outerFeed!!.feedId
                val featuredSheet = FeaturedTagBottomSheet()
                val args = Bundle()
                args.putSerializable("content_id", contentId)
                featuredSheet.setArguments(args)
                featuredSheet.show(getSupportFragmentManager(), "featured_moderation")
                return true
            }
            // The follow toggle is turned off before the guest check, so even a guest leaves the
            // next follow request forced to true. Signed-in users post FollowPrivatelyEvent with
            // the feedId and run action 48.
            R.id.menuFollowPrivately -> {
                shouldToggleFollow = false
                if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
                    LoginGateDialog.show(0, this, FeedDetailResponseHandler(this, 5))
                    return true
                }
                EventBus.getDefault().post(FollowPrivatelyEvent(outerFeed!!.feedId))
                multiRoleHandler!!.handleAction(31)
                return true
            }
            R.id.menuFreshdeskTicket -> {
                // A ticket id that is present and non-zero only shows a toast. Otherwise the type
                // maps as follows: "Article" gives "article", "Poll" gives "poll", "Question"
                // gives "post" and anything else gives "media". The request carries the post's
                // share link.
                if (outerFeed!!.ticket_id != null && outerFeed!!.ticket_id.toInt() != 0) {
                    Toast.makeText(currentActivity, "Ticket already created with ticket no - " + outerFeed!!.ticket_id, Toast.LENGTH_SHORT).show()
                    return true
                }
                val contentType = outerFeed!!.contentType
                val ticketType = if (contentType != "Article") {
                    if (contentType == "Poll") "poll"
                    else if (contentType == "Media" || contentType != "Question") "media" else "post"
                } else articleType
                val shareUrl = ShareHelper.getMediaLink(feed, this, outerFeed!!.feedId)
                notificationRepository.postIntStringsB(outerFeed!!.content.feedId, FeedDetailResponseHandler(this, 4), ticketType, shareUrl)
                return true
            }
            R.id.menuReopenIssue -> {
                updateIssueStatus(true)
                return true
            }
            R.id.menuReportSpam -> {
                reportContent("spam")
                return true
            }
            R.id.menuReportUser -> {
                UserActions.showReportUserDialog(
                    this, outerFeed!!.content.user_details.user_id,
                    outerFeed!!.content.user_details.username
                )
                return true
            }
            R.id.menuRepost -> {
                val dialog: Dialog = RepostOptionsDialog(this)
                // FEATURE_NO_TITLE plus a transparent background show only the dialog's own
                // layout. The dismiss handler gets code 1 and the dialog.
                dialog.requestWindowFeature(1)
                dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.setOnDismissListener(DialogDismissHandler(1, this, dialog))
                dialog.show()
                return true
            }
            R.id.menuSavePrivately -> {
                multiRoleHandler!!.handleAction(30)
                return true
            }
            R.id.menuShadowBan -> {
                // If handleShadowBan returns false the post gets the shadow_ban tag. Otherwise it
                // fetches with handler code 3.
                if (!AppHelpers.handleShadowBan(outerFeed, Integer.parseInt(createdBy), this)) {
                    tagsToAdd = "shadow_ban"
                    addTagToPost()
                    return true
                }
                notificationRepository.fetchByIdD(outerFeed!!.feedId, FeedDetailResponseHandler(this, 3))
                return true
            }
            R.id.menuShareEverywhere -> {
                shareFeed(false)
                return true
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.commentBox.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // Request 1 starts voice recording only when the first two results are
            // PERMISSION_GRANTED (0); anything else shows the declined toast.
            if (grantResults.size > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                binding.commentBox.startVoiceRecording()
                return
            }
            Toast.makeText(this, "Permission Declined", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers with EventBus once per start. A fresh handler schedules FeedDetailRunnable
        // code 0 after the preference delay, and onStop cancels it, so it fires only if the screen
        // stays started that long.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(FeedDetailRunnable(this, 0), (preferenceManager as AppPreferences).getFeedbackDialogDelay())
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val current = handler
        if (current != null) {
            current.removeCallbacksAndMessages(null)
        }
    }

    override fun openURLInBrowser(url: String) {}

    override fun removeLikeUserId(userId: String) {
        val list = likeUserIds
        // Removes the id only when the list exists and has entries.
        if (list != null && list.size > 0) {
            likeUserIds!!.remove(userId)
        }
    }

    /**
     * Sends tagsToAdd for the post in feedIdString, with response handler code 7. Exceptions while
     * building or sending are recorded.
     */
    fun addTagToPost() {
        try {
            val request = RequestAddTag()
            request.setContentID("" + feedIdString)
            request.setGuid("YOUR_TAG_REQUEST_GUID")
            request.setTags(tagsToAdd)
            notificationRepository.addTag(request, FeedDetailResponseHandler(this, 7))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Flips the saved state locally before running action 30, then redraws. PostUpdateEvent
     * carries feedId in page, liked in token, likes in items, saved in hasMore and total likes in
     * total.
     */
    override fun savePost() {
        val outer = outerFeed
        if (outer != null && adapter != null && binding.itemList != null) {
            outer.content.setSaved(!feed!!.isSaved)
            multiRoleHandler!!.handleAction(30)
            adapter!!.notifyDataSetChanged()
            val event = PostUpdateEvent()
            event.page = outerFeed!!.feedId
            event.token = feed!!.isLiked
            event.items = feed!!.likes
            event.hasMore = feed!!.isSaved
            event.total = feed!!.totalLikes
            EventBus.getDefault().post(event)
        }
    }

    override fun shadowBan(index: Int) {}

    /**
     * The argument is ignored; it shares with the top-bar source every time.
     */
    override fun share(fromTopBar: Boolean) {
        shareFeed(true)
    }

    override fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs the copy, puts the post's media link on the clipboard and, in comment-snippet mode,
     * returns it as branch_url with RESULT_OK and finishes.
     */
    fun copyLink() {
        if (feed == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        (chatClient as AnalyticsTracker).trackIdEvent(
            "copy_link_media",
            CommonHelpers.appendFeedId(feed!!, StringBuilder("")),
            "" + feed!!.title
        )
        val shareUrl = ShareHelper.getMediaLink(feed, this, outerFeed!!.feedId)
        (getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("TEXT", shareUrl))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
        if (isFromCommentSnippet) {
            val resultIntent = Intent()
            resultIntent.putExtra("branch_url", shareUrl)
            setResult(-1, resultIntent)
            finish()
        }
    }

    /**
     * Replaces the comment at editingCommentIndex and redraws row index + 1, then resets the edit
     * state so the next submit posts a new comment.
     */
    override fun onCommentEdited(comment: CommonCommentV2) {
        Toast.makeText(this, getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show()
        feedData!!.comments[editingCommentIndex] = comment
        adapter!!.notifyItemChanged(editingCommentIndex + 1)
        editingCommentIndex = 0
        isEditingComment = false
    }

    fun shareFeed(fromTopBar: Boolean) {
        if (feed == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // The category order is memory first, then shoppable == 1 as "prod_review_discussion",
        // then contest, otherwise empty.
        val shareSource = if (fromTopBar) "share_anywhere_topbar" else "share_anywhere_ellipses"
        val outer = outerFeed
        val shareCategory: String
        if (outer != null && outer.isIs_memory) {
            shareCategory = "memory"
        } else {
            val outer1 = outerFeed
            if (outer1 != null && outer1.content != null && outerFeed!!.content.content_shoppable != null
                && PdpUtils.getShoppable2(outerFeed!!) == 1
            ) {
                shareCategory = "prod_review_discussion"
            } else {
                val outer2 = outerFeed
                shareCategory = if (outer2 != null && outer2.contest != null) "contest" else ""
            }
        }
        (chatClient as AnalyticsTracker).trackShareEvent(
            feed!!.feedId, "community", "detail_page",
            CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), PostType.IMAGE_GIF, ""),
            outerFeed!!.feedId, shareSource, shareCategory
        )
        UserActions.logEvent("IMAGE_GIF", "" + feed!!.feedId)
        // A contest post with a name shares the first file's image with the contest text and
        // isPoll set. Other posts share the image when they have files, otherwise text only.
        if (outerFeed!!.contest != null && outerFeed!!.contest.contest_name != null
            && !PdpUtils.isContestNameEmpty(outerFeed!!)
        ) {
            val shareText = String.format(getString(R.string.text_for_contest_share), feed!!.title)
            val shareUrl = ShareHelper.getMediaLink(feed, this, outerFeed!!.feedId)
            val helper = ShareHelper(this, shareUrl, shareText, "media", isGif)
            shareHelper = helper
            helper.isPoll = true
            helper.loadImageAndShare((feed!!.files[0] as CommonFileV2).imageUrl)
            return
        }
        val shareText = feed!!.title + "\n" + getString(R.string.message_view_on_mylo_best_experience)
        val shareUrl = ShareHelper.getMediaLink(feed, this, outerFeed!!.feedId)
        shareHelper = ShareHelper(this, shareUrl, shareText, "media", isGif)
        val current = feed
        if (current != null && current.files != null && feed!!.files.size > 0) {
            shareHelper!!.loadImageAndShare((feed!!.files[0] as CommonFileV2).imageUrl)
            return
        }
        shareHelper!!.shareContent()
    }

    override fun onPostRefresh() {
        shareFeed(true)
    }

    /**
     * Logs that the report was opened with type "article". The dialog opens only when outerFeed
     * exists and receives the reason and the list position. The report event logs only when feed
     * exists.
     */
    fun reportContent(reason: String) {
        ReportHelper.trackReportOpened(postId, SessionManager2.getInstance(applicationContext).getUserType(), "article")
        val outer = outerFeed
        if (outer != null) {
            ReportHelper.showReportDialog(
                this, notificationRepository, outer.feedId, 1, chatClient,
                outerFeed!!.contentType, outerFeed!!.content.title, reason, true, position
            )
        }
        if (feed != null) {
            (chatClient as AnalyticsTracker).trackProductsCardImpression(
                "report_spam_image", "detail_page",
                SessionManager2.getInstance(applicationContext).getUsername(),
                "" + postId,
                SessionManager2.getInstance(applicationContext).getEmail(),
                "" + feed!!.title
            )
        }
    }

    override fun getLayoutId(): Int {
        screenLayoutEnabled = true
        return R.layout.activity_image_gif_feed_detail
    }

    /**
     * Base params are content_type "article", the repost's id and query params ending in
     * feedIdString. extra is merged last, so its keys override these: an extra "id" replaces the
     * repost id.
     */
    fun logReviewEvent(extra: Bundle?, eventName: String) {
        val params = com.google.protobuf.StaticHelpers.bundleWithString("content_type", "article")
        params.putInt("id", outerFeed!!.generic_repost.id)
        params.putString("query_params", "s=app&m=community&cm=review_detail_page&c=" + feedIdString)
        if (extra != null) {
            params.putAll(extra)
        }
        (chatClient as AnalyticsTracker).logEvent(eventName, params)
    }

    /**
     * Uses the same category rules as shareFeed. The snippet variant is chosen as memory first,
     * then a named contest, otherwise media, and the share text is Hindi or English from the
     * session language.
     */
    override fun whatsappShare() {
        if (feed == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val outer = outerFeed
        val shareCategory: String
        if (outer != null && outer.isIs_memory) {
            shareCategory = "memory"
        } else {
            val outer1 = outerFeed
            if (outer1 != null && outer1.content != null && outerFeed!!.content.content_shoppable != null
                && PdpUtils.getShoppable2(outerFeed!!) == 1
            ) {
                shareCategory = "prod_review_discussion"
            } else {
                val outer2 = outerFeed
                if (outer2 != null && outer2.contest != null) {
                    shareCategory = "contest"
                } else {
                    shareCategory = ""
                }
            }
        }
        UserActions.logEvent("IMAGE_GIF", "" + feed!!.feedId)
        val shareContent = ShareContent()
        shareContent.title = feed!!.title
        shareContent.body = feed!!.body
        shareContent.id = CommonHelpers.appendFeedId(feed!!, StringBuilder(""))
        val current = feed
        if (current != null && current.files != null && feed!!.files.size > 0) {
            shareContent.imageUrl = (feed!!.files[0] as CommonFileV2).imageUrl
        }
        shareContent.username = feed!!.user_details.username
        shareContent.webUrl = feed!!.web_url
        val postType = PostType.IMAGE_GIF
        shareContent.postType = CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), postType, "")
        val outer1 = outerFeed
        val communityName: String
        if (outer1 != null) {
            communityName = if (outer1.isMicroCommunity) outerFeed!!.microCommunityTitle else "community"
        } else {
            communityName = ""
        }
        val outer2 = outerFeed
        if (outer2 != null && outer2.isIs_memory) {
            val values = articledetail.AppUtils.getShareTextIconValues("memory_community")!!
            val shareText = if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI)
                values.hi_text else values.en_text
            (chatClient as AnalyticsTracker).trackShareWithSnippet(
                "community", "detail_page", CommonHelpers.postTypeWithSuffix(postType, ""), "whatsapp_share",
                feed!!.feedId, shareCategory, shareText, values.icon, values.snippet_variant, communityName,
                outerFeed!!.feedId
            )
            ShareSnippetSender(this, "memory_community", chatClient!!, true, shareContent).send()
            return
        }
        if (outerFeed!!.contest != null && outerFeed!!.contest.contest_name != null
            && !PdpUtils.isContestNameEmpty(outerFeed!!)
        ) {
            val values = articledetail.AppUtils.getShareTextIconValues("contest_entry")!!
            val shareText = if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI)
                values.hi_text else values.en_text
            (chatClient as AnalyticsTracker).trackShareWithSnippet(
                "community", "detail_page", CommonHelpers.postTypeWithSuffix(postType, ""), "whatsapp_share",
                feed!!.feedId, shareCategory, shareText, values.icon, values.snippet_variant, communityName,
                outerFeed!!.feedId
            )
            // Contest snippets always use the first file's image and content type "media".
            shareContent.imageUrl = (feed!!.files[0] as CommonFileV2).imageUrl
            shareContent.contentType = "media"
            ShareSnippetSender(this, "contest_entry", chatClient!!, true, shareContent).send()
            return
        }
        val values = articledetail.AppUtils.getShareTextIconValues("media")!!
        val shareText = if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI)
            values.hi_text else values.en_text
        (chatClient as AnalyticsTracker).trackShareWithSnippet(
            "community", "detail_page", CommonHelpers.postTypeWithSuffix(postType, ""), "whatsapp_share",
            feed!!.feedId, shareCategory, shareText, values.icon, values.snippet_variant, communityName,
            outerFeed!!.feedId
        )
        ShareSnippetSender(this, "media", chatClient!!, true, shareContent).send()
    }

    /**
     * Online, it runs action 34 when the role handler exists; offline it only shows the
     * no-internet toast.
     */
    fun loadFeedDetail() {
        if (CommonUtils.isNetworkAvailable(this)) {
            val roleHandler = multiRoleHandler
            if (roleHandler != null) {
                roleHandler.handleAction(34)
            }
            return
        }
        Toast.makeText(this, R.string.noInternet, Toast.LENGTH_SHORT).show()
    }

    @Subscribe
    fun getMessage(event: DeeplinkEvent?) {
        if (event != null) {
            val deeplinkValue = event.text
            if (deeplinkValue != null) {
                // The event's text is the deeplink value and its index, as text, is the deeplink
                // type. The details name OwnArticleFeedDetailActivityNew as the previous screen
                // and "review_detail_page" as the campaign. The screen is started only when
                // DeeplinkHandler returns an intent.
                val deeplink = event.index.toString()
                try {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.setDeeplink(deeplink)
                    details.setDeeplink_value(deeplinkValue)
                    details.setPreviousScreenName(OwnArticleFeedDetailActivityNew::class.java.name)
                    details.setSource("app")
                    details.setMedium("community")
                    details.setCampagin("review_detail_page")
                    details.setContent(deeplinkValue)
                    val targetIntent = DeeplinkHandler(this).getIntent(details)
                    if (targetIntent != null) {
                        startActivity(targetIntent)
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    @Subscribe
    fun getMessage(event: AnalyticsEvent) {
        // Forwards to logReviewEvent only when both the bundle and the event name are present.
        val params = event.bundle
        if (params != null) {
            val eventName = event.key
            if (eventName != null) {
                logReviewEvent(params, eventName)
            }
        }
    }

    @Subscribe
    fun getMessage(event: FinishDetailEvent) {
        // Sends this post's list position back, resets the refresh count and closes the screen.
        EventBus.getDefault().post(FeedPositionEvent(position))
        (preferenceManager as AppPreferences).setRefreshCount(0)
        finish()
    }

    // VideoItemViewAdapterNew logs its review-page card events under this name.
    fun logCardEvent(extra: Bundle?, eventName: String) = logReviewEvent(extra, eventName)
}
