package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope

import app.network2.ApiService

import `in`.landeno.pregnancy.baby.app.data.models.SMSPayloadNew

import java.util.HashMap

import kotlinx.coroutines.launch

import app.prefs.SharedPreferencesUtil

/**
 * statusLiveData stays null until assigned; posts to it before then are dropped.
 */
class SmsViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    var statusLiveData: j0_2<Any?>? = null
    val addressLiveData: j0_2<Any?> = j0_2<Any?>()
    val pendingLiveData: j0_2<Any?> = j0_2<Any?>()
    val smsLiveData: j0_2<Any?> = j0_2<Any?>()
    val cartLiveData: j0_2<Any?> = j0_2<Any?>()

    /**
     * Returns the same LiveData on every call. The status is ignored, so failures post their data
     * too.
     */
    fun sendSmsPayload(smspn: SMSPayloadNew?, apihash: String): j0_2<Any?> {
        viewModelScope.launch {
            dataManager.getSMSsend(smspn, apihash).onComplete { status, data ->
                smsLiveData.k(data)

            }
        }
        return smsLiveData
    }

    fun fetchCart(map: HashMap<*, *>?): j0_2<Any?> {
        viewModelScope.launch {
            dataManager.getAllCartItemsViewModel(map).onComplete { status, data ->
                cartLiveData.k(data)

            }
        }
        return cartLiveData
    }
}
