/*
 * Gives a featured feed screen a ViewModel that holds the data manager and preferences, with no
 * state of its own.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed

import androidx.lifecycle.ViewModel
import `in`.landeno.pregnancy.baby.app.data.DataManager
import app.prefs.SharedPreferencesUtil

class FeaturedFeedViewModel(
    private val dataManager: DataManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

}
