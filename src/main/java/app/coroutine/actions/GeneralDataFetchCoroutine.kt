/*
 * A suspend block that TabResultCallback launches for a store tab when no cached record has data
 * but raw json was supplied. It first hands the tab key and json to the view model's cache
 * members, then parses the json into the view model's live data. Only after that does it start the
 * API call, passing its twelve request fields through unchanged.
 */
package app.coroutine.actions

import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import kotlinx.coroutines.CoroutineScope

class GeneralDataFetchCoroutine(
    val repository: GeneralDataViewModel,
    val tabKey: String,
    val json: String,
    val pageNumber: Int,
    val pageLimit: Int,
    val offset: Int,
    val request: GeneralDataRequest,
    val queryKey: String,
    val sourceTag: String,
    val language: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val extraKey: String,
    val extraValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        repository.saveTabToCache(tabKey)
        repository.cacheKeyHolder.load(
            tabKey,
            GeneralCacheConsumer(tabKey, json, repository, 1)
        )
        val type = CachedResponseType().type
        val liveData = repository.responseLiveData
        if (liveData != null) {
            // The json is parsed only when responseLiveData is non-null; otherwise nothing is
            // published.
            liveData.k(Gson().fromJson<Any?>(json, type))
        }
        // apiCallStarted keeps a second call from being issued; from here the first argument is
        // always false.
        if (!repository.apiCallStarted) {
            repository.invokeApi(
                false,
                tabKey,
                pageNumber,
                pageLimit,
                offset,
                request,
                queryKey,
                sourceTag,
                language,
                pageIndex,
                pageSize,
                extraKey,
                extraValue
            )
        }
    }
}
