/*
 * Holds the API service and three live-data holders for the expert profile screen; the preferences
 * argument is not kept.
 */
package app.profile.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class ExpertProfileViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    /**
     * Unlike the other two holders, this one starts null.
     */
    var pendingData: MutableLiveData<Any>? = null
    val slotsLiveData: MutableLiveData<Any> = MutableLiveData()
    val cardLiveData: MutableLiveData<Any> = MutableLiveData()
}
