package app.compose.callbacks2

/**
 * Screen state for the create-post toolbar and tabs.
 */
data class CreateContentPostUiState(
    val activeTab: PostContentType?,
    val toolbarTitle: String,
    val postButtonText: String,
    val postButtonEnabled: Boolean,
    val postButtonAlpha: Float,
    val isLoading: Boolean,
    val showPollTab: Boolean,
    val isFeedback: Boolean,
) {
    companion object {
        /**
         * copy() with only some fields given, as Java callers make it: a bit set in mask keeps the
         * state's own value for that field (bit 0 activeTab, bit 3 postButtonEnabled, bit 4
         * postButtonAlpha, bit 5 isLoading); the other fields are always kept.
         */
        @JvmStatic
        fun copy(
            state: CreateContentPostUiState,
            activeTab: PostContentType?,
            postButtonEnabled: Boolean,
            postButtonAlpha: Float,
            isLoading: Boolean,
            mask: Int
        ): CreateContentPostUiState = state.copy(
            activeTab = if (mask and 1 != 0) state.activeTab else activeTab,
            postButtonEnabled = if (mask and 8 != 0) state.postButtonEnabled else postButtonEnabled,
            postButtonAlpha = if (mask and 16 != 0) state.postButtonAlpha else postButtonAlpha,
            isLoading = if (mask and 32 != 0) state.isLoading else isLoading
        )
    }
}
