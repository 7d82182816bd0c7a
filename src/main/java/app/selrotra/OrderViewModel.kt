/*
 * ViewModel holding the API service, the preferences helper and four LiveData fields; the loading
 * and success fields are lateinit and must be assigned before they are read.
 */
package app.selrotra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class OrderViewModel(
    @JvmField
    val dataManager: ApiService,
    @JvmField
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    lateinit var loadingLiveData: MutableLiveData<Any>
    lateinit var successLiveData: MutableLiveData<Any>
    val dataLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
}
