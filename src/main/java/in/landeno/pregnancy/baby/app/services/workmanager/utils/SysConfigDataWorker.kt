/*
 * Worker that takes ApiService from the app's singleton component when it is constructed. doWork
 * reports success right after launching a GlobalScope coroutine.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.helpers.ServiceLocator
import app.network2.ApiService

class SysConfigDataWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    private val dataManager: ApiService

    init {
        // A component of another type makes this cast fail, and with it the creation of the
        // worker.
        val entryPoint = ServiceLocator.getEntryPoint(
            appContext,
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        dataManager = entryPoint.store()
        entryPoint.session()
    }

    override fun doWork(): Result {
        GlobalScope.launch {
        }
        return Result.success()
    }

}
