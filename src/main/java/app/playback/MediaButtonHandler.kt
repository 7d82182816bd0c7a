/*
 * Delivers the delayed headset-click message. In mode 0, a message with what 2 turns its click
 * count into a toggle-pause, skip or rewind start of MusicService. The shared wake lock is then
 * released once no further such message is pending, and other modes ignore messages.
 */
package app.playback

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import androidx.core.content.ContextCompat

class MediaButtonHandler(looper: Looper, val mode: Int) : Handler(looper) {
    private fun processMessage(message: Message) {
    }

    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> {
                if (message.what == 2) {
                    // arg1 holds the number of headset clicks
                    val action: String? = when (message.arg1) {
                        1 -> "in.landeno.pregnancy.baby.app.togglepause"
                        2 -> "in.landeno.pregnancy.baby.app.skip"
                        3 -> "in.landeno.pregnancy.baby.app.rewind"
                        else -> null
                    }
                    // Counts outside 1 to 3 start nothing.
                    if (action != null) {
                        val context = message.obj as Context
                        val wakeLock = WakeLockReceiver.wakeLock
                        val intent = Intent(context, MusicService::class.java).apply {
                            this.action = action
                        }
                        // startService can throw IllegalStateException when a background start is
                        // refused, so the foreground-service start is the fallback.
                        try {
                            context.startService(intent)
                        } catch (e: IllegalStateException) {
                            ContextCompat.startForegroundService(context, intent)
                        }
                    }
                }
                // Runs for every mode-0 message whatever its what, keeping the wake lock while
                // another what 2 message is still queued.
                if (!WakeLockReceiver.handler.hasMessages(2) && WakeLockReceiver.wakeLock != null) {
                    WakeLockReceiver.wakeLock!!.release()
                    WakeLockReceiver.wakeLock = null
                }
            }

            else -> {
            }
        }
    }
}
