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
import g10.f0_2
import g10.n0_2
import app.helpers.l
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import app.network2.ApiService
import s3.p_2
import s3.r_2
import javax.inject.Inject

/**
 * Runs a voice-answer upload as a coroutine inside a foreground service. The coroutine is launched
 * from onStartCommand and cancelled in onDestroy.
 */
class VoiceAnswerUploadService : InjectedService(5) {

    val coroutineScope = f0_2.a(l.N(f0_2.d(), n0_2.b))

    @Inject lateinit var uploadRepository: ApiService

    @Inject lateinit var firebaseAnalyticsUtil: AnalyticsTracker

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
        // Cancelling the scope here stops any upload still running once the service is destroyed.
        f0_2.g(coroutineScope, null);

    }

    /**
     * Each start posts the progress notification and launches a new upload coroutine with the
     * received intent. After a sticky restart that intent may be null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val appContext = applicationContext
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Re-creating channel "mylo_upload_notification_channel" with the same id does not add a
        // duplicate, so it is done on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("mylo_upload_notification_channel",
                    "Upload Notifications", NotificationManager.IMPORTANCE_HIGH)
           notificationManager.createNotificationChannel(channel)
        }
        val notification = getString(R.string.text_service_upload)

        val progressBuilder: r_2 = r_2(this, "mylo_upload_notification_channel")
        val builder: Notification = progressBuilder.A
        builder.icon = R.drawable.ic_notification

        val autoSpinCountDown = p_2()
        autoSpinCountDown.e = r_2.c(notification)
        progressBuilder.k(autoSpinCountDown)
        progressBuilder.f = r_2.c(notification)
        progressBuilder.g = pendingIntent
        progressBuilder.s = androidx.core.content.ContextCompat.getColor(appContext, R.color.colorPrimary)
        progressBuilder.x = "mylo_upload_notification_channel"
        progressBuilder.n = true
        val pushNotification = progressBuilder.b()
        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackInAppNotificationReceived(
            "voice_answer_upload",
            "code",
            false
        )
        startForeground(z00.e_2.a.d(2000), pushNotification)

        f0_2.v(coroutineScope, null, SuspendTaskContinuation(intent, this, null, 20), 3);

        return START_STICKY
    }


    /**
     * Tapping the failure notification restarts this service with the same file, post, content ids
     * and type, which begins the upload again. The fields must be set before this call, or their
     * defaults are sent: null strings and 0 ids.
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
        val progressBuilder = r_2(this, "mylo_upload_notification_channel")
        val builder = progressBuilder.A
        builder.icon = R.drawable.ic_notification
        progressBuilder.s = androidx.core.content.ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        val autoSpinCountDown = p_2()
        autoSpinCountDown.e = r_2.c(notificationText)
        progressBuilder.k(autoSpinCountDown)
        progressBuilder.d(true)
        progressBuilder.e(notificationTitle)
        progressBuilder.g = pendingIntent
        progressBuilder.x = "mylo_upload_notification_channel"

        val notification = progressBuilder.b()

        (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackInAppNotificationReceived(
            "voice_answer_upload_failure",
            "code",
            false
        )
        notificationManager.notify(z00.e_2.a.d(2000), notification)

        // The progress notification is removed and the service stops only after the failure
        // notification has been posted.
        stopForeground(true)
        stopSelf()
    }

    companion object {

        const val defaultNotificationId = 0

    }
}
