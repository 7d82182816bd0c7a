package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.actions.ActionContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData

class OrderListViewModel(dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    /**
     * Stays null until something assigns it; it is not created here.
     */
    public var mutableOrders: MutableLiveData<ArrayList<OrderListGeneralItemData>>? = null
    public val dataManager: ApiService
    public val sharedPreferencesUtil: SharedPreferencesUtil
    public val orders: MutableLiveData<Boolean>

    init {
        this.dataManager = dataManager
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // Created once per view model, so every observer keeps the same instance for its whole
        // lifetime.
        this.orders = MutableLiveData()
    }

    /**
     * Marks the list as loading, then asks for the user's orders: ActionContinuation kind 4 calls
     * getOrderList with the user id and ClothDiaperCallback(this, 1), which hands the answer on.
     * Each call sends a new request (the screen calls it on open and on pull-to-refresh).
     */
    fun fetchOrdersList() {
        orders.setValue(true)
        viewModelScope.launch(block = ActionContinuation(this, null, 4) as suspend CoroutineScope.() -> Unit)
    }
}
