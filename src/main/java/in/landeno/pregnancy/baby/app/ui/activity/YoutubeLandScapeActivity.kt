/*
 * Plays a video described by a ProgramTask passed as JSON in the intent's "value" extra. Window
 * flags, presenter and screenLayoutEnabled are set before super.onCreate, and the binding is taken
 * from screenLayout only after it. The task's vertical flag picks portrait or immersive landscape
 * and which thumbnail Glide loads. A player listener carrying the task and program ids is attached
 * to the player view. Mute changes and playback actions are reported through trackVideoAction.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProgramTask
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback

import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityYoutubeLandscapeBinding
import imageoptions.GlideRequestOptions
import listeners.ActivityCallbacks
import stripdata.PreferenceHelper
import viewutils.CommonUtils
import app.editor.YoutubeLinkFragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class YoutubeLandScapeActivity : BaseActivity(), ActivityCallbacks {
    /**
     * The value 1 matches ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and is assigned as the
     * requested orientation for vertical videos.
     */
    val PORTRAIT_MODE = 1
    val LANDSCAPE_MODE = 2
    var programTask: ProgramTask? = null
    /**
     * Each use in this file is a safe call, so while this is null those player calls do nothing.
     */
    var playerController: `is`.e_2? = null

    lateinit var binding: ActivityYoutubeLandscapeBinding
    var playbackPosition = 0
    var pendingSeek = 0
    var videoId: String = ""
    /**
     * This starts true and is overwritten in onCreate from the video data's mute setting.
     */
    var isMuted = true

    /**
     * The strip data is tagged with this activity's name, uses the base preference manager and is
     * marked as not coming from login.
     */
    override fun getStripData(): StripData {
        val stripData = PreferenceHelper.createStripData("YoutubeLandScapeActivity")
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val actionBar = getSupportActionBar()
        if (actionBar != null)
            actionBar.f()

        // The first matching threshold wins, so API 36 takes the 35 branch and API 28 takes the O
        // branch. Each branch gets the window and a value built from its decor view.
        val sanitizer: lv.f_2 = when {
            Build.VERSION.SDK_INT >= 35 -> e4.p2_2(
                window, z9.d_2(
                    window.decorView
                )
            )

            Build.VERSION.SDK_INT >= 30 -> e4.n2_2(
                window, z9.d_2(
                    window.decorView
                )
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> e4.m2(
                window, z9.d_2(
                    window.decorView
                )
            )

            else -> e4.l2_2(
                window, z9.d_2(
                    window.decorView
                )
            )
        }
        sanitizer.X()
        sanitizer.I(519)

        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Both fields are set before super.onCreate, and screenLayout is cast to the binding only
        // after that call.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)

        binding = screenLayout as ActivityYoutubeLandscapeBinding

        val extras = intent.extras
        // The JSON is parsed with a TypeToken for ProgramTask. A parse failure is recorded to
        // Crashlytics and leaves programTask null, which skips the whole player setup below.
        if (extras?.getString("value", "") != null) {
            val jsonString = extras.getString("value")!!
            try {
                val gson = Gson()
                val type: Type = object : TypeToken<ProgramTask>() {}.type
                programTask = gson.fromJson<Any>(jsonString, type)!! as ProgramTask
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // Vertical videos get portrait. Others get user-rotatable landscape, with immersive flags
        // that hide the status and navigation bars and lay content out behind them.
        if (programTask?.getVideoUrlData()?.isVertical()!!) {
            requestedOrientation = PORTRAIT_MODE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View
                .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View
                .SYSTEM_UI_FLAG_IMMERSIVE
        }
        val progressBar: ProgressBar = binding.progress
        CommonUtils.showView(progressBar)
        if (programTask != null) {


            val videoUrlData = programTask?.getVideoUrlData()!!
            val preferenceActionId = programTask?.getId()!!
            val progressProgramTaskStatus = programTask?.getStatus()!!
            val programId = programTask?.getProgramId()!!

            // The extracted id is what trackVideoAction reports as video_id.
            videoId =
                YoutubeLinkFragment.extractYTId(videoUrlData.getVideoUrl())


            if (videoUrlData.getMute()) {
                isMuted = true
            } else {
                isMuted = false
            }

            // Arm 0 of the click listener is attached to the mute icon. Arm 1 is attached to
            // imageOne further down.
            binding.imageTwo.setOnClickListener(YoutubeLandScapeClickListener(this, 0))

            if (programTask?.getVideoUrlData()?.isVertical()!!) {
                // The vertical thumbnail is loaded only when it is non-empty, so the image view
                // can stay blank. The landscape path loads the regular thumbnail unconditionally,
                // with the same placeholder.
                if (videoUrlData.getThumbnailVerticalImage() != null && videoUrlData.getThumbnailVerticalImage().length > 0) {
                    Glide.with(this)
                        .load(videoUrlData.getThumbnailVerticalImage())
                        .apply(
                            GlideRequestOptions(0)
                                .placeholder(R.drawable.pattern)
                        )
                        .into(binding.imageThree)
                }
            } else {
                Glide.with(this)
                    .load(videoUrlData.getThumbnailImage())
                    .apply(
                        GlideRequestOptions(0)
                            .placeholder(R.drawable.pattern)
                    )
                    .into(binding.imageThree)
            }
            val cvPlayCTA: ConstraintLayout = binding.constraintRoot
            CommonUtils.showView(cvPlayCTA)
            val context = getContext()
            val listener = MultiCallback(context)
            // The value 0 is stored under "controls" before the holder is taken from the same
            // callback, so the holder is created after that setting.
            listener.putJsonInt(0, "controls")
            val holder: TaggedCallback = listener.newClothDiaperHolder()
            // The task id and program id go to the player listener, so its callbacks can tie
            // playback to this task.
            val playerListener = YoutubeLandScapePlayerListener(
                this,
                preferenceActionId, programId
            )
            binding.youTubePlayer.c(playerListener, holder)

            if (playerController != null) {
                val videoID = videoUrlData.getVideoId()
                if (videoID != null) {
                    (playerController as ms.d_2?)?.b(videoID, 0f)
                }
            }


            binding.imageOne.setOnClickListener(YoutubeLandScapeClickListener(this, 1))
        }


    }

    /**
     * "video_completed" is logged under its own event name, and every other action under
     * "video_action". For example, trackVideoAction("mute") logs "video_action" with action
     * "mute", autoplay 0 and the current videoId.
     */
    fun trackVideoAction(action: String) {
        val bundle = Bundle().apply {
            putInt("autoplay", 0)
            putString("video_id", videoId)
            putString("action", action)
        }

        if (action == "video_completed") {
            (analyticsTracker as AnalyticsTracker).logEvent("video_completed", bundle)
        } else {
            (analyticsTracker as AnalyticsTracker).logEvent("video_action", bundle)
        }
    }

    /**
     * The icon always follows the mute flag. An analytics event is sent only when shouldTrack is
     * true, using the action label each branch passes.
     */
    fun updateMuteState(mute: Boolean, shouldTrack: Boolean) {
        if (mute) {
            binding.imageTwo.setImageResource(R.drawable.ic_video_mute_new)
            (playerController as ms.d_2?)?.e()


            if (shouldTrack) trackVideoAction("unmute")

        } else {
            binding.imageTwo.setImageResource(R.drawable.ic_video_unmute_new)
            (playerController as ms.d_2?)?.h()
            if (shouldTrack) trackVideoAction("mute")

        }
    }



    override fun onPlayerReady() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_youtube_landscape
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
