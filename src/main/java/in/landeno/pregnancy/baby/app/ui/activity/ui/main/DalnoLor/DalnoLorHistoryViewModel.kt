/*
 * Loads period cycle history, logging history and history tabs, and hands the results to observers
 * through LiveData. Cycle history arrives two ways. getCycleHistory runs a task that reads cached
 * JSON and calls back into onCycleHistoryLoaded, while fetchHistory asks dataManager for fresh
 * data and writes it to the same cache. The cache key is cycleHistoryKey for offline requests and
 * cycleHistoryLimitKey otherwise, so the two paths share entries. context is passed to
 * ApiCallbacks.getInstance and is also used for the error toast.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.ApiCallbacks
import callbacks.HistoryTabsResult
import callbacks.LoggingHistoryCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import datasource.DataManager
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorHistoryItems
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import kotlinx.coroutines.launch
import network.ApiResponseCallback
import prefs.SharedPreferencesUtil

class DalnoLorHistoryViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel(), ApiCallbacks.CycleHistoryLoaded, ApiCallbacks.HistoryTabsLoaded {

    /**
     * Nullable and never created here; it must be assigned before onHistoryTabsLoaded receives
     * non-empty JSON, or the !! throws.
     */
    var historyItemsLiveData: MutableLiveData<DalnoLorHistoryItems>? = null
    var trackerItemsLiveData: MutableLiveData<DalnoLorItems>? = null
    var context: Context? = null

    var cycleHistoryLiveData: MutableLiveData<PeriodHistory> = MutableLiveData()
    var loggingHistoryLiveData: MutableLiveData<DalnoLorItems> = MutableLiveData()

    /**
     * Keys into ApiCallbacks storage. The limit key serves online requests and the plain key
     * serves offline ones.
     */
    var cycleHistoryKey: String = "CYCLE_HISTORY_KEY_"
    var loggingHistoryKey: String = "LOGGING_HISTORY_KEY_"
    var historyTabsKey: String = "HISTORY_TABS"
    var cycleHistoryLimitKey: String = "CYCLE_HISTORY_KEY_LIMIT_DATA"

    override fun onCycleHistoryLoaded(
        json: String?,
        offset: Int?,
        limit: Int?,
        offline: Boolean?,
        requestType: Int?
    ) {
        // Non-empty cached JSON is published at once and followed by a request flagged false.
        // Empty JSON, or JSON that Gson cannot parse, leads to a request flagged true.
        try{
            if (json != null && json.isNotEmpty()) {
                val type = object : TypeToken<PeriodHistory>() {}.type
                cycleHistoryLiveData.value = Gson().fromJson(json, type)
                getCycleHistory(
                    offset!!,
                    limit!!,
                    offline!!,
                    requestType!!,
                    false
                )
            } else
                getCycleHistory(
                    offset!!,
                    limit!!,
                    offline!!,
                    requestType!!,
                    true
                )
        }catch (e: Exception){
            e.printStackTrace()
            getCycleHistory(
                offset!!,
                limit!!,
                offline!!,
                requestType!!,
                true
            )
        }

    }

    override fun onHistoryTabsLoaded(json: String?) {
        // The flag given to HistoryTabsResult is true only when no cached JSON was available.
        if (json != null && json.isNotEmpty()) {
            val type = object : TypeToken<DalnoLorHistoryItems>() {}.type
            historyItemsLiveData!!.value = Gson().fromJson(json, type)

            // callback
            dataManager!!.fetchHistoryTabs(
                HistoryTabsResult(
                    false,
                    this
                )
            )
        } else {
            dataManager!!.fetchHistoryTabs(
                HistoryTabsResult(
                    true,
                    this
                )
            )
        }
    }


    fun getCycleHistory(
        offset: Int,
        limit: Int,
        offline: Boolean,
        requestType: Int
    ): MutableLiveData<PeriodHistory> {
        // Returns the LiveData at once; the launched task delivers its JSON later through
        // onCycleHistoryLoaded, which fills it.
        viewModelScope.launch {
            var key = cycleHistoryKey
            if (!offline)
                key = cycleHistoryLimitKey
            ApiCallbacks.getInstance(context).FetchCycleHistoryTask(
                key, this@DalnoLorHistoryViewModel,
                offset, limit, requestType, offline
            ).execute()
        }
        return cycleHistoryLiveData
    }

    fun getLoggingHistory(
        offset: Int,
        limit: Int,
        requestType: Int
    ): MutableLiveData<DalnoLorItems> {
        viewModelScope.launch {
            // Clears the old value first, so observers see a reset before the new page arrives
            // through LoggingHistoryCallback.
            loggingHistoryLiveData.postValue(null)
            dataManager!!.fetchLoggingHistory(
                LoggingHistoryCallback(this@DalnoLorHistoryViewModel, requestType),
                offset, limit
            )
        }
        return loggingHistoryLiveData
    }

    fun fetchHistory(offset: Int,
                     limit: Int,
                     offline: Boolean,
                     requestType: Int,
                     mForceRefresh: Boolean): MutableLiveData<PeriodHistory> {
        // Observers first see null, which marks a load in progress.
        cycleHistoryLiveData.postValue(null)
        val key = if (offline) cycleHistoryKey else cycleHistoryLimitKey
        dataManager.fetchCycleHistory(object : ApiResponseCallback {
            override fun onResponse(body: Any?) {
                val response = body as APICommonResponse<PeriodHistory>?
                if (response != null && response.data != null) {
                    // Unless the refresh is forced, a response whose JSON equals the cached copy
                    // is dropped without touching the LiveData, which keeps the null posted above.
                    if (!mForceRefresh && !isDataChanged(
                            key,
                            response.data
                        )
                    ) return
                    // requestType 1 also refreshes the cache. Higher types only publish, and zero
                    // or negative types are ignored.
                    if (requestType == 1) {
                        val json = Gson().toJson(response.data)
                        ApiCallbacks.getInstance(context)
                            .putString(key, json)
                        // Assigned directly, which LiveData allows only on the main thread, so
                        // this relies on the callback arriving there.
                        cycleHistoryLiveData.value = response.data
                    } else if (requestType > 1)
                        cycleHistoryLiveData.value = response.data
                }
            }

            override fun onError(error: ApiError?) {
                // Null tells observers the request failed; the toast is skipped when context is
                // null.
                cycleHistoryLiveData.value = null
                context?.let { Toast.makeText(it, "Something Went Wrong.", Toast.LENGTH_SHORT).show() }
            }

        }, offset, limit, offline)

        return cycleHistoryLiveData
    }

    private fun isDataChanged(
        key: String,
        responseData: Any
    ): Boolean {
        // Compares serialized forms: if the response serializes to exactly the cached string, the
        // result is false and the caller skips the update.
        val json = Gson().toJson(responseData)
        val previousJson =
            ApiCallbacks.getInstance(context).getString(key)
        return json!! != previousJson!!
    }
}
