/*
 * Loads a service form and submits filled forms through DataManager on viewModelScope, sending the
 * stored auth token with each request. Each call hands DataManager a callback built with this view
 * model. Loading is cached per view model instance, while every submission starts a new request.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import kotlinx.coroutines.launch
import ui.ServiceFormCallback
import ui.SubmitServiceFormCallback
import app.prefs.SharedPreferencesUtil

class ServiceFormViewModel(val dataManager: DataManager, val sharedPreferencesUtil: SharedPreferencesUtil)
  : ViewModel() {

    var isLoading = MutableLiveData<Boolean>()
    /**
     * Stays null until the first getServiceForm call.
     */
    var serviceFormResult: MutableLiveData<ServiceFormData>? = null
    var formSubmitted: MutableLiveData<Boolean>? = null


    /**
     * Only the first call creates the live data and starts a request. Example: getServiceForm("a",
     * "1") followed by getServiceForm("b", "2") returns the first call's live data and fetches
     * nothing for "b".
     */
    fun getServiceForm(formId: String, productId: String): MutableLiveData<ServiceFormData>? {
        if (serviceFormResult == null) {
            serviceFormResult = MutableLiveData()
            viewModelScope.launch {
                dataManager.getServiceForm(
                    ServiceFormCallback(this@ServiceFormViewModel), formId, productId,
                    sharedPreferencesUtil.getAuthToken()
                )
            }
        }
        return serviceFormResult
    }

    /**
     * The multipart flag is passed through unchanged, and repeated calls send repeated requests.
     */
    fun submitForm(data: SubmitServiceFormData, multipart: Boolean) {
        viewModelScope.launch {
            dataManager.submitServiceForm(
                SubmitServiceFormCallback(this@ServiceFormViewModel), data, sharedPreferencesUtil.getAuthToken(),
                multipart
            )
        }
    }
}
