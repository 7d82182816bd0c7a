/*
 * Holds the LiveData that GeneralImageListActivity observes for its image URL list and its loading
 * state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

@HiltViewModel
class GeneralImageViewModel @Inject constructor(
    val dataManager: ApiService,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    var imageListLiveData : MutableLiveData<ArrayList<String>>? = null
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Creates imageListLiveData and launches its coroutine only on the first call. Later calls
     * return that same instance, whatever id they pass.
     */
    fun getImages(id:String): MutableLiveData<ArrayList<String>>? {
        if (imageListLiveData == null) {
            imageListLiveData = MutableLiveData()
            viewModelScope.launch {
            }
        }
        return imageListLiveData
    }


}
