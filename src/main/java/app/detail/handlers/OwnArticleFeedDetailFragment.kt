/*
 * Shows the signed-in user's own article post and its comment thread, and handles the post's menu,
 * follow, save, share and comment actions. initViews reads "quesID" from the arguments, creates
 * the MultiRoleHandler and asks it for the post through retryIfOnline. onActionResponse then
 * stores feedData and feedOuter, binds the comment box and calls setupFeedView, which builds the
 * adapter and sets feed. Comment submission, editing and menu actions go through
 * actionDispatcher.handleAction codes, and the results come back through the overridden callbacks.
 * Those callbacks change feedData.comments and the feed flags in place and refresh the adapter.
 * EventBus delivers CommentEntry reply events only between onStart and onStop.
 */
package app.detail.handlers

import kotlinx.coroutines.launch
import app.suspend.CollectionUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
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
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.applyPostMenuVisibility
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.ContentRepostDismissListener
import `in`.landeno.pregnancy.baby.app.ui.activity.KeepEditingClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.OwnArticleAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as AppCoroutineScope
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation as SavedFeedTask
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.ads.DialogClickListener
import articledetail.AppUtils as ArticleAppUtils
import app.bogo.ImpressionScrollListener
import app.utils.helpers.AppUiUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dispatch3.CallbackAdapter
import app.dispatch3.TaskDispatcher
import app.dispatch4.CallbackHandler
import app.feed.reactions.FeedDetailView
import app.feed.visibility.CommentReplyListener
import app.feed.visibility.CommentSwipeCallback
import app.feed.visibility.RepostOptionsDialog
import app.helpers3.CommonHelpers
import app.helpers4.CommonHelper
import app.velnorex.ui.StripFragment
import app.payload.CommentEntry
import app.payload.ListState
import app.payload.PositionHolder
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.support.SupportUtils
import app.ui.general.LoginGateDialog
import app.util.CommonUtils
import app.network.socket.MultiRoleHandler
import app.helpers2.SharedHelpers
import app.util3.AppHelpers
import app.callbacks8.CommentActionListener
import app.callbacks8.PostActionListener
import app.callbacks8.PostRefreshListener
import app.callbacks8.RefreshListener
import callbacks.ActivityCallbacks
import app.databinding.ActivityOwnArticleFeedDetailBinding
import java.util.ArrayList
import java.util.HashMap
import prefhelpers.PreferenceHelper

/**
 * Implements the adapter, handler, comment-box and menu listener interfaces, so every callback
 * lands on this one object. Most fields below stay null until onActionResponse has loaded a post,
 * and the methods that use them with !! throw NullPointerException if they are called earlier.
 */
open class OwnArticleFeedDetailFragment :
    StripFragment(),
    ActivityCallbacks,
    FeedDetailView,
    PopupMenu.OnMenuItemClickListener,
    CommentActionListener,
    PostActionListener,
    RefreshListener,
    PostRefreshListener,
    CommentReplyListener {
    /**
     * Assigned in initViews from the base class's fragmentBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOwnArticleFeedDetailBinding
    /**
     * Copied from getArguments() in initViews. Only the "quesID" key is read from it.
     */
    var argumentsBundle: Bundle? = null
    @JvmField
    var questionId: Int = 0
    /**
     * Taken from feed.created_by in setupFeedView and parsed there as an Int to compare with the
     * current user id.
     */
    var creatorId: String? = null
    @JvmField
    var feedData: ResponseListFeedData? = null
    @JvmField
    var feedOuter: CommonFeedV2Outer? = null
    var adapter: OwnArticleAdapter? = null
    /**
     * Created only when questionId > 0. While it is null, retryIfOnline sends nothing, and the
     * other !! calls on it would throw.
     */
    var actionDispatcher: MultiRoleHandler? = null
    var currentUserId: Int = 0
    /**
     * Index into feedData.comments of the comment being edited. editComment sets it and
     * onCommentEdited resets it to 0.
     */
    var editCommentPosition: Int = 0
    @JvmField
    var isAnonymousPost: Boolean = false
    /**
     * While true, a submit through onCommentErrorInternal sends handler action 79 instead of
     * creating a new comment.
     */
    var isEditingComment: Boolean = false
    /**
     * Only the follow-privately menu item changes this, and it sets it to false. From then on
     * getFollowRequest always asks to follow.
     */
    var followPublicly: Boolean = true
    /**
     * A local copy of the repository's liked-comment user ids. addLikeUserId and removeLikeUserId
     * reload it before each change.
     */
    var likeUserIds: ArrayList<String?>? = ArrayList()
    /**
     * Passed to the adapter constructor in setupFeedView, so it must be decided before the adapter
     * is built if the adapter is to see it.
     */
    var commentsDisabled: Boolean = false
    /**
     * The comment loaded by editComment. getEditCommentRequest reads its id.
     */
    var editingComment: CommonCommentV2? = null
    @JvmField
    var feed: CommonFeedV2? = null
    @JvmField
    var tagText: String = ""
    /**
     * The feed id as a string, set in onActionResponse and used as the content id in addTag.
     */
    var feedIdText: String = ""
    /**
     * Kept after shareArticle builds it, so it outlives that call.
     */
    var shareHelper: ShareHelper? = null

    /**
     * Returns the post's feedId rather than a list position. The !! throws if no post has loaded
     * yet.
     */
    final override fun getFeedPosition(): Int {
        return this.feedOuter!!.feedId
    }

    /**
     * Negative indexes are ignored. The text, the caret (placed at the end of the message) and the
     * mention map are all loaded from the stored comment, so existing mentions survive the edit.
     * The isEditingComment flag then routes the next submit to action 79.
     */
    final override fun editComment(i: Int) {
        if (i > -1) {
            this.editCommentPosition = i
            this.isEditingComment = true
            editingComment = this.feedData!!.comments[i]
            binding.commentBox.etComment.setText((editingComment as CommonCommentV2?)!!.message)
            binding.commentBox.etComment.setSelection((editingComment as CommonCommentV2?)!!.message.length)
            binding.commentBox.etComment.setMentionMap((editingComment as CommonCommentV2?)!!.name_id_map)
            CommonUtils.showKeyboard(getActivity(), binding.commentBox.etComment)
        }
    }

    /**
     * The post id is the questionId as a string and the content id is the feedId. favourite is
     * always sent as true, whatever the current state.
     */
    final override fun getFavouriteRequest(): RequestFavouriteFeed {
        val requestFavouriteFeed = RequestFavouriteFeed()
        requestFavouriteFeed.setPostId("" + questionId)
        requestFavouriteFeed.setContent_type("article")
        requestFavouriteFeed.setFavorite(true)
        requestFavouriteFeed.setContentId(feedOuter!!.feedId)
        return requestFavouriteFeed
    }

    final override fun onFavouriteSuccess() {
    }

    final override fun onCommentDeleted() {
        CollectionUtils.hideKeyboard(getView())
    }

    /**
     * Sends the questionId as "id" with the content type fixed to "article".
     */
    final override fun getLikeRequestParams(): HashMap<String, String>? {
        val hashMap = HashMap<String, String>()
        hashMap.put("id", "" + questionId)
        hashMap.put("content_type", "article")
        return hashMap
    }

    /**
     * Appends the new comment, creating the list when it is null, and raises the post's comment
     * count by one. The scroll target is comments.size after the append, which fits the +1 row
     * offset used in onCommentEdited: with 3 comments it scrolls to row 3, the row of list index
     * 2. Any exception is recorded and reported with code 471 instead of being thrown.
     */
    final override fun onCommentCreated(commonCommentV2: CommonCommentV2?) {
        try {
            binding.commentBox.showPostResult(false, false)
            if (this.feedData!!.comments != null) {
                feedData!!.comments.add(commonCommentV2)
            } else {
                val list = ArrayList<CommonCommentV2?>()
                list.add(commonCommentV2)
                feedData!!.comments = list
            }
            feedOuter!!.content.comments = feedOuter!!.content.comments + 1
            adapter!!.notifyDataSetChanged()
            binding.commentRecyclerView.smoothScrollToPosition(feedData!!.comments.size)
        } catch (exception: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)

            analyticsTracker.trackCodeError(
                471,
                javaClass.simpleName,
                exception.message,
                "new_comment_added",
            )
        }
    }

    /**
     * Needs feedOuter and feedData to be set already, as onActionResponse ensures. It builds the
     * adapter, the swipe handling and the comment-permission state from them, and sets feed and
     * creatorId as it goes.
     */
    fun setupFeedView() {
        adapter = OwnArticleAdapter(feedOuter, feedData, commentsDisabled, getFragmentManager(), getActivity()!!.javaClass.getName())
        val wrapContentLinearLayoutManager = WrapContentLinearLayoutManager()
        binding.commentRecyclerView.setLayoutManager(wrapContentLinearLayoutManager)
        binding.commentRecyclerView.setAdapter(adapter)
        adapter!!.setCommentUpdateListener(this)
        adapter!!.setFeedDetailListener(this)
        ItemTouchHelper(CommentSwipeCallback(getActivity(), ArticleCommentCallback(this))).attachToRecyclerView(
            binding.commentRecyclerView,
        )
        this.feed = feedOuter!!.content
        creatorId = feed!!.created_by
        currentUserId = SessionManager2.getInstance(getActivity()).getId()
        // Integer.parseInt runs only when creatorId is not null, because && short-circuits.
        this.isAnonymousPost = creatorId != null && Integer.parseInt(creatorId) == currentUserId
        try {
            // Tags are copied into a fresh list first. A null tag list makes addAll throw
            // NullPointerException, which the catch below records, and comments then stay enabled.
            val arrayList = ArrayList<String>()
            arrayList.addAll(feed!!.tags)
            // The explicit "comments_disabled" tag is checked first and overrides the parent-role
            // rules below.
            if (arrayList.contains("comments_disabled")) {
                this.commentsDisabled = true
                binding.commentBox.showCommentsDisabled(null)
            } else if ((!arrayList.contains("fatherRole") ||
                    !arrayList.contains("motherRole")) &&
                (!arrayList.contains("fatherRole") &&
                    SessionManager2.getInstance(getActivity()).isMale() &&
                    !SessionManager2.getInstance(getActivity()).isModerator() ||
                    arrayList.contains("fatherRole") &&
                    !SessionManager2.getInstance(getActivity()).isMale() &&
                    !SessionManager2.getInstance(getActivity()).isModerator())
            ) {
                // Commenting is limited to the parent role the post is tagged for
                this.commentsDisabled = true
                // Reached in two cases: the post has no "fatherRole" tag and the user is a male
                // non-moderator, or it has "fatherRole" but not "motherRole" and the user is a
                // non-male non-moderator. A post tagged with both roles, or any moderator, never
                // reaches this branch.
                binding.commentBox.showCommentsDisabled(null)
            }
        } catch (exception: Exception) {
            // Only recorded. Whatever commentsDisabled value was set before the failure stays in
            // place.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        // Registered after the adapter is attached, with 13 passed as the listener's second
        // argument.
        binding.commentRecyclerView.addOnScrollListener(ImpressionScrollListener(this, 13))
    }

    final override fun changeCommentStatus(i: Int) {
    }

    /**
     * Item id 16908332 is consumed here and nothing else is done. Every other id goes to the
     * superclass.
     */
    final override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    /**
     * The submit path for the comment box. The keyboard is hidden first in every branch. Edits go
     * straight to action 79 without the guest check. Guests get the login gate, and other users
     * reach postComment.
     */
    fun onCommentErrorInternal() {
        CommonUtils.hideKeyboard(getActivity())
        if (this.isEditingComment) {
            actionDispatcher!!.handleAction(79)
            return
        }
        if (SessionManager2.getInstance(getActivity()).isGuestLogin()) {
            LoginGateDialog.show(2, getActivity(),
                ArticleActionCallback(this),
            )
        } else {
            postComment()
        }
    }

    /**
     * Needs editingComment to be set by editComment first. The content and mention map are read
     * from the input box at the moment of the call.
     */
    final override fun getEditCommentRequest(): RequestEditComment {
        val requestEditComment = RequestEditComment()
        requestEditComment.comment_id = editingComment!!.id
        requestEditComment.content = binding.commentBox.etComment.getText().toString()
        requestEditComment.user_id_map = binding.commentBox.etComment.getMentionMap()
        return requestEditComment
    }

    /**
     * z is the negation of isFollowed. In public mode it toggles, so a followed post sends
     * follow=false. Once the private mode has been chosen it always sends follow=true.
     */
    final override fun getFollowRequest(): RequestFollowFeed {
        val z = feed!!.isFollowed xor true
        val requestFollowFeed = RequestFollowFeed()
        requestFollowFeed.content_id = feedOuter!!.feedId
        if (this.followPublicly) {
            requestFollowFeed.setFollow(z)
        } else {
            requestFollowFeed.setFollow(true)
        }
        return requestFollowFeed
    }

    /**
     * Passes both flags to the comment box's post-result display unchanged.
     */
    final override fun setLikedState(z: Boolean, z2: Boolean) {
        binding.commentBox.showPostResult(z, z2)
    }

    /**
     * Flips feed.isFollowed and shows a toast for the new state. For example, false becomes true
     * and the follow_feed text is shown.
     */
    final override fun hideCommentProgress() {
        if (this.feed != null) {
            this.feed!!.isFollowed = this.feed!!.isFollowed xor true
            if (this.feed!!.isFollowed) {
                Toast.makeText(getActivity(), R.string.follow_feed, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(getActivity(), R.string.unfollow_feed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only request code 1 is handled. The comment box continues only when the result array is
     * non-empty and both of its first two entries are 0.
     */
    final override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        if (i == 1) {
            if (iArr.size <= 0 || iArr[0] != 0 || iArr[1] != 0) {
                Toast.makeText(getActivity(), "Permission Declined", Toast.LENGTH_SHORT).show()
            } else {
                binding.commentBox.onPermissionsGranted()
            }
        }
    }

    /**
     * Reports the failure under "createComment", with the id and the content type "article_own"
     * packed into one parameter string.
     */
    final override fun onFailure(th: Throwable) {
        analyticsTracker.trackApiError(
            "createComment",
            "" + th.message,
            "OwnArticleContestEntryFragment",
            "no message",
            PreferenceHelper.formatIdParam(
                StringBuilder("id="),
                questionId,
                ",content_type=article_own",
            ),
        )
    }

    final override fun followToolTipShow(str: String?) {
    }

    /**
     * getCreateCommentRequest is called for its side effects, the answered-question analytics and
     * the mention sync, and its return value is not kept here. Action 14 is dispatched only after
     * feedData has loaded.
     */
    fun postComment() {
        analyticsTracker.trackClick2(
            "post_comment", "detail_page", "ArticleOwn", "" + questionId,
            "",
        )
        if (feedOuter != null) {
            getCreateCommentRequest()
        }
        CommonUtils.hideKeyboard(getActivity())
        if (this.feedData != null) {
            actionDispatcher!!.handleAction(14)
        }
    }

    /**
     * Only stops the pull-to-refresh spinner. The typed text is left in the box.
     */
    final override fun onCommentError(apiError: ApiError?) {
        binding.refreshLayout.setRefreshing(false)
    }

    /**
     * Tags the post on the server with the current tagText and reports the result to
     * ArticleCommentCallback. Any exception is recorded and not thrown.
     */
    fun addTag() {
        try {
            val requestAddTag = RequestAddTag()
            requestAddTag.contentID = "" + feedIdText
            requestAddTag.guid = "YOUR_ADD_TAG_GUID"
            requestAddTag.tags = tagText
            notificationRepository.addTag(requestAddTag, ArticleCommentCallback(this))
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Each click listener is the same ArticleOptionsClickListener class, told apart only by the
     * index 0 to 6 it is given.
     */
    final override fun initViews() {
        binding = fragmentBinding as ActivityOwnArticleFeedDetailBinding
        binding.appBarLayout.setVisibility(View.GONE)
        argumentsBundle = getArguments()
        binding.commentBox.etComment.setOnClickListener(ArticleOptionsClickListener(this, 0))
        binding.commentBox.flPost.setOnClickListener(ArticleOptionsClickListener(this, 1))
        binding.bottomLayout.setOnClickListener(ArticleOptionsClickListener(this, 2))
        binding.leftLayout.setOnClickListener(ArticleOptionsClickListener(this, 3))
        binding.rightLayout.setOnClickListener(ArticleOptionsClickListener(this, 4))
        binding.includedLoading.imageView2.setOnClickListener(ArticleOptionsClickListener(this, 5))
        binding.includedLoading.imageView.setOnClickListener(ArticleOptionsClickListener(this, 6))
        // The loading block runs only for a positive id. With 0, actionDispatcher stays null and
        // nothing is fetched.
        questionId = argumentsBundle!!.getInt("quesID")
        if (this.questionId > 0) {
            actionDispatcher = MultiRoleHandler(this)
            analyticsTracker.trackQuestionClick(
                "" + questionId, "OwnArticle",
                stripDataRepository.getAdapterPosition(), "null", "contest", false, 0,
                null, "", "",
            )
            // Subscribes under the key "OwnArticle" with the question id.
            AppTaskHandler.getInstance().subscribe(
                "OwnArticle", "" + questionId,
            )
            // Starts the first load. The refresh listener set on the next line reloads the same
            // way.
            retryIfOnline()
            binding.refreshLayout.setOnRefreshListener(ArticleActionCallback(this))
            SharedHelpers.showAnimationDialog(requireActivity(), stripDataRepository)
        }
    }

    /**
     * A refresh request simply repeats the online-checked load.
     */
    final override fun onRefreshRequested() {
        retryIfOnline()
    }

    /**
     * Reloads the list from the repository, returns early if the id is already there, starts a new
     * list if the stored one is null, then appends and writes it back. For example, stored ["a"]
     * plus "b" becomes ["a","b"], and adding "a" again changes nothing.
     */
    final override fun addLikeUserId(str: String?) {
        this.likeUserIds = stripDataRepository.getCommentLikeUserIds()
        if (likeUserIds?.contains(str) == true) return
        if (likeUserIds == null || likeUserIds!!.contains(str)) {
            this.likeUserIds = ArrayList()
        }
        likeUserIds!!.add(str)
        stripDataRepository.setCommentLikeUserIds(this.likeUserIds)
    }

    /**
     * The anonymous flag is sent as the string "true" or "false", and the two analytics calls
     * differ only in that argument. syncMentions runs before the mention map is read, so the map
     * sent reflects that sync. parent_id comes from the comment box's reply target.
     */
    final override fun getCreateCommentRequest(): RequestCreateComment {
        val requestCreateComment = RequestCreateComment()
        requestCreateComment.post_id = "" + questionId
        requestCreateComment.message = binding.commentBox.etComment.getText().toString()
        requestCreateComment.content_id = "" + feedOuter!!.feedId
        requestCreateComment.setAnonymous("" + binding.commentBox.isAnonymousChecked())
        if (binding.commentBox.isAnonymousChecked()) {
            analyticsTracker.trackQuestionAnswered(
                "" + questionId,
                "true",
                "Question",
                "" + creatorId,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen,
            )
        } else {
            analyticsTracker.trackQuestionAnswered(
                "" + questionId,
                "false",
                "Question",
                "" + creatorId,
                binding.commentBox.emojiSuggestionsUsed,
                binding.commentBox.keyboardOpen,
            )
        }
        requestCreateComment.content_type = "article"
        SupportUtils.syncMentions(binding.commentBox, stripDataRepository)
        requestCreateComment.user_id_map = binding.commentBox.etComment.getMentionMap()
        requestCreateComment.parent_id = binding.commentBox.replyCommentId
        return requestCreateComment
    }

    final override fun deleteComment(i: Int) {
    }

    /**
     * If the comment box has text, a keep-or-discard dialog is shown and the method returns
     * without changing the tab. The community tab value is cleared only when the box is empty.
     */
    final override fun goToCommunity() {
        if (binding.commentBox.etComment.getText().toString().length > 0) {
            analyticsTracker.trackDiscardPopupViewed(
                "detail_page", "ArticleOwn",
                "" + questionId,
            )
            val alertDialogHelper = AlertDialogHelper()
            alertDialogHelper.init(
                getActivity(), getResources().getString(R.string.dialog_title),
                getResources().getString(R.string.warning_exit_editor),
            )
            alertDialogHelper.setNegativeButton(
                getResources().getString(R.string.btn_keep),
                KeepEditingClickListener(this, alertDialogHelper, 3),
            )
            alertDialogHelper.setPositiveButton(
                getResources().getString(R.string.btn_discard),
                DialogClickListener(this, 4),
            )
            alertDialogHelper.showDialog()
            return
        }
        stripDataRepository.setOpenCommunityTab("")
    }

    final override fun likeUnlikeComment(i: Int) {
    }

    /**
     * The menu's item visibility is set from the user's card roles and the shadow-ban check before
     * the menu is shown.
     */
    final override fun ellipseClicked(view: View?) {
        analyticsTracker.trackContentEllipsisClick(
            "detail_page",
            "ARTICLE_OWN",
            "" + questionId,
        )
        val popupMenu = PopupMenu(getActivity(), view)
        popupMenu.getMenuInflater().inflate(R.menu.menu_feed_more_options_new, popupMenu.getMenu())
        applyPostMenuVisibility(
            popupMenu.getMenu(),
            SessionManager2.getInstance(getActivity()).cardRoles,
            AppHelpers.handleShadowBanWithCreator(feedOuter, getActivity()),
        )
        popupMenu.setOnMenuItemClickListener(this)
        // Forces the popup to show the menu icons
        try {
            // getDeclaredFields lists only PopupMenu's own fields. The loop stops at the first
            // field named "mPopup" and calls setForceShowIcon(true) on its value through
            // reflection.
            val declaredFields = popupMenu.javaClass.getDeclaredFields()
            var length = declaredFields.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val field = declaredFields[i]
                if ("mPopup" == field.getName()) {
                    field.setAccessible(true)
                    val obj = field.get(popupMenu)
                    Class.forName(obj.javaClass.getName()).getMethod(
                        "setForceShowIcon", *arrayOf<Class<*>>(
                            java.lang.Boolean.TYPE,
                        ),
                    ).invoke(obj, *arrayOf<Any>(java.lang.Boolean.valueOf(true)))
                    break
                }
                i++
            }
        } catch (th: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(th)
            Toast.makeText(getActivity(), "" + th, Toast.LENGTH_SHORT).show()
        }
        popupMenu.show()
    }

    /**
     * Needs feed, which setupFeedView sets. The article link goes to the clipboard as plain text
     * with the label "TEXT".
     */
    fun copyLink() {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        analyticsTracker.trackIdEvent(
            "copy_link_own_article", "" + questionId,
            "" + feed!!.getTitle(),
        )
        val articleLink = ShareHelper.getArticleLink(
            feedOuter!!.getFeedId(), getActivity(),
            this.feed, feedOuter!!.getContentType(),
        )
        (getActivity()!!.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "TEXT", articleLink,
            ),
        )
        Toast.makeText(getActivity(), "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Every branch, including the failure toast, returns true, so the click is always reported as
     * handled.
     */
    final override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.getItemId()) {
            R.id.menuBlockUser -> {
                AppUiUtils.showBlockUserDialog(
                    requireActivity(),
                    feedOuter!!.content.user_details.user_id,
                    feedOuter!!.content.user_details.username,
                )
            }

            R.id.menuBoostPost -> {
                // Copied to a local val so the null check and the use that follows see the same
                // value.
                val outer = feedOuter
                if (outer == null) {
                    Toast.makeText(getActivity(), "Failed. Please retry later", Toast.LENGTH_SHORT).show()
                    return true
                }
                notificationRepository.fetchByIdE(outer.getFeedId(), CallbackHandler(this, 18))
            }

            // Only the server-side tag is added. The local commentsDisabled flag and the comment
            // box are not changed here.
            R.id.menuCommentDisable -> {
                this.tagText = "comments_disabled"
                addTag()
            }

            R.id.menuCopyLink -> {
                copyLink()
            }

            // followPublicly is cleared before the guest check, so even a guest who backs out of
            // the login gate keeps private mode. Signed-in users post a PositionHolder with the
            // feedId before action 31.
            R.id.menuFollowPrivately -> {
                this.followPublicly = false
                if (SessionManager2.getInstance(getActivity()).isGuestLogin()) {
                    LoginGateDialog.show(
                        0,
                        getActivity(), TaskDispatcher(this, 25),
                    )
                } else {
                    EventBus.getDefault().post(PositionHolder(feedOuter!!.feedId))
                    actionDispatcher!!.handleAction(31)
                }
            }

            R.id.menuReportUser -> {
                AppUiUtils.showReportUserDialog(
                    requireActivity(),
                    feedOuter!!.content.user_details.user_id,
                    feedOuter!!.content.user_details.username,
                )
            }

            // The dismiss listener receives the dialog itself and the value 3.
            R.id.menuRepost -> {
                run {
                    val repostOptionsDialog = RepostOptionsDialog(getActivity())
                    repostOptionsDialog.requestWindowFeature(1)
                    repostOptionsDialog.getWindow().setBackgroundDrawable(ColorDrawable(0))
                    repostOptionsDialog.setOnDismissListener(ContentRepostDismissListener(this, repostOptionsDialog, 3))
                    repostOptionsDialog.show()
                }
                return true
            }

            // Dispatches action 30 and returns at once, without savePost's local flag toggle.
            R.id.menuSavePrivately -> run {
                actionDispatcher!!.handleAction(30)
                return true
            }

            // When handleShadowBanWithCreator returns true the post is fetched with fetchByIdD.
            // Otherwise the "shadow_ban" tag is added through addTag.
            R.id.menuShadowBan -> if (AppHelpers.handleShadowBanWithCreator(feedOuter, getActivity())) {
                notificationRepository.fetchByIdD(feedOuter!!.getFeedId(), CallbackAdapter(this, 26))
            } else {
                this.tagText = "shadow_ban"
                addTag()
            }

            R.id.menuShareEverywhere -> {
                shareArticle(false)
            }
        }
        return true
    }

    /**
     * The comment box is paused together with the fragment.
     */
    final override fun onPause() {
        super.onPause()
        binding.commentBox.pause()
    }

    /**
     * A null response, null data, or a cast that fails leaves the current state as it is, and the
     * cast failure is recorded. feedOuter has to be assigned before setupFeedView runs, because
     * setupFeedView reads feedOuter.content.
     */
    final override fun onActionResponse(aPICommonResponse: APICommonResponse<*>?) {
        binding.refreshLayout.setRefreshing(false)
        if (aPICommonResponse != null) {
            try {
                this.feedData = aPICommonResponse.getData() as ResponseListFeedData?
                if (this.feedData != null) {
                    feedOuter = this.feedData!!.post
                    binding.commentBox.bind(requireActivity(), feedOuter, this)
                    feedIdText = "" + feedOuter!!.getFeedId()
                    this.feedData!!.comments
                    setupFeedView()
                    return
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    final override fun openURLInBrowser(str: String?) {
    }

    /**
     * Removes the id only when it is present and writes the list back. If it is absent, the
     * repository is not touched.
     */
    final override fun removeLikeUserId(str: String?) {
        this.likeUserIds = stripDataRepository.getCommentLikeUserIds()
        if (likeUserIds != null && likeUserIds!!.size > 0 && likeUserIds!!.contains(
                str,
            )
        ) {
            likeUserIds!!.remove(str)
            stripDataRepository.setCommentLikeUserIds(this.likeUserIds)
        }
    }

    /**
     * feed is the same object as feedOuter.content, so this flips isSaved, from false to true for
     * example. The ListState event carries the feedId in page, isLiked in token, likes in items,
     * isSaved in hasMore and totalLikes in total.
     */
    final override fun savePost() {
        if (feedOuter == null) {
            return
        }
        feedOuter!!.content.isSaved = feed!!.isSaved xor true
        actionDispatcher!!.handleAction(30)
        adapter!!.notifyDataSetChanged()
        val listState = ListState()
        listState.page = feedOuter!!.getFeedId()
        listState.token = feed!!.isLiked
        listState.items = feed!!.likes
        listState.hasMore = feed!!.isSaved
        listState.total = feed!!.totalLikes
        EventBus.getDefault().post(listState)
    }

    /**
     * The screen name is this class's simple name, and isFromlogin is always false.
     */
    final override fun getStripData(): StripData? {
        val stripData = StripData()
        stripData.screenName = OwnArticleFeedDetailFragment::class.java.getSimpleName()
        stripData.sharedPreferences = stripDataRepository
        stripData.isFromlogin = false
        return stripData
    }

    final override fun shadowBan(i: Int) {
    }

    final override fun followPost() {
    }

    /**
     * Ignores its argument and always shares with the top-bar source.
     */
    final override fun share(z: Boolean) {
        shareArticle(true)
    }

    /**
     * z only picks the analytics source label. The content source is tested in order: memory, then
     * shoppable==1, then contest, with "" otherwise.
     */
    fun shareArticle(z: Boolean) {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        var str = if (z) "share_anywhere_topbar" else "share_anywhere_ellipses"
        var contentSource: String = if ((feedOuter != null) && feedOuter!!.isIs_memory) {
            "memory"
        } else if (feedOuter != null && feedOuter!!.content != null &&
            feedOuter!!.content.content_shoppable != null && PdpUtils.getShoppable2(feedOuter!!) == 1
        ) {
            "prod_review_discussion"
        } else if (feedOuter != null && feedOuter!!.contest != null) {
            "contest"
        } else {
            ""
        }
        analyticsTracker.trackShareEvent(
            feed!!.feedId,
            "contest",
            "detail_page",
            CommonHelpers.appendPostTypeAndSuffix(
                StringBuilder(),
                PostType.ARTICLE_OWN,
                "",
            ),
            feedOuter!!.getFeedId(),
            str,
            contentSource,
        )
        AppUiUtils.logEvent("OwnArticle", "" + feed!!.getFeedId())
        var title = feed!!.getTitle()
        // Long titles are cut to 100 characters plus "...". A 130-character title is shared as 103
        // characters.
        if (title.length > 100) {
            title = title.substring(0, Math.min(title.length, 100)) + "..."
        }
        val format = String.format(this.getString(R.string.message_article_share), title)
        // The contest text is used only when the post has a contest with a non-null, non-empty
        // name and a non-empty web url. Every other case uses the plain article message.
        if (feedOuter!!.getContest() == null || feedOuter!!.getContest().getContest_name() == null || PdpUtils.isContestNameEmpty(
                feedOuter!!,
            ) || feed!!.getWeb_url() == null || feed!!.getWeb_url().isEmpty()
        ) {
            val articleLink = ShareHelper.getArticleLink(
                feedOuter!!.getFeedId(), getActivity(),
                this.feed, feedOuter!!.getContentType(),
            )
            ShareHelper.getWebUrl(this.feed, "Article")
            shareHelper = ShareHelper(
                getActivity(), articleLink,
                format,
                4, "feedownart", false,
            )
        } else {
            val contestText = String.format(
                this.getString(R.string.text_for_contest_share),
                title,
            )
            val articleLink = ShareHelper.getArticleLink(
                feedOuter!!.getFeedId(), getActivity(),
                this.feed, feedOuter!!.getContentType(),
            )
            ShareHelper.getWebUrl(feed, "Article")
            shareHelper = ShareHelper(
                getActivity(), articleLink, contestText, 4, "feedownart", false,
            )
            shareHelper!!.isPoll = true
        }
        // With no new files the text is shared directly. Otherwise the first file's image is
        // loaded and shared, and that happens only when the files list is non-empty.
        if (feed!!.getNewFiles() == null || feed!!.getNewFiles()!!.size <= 0) {
            shareHelper!!.shareContent()
        } else if (feed!!.getFiles() != null && feed!!.getFiles()!!.size > 0) {
            shareHelper!!.loadImageAndShare((feed!!.getFiles()?.get(0) as CommonFileV2).getImageUrl())
        }
    }

    final override fun setFollowingState(z: Boolean) {
    }

    /**
     * A null feed is ignored. For a favourite, the save is tracked, a snackbar is shown and
     * SavedFeedTask is launched with enabled set to true, because flags[0] is true. Otherwise the
     * unsave is tracked.
     */
    final override fun onFeedDetailLoaded(commonFeedV2: CommonFeedV2?) {
        if (commonFeedV2 != null) {
            if (commonFeedV2.isFavorite) {
                analyticsTracker.trackSavePost(feedOuter!!.getFeedId(), "OwnArticle", "" + questionId)
                CollectionUtils.showSnackbar(R.string.save_feed, getView())
                val applicationContext = getActivity()!!.applicationContext
                val flags = arrayOf<Boolean?>(true)
                val enabled = flags[0] ?: true
                AppCoroutineScope.scope.launch(block = SavedFeedTask(enabled, applicationContext, null))
                return
            }
            analyticsTracker.trackUnsavePost(feedOuter!!.getFeedId(), "OwnArticle", "" + questionId)
            CollectionUtils.showSnackbar(R.string.unsave_feed, getView())
        }
    }

    /**
     * The isRegistered check keeps a second onStart from registering twice, which EventBus would
     * reject.
     */
    final override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Does nothing without an attached activity. Offline, it shows a toast. Online, it sends
     * action 34 only if the handler exists.
     */
    fun retryIfOnline() {
        if (getActivity() != null) {
            if (CommonUtils.isNetworkConnected(getActivity())) {
                if (actionDispatcher != null) {
                    actionDispatcher!!.handleAction(34)
                }
            } else {
                Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unregistering here means getMessage receives events only while the fragment is started.
     */
    final override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds the snippet payload from the feed: the first file's image when there is one, and the
     * micro-community title, or "community", as the clickable label.
     */
    final override fun whatsappShare() {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }

        val stringBuilder2 = if ((feedOuter != null) && feedOuter!!.isIs_memory) {
            "memory"
        } else if (feedOuter != null && feedOuter!!.content != null &&
            feedOuter!!.content.content_shoppable != null && PdpUtils.getShoppable2(feedOuter!!) == 1
        ) {
            "prod_review_discussion"
        } else if (feedOuter != null && feedOuter!!.contest != null) {
            "contest"
        } else {
            ""
        }
        AppUiUtils.logEvent("OwnArticle", "" + feed!!.getFeedId())
        val shareContent = ShareContent()
        shareContent.title = feed!!.getTitle()
        shareContent.body = feed!!.getBody()
        shareContent.description = CommonHelpers.appendFeedId(feed!!, StringBuilder(""))
        if (feed!!.getFiles() != null && feed!!.getFiles()!!.size > 0) {
            shareContent.imageUrl = (feed!!.getFiles()?.get(0) as CommonFileV2).getImageUrl()
        }
        shareContent.username = feed!!.user_details.getUsername()
        shareContent.webUrl = feed!!.getWeb_url()
        shareContent.screenName = CommonHelpers.appendPostTypeAndSuffix(StringBuilder(), PostType.ARTICLE_OWN, "")
        val communityClickable = if (feedOuter != null) {
            if (feedOuter!!.isMicroCommunity) {
                feedOuter!!.getMicroCommunityTitle()
            } else {
                "community"
            }
        } else {
            ""
        }
        // This is the same contest test as shareArticle. Failing it sends the "story" snippet, and
        // passing it sends the "contest_entry" snippet with the "feedownart" deeplink.
        if (feedOuter!!.getContest() == null || feedOuter!!.getContest().getContest_name() == null || PdpUtils.isContestNameEmpty(
                feedOuter!!,
            ) || feed!!.getWeb_url() == null || feed!!.getWeb_url().isEmpty()
        ) {
            val shareTextIconValues = ArticleAppUtils.getShareTextIconValues(
                "story",
            )!!
            // Hindi users get the Hindi text and everyone else gets the English text. The !! above
            // throws if no values exist for the key.
            val share = if (SessionManager2.getInstance(getActivity()).getLanguage() === Language.HINDI) shareTextIconValues.getHi_text() else shareTextIconValues.getEn_text()
            analyticsTracker.trackShareWithSnippet(
                "community",
                "detail_page",
                CommonHelpers.postTypeWithSuffix(
                    PostType.ARTICLE_OWN,
                    "",
                ),
                "whatsapp_share",
                feed!!.getFeedId(),
                stringBuilder2,
                share,
                shareTextIconValues.getIcon(),
                shareTextIconValues.getSnippet_variant(),
                communityClickable,
                feedOuter!!.getFeedId(),
            )
            ShareSnippetSender(
                requireActivity(), "story",
                analyticsTracker, true, shareContent,
            ).loadSnippet()
            return
        }

        val shareTextIconValues = ArticleAppUtils.getShareTextIconValues(
            "contest_entry",
        )!!
        val share = if (SessionManager2.getInstance(getActivity()).getLanguage() === Language.HINDI) shareTextIconValues.getHi_text() else shareTextIconValues.getEn_text()
        analyticsTracker.trackShareWithSnippet(
            "community",
            "detail_page",
            CommonHelpers.postTypeWithSuffix(
                PostType.ARTICLE_OWN,
                "",
            ),
            "whatsapp_share",
            feed!!.getFeedId(),
            stringBuilder2,
            share,
            shareTextIconValues.getIcon(),
            shareTextIconValues.getSnippet_variant(),
            communityClickable,
            feedOuter!!.getFeedId(),
        )
        shareContent.deeplink = "feedownart"
        ShareSnippetSender(
            requireActivity(), "contest_entry",
            analyticsTracker, true, shareContent,
        ).loadSnippet()
    }

    /**
     * Only forwards the clicked comment to the adapter.
     */
    final override fun onCommentReplyClicked(commonCommentV2: CommonCommentV2?) {
        adapter!!.onCommentReplyClicked(commonCommentV2)
    }
    /**
     * Returns the host activity, or null once the fragment is detached.
     */
    final override fun getContext(): Context? {
        return activity
    }
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both fields are set before super.onCreateView, so they are already in place when that
        // call runs.
        stripScreenProvider = this
        super.usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return getView()
    }
    final override fun getLayoutId(): Int {
        return R.layout.activity_own_article_feed_detail
    }
    @Subscribe
    open fun getMessage(commentEntry: CommentEntry) {
        val commonCommentV2: CommonCommentV2? = commentEntry.comment
        val id: String? = commentEntry.commentId
        if (commonCommentV2!!.object_id == questionId) {
            if (!id!!.isEmpty()) {
                binding.commentBox.setReplyComment(commentEntry.comment)
                binding.commentBox.etComment.insertMention("@" + id + " ", commentEntry.user)
            }
            CommonUtils.showKeyboard(getActivity(), binding.commentBox.etComment)
            analyticsTracker.trackReplyToComment(
                "" + commentEntry, SessionManager2.getInstance(
                    getActivity(),
                ).getUsername(), "" + questionId,
                "own_article",
            )
        }
    }
    /**
     * Replaces the comment at the stored index and refreshes row index+1, so editing list index 2
     * updates adapter row 3. It then clears the edit state, so the next submit creates a new
     * comment.
     */
    final override fun onCommentEdited(commonCommentV2: CommonCommentV2?) {
        Toast.makeText(getActivity(), getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show()
        feedData!!.comments[this.editCommentPosition] = commonCommentV2
        adapter!!.notifyItemChanged(editCommentPosition + 1)
        this.editCommentPosition = 0
        this.isEditingComment = false
    }

    /**
     * A post refresh triggers the same share as the top-bar share button.
     */
    final override fun onPostRefresh() {
        shareArticle(true)
    }

    /**
     * Skips the toast when there is no activity or it is finishing.
     */
    final override fun showToast(str: String?) {
        if (getActivity() != null && !getActivity()!!.isFinishing) {
            Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show()
        }
    }
}
