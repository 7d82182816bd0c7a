/*
 * Holds an ApiService and two LiveData slots for screens that share data; sharedPreferencesUtil is
 * only a constructor parameter and is not kept as a property.
 */
package app.profile.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class SharedDataViewModel constructor(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) :
        ViewModel() {
    /**
     * Starts null, unlike liveData, so readers must handle the case where nothing has been
     * assigned yet.
     */
    var pendingLiveData: MutableLiveData<Any>? = null
    val liveData: MutableLiveData<Any> = MutableLiveData()
}
