/*
 * Reacts to broadcasts in one of two modes, fixed by which secondary constructor is used. In mode
 * 0 it reads the broadcast action and updates a music view's play/pause buttons, song display,
 * navigation buttons or playlist. In mode 1 it checks the active network and invokes one of two
 * callbacks. The private constructor stores mode-specific objects in the untyped actionA and
 * actionB fields, and onReceive casts them back by mode, so those fields must always match the
 * mode.
 */
package app.feed.visibility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import app.callbacks4.ListInvoker
import app.music.MusicPlayerManager
import `in`.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView
import java.lang.ref.WeakReference

/** Mode 0 updates a [FirebaseMusicView] on music broadcasts; mode 1 reports connectivity changes. */
class MusicBroadcastReceiver private constructor(
    val mode: Int,
    val actionA: Any?,
    val actionB: Any?,
) : BroadcastReceiver() {

    /**
     * actionA keeps only a weak reference to referencedView, which serves as a liveness check,
     * while actionB holds view strongly and is the view actually updated.
     */
    constructor(
        view: FirebaseMusicView,
        referencedView: FirebaseMusicView,
    ) : this(0, WeakReference(referencedView), view)

    /**
     * function0 runs when a network is judged connected, function1 otherwise.
     */
    constructor(
        function0: ListInvoker,
        function1: ListInvoker,
    ) : this(1, function0, function1)

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                val view = actionB as FirebaseMusicView
                val action = intent.getAction()
                // A cleared weak reference or an intent without an action makes the broadcast a
                // no-op.
                if ((actionA as WeakReference<*>).get() == null || action == null) return
                when (action) {
                    "in.landeno.pregnancy.baby.app.playstatechanged" -> {
                        if (MusicPlayerManager.isPlaying()) {
                            view.showPauseButton()
                        } else {
                            view.showPlayButton()
                        }
                    }

                    "in.landeno.pregnancy.baby.app.metachanged", "in.landeno.pregnancy.baby.appfavoritestatechanged" -> {
                        view.progressBar.visibility = View.GONE
                        view.updateSongDisplay()
                    }

                    "in.landeno.pregnancy.baby.app.mediastorechanged",
                    "in.landeno.pregnancy.baby.app.repeatmodechanged",
                    "in.landeno.pregnancy.baby.app.shufflemodechanged",
                    -> {}

                    "in.landeno.pregnancy.baby.app.musicstopped" -> {
                        view.nextButton.visibility = View.INVISIBLE
                        view.previousButton.visibility = View.INVISIBLE
                        view.previousButton.setOnClickListener(null as View.OnClickListener?)
                        view.nextButton.setOnClickListener(null as View.OnClickListener?)
                        view.playbackController = null
                    }

                    "in.landeno.pregnancy.baby.app.queuechanged" -> {
                        view.loadPlaylist(view.apiService)
                    }
                }
            }

            else -> {
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From API 24 the active network's capabilities are checked; older versions fall
                // back to activeNetworkInfo below.
                if (Build.VERSION.SDK_INT >= 24) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Null capabilities, as when there is no active network, or none of the three
                    // listed transports, leads to function1.
                    if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(
                            0
                        ) || capabilities.hasTransport(3))
                    ) {
                        (actionA as ListInvoker).invoke()
                        // Returning here keeps the older check below from invoking a second
                        // callback.
                        return
                    }
                    (actionB as ListInvoker).invoke()
                    return
                }
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    (actionA as ListInvoker).invoke()
                } else {
                    (actionB as ListInvoker).invoke()
                }
            }
        }
    }
}
