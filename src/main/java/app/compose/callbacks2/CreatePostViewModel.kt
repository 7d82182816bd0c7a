/*
 * Holds the state of the create-post screen and sends a question or a poll to the API. Three
 * MutableStateFlows hold the post bar, the question form and the poll form, and each is exposed
 * through a read-only StateFlow alias. The screen sets the mutable fields below before posting,
 * and they are read when the request is built. postQuestion builds a multipart map plus an
 * optional image part, publishPoll fills a RequestCreateArticlePoll, and each hands the view model
 * to a callback object together with a numeric code. Navigation and dialogs go out as events on
 * eventChannel, which the screen collects through eventFlow.
 */
package app.compose.callbacks2

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks6.MultiCallbackHandler
import com.google.gson.Gson
import app.network2.ApiService
import app.dispatch3.CallbackAdapter
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.helpers2.SharedHelpers
import `in`.landeno.pregnancy.baby.app.data.models.SysConfigModels
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.HashMap

class CreatePostViewModel(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil,
    @JvmField
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) : ViewModel() {

    @JvmField
    val postState = MutableStateFlow(
        CreateContentPostUiState(PostContentType.QUESTION, "", "Post", false, 0.2f, false, true, false)
    )
    /**
     * Read-only view of postState; all writes go through the mutable flow.
     */
    val postStateAlias: StateFlow<CreateContentPostUiState> = postState
    val questionState = MutableStateFlow(AskQuestionUiState())
    val questionStateAlias: StateFlow<AskQuestionUiState> = questionState
    val pollState = MutableStateFlow(CreatePollUiState())
    val pollStateAlias: StateFlow<CreatePollUiState> = pollState
    /**
     * BUFFERED lets send return without suspending until the buffer fills, and receiveAsFlow hands
     * each event to a single collector, so an event is consumed once.
     */
    val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    var job: Job? = null
    var postType: String? = null
    var contentRepostId: String? = null
    var repostId: String? = null
    var pollType: String? = null
    var postTypeFilter: String? = null
    var ratingId = 0
    var postTypeValue: String? = null
    var tagList: ArrayList<TagsWithID>? = null
    var tags: ArrayList<Long>? = null
    var allowMultiple = false
    var pollId = 0
    var pollOption = 0
    /**
     * When set, postQuestion sends repostId with "--" appended, so "42" becomes "42--".
     */
    var appendRepostSuffix = false
    var duplicateQuesSettings: SysConfigModels.DuplicateQuesSettingsModel? = null
    /** The first item CreateContentPost's image picker returns: its "image" path, "media_id" and "monitor_id". */
    var repostImagePath: String? = null
    var mediaId: String? = null
    var uploadShowFakeProgressId: String? = null

    var formState: CreateContentPostArgs =
        CreateContentPostArgs(null, false, null, null, null, null, null, "", false, false, null, false, false, null, false)

    /**
     * isLoading true gives postButtonAlpha 1f and false gives 0.2f; both posting methods call this
     * with false before the request, and postQuestion calls it with true on failure.
     */
    fun setLoading(isLoading: Boolean) {
        postState.value = postState.value.copy(isLoading = isLoading, postButtonAlpha = if (isLoading) 1f else 0.2f)
    }

    fun logScreenEvent(event: String) {
        // Analytics failures are recorded to Crashlytics and never reach the caller.
        try {
            val bundle = Bundle().apply { putString("screen_name", "create_post") }
            firebaseAnalyticsUtil.logEvent(event, bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds the request as a map of text parts keyed by the API's field names; optional fields
     * are added only when set, so an absent key is left out rather than sent empty.
     */
    fun postQuestion(updatedTaggedUser: String, user_id_map: Map<String, Any>?) {
        val state = questionState
        val uiState = postState
        try {
            firebaseAnalyticsUtil.logCreatePostEvent(
                "posted",
                pollId, pollOption, updatedTaggedUser, formState.callingActivity
            )
            uiState.value = uiState.value.copy(postButtonEnabled = true)
            setLoading(false)
            val requestMap = HashMap<String, Any?>()
            requestMap["term_name"] = SharedHelpers.createTextBody("[question]")
            // For tags [3, 7] the list prints as "[3, 7]" and is sent as "3, 7"; a null or empty
            // list adds no tags key.
            if (!tags.isNullOrEmpty()) {
                // Tags are sent as a plain comma-separated list, without the list brackets
                requestMap["tags"] = SharedHelpers.createTextBody(tags.toString().replace("[", "").replace("]", ""))
            }
            requestMap["message"] = SharedHelpers.createTextBody(updatedTaggedUser)
            requestMap["anonymous"] = SharedHelpers.createTextBody(state.value.anonymous.toString())
            // repostId is copied to a local so that the null check holds for the value that is
            // sent.
            val repost = repostId
            if (repost != null) {
                requestMap["content_repost_id"] =
                    SharedHelpers.createTextBody(if (appendRepostSuffix) "$repostId--" else repost)
            }
            postType?.let { requestMap["type"] = SharedHelpers.createTextBody(it) }
            if (!postTypeFilter.isNullOrEmpty()) {
                requestMap["post_type"] = SharedHelpers.createTextBody(postTypeFilter!!)
            }
            // The user map is sent as one JSON part with an application/json body, not as a text
            // part.
            if (!user_id_map.isNullOrEmpty()) {
                val json = Gson().toJson(user_id_map)
                requestMap["user_id_map"] = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            }

            // Without an image file the part is null, and null is passed to postMapWithCallback.
            var partOrSingle: MultipartBody.Part? = state.value.imageFile?.let { file ->
                SharedHelpers.createImagePart(file, "photo")
            }
            Log.d("CreateContentPost", "Calling createTagPost API, requestMap keys=${requestMap.keys}, file=${partOrSingle != null}")
            dataManager.postMapWithCallback(MultiCallbackHandler(this, 19), requestMap, partOrSingle)
        } catch (e: Exception) {
            Log.e("CreateContentPost", "postQuestion failed: ${e.javaClass.simpleName}: ${e.message}", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            uiState.value = uiState.value.copy(postButtonEnabled = false)
            setLoading(true)
            viewModelScope.launch(block = PostSuspendLambda(this, null, 11))
        }
    }

    fun publishPoll(tagsList: String, user_id_map: Map<String, Int>?) {
        val state = pollState
        // Only non-empty options count: ["Yes", "", "No"] gives 2 and proceeds, while ["Yes", "",
        // ""] gives 1 and launches PostSuspendLambda with code 8 instead of sending.
        val optionCount = state.value.pollOptions.count { it.isNotEmpty() }
        if (optionCount < 2) {
            viewModelScope.launch(block = PostSuspendLambda(this, null, 8))
            return
        }
        try {
            val uiState = postState
            uiState.value = uiState.value.copy(postButtonEnabled = true)
            setLoading(false)
            val requestModel = RequestCreateArticlePoll()
            if (!tags.isNullOrEmpty()) {
                requestModel.tags = tags.toString().replace("[", "").replace("]", "")
            }
            // The poll uses contentRepostId, while postQuestion uses repostId.
            requestModel.content_repost_id = contentRepostId
            requestModel.question = tagsList
            requestModel.setAnonymous(state.value.anonymous.toString())
            // All options are copied, empty strings included, so the request holds its own list
            // apart from the state.
            requestModel.newAnswers = ArrayList(state.value.pollOptions)
            // The multiple-choice flag is sent as the string "1" or "0", and a
            // clicked_multiple_choice event with selected true or false is logged on each publish.
            if (state.value.multipleChoice) {
                firebaseAnalyticsUtil.sendEvent(firebaseAnalyticsUtil.buildBaseBundle().apply { putString("selected", "true") }, "clicked_multiple_choice")
                requestModel.allowMultiple = "1"
            } else {
                firebaseAnalyticsUtil.sendEvent(firebaseAnalyticsUtil.buildBaseBundle().apply { putString("selected", "false") }, "clicked_multiple_choice")
                requestModel.allowMultiple = "0"
            }
            pollType?.let { requestModel.type = it }
            // ratingId starts at 0, so rating_id is set only after a positive id has been
            // assigned.
            if (ratingId > 0) requestModel.rating_id = ratingId
            if (!postTypeValue.isNullOrEmpty()) requestModel.post_type = postTypeValue
            if (!user_id_map.isNullOrEmpty()) requestModel.user_id_map = user_id_map
            dataManager.createArticlePoll(CallbackAdapter(this, 18), requestModel)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The duplicate-questions slot of the ask screen's back-press event: the pollId that the
     * discard dialog's own "discarded" event (CreateContentDialogListener) sends in that slot.
     */
    val duplicateQuesId: Int
        get() = pollId

    /**
     * Back after a duplicate question was used: the screen closes (the collector finishes it on
     * DefaultNavigationEvent).
     */
    suspend fun closeScreen() {
        eventChannel.send(DefaultNavigationEvent.INSTANCE)
    }

    /**
     * Back with nothing typed: the caller has cleared the drafts, and the screen closes the way the
     * discard dialog's Discard button closes it (PostSuspendLambda case 5).
     */
    suspend fun discardPost() {
        eventChannel.send(DefaultNavigationEvent.INSTANCE)
    }

    /**
     * Back with text typed: the keep-or-discard dialog the collector shows for ShowDiscardDialog;
     * [tab] is "question" or "poll" and [questionText] the typed text.
     */
    suspend fun showSaveDraftDialog(tab: String, questionText: String) {
        eventChannel.send(ShowDiscardDialog(tab, questionText))
    }
}
