package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import androidx.lifecycle.e1_2
import androidx.lifecycle.j0_2
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class RefundViewModel(private val dataManager: ApiService,
                      sharedPreferencesUtil: SharedPreferencesUtil
) : e1_2() {

    /**
     * Typed as Any, so observers must check the payload type themselves.
     */
    internal val liveData = j0_2<Any>()

}
