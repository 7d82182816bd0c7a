/*
 * Holds state for the order FAQ screen. Each fetchOrderFaqDetail call launches a new job in
 * viewModelScope, so pending requests are cancelled when the view model is cleared.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.CoroutineTasks
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.prefs.SharedPreferencesUtil

class OrderFaqViewModel(
    val dataManager: DataManager,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /**
     * Typed Any, so observers must check and cast each posted value.
     */
    val liveData = MutableLiveData<Any>()

    /** Requests the order's FAQ (task 11 of CoroutineTasks); MultiCallback posts the answer's data to liveData. */
    fun fetchOrderFaqDetail(orderId: String) {
        viewModelScope.launch { CoroutineTasks(this@OrderFaqViewModel, orderId, 11).invoke(this) }
    }
}
