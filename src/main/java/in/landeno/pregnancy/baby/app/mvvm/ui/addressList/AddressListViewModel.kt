/*
 * Holds the address-list screen's live data and starts its network work on viewModelScope, which
 * cancels that work when the view model is cleared. fetchOrders creates ordersByIds and starts the
 * order task only while the field is null. It sets loadingStatus to true before launching, and it
 * returns the same live data object that the task fills.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import tasks.ViewModelTask

class AddressListViewModel(
    @JvmField val dataManager: ApiService,
    @JvmField val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    @JvmField
    var ordersByIds: MutableLiveData<Any?>? = null

    @JvmField
    var pendingLiveData: MutableLiveData<Any?>? = null

    @JvmField
    var resultLiveData: MutableLiveData<Any?>? = null

    @JvmField
    var addressLiveData: MutableLiveData<Any?>? = null

    @JvmField
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchOrders(orderIds: String, extraParam: String?): MutableLiveData<Any?>? {
        // Later calls, even with different orderIds or extraParam, return the existing live data
        // and start no new fetch.
        if (this.ordersByIds == null) {
            this.ordersByIds = MutableLiveData<Any?>()
            this.loadingStatus.setValue(true)
            // Task index 5 runs the order fetch for this view model
            viewModelScope.launch(block = ViewModelTask(this, orderIds, extraParam, null, 5))
        }
        return this.ordersByIds
    }
    /**
     * Requests the user's saved addresses; the answer is posted to addressLiveData.
     */
    fun loadAddressesData() {
        AddressListLoadContinuation(this, null, 2).invoke(viewModelScope, null)
    }
}
