/*
 * Base class that keeps the music service in the foreground with an ongoing, low-importance
 * notification; subclasses supply that notification through buildNotification.
 * startForegroundNotification has to run first, because it stores the service and the
 * NotificationManager that createNotificationChannel, getService and stopForegroundNotification
 * read. Calling those earlier throws, either on the lateinit service or on the null manager. Start
 * and stop are both synchronized on the instance and both use notification id 1, so a stop cancels
 * whatever a start posted.
 */
package `in`.landeno.pregnancy.baby.app.musicplayer.notification

import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class MusicNotificationManager {

  /**
   * Null until startForegroundNotification looks it up from the service.
   */
  private var notificationManager: NotificationManager? = null
  private lateinit var service: MusicService

  fun createNotificationChannel() {
    // Only a missing channel is created; an existing channel is left as it is.
    if (notificationManager!!.getNotificationChannel(PLAYING_NOTIFICATION_CHANNEL_ID) == null) {
      val name = service.getString(R.string.playing_notification_name)
      // IMPORTANCE_LOW, together with the lights, vibration and badge turned off below, lets the
      // playing notification appear without sound or other alerts.
      val playingNotificationChannel = NotificationChannel(
        PLAYING_NOTIFICATION_CHANNEL_ID, name,
        NotificationManager.IMPORTANCE_LOW
      )
      playingNotificationChannel.description =
        service.getString(R.string.playing_notification_description)
      playingNotificationChannel.enableLights(false)
      playingNotificationChannel.enableVibration(false)
      playingNotificationChannel.setShowBadge(false)
      notificationManager!!.createNotificationChannel(playingNotificationChannel)
    }
  }

  fun getService(): MusicService {
    return service
  }

  @Synchronized
  fun startForegroundNotification(service: MusicService, musicType: String) {
    // The service is stored first because the subclass's buildNotification reads it back through
    // getService.
    this.service = service

    notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Notification channels exist only from API 26 (O), so earlier versions skip channel creation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel()
    }

    try {
      service.startForeground(1, buildNotification(musicType))
    } catch (e: Exception) {
      // From Android 12 (S), the system may refuse a foreground start with
      // ForegroundServiceStartNotAllowedException. In that case the error is recorded and the same
      // notification is posted with notify, so it still shows even though the service is not in
      // the foreground. Any other exception is rethrown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        if (notificationManager != null)
          notificationManager!!.notify(1, buildNotification(musicType))
      } else {
        throw e
      }
    }
  }

  @Synchronized
  fun stopForegroundNotification() {
    // stopForeground is called only when MusicService runs as a foreground service. cancel(1) runs
    // either way, so it also removes a notification posted by the notify fallback.
    if (isServiceRunning(service.getApplicationContext())) {
      service.stopForeground(true)
    }
    notificationManager!!.cancel(1)
  }

  abstract fun buildNotification(musicType : String): Notification

  companion object {
    const val PLAYING_NOTIFICATION_CHANNEL_ID = "playing_notification"

    /**
     * Scans the running services for MusicService's class name. It returns true at the first match
     * that is in the foreground, and false if no match is in the foreground.
     */
    fun isServiceRunning(context: Context): Boolean {
      val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
        if (MusicService::class.java.name == service.service.className) {
          if (service.foreground) {
            return true
          }
        }
      }
      return false
    }
  }
}
