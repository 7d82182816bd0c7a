/*
 * This strip fragment shows one product video as a thumbnail with a play icon, and it holds the
 * handles to a YouTube player. `initViews` reads the video id and position from the arguments. It
 * records a default black dominant color for that position in the shared `imageStatusData` map,
 * then loads the thumbnail with Glide. The lifecycle methods pause and resume the player
 * controller and release the player view when the view is destroyed. `stopPlayback` pauses only
 * when `playbackPending` is set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.FragmentPdpVideoBinding
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import community.GlideLoadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import app.prefs.AppPreferences
import app.velnorex.ui.StripFragment

class PdpVideoFragment : StripFragment(), ActivityCallbacks {
    var playerReady = false
    var playerController: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null
    var youTubePlayerView: YouTubePlayerView? = null
    /**
     * `stopPlayback` pauses only while this is true and clears it before pausing.
     */
    var playbackPending = false
    lateinit var binding: FragmentPdpVideoBinding
    var videoId: String = ""
    var videoPosition: Int = -1
    var seekTime: Float = -1f
    var duration: Float = -1f
    var thumbnailUrl: String = ""
    /**
     * The map is keyed by video position, and once filled from preferences it is the same map
     * object that is written back there.
     */
    var dominantColors: HashMap<Int, DominantColor> = HashMap()

    /**
     * If pausing throws, the exception is recorded and the player view is released, so the player
     * is not left in a broken state.
     */
    fun stopPlayback() {
        if (playbackPending) {
            try {
                playbackPending = false
                playerController?.pause()
            } catch (e : IllegalStateException){
                FirebaseCrashlytics.getInstance().recordException(e)
                youTubePlayerView?.release()
            }
             catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                youTubePlayerView?.release()
            }
        }
    }

    override fun initViews() {
        binding = fragmentBinding as FragmentPdpVideoBinding
            // `IMG_ITEM`, `section_name` and `VIEW_TYPE` are force-unwrapped, so all three must be
            // present in the arguments.
            if (requireArguments().getString("IMG_ITEM")!!.isNotEmpty()) {
            val videoNode = requireArguments().getString("IMG_ITEM")!!
            val name = requireArguments().getString("section_name")!!
            val viewType = requireArguments().getString("VIEW_TYPE")!!
            videoPosition = requireArguments().getInt("VIDEO_POSITION")
            val fashionReady = requireArguments().getBoolean("FASHION_READY", false)
            videoId = videoNode
            if ((stripDataRepository as AppPreferences).imageStatusData != null) {
                dominantColors = (stripDataRepository as AppPreferences).imageStatusData as HashMap<Int, DominantColor>
            }
            // An entry is added only for a new position, so an existing color is never
            // overwritten; the updated map is then stored again.
            if (dominantColors != null && !dominantColors.containsKey(videoPosition)) {
                dominantColors.set(
                    videoPosition,
                    DominantColor(
                        videoNode,
                        ContextCompat.getColor(context!!, R.color.black)
                    )
                )
                (stripDataRepository as AppPreferences).imageStatusData = dominantColors
            }
            if (videoId.isNotEmpty()) {
                // The thumbnail URL is built from `videoId`, which is a non-empty copy of the
                // `IMG_ITEM` argument.
                thumbnailUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg"
                binding.thumbnailImage.visibility = View.VISIBLE
                binding.playIcon.visibility = View.VISIBLE
                Glide.with(context!!).load(thumbnailUrl)
                    .listener(GlideLoadListener(this, 2))
                    .into(binding.thumbnailImage)
            } else {
                binding.thumbnailImage.visibility = View.GONE

            }
        }
    }

    /**
     * The screen name is the class's simple name, and the strip shares the fragment's
     * `stripDataRepository`.
     */
    override fun getStripData(): StripData {
        val data = StripData()
        data.screenName = PdpVideoFragment::class.java.simpleName
        data.sharedPreferences = stripDataRepository
        data.setFromlogin(false)
        return data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are set before `super.onCreateView` runs.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdp_video
    }

    override fun onDestroyView() {
        // The player view is released before the base class tears the view down.
        youTubePlayerView?.release()
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        // These are no-ops while `playerController` is null.
        playerController?.pause()

    }

    override fun onResume() {
        super.onResume()
        playerController?.play()
    }

}
