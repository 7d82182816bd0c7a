/*
 * Holds observable state for the add/edit address screen, with an ApiService and
 * SharedPreferencesUtil passed in. The offer, loading and error LiveData exist from construction.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class AddEditAddressViewModel(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    val offerLiveData: MutableLiveData<CartAndOrderSummaryTopOfferStrip> = MutableLiveData<CartAndOrderSummaryTopOfferStrip>()
    /**
     * These two start null, so a caller must create them before observing or posting.
     */
    var addressLiveData: MutableLiveData<List<Any?>?>? = null
    var timerLiveData: MutableLiveData<Long?>? = null
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    var errorLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
}
