package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a poll is created: sends the screen to the new poll's detail. A post with a contest
 * object takes the contest route, which carries the contest name and success text instead of
 * tags.
 */
class PollCreatedTask(
    private val viewModel: CreatePostViewModel,
    private val feedData: ResponseListFeedData,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the callers use: the last argument is the continuation slot of a compiled coroutine
     * lambda, always null.
     */
    constructor(viewModel: CreatePostViewModel, feedData: ResponseListFeedData, completion: Any?) : this(viewModel, feedData)

    override suspend fun invoke(scope: CoroutineScope) {
        val post = feedData.post
        if (post?.contest != null) {
            viewModel.eventChannel.send(
                NavigateToPollDetailForContest(
                    post.content.feedId,
                    post.contest_name,
                    post.contest_success_description
                )
            )
        } else {
            viewModel.eventChannel.send(NavigateToPollDetail(post.content.feedId, post.tags))
        }
    }
}
