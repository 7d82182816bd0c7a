/*
 * Result callback for the Settings screen. Type 0 handles a failed settings update: it shows an
 * error toast and resets the second switch from the error value. Any other type receives the
 * updated ResponseLogin, saves it to the session and reports the settings change to analytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import analytics.AnalyticsManager

class SettingsResponseHandler(
    private val settings: Settings,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val error = p1 as Int?
                Toast.makeText(settings, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
                val switchCompat: SwitchCompat = settings.binding?.switchTwo!!
                // A null or non-zero error leaves the switch checked, and an error of 0 unchecks
                // it. binding!! throws if the view binding is already gone.
                switchCompat.isChecked = error == null || error != 0
            }
            else -> {
                val responseLogin = p1 as ResponseLogin
                // The login is saved before the analytics call, which reads only fields of the
                // Settings screen.
                SessionManager2.instance(settings.applicationContext).saveLogin(responseLogin)
                (settings.analyticsTracker as AnalyticsManager).trackSettingUpdated(
                    settings.previousScreen,
                    "SETTINGS",
                    settings.weekNumber,
                    settings.isModeratorCached,
                )
            }
        }
    }
}
