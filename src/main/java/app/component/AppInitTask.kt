/*
 * Performs application start-up work in one of two modes, chosen by the constructor's mode value.
 * Mode 0 warms encrypted preferences and starts remote config and support setup. It stores the
 * network country, resets the splash flag, primes login and API objects, schedules local
 * notification work, initialises the Facebook SDK and creates notification channels. It also
 * queues a second instance with mode 1 on the main looper, which registers the activity lifecycle
 * tracker there, and hands reward-ad setup to a new single-thread executor. Only some steps sit in
 * try blocks, so an exception in an unwrapped step ends the rest of the warm-up.
 */
package app.component

import android.content.Context
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import app.ads.RewardAdInitTask
import app.dispatch9.TaskDispatcher
import com.facebook.appevents.AppEventsLogger
import app.notification.NotificationDispatcher
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.prefs.EncryptedPrefs
import app.support.SupportHelper
import com.facebook.FacebookSdk
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.broadcasts.BootCompleteReceiver
import `in`.landeno.pregnancy.baby.app.utils.AppLifecycleTracker
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppInitTask(
    private val application: MyloApplication,
    val mode: Int
) : Runnable {

    /**
     * Any mode other than 0 takes the immediate path, so the instance posted with 1 from the warm
     * path registers the lifecycle callbacks.
     */
    override fun run() {
        when (mode) {
            0 -> runDeferredWarm()
            else -> runImmediate()
        }
    }

    private fun runImmediate() {
        val firebaseAnalyticsUtil = application.appTracker
        val prefs = application.sharedPreferencesUtil
        val dataManager = application.appComponent

        val listener = AppLifecycleTracker(dataManager, prefs, firebaseAnalyticsUtil)
        // Registration happens on whichever thread runs this task; for the posted mode 1 instance
        // that is the main thread.
        application.registerActivityLifecycleCallbacks(listener)
    }

    private fun runDeferredWarm() {
        val app = application

        // Resolve master key
        try {
            EncryptedPrefs.getMasterKey(app)
        } catch (e: Exception) {
            Log.e("EncryptedPrefHelper", "MasterKey warm-up failed", e)
        }

        // Warm the CONTEXT encrypted prefs
        try {
            val contextPrefs = EncryptedPrefs.getEncryptedPrefs(app, "CONTEXT")
            // Reading a placeholder key forces the CONTEXT preference file to open; the returned
            // value is discarded.
            contextPrefs.getString("__warmup__", null)
            Log.d("EncryptedPrefHelper", "CONTEXT pref warm-up complete")
        } catch (e: Exception) {
            Log.e("EncryptedPrefHelper", "CONTEXT pref warm-up failed", e)
        }

        TaskDispatcher.getInstance().fetchRemoteConfig()
        SupportHelper.initialize(app.getApplicationContext())

        // Capture network country and persist
        try {
            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var countryCode = tm.networkCountryIso
            // A null code skips all country writes; an empty code sets is_no_cellular_network to
            // true but is not stored as countryCode.
            if (countryCode != null) {
                ((app.getSharedPreferencesUtil() as AppPreferences).contextEditor)
                    .putBoolean("is_no_cellular_network", countryCode.isEmpty())
                    .apply()
                if (countryCode.length == 2) {
                    // Two-letter ISO codes become three-letter ones, for example in becomes IND; a
                    // failed lookup falls to the catch below.
                    countryCode = Locale("en", countryCode).isO3Country
                }
                if (countryCode.isNotEmpty()) {
                    val prefs = app.getSharedPreferencesUtil() as AppPreferences
                    (prefs.contextEditor)
                        .putString("countryCode", countryCode)
                    prefs.contextEditor.apply()
                }
            }
        } catch (e: Exception) {
            Log.e("MYLO_APPLICATION", "Error getting country code", e)
        }

        // Reset the splash animation flag
        PreferenceHelper.setBoolean(app.getSharedPreferencesUtil() as AppPreferences, "SplashAnimationCalled", false)

        // Prime login credentials
        try {
            // The result is discarded; the call only loads the credentials early and swallows any
            // failure, as does the API lookup below.
            app.getSharedPreferencesUtil().getLoginCredentials()
        } catch (ignored: Exception) {
        }

        // Resolve the lazy API interface early
        try {
            val apiInterface = app.apiComponent
            apiInterface.get()
        } catch (ignored: Exception) {
        }

        BootCompleteReceiver.enqueueLocalNotificationWork(app.getApplicationContext())

        // Register activity lifecycle callbacks on the main thread
        val mainHandler = Handler(app.getMainLooper())
        // Queues the mode 1 path to run on the main thread rather than inside this method.
        mainHandler.post(AppInitTask(app, 1))

        // Initialise reward ads on a background thread
        val rewardAdManager = app.dataSyncManager
        val ioExecutor: Executor = Executors.newSingleThreadExecutor()
        ioExecutor.execute(RewardAdInitTask(rewardAdManager, 0))

        // Facebook SDK init
        try {
            FacebookSdk.sdkInitialize(app)
            AppEventsLogger.activateApp(app, null)
        } catch (e: Exception) {
            Log.e("MYLO_APPLICATION", "Facebook SDK init failed", e)
        }

        // Notification channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationDispatcher.createNotificationChannels(app)
        }
    }
}
