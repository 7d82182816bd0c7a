/*
 * Decides what a cache lookup result becomes for GeneralDataViewModel. A record with data goes to
 * onResponse, either directly or through SplashDataCoroutine when a category is set. Failing that,
 * a store tab with raw json starts GeneralDataFetchCoroutine. Otherwise onResponse gets an empty
 * string.
 */
package app.coroutine.actions

import androidx.lifecycle.viewModelScope
import app.notifications.cache.NotificationCallback
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import kotlinx.coroutines.launch
import app.data.store.RecordValues

class TabResultCallback(
    val category: String,
    val repository: GeneralDataViewModel,
    val tabKey: String,
    val forceRefresh: Boolean?,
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
) : NotificationCallback {
    override fun onResult(result: Any?) {
        // A non-null result of any other type throws ClassCastException here.
        val record = result as RecordValues?
        if (record != null) {
            val value = record.data
            if (value != null && value.length > 0) {
                // With a category, the record goes through SplashDataCoroutine kind 0 in
                // viewModelScope, which passes the category on; without one, the category argument
                // is "".
                if (category.length > 0) {
                    repository.viewModelScope.launch {
                        SplashDataCoroutine(repository, record, tabKey, forceRefresh, category).invoke(this)
                    }
                    return
                }
                repository.onResponse(record.data, tabKey, tabKey, forceRefresh, "")
                return
            }
        }
        // Example: tabKey "myloshop", a record with no data, json "{...}" and no category start
        // the fetch coroutine, while tabKey "coins" in the same case falls through to an empty
        // response.
        if (json.length > 0 && (tabKey == "family_store" || tabKey == "myloshop" || tabKey == "shop_first_store") && category.length == 0) {
            repository.viewModelScope.launch(
                block = GeneralDataFetchCoroutine(
                    repository,
                    tabKey,
                    json,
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
            )
            return
        }
        repository.onResponse("", tabKey, tabKey, forceRefresh, "")
    }
}
