package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel

/**
 * Arguments for creating a content post.
 */
data class CreateContentPostArgs(
    val contentType: String?,
    val editMode: Boolean,
    val contentId: String?,
    val feedId: String?,
    val message: String?,
    val contentRepostModel: ContentRepostModel?,
    val tags: ArrayList<String?>?,
    val callingActivity: String,
    val isContest: Boolean,
    val isFeedback: Boolean,
    val feedbackTagId: String?,
    val shadowBanFeedback: Boolean,
    val sharedText: Boolean,
    val sharedImageUri: String?,
    val isComingFromNotification: Boolean
)
