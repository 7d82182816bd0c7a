/*
 * Sends user details to the server through dataManager.uploadUserInfo, passing a
 * PdpDiscussionCallback built around this view model. isUploading is set to true before the
 * request starts so the UI can show progress. Nothing in the shown code resets isUploading or sets
 * isSuccess and errorMessage.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import callback.PdpDiscussionCallback

import com.google.gson.JsonObject

import `in`.landeno.pregnancy.baby.app.data.DataManager

import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields

import kotlinx.coroutines.launch

import app.prefs.SharedPreferencesUtil

class UserInfoViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

    var customPageDetail : MutableLiveData<CustomPageFields>? = null
    var isUploading = MutableLiveData<Boolean>()
    var isSuccess = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<String>()

    fun uploadRequestACallback(
        jsonObject: JsonObject) {
        // Set synchronously on the calling thread, so observers see the flag before the coroutine
        // is scheduled.
        isUploading.value = true
        viewModelScope.launch {
            // This changes the caller's JsonObject in place, and addProperty replaces any
            // "country" value the caller had already set.
            jsonObject.addProperty("country", "India")  // Hardcoded as India
            dataManager.uploadUserInfo(
                PdpDiscussionCallback(
                    this@UserInfoViewModel
                ), jsonObject)
        }
    }
}
