/*
 * Loads a sub-tab's list response cache-first. fetchSubTabData hands the caller a fresh LiveData
 * and starts a coroutine task for the key, and the cached payload comes back through
 * onCachedResponse. A readable cached copy is published at once and followed by a non-forced
 * network request. An empty or unparseable copy, or a reported network failure, leads straight to
 * a forced request.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.CoroutineTasks
import androidx.lifecycle.viewModelScope
import app.glide.BaseMyloActivity as BaseActivity
import app.tracker.ApiResponseCallback
import app.network.ApiCallbackHandler
import com.google.gson.Gson
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import app.prefs.SharedPreferencesUtil

class SelroTraViewModel(
    @JvmField val dataManager: ApiService,
    @JvmField val sharedPreferencesUtil: SharedPreferencesUtil,
) : ViewModel(), ApiResponseCallback {

    @JvmField
    var disposable: BaseActivity? = null

    @JvmField
    var responseLiveData: MutableLiveData<APICommonResponse<*>>? = null

    fun fetchSubTabData(subTabKey: String, @Suppress("UNUSED_PARAMETER") queryParam: String): MutableLiveData<APICommonResponse<*>> {
        // Each call replaces responseLiveData, so a LiveData handed out by an earlier call no
        // longer receives values set through this field.
        responseLiveData = MutableLiveData()
        viewModelScope.launch(block = CoroutineTasks(this, subTabKey, 17) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return responseLiveData!!
    }

    fun requestSubTab(subTabKey: String, forceRefresh: Boolean) {
        dataManager.fetchByStringG(ApiCallbackHandler(this, forceRefresh, subTabKey, 5), subTabKey)
    }

    override fun onCachedResponse(payload: String?, requestedKey: String?, returnedKey: String?, networkFailed: Boolean) {
        // A payload returned for another key never reaches this LiveData.
        if (returnedKey != requestedKey) {
            return
        }

        if (payload!!.isNotEmpty() && !networkFailed) {
            try {
                val responseType = SelroTraListResponseTypeSecond().type
                val response: APICommonResponse<*> = Gson().fromJson(payload, responseType)
                responseLiveData?.setValue(response)
                requestSubTab(returnedKey!!, false)
            } catch (_: Exception) {
                requestSubTab(returnedKey!!, true)
            }
            return
        }

        requestSubTab(returnedKey!!, true)
    }
}
