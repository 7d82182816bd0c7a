/*
 * Listens to a SeekBar and, depending on mode, either seeks shared voice playback for a comment
 * player or forwards user changes to a preference. In the preference mode, onStartTrackingTouch
 * and onStopTrackingTouch toggle R, which onProgressChanged reads to choose between committing a
 * value and only refreshing the text in T.
 */
package app.feed.visibility

import android.os.SystemClock
import android.widget.SeekBar
import androidx.preference.SeekBarPreference
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager

/** Mode 0 drives a [CommentVoicePlayer]; any other mode drives a [SeekBarPreference]. */
class SeekBarHandler(
    val target: Any?,
    val mode: Int,
) : SeekBar.OnSeekBarChangeListener {

    private fun noopStart(seekBar: SeekBar?) {}

    private fun noopStop(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val player = target as CommentVoicePlayer
                if (fromUser) {
                    // Backdating the chronometer base by progress makes it show that many
                    // milliseconds elapsed; for example, progress 5000 shows five seconds.
                    player.binding.chronometer.base = SystemClock.elapsedRealtime() - progress
                    val mp = MediaPlayerManager.mediaPlayer
                    // Playback is sought only when the shared player exists, is playing and this
                    // player also reports playing; otherwise only the chronometer moves.
                    if (mp == null || !mp.isPlaying || !player.isPlaying) return
                    mp.seekTo(progress)
                    player.binding.chronometer.start()
                }
            }

            else -> {
                val pref = target as SeekBarPreference
                // While a drag is being tracked, R is true, so unless W is set the value is not
                // committed and only the text is updated.
                if (fromUser && (pref.W || !pref.R)) {
                    val newValue = seekBar.progress + pref.O
                    if (newValue != pref.N) {
                        pref.a(newValue)
                        pref.H(newValue, false)
                    }
                } else {
                    val displayedValue = progress + pref.O
                    val textView = pref.T
                    textView?.text = displayedValue.toString()
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {}
            else -> {
                val pref = target as SeekBarPreference
                pref.R = true
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {}
            else -> {
                val pref = target as SeekBarPreference
                pref.R = false
                if (seekBar.progress + pref.O != pref.N) {
                    val newValue = seekBar.progress + pref.O
                    if (newValue != pref.N) {
                        pref.a(newValue)
                        pref.H(newValue, false)
                    }
                }
            }
        }
    }
}
