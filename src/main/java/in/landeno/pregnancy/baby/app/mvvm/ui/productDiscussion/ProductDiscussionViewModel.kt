/*
 * Backs a product discussion screen. getPDPDiscussions builds a paged request from the current
 * productId, page, offset and pageSize, then hands it to DataManager together with a
 * PdpDiscussionCallback that wraps this view model. It returns the discussion LiveData at once, so
 * its value comes later. Callers should set productId and the paging fields before calling.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.data.DataManager
import discussion.PdpDiscussionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil

class ProductDiscussionViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    var productId = 0
    var discussionResponse : MutableLiveData<PDPDiscussionResponse>? = null
    var pageSize = 20
    var page = 1
    var offset = 0
    var hasMorePages = false
    var loading = MutableLiveData<Boolean>()
    var error = MutableLiveData<Boolean>()

    fun getPDPDiscussions(): MutableLiveData<PDPDiscussionResponse> {
        // Created lazily on the first call, so repeated calls keep returning the same LiveData to
        // observers.
        if (discussionResponse == null)
            discussionResponse = MutableLiveData()
        // setValue needs the main thread, and viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            loading.setValue(true)
            val device_token = sharedPreferencesUtil.getDeviceToken()
            // The request is built from the field values current when the coroutine runs.
            val requestDiscussion = RequestPDPDiscussion(productId, 2,
                false, 0, page, offset, pageSize, 0, 0, false)
            dataManager.getPdpDiscussionsForProduct(
                PdpDiscussionCallback(this@ProductDiscussionViewModel),
                requestDiscussion,device_token)
        }
        // This cannot be null here, because it was assigned above if it was missing.
        return discussionResponse!!
    }
}
