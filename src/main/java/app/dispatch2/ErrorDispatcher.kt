/*
 * Routes MediaPlayer errors by mode: mode 0 passes them to L8.a, and any other mode treats the
 * callback as the splash screen, hides its video and continues the flow.
 */
package app.dispatch2

import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View

import com.inmobi.media.L8

import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity

class ErrorDispatcher(
    @JvmField val callback: KeyEvent.Callback,
    @JvmField val mode: Int
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean = when (mode) {
        0 -> L8.a(callback as L8, mp, what, extra)
        else -> {
            // The splash video failed: hide it and carry on with the splash flow.
            val activity = callback as SplashActivity
            activity.onVideoError()
            activity.binding.videoView.visibility = View.GONE
            activity.viewModel.continueFlow()
            // Returning true marks the error as handled, so MediaPlayer does not also call its
            // completion listener.
            true
        }
    }
}
