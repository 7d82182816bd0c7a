/*
 * Routes the callbacks of one YouTube player to whichever screen object owns that player, using an
 * integer kind to decide how to treat the untyped target. Kind 0 drives a PlayerControls overlay
 * (play/pause icon, spinner, panel), kind 1 a product-page video fragment, kind 2 a feed list view
 * holder and kind 3 a vertical video fragment. For kinds 1 to 3, onReady builds a PlayerControls
 * over the screen's player view, installs it as the custom UI and stores the player on the target.
 * Later callbacks copy the playback second and duration onto the target, toggle views and send
 * analytics events. Kind 2 carousel items also keep their last position in shared preferences,
 * saving it on each tick, seeking to it on buffering and zeroing it when the video ends.
 */
package app.player

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.badges.VerticalVideoFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import com.landeno.dalnolor.calendar.ui.calendar.DismissClickListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVideoFragment
import `in`.landeno.pregnancy.baby.app.services.workmanager.TopStripNuxWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder

/**
 * The target must be the type that matches kind, or the casts below throw ClassCastException: 0
 * PlayerControls, 1 PdpVideoFragment, 2 YoutubePlayerViewHolder, 3 VerticalVideoFragment. In
 * onStateChange every kind other than 0, 1 and 2 falls into the VerticalVideoFragment branch, so
 * any other kind passed there also throws.
 */
class YoutubePlayerListener(val target: Any, val kind: Int) : AbstractYouTubePlayerListener() {

    /**
     * Called on each playback tick; each kind keeps its own copy of the position, which other
     * callbacks later read, such as the fragment's seekTime reported on pause.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        when (kind) {
            1 -> {
                val f = target as PdpVideoFragment
                f.seekTime = second
            }
            2 -> {
                val vh = target as YoutubePlayerViewHolder
                // Truncates toward zero, so a tick at 12.9 seconds is stored as 12.
                vh.currentSecond = second.toInt()
                // Only manual carousel items persist the position, and only when the worker's
                // preferences holder exists; the BUFFERING branch of onStateChange reads the same
                // key back.
                if (vh.data != null && vh.data?.viewType != null && vh.data?.viewType == "MANUAL_CAROUSEL" && TopStripNuxWorker.preferences != null) {
                    // Save the current playback position to SharedPreferences
                    TopStripNuxWorker.preferences?.contextEditor?.putFloat("seek_time_video", second)?.apply()
                }
            }
            3 -> {
                val hv = target as VerticalVideoFragment
                hv.timeSpentSeconds = second
            }
            else -> {
                super.onCurrentSecond(youTubePlayer, second)
            }
        }
    }
    /**
     * Runs once the player can take commands; the custom UI must be in place and the player
     * reference stored before any video is loaded.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            1 -> {
                val f = target as PdpVideoFragment
                // Product-page player: seek bar shown, but no duration, current time, fullscreen,
                // menu, YouTube button or title.
                val playerControls = PlayerControls(f.binding.playerView, youTubePlayer)
                playerControls.hideMenuButton()
                playerControls.hideYoutubeButton()
                playerControls.setSeekBarVisible(true)
                playerControls.setVideoDurationVisible(false)
                playerControls.setVideoCurrentTimeVisible(false)
                playerControls.hideFullscreenButton()
                playerControls.hideVideoTitle()
                playerControls.showControls()
                f.binding.playerView.setCustomPlayerUi(playerControls.rootView)
                f.playerController = youTubePlayer
                // loadVideo starts playback from 0 seconds, which will raise the PLAYING state
                // handled in onStateChange.
                youTubePlayer.loadVideo(f.videoId, 0f)
                // Set after the load call so the fragment can tell that a load has been issued.
                f.playbackPending = true
            }
            2-> {
                val vh = target as YoutubePlayerViewHolder
                // The feed player differs from the product page only in showing the duration and
                // current time.
                val playerControls = PlayerControls(vh.binding.videoPlayer, youTubePlayer)
                playerControls.hideMenuButton()
                playerControls.hideYoutubeButton()
                playerControls.setSeekBarVisible(true)
                playerControls.setVideoDurationVisible(true)
                playerControls.setVideoCurrentTimeVisible(true)
                playerControls.hideFullscreenButton()
                playerControls.hideVideoTitle()
                playerControls.showControls()
                vh.binding.videoPlayer.setCustomPlayerUi(playerControls.rootView)
                vh.youTubePlayer = youTubePlayer
                // Nothing is loaded when the holder has no video id, whether null or empty; the
                // player then stays idle until something else loads it.
                if (vh.currentVideoId?.isNotEmpty() == true) {
                    // Autoplay items load and start the video; others only cue it, which shows the
                    // video without starting playback.
                    if (vh.isAutoPlay) {
                        youTubePlayer.play()
                        vh.fireClickEvent("play")
                        vh.youTubePlayer?.loadVideo(vh.currentVideoId!!,0f)
                        // The elvis binds tighter than !=, so a null viewType counts as not a
                        // carousel. A non-carousel autoplay item is paused at once unless the
                        // holder's autoplay handling has already run; carousel items keep playing.
                        if (!vh.isHandleAutoPlayCalled && vh.data != null && vh.data?.viewType?:""!="MANUAL_CAROUSEL"){
                            youTubePlayer.pause()
                        }
                    } else {
                        vh.youTubePlayer?.cueVideo(vh.currentVideoId!!, 0f)
                    }
                }
            }
            3 -> {
                val hv = target as VerticalVideoFragment
                // The vertical player hides every bar and label, including the seek bar, and
                // immediately loads its video from the start.
                val playerControls = PlayerControls(hv.binding.youtubeView, youTubePlayer)
                playerControls.hideMenuButton()
                playerControls.hideYoutubeButton()
                playerControls.setSeekBarVisible(false)
                playerControls.setVideoDurationVisible(false)
                playerControls.setVideoCurrentTimeVisible(false)
                playerControls.hideFullscreenButton()
                playerControls.hideVideoTitle()
                playerControls.showControls()
                hv.binding.youtubeView.setCustomPlayerUi(playerControls.rootView)
                hv.playbackController = youTubePlayer
                youTubePlayer.loadVideo(hv.videoId, 0f)
            }
            else -> super.onReady(youTubePlayer)
        }
    }
    /**
     * Each kind maps player states to view changes and analytics; the product-page, feed and
     * vertical branches call the base listener first.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (kind) {
            0 -> {
                val p = target as PlayerControls
                val panel = p.panel
                val playPauseButton = p.playPauseButton
                val progressBar = p.progressBar
                when (state) {
                    // BUFFERING, UNSTARTED and the other states leave isPlaying as it was.
                    PlayerState.ENDED, PlayerState.PAUSED -> p.isPlaying = false
                    PlayerState.PLAYING -> p.isPlaying = true
                    else -> {}
                }
                // Later calls in this method set the icon again, so this call does not decide what
                // is finally shown.
                p.setPlayPauseIcon(!p.isPlaying)
                // These three settled states clear the panel background and spinner; the
                // play/pause button is only made visible once the controls report isInitialized.
                if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state === PlayerState.VIDEO_CUED) {
                    panel.setBackgroundColor(
                        ContextCompat.getColor(
                            panel.context,
                            android.R.color.transparent
                        )
                    )
                    progressBar.visibility = View.GONE
                    if (p.isInitialized) {
                        playPauseButton.visibility = View.VISIBLE
                    }
                    // The icon ends up reflecting PLAYING only: PAUSED and VIDEO_CUED both pass
                    // false.
                    p.setPlayPauseIcon(state == PlayerState.PLAYING)
                } else {
                    p.setPlayPauseIcon(false)
                    // While buffering the spinner is shown and the play/pause and both custom
                    // action buttons are hidden, so the user cannot act mid-load.
                    if (state === PlayerState.BUFFERING) {
                        progressBar.visibility = View.VISIBLE
                        panel.setBackgroundColor(
                            ContextCompat.getColor(
                                panel.context,
                                android.R.color.transparent
                            )
                        )
                        if (p.isInitialized) {
                            playPauseButton.visibility = View.INVISIBLE
                        }
                        p.customActionLeftButton.visibility = View.GONE
                        p.customActionRightButton.visibility = View.GONE
                    }
                    // Before the first play the spinner is dropped and the button restored; ENDED
                    // and UNKNOWN only reset the icon.
                    if (state === PlayerState.UNSTARTED) {
                        progressBar.visibility = View.GONE
                        if (p.isInitialized) {
                            playPauseButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
            1 -> {
                super.onStateChange(youTubePlayer, state)
                val f = target as PdpVideoFragment
                // Matching on the enum name string; states without a branch, such as BUFFERING,
                // are ignored.
                when (state.name) {
                    "PLAYING" -> {
                        f.binding.thumbnailImage.visibility = View.GONE
                        f.binding.playIcon.visibility = View.GONE
                        // The fragment's context must be the Hilt FragmentContextWrapper; a null
                        // or different context makes the cast throw, and a base context other than
                        // PdpActivityNew skips all tracking.
                        if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                            // playerReady turns the impression event into a once-per-fragment
                            // event: the first PLAYING sends it and sets the flag, while every
                            // PLAYING, the first included, also sends a play action.
                            if (!f.playerReady) {
                                val activity =
                                    (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                                val bundle = Bundle()
                                bundle.putString(
                                    "url",
                                    "https://www.youtube.com/watch?v=" + f.videoId
                                )
                                bundle.putString(
                                    "is_mute",
                                    (TaskDispatcher.getInstance()
                                        .target as FirebaseConfig)
                                        .pdpYoutubeVideo.isMute.toString()
                                )
                                bundle.putString("autoplay", "1")
                                bundle.putString("position", f.videoPosition.toString())
                                activity.nativePdpFragment?.trackEvent(
                                    "impression_thumbnail_video",
                                    bundle
                                )
                                f.playerReady = true
                            }
                            val activity = (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                            val bundlePlay = Bundle()
                            bundlePlay.putString(
                                "url",
                                "https://www.youtube.com/watch?v=" + f.videoId
                            )
                            bundlePlay.putString("action", "play")
                            bundlePlay.putString("autoplay", "1")
                            bundlePlay.putString("position", f.videoPosition.toString())
                            activity.nativePdpFragment?.trackEvent(
                                "video_action",
                                bundlePlay
                            )
                        }
                    }
                    "PAUSED" -> {
                        // Pausing brings the thumbnail and play icon back over the player.
                        f.binding.thumbnailImage.visibility = View.VISIBLE
                        f.binding.playIcon.visibility = View.VISIBLE
                        if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                            val activity =
                                (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                "https://www.youtube.com/watch?v=" + f.videoId
                            )
                            bundle.putString("autoplay", "1")
                            bundle.putString("position", f.videoPosition.toString())
                            // seekTime is the last second stored by onCurrentSecond and duration
                            // comes from onVideoDuration; a pause at 42.5 seconds of a 120-second
                            // video reports "42.5" and "120.0".
                            bundle.putString("time_spent_in_sec", f.seekTime.toString())
                            bundle.putString("video_length", f.duration.toString())
                            activity.nativePdpFragment?.trackEvent(
                                "video_time_spent",
                                bundle
                            )
                            // The same bundle is reused, so the pause action event also carries
                            // time_spent_in_sec and video_length.
                            bundle.putString("action", "pause")
                            activity.nativePdpFragment?.trackEvent(
                                "video_action",
                                bundle
                            )
                        }
                    }
                    "ENDED" -> {
                        // Calling play on ENDED restarts the video, so the product-page player
                        // loops indefinitely.
                        youTubePlayer.play()
                        if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                            val activity =
                                (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                "https://www.youtube.com/watch?v=" + f.videoId
                            )
                            bundle.putString("action", "replay")
                            bundle.putString("autoplay", "1")
                            bundle.putString("position", f.videoPosition.toString())
                            activity.nativePdpFragment?.trackEvent(
                                "video_action",
                                bundle
                            )
                        }
                        if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                            val activity =
                                (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                "https://www.youtube.com/watch?v=" + f.videoId
                            )
                            bundle.putString("action", "replay")
                            bundle.putString("autoplay", "1")
                            bundle.putString("position", f.videoPosition.toString())
                            activity.nativePdpFragment?.trackEvent(
                                "video_action",
                                bundle
                            )
                        }
                    }
                }
            }
            2 -> {
                super.onStateChange(youTubePlayer, state)
                val vh = target as YoutubePlayerViewHolder
                // Logs every state name for the feed player at debug level.
                Log.d("TAGGGGGGGGG", "onStateChange: " + state.name)
                when (state.name) {
                    "UNSTARTED" -> {}
                    "BUFFERING" -> {
                        CommonUtils.showView(vh.binding.progressBar)
                        CommonUtils.hideView(vh.binding.actionsLayout)
                        // The let expression is non-null only when both the preferences holder and
                        // its context preferences exist; getFloat falls back to 0 when no position
                        // was saved, so the seek then goes to the start.
                        if (TopStripNuxWorker.preferences?.getContextPrefs()?.let {
                                TopStripNuxWorker.preferences?.getContextPrefs()?.getFloat(
                                    "seek_time_video", 0f
                                )
                            } != null &&
                            TopStripNuxWorker.preferences?.getContextPrefs()?.getFloat("seek_time_video",
                                0f
                            )!! >=0.0f &&
                            vh.data != null &&
                            vh.data?.viewType != null && vh.data?.viewType == "MANUAL_CAROUSEL") {
                            // Example: a carousel item saved at 37.2 seconds resumes at 37.2 when
                            // it buffers again; after ENDED stores 0, the next buffering seeks to
                            // 0.
                            youTubePlayer.seekTo(
                                TopStripNuxWorker.preferences?.getContextPrefs()
                                    ?.getFloat("seek_time_video", 0f)!!
                            )
                        }
                    }
                    "PLAYING" -> {
                        CommonUtils.hideView(vh.binding.reactionIcon)
                        CommonUtils.hideView(vh.binding.actionsLayout)
                        CommonUtils.showView(vh.binding.thumbnailImage)
                        CommonUtils.hideView(vh.binding.progressBar)
                        // Non-autoplay items report every play; autoplay items report a play only
                        // after a pause that set isPausedClicked, and the flag is cleared here so
                        // the next play is silent unless another such pause occurs.
                        if (!vh.isAutoPlay) {
                            vh.fireClickEvent("play")
                        } else if (vh.isPausedClicked) {
                            vh.isPausedClicked = false
                            vh.fireClickEvent("play")
                        }
                        // Audio is reapplied with the holder's mute setting on every transition
                        // into PLAYING.
                        vh.handleAudio(vh.isMute, false)
                    }
                    "PAUSED" -> {
                        CommonUtils.showView(vh.binding.reactionIcon)
                        CommonUtils.showView(vh.binding.actionsLayout)
                        CommonUtils.hideView(vh.binding.progressBar)
                        // For autoplay the first pause always fires and sets isPausedTriggered;
                        // later pauses fire only while isPausedClicked is false. Trace: pause
                        // fires, play silent, pause fires and sets the flag, play fires and clears
                        // it, pause fires again.
                        if (vh.isAutoPlay && !vh.isPausedTriggered) {
                            vh.isPausedTriggered = true
                            vh.fireClickEvent("pause")
                        } else if (vh.isAutoPlay && !vh.isPausedClicked) {
                            vh.isPausedClicked = true
                            vh.fireClickEvent("pause")
                        } else if (!vh.isAutoPlay) {
                            vh.fireClickEvent("pause")
                        }
                        // Time spent is reported on every pause, whatever the event branch above
                        // did.
                        vh.fireTimeSpent()
                    }
                    "ENDED" -> {
                        // Zeroing the saved position means the replay below, and any later
                        // buffering, restarts from the beginning.
                        if (vh.data != null && vh.data?.viewType != null && vh.data?.viewType == "MANUAL_CAROUSEL" && TopStripNuxWorker.preferences != null) {
                            // Reset the saved playback position
                            TopStripNuxWorker.preferences?.contextEditor?.putFloat("seek_time_video", 0f)?.apply()
                        }
                        // The feed video loops like the product-page one, with a replay event each
                        // time.
                        youTubePlayer.play()
                        CommonUtils.hideView(vh.binding.progressBar)
                        vh.fireClickEvent("replay")
                        try {
                            // The shake only runs when both the stats layout and the footer row
                            // are visible; any exception from loading or starting the animation
                            // goes to Crashlytics instead of interrupting the callback.
                            if (vh.binding.statsLayout.visibility == View.VISIBLE && vh.binding.footerRow.visibility == View.VISIBLE) {
                                val bounce = AnimationUtils.loadAnimation(
                                    vh.itemView.context, R.anim.shake_button
                                )
                                vh.binding.footerRow.startAnimation(bounce)

                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    "VIDEO_CUED", "UNKNOWN" -> {}
                }
            }
            else -> {
                super.onStateChange(youTubePlayer, state)
                val hv = target as VerticalVideoFragment
                // The enum is matched exhaustively, so a new PlayerState value would need a branch
                // here.
                when (state) {
                    PlayerState.PLAYING -> {
                        // Time spent is recorded before each play or pause event is sent.
                        hv.trackTimeSpent()
                        VerticalVideoFragment.sendVideoEvent(hv,"play")
                    }
                    PlayerState.PAUSED -> {
                        hv.trackTimeSpent()
                        VerticalVideoFragment.sendVideoEvent(hv,"pause")
                    }
                    PlayerState.UNSTARTED -> {}
                    PlayerState.VIDEO_CUED -> {}
                    PlayerState.ENDED -> {
                        // Looping: restart playback, then log the loop and report a stop event for
                        // the finished run.
                        youTubePlayer.play()
                        hv.trackEvent(null,"video_looped")
                        VerticalVideoFragment.sendVideoEvent(hv,"stop")
                        // The loop counter only grows while loopCount is 0.
                        if (hv.loopCount == 0) {
                            hv.videoLoopCount += 1
                        }
                        // With showKnowMore set, the card shakes with repeatCount INFINITE, so it
                        // keeps animating after the first loop.
                        if (hv.showKnowMore) {
                            val bounce =
                                AnimationUtils.loadAnimation(hv.requireActivity(), R.anim.shake_dailytip)
                            bounce.repeatCount = Animation.INFINITE
                            hv.binding.cardView.startAnimation(bounce)
                        }
                        hv.trackTimeSpent()
                    }
                    // Buffering hides the right-hand icon; no branch here shows it again.
                    PlayerState.BUFFERING -> hv.binding.rightIcon.visibility = View.GONE
                    PlayerState.UNKNOWN -> {}
                }
            }
        }
    }
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        when (kind) {
            1 -> {
                // For the product page each error is reported with the error enum's string as the
                // reason, under the same context-wrapper preconditions as onStateChange.
                super.onError(youTubePlayer, error)
                val f = target as PdpVideoFragment
                if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                    val bundle = Bundle()
                    bundle.putString("url", "https://www.youtube.com/watch?v=" + f.videoId)
                    bundle.putString("autoplay", "1")
                    bundle.putString("position", f.videoPosition.toString())
                    bundle.putString("reason", error.toString())
                    activity.nativePdpFragment?.trackEvent(
                        "error_api",
                        bundle
                    )
                }
                if ((f.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (f.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                    val bundle = Bundle()
                    bundle.putString("url", "https://www.youtube.com/watch?v=" + f.videoId)
                    bundle.putString("autoplay", "1")
                    bundle.putString("position", f.videoPosition.toString())
                    bundle.putString("reason", error.toString())
                    activity.nativePdpFragment?.trackEvent(
                        "error_api",
                        bundle
                    )
                }
            }
            2 -> {
                // INVALID_PARAMETER_IN_REQUEST is not passed to fireApiError; every other error
                // is, by enum name, and the base listener is called in both cases.
                if (error != PlayerError.INVALID_PARAMETER_IN_REQUEST)
                (target as YoutubePlayerViewHolder).fireApiError(error.name)
                super.onError(youTubePlayer, error)
            }
            3 -> {
                super.onError(youTubePlayer, error)
                val v = target as VerticalVideoFragment
                // A missing feed content or feed id is reported as -1 so the error is still
                // logged.
                v.analyticsTracker.trackYoutubeError(v.feedContent?.feedId ?: -1,  v.videoId,"verticalvideo", error.toString())
            }
            else -> super.onError(youTubePlayer, error)
        }
    }
    /**
     * Fires when the player switches to a video id.
     */
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        when (kind) {
            0 -> {
                val p = target as PlayerControls
                // The YouTube button's click listener is replaced on every video id change, so it
                // always holds the current id, the controls and this listener.
                p.youtubeButton.setOnClickListener(DismissClickListener(videoId,p,this,4))
            }
            // The product-page kind swallows this callback without calling the base listener.
            1 -> {
            }
            else -> super.onVideoId(youTubePlayer, videoId)
        }
    }
    /**
     * Duration arrives in seconds as a float; the product page keeps it as-is for the pause
     * time-spent event.
     */
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        when (kind) {
            1 -> {
                val f = target as PdpVideoFragment
                f.duration = duration
            }
            2 -> {
                val vh = target as YoutubePlayerViewHolder
                // Truncated to whole seconds, so 185.6 becomes 185.
                vh.fullDuration = duration.toInt()
            }
            3 -> {
                val hv = target as VerticalVideoFragment
                hv.videoLength = duration
            }
            else -> {
                super.onVideoDuration(youTubePlayer, duration)
            }
        }
    }
    /**
     * Only the product-page kind swallows load-progress updates; the others forward them to the
     * base listener.
     */
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        when (kind) {
            1 -> {
            }
            else -> super.onVideoLoadedFraction(youTubePlayer, loadedFraction)
        }
    }
}
