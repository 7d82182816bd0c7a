/*
 * A zero-argument click handler whose action code picks one of four reactions on a shared
 * CreatePostViewModel. Action 0 launches a PostSuspendLambda coroutine in the view model's scope
 * and logs "clicked_image_option". Action 1 replaces questionState with a copy of its current
 * value. Action 2 sets postState's content type to POLL, and any other code sets it to QUESTION,
 * each also tracking an analytics event. Every branch returns Unit.
 */
package app.compose.callbacks2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.AnalyticsTracker;

public final class CreatePostOptionClick implements Function0<Object> {
    public final int action;
    public final CreatePostViewModel viewModel;

    public CreatePostOptionClick(CreatePostViewModel createPostViewModel, int kind) {
        this.action = kind;
        this.viewModel = createPostViewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                CreatePostViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // launch returns without waiting for the coroutine, so the screen event below is
                // logged before the PostSuspendLambda body has necessarily run. viewModelScope
                // cancels the coroutine when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostSuspendLambda(viewModel, null, 4));
                viewModel.logScreenEvent("clicked_image_option");
                break;
            case 1:
                MutableStateFlow uiStateFlow = this.viewModel.questionState;
                // The replacement is built from the state read just now. StateFlow notifies
                // collectors only if the new value differs from the current one by equals.
                uiStateFlow.setValue(AskQuestionUiState.copy((AskQuestionUiState) uiStateFlow.getValue(), false, false, null, false, null, false, 260607));
                break;
            case 2:
                CreatePostViewModel viewModel2 = this.viewModel;
                MutableStateFlow uiStateFlow2 = viewModel2.postState;
                // This branch and the default one differ only in the content type (POLL here,
                // QUESTION there) and in the tracked strings. The cast of firebaseAnalyticsUtil to
                // AnalyticsTracker throws if it holds another type.
                uiStateFlow2.setValue(CreateContentPostUiState.copy((CreateContentPostUiState) uiStateFlow2.getValue(), PostContentType.POLL, false, 0.0F, false, 254));
                ((AnalyticsTracker) viewModel2.firebaseAnalyticsUtil).trackScreenIdEvent("create_poll", "ask_question");
                break;
            default:
                CreatePostViewModel viewModel3 = this.viewModel;
                MutableStateFlow uiStateFlow3 = viewModel3.postState;
                // Reached for action 3 or any value outside 0 to 2. It tracks
                // "clicked_ask_question" with "create_poll" as the second argument.
                uiStateFlow3.setValue(CreateContentPostUiState.copy((CreateContentPostUiState) uiStateFlow3.getValue(), PostContentType.QUESTION, false, 0.0F, false, 254));
                ((AnalyticsTracker) viewModel3.firebaseAnalyticsUtil).trackScreenIdEvent("clicked_ask_question", "create_poll");
                break;
        }
        return Unit.INSTANCE;
    }
}
