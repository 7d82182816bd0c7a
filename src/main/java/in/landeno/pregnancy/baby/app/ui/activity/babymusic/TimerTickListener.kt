/*
 * Runs a countdown on Chronometer ticks for one of two owners, chosen by kind: kind 0 is the baby
 * music sleep timer, and any other kind is the countdown in a VoiceRecordDialog. Both compute the
 * remaining time as chronometer.base minus System.currentTimeMillis(), so base must hold an end
 * time on the wall clock. When time runs out, the sleep timer pauses playback if it is playing,
 * clears its stored times and resets its UI. The dialog instead restarts its timer counting up,
 * shows the recording view and launches ActionContinuation in its scope.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import kotlinx.coroutines.launch
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.Toast
import app.dialog.VoiceRecordDialog
import `in`.landeno.pregnancy.baby.app.R
import app.music.MusicPlayerManager
import app.prefs.AppPreferences
import app.coroutine.actions.ActionContinuation

class TimerTickListener(val owner: Any, val kind: Int) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        when (kind) {
            0 -> {
                val activity = owner as BabyMusicActivity
                // For example, with base 150000 ms ahead of now, diff is 150000, giving 0 hours, 2
                // minutes and 30 seconds, and the text shows "02m". Minutes are truncated, so the
                // last 59 seconds show "00m".
                val diff = chronometer.base - System.currentTimeMillis()
                val hours = (diff / (60 * 60 * 1000)).toInt()
                val minutes = ((diff - hours * 60 * 60 * 1000) / (60 * 1000)).toInt()
                val seconds = (((diff - hours * 60 * 60 * 1000) - minutes * 60 * 1000) / (1000)).toInt()
                chronometer.text = (if (minutes < 10) "0$minutes" else minutes.toString()) + "m"
                // The bar fills as the minutes run down: with max 30 and 2 minutes left, it shows
                // 28.
                activity.binding.loadingBar.progress = activity.binding.loadingBar.max - minutes

                // Integer division truncates, so a diff of 999 ms already gives 0 seconds and ends
                // the timer.
                if (hours <= 0 && minutes <= 0 && seconds <= 0) {
                    // Stop the chronometer
                    activity.binding.chronometer.stop()

                    // Stop the music
                    try {
                        // Playback is paused only if the service binds and reports playing, and
                        // the adapter's flag is updated so the list redraws its play state.
                        val isBound = activity.ensureServiceBound()
                        if (isBound && activity.isCurrentlyPlaying()) {
                            MusicPlayerManager.service?.pause()
                            activity.binding.imageOne.tag = "pause"
                            activity.binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                            activity.isPlaying = false
                            activity.musicAdapter.isPlayingForAdapter = activity.isPlaying
                            activity.musicAdapter.notifyDataSetChanged()
                        }
                    } catch (error: Exception) {
                        // An error while pausing is only logged, and the timer reset below still
                        // runs.
                        Log.e("BabyMusicActivity", "Error stopping music from timer", error)
                    }

                    // Reset timer preferences
                    (activity.preferenceManager as AppPreferences).setMusicTimerStartTime(0)
                    (activity.preferenceManager as AppPreferences).setMusicTimerEndTime(0)

                    // Reset the timer UI
                    activity.resetTimerUi()

                    // Show a toast to inform the user
                    Toast.makeText(activity, "Sleep timer completed - music stopped", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val dialog = owner as VoiceRecordDialog
                val diff = chronometer.base - System.currentTimeMillis()
                val hours = (diff / (60 * 60 * 1000)).toInt()
                val minutes = ((diff - hours * 60 * 60 * 1000) / (60 * 1000)).toInt()
                val seconds = (((diff - hours * 60 * 60 * 1000) - minutes * 60 * 1000) / (1000)).toInt()
                // Only the seconds part is shown, so a countdown of 75000 ms reads "15".
                chronometer.text = seconds.toString()
                if (hours <= 0 && minutes <= 0 && seconds <= 0) {
                    chronometer.stop()
                    // Detaching this listener before the timer restarts stops these countdown
                    // steps from running again on its later ticks.
                    dialog.binding.timer.setOnChronometerTickListener(null)
                    // From here the timer counts up from elapsedRealtime, unlike the countdown's
                    // wall-clock base.
                    dialog.binding.timer.base = android.os.SystemClock.elapsedRealtime()
                    dialog.binding.timer.start()

                    dialog.binding.statusText.text = dialog.context.getString(R.string.text_recording)
                    dialog.binding.actionButton.alpha = 1.0f
                    dialog.binding.actionButton.isEnabled = true

                    dialog.binding.recordingView.visibility = View.VISIBLE
                    dialog.binding.countdownView.visibility = View.GONE
                    // ActionContinuation with code 10 is cast to a suspend block and launched in
                    // the dialog's scope after the recording UI has been switched on.
                    dialog.scope.launch(block = ActionContinuation(dialog, null, 10) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
