package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.response.SuggestedResponseItems
import java.io.File

/**
 * Immutable UI state for the Ask Question screen.
 */
data class AskQuestionUiState(
    val anonymous: Boolean = false,
    val userName: String = "",
    val showUserInfo: Boolean = true,
    val userImageUrl: String? = null,
    val tags: List<String> = emptyList(),
    val suggestedQuestions: List<SuggestedResponseItems> = emptyList(),
    val showSuggested: Boolean = false,
    val contentRepostModel: ContentRepostModel? = null,
    val repostViewType: RepostViewType = RepostViewType.NONE,
    val imageFile: File? = null,
    val showImageArea: Boolean = false,
    val showPollButton: Boolean = true,
    val showAnonymousCheckbox: Boolean = true,
    val showDivider: Boolean = true,
    val showAttachScreenshotText: Boolean = false,
    val editMode: Boolean = false,
    val initialMessage: String? = null,
    val showTagsDoNotShowSnippet: Boolean = false
) {
    companion object {
        /**
         * copy() with only some fields given, as Java callers make it: a bit set in mask keeps the
         * state's own value for that field (bit 0 anonymous, bit 2 showUserInfo, bit 3
         * userImageUrl, bit 6 showSuggested, bit 9 imageFile, bit 10 showImageArea); the other
         * fields are always kept.
         */
        @JvmStatic
        fun copy(
            state: AskQuestionUiState,
            anonymous: Boolean,
            showUserInfo: Boolean,
            userImageUrl: String?,
            showSuggested: Boolean,
            imageFile: File?,
            showImageArea: Boolean,
            mask: Int
        ): AskQuestionUiState = state.copy(
            anonymous = if (mask and 1 != 0) state.anonymous else anonymous,
            showUserInfo = if (mask and 4 != 0) state.showUserInfo else showUserInfo,
            userImageUrl = if (mask and 8 != 0) state.userImageUrl else userImageUrl,
            showSuggested = if (mask and 64 != 0) state.showSuggested else showSuggested,
            imageFile = if (mask and 512 != 0) state.imageFile else imageFile,
            showImageArea = if (mask and 1024 != 0) state.showImageArea else showImageArea
        )
    }
}
