package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body for CreatePostViewModel's scope; caseId picks the event it sends.
 */
class PostSuspendLambda(
    private val viewModel: CreatePostViewModel,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the callers use: the middle argument is the continuation slot of a compiled
     * coroutine lambda, always null.
     */
    constructor(viewModel: CreatePostViewModel, completion: Any?, caseId: Int) : this(viewModel, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            // Cases 0 and any unlisted id show the same error toast.
            0 -> viewModel.eventChannel.send(ShowToastRes(R.string.faced_issue_post_article))
            1 -> {
                // A null or non-numeric title navigates with id 0.
                val id = viewModel.formState.title?.toIntOrNull() ?: 0
                viewModel.eventChannel.send(NavigateToEditedPost(id))
            }
            // send suspends while the channel cannot accept the event.
            2, 3, 5 -> viewModel.eventChannel.send(DefaultNavigationEvent.INSTANCE)
            4 -> viewModel.eventChannel.send(ToastDismiss.INSTANCE)
            6 -> viewModel.eventChannel.send(ToastClear.INSTANCE)
            7 -> viewModel.eventChannel.send(ToastIdle.INSTANCE)
            8 -> viewModel.eventChannel.send(ShowToastRes(R.string.error_poll_enter_choice))
            else -> viewModel.eventChannel.send(ShowToastRes(R.string.faced_issue_post_article))
        }
    }
}
