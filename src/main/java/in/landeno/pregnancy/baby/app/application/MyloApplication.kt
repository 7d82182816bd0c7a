/*
 * Sets up the app process and answers the system's memory callbacks. onCreate gives each non-main
 * process its own WebView data directory, records the start time and the companion instance,
 * registers a lifecycle observer on the process lifecycle and queues an init task on a single
 * background thread. getInstance and getAppContext read that instance, so they only work after
 * onCreate has run. The memory callbacks trim or clear Glide's memory cache. For four named trim
 * levels they also queue a ListenerAction carrying the level's name on the same thread.
 */
package `in`.landeno.pregnancy.baby.app.application

import android.content.Context
import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import app.tasks.ListenerAction
import app.ads.RewardAdManager
import app.analytics.FirebaseAnalyticsUtil
import app.callback.CallbackDelegate
import app.component.AppInitTask
import app.component.BaseApplication
import app.dispatch5.SwitchingCallback
import app.jobs.AppLifecycleObserver
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.util4.ClickableSpanListener
import com.google.protobuf.StaticHelpers
import injection.LazySingleton
import java.util.concurrent.Executors

class MyloApplication : BaseApplication() {

    /**
     * One worker thread, so AppInitTask and any later trim-level actions run one at a time in the
     * order they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()
    internal lateinit var apiComponent: LazySingleton
    internal lateinit var appComponent: ApiService
    internal lateinit var appLifecycleObserver: AppLifecycleObserver

    internal lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    internal lateinit var appTracker: FirebaseAnalyticsUtil
    internal lateinit var dataSyncManager: RewardAdManager

    fun getSharedPreferencesUtil(): SharedPreferencesUtil {
        return sharedPreferencesUtil
    }

    companion object {
        var startTime: Long = 0

        /**
         * Written once in onCreate and read from other threads. Reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        @Volatile
        lateinit var instance: MyloApplication

        @JvmStatic
        @Synchronized
        fun getInstance(): MyloApplication {
            return instance
        }

        /** The application context, read by the dialogs and profile code that have none of their own. */
        @JvmStatic
        fun getAppContext(): Context {
            return instance.applicationContext
        }

        /**
         * When SplashActivity was created, in System.currentTimeMillis() terms; SplashActivity.logSplashTiming
         * measures from it and logs nothing while it is 0. No file in the tree records it.
         */
        var splashActivityCreatedTime: Long = 0
    }

    override fun onCreate() {
        try {
            // setDataDirectorySuffix must run before any WebView exists in the process, so this
            // comes before super.onCreate. Its IllegalStateException is swallowed. On API 28–29
            // processName equals packageName, so no suffix is set there.
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = if (Build.VERSION.SDK_INT >= 30) {
                    Application.getProcessName()
                } else {
                    packageName
                }
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (ignored: Exception) {
        }

        super.onCreate()
        startTime = System.currentTimeMillis()
        // Set only after super.onCreate, so code running inside the base class's onCreate cannot
        // yet use getInstance or getAppContext.
        instance = this

        val lifecycleRegistry = ProcessLifecycleOwner.get().lifecycle
        // ProcessLifecycleOwner reports the whole app's foreground and background changes, not one
        // activity's.
        lifecycleRegistry.addObserver(appLifecycleObserver)

        executor.execute(AppInitTask(this, 0))

        // Installs a process-wide listener in a static field, replacing whatever was there before.
        val callbackDelegate = CallbackDelegate(8)
        val listener = SwitchingCallback(callbackDelegate, 23)
        ClickableSpanListener.listener = listener
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.d("MYLO_APPLICATION", "onLowMemory")
        com.bumptech.glide.Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        Log.d("MYLO_APPLICATION", "onTrimMemory level: $level")

        // Levels other than these four map to null, and no action is queued for them.
        val memoryLevel = when (level) {
            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            else -> null
        }

        memoryLevel?.let {
            val bundle = StaticHelpers.bundleWithString("support_variable", memoryLevel)
            val action =
                ListenerAction(7, this, bundle)
            executor.execute(action)
        }

        com.bumptech.glide.Glide.get(this).trimMemory(level)
        // With the platform values (RUNNING_LOW 10, UI_HIDDEN 20), level 5 (RUNNING_MODERATE) only
        // trims. Levels 10, 15, 20, 40, 60 and 80 go on to clear the whole memory cache.
        if (level < TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) return

        com.bumptech.glide.Glide.get(this).clearMemory()
    }
}
