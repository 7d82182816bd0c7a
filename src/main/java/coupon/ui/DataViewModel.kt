package coupon.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiService

/**
 * Holds the data manager and the LiveData instances observed by the UI.
 */
class DataViewModel(val dataManager: ApiService) : ViewModel() {

    val stateLiveData = MutableLiveData<Any>()
    val eventLiveData = MutableLiveData<Any>()


    // Assigned after construction
    var dataLiveData: MutableLiveData<Any>? = null
    var bannerLiveData: MutableLiveData<Any>? = null
    var cardLiveData: MutableLiveData<Any>? = null

    /**
     * Nullable and assigned from outside; it stays null until then, so every reader must check it
     * before use.
     */
    var context: Context? = null

}
