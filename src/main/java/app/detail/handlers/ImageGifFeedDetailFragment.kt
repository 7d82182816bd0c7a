/*
 * Shows one image or GIF post with its comments, and handles sharing, saving, following, tagging
 * and commenting on that post. initViews reads the post id from the arguments and wires the click
 * listeners. When the id is positive, it creates a MultiRoleHandler and asks it to load the post.
 * The loaded response comes back through onActionResponse, which stores feedData and feedOuter and
 * calls setupFeed to build the list adapter and work out feed, creatorId, ownership, whether
 * comments are disabled and the GIF flag. Most later handlers read those fields with !!, so they
 * expect the load to have finished. EventBus registration is held only between onStart and onStop,
 * so getMessage receives reply events only while the fragment is started.
 */
package app.detail.handlers

import callbacks.ActivityCallbacks
import app.network.socket.MultiRoleHandler
import app.analytics.FirebaseAnalyticsUtil
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import app.dispatch4.CallbackHandler
import org.greenrobot.eventbus.EventBus
import app.support.SupportUtils
import app.util.CommonUtils
import app.feed.visibility.CommentReplyListener
import app.feed.visibility.RepostOptionsDialog
import app.feed.visibility.CommentSwipeCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityImageGifFeedDetailBinding
import app.ads.DialogClickListener
import app.payload.CommentEntry
import app.payload.ListState
import app.payload.PositionHolder
import app.feed.reactions.FeedDetailView
import app.velnorex.ui.StripFragment
import app.callbacks6.MultiCallbackHandler
import app.helpers2.SharedHelpers
import app.callbacks8.CommentActionListener
import app.callbacks8.PostActionListener
import app.callbacks8.PostRefreshListener
import app.callbacks8.RefreshListener
import app.ui.general.LoginGateDialog
import app.util3.AppHelpers
import app.prefs.SharedPreferencesUtil
import app.bogo.ImpressionScrollListener
import app.share.ShareContent
import app.share.ShareSnippetSender as ShareData
import app.suspend.CollectionUtils
import app.dispatch3.CallbackAdapter as CallbackHandler2
import app.utils.helpers.AppUiUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestAddTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.applyPostMenuVisibility
import `in`.landeno.pregnancy.baby.app.ui.activity.ContentRepostDismissListener
import `in`.landeno.pregnancy.baby.app.ui.activity.KeepEditingClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.ImageGifFeedAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedType
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as CoroutineLauncher
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation as FeedSavedTask
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.HashMap
import articledetail.AppUtils

class ImageGifFeedDetailFragment : StripFragment(), ActivityCallbacks, FeedDetailView,
        PopupMenu.OnMenuItemClickListener, RefreshListener,
        CommentActionListener, PostActionListener, PostRefreshListener, CommentReplyListener {


    /**
     * Created in initViews only when postId is positive. checkNetworkAndRefresh skips its call
     * while this is null, but the menu, save and comment paths use it with !! and throw if it was
     * never created.
     */
    var actionHandler: MultiRoleHandler? = null
    /**
     * The session user's id, set in setupFeed and compared with the parsed creatorId to decide
     * isOwnPost.
     */
    var currentUserId: Int = 0
    /**
     * The post's created_by value as a string, set in setupFeed. It is parsed as an Int for the
     * ownership check and passed to analytics when a comment request is built.
     */
    var creatorId: String? = null
    @JvmField
    var feedOuter: CommonFeedV2Outer? = null
    @JvmField
    var feed: CommonFeedV2? = null
    @JvmField
    var feedData: ResponseListFeedData? = null
    var adapter: ImageGifFeedAdapter? = null
    /**
     * Set by editComment and read by getEditCommentRequest, which throws if no comment has been
     * picked for editing.
     */
    var editingComment: CommonCommentV2? = null
    var shareHelper: ShareHelper? = null
    var isGif: Boolean = false
    /**
     * Index into feedData.comments of the comment being edited. onCommentEdited notifies adapter
     * position editPosition + 1, so the list shows one row before the first comment.
     */
    var editPosition: Int = 0
    @JvmField
    var binding: ActivityImageGifFeedDetailBinding? = null
    @JvmField
    var isOwnPost: Boolean = false
    /**
     * While true, getFollowRequest flips the current follow state. The follow-privately menu item
     * sets it to false, which makes every later follow request ask to follow, and nothing in this
     * class sets it back to true.
     */
    var isFollowToggle: Boolean = true
    @JvmField
    var postId: Int = -1
    @JvmField
    var tags = ""
    /**
     * feedOuter.feedId as a string, set in onActionResponse and sent as the content id in addTags.
     * It is empty before the first load.
     */
    var contentId = ""
    /**
     * Chooses the edit path or the new-comment path in submitComment. editComment sets it and
     * onCommentEdited clears it.
     */
    var isEditingComment = false
    /**
     * Working copy of the list kept in SharedPreferencesUtil. It is reloaded from there on every
     * add or remove.
     */
    var likeUserIds: ArrayList<String>? = ArrayList()
    /**
     * Set to true by the role and tag checks in setupFeed, and passed to the adapter when
     * setupFeed builds it.
     */
    var commentsDisabled: Boolean = false

    /**
     * Returns the loaded post's feedId; !! throws if the post has not loaded yet.
     */
    override fun getFeedPosition(): Int =
        feedOuter!!.feedId

    /**
     * The seven click listeners share one listener type and are told apart by the index 0 to 6.
     * They are wired before the postId check, so they are attached even when no load follows.
     */
    override fun initViews() {
        (analyticsTracker as FirebaseAnalyticsUtil).setCurrentScreen(requireActivity(), "ImageGifFeedDetailActivity", null)
        binding = fragmentBinding as ActivityImageGifFeedDetailBinding
        binding!!.appBarLayout.visibility = View.GONE
        postId = arguments!!.getInt("quesID")
        binding!!.commentBox.etComment.setOnClickListener(ImageOptionsClickListener(this, 0))
        binding!!.commentBox.flPost.setOnClickListener(ImageOptionsClickListener(this, 1))
        binding!!.thirdLayout.setOnClickListener(ImageOptionsClickListener(this, 2))
        binding!!.firstLayout.setOnClickListener(ImageOptionsClickListener(this, 3))
        binding!!.secondLayout.setOnClickListener(ImageOptionsClickListener(this, 4))
        binding!!.headerView.imageView2.setOnClickListener(ImageOptionsClickListener(this, 5))
        binding!!.headerView.imageView.setOnClickListener(ImageOptionsClickListener(this, 6))
        // A missing or non-positive post id stops setup here: no handler is created, no analytics
        // are sent and no load is requested.
        if (postId <= 0) {
            return
        }
        // Must exist before checkNetworkAndRefresh below, which only issues the load when the
        // handler is non-null.
        actionHandler = MultiRoleHandler(this)
        (analyticsTracker as FirebaseAnalyticsUtil).trackQuestionClick(
            postId.toString() + "",
            "IMAGE_GIF",
            (stripDataRepository as SharedPreferencesUtil).getAdapterPosition(),
            "null",
            "contest",
            false,
            0,
            null,
            "",
            ""
        )
        AppTaskHandler.getInstance().subscribe("IMAGE_GIF", postId.toString() + "")
        checkNetworkAndRefresh()
        // Pull-to-refresh goes through the same checkNetworkAndRefresh path as the first load, via
        // onRefreshRequested.
        binding!!.refreshLayout.setOnRefreshListener(ImageActionCallback(this))
        SharedHelpers.showAnimationDialog(activity!!, stripDataRepository)
    }

    /**
     * Reloads the post the same way initViews does, so the result again arrives in
     * onActionResponse and setupFeed runs again.
     */
    override fun onRefreshRequested() {
        checkNetworkAndRefresh()
    }

    /**
     * Branches on isFavorite of the feed passed in. When it is true, it tracks the save, shows the
     * saved message and launches FeedSavedTask. When it is false, it tracks the unsave and shows
     * the unsaved message. A null feed does nothing.
     */
    override fun onFeedDetailLoaded(feed: CommonFeedV2?) {
        if (feed != null) {
            if (feed.isFavorite) {
                (analyticsTracker as FirebaseAnalyticsUtil).trackHomeSectionCta(
                    feedOuter!!.feedId,
                    "IMAGE_GIF",
                    postId.toString() + ""
                )
                CollectionUtils.showMessage(R.string.save_feed, view)
                val context: Context = activity!!
                // The application context is handed to the coroutine, and it outlives the
                // fragment's activity.
                val applicationContext = context.applicationContext
                CoroutineLauncher.scope.launch(block = FeedSavedTask(true, applicationContext, null))
            } else {
                (analyticsTracker as FirebaseAnalyticsUtil).trackUnsavePost(feedOuter!!.feedId, "IMAGE_GIF", postId.toString() + "")
                CollectionUtils.showMessage(R.string.unsave_feed, view)
            }
        }
    }

    /**
     * Every failure reaching this callback is logged under the fixed label "createComment" with
     * the current postId, whichever request failed.
     */
    override fun onFailure(t: Throwable) {
        (analyticsTracker as FirebaseAnalyticsUtil).trackApiError(
            "createComment",
            t.message + "",
            "ImageGifContestEntryFragment",
            "no message",
            "id=" + postId + ",content_type=article_own"
        )
    }

    /**
     * Builds the post's overflow menu. Which items are visible depends on the session's card roles
     * and on AppHelpers.handleShadowBanWithCreator, the same check onMenuItemClick uses to choose
     * between the two shadow-ban paths.
     */
    override fun ellipseClicked(targetView: View) {
        (analyticsTracker as FirebaseAnalyticsUtil).trackContentEllipsisClick("detail_page", "IMAGE_GIF", postId.toString() + "")
        val popup = PopupMenu(activity, targetView)
        popup.menuInflater.inflate(R.menu.menu_feed_more_options_new, popup.menu)

        applyPostMenuVisibility(popup.menu, SessionManager2.getInstance(activity).cardRoles, AppHelpers.handleShadowBanWithCreator(feedOuter, activity))
        popup.setOnMenuItemClickListener(this)
        // Force the popup menu to show item icons
        try {
            // PopupMenu has no public switch for icons, so this looks up its private field named
            // mPopup and calls setForceShowIcon(true) on the helper it holds, through reflection.
            val fields = popup.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field.get(popup)
                    val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod("setForceShowIcon", *arrayOf<Class<*>>(java.lang.Boolean.TYPE))
                    setForceIcons.invoke(menuPopupHelper, *arrayOf<Any>(java.lang.Boolean.TRUE))
                    break
                }
            }
        } catch (t: Throwable) {
            // If the field or method cannot be found or called, the error is recorded and shown in
            // a toast, and the popup below still opens, just without icons.
            FirebaseCrashlytics.getInstance().recordException(t)
            Toast.makeText(activity, "" + t, Toast.LENGTH_SHORT).show()
        }

        popup.show()
    }

    /**
     * Returns true for every item, including ids no branch matches, so no menu click is passed on
     * to other handlers.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuRepost -> {
                val dialog = RepostOptionsDialog(activity!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The index 2 picks this dialog's case in the shared dismiss listener.
                dialog.setOnDismissListener(ContentRepostDismissListener(this, dialog, 2))
                dialog.show()
                return true
            }
            R.id.menuFollowPrivately -> {
                // Cleared before the guest check, so even a guest who never logs in leaves later
                // follow requests fixed at follow = true.
                isFollowToggle = false
                if (SessionManager2.getInstance(activity).isGuestLogin()) {
                    LoginGateDialog.show(0,
                        activity,
                        MultiCallbackHandler(this, 2)
                    )
                    return true
                }
                // Posts the post id on EventBus for other subscribers before the follow action
                // runs.
                val req = PositionHolder(feedOuter!!.feedId)
                EventBus.getDefault().post(req)
                actionHandler!!.handleAction(31)
                return true
            }
            R.id.menuSavePrivately -> {
                actionHandler!!.handleAction(30)
                return true
            }
            R.id.menuCopyLink -> {
                copyLink()
                return true
            }
            R.id.menuShareEverywhere -> {
                shareFeed(false)
                return true
            }
            R.id.menuReportUser -> {
                AppUiUtils.showReportUserDialog(requireActivity(), feedOuter!!.content!!.user_details!!.user_id, feedOuter!!.content!!.user_details!!.username)
                return true
            }
            R.id.menuBlockUser -> {
                AppUiUtils.showBlockUserDialog(requireActivity(), feedOuter!!.content!!.user_details!!.user_id, feedOuter!!.content!!.user_details!!.username)
                return true
            }
            // Unlike the items above, this branch checks for a missing post and shows a retry
            // toast instead of throwing.
            R.id.menuBoostPost -> {
                if (feedOuter == null) {
                    Toast.makeText(activity, "Failed. Please retry later", Toast.LENGTH_SHORT).show()
                    return true
                }
                val callback2 = CallbackHandler(this, 17)
                notificationRepository.fetchByIdE(feedOuter!!.feedId, callback2)
                return true
            }
            R.id.menuCommentDisable -> {
                // The tag is stored in the field before addTags, which reads the field rather than
                // taking it as an argument.
                tags = "comments_disabled"
                addTags()
                return true
            }
            R.id.menuShadowBan -> {
                // When this check is true, the request goes through fetchByIdD with callback index
                // 27, and that callback reads actionType and feedItem below. Otherwise the post is
                // tagged "shadow_ban" through addTags.
                if (AppHelpers.handleShadowBanWithCreator(feedOuter, activity)) {
                    val callback = CallbackHandler2(
                        this,
                        27
                    )
                    notificationRepository.fetchByIdD(feedOuter!!.feedId, callback)
                    return true
                }
                tags = "shadow_ban"
                addTags()
                return true
            }
        }
        return true
    }

    /**
     * Copies the post's media link, built from feed and feedOuter.feedId, to the clipboard as
     * plain text. Without a loaded feed, it only shows an error toast.
     */
    fun copyLink() {
        if (feed == null) {
            Toast.makeText(activity, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        (analyticsTracker as FirebaseAnalyticsUtil).trackIdEvent("copy_link_media", "" + feed!!.feedId, feed!!.title + "")
        val shareUrl = ShareHelper.getMediaLink(feed, activity, feedOuter!!.feedId)
        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("TEXT", shareUrl)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the current tags value for contentId. ImageCommentCallback handles the reply. Any
     * exception thrown while building or sending the request is recorded and not shown to the
     * user.
     */
    fun addTags() {
        try {
            val request = RequestAddTag()
            request.setContentID("$contentId")
            request.setGuid("<TAG_GUID>")
            request.setTags(tags)
            notificationRepository.addTag(request, ImageCommentCallback(this))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A null stored list, or one that already holds the id, is replaced by a new list holding only
     * that id. For example, stored [a, b] plus b gives [b], while stored [a, b] plus c gives [a,
     * b, c].
     */
    override fun addLikeUserId(id: String) {
        likeUserIds = (stripDataRepository as SharedPreferencesUtil).getCommentLikeUserIds()
        if (likeUserIds == null || likeUserIds!!.contains(id)) likeUserIds = ArrayList()
        likeUserIds!!.add(id)
        (stripDataRepository as SharedPreferencesUtil).setCommentLikeUserIds(likeUserIds)
    }

    /**
     * Writes back only when the id was present; ArrayList.remove(Object) drops its first
     * occurrence.
     */
    override fun removeLikeUserId(id: String) {
        likeUserIds = (stripDataRepository as SharedPreferencesUtil).getCommentLikeUserIds()
        if (likeUserIds != null && likeUserIds!!.size > 0 && likeUserIds!!.contains(id)) {
            likeUserIds!!.remove(id)
            (stripDataRepository as SharedPreferencesUtil).setCommentLikeUserIds(likeUserIds)
        }
    }

    /**
     * These interface callbacks have empty bodies here, so calls to them have no effect.
     */
    override fun changeCommentStatus(position: Int) {}

    override fun likeUnlikeComment(position: Int) {}

    override fun deleteComment(position: Int) {

    }

    override fun openURLInBrowser(url: String) {

    }

    /**
     * If the first shareFeed(true) throws, it is called once more before the exception is
     * recorded, and an exception from that second call propagates.
     */
    fun shareTopBar() {
        try {
            shareFeed(true)
        } catch (e: Exception) {
            shareFeed(true)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * The analytics type is chosen in order: a memory post gives "memory", a shoppable post whose
     * getShoppable2 value is 1 gives "prod_review_discussion", a post with a contest gives
     * "contest", and anything else gives "". For example, a contest post that is also a memory is
     * reported as "memory".
     */
    fun shareFeed(isTopBar: Boolean) {
        if (feed == null) {
            Toast.makeText(activity, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        AppUiUtils.logEvent("IMAGE_GIF", "" + feed!!.feedId)
        val clickType = if (isTopBar) "share_anywhere_topbar" else "share_anywhere_ellipses"
        val type: String
        if (feedOuter != null && feedOuter!!.isIs_memory) {
            type = "memory"
        } else {
            if (feedOuter != null && feedOuter!!.content != null && feedOuter!!.content!!.content_shoppable != null && PdpUtils.getShoppable2(feedOuter!!) == 1) {
                type = "prod_review_discussion"
            } else {
                if (feedOuter != null && feedOuter!!.contest != null) {
                    type = "contest"
                } else type = ""
            }
        }
        (analyticsTracker as FirebaseAnalyticsUtil).trackShareEvent(
            feed!!.feedId,
            "community",
            "detail_page",
            FeedType.IMAGE_GIF.toString() + "",
            feedOuter!!.feedId,
            clickType,
            type
        )
        val shareTextWhatsapp = feed!!.title + "\n" + getString(R.string.message_view_on_mylo_best_experience)
        // A contest entry with a non-empty contest name is shared with the contest text template
        // and isPoll set. Every other post uses its title plus the fixed view-on-app line.
        if (feedOuter!!.contest != null && feedOuter!!.contest!!.contest_name != null && !PdpUtils.isContestNameEmpty(feedOuter!!)) {
            val shareText = String.format(getString(R.string.text_for_contest_share), feed!!.title)
            val shareUrl = ShareHelper.getMediaLink(feed, activity, feedOuter!!.feedId)
            ShareHelper.getWebUrl(feed, "Media")
            shareHelper = ShareHelper(
                activity,
                shareUrl,
                shareText,
                4,
                "media",
                isGif
            ).also { it.isPoll = true }
        } else {
            val shareUrl = ShareHelper.getMediaLink(feed, activity, feedOuter!!.feedId)
            ShareHelper.getWebUrl(feed, "Media")
            shareHelper = ShareHelper(
                activity,
                shareUrl,
                shareTextWhatsapp,
                4,
                "media",
                isGif
            )
        }

        // When the post has files, the first file's image is loaded and shared along with the
        // text. Otherwise only the text and link are shared.
        if (feed!!.files != null && feed!!.files!!.size > 0) {
            shareHelper!!.loadImageAndShare((feed!!.files!![0] as CommonFileV2).imageUrl)
        } else {
            shareHelper!!.shareContent()
        }
    }

    /**
     * includeCopy is ignored; every call shares as if from the top bar.
     */
    override fun share(includeCopy: Boolean) {
        shareTopBar()
    }

    /**
     * Builds a ShareContent from the post and hands it to ShareData with a snippet key. The
     * analytics type uses the same precedence as shareFeed. Unlike shareFeed, it reads the first
     * file without checking, so it expects the post to have at least one file.
     */
    override fun whatsappShare() {
        if (feed == null) {
            Toast.makeText(activity, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        AppUiUtils.logEvent("IMAGE_GIF", "" + feed!!.feedId)
        val type: String
        if (feedOuter != null && feedOuter!!.isIs_memory) {
            type = "memory"
        } else {
            if (feedOuter != null && feedOuter!!.content != null && feedOuter!!.content!!.content_shoppable != null && PdpUtils.getShoppable2(feedOuter!!) == 1) {
                type = "prod_review_discussion"
            } else {
                if (feedOuter != null && feedOuter!!.contest != null) {
                    type = "contest"
                } else type = ""
            }
        }
        val shareContent = ShareContent()
        shareContent.title = feed!!.title
        shareContent.body = feed!!.body
        shareContent.id = "" + feed!!.feedId
        shareContent.imageUrl = (feed!!.files!![0] as CommonFileV2).imageUrl
        shareContent.username = feed!!.user_details!!.username
        shareContent.webUrl = feed!!.web_url
        shareContent.feedType = FeedType.IMAGE_GIF.toString() + ""
        // The tab title is the micro-community title for micro-community posts and "community"
        // otherwise. It stays empty only when feedOuter is null.
        var tabTitle = ""
        if (feedOuter != null) {
            if (feedOuter!!.isMicroCommunity) tabTitle =
                feedOuter!!.microCommunityTitle else tabTitle = "community"
        }
        // Contest entries use the "contest_entry" snippet values and mark the content type
        // "media". Other posts use the "media" values. In both cases the Hindi text is chosen when
        // the session language is HINDI and the English text otherwise.
        if (feedOuter!!.contest != null && feedOuter!!.contest!!.contest_name != null && !PdpUtils.isContestNameEmpty(feedOuter!!)) {
            val detail = AppUtils.getShareTextIconValues("contest_entry")!!
            val shareText =
                if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) detail.hi_text else detail.en_text
            (analyticsTracker as FirebaseAnalyticsUtil).trackShareWithSnippet(
                "community",
                "detail_page",
                FeedType.IMAGE_GIF.toString() + "",
                "whatsapp_share",
                feed!!.feedId,
                type,
                shareText,
                detail.icon,
                detail.snippet_variant,
                tabTitle,
                feedOuter!!.feedId
            )
            shareContent.contentType = "media"
            ShareData(requireActivity(), "contest_entry", analyticsTracker, true, shareContent).loadSnippet()
        } else {
            val detail = AppUtils.getShareTextIconValues("media")!!
            val shareTextWhatsapp =
                if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) detail.hi_text else detail.en_text
            (analyticsTracker as FirebaseAnalyticsUtil).trackShareWithSnippet(
                "community",
                "detail_page",
                FeedType.IMAGE_GIF.toString() + "",
                "whatsapp_share",
                feed!!.feedId,
                type,
                shareTextWhatsapp,
                detail.icon,
                detail.snippet_variant,
                tabTitle,
                feedOuter!!.feedId
            )
            ShareData(requireActivity(), "media", analyticsTracker, true, shareContent).loadSnippet()
        }
    }

    /**
     * With an empty comment box, this clears the stored open-community-tab value and returns. With
     * typed text, it shows a keep-or-discard dialog instead, and what happens next is left to the
     * two button listeners.
     */
    override fun goToCommunity() {
        val length = binding!!.commentBox.etComment.text.toString().length
        if (length <= 0) {
            (stripDataRepository as SharedPreferencesUtil).setOpenCommunityTab("")
            return
        }
        (analyticsTracker as FirebaseAnalyticsUtil).trackDiscardPopupViewed("detail_page", "IMAGE_GIF", postId.toString() + "")
        val dialog = AlertDialogHelper()
        dialog.init(
            activity,
            resources.getString(R.string.dialog_title),
            resources.getString(R.string.warning_exit_editor)
        )
        dialog.setNegativeButton(resources.getString(R.string.btn_keep), KeepEditingClickListener(this, dialog, 2))
        dialog.setPositiveButton(resources.getString(R.string.btn_discard), DialogClickListener(this, 3))
        dialog.showDialog()
    }

    override fun setFollowingState(isFollowing: Boolean) {

    }

    /**
     * Forwards the like state to the comment box, which shows it through showPostResult.
     */
    override fun setLikedState(isLiked: Boolean, isSpecialLike: Boolean) {
        binding!!.commentBox.showPostResult(isLiked, isSpecialLike)
    }

    /**
     * Inverts the saved flag on the post content, runs action 30 and redraws the list. It then
     * posts a ListState carrying feedId, liked flag, likes, saved flag and total likes in its
     * page, token, items, hasMore and total fields, so other EventBus subscribers can update the
     * same post.
     */
    override fun savePost() {
        if (feedOuter == null) return
        feedOuter!!.content!!.isSaved = !feed!!.isSaved
        actionHandler!!.handleAction(30)
        adapter!!.notifyDataSetChanged()
        val data = ListState()
        data.page = feedOuter!!.feedId
        data.token = feed!!.isLiked
        data.items = feed!!.likes
        data.hasMore = feed!!.isSaved
        data.total = feed!!.totalLikes
        EventBus.getDefault().post(data)
    }

    override fun onFavouriteSuccess() {

    }

    /**
     * Skips the toast when the fragment is detached or its activity is finishing.
     */
    override fun showToast(message: String) {
        if (activity == null || activity!!.isFinishing) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCommentError(error: ApiError) {
        binding!!.refreshLayout.isRefreshing = false
    }

    override fun followToolTipShow(v: String) {

    }

    /**
     * Appends the new comment, creating the list when the response had none, and raises the post's
     * comment count by one. It then scrolls to position comments.size, which, with the one leading
     * row also used by onCommentEdited, is the new last comment. Any exception is recorded along
     * with a code-error analytics event.
     */
    override fun onCommentCreated(comment: CommonCommentV2) {
        try {
            binding!!.commentBox.showPostResult(false, false)
            if (feedData!!.comments != null) feedData!!.comments!!.add(comment) else {
                val comments = ArrayList<CommonCommentV2>()
                comments.add(comment)
                feedData!!.comments = comments
            }
            feedOuter!!.getContent().comments = feedOuter!!.getContent().comments + 1
            adapter!!.notifyDataSetChanged()
            binding!!.itemList.smoothScrollToPosition(feedData!!.comments!!.size)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            (analyticsTracker as FirebaseAnalyticsUtil).trackCodeError(
                506,
                this@ImageGifFeedDetailFragment.javaClass.simpleName,
                e.message,
                "new_comment_added"
            )
        }

    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    override fun getContext(): Context? {
        return activity
    }

    override fun getStripData(): StripData {
        val data = StripData()
        data.screenName = ImageGifFeedDetailFragment::class.java.simpleName
        data.sharedPreferences = stripDataRepository
        data.isFromlogin = false
        return data
    }

    /**
     * Built from the comment box's current text, anonymous checkbox and reply target, with the
     * loaded post's feedId as the content id. The anonymous flag is sent as the string "true" or
     * "false", and the same value is reported to analytics.
     */
    override fun getCreateCommentRequest(): RequestCreateComment {
        val requestCreateComment = RequestCreateComment()
        requestCreateComment.setPost_id("$postId")
        requestCreateComment.setMessage(binding!!.commentBox.etComment.text.toString())
        requestCreateComment.setContent_id("" + feedOuter!!.feedId)
        requestCreateComment.setAnonymous("" + binding!!.commentBox.isAnonymousChecked())
        if (binding!!.commentBox.isAnonymousChecked()) {
            (analyticsTracker as FirebaseAnalyticsUtil).trackQuestionAnswered(postId.toString() + "", "true", "IMAGE_GIF", creatorId + "", false, false)
        } else {
            (analyticsTracker as FirebaseAnalyticsUtil).trackQuestionAnswered(postId.toString() + "", "false", "IMAGE_GIF", creatorId + "", false, false)
        }
        requestCreateComment.setContent_type("media")
        // Runs before the mention map is read on the next line, so whatever it updates in the
        // comment box is part of the request.
        SupportUtils.syncMentions(binding!!.commentBox, stripDataRepository)
        requestCreateComment.setUser_id_map(binding!!.commentBox.etComment.mentionMap)
        requestCreateComment.setParent_id(binding!!.commentBox.replyCommentId)
        return requestCreateComment
    }

    /**
     * Requires editComment to have run first, since editingComment is read with !!.
     */
    override fun getEditCommentRequest(): RequestEditComment {
        val r = RequestEditComment()
        r.setComment_id(editingComment!!.id)
        r.setContent(binding!!.commentBox.etComment.text.toString())
        r.setUser_id_map(binding!!.commentBox.etComment.mentionMap)
        return r
    }

    /**
     * For example, with isFollowed false the request asks to follow while toggling is on. With
     * isFollowed true it asks to unfollow, unless the follow-privately item has turned toggling
     * off, in which case it always asks to follow.
     */
    override fun getFollowRequest(): RequestFollowFeed {
        val follow = !feed!!.isFollowed
        val request = RequestFollowFeed()
        request.setContent_id(feedOuter!!.feedId)
        if (isFollowToggle) {
            request.setFollow(follow)
        } else {
            request.setFollow(true)
        }
        return request
    }

    /**
     * Replaces the comment at editPosition, redraws its row one position further down because of
     * the leading row, and then leaves edit mode.
     */
    override fun onCommentEdited(comment: CommonCommentV2) {
        Toast.makeText(activity, getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show()
        feedData!!.comments!!.set(editPosition, comment)
        adapter!!.notifyItemChanged(editPosition + 1)
        editPosition = 0
        isEditingComment = false
    }

    override fun onCommentDeleted() {
        CollectionUtils.showErrorSnackbar(view)
    }

    /**
     * Flips feed.isFollowed locally and toasts the new state. Nothing changes when the feed is not
     * loaded.
     */
    override fun hideCommentProgress() {
        if (feed != null) {
            feed!!.isFollowed = !feed!!.isFollowed
            if (feed!!.isFollowed) {
                Toast.makeText(activity, R.string.follow_feed, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, R.string.unfollow_feed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads the chosen comment into the box with the cursor at the end and its mentions restored,
     * so a later submit takes the edit path.
     */
    override fun editComment(pos: Int) {
        editPosition = pos
        isEditingComment = true
        editingComment = feedData!!.comments!![pos]
        binding!!.commentBox.etComment.setText(editingComment!!.message)
        binding!!.commentBox.etComment.setSelection(editingComment!!.message!!.length)
        binding!!.commentBox.etComment.setMentionMap(editingComment!!.name_id_map)
        CommonUtils.showKeyboard(activity, binding!!.commentBox.etComment)
    }

    override fun shadowBan(status: Int) {}

    override fun followPost() {

    }

    /**
     * The create action (14) runs only once feedData has loaded.
     */
    fun postComment() {
        (analyticsTracker as FirebaseAnalyticsUtil).trackClick2("post_comment", "detail_page", "IMAGE_GIF", postId.toString() + "", "")
        if (feedOuter != null) {
            getCreateCommentRequest()
        }
        CommonUtils.hideKeyboard(activity)
        if (feedData != null) {
            actionHandler!!.handleAction(14)
        }
    }

    /**
     * Edit mode sends action 79. A guest gets the login gate with ImageActionCallback. Anyone else
     * posts a new comment.
     */
    fun submitComment() {
        CommonUtils.hideKeyboard(activity)
        if (isEditingComment) {
            actionHandler!!.handleAction(79)
        } else {
            if (SessionManager2.getInstance(activity).isGuestLogin()) {
                LoginGateDialog.show(2, activity, ImageActionCallback(this))
            } else {
                postComment()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, so registration is guarded, and onStop
        // unregisters symmetrically.
        if (!EventBus.getDefault().isRegistered(this@ImageGifFeedDetailFragment)) {
            EventBus.getDefault().register(this@ImageGifFeedDetailFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this@ImageGifFeedDetailFragment)) {
            EventBus.getDefault().unregister(this@ImageGifFeedDetailFragment)
        }
    }


    @Subscribe
    fun getMessage(event: CommentEntry) {
        val comment = event.comment

        val mentionName = event.commentId

        if (comment.object_id == postId) {
            if (mentionName.isNotEmpty()) {
                binding!!.commentBox.setReplyComment(event.comment)
                binding!!.commentBox.etComment.insertMention("@" + mentionName + " ", event.user)
            }
            CommonUtils.showKeyboard(activity, binding!!.commentBox.etComment)
            (analyticsTracker as FirebaseAnalyticsUtil).trackReplyToComment(event.toString() + "", SessionManager2.getInstance(activity).getUsername(), postId.toString() + "", "image_gif")
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the comment box pause its own work when the fragment is no longer in the
        // foreground.
        binding!!.commentBox.pause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is consumed without any action.
            android.R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For request code 1, the comment box is told only when both of the first two results equal 0,
     * the value of PackageManager.PERMISSION_GRANTED. Otherwise a declined toast is shown. Other
     * request codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (grantResults.size > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                binding!!.commentBox.onPermissionsGranted()
                return
            }
            Toast.makeText(activity, "Permission Declined", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPostRefresh() {
        shareTopBar()
    }

    /**
     * Like requests identify the post by postId with the content type "media".
     */
    override fun getLikeRequestParams(): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["id"] = postId.toString() + ""
        data["content_type"] = "media"
        return data
    }

    /**
     * The favourite flag is always sent as true, and the content id comes from the loaded post.
     */
    override fun getFavouriteRequest(): RequestFavouriteFeed {
        val request = RequestFavouriteFeed()
        request.setPostId(postId.toString() + "")
        request.setContent_type("media")
        request.setFavorite(true)
        request.setContentId(feedOuter!!.feedId)
        return request
    }

    override fun onCommentReplyClicked(comment: CommonCommentV2) {
        adapter!!.onCommentReplyClicked(comment)
    }

    /**
     * Nothing happens when detached. When offline, only a toast is shown. When actionHandler is
     * null, no load starts.
     */
    fun checkNetworkAndRefresh() {
        if (activity != null) {
            if (CommonUtils.isNetworkConnected(activity)) {
                if (actionHandler != null) actionHandler!!.handleAction(34)
            } else {
                Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Must run after onActionResponse has set feedData and feedOuter, because it builds the
     * adapter from them and derives feed, creator, ownership, comment state and the GIF flag.
     */
    fun setupFeed() {
        adapter = ImageGifFeedAdapter(feedOuter, feedData!!, commentsDisabled, fragmentManager!!, requireActivity().javaClass.simpleName)
        val recyclerLayoutManager = WrapContentLinearLayoutManager()
        binding!!.itemList.layoutManager = recyclerLayoutManager
        binding!!.itemList.adapter = adapter
        adapter!!.setCommentUpdateListener(this)
        adapter!!.setFeedDetailListener(this)
        // Swiping comment rows is handled by CommentSwipeCallback, which reports back through
        // ImageCommentCallback.
        val callback = CommentSwipeCallback(activity, ImageCommentCallback(this))
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding!!.itemList)
        feed = feedOuter!!.getContent()
        creatorId = feed!!.getCreated_by()
        currentUserId = SessionManager2.getInstance(activity).getId()
        // Integer.parseInt throws on a non-numeric creator id. That exception escapes to
        // onActionResponse's catch, which records it and skips the rest of this setup.
        isOwnPost = creatorId != null && Integer.parseInt(creatorId!!) == currentUserId
        // Comments are disabled by tag, or when the post's role tags don't match the user's role
        try {
            // For example, tags ["motherRole"] for a male non-moderator disables comments, while
            // tags holding both role tags leave them enabled for everyone. Null tags throw at the
            // !! and are recorded, leaving commentsDisabled unchanged.
            val tags = ArrayList<String>()
            tags.addAll(feed!!.tags!!)
            if (tags.contains("comments_disabled")) {
                commentsDisabled = true
                binding!!.commentBox.showCommentsDisabled(null)
            } else if (tags.contains("fatherRole") && tags.contains("motherRole")) {
            } else if (!tags.contains("fatherRole") && SessionManager2.getInstance(activity).isMale() && !SessionManager2.getInstance(activity).isModerator()) {
                commentsDisabled = true
                binding!!.commentBox.showCommentsDisabled(null)
            } else if (tags.contains("fatherRole") && !SessionManager2.getInstance(activity).isMale() && !SessionManager2.getInstance(activity).isModerator()) {
                commentsDisabled = true
                binding!!.commentBox.showCommentsDisabled(null)
            }
        } catch (e1: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e1)
        }

        // Scroll events feed an impression listener, selected by index 12.
        binding!!.itemList.addOnScrollListener(ImpressionScrollListener(this, 12))

        // isGif is true when the first file's mime type contains "gif", for example "image/gif".
        // Without files it keeps its previous value.
        if (feed!!.files != null && feed!!.files!!.size > 0) {
            isGif = (feed!!.files!![0] as CommonFileV2).mime_type != null && (feed!!.files!![0] as CommonFileV2).mime_type!!.contains("gif")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_gif_feed_detail
    }

    /**
     * Handles the load response. It stops the refresh spinner first, even for a null response.
     * When the data is present, it binds the comment box to the post and then builds the list
     * through setupFeed. A failed cast or any exception during setup is recorded, and the previous
     * list stays in place.
     */
    override fun onActionResponse(response: APICommonResponse<*>?) {
        binding!!.refreshLayout.isRefreshing = false
        if (response != null) {
            try {
                feedData = response.getData() as ResponseListFeedData?
                if (feedData != null) {
                    feedOuter = feedData!!.post
                    binding!!.commentBox.bind(requireActivity(), feedOuter, this)
                    feedData!!.comments
                    contentId = feedOuter!!.feedId.toString() + ""
                    setupFeed()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    /**
     * usesDataBinding is set before the base class builds the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        usesDataBinding = true
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both values are set before the base onCreateView runs, so it can use them while
        // inflating the layout.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, parent, savedInstanceState)
        return view
    }

    /**
     * The tag action the post menu last sent ([tags]), under the name the shadow-ban removal
     * callback reads, as ImageCommentCallback reads [tags] when the tag is added.
     */
    val actionType: String
        get() = tags

    /** The post shown ([feedOuter]), under the name the shadow-ban removal callback reads. */
    val feedItem: CommonFeedV2Outer
        get() = feedOuter!!
}
