package `in`.landeno.pregnancy.baby.app.utils

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActionRunnable
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Manages the shared MediaPlayer used for playback.
 */
object MediaPlayerManager {

    var mediaPlayer: MediaPlayer? = null
    private var currentSource: String? = null
    private var listenerRef: WeakReference<VoidCallback?>? = null

    // Activity reference for UI updates
    private var activityRef: WeakReference<MarkerInterface?>? = null

    // Background thread for initialization
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Play audio with the given configuration.
     *
     * Notifies the previous source's callback when the source changes.
     *
     * @param source The audio source URI or path
     * @param onCompletion Callback when playback completes
     * @param onPrepared Callback when media is ready to play
     * @param callback Optional callback, notified when another source is played
     */
    fun play(
        source: String,
        onCompletion: MediaPlayer.OnCompletionListener,
        onPrepared: MediaPlayer.OnPreparedListener,
        callback: VoidCallback?
    ) {

        // Notify previous source's callback if switching sources
        val previousSource = currentSource
        // The old callback fires only when a different source replaces an existing one; the first
        // play and replaying the same source skip it.
        if (previousSource != null && previousSource != source) {
            listenerRef?.get()?.onRefresh()
        }
        release()

        // Store weak reference to new callback
        listenerRef = callback?.let { WeakReference(it) }

        // Clear activity reference
        activityRef = null

        // Set before preparation runs, so it names the requested source even if preparation later
        // fails.
        currentSource = source

        // Prepare the player on the background executor
        executor.execute {
            // Play requests are prepared one at a time, in call order, on the single executor
            // thread.
            try {
                mediaPlayer = MediaPlayer().apply {
                    // Returning true marks every error as handled, so the completion listener is
                    // not called after an error.
                    setOnErrorListener { _, _, _ -> true }
                    setDataSource(source)
                    setOnCompletionListener(onCompletion)
                    setOnPreparedListener(onPrepared)
                    // Returns at once; onPrepared fires when the player is ready, and playback is
                    // not started here.
                    prepareAsync()
                }
            } catch (e: Exception) {
                // If setDataSource or prepareAsync throws, mediaPlayer is not reassigned and keeps
                // the null that release() left in it.
                FirebaseCrashlytics.getInstance().recordException((e))
            }
        }
    }

    /**
     * Pause current playback if playing.
     *
     * Also updates the registered activity's play button immediately.
     */
    fun pause() {
        val player = mediaPlayer
        // Does nothing when no player exists or it is not currently playing.
        if (player != null && player.isPlaying) {
            // Notify activity for immediate UI feedback
            activityRef?.get()?.let { activity ->
                (activity as BabyMusicActivity?)?.let {
                    it.binding.imageOne.tag = "pause"
                    it.binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)

                    Log.d("BabyMusicActivity", "onMpPause: providing immediate pause UI feedback")
                    // Post a follow-up UI update after 50 ms
                    it.binding.root.postDelayed(BabyMusicActionRunnable(it, 7), 50)
                }
            }

            // The button already shows the play icon and the "pause" tag before the player pauses.
            player.pause()
        }
    }

    /**
     * Resume current playback if paused.
     *
     * Also updates the registered activity's play button immediately.
     */
    @JvmStatic
    fun resume() {
        val player = mediaPlayer
        // Starts any existing player that is not currently playing.
        if (player != null && !player.isPlaying) {
            // Notify activity for immediate UI feedback
            activityRef?.get()?.let { activity ->
                (activity as BabyMusicActivity?)?.let {
                    it.binding.imageOne.tag = "playing"
                    it.binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
                    // Additional UI feedback for playing state
                    it.binding.imageTwo.visibility = View.VISIBLE
                    it.binding.layoutTwo.visibility = View.VISIBLE

                    Log.d("BabyMusicActivity", "onMpResume: providing immediate play UI feedback")
                    // Post a follow-up UI update after 50 ms
                    it.binding.root.postDelayed(BabyMusicActionRunnable(it, 6), 50)
                }
            }

            player.start()
        }
    }

    /**
     * Release the MediaPlayer and cleanup all resources.
     */
    @JvmStatic
    fun release() {
        // Stops only a playing player before releasing it; any exception is recorded rather than
        // thrown.
        mediaPlayer?.apply {
            try {
                if (isPlaying) {
                    stop()
                }
                release()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException((e))
            }
        }

        // State is reset even if release threw, so the next play starts from nothing.
        mediaPlayer = null
        currentSource = null
        listenerRef = null
        activityRef = null
    }

}
