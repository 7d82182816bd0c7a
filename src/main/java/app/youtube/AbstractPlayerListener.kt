/*
 * Gives every YouTubePlayerListener callback an empty body, so a subclass overrides only the
 * player events it handles.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Abstract without abstract members, so it is used through a subclass or an anonymous object. An
 * event that is not overridden is ignored.
 */
abstract class AbstractPlayerListener : YouTubePlayerListener {
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, f: Float) {}
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    /**
     * Overriding this callback is the usual way for a subclass to follow playback transitions
     * while the rest stay empty.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, PQ: PlaybackQuality) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, V: String) {}
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, f: Float) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, f: Float) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}
}
