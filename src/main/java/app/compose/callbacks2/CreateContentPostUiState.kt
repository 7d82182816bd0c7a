package app.compose.callbacks2

/**
 * Screen state for the create-post toolbar and tabs.
 */
data class CreateContentPostUiState(
    val activeTab: ActiveTab,
    val toolbarTitle: String,
    val postButtonText: String,
    val postButtonEnabled: Boolean,
    val postButtonAlpha: Float,
    val isLoading: Boolean,
    val showPollTab: Boolean,
    val isFeedback: Boolean,
)
