package `in`.landeno.pregnancy.baby.app.data.models

import app.prefs.SharedPreferencesUtil

class StripData {
    var isFromlogin: Boolean = false
    /**
     * Stays null until a caller assigns it.
     */
    var sharedPreferences: SharedPreferencesUtil? = null
    var screenName: String = ""

    /**
     * The Java-style setters, for Kotlin callers that call them by name (Java callers reach the
     * properties' own setters, which keep these JVM names, so these take others).
     */
    @JvmName("assignScreenName")
    fun setScreenName(value: String) {
        screenName = value
    }

    @JvmName("assignSharedPreferences")
    fun setSharedPreferences(value: SharedPreferencesUtil?) {
        sharedPreferences = value
    }

    @JvmName("assignFromlogin")
    fun setFromlogin(value: Boolean) {
        isFromlogin = value
    }
}
