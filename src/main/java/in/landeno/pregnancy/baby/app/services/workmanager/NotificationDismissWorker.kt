package `in`.landeno.pregnancy.baby.app.services.workmanager

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Dismisses a posted notification when AppBroadcastReceiver's delayed broadcast (type 14000)
 * fires. Its input data (built by ScheduleGroupNotification) holds NOTIFICATION_ID and GROUP_ID;
 * the single notification is cancelled with no tag and its group under the "mylo" tag, as
 * NotificationDismissFromCta does.
 */
class NotificationDismissWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val manager = NotificationManagerCompat.from(applicationContext)
        manager.cancel(null, inputData.getInt("NOTIFICATION_ID", -1))
        manager.cancel("mylo", inputData.getInt("GROUP_ID", -1))
        return Result.success()
    }
}
