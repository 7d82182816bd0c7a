/*
 * Forwards events from a YouTube player to one of two fragment types, picked by kind at
 * construction, and casts owner to that type inside every handler that uses it. Errors become an
 * "error_api" analytics event sent through the hosting PdpActivityNew. Progress and buffering
 * callbacks update high-water marks stored as fields on the fragment, so the fragment reads the
 * furthest point reached rather than the current one. All other player callbacks are ignored.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import app.pdp.banner.PdpBannerFragment as VideoBannerFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.velnorex.ui.StripFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew

/**
 * Player callbacks shared by two screens: [kind] 0 reports to a [PdpBannerFragment],
 * any other value to a [VideoBannerFragment].
 */
class VideoProgressListener(val owner: StripFragment, val kind: Int) : YouTubePlayerListener {

    /**
     * Builds the error report from the fragment's video id or URL, its videoPosition and the
     * library's PlayerError name, and sends it only when the fragment sits inside a
     * PdpActivityNew.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        when (kind) {
            0 -> {
                val videoFragment = owner as PdpBannerFragment
                // Expects the fragment's context to be a Hilt FragmentContextWrapper; only the
                // unwrapped base context is type-checked before use.
                if ((videoFragment.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (videoFragment.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                    val bundle = Bundle()
                    bundle.putString("url", videoFragment.youTubeVideoId)
                    // Bundle values are all strings, so the position is sent in its toString form.
                    bundle.putString("position", videoFragment.videoPosition.toString())
                    bundle.putString("reason", error.toString())
                    // If the activity has no nativePdpFragment, the error is dropped without being
                    // reported.
                    activity.nativePdpFragment?.trackEvent("error_api", bundle)
                }
            }
            else -> {
                val videoFragment = owner as VideoBannerFragment
                if ((videoFragment.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (videoFragment.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew
                    val bundle = Bundle()
                    // Same event as the kind 0 branch, but the "url" key carries videoUrl instead
                    // of a YouTube video id.
                    bundle.putString("url", videoFragment.videoUrl)
                    bundle.putString("position", videoFragment.videoPosition.toString())
                    bundle.putString("reason", error.toString())
                    activity.nativePdpFragment?.trackEvent("error_api", bundle)
                }
            }
        }
    }

    /**
     * Keeps the largest playback second seen, not the latest one.
     */
    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float,
    ) {
        when (kind) {
            0 -> {
                val videoFragment = owner as PdpBannerFragment
                // Seeking back from 40.0 to 10.0 leaves defaultRatio at 40.0, because 10.0 is not
                // greater.
                if (second > videoFragment.defaultRatio) {
                    videoFragment.defaultRatio = second
                }
            }
            else -> {
                val videoFragment = owner as VideoBannerFragment
                if (second > videoFragment.scaleX) {
                    videoFragment.scaleX = second
                }
            }
        }
    }

    /**
     * Keeps the largest buffered fraction reported so far.
     */
    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float,
    ) {
        when (kind) {
            0 -> {
                val videoFragment = owner as PdpBannerFragment
                // Reports of 0.3 and then 0.2 leave lastRatio at 0.3.
                if (loadedFraction > videoFragment.lastRatio) {
                    videoFragment.lastRatio = loadedFraction
                }
            }
            else -> {
                val videoFragment = owner as VideoBannerFragment
                if (loadedFraction > videoFragment.scaleY) {
                    videoFragment.scaleY = loadedFraction
                }
            }
        }
    }

    /**
     * The interface requires these remaining handlers; each ignores its event, so ready, state,
     * rate, quality, video id and duration changes reach neither fragment.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlaybackRate,
    ) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality,
    ) {
    }

    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String,
    ) {
    }

    override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        duration: Float,
    ) {
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState,
    ) {
    }
}
