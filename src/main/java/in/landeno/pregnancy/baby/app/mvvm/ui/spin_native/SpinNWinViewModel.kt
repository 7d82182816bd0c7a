/*
 * Backs a spin-and-win screen. Each fetch method sets loading to true and passes a callback
 * wrapping this view model to DataManager. It then returns its LiveData at once, and that LiveData
 * receives its value later.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.data.models.OfferWinner
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil
import spin.CouponCallback
import spin.SpinPageCallback

class SpinNWinViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    /**
     * Stored in a field and read later inside the coroutine, so a newer call's flag can override
     * an older one that has not yet run.
     */
    var refresh = false
    var loading = MutableLiveData<Boolean>()
    var spinPageData = MutableLiveData<SpinPageData>()
    var winners = MutableLiveData<ArrayList<OfferWinner>>()

    var couponResult = MutableLiveData<Boolean>()

    fun getSpinPageData(isRefresh:Boolean): MutableLiveData<SpinPageData> {
        this.refresh = isRefresh
        // loading.setValue needs the main thread, and viewModelScope provides it.
        viewModelScope.launch {
            loading.setValue(true)
            dataManager.getSpinPageData(SpinPageCallback(this@SpinNWinViewModel), refresh)
        }
        return spinPageData
    }

    fun generateCoupon(price: Int): MutableLiveData<Boolean> {
        viewModelScope.launch {
            loading.setValue(true)
            // Price is sent as text, so 150 becomes "150".
            dataManager.generateCoupon(CouponCallback(this@SpinNWinViewModel), price.toString())
        }
        return couponResult
    }
}
