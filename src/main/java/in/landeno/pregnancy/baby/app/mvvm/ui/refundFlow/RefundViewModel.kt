package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class RefundViewModel(val dataManager: ApiService,
                      sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /**
     * Typed as Any, so observers must check the payload type themselves.
     */
    internal val liveData = MutableLiveData<Any>()

}
