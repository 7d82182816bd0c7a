/*
 * Keeps a voice answer upload running as a foreground service and offers a retry notice when it
 * fails. Each start shows an upload notice under a random id, logs an analytics event and launches
 * SuspendTaskContinuation with the start intent and this service on an IO scope. The public fields
 * fileName, filePath, postId, contentId and contentType hold the current upload's details.
 * showFailureNotification copies them into a retry intent that starts this service again, and then
 * stops the service. Stopping reaches onDestroy, which cancels the scope and any task still
 * running in it.
 */
package `in`.landeno.pregnancy.baby.app.services.foregroundServices

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.playback.InjectedService
import app.coroutine.actions.SuspendTaskContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import app.network2.ApiService
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

class VoiceAnswerUploadService : InjectedService(5) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other launches in this scope, and
     * Dispatchers.IO runs them off the main thread.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject lateinit var uploadRepository: ApiService

    @Inject lateinit var firebaseAnalyticsUtil: AnalyticsTracker

    /**
     * Not filled in onStartCommand. They must hold the failing upload's values when
     * showFailureNotification runs, or the retry intent carries nulls and zeros.
     */
    var fileName: String? = null

    var filePath: String? = null

    var postId: Int = 0

    var contentId: Int = 0

    var contentType: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every task launched from onStartCommand once the service is destroyed, including
        // after showFailureNotification's stopSelf.
        coroutineScope.cancel(null);

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val appContext = applicationContext
        // Tapping the progress notice opens SplashActivity.
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every start; Android keeps an existing channel's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("mylo_upload_notification_channel",
                    "Upload Notifications", NotificationManager.IMPORTANCE_HIGH)
           notificationManager.createNotificationChannel(channel)
        }
        val notification = getString(R.string.text_service_upload)

        val progressBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "mylo_upload_notification_channel")
        progressBuilder.setSmallIcon(R.drawable.ic_notification)

        val autoSpinCountDown = NotificationCompat.BigTextStyle()
        autoSpinCountDown.bigText(notification)
        progressBuilder.setStyle(autoSpinCountDown)
        progressBuilder.setContentText(notification)
        progressBuilder.setContentIntent(pendingIntent)
        progressBuilder.setColor(androidx.core.content.ContextCompat.getColor(appContext, R.color.colorPrimary))
        progressBuilder.setChannelId("mylo_upload_notification_channel")
        progressBuilder.setShowWhen(true)
        val pushNotification = progressBuilder.build()
        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackInAppNotificationReceived(
            "voice_answer_upload",
            "code",
            false
        )
        // startForeground rejects id 0, so the range starts at 1: nextInt(1, 2000) gives 1 to
        // 1999.
        startForeground(kotlin.random.Random.Default.nextInt(1, 2000), pushNotification)

        // Launched after startForeground, so the service is already foreground when the task
        // begins. The intent is passed as is, even when it is null on a sticky restart.
        coroutineScope.launch(block = SuspendTaskContinuation(intent, this, null, 20));

        return START_STICKY
    }


    /**
     * Builds a notice whose tap restarts this service with the saved upload details as extras,
     * then leaves the foreground state and stops.
     */
    fun showFailureNotification() {
        val notifyIntent = Intent(applicationContext, VoiceAnswerUploadService::class.java)
        notifyIntent.putExtra("FILE_NAME", fileName)
        notifyIntent.putExtra("FILE_PATH", filePath)
        notifyIntent.putExtra("POST_ID", postId)
        notifyIntent.putExtra("CONTENT_ID", contentId)
        notifyIntent.putExtra("CONTENT_TYPE", contentType)
        val notificationText = getString(R.string.text_try_again)
        val notificationTitle = getString(R.string.text_failure)
        // With request code 0 an intent that filter-equals an earlier notice's would get that
        // notice's PendingIntent and its earlier extras, so this one gets a data Uri of its own.
        notifyIntent.data = android.net.Uri.fromParts("retry", System.currentTimeMillis().toString(), null)
        // getService makes the tap start this service directly, so onStartCommand runs again with
        // the retry extras.
        val pendingIntent = PendingIntent.getService(
            this,
            defaultNotificationId,
            notifyIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("mylo_upload_notification_channel", "Upload Notifications", importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val progressBuilder = NotificationCompat.Builder(this, "mylo_upload_notification_channel")
        progressBuilder.setSmallIcon(R.drawable.ic_notification)
        progressBuilder.setColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        val autoSpinCountDown = NotificationCompat.BigTextStyle()
        autoSpinCountDown.bigText(notificationText)
        progressBuilder.setStyle(autoSpinCountDown)
        progressBuilder.setAutoCancel(true)
        progressBuilder.setContentTitle(notificationTitle)
        progressBuilder.setContentIntent(pendingIntent)
        progressBuilder.setChannelId("mylo_upload_notification_channel")

        val notification = progressBuilder.build()

        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackInAppNotificationReceived(
            "voice_answer_upload_failure",
            "code",
            false
        )
        // nextInt(2000) gives 0 to 1999, a separate draw from the progress notice's id. The notice
        // stays after stopForeground(true) removes the progress one.
        notificationManager.notify(kotlin.random.Random.Default.nextInt(2000), notification)

        stopForeground(true)
        // stopSelf leads to onDestroy, which cancels the coroutine scope.
        stopSelf()
    }

    companion object {

        const val defaultNotificationId = 0

    }
}
