package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.cart.BaseActivity
import app.databinding.ActivityPollFeedDetailBindingImpl
import app.payload.CommentEntry
import app.prefs.AppPreferences
import app.ui.general.LoginGateDialog
import app.util.CommonUtils
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.PollFeedAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper

/**
 * The detail screen of a community poll: the poll (its options, with the options the user picked
 * on the feed card), its comments and the sections the server adds under them. The poll is the
 * feed "quesID" of the launch extras; comments are posted from the comment box (guests get the
 * login gate first).
 */
class PollFeedDetailActivity : BaseActivity(), ActivityCallbacks {

    companion object {
        const val DEFAULT_ID = 0

        /** The intent for poll id (from a link or a notification). */
        @JvmStatic
        fun createIntent(id: Int, context: Context): Intent {
            val intent = Intent(context, PollFeedDetailActivity::class.java)
            intent.putExtra("quesID", id)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun buildIntent(id: Int, context: Context): Intent = createIntent(id, context)

        /** Opens poll feedId right after it was posted from source (the posting screen's name). */
        @JvmStatic
        fun launch(context: Context, feedId: Int, source: String?) {
            val intent = Intent(context, PollFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("activity", source)
            intent.putExtra("IS_NEW_POST", true)
            context.startActivity(intent)
        }

        /** Opens poll postId at its comment commentId (scrolled to it when scrollToComment). */
        @JvmStatic
        fun startWithComment(context: Context, postId: Int, commentId: Int, scrollToComment: Boolean) {
            val intent = Intent(context, PollFeedDetailActivity::class.java)
            intent.putExtra("quesID", postId)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
            intent.putExtra("KEY_COMMENT_ID", commentId)
            intent.putExtra("KEY_IS_SCROLL_TO_COMMENT", scrollToComment)
            context.startActivity(intent)
        }

        /** Opens poll feedId of the feed card outerFeed, for a result under requestCode. */
        @JvmStatic
        fun startFromFeed(context: Context, feedId: Int, requestCode: Int, outerFeed: CommonFeedV2Outer?) {
            val intent = Intent(context, PollFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            if (outerFeed != null) intent.putExtra("CommonFeedV2Outer", outerFeed.toString())
            val activity = app.analytics.params.HomeCardUtils.getActivityFromContext(context)
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /** Opens poll feedId of outerFeed with the options selectedIndexes already picked on the card. */
        @JvmStatic
        fun startWithFeedAndIndexes(
            context: Context, feedId: Int, outerFeed: CommonFeedV2Outer?, source: String?,
            selectedIndexes: ArrayList<Int>?
        ) {
            val intent = Intent(context, PollFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("activity", source)
            if (outerFeed != null) intent.putExtra("CommonFeedV2Outer", outerFeed.toString())
            if (selectedIndexes != null) intent.putIntegerArrayListExtra("SELECTED_INDEXES", selectedIndexes)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPollFeedDetailBindingImpl
    lateinit var layoutManager: LinearLayoutManager
    var adapter: PollFeedAdapter? = null

    // The views under their ids (the ButterKnife binding sets them too)
    @JvmField var commentBox: CommentBox? = null
    @JvmField var rvMain: RecyclerView? = null
    @JvmField var ivScrollUp: AppCompatImageView? = null
    @JvmField var ivScrollDown: AppCompatImageView? = null
    @JvmField var srlQAComment: SwipeRefreshLayout? = null
    @JvmField var llDeletedPost: LinearLayout? = null
    @JvmField var rlMainLayout: RelativeLayout? = null
    @JvmField var tvGoToHome: VectorDrawableTextView? = null

    /** The poll id (launch extra "quesID"); feedId is the feed card's own id. */
    @JvmField
    var questionId = DEFAULT_ID
    var feedId = DEFAULT_ID
    var commentId = DEFAULT_ID
    var scrollToComment = false

    var feedDetailData: ResponseListFeedData? = null
    lateinit var feedOuter: CommonFeedV2Outer
    @JvmField
    var feed: CommonFeedV2? = null
    var selectedIndexes: ArrayList<Int> = ArrayList()

    @JvmField
    var isOwnPost = false

    /** Follow without showing the follow in the feed (set by the follow-publicly login gate). */
    var followPublicly = false

    /** The tag ("shadow_ban") that the last tag request added or removed. */
    var pendingTags = ""

    val analytics: AnalyticsTracker
        get() = chatClient as AnalyticsTracker
    val analyticsUtil: FirebaseAnalyticsUtil
        get() = chatClient

    override fun getLayoutId(): Int = R.layout.activity_poll_feed_detail

    override fun getStripData(): StripData? = null

    override fun initViews() {
        binding = screenLayout as ActivityPollFeedDetailBindingImpl
        commentBox = binding.commentBox
        rvMain = binding.recyclerView
        srlQAComment = binding.refreshLayout
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.refreshLayout.setOnRefreshListener { reloadFeed() }
        binding.leftLayout.setOnClickListener { copyLink() }
        binding.centerLayout.setOnClickListener { reportFeed("spam") }
        binding.rightLayout.setOnClickListener { shareFeed(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPresenter(this)
        enableScreenLayout()
        currentActivity = this
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            questionId = extras.getInt("quesID", extras.getString("quesID")?.toIntOrNull() ?: DEFAULT_ID)
            feedId = extras.getInt("POST_ID", questionId)
            commentId = extras.getInt("KEY_COMMENT_ID", DEFAULT_ID)
            scrollToComment = extras.getBoolean("KEY_IS_SCROLL_TO_COMMENT", false)
            extras.getIntegerArrayList("SELECTED_INDEXES")?.let { selectedIndexes = it }
        }
        fetchFeedIfConnected()
    }

    /** Loads the poll when there is a connection; else says there is none. */
    fun fetchFeedIfConnected() {
        if (CommonUtils.isNetworkConnected(this)) {
            loadFeed()
        } else {
            binding.refreshLayout.isRefreshing = false
            Toast.makeText(applicationContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
        }
    }

    /** Drops the shown poll and loads it again. */
    fun reloadFeed() {
        adapter = null
        fetchFeedIfConnected()
    }

    private fun loadFeed() {
        binding.refreshLayout.isRefreshing = true
        notificationRepository.getPostDetail(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                binding.refreshLayout.isRefreshing = false
                val data = (result as APICommonResponse<*>?)?.data as ResponseListFeedData? ?: return
                showFeed(data)
            }

            override fun onError2(error: ApiError?) {
                binding.refreshLayout.isRefreshing = false
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }, "" + questionId, if (commentId != DEFAULT_ID) "" + commentId else "", 0)
    }

    /** Shows the poll of data with its comments. */
    fun showFeed(data: ResponseListFeedData) {
        val post = data.post ?: return
        feedDetailData = data
        feedOuter = post
        feed = post.content
        isOwnPost = feed?.created_by == "" + SessionManager2.getInstance(applicationContext).getUserIdInt()
        binding.emptyLayout.visibility = View.GONE
        val pollAdapter = PollFeedAdapter(post, data, analyticsUtil, preferenceManager, selectedIndexes, false, "PollFeedDetailActivity")
        adapter = pollAdapter
        binding.recyclerView.adapter = pollAdapter
        if (scrollToComment && commentId != DEFAULT_ID) {
            // Row 0 is the poll itself, so comment i is row i + 1.
            val index = data.comments?.indexOfFirst { it.id == commentId } ?: -1
            if (index >= 0) binding.recyclerView.scrollToPosition(index + 1)
            scrollToComment = false
        }
    }

    /** Follows the poll, or stops following it when it is followed. */
    fun followFeedRequest() {
        val content = feed ?: return
        val request = RequestFollowFeed()
        request.setContent_id(if (this::feedOuter.isInitialized) feedOuter.feedId else questionId)
        request.setFollow(!content.isFollowed)
        notificationRepository.followFeed(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                content.isFollowed = !content.isFollowed
                Toast.makeText(
                    this@PollFeedDetailActivity,
                    if (content.isFollowed) R.string.follow_feed else R.string.unfollow_feed,
                    Toast.LENGTH_SHORT
                ).show()
                followPublicly = false
            }

            override fun onError2(error: ApiError?) {
                Toast.makeText(this@PollFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }, request)
    }

    /** Posts the comment box's text, or shows the login gate to a guest first. */
    fun postCommentOrLogin() {
        if (SessionManager2.getInstance(this).isGuestLogin()) {
            LoginGateDialog.show(2, this, PollFeedCallback(this, 4))
        } else {
            postComment()
        }
    }

    /** Comments on the poll with the text of the comment box. */
    fun postComment() {
        val text = binding.commentBox.etComment.text.toString().trim()
        if (text.isEmpty()) return
        analytics.trackClick2("post_comment", "detail_page", "poll", "" + questionId, "")
        val request = RequestCreateComment()
        request.setPost_id("" + questionId)
        request.setContent_id("" + (if (this::feedOuter.isInitialized) feedOuter.feedId else questionId))
        request.setMessage(text)
        request.setAnonymous("" + binding.commentBox.isAnonymousChecked())
        request.setContent_type("poll")
        notificationRepository.createComment(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                binding.commentBox.etComment.setText("")
                reloadFeed()
            }

            override fun onError2(error: ApiError?) {
                Toast.makeText(this@PollFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }, request)
        CommonUtils.hideKeyboard(this)
    }

    /** Starts a reply to the comment of entry: the box mentions its author. */
    fun getMessage(entry: CommentEntry) {
        binding.commentBox.setReplyComment(entry.comment)
        binding.commentBox.etComment.setText("@" + entry.commentId + " ")
        binding.commentBox.etComment.setSelection(binding.commentBox.etComment.text.length)
    }

    private fun pollLink(): String? {
        val content = feed ?: return null
        return ShareHelper.getQuestionLink(if (this::feedOuter.isInitialized) feedOuter.feedId else questionId, this, content, "poll")
    }

    fun copyLink() {
        val link = pollLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("TEXT", link))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /** Shares the link of the poll (fromTopBar: from the top bar rather than the bottom one). */
    fun shareFeed(fromTopBar: Boolean) {
        val link = pollLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        analytics.trackClick2("share", if (fromTopBar) "top_bar" else "detail_page", "poll", "" + questionId, "")
        val text = feed?.title + "\n" + getString(R.string.message_view_on_mylo_best_experience)
        ShareHelper(this, link, text, "poll", false).shareContent()
    }

    /** Reports the poll as reason (for example "spam"). */
    fun reportFeed(reason: String) {
        val bundle = Bundle()
        bundle.putInt("content_id", if (this::feedOuter.isInitialized) feedOuter.feedId else questionId)
        bundle.putString("reason", reason)
        analyticsUtil.logEvent("report_poll", bundle)
        Toast.makeText(this, getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
    }

    /** Leaves for the community tab. */
    fun goToCommunity() {
        (preferenceManager as AppPreferences).setCurrentCommunityTab("")
        finish()
    }

    // The ButterKnife click targets
    fun scrollUp() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun scrollDown() {
        val count = binding.recyclerView.adapter?.itemCount ?: 0
        if (count > 0) binding.recyclerView.smoothScrollToPosition(count - 1)
    }

    /** The comment box's send button. */
    fun clicked() {
        postCommentOrLogin()
    }

    /** Opens the screen to ask a question of one's own. */
    fun eventPostQuestion() {
        analytics.trackClick2("post_question", "detail_page", "poll", "" + questionId, "")
        articledetail.AppUtils.openCreateQuestionPost(this)
    }

    fun Share() {
        shareFeed(false)
    }

    fun copy() {
        copyLink()
    }

    fun eventSpam1() {
        reportFeed("spam")
    }

    /** Locks the poll's comments (its owner's action): the box goes and the poll reloads. */
    fun lockPostClick() {
        binding.commentBox.visibility = View.GONE
        analytics.trackClick2("lock_post", "detail_page", "poll", "" + questionId, "")
        reloadFeed()
    }
}
