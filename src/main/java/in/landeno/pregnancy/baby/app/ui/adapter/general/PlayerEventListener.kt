/*
 * Keeps a video card's thumbnail and progress bar in step with player callbacks. The thumbnail
 * covers the video while buffering and after an error, and is hidden once the player is ready or
 * its playing flag changes. On each ready state the listener also calls A() on the object held in
 * cacheRef. Only M, e and t have bodies; every other callback ignores its event.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.callbacks6.g1_2
import app.callbacks6.i1_2
import app.callbacks6.j1_2

class PlayerEventListener(private val viewHolder: GeneralMainAdapter.GeneralExoplayerMultipleVideoViewHolderNew,
                          private val cacheRef: kotlin.jvm.internal.x_2<x5.m_2>): n5.t0 {
    override fun B(reason: Int, playWhenReady: Boolean) {
    }

    override fun C(volume: Float) {
    }

    override fun F(repeatMode: Int) {
    }

    override fun G(cues: androidx.media3.common.text.CueGroup?) {
    }

    override fun H(volume: Int, muted: Boolean) {
    }

    override fun I(error: PlaybackException?) {
    }

    override fun J(playbackParameters: n5.r0_2?) {
    }

    /**
     * Runs on any change of the playing flag, true or false, and hides the thumbnail either way.
     * Pausing does not bring it back.
     */
    override fun M(isPlaying: Boolean){
        viewHolder.binding.thumbnail.visibility = View.GONE
    }

    override fun a(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {
    }

    override fun b(isLoading: Boolean) {
    }

    override fun c(mediaItem: n5.g0_2?, @Player.MediaItemTransitionReason reason: Int) {
    }

    /**
     * Buffering shows both thumbnail and spinner, and ready hides both. Any other state, such as
     * idle or ended, leaves the views as they were.
     */
    override fun e(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            viewHolder.binding.thumbnail.visibility = View.VISIBLE
            viewHolder.binding.progressBar.visibility = View.VISIBLE
        }
        if (playbackState == Player.STATE_READY) {
            viewHolder.binding.progressBar.visibility = View.GONE
            viewHolder.binding.thumbnail.visibility = View.GONE
        }
        // Because this check follows the one above, the views are already hidden when A() runs on
        // cacheRef's value cast to x5.a0_2. This happens every time the ready state is reported.
        if (playbackState == Player.STATE_READY) {
            (cacheRef.a as x5.a0_2).A()
        }
    }

    override fun f(mediaMetadata: n5.s0_2?) {
    }

    override fun g(mediaMetadata: n5.j0_2?) {
    }

    override fun h(tracks: i1_2?) {
    }

    override fun i(skipSilenceEnabled: Boolean) {
    }

    override fun l(audioSessionId: Int) {
    }

    override fun m(availableCommands: g1_2?) {
    }

    override fun o(parameters: j1_2?) {
    }

    override fun p() {
    }

    override fun q(shuffleModeEnabled: Boolean) {
    }

    override fun r(metadata: List<*>?) {
    }

    override fun s(positionInfo: n5.m0_2?) {
    }

    /**
     * An error brings the thumbnail back over the video but leaves the progress bar's visibility
     * unchanged.
     */
    override fun t(error: PlaybackException) {
        viewHolder.binding.thumbnail.visibility = View.VISIBLE
    }

    override fun u(videoSize: Int, videoHeight: Int) {
    }

    override fun w(
        @Player.DiscontinuityReason reason: Int,
        oldPosition: n5.u0_2?,
        newPosition: n5.u0_2?
    ) {
    }

    override fun x(deviceInfo: n5.p0_2?) {
    }

    override fun z(isLoading: Boolean) {
    }

}
