package app.coroutine.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

/**
 * Exposes the ApiService used by TabCoroutine kind 0; the preferences argument is not stored.
 */
class TabViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

    val tabLiveData: MutableLiveData<Any> = MutableLiveData()

}
