/*
 * Fetches sub-tab data by key and publishes a parsed response through LiveData. loadSubTab hands
 * ApiService a callback that wraps this view model, and the cached text comes back through
 * onCachedResponse. A usable cached response is pushed to responseLiveData and followed by a
 * normal fetch; an empty, failed or unparsable one leads to a fetch marked as an error.
 */
package app.norletix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiService
import app.network.ApiCallbackHandler as DataCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import app.tracker.ApiResponseCallback as NetworkResponseCallback

class NorleTixViewModel(private val dataManager: ApiService) : ViewModel(),
    NetworkResponseCallback {
    /**
     * Starts null, so setValue calls do nothing until a caller assigns a MutableLiveData here.
     */
    var responseLiveData: MutableLiveData<APICommonResponse<Any?>>? = null
    var errorLiveData: MutableLiveData<Any>? = null
    var progressLiveData: MutableLiveData<Any>? = null
    var dataLiveData: MutableLiveData<Any>? = null
    var activity: NorleTixActivity?=null
    val itemList: ArrayList<Any?> = ArrayList()

    fun loadSubTab(subTabKey: String, isError: Boolean) {
        dataManager.fetchByStringG(DataCallback(this, isError, subTabKey, 10), subTabKey)
    }


    override fun onCachedResponse(response: String, tab: String, site: String, error: Boolean) {
        // Responses for any other tab are ignored.
        if(tab.equals(site)){
            if (response.isNotEmpty() && !error) {
                try{
                    // An anonymous TypeToken subclass keeps the generic argument at runtime, which
                    // the erased class literal alone would lose.
                    val apiResponseType = object : TypeToken<APICommonResponse<Any?>>() {}.type
                    val resultResponse: APICommonResponse<Any?> = Gson().fromJson(
                        response, apiResponseType
                    )
                    responseLiveData?.setValue(resultResponse)
                    // A valid cached response is shown first, then the same key is fetched again
                    // without the error flag.
                    loadSubTab(site,false)
                }catch (e:java.lang.Exception){
                    // A parse failure is treated like an error response and fetches with the error
                    // flag set.
                    loadSubTab(site,true)
                }
            } else{
                loadSubTab(site,true)
            }
        }
    }

}
