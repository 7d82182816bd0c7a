package app.tracker

import android.content.Context
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's string cache (cached API responses and small JSON documents: home tabs, soft-push
 * data, followed users, ...), kept as one file per key under the application's cache folder.
 * Written from its callers: they pass a context once through [getInstance] and
 * then read and write by key, statically or on the returned instance; a key never written reads
 * as "". Background reads and writes run on [executor].
 */
object CacheStore {

    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun getInstance(context: Context?): CacheStore {
        if (appContext == null && context != null) {
            appContext = context.applicationContext ?: context
        }
        return this
    }

    fun getApplicationContext(): Context? = appContext

    private fun fileFor(key: String?): File? {
        val context = appContext ?: return null
        val folder = File(context.cacheDir, "app_cache")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return File(folder, URLEncoder.encode(key ?: "", "UTF-8"))
    }

    @JvmStatic
    @Synchronized
    fun getString(key: String?): String {
        val file = fileFor(key) ?: return ""
        return try {
            if (file.exists()) file.readText() else ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    @Synchronized
    fun putString(key: String?, value: String?) {
        val file = fileFor(key) ?: return
        try {
            if (value == null) {
                file.delete()
            } else {
                file.writeText(value)
            }
        } catch (e: Exception) {
            // A failed write leaves the key as it was.
        }
    }

    /** Removes every cached key. */
    @Synchronized
    fun clear() {
        val context = appContext ?: return
        File(context.cacheDir, "app_cache").listFiles()?.forEach { it.delete() }
    }

    /** Drops one cached key, so it reads as "" until written again. */
    @JvmStatic
    @Synchronized
    fun remove(key: String?) {
        fileFor(key)?.delete()
    }

    /** Main-thread handler the background cache reads post their results to. */
    @JvmField
    val handler: android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper())
}
