/*
 * Runs app start-up chores as a background coroutine job and records failures in Crashlytics; the
 * only result it ever returns is success. doWork first touches several manager singletons, pushes
 * the signed-in user's profile to analytics as user properties, and resets per-day preference
 * flags when the local date has changed. It then enables the boot receiver and, in secondary
 * processes on API 28+, sets a WebView data directory suffix. The helpers share one lazily
 * resolved component, cast to SingletonComponentImpl, whose cache serves as the analytics tracker
 * and whose session serves as preferences.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.helpers4.CommonHelper
import app.util2.CommonUtils as JsonConverter
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.launch.AppEntryPoint
import app.tracker.CacheStore
import app.util.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.broadcasts.BootCompleteReceiver
import `in`.landeno.pregnancy.baby.app.data.models.DismissedNotificationData
import `in`.landeno.pregnancy.baby.app.data.models.NotificationDismissed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.utils.ContentTrackingManager
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager
import `in`.landeno.pregnancy.baby.app.utils.ImpressionTracker
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AppInitWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved on first use by getUserProperties, getPreferences or resetDailyState.
     * LazyThreadSafetyMode.NONE skips locking, so that first access must not race with another
     * thread.
     */
    val component by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.getEntryPoint(applicationContext, AppEntryPoint::class.java)
    }

    /**
     * Each call repeats the cast chain, and callers cast again to FirebaseAnalyticsUtil. A
     * component of another type fails with ClassCastException, which doWork's catch records.
     */
    fun getUserProperties(): AnalyticsTracker {
        return (component as SingletonComponentImpl).getCache() as AnalyticsTracker
    }

    /**
     * Prefers Application.getProcessName on API 28+ and otherwise matches Process.myPid against
     * the running processes. It returns null when there is no ActivityManager, no list or no
     * matching entry, and it returns the package name (the default process name) when the lookup
     * throws.
     */
    fun getCurrentProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (!processName.isNullOrEmpty()) return processName
        }

        return try {
            val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // The elvis return leaves the whole function with null, not just the try expression.
            val list = am?.runningAppProcesses ?: return null
            val pid = Process.myPid()
            list.firstOrNull { it.pid == pid }?.processName
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            applicationContext.packageName
        }
    }

    /**
     * The steps in the first try share one catch, so an exception in resetDailyState skips
     * ImpressionTracker and ContentTrackingManager. The receiver and WebView steps below still run
     * because they sit in a separate try.
     */
    override suspend fun doWork(): Result {
        try {
            val context = applicationContext
            FollowingUsersManager.getInstance(context)
            syncUserProperties(context)
            resetDailyState()
            ImpressionTracker.getInstance(context)
            ContentTrackingManager.getInstance(context)
        } catch (e: Exception) {
            // If recording the exception itself throws, a second record is attempted and the
            // worker returns at once, skipping the receiver and WebView steps.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                return Result.success()
            }
        }

        try {
            try {
                // Enables BootCompleteReceiver at run time; DONT_KILL_APP keeps this process alive
                // while the component state changes.
                val receiver = ComponentName(applicationContext, BootCompleteReceiver::class.java)
                applicationContext.packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // WebView data directory suffix must be set before any WebView instantiation
            // in a multi-process app.
            try {
                // WebView.setDataDirectorySuffix exists only from API 28. The main process, whose
                // name equals the package name, keeps the default directory. A process named with
                // the package plus ":sync" gets that full name as its suffix.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = getCurrentProcessName()
                    val defaultProcess = applicationContext.packageName
                    if (!processName.isNullOrEmpty() && defaultProcess != processName) {
                        try {
                            WebView.setDataDirectorySuffix(processName)
                        } catch (e: IllegalStateException) {
                            Log.w(
                                "WebViewInit",
                                "WebView already initialized, cannot set data directory suffix",
                                e
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return Result.success()
    }

    /**
     * The saved FIRST_OPEN_TIME and the current time are both formatted as day strings in the
     * device time zone, so the reset runs once per local calendar day. A save at 23:50 and a run
     * at 00:10 the next day give different strings and reset; two runs hours apart on the same day
     * do not.
     */
    fun resetDailyState() {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        format.timeZone = TimeZone.getDefault()

        // A missing key reads as 0L, the epoch, whose day string differs from today's, so the
        // first run resets.
        val savedDateStr =
            format.format((getPreferences() as AppPreferences).contextPrefs.getLong("FIRST_OPEN_TIME", 0L))

        val todayStr = format.format(System.currentTimeMillis())

        if (!savedDateStr.equals(todayStr, true)) {

            // Save new open time
            val now = System.currentTimeMillis()
            (getPreferences() as AppPreferences).contextEditor.putLong("FIRST_OPEN_TIME", now)
            (getPreferences() as AppPreferences).contextEditor.apply()

            // Reset session flags
            (getPreferences() as AppPreferences).contextEditor.putBoolean(
                "firstOpenToday",
                true
            )
            (getPreferences() as AppPreferences).contextEditor.apply()


            (getPreferences() as AppPreferences).contextEditor
                .putBoolean("FIRST_OPEN_TODAY_FOR_NOTIFICATION", true)
            (getPreferences() as AppPreferences).contextEditor.apply()


            (getPreferences() as AppPreferences).contextEditor
                .putBoolean("FEEDBACK_DIALOG_SHOWN", false)
            (getPreferences() as AppPreferences).contextEditor.apply()


            (component as SingletonComponentImpl).getStore().fetchDefaultResult()
            val dismissedJson = CacheStore.getString(
                "dismissed_notification_count"
            )

            // An empty string yields a fresh NotificationDismissed; otherwise the stored JSON is
            // parsed. A null parse result throws, which ends the reset here with the later keys
            // unchanged and the exception recorded by doWork.
            val dismissedData = if (dismissedJson.isEmpty()) {
                NotificationDismissed()
            } else {
                JsonConverter.fromJson(
                    NotificationDismissed::class.java,
                    dismissedJson
                )!!
            }

            val notificationKey = "dismissed_notification_count"
            // The map key equals the storage key. An existing entry is updated in place, and a
            // missing one is created, so either way the entry ends with the current time and a
            // count of 0.
            val dataForKey =
                if (dismissedData.dismissedNotificationMap.containsKey(notificationKey)) {
                    val data = dismissedData.dismissedNotificationMap[notificationKey]!!
                    data.lastDismissedTime = System.currentTimeMillis()
                    data.dismissCount = 0
                    data
                } else {
                    DismissedNotificationData(System.currentTimeMillis(), 0)
                }
            dismissedData.dismissedNotificationMap[notificationKey] = dataForKey
            (component as SingletonComponentImpl).getStore().fetchDefaultResult()
            CacheStore.putString(
                "dismissed_notification_count",
                Gson().toJson(
                    dismissedData,
                    NotificationDismissed::class.java
                )
            )
            // Clears hideLiveSessionForOneDay, so a hide set on an earlier day lasts only until
            // the date changes.
            PreferenceHelper.setBoolean(getPreferences() as AppPreferences, "hideLiveSessionForOneDay", false)
        }
    }

    /**
     * Locals start as the literal string "null" so the properties set after the try still get a
     * value when SessionManager2 throws; fields read before the failure keep their real values.
     * due_date and baby_dob are written only when stage is non-empty: pregnant users get a due
     * date, mothers a birth date, and "null" fills the other slot.
     */
    fun syncUserProperties(context: Context) {
        var idNumber = "null"
        var stage = "null"
        var username = "null"
        var backendUserId = "null"
        var email = "null"
        try {
            val sessionManager = SessionManager2.getInstance(context)
            email = sessionManager.email
            stage = sessionManager.stage
            backendUserId = sessionManager.getProfileField(AppConfigKeys.USER_ID)
            if (stage.isNotEmpty()) {
                if (sessionManager.isPregnant()) {
                    CommonHelper.refreshWeekDay(context, false)
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
                        "due_date",
                        sessionManager.getProfileField(AppConfigKeys.DUE_DATE)
                    )
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("baby_dob", "null")
                } else if (sessionManager.isMother()) {
                    CommonHelper.refreshMotherAge(context, false)
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("due_date", "null")
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
                        "baby_dob",
                        sessionManager.getProfileField(AppConfigKeys.DATE_OF_BIRTH)
                    )
                } else {
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("due_date", "null")
                    (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("baby_dob", "null")
                }
            }
            if (sessionManager.getCreatedAt().isNotEmpty()) {
                (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
                    "first_install_date",
                    sessionManager.getCreatedAt()
                )
            } else {
                (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
                    "first_install_date", "null"
                )
            }
            username = sessionManager.username

            // Keeps only the last decimal digit of the id: 12345 gives "5", and because Kotlin's
            // remainder keeps the sign, -17 gives "-7".
            idNumber = (sessionManager.id % 10).toString()

            // Pregnant users get husband or wife, and mothers get father or mother. Anyone else
            // gets no role property in this run.
            if (sessionManager.isPregnant()) {
                val role = if (sessionManager.isMale()) "husband" else "wife"
                (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("role", role)
            } else if (sessionManager.isMother()) {
                val role = if (sessionManager.isMale()) "father" else "mother"
                (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("role", role)
            }
            val gender = if (sessionManager.isMale()) "male" else "female"
            (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("gender", gender)
            val loginData: ResponseLoginData? = sessionManager.loginData
            // -1 marks missing login data, so community_level then reads "-1".
            var level = -1
            if (loginData != null) {
                level = loginData.level
            }
            (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
                "community_level",
                level.toString()
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("email", email)
        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("overall_stage", stage)

        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("backend_user_id", backendUserId)
        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty(
            "user_id_last_digit",
            idNumber
        )
        val deviceId = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("context_device_id", deviceId)
        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("network_type", CommonUtils.getNetworkType(applicationContext))
        (getUserProperties() as FirebaseAnalyticsUtil).setUserProperty("username", username)
    }

    /**
     * Returns the component's session, which resetDailyState casts to AppPreferences.
     */
    fun getPreferences(): SharedPreferencesUtil {
        return (component as SingletonComponentImpl).getSession()
    }

}
