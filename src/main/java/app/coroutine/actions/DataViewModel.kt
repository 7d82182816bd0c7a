/*
 * Declares a view model whose only member is the ApiService it exposes as dataManager.
 */
package app.coroutine.actions

import androidx.lifecycle.ViewModel
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

class DataViewModel(val dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
}
