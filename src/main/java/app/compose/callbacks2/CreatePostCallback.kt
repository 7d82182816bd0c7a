/*
 * Handles one create-post form event, chosen by caseId, and writes an updated copy of the view
 * model's questionState or pollState. The data argument carries the event's value: a String for
 * text changes, a Boolean for switches and an Int index for poll-option edits. Question-text
 * changes also may start a suggested-question lookup through the data manager, either at once or
 * debounced through the view model's job. Anonymity switches also log an analytics event with the
 * screen name before changing the state.
 */
package app.compose.callbacks2

import app.callback2.ConfigInitializer
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestSuggested
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CreatePostCallback(
    private val viewModel: CreatePostViewModel,
    private val caseId: Int,
) : (Any?) -> Unit {
    /**
     * The data must match what the chosen case casts to, or the cast throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (caseId) {
            0 -> {
                val text = data as String
                // Loading follows the text before any settings check, so it is set even when
                // duplicateQuesSettings is null and the method returns on the next line.
                viewModel.setLoading(text.isNotEmpty())
                val config = viewModel.duplicateQuesSettings ?: return
                // When the feature is off or the text is shorter than start_char (for example 9
                // characters with start_char 10), old suggestions are cleared and no fetch is
                // made.
                if (!config.enable_switch || text.length < config.start_char) {
                    viewModel.questionState.value = viewModel.questionState.value.copy(duplicateItems = emptyList(), isQuesLoading = false)
                    return
                }
                // Delays of 500 ms or more are debounced: the previous job is cancelled, so only
                // the last keystroke in a burst fetches after the delay. Shorter delays fetch on
                // every change with no cancelling.
                if (config.keystroke_delay > 499) {
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch { DelayedSuggestionLambda(config, viewModel, text).invoke() }
                } else {
                    viewModel.dataManager.fetchSuggested(ConfigInitializer(21, text, viewModel), RequestSuggested().apply { setText(text) })
                }
            }
            1 -> {
                val isChecked = data as Boolean
                if (isChecked) {
                    CommonUtils.sendBundleString(viewModel.firebaseAnalyticsUtil, "screen", "ask_question_detail", "clicked_hide_my_profile")
                    viewModel.questionState.value = viewModel.questionState.value.copy(anonymous = true, showUserInfo = false)
                } else {
                    CommonUtils.sendBundleString(viewModel.firebaseAnalyticsUtil, "screen", "ask_question_detail", "clicked_unhide_my_profile")
                    viewModel.questionState.value = viewModel.questionState.value.copy(anonymous = false, showUserInfo = true)
                }
            }
            2 -> {
                val text = data as String
                viewModel.setLoading(text.isNotEmpty())
            }
            3 -> {
                val index = data as Int
                // A new list is built so the state gets a fresh instance rather than a mutated
                // one.
                val options = ArrayList(viewModel.pollState.value.pollOptions)
                // Options are capped at 5. A blank option goes right after index, so index must be
                // in 0..size-1; with 3 options and index 2 it is appended at the end.
                if (options.size < 5) {
                    options.add(index + 1, "")
                    viewModel.pollState.value = viewModel.pollState.value.copy(pollOptions = options)
                }
            }
            4 -> {
                val index = data as Int
                val options = ArrayList(viewModel.pollState.value.pollOptions)
                // At least 2 options always remain; index must be a valid position, or removeAt
                // throws.
                if (options.size > 2) {
                    options.removeAt(index)
                    viewModel.pollState.value = viewModel.pollState.value.copy(pollOptions = options)
                }
            }
            5 -> {
                val isChecked = data as Boolean
                viewModel.pollState.value = viewModel.pollState.value.copy(multipleChoice = isChecked)
            }
            else -> {
                // Every caseId not matched above, including negatives, lands here and treats data
                // as the poll's anonymity switch.
                val isChecked = data as Boolean
                if (isChecked) {
                    CommonUtils.sendBundleString(viewModel.firebaseAnalyticsUtil, "screen", "create_poll_page", "clicked_hide_my_profile")
                    viewModel.pollState.value = viewModel.pollState.value.copy(anonymous = true, showUserInfo = false)
                } else {
                    CommonUtils.sendBundleString(viewModel.firebaseAnalyticsUtil, "screen", "create_poll_page", "clicked_unhide_my_profile")
                    viewModel.pollState.value = viewModel.pollState.value.copy(anonymous = false, showUserInfo = true)
                }
            }
        }
    }
}
