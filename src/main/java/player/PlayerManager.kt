package player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The one video player the app shares between its screens (splash video, doctor tip cards, expert
 * profile videos, the floating home window). [listener] is the screen or card that currently shows
 * the player and receives its events.
 */
class PlayerManager private constructor(context: Context) {

    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    @JvmField
    var listener: PermissionListener? = null

    /** The address of the media last given to the player. */
    var currentUrl: String? = null

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    listener?.onPlayingEnd()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                listener?.onError(error.message)
            }
        })
    }

    fun prepare(url: String) {
        currentUrl = url
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
    }

    fun play() {
        exoPlayer.playWhenReady = true
    }

    fun play(url: String) {
        prepare(url)
        play()
    }

    fun setPaused(paused: Boolean) {
        exoPlayer.playWhenReady = !paused
        if (paused) {
            listener?.durationEvent(exoPlayer.currentPosition)
        }
    }

    fun togglePlayPause() {
        setPaused(exoPlayer.playWhenReady)
    }

    fun isPlaying(): Boolean = exoPlayer.isPlaying

    fun mute() {
        exoPlayer.volume = 0f
    }

    fun unmute() {
        exoPlayer.volume = 1f
    }

    /** [volume] runs from 0 to 100. */
    fun setVolume(volume: Float) {
        exoPlayer.volume = volume / 100f
    }

    /** Stops playback; with [reset] the media is dropped as well. */
    @JvmOverloads
    fun stop(reset: Boolean = false) {
        listener?.durationEvent(exoPlayer.currentPosition)
        exoPlayer.stop()
        if (reset) {
            exoPlayer.clearMediaItems()
        }
    }

    fun release() {
        exoPlayer.release()
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        private var instance: PlayerManager? = null

        @JvmStatic
        fun getInstance(context: Context?): PlayerManager =
            instance ?: PlayerManager(context!!.applicationContext).also { instance = it }

        @JvmStatic
        fun clearInstance() {
            instance?.release()
            instance = null
        }
    }
}
