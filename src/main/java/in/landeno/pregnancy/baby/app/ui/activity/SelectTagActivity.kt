/*
 * Handles the final step of creating a post. It shows the title and the tags the user picked, lets
 * the user remove tags, and submits a question, poll, YouTube link or article through a
 * HelpfulFeedbackBinding presenter. initViews reads the extras for the given "contentType",
 * creates the presenter, then loads the tags and the selected-tag chips. Selected tag names and
 * ids are stored in AppPreferences as "%%"-separated strings, which refreshTagViews and
 * onTagCrossClick re-read into selectedTags and selectedTagIds, indexed by the same position.
 * onFeedFetched and onFeedLoaded report analytics, open the matching detail screen and finish,
 * while hideLoading restores the button and shows a failure message.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.BaseActivity
import app.databinding.ActivitySelectTagBinding
import app.jobs.ResourceUtil
import callbacks.ActivityCallbacks
import app.feed.reactions.FeedPostView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsSection
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import app.prefs.AppPreferences
import presenters.HelpfulFeedbackBinding
import strings.StringUtils
import java.util.ArrayList

class SelectTagActivity : BaseActivity(), ActivityCallbacks, FeedPostView, TagClickListener {
    @JvmField
    var contentType: String? = null
    var body: String? = null
    var anonymous: String? = null
    var allowMultiple: String? = null
    /**
     * Poll answer texts from the "newAnswers" extra. They are only read for polls.
     */
    var newAnswers: ArrayList<String>? = null
    var question: String? = null
    /**
     * Comes from the "contentID" extra and is sent as content_repost_id in question requests.
     */
    @JvmField
    var contentId: String? = null
    @JvmField
    var binding: ActivitySelectTagBinding? = null
    var presenter6: HelpfulFeedbackBinding? = null
    /**
     * Parsed from the stored preference string. An empty stored value gives a one-element list
     * holding "", which is why callers test the first element as well as the size.
     */
    var selectedTags: ArrayList<String>? = null
    var selectedTagIds: ArrayList<String>? = null
    var extras: Bundle? = null
    @JvmField
    var url: String? = null
    private val tags: ArrayList<String> = ArrayList()
    override fun showLoading() {

    }

    /**
     * Acts only on a non-null response. It sets RESULT_OK, posts a RefreshGroupFeed event with
     * isRefresh true on the default EventBus, and tracks the question with its tag list and tag
     * count. It then opens the question's detail screen and finishes. Because "firstques" defaults
     * to true when absent, clearFirstQues runs on each call until the flag reads false.
     */
    override fun onFeedFetched(responseListFeedData: ResponseListFeedData?) {
        responseListFeedData?.let {


            this.setResult(Activity.RESULT_OK)
            val postRefresh = RefreshGroupFeed()
            postRefresh.isRefresh = true
            org.greenrobot.eventbus.EventBus.getDefault().post(postRefresh)

            // Send question info to analytics.
            (chatClient as AnalyticsTracker).trackQuestionAsked(
                responseListFeedData.post.feedId,
                "select_tag_question",
                "$selectedTags",
                selectedTags!!.size.toString() + "",
                ""
            )
            if ((preferenceManager as AppPreferences).getContextPrefs()
                    .getBoolean("firstques", true)
            ) {
                (preferenceManager as AppPreferences).clearFirstQues()
            }
            // The bundle comes from ResourceUtil.bundleIntBool with the feed id and the
            // IS_COMING_FROM_NOTIFICATION flag, with coming_from_duplicate set to false. The
            // CLEAR_TOP and NEW_TASK flags are then added to the intent.
            val intent =
                Intent(context, QandAFeedDetailActivity::class.java).putExtras(
                    ResourceUtil.bundleIntBool(
                        responseListFeedData.post.content.feedId,
                        "quesID",
                        true, "IS_COMING_FROM_NOTIFICATION"
                    ).apply {
                        this.putBoolean("coming_from_duplicate", false)
                    }
                )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            binding!!.headerBinding.progressCardView.visibility = View.GONE
            this.finish()
        }
    }

    /**
     * For a non-null response it shows a toast, sets RESULT_OK and opens the detail screen for
     * contentType: the video screen for "youtube", the poll screen for "poll" and the article
     * screen for anything else. Analytics uses "select_tag_poll" for polls and "select_tag_story"
     * for the other two.
     */
    override fun onFeedLoaded(responseListFeedData: ResponseListFeedData?) {
        responseListFeedData?.let {
            Toast.makeText(this, R.string.text_successfully_posted, Toast.LENGTH_SHORT).show()
            this.setResult(Activity.RESULT_OK)
            if (contentType == "youtube") {
                (chatClient as AnalyticsTracker).trackQuestionAsked(
                    responseListFeedData.post.feedId,
                    "select_tag_story",
                    "$selectedTags",
                    selectedTags!!.size.toString() + "",
                    ""
                )
                VideoLinkArticleFeedDetailActivity.launch(
                    context,
                    responseListFeedData.post.content.feedId,
                    "SelectTagActivity"
                )
            } else if (contentType == "poll") {
                (chatClient as AnalyticsTracker).trackQuestionAsked(
                    responseListFeedData.post.feedId,
                    "select_tag_poll",
                    "$selectedTags",
                    selectedTags!!.size.toString() + "",
                    ""
                )
                PollFeedDetailActivity.launch(
                    context,
                    responseListFeedData.post.content.feedId,
                    "SelectTagActivity"
                )
            } else {
                (chatClient as AnalyticsTracker).trackQuestionAsked(
                    responseListFeedData.post.feedId,
                    "select_tag_story",
                    "$selectedTags",
                    selectedTags!!.size.toString() + "",
                    ""
                )
                OwnArticleFeedDetailActivityNew.launch(
                    context,
                    responseListFeedData.post.content.feedId,
                    "SelectTagActivity"
                )
            }
            this.finish()
        }
    }

    /**
     * Caches the fetched tag section in preferences, so later loadTags calls use the cache instead
     * of calling the presenter again.
     */
    override fun onTagsLoaded(responseListTagsData: ResponseListTagsData) {
        val responseListTagsSection = responseListTagsData.tagList
        (preferenceManager as AppPreferences).setAllTags(responseListTagsSection)
        responseListTagsData.tagList.items
        setupTagGrid()
    }

    /**
     * Enables the submit button only when the text is non-empty and at least one non-empty tag is
     * selected. Otherwise it dims the button to 0.2 alpha and disables it. For example, with no
     * stored tags selectedTags is [""], so the button stays disabled.
     */
    fun updateSubmitButton(text: String?) {
        if (text != null && text.isNotEmpty() && selectedTags!!.size > 0 && !selectedTags!![0].equals(
                ""
            )
        ) {
            binding!!.btnAction.alpha = 1f
            binding!!.btnAction.isEnabled = true
        } else {
            binding!!.btnAction.alpha = 0.2f
            binding!!.btnAction.isEnabled = false
        }
    }

    // Shows the progress view, locks the submit button and posts the content for its type.
    fun postContent() {
        binding!!.headerBinding.progressCardView.visibility = View.VISIBLE
        binding!!.btnAction.isEnabled = false
        binding!!.btnAction.alpha = 0.2f
        // Each content type maps to a fixed presenter call code. Anything other than a question or
        // poll, such as youtube or article, uses 67.
        if (contentType == "question") {
            presenter6!!.callApi(15)
        } else if (contentType == "poll") {
            presenter6!!.callApi(68)
        } else {
            presenter6!!.callApi(67)
        }
    }

    override fun isAnonymousPost(): Boolean {
        return false
    }

    override fun getViewContext(): Context? {
        return null
    }

    /**
     * Undoes the locked state that postContent set, and shows the posting-failure message every
     * time it runs.
     */
    override fun hideLoading() {
        binding!!.btnAction.isEnabled = true
        binding!!.btnAction.alpha = 1f
        binding!!.headerBinding.progressCardView.visibility = View.GONE

        Toast.makeText(this, R.string.faced_issue_post_article, Toast.LENGTH_SHORT).show()

    }



    override fun getStripData(): StripData {

        val stripData: StripData = StripData().apply { screenName = "SelectTagActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    /**
     * Both fields are set before super.onCreate, so they already hold these values while the base
     * class creates the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_tag
    }

    /**
     * Order matters here. The binding and extras are read before presenter6 is created, and
     * presenter6 must exist before loadTags, which may call it. refreshTagViews runs last and ends
     * by applying updateSubmitButton to the title text.
     */
    override fun initViews() {
        binding = screenLayout as ActivitySelectTagBinding
        binding!!.btnAction.setOnClickListener { postContent() }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarAsk))
        var actionBar = supportActionBar

        actionBar!!.setDisplayHomeAsUpEnabled(true)
        extras = intent.extras
        if (extras != null) {
            contentType = extras!!.getString("contentType")

            contentId = extras!!.getString("contentID")
            // Only the extras for the current type are read, so the others stay null. The question
            // text is read for every type.
            if (contentType == "youtube") {
                url = extras!!.getString("url")
            } else if (contentType == "article") {
                body = extras!!.getString("body")
            } else if (contentType == "poll") {
                allowMultiple = extras!!.getString("allowMultiple")
                newAnswers = extras!!.getStringArrayList("newAnswers")
                anonymous = extras!!.getString("anonymous")
            } else if (contentType == "question") {
                anonymous = extras!!.getString("anonymous")
            }
            question = extras!!.getString("question")
        }

        binding!!.tvTitle.text = "" + question

        presenter6 = HelpfulFeedbackBinding(this)
        loadTags()
        refreshTagViews()
    }

    /**
     * Hides the soft keyboard before going back, so it does not stay open over the previous
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {

            val currentFocusedView = currentFocus

            if (currentFocusedView != null) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * The isRegistered checks keep onStart and onStop balanced, because EventBus refuses to
     * register the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

    }

    override fun onStop() {
        super.onStop()
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Tag clicks are ignored here. The selection changes on this screen only through
     * onTagCrossClick.
     */
    override fun onTagClick(
        typeFlag: String?,

        tagIdToSendToServer: String?,
        shouldShowThumbsUpView: Boolean,
        currentSelectedTagClicked: TagsWithID?,
        flag: Int,
        heading: String?,
    ) {
    }

    /**
     * Removes the tag at position by deleting "name%%" and "id%%" from the stored strings, then
     * re-reads both lists and refreshes the chips, tags and button. String.replace removes every
     * occurrence, so stored "Diet%%Sleep%%" with position 0 becomes "Sleep%%". The position must
     * be valid in both lists.
     */
    override fun onTagCrossClick(position: Int) {
        selectedTags!![position]
        (preferenceManager as AppPreferences).setSelectedQuestionUserTags(
            (preferenceManager as AppPreferences).getSelectedQuestionUserTags()
                .replace(selectedTags!![position] + "%%" + "", "")
        )
        (preferenceManager as AppPreferences).setSelectedQuestionUserTagsId(
            (preferenceManager as AppPreferences).getSelectedQuestionUserTagsId()
                .replace(selectedTagIds!![position] + "%%" + "", "")
        )
        selectedTags =
            ArrayList(
                trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTags))!!.split(
                    "%%"
                )
            )
        selectedTagIds =
            ArrayList(
                trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTagsId))!!.split(
                    "%%"
                )
            )
        refreshTagViews()
        loadTags()
        updateSubmitButton(binding!!.tvTitle!!.text.toString())
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun trimTagSeparator(selectedQuestionUserTags: String?): String? {
            // Returns null for null and returns "" unchanged. When the second-to-last character is
            // '%', the value is treated as ending in the "%%" separator and passed to stripSuffix
            // with 2. This keeps a trailing separator from leaving an empty last element after the
            // split.
            var selectedQuestionUserTags = selectedQuestionUserTags
            if (selectedQuestionUserTags!=null){
                if (selectedQuestionUserTags.isNotEmpty() && selectedQuestionUserTags[selectedQuestionUserTags.length - 2] == '%') {
                    selectedQuestionUserTags = app.util2.CommonUtils.stripSuffix(2, 0, selectedQuestionUserTags)
                }
            }

            return selectedQuestionUserTags
        }
    }

    /**
     * Uses the cached tag section when it has items and builds the grid straight away. With no
     * cache, or an empty one, it falls back to presenter call 66.
     */
    fun loadTags() {
        val tagsWithSection: ResponseListTagsSection? = (preferenceManager as AppPreferences).allTags
        if (tagsWithSection != null) {
            if (tagsWithSection.items.size > 0) {

                val tagsWithIDS = tagsWithSection.items
                setupTagGrid()
            } else {
                presenter6!!.callApi(66)
            }
        } else {
            presenter6!!.callApi(66)
        }
    }

    /**
     * Sets up a three-column grid with no adapter attached, nested scrolling turned off and the
     * size declared fixed.
     */
    fun setupTagGrid() {
        binding!!.rvList.layoutManager = GridLayoutManager(null, 3)

        binding!!.rvList.adapter = null
        binding!!.rvList.isNestedScrollingEnabled = false
        binding!!.rvList.setHasFixedSize(true)
    }


    /**
     * Tags are the stored ids with "%%" replaced by commas. YouTube links get the title, link
     * "true", the url and the source; articles get the title, link "false" and the body. Every
     * other type gets the question, answers, allowMultiple and anonymous values.
     */
    override fun getArticlePollRequest(): RequestCreateArticlePoll {
        val articlePollQuestionRequest = RequestCreateArticlePoll()
        articlePollQuestionRequest.tags =
            (trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTagsId))!!.replace(
                "%%",
                ","
            ))
        if (contentType == "youtube") {
            articlePollQuestionRequest.title = question
            articlePollQuestionRequest.setLink("true")
            articlePollQuestionRequest.url = url
            articlePollQuestionRequest.source = "youtube"
        } else if (contentType == "article") {
            articlePollQuestionRequest.title = question
            articlePollQuestionRequest.setLink("false")
            articlePollQuestionRequest.body = body
        } else {
            articlePollQuestionRequest.question = question
            articlePollQuestionRequest.newAnswers = newAnswers
            articlePollQuestionRequest.allowMultiple = allowMultiple
            articlePollQuestionRequest.setAnonymous(anonymous)
        }
        return articlePollQuestionRequest
    }

    fun refreshTagViews() {
        selectedTags =
            ArrayList(
                trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTags))!!.split(
                    "%%"
                )
            )
        selectedTagIds =
            ArrayList(
                trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTagsId))!!.split(
                    "%%"
                )
            )
        // When tags are selected, it shows the chip container, a counter such as "2 / 3" for two
        // tags, and white labels. Otherwise it hides the container and uses black labels at
        // reduced alpha.
        if (selectedTags!!.size > 0 && !selectedTags!![0].equals("")) {
            binding!!.llContainer.visibility = View.VISIBLE
            binding!!.tvSecond.text = selectedTags!!.size.toString() + " / 3"
            binding!!.topicsView.setOnTagClickListener(this)

            binding!!.topicsView.setData(ArrayList(selectedTags))
            binding!!.tvSecond.setTextColor(Color.WHITE)
            binding!!.tvFirst.setTextColor(Color.WHITE)

        } else {
            binding!!.llContainer.visibility = View.GONE
            binding!!.tvSecond.setTextColor(Color.BLACK)
            binding!!.tvSecond.alpha = 0.87f
            binding!!.tvFirst.setTextColor(Color.BLACK)
            binding!!.tvFirst.alpha = 0.54f
        }
        updateSubmitButton(binding!!.tvTitle!!.text.toString())
    }

    /**
     * Builds a question post with the single term "question", the comma-separated tag ids, the
     * question as the message, the anonymous extra, and contentId as content_repost_id.
     */
    override fun getCreatePostRequest(): RequestCreatePost {
        val terms: ArrayList<String?> = ArrayList()
        terms.add("question")
        val request = RequestCreatePost()
        request.tags =
            (trimTagSeparator(((preferenceManager as AppPreferences).selectedQuestionUserTagsId))!!.replace(
                "%%",
                ","
            ))
        request.term_name = terms
        request.message = question
        request.anonymous = anonymous
        request.content_repost_id = contentId
        return request
    }

}
