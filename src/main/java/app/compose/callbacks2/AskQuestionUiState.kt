package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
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
    val suggestedQuestions: List<String> = emptyList(),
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
)
