/*
 * A ViewModel with no members that keeps dataManager as a private property. sharedPreferencesUtil
 * is only a constructor parameter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.ViewModel
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class PackagesViewModel(private val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil):
    ViewModel() {
}
