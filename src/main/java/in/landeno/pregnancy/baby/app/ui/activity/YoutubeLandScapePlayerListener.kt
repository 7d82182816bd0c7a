/*
 * Drives the landscape YouTube screen from player callbacks by writing into, and reading from, the
 * shared activity. Reported seconds go into pendingSeek and programTask.seekSeconds, and the
 * reported float goes into playbackPosition. When the state name is PAUSED, these values are read
 * back to log a video_time_spent event. One override builds and attaches the custom player UI,
 * stores the player as playerController and, when a videoId is set, starts that video at 0
 * seconds. State names show or hide the thumbnail, play button, progress bar and mute icon, and
 * ENDED finishes the activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.data.models.ProgramShareData
import utils.hideView
import utils.showView

/** Listener for YouTube landscape player events. */
class YoutubeLandScapePlayerListener(
    private val activity: YoutubeLandScapeActivity,
    private val programId: String,
    private val programName: String
) : js.a_2() {

    override fun a(youTubePlayer: `is`.e_2, second: Float) {
        // Truncates toward zero, so 12.9 becomes 12; this whole-second value is later logged as
        // time_spent_in_sec.
        activity.pendingSeek = second.toInt()
        activity.programTask?.apply { seekSeconds = second }
    }

    override fun b(youTubePlayer: `is`.e_2) {
        val youTubePlayerView = activity.binding.youTubePlayerView
        // Configure the custom player UI controls
        val customPlayerUi = es.c_2(youTubePlayerView, youTubePlayer)
        customPlayerUi.d()
        customPlayerUi.h()
        customPlayerUi.e(false)
        customPlayerUi.b(true)
        customPlayerUi.a(true)
        customPlayerUi.c()
        customPlayerUi.g()
        customPlayerUi.f()
        activity.binding.youTubePlayerView.setCustomPlayerUi(customPlayerUi.c)
        activity.playerController = youTubePlayer
        // With an empty videoId the player UI is still attached and the controller stored, but no
        // video is started or tracked.
        if (activity.videoId.isNotEmpty()) {
            (youTubePlayer as ms.d_2).g()
            activity.trackVideoAction("play")
            (activity.playerController as ms.d_2?)?.d(activity.videoId, 0F)
        }
    }

    override fun d(youTubePlayer: `is`.e_2, playerState: `is`.d_2) {
        super.d(youTubePlayer, playerState)
        // Matches on the enum constant's name string; any other state name changes no views beyond
        // the base call above.
        when (playerState.name) {
            "PAUSED" -> {
                showView(activity.binding.ivVideoThumbnail)
                showView(activity.binding.cvPlayCTA)
                hideView(activity.binding.pbVideo)
                activity.binding.imageFour?.let { showView(it) }
                activity.trackVideoAction("pause")
                val timeSpentSec = activity.pendingSeek
                // playbackPosition holds the last value stored by h, which is reported here as
                // video_length.
                val videoLength = activity.playbackPosition
                val videoId = activity.videoId
                val bundle = Bundle().apply {
                    putInt("autoplay", 0)
                    putString("video_id", videoId)
                    putInt("time_spent_in_sec", timeSpentSec)
                    putInt("video_length", videoLength)
                    // The !! throws if programTask, videoUrlData or isVertical is null, after the
                    // views and pause tracking above have already run, so the event is then not
                    // logged.
                    if (activity.programTask?.videoUrlData?.isVertical!!) {
                        putString("display_type", "vertical")
                    } else {
                        putString("display_type", "landscape")
                    }
                }
                activity.chatClient.logEvent("video_time_spent", bundle)
            }
            "ENDED" -> {
                showView(activity.binding.ivVideoThumbnail)
                hideView(activity.binding.cvPlayCTA)
                hideView(activity.binding.pbVideo)
                activity.trackVideoAction("video_completed")
                activity.programTask?.apply {
                    // Share data is saved only when the status converts to PORTRAIT_MODE, and the
                    // saved record carries LANDSCAPE_MODE as its mode.
                    if (status?.toInt() == activity.PORTRAIT_MODE) {
                        activity.preferenceManager.setProgramShareData(
                                data = ProgramShareData(
                                        programId = programId,
                                        programName = programName,
                                        programMode = activity.LANDSCAPE_MODE.toString(),
                                        isVideo = true
                                )
                        )
                    }
                }
                activity.finish()
            }
            "PLAYING" -> {
                hideView(activity.binding.ivVideoThumbnail)
                hideView(activity.binding.cvPlayCTA)
                showView(activity.binding.ivMuteUnmute)
                hideView(activity.binding.pbVideo)
                activity.trackVideoAction("play")
                // Reapplies the stored isMuted flag each time the state becomes PLAYING.
                activity.updateMuteState(activity.isMuted, false)
            }
            "BUFFERING" -> {
                showView(activity.binding.pbVideo)
                hideView(activity.binding.cvPlayCTA)
            }
        }
    }

    override fun f(youTubePlayer: `is`.e_2, error: `is`.c_2) {
        val bundle = Bundle().apply {
            putString("error", error.name)
        }
        // Logs the error constant's name before delegating to the base handling.
        activity.chatClient.logEvent("player_error", bundle)
        super.f(youTubePlayer, error)
    }

    override fun h(youTubePlayer: `is`.e_2, duration: Float) {
        // Truncated to whole seconds, so 95.7 is stored as 95.
        activity.playbackPosition = duration.toInt()
    }
}
