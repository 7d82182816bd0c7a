package app.callbacks2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of the spin-and-win wheel (view model id 39 of UiFactoryProvider). It loads the spin
 * page through HostSuspendLambda, whose reply MultiCallback kind 14 posts, and sends the result of
 * a spin through DalnoLorSuspendTask variant 1, whose reply CallbackDispatcher kind 14 posts.
 */
class PdpLoadingState(
    @JvmField val dataSource: ApiService,
    @JvmField val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /** True while a request runs; the callbacks of kind 14 clear it. */
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    /** The afterPurchaseSpin flag of the spin page request (MyloApiService.getSpinPage). */
    @JvmField
    var params: Boolean? = null

    /** The spin page that MultiCallback kind 14 posts. */
    @JvmField
    val dataLiveData = MutableLiveData<SpinPageData?>()

    /** The data of the reply that DueDateListenerAdapter kind 9 posts (HostSuspendLambda kind 0's request). */
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Whether the last spin result was saved, as CallbackDispatcher kind 14 posts it. */
    @JvmField
    val updatedLiveData = MutableLiveData<Boolean>()

    /**
     * Asks the spin page (after a purchase or not) and returns the LiveData it comes into. The
     * flag is kept in params, which the launched request reads.
     */
    fun getSpinPageData(afterPurchaseSpin: Boolean): MutableLiveData<SpinPageData?> {
        params = afterPurchaseSpin
        viewModelScope.launch(block = HostSuspendLambda(this, null, 1) as suspend CoroutineScope.() -> Unit)
        return dataLiveData
    }

    /** Sends the spin's slot, offer and term; the answer comes into updatedLiveData. */
    fun postSpinResult(spinId: Int, offerId: Int, termId: Int) {
        viewModelScope.launch(block = DalnoLorSuspendTask(this, spinId, offerId, termId, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
