/*
 * Runs as a foreground service that uploads offline-user data passed in the start intent. Each
 * start posts a notification on a high-importance channel; tapping it opens SplashActivity. It
 * then reads the "jsonString" and "previousScreenName" extras. Non-blank JSON is decoded and sent
 * to the REST client on an IO coroutine, and a returned dataId is reported to analytics. The
 * service stops itself after the upload, or straight away when there is nothing to send, and
 * onDestroy cancels any running upload job.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.network2.ApiService
import app.playback.InjectedService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

class APICallService : InjectedService(1) {
    var apiService: ApiService? = null
    private var apiJob: Job? = null

    var previousScreenName = ""

    private val notificationManager: NotificationManager by lazy {
        ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Cancels an upload still in flight so its coroutine is cancelled together with the
        // service.
        apiJob?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intent2 = Intent(this, SplashActivity::class.java)
        val pIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE)
        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel("mylo_api_channel", "Updating Data", NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, "mylo_api_channel").apply {
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            setContentIntent(pIntent)
            setChannelId("mylo_api_channel")
            setShowWhen(true)
        }.build()
        // The notification id is a random value from 0 to 1999.
        startForeground(Random.nextInt(2000), notification)
        if (intent != null) {
            val jsonString = intent.extras?.getString("jsonString").toString()
            previousScreenName = intent.extras?.getString("previousScreenName").toString()
            return if (jsonString.isNotEmpty() && !jsonString.isBlank()) {
                apiJob = CoroutineScope(Dispatchers.IO).launch {
                    val apiObject = jsonString.fromJson<SaveDataForOfflineUser>()
                    if (apiObject != null) {
                        // Analytics is told about the save only when the response has a "dataId"
                        // entry.
                        _getRestApiClient().saveDataForOfflineUser(apiObject).get("dataId")?.let {
                            cAnalytics?.trackOfflineDataSaved(previousScreenName, jsonString, it)
                        }
                        stopForeground(true)
                        stopSelf()
                    } else {
                        stopForeground(true)
                        stopSelf()
                    }
                }
                // Every branch of this method returns START_STICKY.
                START_STICKY
            } else {
                stopForeground(true)
                stopSelf()
                START_STICKY
            }
        } else {
            stopForeground(true)
            stopSelf()
            return START_STICKY
        }
    }

}
