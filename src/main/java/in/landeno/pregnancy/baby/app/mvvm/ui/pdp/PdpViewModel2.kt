package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import kotlinx.coroutines.launch
import app.coroutine.actions.SuspendTaskContinuation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import app.cart.listeners.ProductActionCoroutine
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class PdpViewModel2(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    var formLiveData: MutableLiveData<Any?>? = null
    var submitLiveData: MutableLiveData<Any?>? = null
    val resultLiveData = MutableLiveData<Any?>()
    // Set false when a service-form submit returns (CallbackDispatcher kind 5), on success or failure.
    val statusLiveData = MutableLiveData<Any?>()

    /**
     * The form is loaded once per ViewModel. Later calls return the same LiveData even with a
     * different formId or productId.
     */
    fun getServiceForm(formId: String?, productId: String) : MutableLiveData<Any?>? {

        if (formLiveData == null) {
            formLiveData = MutableLiveData<Any?>()
                    viewModelScope.launch(
                        block = SuspendTaskContinuation(this, formId, productId, null, 10))

        }
        return formLiveData
    }

    /**
     * Each call launches new work, so repeated submits are not merged.
     */
    fun submitServiceForm(formData: SubmitServiceFormData, isReview: Boolean) {
        viewModelScope.launch { ProductActionCoroutine(3, this@PdpViewModel2, formData, isReview).run() }
    }

    /**
     * submitLiveData under the name NativePdpFragment sets it by: the fragment hands in a fresh
     * holder and observes it, as DalnoLorCallback does with submitLiveData; a successful submit
     * (CallbackDispatcher kind 5) sets it.
     */
    @Suppress("UNCHECKED_CAST")
    var formSubmitResult: MutableLiveData<SubmitServiceFormData>?
        get() = submitLiveData as MutableLiveData<SubmitServiceFormData>?
        set(value) { submitLiveData = value as MutableLiveData<Any?>? }

    // Cleared, then given the whole response, when ApiCallbackDispatcher kind 4 answers; as PdpViewModel keeps them.
    val loadingLiveData = MutableLiveData<Boolean>()
    val responseLiveData = MutableLiveData<Any?>()
}
