/*
 * Holds LiveData for a return flow: the return options, the success result, a list of image URLs
 * and a loading flag. All of them are created eagerly.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.mvvm.models.ImageUrlResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnSuccessResponse
import app.prefs.SharedPreferencesUtil

class ReturnViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    var returnOptions = MutableLiveData<ReturnOptionsResponse>()
    var returnSuccess = MutableLiveData<ReturnSuccessResponse>()
    var returnImages = MutableLiveData<ArrayList<ImageUrlResponse>>()
    /**
     * This is declared val, so the LiveData instance cannot be replaced, although its value can
     * still change.
     */
    val loading = MutableLiveData<Boolean>()

}
