/*
 * Builds the playing notification from the service's current song. The title is the song title,
 * the text is the artist name, and a tap opens the intent from BabyMusicIntents with "expand" set.
 * The notification is marked ongoing and posted on the shared playing channel.
 */
package `in`.landeno.pregnancy.baby.app.musicplayer.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import com.bumptech.glide.BabyMusicIntents
import `in`.landeno.pregnancy.baby.app.R
import androidx.core.app.NotificationCompat

class PlayingNotificationBuilder : MusicNotificationManager() {
  override fun buildNotification(musicType : String): Notification {
    val song = getService().getSongAt(getService().position)
    val action : Intent
    // The match is exact and case-sensitive, so only "baby_music" gives intent type 0; any other
    // string, such as "Baby_Music", gives type 1.
    if (musicType.equals("baby_music", ignoreCase = false)){
      action = BabyMusicIntents.createBabyMusicIntent(0, getService())
    } else{
      action = BabyMusicIntents.createBabyMusicIntent(1, getService())
    }
    action.putExtra("expand", true)
    // NEW_TASK is needed because the activity is started from a service context rather than an
    // activity.
    action.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    val clickIntent = PendingIntent.getActivity(
      getService(), 0, action, PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(getService(), PLAYING_NOTIFICATION_CHANNEL_ID)
    builder.setSmallIcon(R.drawable.ic_notification)
    builder.setContentTitle(song.title)
    builder.setContentText(song.artistName)
    builder.setContentIntent(clickIntent)
    // Ongoing keeps the notification from being swiped away while the service is playing.
    builder.setOngoing(true)

    return builder.build()
  }
}
