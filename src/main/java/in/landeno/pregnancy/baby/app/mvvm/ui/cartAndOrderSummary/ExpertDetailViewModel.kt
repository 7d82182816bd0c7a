/*
 * Loads an expert's detail from the API for the brand stored in preferences and exposes it through
 * a single LiveData. getExpertDetail creates that LiveData and starts the first load, and
 * refreshExpertDetail reloads into the same object.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class ExpertDetailViewModel(
    private val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    private var expertDetailLiveData: MutableLiveData<Any>? = null

    /**
     * Only the first call creates the LiveData and fetches; later calls return the same instance
     * without a new request.
     */
    fun getExpertDetail(): MutableLiveData<Any> {
        if (expertDetailLiveData == null) {
            expertDetailLiveData = MutableLiveData()
            viewModelScope.launch {
                try {
                    val brand = sharedPreferencesUtil.getBrandName()
                    val programId = dataManager.getProgramId(brand)
                    val expertDetailData = dataManager.getExpertDetail(programId)

                    expertDetailData?.pages?.deeplink?.let {
                        // Data is posted only when a deeplink is present and its type is not 44.
                        // Otherwise, and on any exception, observers receive nothing.
                        if(it.getDeeplinkType() != 44){
                            expertDetailLiveData?.postValue(expertDetailData)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
        return expertDetailLiveData!!
    }

    /**
     * Posts only if getExpertDetail has already created the LiveData; before that, the fetched
     * result is dropped.
     */
    fun refreshExpertDetail(){
        viewModelScope.launch {
            try {
                val brand = sharedPreferencesUtil.getBrandName()
                val programId = dataManager.getProgramId(brand)
                val expertDetailData = dataManager.getExpertDetail(programId)

                expertDetailData?.pages?.deeplink?.let {
                    if(it.getDeeplinkType() != 44){
                        expertDetailLiveData?.postValue(expertDetailData)
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
