/*
 * Posts the upload progress notice for StoryUpload on API 31 and above, where that service does
 * not go foreground. StoryUpload writes the text into the shared companion field and then enqueues
 * this worker. doWork reads the text once, shows one notice under id 2802 and reports success
 * right away, without uploading anything itself. StoryUpload later removes the notice by
 * cancelling that same id.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import androidx.work.ListenableWorker
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import androidx.core.app.NotificationCompat

class StoryUploadWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context,workerParams) {
    /**
     * Fetched only on first use inside doWork.
     */
    private val notificationManagerLazy = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Must match StoryUpload.notificationId, or StoryUpload's cancel calls won't remove this
     * notice.
     */
    private val defaultNotificationId = 2802

    companion object {
        /**
         * Process-wide: the last value written before doWork runs is the one shown.
         */
        var notificationText = "Uploading"
    }

    override fun doWork(): ListenableWorker.Result {
        val notificationIntent = Intent(context, HomeActivity::class.java)
        notificationIntent.action = "foregroundUpload"
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel("1001", "mylo_uploads", importance)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableLights(true)
            notificationChannel.canShowBadge()
            notificationManagerLazy.value.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(
                applicationContext,
                "1001"
            )
        } else {
            builder = NotificationCompat.Builder(
                applicationContext,
                "1001"
            )
        }
        var notification: Notification
        builder.setVibrate(longArrayOf(0, 100))
        builder.setPriority(2)
        builder.setLights(Color.BLUE, 3000, 3000)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(notificationText)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setShowWhen(true)

        notification = builder.build()

        notificationManagerLazy.value.notify(defaultNotificationId, notification)
        // Success is returned right after posting, so WorkManager never retries this request.
        return ListenableWorker.Result.success()
    }

}
