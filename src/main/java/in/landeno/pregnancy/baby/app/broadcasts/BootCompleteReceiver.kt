/*
 * After the device finishes booting, enqueues a one-time LocalNotificationWorker request. Any
 * IllegalStateException from WorkManager is recorded in Crashlytics instead of being thrown. The
 * enqueue method is static, so other code can call it directly without a broadcast.
 */
package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.services.workmanager.LocalNotificationWorker
import java.util.concurrent.TimeUnit

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every action other than BOOT_COMPLETED is ignored.
        when(intent.getAction()) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // The application context is used because a receiver's context is valid only
                // during onReceive.
                enqueueLocalNotificationWork(context.getApplicationContext())
            }
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers use BootCompleteReceiver.enqueueLocalNotificationWork
         * without going through Companion.
         */
        @JvmStatic
        fun enqueueLocalNotificationWork(applicationContext: Context) {
            // Building the request cannot throw IllegalStateException; only the WorkManager lookup
            // and enqueue are inside the try.
            val req =
                OneTimeWorkRequest.Builder(LocalNotificationWorker::class.java)
                    .addTag("local_notification_worker")
                    .setConstraints(workConstraints())
                    .build()
            try {
                WorkManager.getInstance(applicationContext).enqueue(req)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Default constraints; on API 24+ the content trigger max delay is set to zero.
        private fun workConstraints(): Constraints {
            val builder = Constraints.Builder()
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setTriggerContentMaxDelay(0L, TimeUnit.SECONDS)
            }
            return builder.build()
        }
    }
}
