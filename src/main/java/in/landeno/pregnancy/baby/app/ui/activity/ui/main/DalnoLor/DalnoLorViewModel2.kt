package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlinx.coroutines.launch
import android.content.ContextWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.CacheStore
import com.google.gson.Gson
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

/**
 * Most LiveData fields start null, and callers create them before observing.
 */
class DalnoLorViewModel2(
  val dataManager: ApiService,
  sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
  @JvmField
  val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
  var calendarDataLiveData: MutableLiveData<Any>? = null
  var statusLiveData: MutableLiveData<Any>? = null
  @JvmField
  var errorLiveData: MutableLiveData<Any>? = null
  @JvmField
  var cycleDataLiveData: MutableLiveData<Any>? = null
  var cachedDataLiveData: MutableLiveData<Any>? = null
  var syncStatusLiveData: MutableLiveData<Any>? = null
  var fetchStatusLiveData: MutableLiveData<String>? = null
  @JvmField
  var contextWrapper: ContextWrapper? = null
  var tabsLiveData: MutableLiveData<Any>? = null
  var motherDataLiveData: MutableLiveData<Any>? = null
  @JvmField
  var dateLiveData: MutableLiveData<Any>? = null
  /** The report-issue note result: DalnoLorResponseCallback's non-zero variants post true or null; DismissHandler creates and observes it. */
  @JvmField var noteLiveData: MutableLiveData<Boolean>? = null
  @JvmField val calendarKey = "CALENDAR_KEY_"
  @JvmField val loggingKey = "LOGGING_KEY_"

  /**
   * The same fetchStatusLiveData is returned on every call. The loading flag is set right after
   * the fetch is launched.
   */
  fun fetchData(): MutableLiveData<String>? {
    if (fetchStatusLiveData == null) {
      fetchStatusLiveData = MutableLiveData()
    }
    viewModelScope.launch(block = DalnoLorSyncTask(this, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    loadingLiveData.setValue(true)
    return fetchStatusLiveData
  }

  @JvmField var query: String = ""

  companion object {
    // Compares the serialized value with the copy cached under the key
    @JvmStatic
    fun isValueChanged(viewModel: DalnoLorViewModel2, key: String, value: Any): Boolean {
      val prev: String = Gson().toJson(value)
      val str = CacheStore.getInstance(viewModel.contextWrapper)
        .getString(key)
      return prev != str
    }
  }
  /** Filled by DalnoLorEstimateCallback variant 1 with the whole history response; created by its observer. */
  @JvmField
  var logLiveData: MutableLiveData<Any>? = null

  /** The tracker items PeriodLoadTask and ApiCallbackHandler post; created by its observer. */
  var periodDataLiveData: MutableLiveData<Any>? = null

  /** The period history tabs PeriodCalendarHistoryActivity observes; created by it. */
  var historyLiveData: MutableLiveData<Any>? = null

  /**
   * Sends the selected and unselected period dates; DalnoLorEstimateCallback variant 1 posts the
   * response to logLiveData and clears loadingLiveData.
   */
  fun addSelectedDates(request: `in`.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryRequest) {
    dataManager.fetchCalendarHistory(DalnoLorEstimateCallback(this, 1), request)
  }
}
