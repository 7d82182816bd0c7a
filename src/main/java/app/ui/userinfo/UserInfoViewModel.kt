package app.ui.userinfo

import androidx.lifecycle.e1_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.t_2
import androidx.lifecycle.x0_2
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import com.google.gson.JsonObject
import g10.f0_2
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager

class UserInfoViewModel(val dataManager: ApiService, val sharedPreferencesUtil: SharedPreferencesUtil) : e1_2() {
    val loading = j0_2<Boolean>()
    val error = j0_2<String>()
    val message = j0_2<String>()
    /**
     * Stays null until assigned, so readers must handle null.
     */
    var result: j0_2<CustomPageFields>? = null

val pageId = NativeKeyManager.getUserInfoApiKey()

    fun saveUserInfo(json: JsonObject) {
        // Loading is set before the save is launched, so it is already true when the request
        // starts.
        loading.k(true)
        f0_2.v(
            x0_2.h(this), null,
            t_2(this, json,null, 22), 3)
    }

}
