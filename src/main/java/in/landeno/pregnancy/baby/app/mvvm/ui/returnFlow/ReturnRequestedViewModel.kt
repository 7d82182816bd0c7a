/*
 * Holds four LiveData holders typed Any, for status, banner, detail and card data. The preferences
 * argument is only a constructor parameter and is not kept as a property.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class ReturnRequestedViewModel
constructor(
    val dataManager: ApiService,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    val statusLiveData = MutableLiveData<Any>()
    val bannerLiveData = MutableLiveData<Any>()
    val detailLiveData = MutableLiveData<Any>()
    val cardLiveData = MutableLiveData<Any>()

}
