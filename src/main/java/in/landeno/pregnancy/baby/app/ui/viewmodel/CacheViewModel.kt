/*
 * ViewModel that only exposes its constructor-supplied DataManager and SharedPreferencesUtil and
 * adds no behavior of its own.
 */
package `in`.landeno.pregnancy.baby.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import pm.DataManager
import vm.SharedPreferencesUtil

class CacheViewModel(val dataManager: DataManager, val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    }
