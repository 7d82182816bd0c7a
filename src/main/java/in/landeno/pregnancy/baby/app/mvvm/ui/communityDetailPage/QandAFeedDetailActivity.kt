/*
 * Shows one community question with its answers in a RecyclerView and lets the user answer,
 * follow, share, copy the link of and report it. The companion launchers put the question id and
 * flags into the intent; onCreate reads them, attaches QandAFeedObserver instances to three fresh
 * LiveData fields of the view model, and calls loadFeed. loadFeed pushes the post detail answer
 * into feedLiveData, or true into errorLiveData on failure. handleFeedResponse reads apiResponse,
 * which must already be set, into the feed fields and builds a new adapter. Once the post is
 * loaded, its feedId takes the place of questionId as the content id of the follow, comment,
 * share, report and event calls.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.databinding.ActivityQaFeedDetailBindingImpl
import app.network2.ApiService
import app.payload.CommentEntry
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util.QandAFeedObserver
import app.util.QandAViewModel
import callbacks.ActivityCallbacks
import app.dispatch9.TaskDispatcher
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.ui.activity.BaseInjectedActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.QandAFeedAdapter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper

/**
 * The detail screen of a community question: the question, its answers (comments) and the
 * sections the server adds under them (similar products, reviews, discussions). The question is
 * the feed "quesID" of the launch extras; answers are posted from the comment box.
 */
class QandAFeedDetailActivity : BaseInjectedActivity(6), ActivityCallbacks {

    companion object {
        /** The feed id that stands for "no feed". */
        const val DEFAULT_ID = 0

        /**
         * A null context is ignored; only this launcher adds FLAG_ACTIVITY_NEW_TASK, which lets it
         * start from a context that is not an activity.
         */
        fun start(context: Context?, feedId: Int) {
            if (context == null) return
            val intent = Intent(context, QandAFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens the question feedId of the feed card postData (postId is the card's own id). */
        @JvmStatic
        fun openFeedDetail(context: Context, feedId: Int, postId: Int, postData: CommonFeedV2Outer?) {
            val intent = Intent(context, QandAFeedDetailActivity::class.java)
            intent.putExtra("quesID", feedId)
            intent.putExtra("POST_ID", postId)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", false)
            if (postData != null) {
                // The card travels as its toString text, not as a parcelable object.
                intent.putExtra("CommonFeedV2Outer", postData.toString())
            }
            context.startActivity(intent)
        }

        /** Opens the question postId scrolled (when scrollToComment) to its answer commentId. */
        @JvmStatic
        fun startWithComment(context: Context, postId: Int, commentId: Int, scrollToComment: Boolean) {
            val intent = Intent(context, QandAFeedDetailActivity::class.java)
            intent.putExtra("quesID", postId)
            // Only this launcher marks the launch as coming from a notification and carries an
            // answer to scroll to.
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", true)
            intent.putExtra("KEY_COMMENT_ID", commentId)
            intent.putExtra("KEY_IS_SCROLL_TO_COMMENT", scrollToComment)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityQaFeedDetailBindingImpl
    val viewModel: QandAViewModel by viewModels()

    var feedAdapter: QandAFeedAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /** The question id (launch extra "quesID") and the feed card id it was opened from. */
    var questionId = DEFAULT_ID
    /**
     * Falls back to questionId when the intent has no POST_ID extra.
     */
    var feedId = DEFAULT_ID
    var commentId = DEFAULT_ID

    var apiResponse: APICommonResponse<*>? = null
    var feedData: ResponseListFeedData? = null
    var feedOuter: CommonFeedV2Outer? = null
    var feedContent: CommonFeedV2? = null
    var genericRepost: GenericRepost? = null
    var firebaseConfig2: FirebaseConfig? = null

    /**
     * isOwnPost compares created_by with the signed-in user's id as text; isReview is true
     * whenever the post carries a generic repost.
     */
    var isOwnPost = false
    var isReview = false
    var isFollowAction = false
    var comingFromFeedback = false
    var bannerShown = false
    var editingComment = false
    var editingCommentPosition = 0
    /** The tag ("shadow_ban") that the last tag request added or removed. */
    var pendingTag = ""

    /** Shows the answers list again once the delete or edit of an answer came back. */
    val commentObserver = Observer<Any?> { loadFeed() }

    /**
     * These getters expose the base class's fields under other names; the three analytics getters
     * all return the same chatClient object.
     */
    val apiService: ApiService
        get() = notificationRepository
    val sharedPreferencesUtil: SharedPreferencesUtil
        get() = preferenceManager
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
        get() = chatClient
    val analyticsHelper: FirebaseAnalyticsUtil
        get() = chatClient
    val analyticsUtil: FirebaseAnalyticsUtil
        get() = chatClient
    val context: Context
        get() = this
    val currentContext: Context
        get() = this

    override fun getLayoutId(): Int = R.layout.activity_qa_feed_detail

    override fun getStripData(): StripData? = null

    override fun initViews() {}

    fun inject() {
        setupLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two calls come before super.onCreate, while the binding is only fetched after it;
        // that order is kept.
        setPresenter(this)
        enableScreenLayout()
        super.onCreate(savedInstanceState)
        binding = getScreenLayout() as ActivityQaFeedDetailBindingImpl
        firebaseConfig2 = TaskDispatcher.getInstance().getConfig() as FirebaseConfig?
        val extras = intent.extras
        if (extras != null) {
            // quesID is taken as an Int or as a numeric String: an extra "42" stored as a String
            // gives 42, while "abc" or a missing extra gives DEFAULT_ID (0).
            questionId = extras.getInt("quesID", extras.getString("quesID")?.toIntOrNull() ?: DEFAULT_ID)
            feedId = extras.getInt("POST_ID", questionId)
            commentId = extras.getInt("KEY_COMMENT_ID", DEFAULT_ID)
            comingFromFeedback = extras.getBoolean("COMING_FROM_FEEDBACK", false)
        }
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.swipeRefresh.setOnRefreshListener { loadFeed() }

        // New LiveData objects replace the view model's old ones before observing, so values
        // posted to the old objects are not delivered to the new observers.
        viewModel.feedLiveData = MutableLiveData<Any?>()
        viewModel.errorLiveData = MutableLiveData<Any?>()
        viewModel.commentsLiveData = MutableLiveData<Any?>()
        viewModel.feedLiveData.observe(this, QandAFeedObserver(this, 4))
        viewModel.errorLiveData.observe(this, QandAFeedObserver(this, 5))
        viewModel.commentsLiveData.observe(this, QandAFeedObserver(this, 3))
        loadFeed()
    }

    /** Asks the question and its answers again. */
    fun loadFeed() {
        // The spinner is turned on here, but only the error path below turns it off.
        binding.swipeRefresh.isRefreshing = true
        apiService.getPostDetail(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                (viewModel.feedLiveData as MutableLiveData<Any?>).setValue(result)
            }

            override fun onError2(error: ApiError?) {
                binding.swipeRefresh.isRefreshing = false
                (viewModel.errorLiveData as MutableLiveData<Any?>).setValue(true)
            }
        }, "" + questionId, "" + commentId, 0)
    }

    /** Shows the question of apiResponse and its answers. */
    fun handleFeedResponse() {
        // Returns early when apiResponse or its data is null.
        val data = apiResponse?.data as ResponseListFeedData? ?: return
        feedData = data
        feedOuter = data.post
        feedContent = data.post?.content
        genericRepost = data.post?.generic_repost
        isReview = genericRepost != null
        isOwnPost = feedContent?.created_by == "" + SessionManager2.getInstance(applicationContext).getUserIdInt()
        // A new adapter is built on each load, replacing the old one on the list.
        val adapter = QandAFeedAdapter(feedOuter, data, false, false, false, supportFragmentManager, "QandAFeedDetailActivity")
        feedAdapter = adapter
        binding.recyclerView.adapter = adapter
    }

    /** Follows the question, or stops following it when it is followed. */
    fun followFeed() {
        val content = feedContent ?: return
        val request = RequestFollowFeed()
        request.setContent_id(feedOuter?.feedId ?: questionId)
        // Sends the opposite of the current follow state; content is not changed here, and the
        // outcome goes to the observer of kind 6.
        request.setFollow(!content.isFollowed)
        apiService.followFeed(object : ApiCallback {
            override fun onSuccess(result: Any?) {
                QandAFeedObserver(this@QandAFeedDetailActivity, 6).onChanged(true)
            }

            override fun onError2(error: ApiError?) {
                Toast.makeText(this@QandAFeedDetailActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }, request)
    }

    /** Answers the question with the text of the comment box. */
    fun sendComment() {
        // The text is trimmed, so a box holding only spaces sends nothing.
        val text = binding.commentBox.etComment.text.toString().trim()
        if (text.isEmpty()) return
        val request = RequestCreateComment()
        request.setPost_id("" + questionId)
        request.setContent_id("" + (feedOuter?.feedId ?: questionId))
        request.setMessage(text)
        // The anonymous choice is sent as the text "true" or "false".
        request.setAnonymous("" + binding.commentBox.isAnonymousChecked())
        request.setContent_type("question")
        QandAViewModel.addComment(viewModel, request)
    }

    fun submitComment() {
        sendComment()
    }

    /** Starts a reply to the answer of entry: the box mentions its author. */
    fun getMessage(entry: CommentEntry) {
        binding.commentBox.setReplyComment(entry.comment)
        // Fills the box with "@" and the answer's commentId plus a space, then puts the cursor at
        // the end.
        binding.commentBox.etComment.setText("@" + entry.commentId + " ")
        binding.commentBox.etComment.setSelection(binding.commentBox.etComment.text.length)
    }

    private fun questionLink(): String? {
        val content = feedContent ?: return null
        // Null until the question has loaded; copyLink and shareFeed then show the generic error
        // toast and stop.
        return ShareHelper.getQuestionLink(feedOuter?.feedId ?: questionId, this, content, "question")
    }

    fun copyLink() {
        val link = questionLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("TEXT", link))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /** Shares the link of the question (fromTopBar: from the toolbar rather than the menu). */
    fun shareFeed(fromTopBar: Boolean, withImage: Boolean) {
        val link = questionLink()
        if (link == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // feedContent is not null here, because questionLink returned a link only when it was set.
        val text = feedContent?.title + "\n" + getString(R.string.message_view_on_mylo_best_experience)
        ShareHelper(this, link, text, "question", false).shareContent()
    }

    /** Reports the question as reason (for example "spam"). */
    fun reportFeed(reason: String) {
        val bundle = Bundle()
        bundle.putInt("content_id", feedOuter?.feedId ?: questionId)
        bundle.putString("reason", reason)
        // Reporting only logs an analytics event and shows a toast; this method sends no request
        // to the server.
        firebaseAnalyticsUtil.logEvent("report_question", bundle)
        Toast.makeText(this, getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
    }

    /** Leaves for the community tab. */
    fun goToCommunity() {
        (preferenceManager as AppPreferences).setCurrentCommunityTab("")
        finish()
    }

    /** Shows (true) or hides the product strip of a reviewed product. */
    fun toggleProductSnippet(show: Boolean) {
        binding.productRepostView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Logs eventName with bundle and the question's id, for the cards of the review sections. */
    fun sendPdpEvent(bundle: Bundle, eventName: String) {
        // The id is added to the caller's own bundle, which is changed in place.
        bundle.putInt("content_id", feedOuter?.feedId ?: questionId)
        firebaseAnalyticsUtil.logEvent(eventName, bundle)
    }
}
