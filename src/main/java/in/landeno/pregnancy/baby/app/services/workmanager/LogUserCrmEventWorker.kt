/*
 * Coroutine worker that resolves the API service from the singleton component when constructed.
 * Its doWork switches to the IO dispatcher and returns success, with a catch that records any
 * exception and returns failure.
 */
package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.network2.ApiService
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogUserCrmEventWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Resolved in the constructor, so a component of another type throws while WorkManager creates
     * the worker.
     */
    val crmRepository: ApiService =
        (ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as SingletonComponentImpl).getStore()


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                Result.success()
            } catch (error: Exception) {
                FirebaseCrashlytics.getInstance().recordException(error)
                Result.failure()
            }
        }
    }
}
