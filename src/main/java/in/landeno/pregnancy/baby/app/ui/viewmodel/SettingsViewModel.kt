/*
 * Holds view state as two LiveData holders, one for an integer and one for a ResponseLogin, plus
 * an AppRepository fetched once when the ViewModel is built.
 */
package `in`.landeno.pregnancy.baby.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import b4.FeedUtils
import dn.UtilitiesEntryPoint
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import lm.AppRepository
import pm.DataManager
import vm.SharedPreferencesUtil

class SettingsViewModel(val dataManager: DataManager, val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

        var integerLiveData: MutableLiveData<Int> = MutableLiveData()
        // Repository taken from the application-level Hilt entry point
        var utilities: AppRepository=
            FeedUtils.entryPoint(UtilitiesEntryPoint::class.java).appRepository
        /**
         * Like integerLiveData, this starts empty, so observers get no callback until a value is
         * set.
         */
        var loginMutableLiveData = MutableLiveData<ResponseLogin>()
    }
