/*
 * Runs one refresh or playback step for the baby music screen, chosen by the integer given at
 * construction, so the step can be posted and run later. Each branch calls back into the
 * activity's music selection, play/pause and progress bar helpers. Ids 2 and 5 may also start
 * playback through the shared player service. Any id without its own branch binds the service
 * again, but only when the activity is unbound and still alive.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.util.Log
import android.view.View
import app.music.MusicPlayerManager

class BabyMusicActionRunnable(private val activity: BabyMusicActivity,
                              private val actionId: Int) : Runnable {
    override fun run() {
        // Ids 4, 6, 7, 9 and 10 share one branch. Any value outside 0 to 10 falls to the rebinding
        // branch.
        when (actionId) {
            0 -> {
                activity.syncPlayPauseUi()
            }

            1 -> {
                // With no music lists loaded, nothing is refreshed and the loader is left as it
                // is.
                if (activity.musicLists.isEmpty()) return
                activity.updateMusicSelection()
                activity.syncPlayPauseUi()
                // Check if music is already playing
                if (activity.isCurrentlyPlaying()) {
                    activity.binding.progressBar.visibility =
                        View.GONE // Hide loader since music is already playing
                    Log.d(
                        "BabyMusicActivity",
                        "onServiceConnected: Music already playing, hiding loader"
                    )
                }
            }

            2 -> {
                // Only auto-play if music is not already playing
                if (!activity.isCurrentlyPlaying()) {
                    // A missing service or an exception from play() is ignored, so the selection
                    // and play/pause UI below still refresh after a failed start.
                    try {
                        if (MusicPlayerManager.service != null) MusicPlayerManager.service!!.play()
                    } catch (ignored: Exception) {
                    }
                }
                activity.updateMusicSelection()
                activity.syncPlayPauseUi()
            }

            3 -> activity.updateMusicSelection()

            4, 6, 7, 9, 10 -> activity.syncPlayPauseUi()

            5 -> {
                // Only auto-play if music is not already playing
                if (!activity.isCurrentlyPlaying()) {
                    try {
                        if (MusicPlayerManager.service != null) MusicPlayerManager.service!!.play()
                    } catch (ignored: Exception) {
                    }
                }
                activity.updateMusicSelection()
                activity.syncPlayPauseUi()
            }

            8 -> {
                // Without a connected service the whole refresh is skipped, including the loader
                // check.
                if (!activity.isServiceConnected) return
                activity.updateMusicSelection()
                activity.syncPlayPauseUi()
                // Check if music is already playing
                if (activity.isCurrentlyPlaying()) {
                    activity.binding.progressBar.visibility =
                        View.GONE // Hide loader since music is already playing
                    Log.d(
                        "BabyMusicActivity",
                        "onResume: Music is playing, ensuring loader is hidden"
                    )
                }
            }
            else ->{
                // Skips binding while the activity is finishing or destroyed, and when a
                // connection already exists.
                if (!activity.isServiceConnected && !activity.isFinishing && !activity.isDestroyed) {
                    activity.ensureServiceBound()
                }
            }
        }
    }
}
