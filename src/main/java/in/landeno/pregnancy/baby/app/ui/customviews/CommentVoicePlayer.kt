/*
 * Shows a voice comment's play button, seek bar, elapsed-time chronometer and play-count label,
 * inflated from its binding into this frame. Assigning commentData starts a one-time database read
 * keyed by the comment id, and its result comes back through DataCallback and the companion's
 * static bridge to set the label. Playback callbacks come from the MediaPlayer held by
 * MediaPlayerManager. onPrepared sets the seek bar range and starts the chronometer and the
 * main-thread polling loop in run(). onCompletion and onRefresh stop and reset them. The loop is
 * also cancelled on detach and posted again on reattach while isPlaying is true.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LayoutCommentPlayerBinding
import com.google.firebase.database.DatabaseReference
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager
import `in`.landeno.pregnancy.baby.app.utils.VoidCallback
import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.feed.visibility.SeekBarHandler
import app.share.DataCallback
import app.helpers.ServiceLocator

class CommentVoicePlayer(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, Runnable, VoidCallback {
    val binding: LayoutCommentPlayerBinding = LayoutCommentPlayerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    var commentData: CommonCommentV2? = null
        set(value) {
            field = value
            // A null comment or a null id skips the read, so the label keeps whatever it last
            // showed.
            setViewCount(value?.id)
        }

    var isPlaying: Boolean = false
    /**
     * Every post uses this same Runnable instance, so one removeCallbacks(this) cancels all
     * pending progress updates.
     */
    val progressHandler = Handler(Looper.getMainLooper())

    init {
        // Resolve the analytics helper through the application's entry point
        firebaseAnalyticsUtil =
            (ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl).cache

        binding.imageView.setOnClickListener(ActionClickListener(this, 15))
        binding.seekBar.setOnSeekBarChangeListener(SeekBarHandler(this, 0))
    }

    private fun setViewCount(id: Int?) {
        id?.let {
            (AppTaskHandler.getInstance().fourth as DatabaseReference).child(
                it.toString()
            ).addListenerForSingleValueEvent(DataCallback(2, this, it))
        }
    }

    /**
     * Example: 0 hides the label; 1 gives "1 " plus the text_play string; 1500 gives "1.5K" placed
     * into text_plays; exactly 1000 is not above the threshold and shows as "1000".
     */
    private fun setViewOnTextView(it: Int) {
        binding.textView.visibility = if (it == 0) GONE else VISIBLE
        val string =
            if (it == 1) "$it ${context.getString(R.string.text_play)}" else
                String.format(
                    context.getString(R.string.text_plays),
                    if (it > 1000) String.format(
                        "%.1fK", it.toFloat() / 1000
                    ) else it.toString()
                )
        binding.textView.text = string
    }

    override fun onRefresh() {
        isPlaying = false
        progressHandler.removeCallbacks(this)
        // Setting base to now makes the stopped chronometer read zero.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.stop()
        binding.imageView.setImageResource(R.drawable.ic_music_play)
        binding.seekBar.progress = 0
        MediaPlayerManager.release()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        MediaPlayerManager.release()
        isPlaying = false
        progressHandler.removeCallbacks(this)
        binding.chronometer.stop()
        binding.imageView.setImageResource(R.drawable.ic_music_play)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // mp!! throws if the player is null; duration and currentPosition are both in
        // milliseconds, so the seek bar range matches the progress values that run() writes.
        binding.seekBar.max = mp!!.duration
        progressHandler.postDelayed(this, 0)
        // Backdating base by the current position makes the chronometer show the real playback
        // position instead of starting from zero.
        binding.chronometer.base = SystemClock.elapsedRealtime() - mp.currentPosition
        binding.chronometer.start()
        mp.start()
    }

    override fun run() {
        MediaPlayerManager.mediaPlayer?.let {
            binding.seekBar.progress = it.currentPosition
        }
        // Reschedules itself every 50 ms until onRefresh, onCompletion or detaching removes it.
        progressHandler.postDelayed(this, 50)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPlaying) {
            progressHandler.removeCallbacks(this)
            progressHandler.post(this)
        }
    }

    override fun onDetachedFromWindow() {
        progressHandler.removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    companion object {
        // Static access to the private view-count label for DataCallback (kind 2).
        @JvmStatic
        fun setViewTextFromPlayer(player: CommentVoicePlayer, count: Int) = player.setViewOnTextView(count)
    }
}
