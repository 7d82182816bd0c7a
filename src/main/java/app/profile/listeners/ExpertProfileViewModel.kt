package app.profile.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2

import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class ExpertProfileViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    /**
     * Nullable and reassignable, unlike the two holders below, created once per view model.
     */
    var pendingData: j0_2<Any>? = null
    val slotsLiveData: j0_2<Any> = j0_2()
    val cardLiveData: j0_2<Any> = j0_2()
}
