package `in`.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed

import androidx.lifecycle.ViewModel
import pm.DataManager
import vm.SharedPreferencesUtil

/**
 * Holds its dependencies but defines no state or behaviour of its own.
 */
class FeaturedFeedViewModel(
    private val dataManager: DataManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

}
