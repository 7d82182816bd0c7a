package app.callbacks2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of the spin-and-win page (view model id 39 of UiFactoryProvider). It loads the spin
 * page through HostSuspendLambda, whose replies come back through MultiCallback kind 14 (the page)
 * and DueDateListenerAdapter kind 9, and runs the date update of DalnoLorSuspendTask variant 1,
 * answered by CallbackDispatcher kind 14.
 */
class PdpLoadingState(
    @JvmField val dataSource: ApiService,
    @JvmField val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /** True while a spin page request runs; MultiCallback kind 14 clears it when the reply comes. */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** The afterPurchaseSpin flag of the spin page request (MyloApiService.getSpinPage). */
    @JvmField
    var params: Boolean? = null

    /** The spin page that MultiCallback kind 14 posts. */
    @JvmField
    val dataLiveData = MutableLiveData<SpinPageData?>()

    /** The data of the reply that DueDateListenerAdapter kind 9 posts (HostSuspendLambda kind 0's request). */
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** True while the date update runs; CallbackDispatcher kind 14 clears it when the update fails. */
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    /** Whether the last date update succeeded, as CallbackDispatcher kind 14 posts it. */
    @JvmField
    val updatedLiveData = MutableLiveData<Boolean>()

    /** The result of a submitted spin, read by the spin page and the after-purchase spin popup. */
    @JvmField
    val spinResult = MutableLiveData<Any?>()

    /** The winners list the spin page observes; null until it is made. */
    @JvmField
    var winnersData: MutableLiveData<Any?>? = null

    /**
     * Asks the spin page (after a purchase or not) and returns the LiveData it comes into. The
     * flag is kept in params, which the launched request reads.
     */
    fun getSpinPageData(afterPurchaseSpin: Boolean): MutableLiveData<SpinPageData?> {
        params = afterPurchaseSpin
        viewModelScope.launch(block = HostSuspendLambda(this, null, 1) as suspend CoroutineScope.() -> Unit)
        return dataLiveData
    }
}
