/*
 * Holds LiveData for an expert profile page: the profile list data, a loading flag and a follower
 * count. It has no methods.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import app.prefs.SharedPreferencesUtil

class ExpertProfileViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /**
     * This is null until assigned, unlike the other fields, which are created eagerly.
     */
    var profileData: MutableLiveData<ProfilePageListData>? = null
    var loading = MutableLiveData<Boolean>()
    var followerCount = MutableLiveData<Int>()
}
