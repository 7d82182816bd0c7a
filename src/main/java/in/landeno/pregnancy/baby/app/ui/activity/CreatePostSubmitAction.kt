/*
 * Runs the submit action for the create-content screen, chosen by a case index fixed at
 * construction. Case 0 hands off to the screen's own submitContent. Any other index reads the
 * active tab from the view model's post state and submits either the post text (first tab) or the
 * poll text (second tab). Both tab paths copy the field text and mention map back onto the screen
 * and log analytics. They then either launch a coroutine in the view model scope, when the session
 * manager is present and enabled, or call the view model's create method directly.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import androidx.lifecycle.viewModelScope
import callbacks.ViewModelCallback
import app.compose.callbacks2.PostSuspendLambda
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditPost
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

class CreatePostSubmitAction(
    private val post: CreateContentPost,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> {
                post.submitContent()
            }
            else -> {
                val viewModel = post.viewModel
                val selectedTab = viewModel.postStateAlias.value.activeTab
                val commonHelper = SessionManager2.cache
                // Branches on the enum ordinal, so reordering the tab enum changes which path
                // runs; ordinals other than 0 and 1 throw NoWhenBranchMatchedException.
                when (selectedTab.ordinal) {
                    0 -> {
                        // A missing field gives an empty string while the mention map stays null;
                        // both are saved on the screen before any request is built.
                        val postText = post.questionEditText?.text?.toString() ?: ""
                        val mentionMap = post.questionEditText?.getMentionMap()
                        post.postText = postText
                        post.postMentionMap = mentionMap
                        val currentViewModel = post.viewModel
                        currentViewModel.trackEvent("clicked_post")
                        val editState = currentViewModel.editState
                        // When editing, the edit request gets only the stored content id and the
                        // text; the mention map is not set on it.
                        if (editState.isEditing) {
                            val analytics = currentViewModel.firebaseAnalyticsUtil
                            // A null content id is logged as an empty string.
                            analytics.trackEventWithId("edited_content", "post", editState.contentId ?: "")
                            val request = RequestEditPost()
                            request.setContent_id(currentViewModel.editState.contentId)
                            request.setMessage(postText)
                            currentViewModel.repository.editPost(request, ViewModelCallback(currentViewModel, 16))
                        } else {
                            // A failing getInstance is swallowed and leaves the manager null,
                            // which sends the code to the direct createPost call.
                            var sessionManager: SessionManager2? = null
                            try {
                                sessionManager = commonHelper.getInstance(null)
                            } catch (e: Exception) {
                            }
                            if (sessionManager != null && sessionManager.isEnabled()) {
                                // The suspend lambda is given the view model and case 7 (case 6 on
                                // the poll path), not the text or mention map read above.
                                currentViewModel.viewModelScope.launch(block = PostSuspendLambda(currentViewModel, null, 7))
                            } else {
                                currentViewModel.createPost(postText, mentionMap)
                            }
                        }
                    }
                    1 -> {
                        val pollText = post.pollEditText?.text?.toString() ?: ""
                        val mentionMap = post.pollEditText?.getMentionMap()
                        post.pollText = pollText
                        post.pollMentionMap = mentionMap
                        val currentViewModel = post.viewModel
                        val preferences = currentViewModel.sharedPreferencesUtil
                        val analytics = currentViewModel.firebaseAnalyticsUtil
                        // Poll analytics sit in a try block, so a failure there is reported to
                        // Crashlytics and the poll is still submitted below.
                        try {
                            val primaryTags = preferences.getPrimaryTags()
                            // Stored tags use %% as a separator; for example "a%%b" is logged as
                            // "a,b", and a null value is logged as an empty string.
                            val primaryValue = (primaryTags ?: "").replace("%%", ",")
                            val secondaryTags = preferences.getSecondaryTags()
                            val secondaryValue = (secondaryTags ?: "").replace("%%", ",")
                            analytics.logCreateContent("create_poll", primaryValue, secondaryValue, "poll")
                            val mediaPath = currentViewModel.mediaPath
                            // The media log gets the path and true when the view model holds a
                            // media path, otherwise an empty path and false.
                            if (mediaPath != null) {
                                analytics.logCreateContentMedia("create_poll", "", "poll", mediaPath, true)
                            } else {
                                analytics.logCreateContentMedia("create_poll", "", "poll", "", false)
                            }
                        } catch (e: Exception) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        var sessionManager: SessionManager2? = null
                        try {
                            sessionManager = commonHelper.getInstance(null)
                        } catch (e: Exception) {
                        }
                        if (sessionManager != null && sessionManager.isEnabled()) {
                            currentViewModel.viewModelScope.launch(block = PostSuspendLambda(currentViewModel, null, 6))
                        } else {
                            currentViewModel.createPoll(pollText, mentionMap)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
