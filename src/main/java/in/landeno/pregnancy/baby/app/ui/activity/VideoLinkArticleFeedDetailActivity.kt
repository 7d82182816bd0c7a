/*
 * Loads one community video or link-article post by the id in its launch extras, then shows its
 * title, author and thumbnail above a list of comments, and lets the user like, save, follow,
 * comment on, copy, share or report it. onCreate reads the extras into feedId, targetCommentId and
 * scrollToComment, then calls updateFeedDetail. Its success callback hands the response to
 * showFeed, which stores feedOuter, feed, isLiked and commentList and builds a fresh comments
 * adapter. Like and save change the shared feed object in place and call updateResult, so the
 * opening screen gets the changed post back. Posting a comment and pull-to-refresh both end in
 * reloadFeedDetail, which fetches everything again.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.cart.BaseActivity
import app.payload.CommentEntry
import app.prefs.AppPreferences
import app.ui.general.LoginGateDialog
import app.util.CommonUtils
import butterknife.ButterKnife
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.hdodenhof.circleimageview.CircleImageView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.adapter.QACommentsAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper

/**
 * The detail screen of a community video / link article: the post (its YouTube thumbnail and
 * player, its author), its comments and the comment box. The post is the feed "quesID" of the
 * launch extras; its views are bound by ButterKnife (VideoLinkArticleFeedDetailActivity_ViewBinding).
 */
class VideoLinkArticleFeedDetailActivity : BaseActivity(), ActivityCallbacks {

    /**
     * DEFAULT_ID means "no id given". Missing extras fall back to it, and when targetCommentId
     * equals it, no comment id is sent to the server and nothing is scrolled to.
     */
    companion object {
        const val DEFAULT_ID = 0
        const val DEFAULT_POSITION = 0

        /** The intent for post id (from a link or a notification). */
        @JvmStatic
        fun createIntent(id: Int, context: Context): Intent {
            val intent = Intent(context, VideoLinkArticleFeedDetailActivity::class.java)
            intent.putExtra("quesID", id)
            // NEW_TASK lets a caller that is not an activity, such as a link or notification
            // handler, start the screen. CLEAR_TOP closes any activities above an instance of this
            // screen already running in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun buildIntent(id: Int, context: Context): Intent = createIntent(id, context)

        /** Opens post feedId from source (the calling screen's name). */
        @JvmStatic
        fun start(context: Context, feedId: Int, source: String?) {
            val intent = Intent(context, VideoLinkArticleFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("activity", source)
            // With NEW_TASK this overload also works from a non-activity context, which the
            // platform requires for startActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens post feedId right after it was posted from source (the posting screen's name). */
        @JvmStatic
        fun launch(context: Context, feedId: Int, source: String?) {
            val intent = Intent(context, VideoLinkArticleFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("activity", source)
            // This variant adds no NEW_TASK flag, so context should be an Activity; the platform
            // rejects such a start from most other contexts.
            intent.putExtra("IS_NEW_POST", true)
            context.startActivity(intent)
        }

        /** Opens post feedId of the feed card outerFeed. */
        @JvmStatic
        fun start(outerFeed: CommonFeedV2Outer?, feedId: Int, context: Context) {
            val intent = Intent(context, VideoLinkArticleFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            // The card is written as its toString() text, and only when one is given, so a null
            // card adds no extra.
            if (outerFeed != null) intent.putExtra("CommonFeedV2Outer", outerFeed.toString())
            context.startActivity(intent)
        }

        /**
         * Both aliases pass straight through to start(outerFeed, feedId, context), so they open
         * the screen in exactly the same way.
         */
        @JvmStatic
        fun startWithFeed(outerFeed: CommonFeedV2Outer?, feedId: Int, context: Context) = start(outerFeed, feedId, context)

        @JvmStatic
        fun startFromFeed(outerFeed: CommonFeedV2Outer?, feedId: Int, context: Context) = start(outerFeed, feedId, context)

        /** Opens post postId at its comment commentId (scrolled to it when scrollToComment). */
        @JvmStatic
        fun startWithComment(context: Context, postId: Int, commentId: Int, scrollToComment: Boolean) {
            val intent = Intent(context, VideoLinkArticleFeedDetailActivity::class.java)
            intent.putExtra("quesID", postId)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
            // This id is used twice: updateFeedDetail sends it with the post request, and showFeed
            // uses it to find the row to scroll to.
            intent.putExtra("KEY_COMMENT_ID", commentId)
            intent.putExtra("KEY_IS_SCROLL_TO_COMMENT", scrollToComment)
            context.startActivity(intent)
        }
    }

    // The views of VideoLinkArticleFeedDetailActivity_ViewBinding
    @JvmField var commentBox: CommentBox? = null
    /**
     * These fields stay null until ButterKnife.bind in initViews fills them, so the code reads
     * them with ?. and skips the step when a view is absent.
     */
    @JvmField var llComment: LinearLayout? = null
    @JvmField var rvFeedComments: RecyclerView? = null
    @JvmField var tvUserName: TextView? = null
    @JvmField var tvGroupName: TextView? = null
    @JvmField var timeComment: TextView? = null
    @JvmField var ivUserimg: CircleImageView? = null
    @JvmField var tvTitle: TextView? = null
    @JvmField var llUserData: LinearLayout? = null
    @JvmField var srlQAComment: SwipeRefreshLayout? = null
    @JvmField var ivMoreOptions: AppCompatImageView? = null
    @JvmField var ivScrollUp: AppCompatImageView? = null
    @JvmField var ivScrollDown: AppCompatImageView? = null
    @JvmField var ivUserBadge: AppCompatImageView? = null
    @JvmField var tvEndorsedBy: TextView? = null
    @JvmField var rlFeatured: LinearLayout? = null
    @JvmField var rlFooterCta: RelativeLayout? = null
    @JvmField var tvFooterCta: TextView? = null
    @JvmField var btnFooterCta: Button? = null
    @JvmField var llDeletedPost: LinearLayout? = null
    @JvmField var rlMainLayout: RelativeLayout? = null
    @JvmField var tvGoToHome: VectorDrawableTextView? = null
    @JvmField var youtube_player_view: YouTubePlayerView? = null
    @JvmField var ivVideoThumbnail: ImageView? = null
    @JvmField var progressBg: RelativeLayout? = null

    /** The post id (launch extra "quesID"). */
    @JvmField var feedId = DEFAULT_ID
    /** The comment a notification points at, with what to do on it once shown. */
    @JvmField var targetCommentId = DEFAULT_ID
    /**
     * showFeed clears this after the first successful load, so a pull-to-refresh or a newly posted
     * comment does not scroll back to the comment.
     */
    @JvmField var scrollToComment = false
    @JvmField var likeOnOpen = false
    @JvmField var openReply = false
    @JvmField var openShare = false

    /**
     * Both stay null until the first successful load. While feed is null, like, save, follow, copy
     * and share return early or show the error toast.
     */
    @JvmField var feedOuter: CommonFeedV2Outer? = null
    @JvmField var feed: CommonFeedV2? = null
    @JvmField var commentList: ArrayList<CommonCommentV2> = ArrayList()
    /**
     * Mirrors content.isLiked, which holds the string "1" or "0", as a Boolean; handleLikeClick
     * always flips the two together.
     */
    @JvmField var isLiked = false

    /** The tag ("shadow_ban") that the last tag request added or removed. */
    @JvmField var actionType = ""

    /**
     * Replaced on every showFeed. reloadFeedDetail nulls it first, so updateCommentList and
     * bookmarkFeed do nothing until the new data arrives.
     */
    var adapter: QACommentsAdapterNew? = null

    /**
     * Both getters return the same chatClient object from BaseActivity. The cast here throws
     * ClassCastException if that object does not implement AnalyticsTracker.
     */
    val analytics: AnalyticsTracker
        get() = chatClient as AnalyticsTracker
    val analyticsUtil: FirebaseAnalyticsUtil
        get() = chatClient

    override fun getLayoutId(): Int = R.layout.activity_video_article_feed_detail

    override fun getStripData(): StripData? = null

    override fun initViews() {
        // Must run first: before binding the view fields are null, and the next two lines would
        // silently do nothing.
        ButterKnife.bind(this)
        rvFeedComments?.layoutManager = LinearLayoutManager(this)
        srlQAComment?.setOnRefreshListener { reloadFeedDetail() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPresenter(this)
        currentActivity = this
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            // getInt returns the fallback when the extra was stored as a String, so a link's "123"
            // still gives 123. A missing or non-numeric value gives DEFAULT_ID.
            feedId = extras.getInt("quesID", extras.getString("quesID")?.toIntOrNull() ?: DEFAULT_ID)
            targetCommentId = extras.getInt("KEY_COMMENT_ID", DEFAULT_ID)
            scrollToComment = extras.getBoolean("KEY_IS_SCROLL_TO_COMMENT", false)
        }
        // Runs only after the extras are read, because the request uses feedId and
        // targetCommentId.
        updateFeedDetail()
    }

    /** Loads the post and its comments when there is a connection; else says there is none. */
    fun updateFeedDetail() {
        // Without a connection the spinner is stopped in case a pull-to-refresh started it, and no
        // request is made.
        if (!CommonUtils.isNetworkConnected(this)) {
            srlQAComment?.isRefreshing = false
            Toast.makeText(applicationContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
            return
        }
        srlQAComment?.isRefreshing = true
        // The request carries feedId as text, plus the comment id only when one was given, else an
        // empty string.
        notificationRepository.getPostDetail(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                srlQAComment?.isRefreshing = false
                // A null response or null data stops here with the spinner off and the screen
                // unchanged.
                val data = (result as APICommonResponse<*>?)?.data as ResponseListFeedData? ?: return
                showFeed(data)
            }

            override fun onError2(error: ApiError?) {
                srlQAComment?.isRefreshing = false
                // Any failure shows the deleted-post layout; a later successful showFeed hides it
                // again.
                llDeletedPost?.visibility = View.VISIBLE
            }
        }, "" + feedId, if (targetCommentId != DEFAULT_ID) "" + targetCommentId else "", 0)
    }

    /** Drops the shown post and loads it again. */
    fun reloadFeedDetail() {
        // Nulling the adapter does not clear the list. The RecyclerView keeps showing the old rows
        // until showFeed sets a new adapter.
        adapter = null
        updateFeedDetail()
    }

    /** Shows the post of data and its comments. */
    fun showFeed(data: ResponseListFeedData) {
        // With no post in the data nothing is stored, so the previous post, comments and layouts
        // stay as they were.
        val post = data.post ?: return
        feedOuter = post
        feed = post.content
        // A missing value or "0" means not liked. Any other string, for example "1", counts as
        // liked.
        isLiked = (feed?.isLiked ?: "0") != "0"
        // Null comments become an empty list, so the adapter and the scroll lookup below always
        // get a list.
        commentList = data.comments ?: ArrayList()
        llDeletedPost?.visibility = View.GONE
        // Called after feed is set, because showFeedDetail reads it.
        showFeedDetail()
        // The adapter gets the post id as text, true for anonymous only when feed.anonymous is 1,
        // the author id, the similar elements, the post and the "activity" extra this screen was
        // opened with.
        val commentsAdapter = QACommentsAdapterNew(
            commentList, "" + feedId, feed?.anonymous == 1, false, feed?.created_by,
            data.similarElements, post, intent.getStringExtra("activity"), "VideoLinkArticleFeedDetailActivity"
        )
        adapter = commentsAdapter
        rvFeedComments?.adapter = commentsAdapter
        if (scrollToComment && targetCommentId != DEFAULT_ID) {
            // The list index is used as the adapter position as it stands. A comment not in the
            // list gives -1, and nothing scrolls.
            val index = commentList.indexOfFirst { it.id == targetCommentId }
            if (index >= 0) rvFeedComments?.scrollToPosition(index)
            scrollToComment = false
        }
    }

    /** Fills the post's own views: its title, author and video thumbnail. */
    fun showFeedDetail() {
        val content = feed ?: return
        tvTitle?.text = content.title
        tvUserName?.text = content.user_details?.username
        val thumbnail = ivVideoThumbnail
        // Glide is skipped when the view is missing or the thumbnail URL is null or empty, so the
        // view keeps whatever it showed before.
        if (thumbnail != null && !content.videoThumbnail.isNullOrEmpty()) {
            Glide.with(this).load(content.videoThumbnail).into(thumbnail)
        }
    }

    /** Redraws the comments after one of them changed. */
    fun updateCommentList() {
        // Redraws every row from the same commentList object, so callers change entries in place
        // before calling this.
        adapter?.notifyDataSetChanged()
    }

    /** Hands the changed post back to the screen that opened this one. */
    fun updateResult() {
        val intent = Intent()
        // The post is sent back as its toString() text. With no post loaded, the result is still
        // RESULT_OK but without the extra.
        if (feedOuter != null) intent.putExtra("CommonFeedV2Outer", feedOuter.toString())
        // setResult only records the result, and a later call overwrites it. The opener receives
        // it when this screen finishes.
        setResult(Activity.RESULT_OK, intent)
    }

    /** Likes the post, or takes the like back when it is liked. */
    fun handleLikeClick() {
        val content = feed ?: return
        // The like flips before the request is sent. For example, if the post is liked, isLiked
        // becomes false, content.isLiked becomes "0" and the request carries "0".
        isLiked = !isLiked
        content.isLiked = if (isLiked) "1" else "0"
        val request = RequestReaction()
        request.setContentID("" + feedId)
        request.setReaction(if (isLiked) "1" else "0")
        notificationRepository.submitReaction(request, object : ApiCallback {
            override fun onSuccess(result: Any?) {
                updateResult()
            }

            override fun onError2(error: ApiError?) {
                // On failure both values are flipped back to their state before the tap.
                isLiked = !isLiked
                content.isLiked = if (isLiked) "1" else "0"
                Toast.makeText(this@VideoLinkArticleFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Saves the post, or unsaves it when it is saved. */
    fun bookmarkFeed() {
        val content = feed ?: return
        // Only the local object changes here. The new saved state reaches the opener through
        // updateResult.
        content.isSaved = !content.isSaved
        adapter?.notifyDataSetChanged()
        updateResult()
    }

    /** Opens the comment box (with the keyboard when showKeyboard). */
    fun openCommentSection(showKeyboard: Boolean) {
        val box = commentBox ?: return
        // Focus alone moves the cursor into the box; the soft keyboard opens only when
        // showKeyboard is true.
        box.etComment.requestFocus()
        if (showKeyboard) CommonUtils.showKeyboard(this, box.etComment)
    }

    /** Follows the post, or stops following it when it is followed. */
    fun followFeedRequest() {
        val content = feed ?: return
        val request = RequestFollowFeed()
        request.setContent_id(feedId)
        // The request asks for the opposite of the current state. isFollowed flips only on
        // success, so a failure leaves it unchanged.
        request.setFollow(!content.isFollowed)
        notificationRepository.followFeed(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                content.isFollowed = !content.isFollowed
                Toast.makeText(
                    this@VideoLinkArticleFeedDetailActivity,
                    if (content.isFollowed) R.string.follow_feed else R.string.unfollow_feed,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onError2(error: ApiError?) {
                Toast.makeText(this@VideoLinkArticleFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }, request)
    }

    /** Posts the comment box's text, or shows the login gate to a guest first. */
    fun postCommentOrLogin() {
        if (SessionManager2.getInstance(this).isGuestLogin()) {
            // A guest's comment is not sent here, and the typed text stays in the box.
            LoginGateDialog.show(2, this, VideoLinkFeedCallbacks(this, 0))
        } else {
            postComment()
        }
    }

    /** Comments on the post with the text of the comment box. */
    fun postComment() {
        val box = commentBox ?: return
        val text = box.etComment.text.toString().trim()
        // Blank or whitespace-only text sends nothing, logs no event and leaves the keyboard open,
        // since hideKeyboard below is never reached.
        if (text.isEmpty()) return
        analytics.trackClick2("post_comment", "detail_page", "ArticleVideo", "" + feedId, "")
        val request = RequestCreateComment()
        request.setPost_id("" + feedId)
        // On this screen the post id and the content id are both feedId.
        request.setContent_id("" + feedId)
        request.setMessage(text)
        request.setAnonymous("" + box.isAnonymousChecked())
        request.setContent_type("video")
        notificationRepository.createComment(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                // On success the box is cleared and everything is reloaded, so the new comment
                // appears from the server's list. On error the text stays for another try.
                box.etComment.setText("")
                reloadFeedDetail()
            }

            override fun onError2(error: ApiError?) {
                Toast.makeText(this@VideoLinkArticleFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }, request)
        // The keyboard is hidden as soon as the request is sent, without waiting for the reply.
        CommonUtils.hideKeyboard(this)
    }

    /** Starts a reply to the comment of entry: the box mentions its author. */
    fun getMessage(entry: CommentEntry) {
        val box = commentBox ?: return
        box.setReplyComment(entry.comment)
        // For commentId 57 the box reads "@57 ". The cursor is then placed at the end (position
        // 4), so the user types after the mention.
        box.etComment.setText("@" + entry.commentId + " ")
        box.etComment.setSelection(box.etComment.text.length)
    }

    private fun postLink(): String? {
        val content = feed ?: return null
        // Returns null while the post is not loaded; copyLink and shareFeed turn that into the
        // error toast.
        return ShareHelper.getQuestionLink(feedId, this, content, "video")
    }

    fun copyLink() {
        val link = postLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("TEXT", link))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /** Shares the link of the post. */
    fun shareFeed() {
        val link = postLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // The share event is logged only once a link exists.
        analytics.trackClick2("share", "detail_page", "ArticleVideo", "" + feedId, "")
        val text = feed?.title + "\n" + getString(R.string.message_view_on_mylo_best_experience)
        ShareHelper(this, link, text, "video", false).shareContent()
    }

    /** Reports the post as reason (for example "spam"). */
    fun reportFeed(reason: String) {
        val bundle = Bundle()
        // Reporting only logs a report_video analytics event with the id and reason, then shows
        // the saved message; this method makes no repository call.
        bundle.putInt("content_id", feedId)
        bundle.putString("reason", reason)
        analyticsUtil.logEvent("report_video", bundle)
        Toast.makeText(this, getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
    }

    // The ButterKnife click targets
    fun scrollUp() {
        rvFeedComments?.smoothScrollToPosition(0)
    }

    fun scrollDown() {
        // With no adapter or no rows the count is 0 and nothing scrolls. With 5 rows it scrolls to
        // position 4.
        val count = rvFeedComments?.adapter?.itemCount ?: 0
        if (count > 0) rvFeedComments?.smoothScrollToPosition(count - 1)
    }

    /** The back button: logs the back press with the post, then leaves. */
    fun clicked() {
        // The event is logged before onBackPressed, which may finish the screen.
        analytics.trackClick2("back", "detail_page", "ArticleVideo", "" + feedId, "")
        onBackPressed()
    }

    fun tvback() {
        onBackPressed()
    }

    /** Opens the screen to ask a question of one's own. */
    fun eventPostQuestion() {
        analytics.trackClick2("post_question", "detail_page", "ArticleVideo", "" + feedId, "")
        articledetail.AppUtils.openCreateQuestionPost(this)
    }

    /**
     * These click targets forward to shareFeed, copyLink and reportFeed("spam") unchanged.
     */
    fun Share() {
        shareFeed()
    }

    fun copy() {
        copyLink()
    }

    fun eventSpam1() {
        reportFeed("spam")
    }
}
