/*
 * Loads a cached topic detail for TopicDetailViewModel in two steps, with the flags the other way
 * round from the period tasks. The flag 1 task, built with a CacheStore, decodes the entry named
 * by res and posts a flag 0 task to CacheStore.handler. That task parses the text and launches
 * TopicDetailsCoroutine in the view model's scope. Test is carried unchanged through both steps
 * and reaches the coroutine as fetchApi.
 */
package app.tracker

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.topic.TopicDetailCall
import app.topic.TopicDetailViewModel
import app.topic.TopicDetailsCoroutine
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseTopicDetail

class TopicDetailTask private constructor(
    val flag: Int,
    val res: String?,
    val viewModel: TopicDetailViewModel,
    val Test: Int
) : Runnable {

    constructor(
        listener: CacheStore,
        res: String?,
        viewModel: TopicDetailViewModel,
        Test: Int
    ) : this(1, res, viewModel, Test)

    constructor(
        viewModel: TopicDetailViewModel,
        res: String?,
        original: String?,
        Test: Int
    ) : this(0, res, viewModel, Test)

    override fun run() {
        when (flag) {
            0 -> {
                // res!! throws if the decoded value is null, and that exception is not caught
                // here.
                data(viewModel, res!!, Test)
            }
            else -> {
                // A null key becomes an empty string, which the parsing step treats as no cached
                // data.
                val decoded = if (this.res != null) CacheStore.getString(this.res) else ""
                CacheStore.handler.post(
                        TopicDetailTask(this.viewModel, decoded, this.res, Test)
                )
            }
        }
    }

    private fun data(
        viewModel: TopicDetailViewModel,
        res: String,
        fetchApi: Int
    ) {

        if (res.length > 0) {
            val itemType = TopicDetailCall().type
            try {
                val productListResponse: APICommonResponse<ResponseTopicDetail> =
                        Gson().fromJson<Any>(res, itemType) as APICommonResponse<ResponseTopicDetail>
                // The safe call skips the update when stateLiveData is null, but the coroutine is
                // still launched.
                viewModel.stateLiveData?.k(productListResponse.data)
                // Launched with 1 after a successful parse. The empty-cache path below uses 2, and
                // a parse failure launches nothing.
                viewModel.viewModelScope.launch(block = TopicDetailsCoroutine(
                                viewModel,
                                fetchApi,
                                null,
                                1
                        ))

            } catch (e: Exception) {
                // A response that cannot be parsed is ignored.
            }
        } else {
            viewModel.viewModelScope.launch(block = TopicDetailsCoroutine(
                            viewModel,
                            fetchApi,
                            null,
                            2
                    ))
        }
    }
}
