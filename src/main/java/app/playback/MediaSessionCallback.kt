/*
 * Maps media-session callbacks onto MusicService. Play, pause, seek, skip and stop call the
 * service directly, custom actions cycle the repeat and shuffle modes, and hardware media buttons
 * become service actions. Play-pause and headset-hook presses are not sent at once: they are
 * counted in WakeLockReceiver's shared count and time. They are then posted with that count as a
 * delayed what 2 message on WakeLockReceiver.handler, while a partial wake lock holds the device
 * awake for up to 3 seconds.
 */
package app.playback

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import app.music.MusicPlayerManager
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService

class MediaSessionCallback (val context: Context, val musicService: MusicService) : MediaSessionCompat.Callback() {

    override fun onCustomAction(action: String, extras: android.os.Bundle?) {
        when (action) {
            "in.landeno.pregnancy.baby.app.cyclerepeat" -> {
                val service = MusicPlayerManager.service
                if (service != null) {
                    when (service.repeatMode) {
                        0 -> service.applyRepeatMode(1)
                        1 -> service.applyRepeatMode(2)
                        else -> service.applyRepeatMode(0)
                    }
                }
                musicService.updatePlaybackState()
            }
            "in.landeno.pregnancy.baby.app.toggleshuffle" -> {
                // Shuffle flips between 0 and 1; any non-zero value becomes 0.
                musicService.applyShuffleMode(if (musicService.shuffleMode == 0) 1 else 0)
                musicService.updatePlaybackState()
            }
            "in.landeno.pregnancy.baby.app.togglefavorite" -> {
                // Favorites are not handled here.
            }
            else -> println("Unsupported action: $action")
        }
    }

    override fun onPlay() {
        musicService.play()
    }

    override fun onPause() {
        musicService.pause()
    }

    override fun onSeekTo(pos: Long) {
        // The Long position is narrowed to Int for seek.
        musicService.seek(pos.toInt())
    }

    override fun onSkipToNext() {
        musicService.playSongAt(musicService.getNextPosition(true))
    }

    override fun onSkipToPrevious() {
        // A press after the first 2000 ms restarts the current song, while an earlier press goes
        // to the previous one. For example, at 2500 ms it seeks to 0, and at 1500 ms it plays the
        // previous song.
        if (musicService.getSongProgressMillis() > 2000) {
            musicService.seek(0)
        } else {
            musicService.playPreviousSong()
        }
    }

    override fun onStop() {
        musicService.quit()
    }

    override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
        val wakeLock: PowerManager.WakeLock? = WakeLockReceiver.wakeLock
        val ctx = context
        if (Intent.ACTION_MEDIA_BUTTON == mediaButtonIntent.action) {
            val event = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            if (event != null) {
                val keycode = event.keyCode
                val action = event.action
                // A zero event time is replaced by the current wall-clock time so the gap between
                // clicks can still be measured.
                val eventtime = if (event.eventTime != 0L) event.eventTime else System.currentTimeMillis()
                var command: String? = null
                // Keys outside this list leave command null, and the event is reported as
                // unhandled.
                when (keycode) {
                    KeyEvent.KEYCODE_MEDIA_STOP -> command = "in.landeno.pregnancy.baby.app.stop"
                    KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> command = "in.landeno.pregnancy.baby.app.togglepause"
                    KeyEvent.KEYCODE_MEDIA_NEXT -> command = "in.landeno.pregnancy.baby.app.skip"
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> command = "in.landeno.pregnancy.baby.app.rewind"
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> command = "in.landeno.pregnancy.baby.app.pause"
                    KeyEvent.KEYCODE_MEDIA_PLAY -> command = "in.landeno.pregnancy.baby.app.play"
                }
                if (command != null) {
                    // Only the first key-down is acted on; key-up events and repeats fall through
                    // to return false.
                    if (action == KeyEvent.ACTION_DOWN) {
                        if (event.repeatCount == 0) {
                            // Only consider the first event in a sequence, not the repeat events.
                            if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                // Presses at least 400 ms apart start a new count. Two presses 200
                                // ms apart give count 2, sent 400 ms after the second. A third
                                // press within 400 ms gives count 3, which is sent with no delay,
                                // and the count resets to 0.
                                if (eventtime - WakeLockReceiver.time >= 400L) {
                                    WakeLockReceiver.count = 0
                                }
                                WakeLockReceiver.count++
                                val handler = WakeLockReceiver.handler
                                // Dropping the pending message means only the latest count is
                                // delivered.
                                handler.removeMessages(2)
                                val message = handler.obtainMessage(2, WakeLockReceiver.count, 0, ctx)
                                val delay = (if (WakeLockReceiver.count < 3) 400 else 0).toLong()
                                if (WakeLockReceiver.count >= 3) {
                                    WakeLockReceiver.count = 0
                                }
                                WakeLockReceiver.time = eventtime
                                // The wake lock is created once and not reference counted, so one
                                // release frees it however many acquires came first; each press
                                // renews a 3000 ms timeout.
                                if (WakeLockReceiver.wakeLock == null) {
                                    val manager = ctx.getApplicationContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                                    WakeLockReceiver.wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RetroMusicApp:Wakelock headset button")
                                    WakeLockReceiver.wakeLock!!.setReferenceCounted(false)
                                }
                                WakeLockReceiver.wakeLock!!.acquire(3000L)
                                handler.sendMessageDelayed(message, delay)
                                return true
                            } else {
                                // Stop, next, previous, play and pause go straight to MusicService
                                // as the intent action.
                                val intent = Intent(ctx, MusicService::class.java)
                                intent.action = command

                                try {
                                    ctx.startService(intent)
                                } catch (e: IllegalStateException) {
                                    ContextCompat.startForegroundService(ctx, intent)
                                }

                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
