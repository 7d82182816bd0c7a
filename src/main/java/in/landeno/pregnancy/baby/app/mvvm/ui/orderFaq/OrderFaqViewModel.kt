package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.prefs.SharedPreferencesUtil

class OrderFaqViewModel(
    val dataManager: DataManager,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /**
     * Values are typed Any, so observers must check or cast what they receive.
     */
    val liveData = MutableLiveData<Any>()


}
