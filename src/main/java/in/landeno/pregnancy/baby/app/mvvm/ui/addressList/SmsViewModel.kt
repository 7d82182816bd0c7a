/*
 * Wraps `ApiService` calls for the SMS, OTP and cart screens. Each method launches its request in
 * `viewModelScope` and returns a LiveData at once, and that LiveData is filled when the call
 * completes. `sendSmsPayload`, `fetchCart` and `sendSms` reuse fields created with the view model,
 * so repeated calls post into the same object. `verifyOtp` instead creates a new LiveData per call
 * and publishes it through `statusLiveData`.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.network2.ApiService

import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayload
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayloadNew

import java.util.HashMap

import kotlinx.coroutines.launch

import app.prefs.SharedPreferencesUtil

class SmsViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    /**
     * Stays null until `verifyOtp` runs; writers use `?.`, so results posted before then are
     * dropped.
     */
    var statusLiveData: MutableLiveData<Any?>? = null
    val addressLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val pendingLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val smsLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val cartLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    fun sendSmsPayload(smspn: SMSPayloadNew?, apihash: String): MutableLiveData<Any?> {
        viewModelScope.launch {
            // The status is ignored, and whatever data arrives, null included, is posted.
            dataManager.getSMSsend(smspn, apihash).onComplete { status, data ->
                smsLiveData.setValue(data)

            }
        }
        // Returned before the request finishes; observers receive the value later.
        return smsLiveData
    }

    fun fetchCart(map: HashMap<*, *>?): MutableLiveData<Any?> {
        viewModelScope.launch {
            dataManager.getAllCartItemsViewModel(map).onComplete { status, data ->
                cartLiveData.setValue(data)

            }
        }
        return cartLiveData
    }
    /**
     * Verifies an OTP; statusLiveData gets the returned OtpPayLoad, or null when it is wrong.
     */
    fun verifyOtp(payload: OtpPayLoad): MutableLiveData<Any?> {
        val liveData = MutableLiveData<Any?>()
        // Each call replaces the field, so an observer of an earlier call's LiveData no longer
        // gets results written through `statusLiveData`.
        statusLiveData = liveData
        viewModelScope.launch {
            dataManager.verifyOtp(ViewModelApiCallback(this@SmsViewModel, 1), payload)
        }
        return liveData
    }

    /**
     * Sends an OTP by SMS; addressLiveData gets true when the request succeeded.
     */
    fun sendSms(payload: SMSPayload): MutableLiveData<Any?> {
        viewModelScope.launch {
            dataManager.sendSms(MultiCallback(this@SmsViewModel, 1), payload)
        }
        return addressLiveData
    }
}
