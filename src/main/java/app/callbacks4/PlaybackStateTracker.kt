package app.callbacks4

import app.youtube.a_2
import `is`.c_2
import `is`.d_2
import `is`.e_2

class PlaybackStateTracker : a_2() {
    var currentSecond = 0f
    var isLoaded = false
    var videoId: String? = null
    var isPlaying = false
    var playerType: c_2? = null

    /**
     * Stores only the latest reported position, in seconds.
     */
    override fun a(youTubePlayer: e_2, second: Float) {
        currentSecond = second
    }

    override fun f(youTubePlayer: e_2, error: c_2) {
        // Only the HTML_5_PLAYER error is recorded; other errors leave playerType unchanged.
        if(error==c_2.HTML_5_PLAYER){
            playerType=error
        }
    }

    override fun d(
        youTubePlayer: e_2,
        state: d_2
    ) {
        when(state){
            // Only these three states change isPlaying; any other state keeps the last value.
            d_2.PAUSED,d_2.ENDED,d_2.PLAYING-> isPlaying= state==d_2.PLAYING
            else ->{}
        }
    }

    override fun g(youTubePlayer: e_2, videoId: String) {
        this.videoId = videoId
    }
}
