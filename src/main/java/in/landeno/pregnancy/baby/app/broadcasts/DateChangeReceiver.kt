/*
 * Handles a date-change broadcast. It loads the preferences object on first use, sets the
 * firstOpenToday and IsDateChange flags, and then starts a service that updates the user's
 * week/day or the child's age. SessionManager2 chooses the service from the user's state.
 */
package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.injection.DateChangeReceiverInjector
import app.preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.services.UserMotherChildAgeUpdateService
import `in`.landeno.pregnancy.baby.app.services.UserWeekDayUpdateService
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class DateChangeReceiver : BroadcastReceiver() {
    private lateinit var userPreferences: SharedPreferencesUtil

    @Volatile
    private var initialized = false

    private val lock = Any()

    // Injects the preferences once, on the first broadcast.
    fun ensureInjected(context: Context, intent: Intent?) {
        // Double-checked locking: initialized is volatile, so a thread that sees true also sees
        // userPreferences already assigned, and the lock is taken only on the first calls.
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // Both casts throw ClassCastException if the located component is not a
                    // DateChangeReceiverInjector and a SingletonComponentImpl.
                    val parentComponent =
                        ServiceLocator.find(context) as DateChangeReceiverInjector
                    val singletonComponent = parentComponent as SingletonComponentImpl
                    val provider = singletonComponent.preferencesProvider
                    userPreferences = provider.get() as SharedPreferencesUtil
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
        // Both flags are set to true on every date change, before any service starts.
        PreferenceHelper.saveBoolean(userPreferences, "firstOpenToday", true)
        PreferenceHelper.saveBoolean(
            userPreferences, "IsDateChange", true
        )

        // Pregnancy is checked first, so a user who is both pregnant and a mother gets only
        // UserWeekDayUpdateService. A user who is neither gets no service.
        if (SessionManager2.getInstance(context)
                .isPregnant()
        ) context.startService(
            Intent(context, UserWeekDayUpdateService::class.java)
        )
        else if (SessionManager2.getInstance(context)
                .isMother()
        ) context.startService(
            Intent(context, UserMotherChildAgeUpdateService::class.java)
        )
    }
}
