package app.compose.callbacks2;

import androidx.lifecycle.x0_2;

import app.analytics.AnalyticsTracker;

/**
 * No-argument click handler for the create-post options. The action number picks the branch.
 */
public final class CreatePostOptionClick implements v00.a_2 {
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
                // The new work is handed off before the click is logged, so the event is logged
                // without waiting for it.
                g10.f0_2.v(x0_2.h(viewModel), null, new PostSuspendLambda(viewModel, null, 4), 3);
                viewModel.logScreenEvent("clicked_image_option");
                break;
            case 1:
                // Replaces the question state with a copy built from its current value.
                j10.k0_2 uiStateFlow = this.viewModel.questionState;
                uiStateFlow.f(null, AskQuestionUiState.copy((AskQuestionUiState) uiStateFlow.getValue(), false, false, null, false, null, false, 260607));
                break;
            case 2:
                CreatePostViewModel viewModel2 = this.viewModel;
                j10.k0_2 uiStateFlow2 = viewModel2.postState;
                // The post type becomes POLL before the event is tracked.
                uiStateFlow2.f(null, CreateContentPostUiState.copy((CreateContentPostUiState) uiStateFlow2.getValue(), BundleProductListener.POLL, false, 0.0F, false, 254));
                ((AnalyticsTracker) viewModel2.firebaseAnalyticsUtil).trackScreenIdEvent("create_poll", "ask_question");
                break;
            // Any action other than 0 to 2 switches the post type to QUESTION.
            default:
                CreatePostViewModel viewModel3 = this.viewModel;
                j10.k0_2 uiStateFlow3 = viewModel3.postState;
                uiStateFlow3.f(null, CreateContentPostUiState.copy((CreateContentPostUiState) uiStateFlow3.getValue(), BundleProductListener.QUESTION, false, 0.0F, false, 254));
                ((AnalyticsTracker) viewModel3.firebaseAnalyticsUtil).trackScreenIdEvent("clicked_ask_question", "create_poll");
                break;
        }
        return h00.x_2.a;
    }
}
