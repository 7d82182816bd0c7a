/*
 * Handles clicks on the baby music screen and picks the action from the clickId fixed at
 * construction: 0 is back, 1 is play/pause, 2 is previous, 3 is next, 4 is the overflow menu, and
 * any other id is the sleep-timer menu. Playback calls go to both the MusicPlayerManager service
 * and MediaPlayerManager. The screen state is kept on the activity: the play button's tag and
 * icon, the progress bar and lastTickTime. Several actions then post a BabyMusicActionRunnable on
 * the root view so that follow-up work runs a little later.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import app.analytics.AnalyticsTracker
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager
import app.music.MusicPlayerManager
import app.prefs.AppPreferences

class BabyMusicClickListener(val activity: BabyMusicActivity, val clickId: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (clickId) {
            0 -> activity.onBackPressed()

            4 -> {
                // If the popup menu has no items, the click does nothing, so no menu is shown and
                // no analytics event is sent.
                activity.popupMenu.menu.items.size > 0 || return
                // If reading the player state throws, the error goes to Crashlytics and playback
                // counts as stopped, so no Stop entry is added.
                val isPlaying = try {
                    MediaPlayerManager.mediaPlayer?.isPlaying ?: false
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    false
                }
                // Stop is added only while something is playing, and only once, because
                // findItem(256) blocks a second entry when the menu is opened again.
                if (isPlaying && activity.popupMenu.menu.findItem(256) == null) {
                    activity.popupMenu.menu.addItem(0, 256, 0, "Stop")
                }
                activity.popupMenu.popupHelper.show()
                (activity.chatClient as AnalyticsTracker).also {
                    it.sendEvent(it.buildBaseBundle(), "clicked_add_hmm_menu")
                }
            }

            1 -> {
                // Ensure music service is bound before using it
                if (activity.ensureServiceBound()) {
                    // The choice to pause or resume comes from activity.isCurrentlyPlaying(), not
                    // from the tag stored on imageOne, and both players get the same call.
                    if (activity.isCurrentlyPlaying()) {
                        Log.d("BabyMusicActivity", "Main button clicked: pausing music based on service state")
                        MusicPlayerManager.service?.pause()
                        // Pause MediaPlayer
                        MediaPlayerManager.pause()
                        (activity.chatClient as AnalyticsTracker).trackPauseSleepMusic("play_pause_button")
                        // Update UI
                        activity.binding.imageOne.tag = "pause"
                        activity.binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                    } else {
                        Log.d("BabyMusicActivity", "Main button clicked: resuming music based on service state")
                        MusicPlayerManager.service?.play()
                        // Resume MediaPlayer
                        MediaPlayerManager.resume()
                        (activity.chatClient as AnalyticsTracker).trackBabySleepPlay("play_pause_button")
                        (activity.chatClient as AnalyticsTracker).trackToolSuccessAction(if (activity.musicType == "baby_music") "Make Baby Sleep" else "Pregnancy Music", "played_music")
                        // Update UI
                        activity.binding.imageOne.tag = "playing"
                        activity.binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
                    }
                    // This runs after either branch, 100 ms later, and is skipped when the service
                    // could not be bound.
                    activity.binding.root.postDelayed(BabyMusicActionRunnable(activity, 4), 100)
                } else {
                    android.widget.Toast.makeText(activity, "Music service not available. Please try again.", android.widget.Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                val tick = System.currentTimeMillis()
                // Previous and next share this throttle. For example, with animationDelay 500 and
                // lastTickTime 10000, a tap at 10300 is ignored, while a tap at 10500 goes through
                // and moves lastTickTime to 10500. The stamp is set before the queue check, so a
                // tap that ends in the "not available" toast still starts a new wait.
                if (tick - activity.lastTickTime >= activity.animationDelay) {
                    activity.lastTickTime = tick
                    if (activity.ensureQueuePrepared()) {
                        // The loader is hidden here only on failure. Otherwise it stays visible
                        // until something else hides it, such as the metachanged or
                        // playstatechanged handling in BroadcastEventReceiver.
                        activity.binding.progressBar.visibility = View.VISIBLE
                        try {
                            MusicPlayerManager.service?.playPreviousSong()
                        } catch (@Suppress("UNUSED_EXPRESSION") error: java.lang.Exception) {
                            activity.binding.progressBar.visibility = View.GONE
                            android.widget.Toast.makeText(activity, "Unable to skip to previous", android.widget.Toast.LENGTH_SHORT).show()
                            // Returning here leaves onClick without posting the follow-up
                            // runnable.
                            return
                        }
                        activity.binding.root.postDelayed(BabyMusicActionRunnable(activity, 2), 150)
                    } else {
                        android.widget.Toast.makeText(activity, "Music service not available. Please try again.", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }

            3 -> {
                val tick1 = System.currentTimeMillis()
                if (tick1 - activity.lastTickTime >= activity.animationDelay) {
                    activity.lastTickTime = tick1
                    if (activity.ensureQueuePrepared()) {
                        activity.binding.progressBar.visibility = View.VISIBLE
                        try {
                            // With no service connected, let skips the skip silently, but the
                            // loader still shows and the runnable with code 5 is still posted.
                            MusicPlayerManager.service?.let { svc ->
                                val next = svc.getNextPosition(true)
                                svc.playSongAt(next)
                            }
                        } catch (@Suppress("UNUSED_EXPRESSION") error: java.lang.Exception) {
                            activity.binding.progressBar.visibility = View.GONE
                            android.widget.Toast.makeText(activity, "Unable to skip to next", android.widget.Toast.LENGTH_SHORT).show()
                            return
                        }
                        activity.binding.root.postDelayed(BabyMusicActionRunnable(activity, 5), 150)
                    } else {
                        android.widget.Toast.makeText(activity, "Music service not available. Please try again.", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                // The cancel entry is added only while a timer end time above 0 is stored, and
                // only if item 1234 is not already in the menu.
                if ((activity.preferenceManager as AppPreferences).getMusicTimerEndTime() > 0 && activity.sleepTimerMenu.menu.findItem(
                        1234
                    ) == null
                ) {
                    activity.sleepTimerMenu.menu.addItem(0, 1234, 0, activity.getString(R.string.text_cancel_timer))
                }
                activity.sleepTimerMenu.popupHelper.show()
            }
        }
    }
}
