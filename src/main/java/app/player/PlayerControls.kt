/*
 * Builds the default player overlay from a layout, looks up its views and wires them to the player
 * and to ControlClickListener instances that read and write this object's state. Property
 * initializers and init blocks run from top to bottom. So rootView, controlsContainer and
 * panelFader must already exist when the last init block registers the player listeners and click
 * handlers. The public methods only change view visibility, the fader and the play/pause icon, and
 * none of them calls the player.
 */
package app.player

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.cache.DispatchingCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils.FadeViewHelper
import app.lambda.DispatchLambda
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import `in`.landeno.pregnancy.baby.app.R

/**
 * Holds both the view and the player it controls, and every listener built below keeps a reference
 * to this instance.
 */
class PlayerControls(
        val youTubePlayerView: YouTubePlayerView,
        val youTubePlayer: YouTubePlayer
) {

    // These are the default controls that are shown on the youtube player.

    val rootView: View = View.inflate(youTubePlayerView.context, R.layout.ayp_default_player_ui, null)

    /**
     * Read by the type 1 click handler, which takes its first value as the Context and its second
     * as the menu item list.
     */
    val menu: DispatchingCallback = DispatchingCallback(youTubePlayerView.context, 0)

    /**
     * Flipped by the type 0 click handler. It starts false, so the first fullscreen tap expands
     * the player.
     */
    var isFullscreen: Boolean = false

    val panel: View = rootView.findViewById(R.id.panel)
    val controlsContainer: View = rootView.findViewById(R.id.controls_container)

    init {
        val extraViewsContainer: LinearLayout = rootView.findViewById(R.id.extra_views_container)
    }

    val videoTitle: TextView = rootView.findViewById(R.id.video_title)

    init {
        val liveVideoIndicator: TextView = rootView.findViewById(R.id.live_video_indicator)
    }

    val progressBar: ProgressBar = rootView.findViewById(R.id.progress)

    val menuButton: ImageView = rootView.findViewById(R.id.menu_button)
    val playPauseButton: ImageView = rootView.findViewById(R.id.play_pause_button)
    val youtubeButton: ImageView = rootView.findViewById(R.id.youtube_button)
    val fullscreenButton: ImageView = rootView.findViewById(R.id.fullscreen_button)

    val customActionLeftButton: ImageView = rootView.findViewById(R.id.custom_action_left_button)
    val customActionRightButton: ImageView = rootView.findViewById(R.id.custom_action_right_button)

    val seekBar: YouTubePlayerSeekBar = rootView.findViewById(R.id.youtube_player_seekbar)

    /**
     * Fades controlsContainer rather than the whole root. It needs controlsContainer to be
     * initialized above it, and the init block registers it as a player listener.
     */
    val panelFader: FadeViewHelper = FadeViewHelper(controlsContainer)

    /**
     * Read by the play/pause handler to choose between pause and play. Nothing in this class sets
     * it after construction.
     */
    var isPlaying: Boolean = false

    var isInitialized = true

    /**
     * Assigned in the init block with types 0 and 1. The fullscreen and menu buttons forward to
     * these instead of carrying their own logic.
     */
    val leftActionClick: ControlClickListener
    val rightActionClick: ControlClickListener

    init {
        val youtubePlayerListener = YoutubePlayerListener(this, 0)
        leftActionClick = ControlClickListener(this, 0)
        rightActionClick = ControlClickListener(this, 1)

        (youTubePlayer as YouTubePlayer).addListener(seekBar)
        youTubePlayer.addListener(panelFader)
        youTubePlayer.addListener(youtubePlayerListener)

        seekBar.setYoutubePlayerSeekBarListener(DispatchLambda(this, 18))

        // A tap on the panel background toggles the fader. Types 4 and 5 reach leftActionClick and
        // rightActionClick by forwarding.
        panel.setOnClickListener(ControlClickListener(this, 2))
        playPauseButton.setOnClickListener(ControlClickListener(this, 3))
        fullscreenButton.setOnClickListener(ControlClickListener(this, 4))
        menuButton.setOnClickListener(ControlClickListener(this, 5))
    }

    fun setVideoCurrentTimeVisible(visible: Boolean) {
        val tv = this.seekBar.videoCurrentTimeTextView
        val visibility: Int = if (visible) View.VISIBLE else View.GONE
        tv.visibility = visibility
    }

    fun setVideoDurationVisible(visible: Boolean) {
        val tv = this.seekBar.videoDurationTextView
        val visibility: Int = if (visible) View.VISIBLE else View.GONE
        tv.visibility = visibility
    }

    fun hideFullscreenButton() {
        fullscreenButton.visibility = View.GONE
    }

    fun hideMenuButton() {
        menuButton.visibility = View.GONE
    }

    /**
     * Uses INVISIBLE instead of GONE, so the seek bar keeps its space and the layout does not
     * shift. The time labels above collapse instead.
     */
    fun setSeekBarVisible(visible: Boolean) {
        val sb = this.seekBar.seekBar
        val visibility: Int = if (visible) View.VISIBLE else View.INVISIBLE
        sb.visibility = visibility
    }

    /**
     * Clears the fader's disabled flag as well as showing the container.
     */
    fun showControls() {
        this.panelFader.isDisabled = false
        this.controlsContainer.visibility = View.VISIBLE
    }

    fun hideVideoTitle() {
        this.videoTitle.visibility = View.GONE
    }

    fun hideYoutubeButton() {
        this.youtubeButton.visibility = View.GONE
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, so the button displays the
     * action that a tap would take.
     */
    fun setPlayPauseIcon(isPlaying: Boolean) {
        val icon: Int = if (isPlaying) R.drawable.ayp_ic_pause_36dp else R.drawable.ayp_ic_play_36dp
        playPauseButton.setImageResource(icon)
    }
}
