/*
 * A suspend block whose work depends on its type code: type 0 collects the screen's view-model
 * events, and any other type passes the screen and a new type-0 block to androidx.lifecycle.j.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class CreateContentPostCollector(
    private val post: CreateContentPost,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                val viewModel = post.viewModel
                // collect suspends here for as long as the flow keeps emitting, and each event
                // goes to a CreatePostEventCollector built on the same screen.
                viewModel.eventFlow.collect(CreatePostEventCollector(post))
            }
            else -> {
                val state = Lifecycle.State.DESTROYED
                androidx.lifecycle.j(post, CreateContentPostCollector(post, 0))
            }
        }
    }
}
