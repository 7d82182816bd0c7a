/*
 * Holds the period history LiveData for the history screens and starts their loads. fetchHistory
 * resets cycleHistory to an empty PeriodHistory and passes a PeriodHistoryCallback, which receives
 * this view model, a cache key and the tab index, to the API call. loadHistoryPage starts a
 * coroutine and returns loggingHistory at once, so observers receive the page only when the task
 * posts it. access compares a response's JSON with the cached string under a key.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tracker.CacheStore
import app.callback.PeriodHistoryCallback
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class DalnoLorViewModel(dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    var cycleHistoryLiveData: MutableLiveData<PeriodHistory?>? = null
    var loggingHistoryLiveData: MutableLiveData<PeriodHistory?>? = null
    @JvmField
    val dataManager: ApiService
    var context: Context? = null
    val cycleHistory: MutableLiveData<PeriodHistory?>
    @JvmField
    val loggingHistory: MutableLiveData<DalnoLorItems?>
    val cycleHistoryKey = "CYCLE_HISTORY_KEY_"
    val loggingHistoryKey = "LOGGING_HISTORY_KEY_"
    val tabsKey = "HISTORY_TABS"
    val cycleHistoryLimitKey = "CYCLE_HISTORY_KEY_LIMIT_DATA"

    fun fetchHistory(page: Int, size: Int, tabIndex: Int, isFromCalendar: Boolean, shouldLimitToThreeCycles: Boolean) {
        val history = PeriodHistory()
        // postValue delivers the empty placeholder on the main thread later, even when this is
        // called from a background thread.
        cycleHistory.postValue(history)
        // Calendar requests use "CYCLE_HISTORY_KEY_"; all others use the limited-data key.
        val keyToUse = if (isFromCalendar) cycleHistoryKey else cycleHistoryLimitKey
        val task = PeriodHistoryCallback(shouldLimitToThreeCycles, this, keyToUse, tabIndex)
        dataManager.fetchPagedBoolean(task, page, size, isFromCalendar)
    }

    fun loadHistoryPage(type: Int, page: Int, size: Int): MutableLiveData<DalnoLorItems?> {
        // The coroutine is cancelled with viewModelScope when the view model is cleared. Every
        // call returns the same shared LiveData, so all pages reach the same observers.
        this@DalnoLorViewModel.viewModelScope.launch(block = DalnoLorSuspendTask(this@DalnoLorViewModel, type, page, size, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return loggingHistory
    }

    companion object {
        /** Returns true when [updatedResponse] serialized to JSON differs from the cached value under [key]. */
        @JvmStatic
        fun access(viewModel: DalnoLorViewModel, key: String?, updatedResponse: Any?): Boolean {
            // Gson writes a null response as the text "null". If the cache returns null for the
            // key, any response therefore counts as different.
            val updatedString = Gson().toJson(updatedResponse)
            CacheStore.getInstance(viewModel.context)
            val cachedKeyVal: String? = CacheStore.getString(key)
            return updatedString != cachedKeyVal
        }
    }

    init {
        cycleHistory = MutableLiveData<PeriodHistory?>()
        loggingHistory = MutableLiveData<DalnoLorItems?>()
        this.dataManager = dataManager
    }
}
