/*
 * A Handler whose job is chosen by its constructor. Mode 0 saves a MusicService's playing queues,
 * mode 1 forwards dialog button clicks or dismisses a dialog, and mode 2 drives a CountdownTimer's
 * ticks. The service and the timer are held only through a WeakReference, so once either is
 * collected its messages do nothing.
 */
package app.playback

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.timer.CountdownTimer
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import java.lang.ref.WeakReference

class WeakHandler : Handler {

    var reference: WeakReference<*>? = null

    val mode: Int

    constructor(service: MusicService, looper: Looper) : super(looper) {
        mode = 0
        reference = WeakReference<Any?>(service)
    }

    constructor() {
        mode = 1
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper.
     */
    constructor(countdown: CountdownTimer) : super() {
        mode = 2
        reference = WeakReference<Any?>(countdown)
    }

    private fun saveQueues(msg: Message) {
        val service = reference!!.get() as MusicService?
        if (msg.what == 0 && service != null) {
            val database = PlaybackStateDatabase.getInstance(service)
            val q1 = service.playingQueue
            val q2 = service.originalPlayingQueue
            synchronized(database) {
                database.saveQueue("playing_queue", q1)
                database.saveQueue("original_playing_queue", q2)
            }
        }
    }

    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> saveQueues(message)
            1 -> {
                when (message.what) {
                    // BUTTON_POSITIVE, BUTTON_NEUTRAL and BUTTON_NEGATIVE are -1, -3 and -2, so
                    // they never clash with the dismiss code 1.
                    DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE -> (message.obj as DialogInterface.OnClickListener).onClick(reference!!.get() as DialogInterface?, message.what)
                    1 -> (message.obj as DialogInterface).dismiss()
                }

            }
            else -> {
                val timer = reference!!.get() as CountdownTimer?
                if (timer != null) {
                    synchronized(timer) {
                        // The cancel flag is checked under the timer's own lock, so a cancel that
                        // takes the same lock stops any further ticks or finish.
                        if (timer.mCancelled) {
                            return
                        }
                        val millisLeft = timer.targetTime - SystemClock.elapsedRealtime()
                        if (millisLeft <= 0) {
                            timer.onFinish()
                        } else if (millisLeft < timer.countDownInterval) {
                            // no tick, just delay until done
                            sendMessageDelayed(obtainMessage(1), millisLeft)
                        } else {
                            // With a 1000 ms interval and an onTick that takes 300 ms, the next
                            // message waits 700 ms. If onTick takes 2300 ms, the delay of -1300 is
                            // raised by whole intervals to 700.
                            val lastTickStart = SystemClock.elapsedRealtime()
                            timer.onTick(millisLeft)

                            // take into account onTick taking time to execute
                            var delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime()

                            // onTick took more than interval to complete, skip to next interval
                            while (delay < 0) delay += timer.countDownInterval

                            sendMessageDelayed(obtainMessage(1), delay)
                        }
                    }
                }
            }
        }
    }

}
