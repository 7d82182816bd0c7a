package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import exo.VideoPlayer
import exo.VideoPlayerImpl
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpAdapterNew.APlusPdpVideoViewHolderNew
import kotlin.jvm.internal.Ref
import player.Commands
import app.callbacks6.ItemBinder
import app.callbacks6.MediaItem
import player.MediaMetadata
import player.PlaybackInfo
import player.PlaybackParameters
import player.PlayerEvents
import player.PositionInfo
import player.TrackSelectionParameters
import player.Tracks
import player.VideoSize
import text.CueGroup

/**
 * holderRef.element is read on each READY event, not at construction. It must hold a
 * VideoPlayerImpl by then, or the cast throws.
 */
class PdpPlayerListener(
    private val holder: APlusPdpVideoViewHolderNew,
    private val holderRef: Ref.ObjectRef<*>
) : ItemBinder {
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onCues(cueGroup: CueGroup?) {}
    override fun onPlayWhenReadyStateChanged(reason: Int, playWhenReady: Boolean) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onAvailableCommandsChanged(commands: Commands?) {}
    /**
     * The thumbnail is hidden on any change, including when playback stops (isPlaying false).
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        holder.binding.thumbnail.visibility = View.GONE
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}
    override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playbackState) {
            // During buffering the thumbnail and spinner cover the stalled frame.
            Player.STATE_BUFFERING -> {
                holder.binding.thumbnail.visibility = View.VISIBLE
                holder.binding.progressBar.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {holder.binding.progressBar.visibility = View.GONE
                holder.binding.thumbnail.visibility = View.GONE}
        }
        // play() runs on every transition into READY, including after rebuffering, so playback
        // resumes without another call.
        if (playbackState == Player.STATE_READY){
            ((holderRef.element as VideoPlayer) as VideoPlayerImpl).play()
        }
    }

    override fun onPlaybackInfoChanged(info: PlaybackInfo?){}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata?){}
    override fun onTracksChanged(tracks: Tracks?){}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int){}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters?){}
    override fun onVideoSizeChanged(videoSize: VideoSize?) {}
    override fun onRenderedFirstFrame(){}
    override fun onShuffleModeEnabledChanged(enabled: Boolean){}
    override fun onCueList(cues: List<*>?){}
    override fun onPlaybackParametersChanged(parameters: PlaybackParameters?){}
    /**
     * Only the thumbnail is restored; the progress bar keeps its current visibility.
     */
    override fun onPlayerError(error: PlaybackException) {
        holder.binding.thumbnail.visibility = View.VISIBLE
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int){}
    override fun onPositionDiscontinuity(reason: Int, oldPosition: PositionInfo?, newPosition: PositionInfo?){}
    override fun onEventsReceived(events: PlayerEvents?){}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean){}
}
