/*
 * Times each foreground session of the app and queues background work when it starts and stops.
 * onStart stamps sessionStartTime on the shared AppSessionManager and queues numbered SessionTask
 * jobs chosen by stored preference flags. onStop adds the elapsed time to a stored running total,
 * queues a TimedTask with the sum, clears the stamp and reports an app-close analytics event. All
 * tasks go to the manager's single-thread executor, so they run one at a time in the order queued.
 * sessionStartTime is the only state the two callbacks share.
 */
package app.jobs

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import app.helpers4.CommonHelper
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppLifecycleObserver(
    val sessionManager: AppSessionManager,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val sharedPreferencesUtil: SharedPreferencesUtil,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.d("AppLifecycleObserver", "App foregrounded")
        // Set before the try block, so onStop can still time the session even if reading
        // preferences below throws.
        sessionManager.sessionStartTime = System.currentTimeMillis()
        val context = sessionManager.context
        val executor = sessionManager.executor
        val preferences = sessionManager.preferences
        try {
            // A D0 user whose login date is no longer today
            if ((preferences as AppPreferences).getContextPrefs().getBoolean("IS_D0_USER", true)) {
                val loginDate = preferences.getContextPrefs().getString("D0_LOGIN_DATE", null)
                // The stored date is compared as text with today in yyyy-MM-dd form, so a value
                // from any earlier day queues task 1. A null date queues nothing.
                if (loginDate != null &&
                    loginDate != SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                ) {
                    executor.execute(SessionTask(sessionManager, 1))
                }
            }
            // A missing key counts as true, which queues tasks 2 and 3 and may refresh the
            // profile.
            if (preferences.getContextPrefs().getBoolean("firstOpenToday", true)) {
                executor.execute(SessionTask(sessionManager, 2))
                executor.execute(SessionTask(sessionManager, 3))
                val appUtil = SessionManager2.getInstance(context)
                // The refresh happens only when a guid exists. The pregnant check wins over the
                // mother check, so at most one refresh runs.
                if (appUtil.hasGuid()) {
                    if (appUtil.isPregnant()) {
                        CommonHelper.refreshWeekDay(context, true)
                    } else if (appUtil.isMother()) {
                        CommonHelper.refreshMotherAge(context, true)
                    }
                }
            }
            // Queued on every start after any of tasks 1 to 3, so on the single thread it runs
            // after them.
            executor.execute(SessionTask(sessionManager, 4))
            // When the stored value differs from today's date from formatDate(3, ...), tracking
            // runs right away on the calling thread, not on the executor.
            if (preferences.getContextPrefs().getString("dx_recorded", "") != CommonUtils.formatDate(3, Date())) {
                (sessionManager.analytics as AnalyticsTracker).trackDaysSinceDx()
            }
        } catch (e: Exception) {
            // An exception stops the rest of onStart, but tasks already queued still run.
            Log.e("AppSessionManager", "Error updating session state", e)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("AppLifecycleObserver", "App backgrounded")
        val executor = sessionManager.executor
        // A zero stamp means no session is being timed, for example on a second onStop with no
        // onStart between. In that case no time is added.
        if (sessionManager.sessionStartTime > 0L) {
            val totalTimeSpent =
                (sessionManager.preferences as AppPreferences).getContextPrefs().getLong("time_spent_in_app", 0L)
            // Example: started at 1,000,000 ms, stopped at 1,060,000 ms, stored total 300,000
            // gives newTime 360,000.
            val newTime = System.currentTimeMillis() - sessionManager.sessionStartTime + totalTimeSpent
            executor.execute(TimedTask(sessionManager, newTime, 0))
            // Clearing the stamp keeps a repeated stop from counting the same span twice.
            sessionManager.sessionStartTime = 0L
        }
        // Queued after any TimedTask, so it runs after the time total is handed over.
        executor.execute(SessionTask(sessionManager, 0))
        // Fire appClose analytics event
        try {
            // A missing key gives "digest" and a null result gives "".
            val lastAppSection =
                (sharedPreferencesUtil as AppPreferences).getContextPrefs().getString("LAST_LANDING_TAB", "digest") ?: ""
            // Matching ignores case: "Gullack" maps to "shop", and anything unmatched, including
            // "", maps to "other".
            val appSection =
                when {
                    lastAppSection.equals("community", ignoreCase = true) -> "community"
                    lastAppSection.equals("digest", ignoreCase = true) -> "digest"
                    lastAppSection.equals("gullack", ignoreCase = true) -> "shop"
                    else -> "other"
                }
            // With no config, openedFromNoti is false.
            val config = TaskDispatcher.getInstance().getConfig() as FirebaseConfig?
            val openedFromNoti = config?.isDaily_first_open_home ?: false
            (firebaseAnalyticsUtil as AnalyticsTracker).trackAppClose(appSection, lastAppSection, "", openedFromNoti)
        } catch (e: Exception) {
            // A failure here loses only the analytics event; the session tasks are already queued.
            Log.e("AppLifecycleObserver", "Error firing appClose analytics", e)
        }
    }
}
