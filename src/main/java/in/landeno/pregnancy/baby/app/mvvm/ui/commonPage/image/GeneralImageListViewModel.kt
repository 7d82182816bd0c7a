/*
 * Exposes observable state for a screen that shows a list of images.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.prefs.SharedPreferencesUtil

class GeneralImageListViewModel(
    private val dataManager: DataManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /**
     * Starts as null, so a caller must assign it before observing it.
     */
    var imageList: MutableLiveData<ArrayList<String>>? = null
    var isLoading = MutableLiveData<Boolean>()
}
