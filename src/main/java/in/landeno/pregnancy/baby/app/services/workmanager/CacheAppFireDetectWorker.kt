/*
 * Reports the package's disk usage per storage volume without making WorkManager wait. doWork
 * launches the query on GlobalScope and returns success at once, so its result says nothing about
 * whether anything was logged. On API 26+ the companion function asks StorageStatsManager for this
 * package and user on each volume. It converts the byte counts to megabytes and sends them through
 * the tracker that the worker resolved when constructed.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.storage.StorageManager
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID

/**
 * Worker that reports the app's storage usage (app, data and cache sizes in MB)
 * for each storage volume to analytics.
 */
class CacheAppFireDetectWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    val appContext = context
    /**
     * Resolved during construction. The nullable cast lets later calls use safe calls, so a null
     * tracker skips logging without an error.
     */
    val analytics: AnalyticsTracker? = (ServiceLocator.getEntryPoint(appContext, AppEntryPoint::class.java) as SingletonComponentImpl).getCache() as AnalyticsTracker?

    override fun doWork(): Result {
        GlobalScope.launch {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    reportAppStorageSize(this@CacheAppFireDetectWorker, appContext)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return Result.success()
    }

    companion object {

        @JvmStatic
        fun reportAppStorageSize(cacheAppFireDetectWorker: CacheAppFireDetectWorker, context: Context) {
            var analytics = cacheAppFireDetectWorker.analytics
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageStatsManager =
                        context.getSystemService("storagestats") as StorageStatsManager
                    val storageManager =
                        context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                    val volumes = storageManager.storageVolumes
                    val userHandle = Process.myUserHandle()
                    for (volume in volumes) {
                        val uuidStr = volume.uuid
                        // A volume without a UUID is primary storage and maps to
                        // StorageManager.UUID_DEFAULT. A UUID string that UUID.fromString rejects
                        // is noted in the Crashlytics log, and that volume is skipped.
                        val uuid: UUID = if (uuidStr == null) {
                            StorageManager.UUID_DEFAULT
                        } else {
                            try {
                                UUID.fromString(uuidStr)
                            } catch (e: IllegalArgumentException) {
                                FirebaseCrashlytics.getInstance().log(
                                    "CacheAppFireDetectWorker: malformed UUID skipped: $uuidStr"
                                )
                                continue
                            }
                        }
                        try {
                            val stats = storageStatsManager.queryStatsForPackage(
                                uuid,
                                context.packageName,
                                userHandle
                            )
                            // Divides by 1,000,000 for decimal megabytes, so 52,500,000 bytes
                            // becomes 52.5.
                            val appSize = stats.appBytes.toDouble() / (1000.0 * 1000.0)
                            val cacheSize = stats.cacheBytes.toDouble() / (1000.0 * 1000.0)
                            val dataSize = stats.dataBytes.toDouble() / (1000.0 * 1000.0)
                            val totalAppMb = appSize + cacheSize + dataSize

                            val params = Bundle().apply {
                                putDouble("app", appSize)
                                putDouble("data", dataSize)
                                putDouble("cache", cacheSize)
                                putDouble("total", totalAppMb)
                            }

                            (analytics as FirebaseAnalyticsUtil?)?.logEvent("app_size_breakdown", params)
                            (analytics as FirebaseAnalyticsUtil?)?.setUserProperty(
                                "total_app_size_in_mb",
                                totalAppMb.toString()
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (e: IOException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
