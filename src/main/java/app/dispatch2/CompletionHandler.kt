/*
 * On playback completion, branches on the type code: either passes the player to a static handler
 * with the wrapped object, or swaps the splash video for a fading-in content container and starts
 * a coroutine.
 */
package app.dispatch2

import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.inmobi.media.L8
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import kotlinx.coroutines.launch
import app.splash.SplashActivityCoroutine

// typ 0 forwards to the InMobi player, any other value handles the splash screen
class CompletionHandler(
    @JvmField val obj: KeyEvent.Callback,
    @JvmField val typ: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(p: MediaPlayer?) {
        when (typ) {
            0 -> L8.a(obj as L8, p)
            else -> {
                (obj as SplashActivity).binding.videoView.visibility = View.GONE
                // The cast on the previous line smart-casts obj, so it is used here as
                // SplashActivity without casting again.
                obj.binding.container.visibility = View.VISIBLE
                val anim=AnimationUtils.loadAnimation(obj,R.anim.fade_in_800ms)
                obj.binding.container.startAnimation(anim)
                // lifecycleScope cancels this coroutine when the activity is destroyed.
                obj.lifecycleScope.launch(block = SplashActivityCoroutine(obj, null, 4))
            }
        }
    }

}
