package app.jobs

import android.content.Context
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppSessionManager(
    val context: Context,
    @JvmField
    val preferences: SharedPreferencesUtil,
    val analytics: FirebaseAnalyticsUtil,
) {
    /**
     * One thread runs session tasks one at a time, in the order they were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // Start of the current foreground session in milliseconds, 0 while none is running
    var sessionStartTime: Long = 0
}
