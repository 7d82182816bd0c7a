/*
 * Turns a created post into navigation events: invoked as a suspend function, it sends to the view
 * model's buffered eventChannel the detail destination that matches the post kind and whether it
 * belongs to a contest. Variant 0 is the poll route and any other value is the question route.
 * Only the poll route first sends HomeDestination, so the collector receives two events in that
 * order.
 */
package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import kotlinx.coroutines.CoroutineScope

class ContestRouteEffect(
    private val variant: Int,
    private val feedData: ResponseListFeedData,
    private val viewModel: CreatePostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            viewModel.eventChannel.send(CreatePostEvent.HomeDestination())
            // A non-null contest picks the contest detail, which carries the contest name and
            // success text instead of the tags.
            if (feedData.post?.contest != null) {
                viewModel.eventChannel.send(
                    CreatePostEvent.NavigateToPollDetailForContest(
                        feedId = feedData.post.content.feedId,
                        contant_name = feedData.post.contest_name,
                        contant_success_description = feedData.post.contest_success_description
                    )
                )
            } else {
                viewModel.eventChannel.send(
                    CreatePostEvent.NavigateToPollDetail(
                        tagsWithIDList = feedData.post.tags,
                        feedId = feedData.post.content.feedId
                    )
                )
            }
        } else {
            if (feedData.post?.contest != null) {
                viewModel.eventChannel.send(
                    CreatePostEvent.NavigateToQuestionDetailForContest(
                        feedId = feedData.post.content.feedId,
                        contant_name = feedData.post.contest_name,
                        contant_success_description = feedData.post.contest_success_description
                    )
                )
            } else {
                // Only the question detail carries isFeedback, which is read from the view model's
                // formState when the event is sent.
                viewModel.eventChannel.send(
                    CreatePostEvent.NavigateToQuestionDetail(
                        feedId = feedData.post.content.feedId,
                        tagsWithIDList = feedData.post.tags,
                        isFeedback = viewModel.formState.isFeedback
                    )
                )
            }
        }
    }
}
