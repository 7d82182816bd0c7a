/*
 * Loads the category list for one tab key, showing cached JSON at once and then replacing it from
 * the network only when the fresh response differs. getAllCategoriesData either asks the
 * ApiCallbacks cache to call back loadFromCacheOrApi or calls fetchCategories directly.
 * loadFromCacheOrApi parses the cached JSON, publishes it, and then fetches with isRefresh false
 * so the network result is compared against the cache. Results reach the UI through
 * categoriesData, and isLoading is cleared when a request ends.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.GeneralDataRequest
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import kotlinx.coroutines.launch
import pm.DataManager
import qm.ApiCallbacks
import um.ApiResponseCallback
import vm.SharedPreferencesUtil
import java.lang.reflect.Type

class AllCategoriesViewModel(
    private val dataManager: DataManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel(), ApiCallbacks.CacheCallback {
    var context: Context? = null
    private var response: APICommonResponse<ResponseGeneralList>? = null


    val isLoading = MutableLiveData<Boolean>()

    val categoriesData = MutableLiveData<ResponseGeneralList>()
    var currentTabKey : String = ""

    override fun loadFromCacheOrApi(cachedData: String?, key: String?, isRefresh: Boolean, tabKey: String) {
        // Only a callback whose key matches tabKey is handled; for any other key nothing is shown
        // or fetched.
        if(tabKey == key){
            try {
                // Cached data is used only when it is non-empty and this is not a refresh;
                // otherwise the list is fetched with isRefresh true, which always overwrites the
                // list and the cache.
                if (cachedData!=null && cachedData.isNotEmpty() && !isRefresh) {
                    val type: Type =
                        object: TypeToken<APICommonResponse<ResponseGeneralList>>() {

                        }.type
                    val callbackResponse: APICommonResponse<ResponseGeneralList> = Gson().fromJson(cachedData, type)
                    if (callbackResponse.data != null) {
                        categoriesData.value = callbackResponse.data
                    }
                    response = callbackResponse

                    // isRefresh false makes the success callback skip the update when the network
                    // JSON equals the cached text.
                    fetchCategories(key, false)
                } else {
                    fetchCategories(key,true)
                }
            } catch (e: Exception) {
                // Any parse failure falls back to a full fetch, as if there were no cache.
                e.printStackTrace()
                fetchCategories(key,true)
            }
        }
    }


    fun fetchCategories(key: String?,isRefresh: Boolean) {
        val categoryType = sharedPreferencesUtil.getCategoryType()
        sharedPreferencesUtil.clearPendingRequest()
        val token = sharedPreferencesUtil.accessToken
        val deviceId = sharedPreferencesUtil.deviceId

        val generalDataRequest = GeneralDataRequest()
        // On success with null data, the list and cache stay unchanged, but isLoading is still
        // cleared.
        dataManager.getGeneralData(key, 0, 128, categoryType,generalDataRequest, token, deviceId, 0, 0, "",object : ApiResponseCallback {
            override fun onSuccess(data: Any?) {
                val response = data as APICommonResponse<ResponseGeneralList>?
                if (response != null && response.data != null) {
                    if(!isRefresh){
                        // Nothing to update when the fresh response equals the cached copy
                        val jsonStr = Gson().toJson(response)
                        val cachedResponse = ApiCallbacks.getInstance(context).getCachedData(key)
                        // The comparison is on serialized JSON text, so any change in any field
                        // causes an update and a new cache entry.
                        if(jsonStr!! == cachedResponse!!){
                            isLoading.value = false
                            return
                        }
                    }

                    this@AllCategoriesViewModel.response = response
                    categoriesData.value = response.data
                    // The saved JSON is what a later loadFromCacheOrApi reads for this key.
                    ApiCallbacks.getInstance(context).saveData(key!!, Gson().toJson(response))
                }
                isLoading.value = false
            }

            override fun onError(error: ApiError?) {

                // On error the last published list stays as it is.
                isLoading.value = false
            }
        })
    }

    /**
     * Returns the same LiveData on every call, and data arrives later; context must be set before
     * a call with isRefresh true.
     */
    fun getAllCategoriesData(key: String, isRefresh: Boolean): MutableLiveData<ResponseGeneralList>  {
        currentTabKey = key
            viewModelScope.launch {
                if(isRefresh){
                    ApiCallbacks.getInstance(context!!).loadFromCache(key, false,this@AllCategoriesViewModel,currentTabKey)
                }else{
                    fetchCategories(key,true)
                }
            }
        return categoriesData
    }

}
