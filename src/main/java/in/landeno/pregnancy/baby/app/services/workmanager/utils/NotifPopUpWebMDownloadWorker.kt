/*
 * Worker that gets ApiService and SharedPreferencesUtil from the app's singleton component when it
 * is constructed. doWork then reports success without waiting on the coroutine it launches.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import download.DownloadHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import storage.SharedPrefUtil

class NotifPopUpWebMDownloadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    var downloadHelper: DownloadHelper? = null

    var sharedPrefUtil: SharedPrefUtil? = null

    private val dataManager: ApiService

    val preferenceHolder: SharedPreferencesUtil

    init {
        // The cast runs in the constructor, so a component of any other type throws
        // ClassCastException and the worker is never created.
        val entryPoint = ServiceLocator.getEntryPoint(
            appContext,
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        dataManager = entryPoint.store()
        preferenceHolder = entryPoint.session()
    }

    override fun doWork(): Result {
        GlobalScope.launch {
        }

        return Result.success()
    }

}
