package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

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
}
