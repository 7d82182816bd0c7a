/*
 * Collects launch extras and any content shared in through ACTION_SEND, turns them into a
 * CreateContentPostArgs form state, and then fills the view model's post, question and poll UI
 * states before handing the screen to a Compose UI. The companion factories write the extras that
 * onCreate reads back, so the key names on both sides must stay in step. After onCreate the view
 * model drives the flow: back press turns the current tab's text into a close, discard or
 * save-draft request, and a closeEvent emission finishes the activity. The camera permission
 * request and the media picker results come back through the platform callbacks at the end.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util.EnumMappers
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.helpers.checkMediaPermissions
import com.google.gson.Gson
import androidx.appcompat.app.AppCompatActivity
import app.tracker.CacheStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.compose.callbacks2.AskQuestionUiState
import app.compose.callbacks2.CreateContentPostArgs
import app.compose.callbacks2.CreateContentPostUiState
import app.compose.callbacks2.CreatePollUiState
import app.compose.callbacks2.CreatePostViewModel
import app.compose.callbacks2.PostContentType as PostTab
import app.compose.callbacks2.RepostViewType
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch9.TaskDispatcher
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.SysConfigModels
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import pl.aprilapps.easyphotopicker.EasyImage as AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util2.CommonUtils
import androidx.core.app.ActivityCompat
import pl.aprilapps.easyphotopicker.EasyImage.Builder as CheckInClickListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util.CommonUtils as DeviceUtils

/**
 * Host Activity for creating a question or a poll post.
 *
 * The activity exposes a couple of static factories used by other screens to
 * launch it in different modes (repost mode, notification entry, repost with
 * pre-selected tags).
 */
@AndroidEntryPoint
class CreateContentPost : AppCompatActivity() {

    /** View model holding the screen state. */
    lateinit var viewModel: CreatePostViewModel

    /** Preferences wrapper, used for the community guideline flag. */
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /** Firebase Analytics wrapper used to log screen events and back-press behavior. */
    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /** Question input field, read on back press. */
    var questionEditText: SocialAutoCompleteTextView? = null

    /** Poll input field, read on back press. */
    var pollEditText: SocialAutoCompleteTextView? = null

    /** Media picker helper that receives the activity results. */
    var imagePickerHelper: AnimationHolder? = null

    var questionMentionText: String? = null

    var questionMentions: Map<*, *>? = null

    var pollMentionText: String? = null

    var pollMentions: Map<*, *>? = null

    /** Public helpers used by other screens to launch the Create flow. */
    companion object {
        /** Read by other classes only to load this class; the value is not used. */
        const val defaultFlag = 0

        /**
         * Launches this Activity for the repost flow.
         *
         * The repost model is also serialized to JSON under `tags`.
         */
        @JvmStatic
        fun startRepost(
            activity: Context,
            contentType: String?,
            contentRepostModel: ContentRepostModel?
        ) {
            val bundle = Bundle()
            // The empty value and isContest set to true make the launched screen a contest repost,
            // so showAnonymous in onCreate is false and no poll state is built.
            bundle.putString("value", "")
            bundle.putString("content_type", contentType)
            bundle.putSerializable("ContentRepostDataModel", contentRepostModel)
            bundle.putBoolean("editMode", false)
            bundle.putBoolean("isContest", true)
            bundle.putBoolean("isFeedback", false)
            val gson = Gson()
            // The same model goes in twice. onCreate reads this JSON copy only when the model's
            // getDoNotShowSnippet() is true, and then uses its tags in place of repost_tags.
            bundle.putString("tags", gson.toJson(contentRepostModel))
            EnumMappers.startActivityWithExtras(activity, CreateContentPost::class.java, bundle)
        }

        /**
         * Builds the Create screen intent used by notification entry points.
         *
         * Returns the [Intent] instead of starting the activity.
         */
        @JvmStatic
        fun createNotificationIntent(activity: Context, contentType: String?): Intent {
            val bundle = Bundle()
            bundle.putString("value", "")
            bundle.putString("content_type", contentType)
            // This is the only factory that sets this flag, and it is passed on to
            // CreateContentPostArgs unchanged.
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true)
            bundle.putBoolean("editMode", false)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)
            return PdpUtils.createIntentWithExtras(activity, CreateContentPost::class.java, bundle)
        }

        /** Launches the repost flow with a precomputed tag list. */
        @JvmStatic
        fun startWithRepostTags(
            context: Context,
            contentType: String?,
            tags: ArrayList<TagsWithID>?
        ) {
            val bundle = Bundle()
            bundle.putString("content_type", contentType)
            // No ContentRepostDataModel is put here, so the repost tags come only from the
            // parcelable list and the repost snippet resolves to RepostViewType.NONE.
            bundle.putString("value", "ContestListRecyclerAdapter")
            bundle.putBoolean("editMode", false)
            bundle.putParcelableArrayList("repost_tags", tags)
            bundle.putBoolean("isContest", true)
            bundle.putBoolean("isFeedback", false)
            EnumMappers.startActivityWithExtras(context, CreateContentPost::class.java, bundle)
        }
    }

    /** Marks the community guideline as seen, writing the flag only once. */
    private fun handleButtonClick() {
        // Both casts assume the injected instance is an AppPreferences, otherwise a
        // ClassCastException is thrown. Reading the flag first means the write happens only on the
        // first launch after the flag is cleared.
        if (!((sharedPreferencesUtil as AppPreferences).getPersistentPrefs()
        .getBoolean("communityGuideline", false))) {
            val pref = (sharedPreferencesUtil as AppPreferences).getPersistentPrefs().edit()
            pref.putBoolean("communityGuideline", true)
            pref.apply()
        }
    }

    /** Reads launch extras and shared content, then sets up the view model state and the UI. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the model comes from ViewModelProvider, it outlives configuration changes, yet
        // every value below is written again each time onCreate runs.
        viewModel = ViewModelProvider(this)[CreatePostViewModel::class.java]
        handleButtonClick()

        (firebaseAnalyticsUtil as AnalyticsTracker).setCurrentScreen(
            this,
            "AskQuestionActivity",
            null
        )
        // Resizing keeps the input and buttons above the keyboard, and the visible-state flag
        // opens the keyboard as soon as the screen appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // These defaults stand when the intent has no extras, as with a plain ACTION_SEND share,
        // which then runs as a non-edit question flow.
        var editMode = false
        var contentType: String? = null
        var isContest = false
        var contentRepostModel: ContentRepostModel? = null
        var contentMessage: String? = null
        var contentId: String? = null
        var feedId: String? = null
        var repostTags: ArrayList<TagsWithID>? = null
        var value = ""
        var isFeedback = false
        var feedbackTagId: String? = null
        var shadowBan = false
        var isComingFromNotification = false

        val extras = intent.extras
        if (extras != null) {
            editMode = extras.getBoolean("editMode")
            contentType = extras.getString("content_type")
            isContest = extras.getBoolean("isContest", false)
            // The safe cast yields null when the extra is missing or holds another type, which
            // turns off every repost branch below.
            contentRepostModel = extras.getSerializable(
                "ContentRepostDataModel"
            ) as? ContentRepostModel
            contentMessage = extras.getString("content_message")
            contentId = extras.getString("content_id")
            feedId = extras.getString("feed_id")
            repostTags = extras.getParcelableArrayList<TagsWithID>("repost_tags")
            // The non-null check on getString with a default is always true, so in practice the
            // condition rests only on the snippet flag.
            if (contentRepostModel?.getDoNotShowSnippet() == true
                && extras.getString("tags", "") != null
            ) {
                val tagsJson = extras.getString("tags", "")
                // An empty or missing JSON copy leaves the repost_tags extra as the tag source.
                if (tagsJson != null && tagsJson.isNotEmpty()) {
                    val model = CommonUtils.fromJson(
                        ContentRepostModel::class.java,
                        tagsJson
                    ) as ContentRepostModel
                    repostTags = model.getTags()
                }
            }
            value = extras.getString("value", "")
            isFeedback = extras.getBoolean("isFeedback", false)
            // This id is compared against each support tag's termId in the feedback branch, and
            // the fixed fallback applies only when the extra is absent.
            feedbackTagId = extras.getString("feedback_tag_id", "4135")
            shadowBan = extras.getBoolean("shadow_ban", false)
            isComingFromNotification = extras.getBoolean("IS_COMING_FROM_NOTIFICATION", false)
        }

        // Content shared into the app through ACTION_SEND (plain text or an image)
        var isSharedIntent = false
        var sharedImageUri: String? = null
        try {
            val action = intent.action
            val type = intent.type
            // Only ACTION_SEND with a MIME type is handled, and other actions leave isSharedIntent
            // false.
            if (Intent.ACTION_SEND == action && type != null) {
                if ("text/plain" == type) {
                    isSharedIntent = true
                    try {
                        contentMessage = intent.getStringExtra(Intent.EXTRA_TEXT)
                        // A text share carries no image, so the URI is set to an empty string
                        // rather than left null, and it becomes null only if reading the extra
                        // throws.
                        sharedImageUri = ""
                    } catch (e: Exception) {
                        sharedImageUri = null
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (type.startsWith("image/", false)) {
                    isSharedIntent = true
                    try {
                        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                        // For an image share the message is blanked. sharedImageUri is null when
                        // EXTRA_STREAM is missing, while isSharedIntent stays true.
                        contentMessage = ""
                        sharedImageUri = uri?.toString()
                    } catch (e: Exception) {
                        // Failures are reported to Crashlytics and never stop the screen.
                        // isSharedIntent stays as already set, so a failed share still hides the
                        // anonymous and question-post options.
                        sharedImageUri = null
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } catch (e: Exception) {
            sharedImageUri = null
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Arguments bind by position and many share the types String or Boolean, so reordering
        // either this list or the constructor would swap values without a compile error.
        val formState = CreateContentPostArgs(
            contentType,
            editMode,
            contentId,
            feedId,
            contentMessage,
            contentRepostModel,
            repostTags,
            value,
            isContest,
            isFeedback,
            feedbackTagId,
            shadowBan,
            isSharedIntent,
            sharedImageUri,
            isComingFromNotification
        )
        viewModel.formState = formState

        try {
            // If the cached JSON is empty or fails to parse, the same default settings object is
            // used.
            val json = CacheStore.getInstance(this).getString("duplicate_ques_settings")
            viewModel.duplicateQuesSettings = if (json.isEmpty()) {
                SysConfigModels.DuplicateQuesSettingsModel(true, 100, 12)
            } else {
                Gson().fromJson(
                    json,
                    SysConfigModels.DuplicateQuesSettingsModel::class.java
                ) as SysConfigModels.DuplicateQuesSettingsModel
            }
        } catch (e: Exception) {
            viewModel.duplicateQuesSettings = SysConfigModels.DuplicateQuesSettingsModel(true, 100, 12)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        val sessionManager = SessionManager2.getInstance(this)
        val userName = sessionManager.getUsername()
        val userPhotoUrl = sessionManager.getProfileImageUrl()
        val isMale = sessionManager.isMale()
        sessionManager.getGender()
        // True only for a fresh question by a non-male user that is not a share, feedback or
        // contest. Example: startRepost sets isContest true, which gives false here, so pollState
        // below is never assigned.
        val showAnonymous = !editMode && !isSharedIntent && !isMale && !isFeedback && !isContest

        val toolbarTitle = if (isFeedback) {
            getString(R.string.menu_feedback)
        } else {
            getString(R.string.text_ask_anything)
        }
        val postButtonLabel = if (isFeedback) getString(R.string.text_submit) else getString(R.string.text_post)
        // A null or "question" type opens the question tab, and any other value opens the poll
        // tab. Example: "poll" gives PostTab.POLL.
        val initialTab = if (formState.contentType != "question" && formState.contentType != null) {
            PostTab.POLL
        } else {
            PostTab.QUESTION
        }
        viewModel.postState.value = CreateContentPostUiState(
            initialTab,
            toolbarTitle,
            postButtonLabel,
            false,
            0.2f,
            false,
            showAnonymous,
            isFeedback
        )

        // This repeats the tag override from the extras block, reading the model now held in the
        // form state.
        val injectedRepostModel = formState.contentRepostModel
        if (injectedRepostModel != null && injectedRepostModel.getDoNotShowSnippet() == true) {
            repostTags = injectedRepostModel.getTags()
        }
        // In feedback mode any repost tags are thrown away. The list keeps at most one support
        // tag, the first whose termId equals feedbackTagId, and after it the fixed shadow-ban tag
        // if that flag is set. Example: one match plus shadowBan gives two tags, while no match
        // and no shadowBan gives an empty list.
        if (isFeedback) {
            val uiConfig = TaskDispatcher.getInstance().target as FirebaseConfig
            val supportTags = uiConfig.getMyloSupport().supportTagsInternalUser as Collection<SupportTag>

            val tmpList = ArrayList(supportTags)
            repostTags = ArrayList()
            for (feedbackTag in tmpList) {
                if (feedbackTag.termId != formState.feedbackTagId) {
                    continue
                }
                val tag = TagsWithID()
                tag.setTerm_id(formState.feedbackTagId)
                tag.setDescription(feedbackTag.displayNameEn)
                repostTags.add(tag)
                break
            }
            if (shadowBan) {
                val banTag = TagsWithID()
                banTag.setTerm_id("1002")
                banTag.setDescription("Shadow Ban")
                repostTags.add(banTag)
            }
        }
        // The view model lists are rebuilt only for a non-empty list, so an empty feedback list
        // leaves them as they were. The two lists are parallel, so index i holds a tag id and its
        // description.
        if (repostTags != null && repostTags.size > 0) {
            viewModel.tags = ArrayList()
            viewModel.tagList = ArrayList()
            for (tag in repostTags) {
                viewModel.tags?.add(tag.getTerm_id())
                viewModel.tagList?.add(tag.getDescription())
            }
        }

        val doNotShowSnippet = injectedRepostModel?.getDoNotShowSnippet() == true
        // The order of checks matters. A product or category content-data type (case-insensitive)
        // wins over a non-empty content type, which gives CUSTOM_POST. Example: with a null model
        // every check fails and the result is NONE.
        val repostViewType = if (injectedRepostModel?.getDoNotShowSnippet() == true) {
            RepostViewType.NONE
        } else {
            when {
                injectedRepostModel?.getContentData()?.getType().equals("product", true) -> RepostViewType.PRODUCT
                injectedRepostModel?.getContentData()?.getType().equals("category", true) -> RepostViewType.CATEGORY
                injectedRepostModel?.getContentType().isNullOrEmpty().not() -> RepostViewType.CUSTOM_POST
                else -> RepostViewType.NONE
            }
        }
        // This uses the same conditions as showAnonymous, and further needs either no repost
        // snippet or a model whose content switch is on.
        val showQuestionPost = !editMode &&
            !isSharedIntent &&
            !isMale &&
            !isFeedback &&
            !isContest &&
            (repostViewType == RepostViewType.NONE || injectedRepostModel?.isContent_switch() == true)

        // A hidden-snippet repost shows no snippet model and no repost view, but it still fills
        // tagList from the model's tags.
        viewModel.questionState.value = AskQuestionUiState(
            userName = userName,
            userImageUrl = userPhotoUrl,
            tagList = viewModel.tagList ?: emptyList(),
            contentRepostModel = if (doNotShowSnippet) null else injectedRepostModel,
            repostViewType = if (doNotShowSnippet) RepostViewType.NONE else repostViewType,
            showPostAsQuestion = showQuestionPost,
            showQuestionPostButton = !editMode,
            showTagView = !isFeedback,
            isReposted = isFeedback,
            showButton = editMode,
            initialMessage = formState.message,
            isContentHideRepostMode = doNotShowSnippet
        )
        // This applies only to a visible repost. postType first takes the model's content type,
        // then a product or category data type overrides it. Example: data type "product" with
        // content type "x" leaves postType as "product".
        if (injectedRepostModel != null && injectedRepostModel.getDoNotShowSnippet() != true) {
            if (injectedRepostModel.getContentData() != null) {
                viewModel.repostId = "" + injectedRepostModel.getContentData().getId()
            }
            if (injectedRepostModel.getContentData() != null &&
                injectedRepostModel.getContentType() != null &&
                injectedRepostModel.getContentType()?.isEmpty() == false
            ) {
                viewModel.postType = injectedRepostModel.getContentType()
            }
            val type = injectedRepostModel.getContentData()?.getType()
            if (type.equals("product", true) || type.equals("category", true)) {
                viewModel.postType = type
            }
            injectedRepostModel.getContentData()?.getRatingId()
            viewModel.postTypeFilter = injectedRepostModel.getContentData()?.getPostType()
            if (injectedRepostModel.isHome()) {
                viewModel.appendRepostSuffix = true
            }
        }

        // The poll state is assigned only on the anonymous-allowed path, and otherwise the view
        // model keeps whatever poll state it already holds.
        if (showAnonymous) {
            // Any visible repost shows as CUSTOM_POST on the poll side, even when the question
            // side chose PRODUCT or CATEGORY.
            val pollRepostViewType = if (injectedRepostModel != null && injectedRepostModel.getDoNotShowSnippet() != true) {
                RepostViewType.CUSTOM_POST
            } else {
                RepostViewType.NONE
            }
            viewModel.pollState.value = CreatePollUiState(
                userName = userName,
                userImageUrl = userPhotoUrl,
                tagList = viewModel.tagList ?: emptyList(),
                contentRepostModel = if (pollRepostViewType == RepostViewType.NONE) {
                    null
                } else {
                    injectedRepostModel
                },
                isReposted = pollRepostViewType == RepostViewType.CUSTOM_POST,
                showPollPostButton = !isContest &&
                    (pollRepostViewType == RepostViewType.NONE ||
                        injectedRepostModel?.isContent_switch() == true
                    ),
                isOnlyPostToContestVisible = isContest
            )
            if (injectedRepostModel != null && injectedRepostModel.getDoNotShowSnippet() != true) {
                if (injectedRepostModel.getContentData() != null) {
                    viewModel.contentRepostId = "" + injectedRepostModel.getContentData().getId()
                }
                if (injectedRepostModel.getContentData() != null &&
                    injectedRepostModel.getContentType() != null &&
                    injectedRepostModel.getContentType()?.isEmpty() == false
                ) {
                    viewModel.pollType = injectedRepostModel.getContentType()
                }
                // When content data or its rating id is null, the rating id falls back to 0.
                viewModel.ratingId = injectedRepostModel.getContentData()?.getRatingId() ?: 0
                viewModel.postTypeValue = injectedRepostModel.getContentData()?.getPostType()
            }
        }

        // This runs after the repost block, so in edit mode the edited content id replaces any
        // repost id set above.
        if (formState.editMode) {
            viewModel.repostId = formState.contentId
        }
        // The toast is only a warning, and the screen still opens without a network connection.
        if (!DeviceUtils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.noInternet, Toast.LENGTH_SHORT).show()
        }
        SharedHelpers.showAnimationDialog(this, sharedPreferencesUtil)

        // The picker must exist before any result reaches onActivityResult, which calls its
        // handleActivityResult.
        imagePickerHelper = CheckInClickListener(this).apply {
            folderName = "Mylo images"
        }.build()

        // The composable receives the activity itself, so it can reach the activity's public
        // fields and the view model.
        setContent {
            CreateContentPostComposable(createContentPost = this@CreateContentPost)
        }

        // Each closeEvent emission finishes the activity. The collector is tied to lifecycleScope,
        // so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.closeEvent.collect { finish() }
        }
    }

    /**
     * Handles back press: hides the keyboard, logs analytics, then either closes the
     * screen (duplicate question used or empty input) or hands the text to the view model.
     */
    private fun submitContent() {
        // Only the active tab's field is read, and a field that has not been set counts as empty
        // text.
        val postUiState = viewModel.postStateAlias.value
        val isQuestionTab = postUiState.activeTab == PostTab.QUESTION
        val post = if (isQuestionTab) {
            questionEditText?.text?.toString().orEmpty()
        } else {
            pollEditText?.text?.toString().orEmpty()
        }
        // The keyboard is hidden only when a view holds focus, because hideSoftInputFromWindow
        // needs that view's window token.
        val focusedView = currentFocus
        if (focusedView != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
        val screenNameForTracking = if (postUiState.activeTab == PostTab.QUESTION) "ask_question_detail" else "create_poll"
        (firebaseAnalyticsUtil as AnalyticsTracker).trackBackButton(screenNameForTracking, "")

        val tracker = viewModel.firebaseAnalyticsUtil as AnalyticsTracker
        val postState = viewModel.postState
        val postType = if (postState.value.activeTab == PostTab.QUESTION) "question" else "poll"
        val viewModelScreenName = if (postState.value.activeTab == PostTab.QUESTION) "ask_question_detail" else "create_poll"
        tracker.trackBackButton(viewModelScreenName, "")
        // allowMultiple is set only by a successful 777 result in onActivityResult. In that case
        // the screen closes at once, with no draft prompt and no draft clearing.
        if (postState.value.activeTab == PostTab.QUESTION && viewModel.allowMultiple) {
            tracker.logQuestionBackEvent(
                "used_duplicate",
                viewModel.duplicateQuesId,
                viewModel.pollOption,
                post,
                viewModel.formState.value
            )
            viewModel.viewModelScope.launch { viewModel.closeScreen() }
            return
        }
        // With empty text both drafts are cleared whichever tab is active, but the discard is
        // logged only for the question tab.
        if (post.isEmpty()) {
            val prefs = viewModel.sharedPreferencesUtil as AppPreferences
            prefs.saveQuestionDraft("")
            prefs.savePollDraft("")
            if (postState.value.activeTab == PostTab.QUESTION) {
                tracker.logQuestionBackEvent(
                    "discarded",
                    viewModel.duplicateQuesId,
                    viewModel.pollOption,
                    post,
                    viewModel.formState.value
                )
            }
            viewModel.viewModelScope.launch { viewModel.discardPost() }
            return
        }
        // Non-empty text always goes to the save-draft dialog, labelled "question" or "poll" by
        // the active tab.
        viewModel.viewModelScope.launch { viewModel.showSaveDraftDialog(postType, post) }
    }

    /** Back press is routed through [submitContent]. */
    override fun onBackPressed() {
        // The superclass is not called, so back never finishes the activity directly. Closing
        // happens only through the view model's closeEvent or other explicit finish calls.
        submitContent()
    }

    /** Asks for the camera permission if needed, otherwise shows the capture/choose dialog. */
    private fun showImagePickerDialog() {
        // The keyboard is hidden before the permission prompt or the dialog covers the screen.
        DeviceUtils.hideKeyboard(this)
        val cameraAllowed = checkSelfPermission(
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // Without camera permission the dialog is not shown. onRequestPermissionsResult calls this
        // method again with request code 101 once access is granted.
        if (!cameraAllowed) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                101
            )
            return
        }
        val pickerDialog = Dialog(this)
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pickerDialog.setCancelable(true)
        pickerDialog.setContentView(R.layout.dialog_custom_image_picker)
        val captureLayout = pickerDialog.findViewById<LinearLayout>(R.id.llCapture)
        val chooseLayout = pickerDialog.findViewById<LinearLayout>(R.id.llChoose)
        // The same flag goes to both listeners, and the two constructor calls differ only in
        // argument order, which selects different CameraOptionClickListener constructors.
        val fromCamera = checkMediaPermissions(this)
        captureLayout.setOnClickListener(CameraOptionClickListener(this, fromCamera, pickerDialog))
        chooseLayout.setOnClickListener(CameraOptionClickListener(fromCamera, this, pickerDialog))
        pickerDialog.show()
    }

    /** Finishes on 1001, records a used duplicate question on 777, else forwards to the media picker. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for 1001 or 777 that are not RESULT_OK are not consumed here and fall through to
        // the picker handler.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish()
            return
        }
        if (requestCode == 777 && resultCode == RESULT_OK) {
            viewModel.allowMultiple = true
            // Each successful 777 result adds one to pollOption, so two such results raise it by
            // 2.
            viewModel.pollOption += 1
            return
        }
        imagePickerHelper?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this
        ) { list, _, _ ->
            if (list.isNullOrEmpty()) {
                return@handleActivityResult
            }
            viewModel.repostImagePath = list[0].getString("image")
            viewModel.mediaId = list[0].getString("media_id")
            viewModel.uploadShowFakeProgressId = list[0].getString("monitor_id")
        }
    }

    /** Reopens the picker once the camera permission is granted, or sends the user to app settings. */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request from showImagePickerDialog is handled here.
        if (requestCode != 101) {
            return
        }
        // When the system will not show a rationale after a denial, the user is sent to this app's
        // details page in system settings to grant the permission there.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val permissionRejectedPermanently =
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            if (permissionRejectedPermanently) {
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(settingsIntent)
            }
            return
        }
        // An empty result array, as when the request is interrupted, matches neither branch and
        // does nothing. On a grant, the dialog method checks the permission again before opening
        // the picker.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showImagePickerDialog()
        }
    }

}
