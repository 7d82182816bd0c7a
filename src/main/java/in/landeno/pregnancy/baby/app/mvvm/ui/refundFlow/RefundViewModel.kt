package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.actions.ActionContinuation
import `in`.landeno.pregnancy.baby.app.data.models.UserRefundData
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefundViewModel(val dataManager: ApiService,
                      sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /**
     * The user's refund sections, as RefundActivity observes them.
     */
    internal val liveData = MutableLiveData<UserRefundData?>()

    /**
     * Asks for the user's refunds: ActionContinuation kind 6 calls fetchClothDiaperC with
     * ClothDiaperCallback(this, 6), which hands the answer on. Each call sends a new request.
     */
    fun getRefundData() {
        viewModelScope.launch(block = ActionContinuation(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

}
