/*
 * Keeps a video holder's thumbnail and progress views in step with an ExoPlayer's state, and
 * starts playback each time the player becomes ready. The player is read from holderRef only when
 * it is needed, so the ref must hold the ExoPlayer before the first READY event. All other
 * callbacks do nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpAdapterNew.APlusPdpVideoViewHolderNew
import kotlin.jvm.internal.Ref
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

class PdpPlayerListener(
    private val holder: APlusPdpVideoViewHolderNew,
    private val holderRef: Ref.ObjectRef<*>
) : Player.Listener {
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onCues(cueGroup: CueGroup) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onAvailableCommandsChanged(commands: Player.Commands) {}
    /**
     * The thumbnail is hidden whether isPlaying turns true or false, so it stays hidden after
     * playback pauses.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        holder.binding.ivThumbNail.visibility = View.GONE
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}
    override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    /**
     * BUFFERING shows the thumbnail and the spinner, and READY hides both; IDLE and ENDED leave
     * the views as they are.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playbackState) {
            Player.STATE_BUFFERING -> {
                holder.binding.ivThumbNail.visibility = View.VISIBLE
                holder.binding.progressNew.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {holder.binding.progressNew.visibility = View.GONE
                holder.binding.ivThumbNail.visibility = View.GONE}
        }
        // play() is called on every READY report, so a rebuffer, or a seek that buffers while
        // paused, ends with playback running. An element that is null or not an ExoPlayer makes
        // this cast throw.
        if (playbackState == Player.STATE_READY){
            (holderRef.element as ExoPlayer).play()
        }
    }

    override fun onDeviceInfoChanged(info: DeviceInfo){}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata){}
    override fun onTracksChanged(tracks: Tracks){}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int){}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters){}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onRenderedFirstFrame(){}
    override fun onShuffleModeEnabledChanged(enabled: Boolean){}
    override fun onCues(cues: List<Cue>){}
    override fun onPlaybackParametersChanged(parameters: PlaybackParameters){}
    /**
     * Only the thumbnail is shown again, so a spinner that was visible during buffering stays
     * visible after the error.
     */
    override fun onPlayerError(error: PlaybackException) {
        holder.binding.ivThumbNail.visibility = View.VISIBLE
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int){}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int){}
    override fun onEvents(player: Player, events: Player.Events){}
    override fun onLoadingChanged(playWhenReady: Boolean){}
}
