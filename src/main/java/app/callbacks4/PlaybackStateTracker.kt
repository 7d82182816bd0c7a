/*
 * Keeps the latest playback facts reported by a YouTube player so other code can read them on
 * demand: the current position in seconds, the video id, whether it is playing, and the last HTML5
 * player error.
 */
package app.callbacks4

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlaybackStateTracker : AbstractYouTubePlayerListener() {
    var currentSecond = 0f
    var isLoaded = false
    var videoId: String? = null
    var isPlaying = false
    var playerType: PlayerConstants.PlayerError? = null

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Other error types are ignored, and once set, playerType is not cleared by this class.
        if(error==PlayerConstants.PlayerError.HTML_5_PLAYER){
            playerType=error
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        // Only PAUSED, ENDED and PLAYING change isPlaying. Any other state, such as buffering,
        // keeps the last value, so a video that buffers while playing still reads as playing.
        when(state){
            PlayerConstants.PlayerState.PAUSED,PlayerConstants.PlayerState.ENDED,PlayerConstants.PlayerState.PLAYING-> isPlaying= state==PlayerConstants.PlayerState.PLAYING
            else ->{}
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
