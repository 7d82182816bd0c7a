/*
 * Loads a tab's general content list, trying a cached copy before the network. loadTabData records
 * the key and launches ProductActionCoroutine with type 0, which either hands a cache lookup to
 * CacheStore with this view model or calls fetchGeneralData directly. onCachedResponse publishes a
 * parsed cached list through resultData and then calls fetchGeneralData in every path. That
 * request carries an ApiCallbackHandler built with code 4, this view model, the key and firstTime.
 */
package app.cart.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import app.network.ApiCallbackHandler
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.tracker.ApiResponseCallback

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList

import kotlinx.coroutines.launch

class GeneralDataViewModel(
    private val dataManager: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel(), ApiResponseCallback {

    val statusData = MutableLiveData<Any?>()
    val resultData = MutableLiveData<Any?>()
    /**
     * Must be set before loadTabData is called with firstTime true, because the coroutine reads it
     * to get the CacheStore; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    var lastResponse: APICommonResponse<ResponseGeneralList>? = null
    var currentKey: String = ""

    fun fetchGeneralData(key: String, firstTime: Boolean) {
        // This cast fails unless the injected SharedPreferencesUtil is an AppPreferences. The
        // saved state falls back to an empty string when none is stored.
        val prefs = sharedPreferencesUtil as AppPreferences
        val pincode = prefs.getUserPincode()
        val location = prefs.getUserSelectedLocation()
        val state = prefs.getContextPrefs().getString("UserSelectedState", "")
        val body = GeneralDataRequest()
        dataManager.postGeneralData(
            key, 0, 128, pincode, body,
            location, state, 0, 0, "",
            ApiCallbackHandler(4, this, key, firstTime)
        )
    }

    fun loadTabData(key: String, firstTime: Boolean): MutableLiveData<Any?> {
        // Set before the launch so the coroutine reads this key as the tab key. The returned
        // LiveData holds nothing new until a result arrives.
        currentKey = key
        viewModelScope.launch { ProductActionCoroutine(0,this@GeneralDataViewModel,key,firstTime).run() }
        return resultData
    }

    override fun onCachedResponse(response: String, key: String, tabKey: String, fromCache: Boolean) {
        // Responses whose two keys differ are ignored entirely.
        if (tabKey == key) {
            try {
                // A non-empty response with fromCache false is shown first and then refreshed with
                // firstTime false. An empty response, or one with fromCache true, goes straight to
                // fetchGeneralData with firstTime true.
                if (response.isNotEmpty() && !fromCache) {
                    val type = object : TypeToken<APICommonResponse<ResponseGeneralList>>() {}.type
                    val parsed = Gson().fromJson<APICommonResponse<ResponseGeneralList>>(response, type)
                    if ((parsed.data as ResponseGeneralList?) != null) {
                        // LiveData's setValue must run on the main thread, unlike postValue.
                        resultData.setValue(parsed.data)
                    }
                    lastResponse = parsed
                    fetchGeneralData(key, false)
                } else {
                    fetchGeneralData(key, true)
                }
            } catch (ex: Exception) {
                // A parse failure, including a null parse result whose data read throws, is logged
                // and then handled like a missing cache entry.
                FirebaseCrashlytics.getInstance().recordException(ex)
                fetchGeneralData(key, true)
            }
        }
    }
}
