/*
 * Holds the user info screen's loading, error and message state and starts the save request.
 */
package app.ui.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.CoroutineTasks
import androidx.lifecycle.viewModelScope
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager

class UserInfoViewModel(val dataManager: ApiService, val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    var result: MutableLiveData<CustomPageFields>? = null

/**
 * Page id read once from NativeKeyManager when the view model is created.
 */
val pageId = NativeKeyManager.getUserInfoApiKey()

    fun saveUserInfo(json: JsonObject) {
        // setValue must run on the main thread. The task runs in viewModelScope, so it is
        // cancelled when the view model is cleared.
        loading.setValue(true)
        viewModelScope.launch { CoroutineTasks(this@UserInfoViewModel, json, 22).invoke(this) }
    }

}
