/*
 * Holds a nullable live-data slot for a product item response, with data manager and preferences
 * supplied but no method in this class that fills it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import app.prefs.SharedPreferencesUtil

class PdpSearchViewModel(val dataManager: DataManager, val sharedPreferencesUtil: SharedPreferencesUtil)
      : ViewModel() {
    var searchResult: MutableLiveData<PdpItemResponse>? = null
}
