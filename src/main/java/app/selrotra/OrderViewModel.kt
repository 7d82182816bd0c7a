package app.selrotra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class OrderViewModel(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /**
     * Reading either lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loadingLiveData: j0_2<Any>
    lateinit var successLiveData: j0_2<Any>
    val dataLiveData = j0_2<Any>()
    val errorLiveData = j0_2<Any>()
}
