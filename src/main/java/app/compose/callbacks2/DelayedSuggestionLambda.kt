/*
 * Waits keystroke_delay milliseconds, then asks the data manager for suggested questions matching
 * text. CreatePostCallback runs it in a cancellable job, so a newer keystroke cancels the wait
 * before any fetch happens.
 */
package app.compose.callbacks2

import app.callback2.ConfigInitializer
import `in`.landeno.pregnancy.baby.app.data.models.SysConfigModels
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestSuggested
import kotlinx.coroutines.delay

class DelayedSuggestionLambda(
    private val settings: SysConfigModels.DuplicateQuesSettingsModel,
    private val viewModel: CreatePostViewModel,
    private val text: String,
) {
    suspend operator fun invoke() {
        delay(settings.keystroke_delay.toLong())
        viewModel.dataManager.fetchSuggested(
            ConfigInitializer(21, text, viewModel),
            RequestSuggested().apply { setText(text) },
        )
    }
}
