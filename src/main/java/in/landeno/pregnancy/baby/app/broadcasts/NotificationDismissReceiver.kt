/*
 * Receives the extras forwarded by NotificationDismissFromCta. It enqueues a one-time
 * SyncReceivedNotificationWorker request with the notification data string as input. If
 * WorkManager is not initialised, the IllegalStateException is recorded in Crashlytics instead of
 * crashing the receiver.
 */
package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.services.workmanager.SyncReceivedNotificationWorker
import java.util.concurrent.TimeUnit

class NotificationDismissReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        // The intent must carry extras, or the !! throws NullPointerException. A missing
        // KEY_EXTRA_NOTIFICATION_DATA gives null, which is stored in the work input unchanged.
        val notificationData = bundle!!.getString("KEY_EXTRA_NOTIFICATION_DATA")
        val applicationContext = context.applicationContext
        val inputRequest: WorkRequest =
            OneTimeWorkRequest.Builder(SyncReceivedNotificationWorker::class.java)
                .setInputData(workDataOf("KEY_EXTRA_NOTIFICATION_DATA" to notificationData))
                .addTag("sync_received_notification")
                .setConstraints(workConstraints())
                .build()
        try {
            WorkManager.getInstance(applicationContext).enqueue(inputRequest)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // Default constraints; on API 24+ the content trigger max delay is set to zero.
    private fun workConstraints(): Constraints {
        // Adds no other requirement, so the sync work can run right after it is enqueued.
        val builder = Constraints.Builder()
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setTriggerContentMaxDelay(0L, TimeUnit.SECONDS)
        }
        return builder.build()
    }
}
