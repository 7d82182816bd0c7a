/*
 * Requests product-page content for a cloth diaper screen and hands each result to the caller
 * through LiveData. Both fetch methods follow the same path. Each creates its LiveData once and
 * launches a coroutine in viewModelScope. The coroutine reads the shop user type from the
 * preferences object and parses the JSON request body in ClothDiaperPdpData with Gson. It passes
 * both to ApiService with a callback that writes the outcome into that LiveData. The two methods
 * differ only in the ApiService call they make and the LiveData they fill.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.auth2.ApiCallback
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.mvvm.models.ClothDiaperPdpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent

import kotlinx.coroutines.launch

class ClothDiaperViewModel(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    var pdpLiveData: MutableLiveData<Any>? = null
    var pdpRequestLiveData: MutableLiveData<Any>? = null
    private val contentLiveData = MutableLiveData<Any>()
    /**
     * Returns the LiveData at once, before the request finishes. Repeated calls reuse the same
     * instance, so an observer that is already attached sees every later response. Both a success
     * response and an ApiError are written into it as Any, so observers must check the type of
     * each value.
     */
    fun fetchPdpRequest(data: ClothDiaperPdpData?): MutableLiveData<Any>? {
        if (pdpRequestLiveData == null) {
            pdpRequestLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            // The cast needs the injected SharedPreferencesUtil to also be an AppPreferences; if
            // it is not, it throws ClassCastException inside the coroutine.
            val pre: AppPreferences = sharedPreferencesUtil as AppPreferences
            val shopUserType = pre.getShopUserType()
            val requestBody: RequestPDPContent = com.google.gson.Gson()
                .fromJson(data?.requestBody, RequestPDPContent::class.java)
            dataManager.postPdpContentB(
                object : ApiCallback {
                    override fun onSuccess(response: Any?) {
                        pdpRequestLiveData?.value = response
                    }

                    override fun onError2(response: ApiError) {
                        pdpRequestLiveData?.value = response
                    }
                },
                requestBody,
                shopUserType
            )
        }
        return pdpRequestLiveData
    }

    /**
     * Works like fetchPdpRequest, but calls postPdpContent and publishes to pdpLiveData.
     */
    fun fetchPdp(data: ClothDiaperPdpData?): MutableLiveData<Any>? {
        if (pdpLiveData == null) {
            pdpLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            val pre: AppPreferences = sharedPreferencesUtil as AppPreferences
            val shopUserType = pre.getShopUserType()
            val requestBody: RequestPDPContent = com.google.gson.Gson()
                .fromJson(data?.requestBody, RequestPDPContent::class.java)
            dataManager.postPdpContent(
                object : ApiCallback {
                    override fun onSuccess(response: Any?) {
                        pdpLiveData?.value = response
                    }

                    override fun onError2(response: ApiError) {
                        pdpLiveData?.value = response
                    }
                },
                requestBody,
                shopUserType
            )
        }
        return pdpLiveData
    }
}
