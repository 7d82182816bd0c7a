/*
 * When the splash MediaPlayer reports that it is prepared, the listener shows the activity's video
 * view, sets the playback speed to 1.4 times and starts playback; any exception thrown along the
 * way is only logged.
 */
package app.splash

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.util.Log
import android.view.View
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity

class SplashVideoPreparedListener(private val activity: SplashActivity) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        try {
            // 1. Make the video visible
            activity.binding.videoView.visibility = View.VISIBLE

            // 2. Set speed to 1.4x
            val params = PlaybackParams().apply {
                speed = 1.4f
            }
            mp.playbackParams = params
            activity.binding.videoView.start()

        } catch (e: Exception) {
            Log.e("SplashActivity", "Error setting playback params", e)
        }
    }
}
