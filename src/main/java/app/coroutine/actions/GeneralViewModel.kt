/*
 * Serves general tab data. loadTab reads a raw json stream, asks NotificationCacheManager for the
 * tab's cached record and returns a fresh LiveData that onCachedResponse fills from usable cached
 * json. The companion keeps the cached tab keys in preferences and drops one once the list passes
 * ten. It also posts the tab request through ApiService, with fetchInProgress blocking repeat
 * posts. Three store keys are handled apart: they use the bare key as cache key, and fetchTab
 * never posts them.
 */
package app.coroutine.actions

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.ApiResponseCallback
import app.notifications.cache.NotificationCacheManager
import app.network.ApiCallbackHandler as TabApiCallback
import com.google.gson.Gson
import app.dispatch2.DispatchRunnable
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.JsonPrefs
import kotlinx.coroutines.launch
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.ui.general.CommonGeneralListType as GeneralResponseType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class GeneralViewModel(val dataManager: ApiService, val sharedPreferencesUtil: SharedPreferencesUtil, val dbRepository: NotificationCacheManager) : ViewModel(), ApiResponseCallback {
    var inputStream: InputStream? = null
    /**
     * Replaced by a new instance on every loadTab call, so only the most recently returned
     * LiveData receives values from onCachedResponse.
     */
    var dataLiveData: MutableLiveData<Any?>? = null
    /**
     * Set to true by fetchTab before posting; while it is true, fetchTab posts nothing.
     */
    var fetchInProgress: Boolean = false

    companion object {
        @JvmStatic
        fun cacheTabKey(viewModel: GeneralViewModel, tabKey: String) {
            val sharedPreferencesUtil = viewModel.sharedPreferencesUtil
            when (tabKey) {
                "myloshop_main_tab",
                "family_store_main_tab",
                "coins_main_tab",
                "family_store",
                "earnCoin",
                "shop_first_store",
                "useCoin",
                "myloshop",
                "shop_first_store_main_tab" ->
                    return
            }
            val preferences = sharedPreferencesUtil as AppPreferences
            var savedList: ArrayList<String>? = preferences.generalCache
            if (savedList != null) {
                if (savedList.size > 0) {
                    // A key already present keeps its position, so the entry dropped below is the
                    // earliest inserted, not the least recently used.
                    if (!savedList.contains(tabKey)) {
                        savedList.add(tabKey)
                    }
                    // Keep at most ten cached tabs: drop the oldest one and its stored data.
                    val iterator = savedList.iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // The loop breaks after one removal, so only the key at index 0 can go;
                        // e.g. ten saved keys plus a new one make 11, index 0 is handed to
                        // DispatchRunnable on the executor, and the list is back to ten.
                        if (savedList.size > 10) {
                            val repository = viewModel.dbRepository
                            NotificationCacheManager.EXECUTOR.execute(DispatchRunnable(16, repository, key))
                            iterator.remove()
                            break
                        }
                    }
                } else if (savedList.size == 0) {
                    savedList.add(tabKey)
                }
            } else {
                savedList = ArrayList()
                savedList.add(tabKey)
            }
            val editor = preferences.getContextEditor()
            JsonPrefs.putJson(AppPreferences.gson, savedList, editor, "general_cache")
        }

        @JvmStatic
        fun fetchTab(viewModel: GeneralViewModel, tabKey: String, forceRefresh: Boolean) {
            // The flag is set before the post, so a second call made before any response arrives
            // is skipped too.
            if (tabKey != "family_store" && tabKey != "shop_first_store" && tabKey != "myloshop" && !viewModel.fetchInProgress) {
                Log.d("fatal::General_cache", "API2")
                viewModel.fetchInProgress = true
                // Only tabKey varies; the paging, request and filter arguments are fixed defaults,
                // and forceRefresh travels inside the callback.
                viewModel.dataManager.postGeneralData(tabKey, 0, 0, -1, GeneralDataRequest(), "", "", 0, 0, "", TabApiCallback(viewModel, tabKey, forceRefresh))
            }
        }

        @JvmStatic
        fun readStream(inputStream: InputStream): String {
            return try {
                BufferedReader(
                    InputStreamReader(
                        inputStream, Charsets.UTF_8
                    ), 8192
                ).use { bufferedReader ->
                    bufferedReader.readText()
                }
            } catch (e: Exception) {
                Log.d("GeneralViewModel", "Error reading input stream: " + e.message)
                ""
            }
        }
    }

    fun loadTab(tabKey: String, forceRefresh: Boolean, inputStream: InputStream): MutableLiveData<Any?>? {

        dataLiveData = MutableLiveData()
        this.inputStream = inputStream
        val rawJson = readStream(inputStream)
        val cacheKey = Ref.ObjectRef<String>()
        // Example: "coins" looks up "coins_main_tab", while "myloshop" looks up "myloshop" itself;
        // the Ref holder carries the chosen key to the callback.
        cacheKey.element = "${tabKey}_main_tab"
        when (tabKey) {
            "shop_first_store", "family_store", "myloshop" -> cacheKey.element = tabKey
        }

        dbRepository.loadGeneralDataByKey(cacheKey.element, TabCacheCallback(forceRefresh, this, rawJson, tabKey, cacheKey))
        return this.dataLiveData
    }

    override fun onCachedResponse(json: String?, cacheKey: String?, tabKey: String, forceRefresh: Boolean?) {
        // Any other cache key, including a bare store key, is ignored.
        if ("${tabKey}_main_tab" == cacheKey) {
            try {
                // A null json or forceRefresh throws here and lands in the catch. Cached json with
                // forceRefresh false is published via setValue and then launches kind 2. Empty
                // json or forceRefresh true launches only kind 3.
                if (json!!.length > 0 && !forceRefresh!!) {
                    val type = GeneralResponseType().type
                    val liveData = dataLiveData
                    if (liveData != null) {
                        liveData.setValue(Gson().fromJson<Any?>(json, type))
                    }
                    viewModelScope.launch(block = CacheWriteCoroutine(this, tabKey, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    return
                }
                viewModelScope.launch(block = CacheWriteCoroutine(this, tabKey, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
        }
    }
}
