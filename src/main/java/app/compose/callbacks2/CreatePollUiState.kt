package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel

/**
 * Immutable UI state for the Create Poll screen.
 */
data class CreatePollUiState(
    val anonymous: Boolean = false,
    val userName: String = "",
    val showUserInfo: Boolean = true,
    val userImageUrl: String? = null,
    val pollOptions: List<String> = listOf("", ""),
    val multipleChoice: Boolean = false,
    val tags: List<String> = emptyList(),
    val contentRepostModel: ContentRepostModel? = null,
    val showCustomPost: Boolean = false,
    val showQuestionButton: Boolean = true,
    val isContest: Boolean = false
)
