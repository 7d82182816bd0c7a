/*
 * Decides, once an API response arrives, whether to cache and publish it, or else toggles Compose
 * state, depending on the kind code given at construction. invokeSuspend casts the three stored
 * objects to match kind: 0 is a SelroTraViewModel path, 1 a NorleTixViewModel path, and any other
 * value treats all three as MutableState holders. On both view-model paths, enabled works as a
 * force flag. When it is false, the new items are compared with the copy stored under the key in
 * CacheStore, and nothing is written or published if they match.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.tracker.CacheStore
import com.google.gson.Gson
import norletix.NorleTixItemToken
import norletix.NorleTixListToken
import app.norletix.NorleTixViewModel
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import app.prefs.AppPreferences
import androidx.compose.runtime.MutableState

class ResponseCacheLambda(
    private val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val receiver: Any?,
    @JvmField val value: Any?,
    @JvmField val response: Any?,
) {
    /**
     * The result argument is not read; every input comes from the constructor fields, and a field
     * of the wrong type for the chosen kind fails with a ClassCastException.
     */
    suspend fun invokeSuspend(result: Any?) {
        when (kind) {
            0 -> runSelroTra(
                receiver as SelroTraViewModel,
                value as String,
                response as APICommonResponse
            )
            1 -> runNorleTix(
                receiver as NorleTixViewModel,
                value as String,
                response as APICommonResponse
            )
            else -> runToggle(
                receiver as MutableState<Boolean>,
                value as MutableState<((Boolean) -> Unit)?>,
                response as MutableState<Boolean>
            )
        }
    }

    private suspend fun runSelroTra(
        viewModel: SelroTraViewModel,
        subTabKey: String,
        apiResponse: APICommonResponse,
    ) {
        // Unless forced, the response is only cached and published when it differs from the cached copy.
        if (!enabled) {
            var changed = false
            try {
                // Any failure from here on counts as a change, so the response is written over the
                // cache. That covers no cached string, JSON that does not parse, or data that is
                // not a ResponseGeneralList.
                val items = (apiResponse.getData() as ResponseGeneralList).items
                val cachedRaw = CacheStore.getInstance(viewModel.disposable).getString(subTabKey)
                val type = SelroTraListResponseTypeAlt().type
                val cachedResponse = Gson().fromJson<APICommonResponse>(cachedRaw, type)
                val cachedItems = (cachedResponse.data as ResponseGeneralList).items
                val size = cachedItems.size
                // Example: 3 cached items against 4 new ones is a change without comparing items,
                // while 3 against 3 is a change only if some pair's JSON differs.
                if (size == items.size) {
                    SelroTraDataTypeToken().type
                    for (i in 0 until size) {
                        val existingItem = cachedItems[i]
                        // Each new item is round-tripped through Gson into a ResponseGeneralData
                        // before both sides are serialized and compared as JSON strings. The loop
                        // keeps going after the first difference.
                        val newItem = Gson().fromJson<ResponseGeneralData>(
                            Gson().toJson(items[i]),
                            SelroTraGeneralDataToken().type
                        )
                        if (Gson().toJson(existingItem) !=
                            Gson().toJson(newItem)
                        ) {
                            changed = true
                        }
                    }
                } else {
                    changed = true
                }
            } catch (_: Exception) {
                changed = true
            }
            if (!changed) {
                return
            }
        }

        val serializedResponse = Gson().toJson(apiResponse)
        CacheStore.getInstance(viewModel.disposable).putString(subTabKey, serializedResponse)

        val preferences = viewModel.sharedPreferencesUtil as AppPreferences
        val cacheIds = preferences.smartCategCacheIds
        val updatedIds = cacheIds ?: ArrayList()
        // The key is added once. A non-empty list gains it only if absent, and an empty or missing
        // list ends up holding just this key. Example: ["a"] with key "a" stays ["a"], and null
        // with key "b" becomes ["b"].
        when {
            cacheIds != null && cacheIds.size > 0 -> {
                if (!cacheIds.contains(subTabKey)) updatedIds.add(subTabKey)
            }
            cacheIds?.size == 0 -> updatedIds.add(subTabKey)
            else -> updatedIds.add(subTabKey)
        }
        preferences.smartCategCacheIds = updatedIds
        viewModel.responseLiveData?.k(apiResponse)
    }

    private suspend fun runNorleTix(
        viewModel: NorleTixViewModel,
        subTabKey: String,
        apiResponse: APICommonResponse,
    ) {
        // changedIndices is the view model's own itemList, so the positions of differing items are
        // left there for the view model to read.
        val changedIndices = viewModel.itemList
        var changed = false

        if (!enabled) {
            try {
                val items = (apiResponse.getData() as ResponseGeneralList).items
                val cachedRaw = CacheStore.getInstance(viewModel.activity).getString(subTabKey)
                val type = NorleTixListToken().type
                val cachedResponse = Gson().fromJson<APICommonResponse>(cachedRaw, type)
                val cachedItems = (cachedResponse.data as ResponseGeneralList).items

                val size = cachedItems.size
                if (size == items.size) {
                    // The list is cleared only when the sizes match; on a size mismatch or an
                    // exception it keeps its earlier contents. Example: 3 items where only item 1
                    // differs leaves [1].
                    changedIndices.clear()
                    for (i in 0 until size) {
                        val existingItem = cachedItems[i]
                        val newItem = Gson().fromJson<ResponseGeneralData>(
                            Gson().toJson(items[i]),
                            NorleTixItemToken().type
                        )
                        if (Gson().toJson(existingItem) !=
                            Gson().toJson(newItem)
                        ) {
                            changedIndices.add(i)
                            changed = true
                        }
                    }
                } else {
                    changed = true
                }
            } catch (_: Exception) {
                changed = true
            }
            if (!changed) {
                return
            }
        }

        val serializedResponse = Gson().toJson(apiResponse)
        CacheStore.getInstance(viewModel.activity).putString(subTabKey, serializedResponse)
        viewModel.responseLiveData?.k(apiResponse)
    }

    private fun runToggle(
        state: MutableState<Boolean>,
        callbackHolder: MutableState<((Boolean) -> Unit)?>,
        flag: MutableState<Boolean>,
    ) {
        // Nothing happens when state already equals enabled. Otherwise the optional callback
        // receives enabled and flag is inverted, so observers of flag see one change per real
        // toggle; state itself is not written here.
        if (state.value == enabled) return
        val callback = callbackHolder.value
        if (callback != null) {
            callback.invoke(enabled)
        }
        flag.value = !flag.value
    }
}
