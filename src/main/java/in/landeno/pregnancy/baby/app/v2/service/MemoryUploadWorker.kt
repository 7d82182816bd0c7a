/*
 * Posts one local notification each time the work runs, and tapping it opens SplashActivity.
 * doWork builds an immutable PendingIntent for the tap. On Android O and later it also registers
 * the notification channel. It then builds and posts the notification under a fixed id and reports
 * success.
 */
package `in`.landeno.pregnancy.baby.app.v2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity

class MemoryUploadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val appContext = context
    /**
     * Resolved on first use, so the system service is looked up only when doWork posts.
     */
    private val notificationManager by lazy { appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * A fixed id means a later run replaces the earlier notification instead of adding another
     * one.
     */
    private val notificationId = 2801

    override fun doWork(): Result {
        //Set pending intent to open main screen when the user taps on the notification
        val intent = Intent(appContext, SplashActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        val pendingIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not reset it, so calling this on every run is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Upload Notifications"
            val UPLOAD_NOTIFICATION_CHANNEL = "mylo_upload_notification_channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(UPLOAD_NOTIFICATION_CHANNEL, channelName, importance)
            notificationManager.createNotificationChannel(mChannel)
        }

        val notificationTitle = appContext.getString(R.string.text_memory_upload)
        // This channel id must match the one registered above, or on API 26+ the notification is
        // not shown.
        val notification = NotificationCompat.Builder(appContext, "mylo_upload_notification_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationTitle)
            .setContentIntent(pendingIntent)
            .setChannelId("mylo_upload_notification_channel")
            .setShowWhen(true)
            .build()
        notificationManager.notify(notificationId, notification)
        // Returns success in every case, so WorkManager never retries this work.
        return Result.success()
    }
}
