package app.coroutine.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

/**
 * Exposes the ApiService used by TabCoroutine kind 0; the preferences argument is not stored.
 */
class TabViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

    val tabLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Requests the tab data of id in viewModelScope: TabCoroutine kind 0 (its only constructor
     * taking this view model with an Int and a flag) calls dataManager.requestTabData with flag
     * passed along. ChooseFreeGiftActivityNew asks it for an offer id and its product-selection flag.
     */
    fun loadTabId(id: Int, flag: Boolean) {
        viewModelScope.launch(block = TabCoroutine(this, id, flag))
    }
}
