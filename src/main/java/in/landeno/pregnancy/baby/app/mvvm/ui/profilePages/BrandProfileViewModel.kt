/*
 * Holds LiveData for a brand profile page: the profile list data and a loading flag. It has no
 * methods of its own.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import app.prefs.SharedPreferencesUtil

class BrandProfileViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /**
     * This starts as null, so code that reads it must check it or assign it first.
     */
    var profileData: MutableLiveData<ProfilePageListData>? = null
    var loading = MutableLiveData<Boolean>()
}
