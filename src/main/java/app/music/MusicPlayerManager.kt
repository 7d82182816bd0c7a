package app.music

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.preference.PreferenceManager
import app.dispatch9.TaskDispatcher
import app.playback.PlaybackStateDatabase
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.Song
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

/**
 * Static access to the [MusicService]: binding, the playing queue and playback state.
 */
object MusicPlayerManager {

    /** Bound service; null while no usable service is available. */
    @JvmField
    var service: MusicService? = null

    @JvmField
    val connections = WeakHashMap<ContextWrapper, MusicServiceConnection>()

    /**
     * Start and bind the MusicService with the given musicType.
     *
     * Returns a [TaskDispatcher] handle you pass back to [unbind], or null if binding failed.
     * If starting the service in the foreground throws IllegalStateException,
     * it falls back to startService.
     */
    @JvmStatic
    fun bind(context: Context, musicType: String, connection: ServiceConnection?): TaskDispatcher? {
        val appContext = context.applicationContext
        val wrapper = ContextWrapper(appContext)

        val serviceIntent = Intent(wrapper, MusicService::class.java)
        serviceIntent.putExtra("EXTRA_MUSIC_TYPE", musicType)
        try {
            ContextCompat.startForegroundService(wrapper, serviceIntent)
        } catch (e: IllegalStateException) {
            wrapper.startService(serviceIntent)
        }

        val msc = MusicServiceConnection(connection)
        return if (wrapper.bindService(serviceIntent, msc, Context.BIND_AUTO_CREATE)) {
            connections[wrapper] = msc
            TaskDispatcher(10, false).apply { target = wrapper }
        } else {
            null
        }
    }

    /** The app's "what's playing now" source, usable even when the service isn't bound. */
    @JvmStatic
    fun getCurrentSong(): Song {
        val s = service
        if (s != null) return s.getSongAt(s.position)

        // Without a bound service, restore the song from the saved queues and position
        val app = MyloApplication.getInstance()

        val database = PlaybackStateDatabase.getInstance(app.applicationContext)!!
        val queue = database.loadQueue("playing_queue")
        val shuffledQueue = database.loadQueue("original_playing_queue")

        val pref = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
        val pos = pref.getInt("POSITION", -1)

        return if (queue.size <= 0 || queue.size != shuffledQueue.size || pos == -1) {
            Song.emptySong
        } else if (pos < 0 || pos >= queue.size) {
            Song.emptySong
        } else {
            queue[pos] as Song
        }
    }

    @JvmStatic
    fun getQueue(): ArrayList<Song> {
        val s = service
        return if (s != null) s.playingQueue else ArrayList()
    }

    @JvmStatic
    fun isPlaying(): Boolean {
        val s = service
        return s != null && s.isPlaying()
    }

    @JvmStatic
    fun unbind(c: TaskDispatcher?) {
        if (c == null) return
        val wrapper = c.target as ContextWrapper
        val msc = connections.remove(wrapper)
        if (msc != null) {
            wrapper.unbindService(msc)
        }
    }

    /**
     * Open a queue in the service. Reuses the current queue when it holds the same songs;
     * otherwise falls back to [MusicService.openQueue] (full replace).
     */
    @JvmStatic
    fun openQueue(startPosition: Int, queue: ArrayList<Song>, startPlaying: Boolean) {
        if (service == null) {
            android.util.Log.w("b", "Cannot open queue - service is null")
            return
        }
        try {
            if (!tryReuseQueue(startPosition, queue, startPlaying)) {
                service!!.openQueue(startPosition, queue, startPlaying)
            }
        } catch (e: IllegalStateException) {
            // Service is in a bad state, can't use it
            android.util.Log.e("b", "Cannot open queue - service in bad state", e)
            service = null
        } catch (e: Exception) {
            android.util.Log.e("b", "Error opening queue", e)
        }
    }

    /**
     * If [queue] holds the same songs (by id) as the current queue, only moves to
     * [startPosition], playing it when [startPlaying], and returns true.
     */
    @JvmStatic
    fun tryReuseQueue(startPosition: Int, queue: ArrayList<Song>, startPlaying: Boolean): Boolean {
        if (service == null || getQueue().size != queue.size) return false

        // Song ids of the playing and the incoming queue
        val nowQueue = getQueue()
        val ids1 = ArrayList<Int>(nowQueue.size)
        for (song in nowQueue) ids1.add(song.id)

        val ids2 = ArrayList<Int>(queue.size)
        for (song in queue) ids2.add(song.id)
        if (ids1 != ids2) return false   // element equality on ids
        if (startPlaying) {
            if (service != null && startPosition >= 0 && startPosition < getQueue().size) {
                try {
                    service!!.playSongAt(startPosition)
                } catch (e: IllegalStateException) {
                    android.util.Log.e("b", "Cannot play song - service in bad state", e)
                    service = null
                }
            }
        } else {
            if (service != null) {
                service!!.position = startPosition
            }
        }
        return true
    }

    /** Resumes playback in the bound service; does nothing without one. */
    @JvmStatic
    fun resumePlaying() {
        service?.play()
    }

    /** Skips to the next song in the bound service's queue; does nothing without a service. */
    @JvmStatic
    fun next() {
        service?.skipTrack()
    }

    /** Plays the previous song in the bound service's queue; does nothing without a service. */
    @JvmStatic
    fun previous() {
        service?.playPreviousSong()
    }
}
