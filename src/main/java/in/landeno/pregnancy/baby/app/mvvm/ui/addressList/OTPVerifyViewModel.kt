/*
 * Sends an SMS through DataManager from viewModelScope, so the launch is tied to the ViewModel's
 * lifetime and cancelled when it is cleared. Observers read isLoading and loginResponse, which
 * this class never sets itself.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datamanager.DataManager
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayload
import kotlinx.coroutines.launch
import otpcallbacks.SendSmsCallback
import preferences.SharedPreferencesUtil

class OTPVerifyViewModel constructor(private val dataManager: DataManager,
                                     private val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val loginResponse = MutableLiveData<ResponseLogin>()

    //sendSMS
    fun sendSMS(smsPayload: SMSPayload?){
        viewModelScope.launch {
            // The payload may be null and is forwarded unchanged.
            dataManager.sendSms(SendSmsCallback(this@OTPVerifyViewModel),smsPayload)
        }
    }
}
