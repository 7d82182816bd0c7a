package `in`.landeno.pregnancy.baby.app.data.models

import app.prefs.SharedPreferencesUtil

class StripData {
    var isFromlogin: Boolean = false
    /**
     * Stays null until a caller assigns it.
     */
    var sharedPreferences: SharedPreferencesUtil? = null
    var screenName: String = ""

}
