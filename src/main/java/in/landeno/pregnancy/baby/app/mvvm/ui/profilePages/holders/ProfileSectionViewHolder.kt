/*
 * Renders the header of an expert or brand profile page inside a RecyclerView and, for experts,
 * plays a featured video inline. bindExpertDataView or bindBrandDataView fills text, images and
 * view visibility from a ResponseGeneralData. The expert path then calls setVideoData, which runs
 * playVideo and setVideo to attach the shared PlayerManager player, wire the control buttons and
 * schedule playback. setVideo registers the holder as the PlayerManager listener, so durationEvent
 * and onPlayingEnd report back here, and the host activity later drives playback through
 * playerHandling. The activity reference, controlBinding and mPlayerView are assigned only in
 * bindExpertDataView, and every video method depends on them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.login.i_2


import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ReadMoreLayoutListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity

import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences

import java.lang.ref.WeakReference
import java.util.regex.Pattern
import java.util.concurrent.ThreadLocalRandom

import kotlin.jvm.internal.Ref

import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.dispatch9.TaskDispatcher
import app.helpers3.CommonHelpers
import app.databinding.LayoutItemProfileSectionBinding
import app.databinding.ItemRippleBaseBinding
import player.PlayerManager
import player.PermissionListener

class ProfileSectionViewHolder(val binding: LayoutItemProfileSectionBinding) : RecyclerView.ViewHolder(binding.root), PermissionListener {
    /**
     * Checked by the "play" action in playerHandling, which does nothing while this is true;
     * play() resets it to false.
     */
    private var pausedByUser = false
    /**
     * Assigned in bindExpertDataView. Every PlayerManager.getInstance call passes activity.get(),
     * so any video method that runs before that binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: WeakReference<Activity>
    private var vpInitialized = false
    /**
     * Starts true, so the video begins muted. The mute button reads it to pick mute() or unMute(),
     * and muteUnmute only acts while it is true.
     */
    private var mExoMute = true
    /**
     * Read by the fullscreen button to choose between opening and closing the dialog.
     * openFullscreenDialog sets it and closeFullscreenDialog clears it.
     */
    var mExoPlayerFullscreen = false
    /**
     * Rebuilt by initFullscreenDialog on every setVideo call. The fullscreen methods dereference
     * it with !!, so they need setVideo to have run first.
     */
    private var mFullScreenDialog: Dialog? = null
    /**
     * Points at binding.player. It is the same view that closeFullscreenDialog moves back into
     * flMain.
     */
    private lateinit var mPlayerView: PlayerView
    private lateinit var ivFull: AppCompatImageView
    /**
     * Reset to 0 by setVideo and overwritten by each durationEvent callback.
     */
    private var startTime: Long = 0
    /**
     * Gates playerHandling; while it is false, every host action is ignored.
     */
    private var isVideoInitiated = false

    /**
     * The feedId of the current video, taken in setVideo and attached to every sendVideoAction and
     * watch report.
     */
    private var contentId: Int = 0
    /**
     * Used mainly for the "is ExpertProfileActivity" or "is BrandProfileActivity" checks that
     * decide whether host callbacks fire. The expert binding stores it unwrapped.
     */
    private var context: Context? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Binding of the custom playback controller. It holds the fullscreen, mute and play/pause
     * buttons, and its text views are read as watch progress and duration.
     */
    private lateinit var controlBinding: ItemRippleBaseBinding

    /**
     * Copies the text into a SpannableStringBuilder and puts a ReadMoreSpan over the first
     * occurrence of the marker. For example, "abc...Know More" with marker "...Know More" (12
     * chars) gets the span on 3..15. Without the marker, a plain copy is returned. The span needs
     * context, so calling this before a bind throws on context!!.
     */
    fun addClickablePartTextViewResizable(
        spanableText: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableTextReadMore: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer
    ): SpannableStringBuilder {
        val str = spanableText.toString()
        val ssb = SpannableStringBuilder(spanableText)
        if (str.contains(spanableTextReadMore, false)) {
            ssb.setSpan(
                ReadMoreSpan(tv, viewMore, this, feedItem, context!!), str.indexOf(spanableTextReadMore),
                str.indexOf(spanableTextReadMore) + spanableTextReadMore.length, 0
            )
        }
        return ssb
    }

    /**
     * Hands the resizing work to a ReadMoreLayoutListener on the view tree observer, passing this
     * holder, the line limit, the marker text and the constant 2. Each call adds one more
     * listener.
     */
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer
    ) {
        // The tag keeps the text as it was on the first call; later calls leave that stored value
        // unchanged.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText())
        }
        tv.getViewTreeObserver().addOnGlobalLayoutListener(
            ReadMoreLayoutListener(tv, maxLine, expandText, this, viewMore, feedItem, 2)
        )
    }

    private fun initFullscreenButton() {
        // One button toggles the mode; the current mode comes from mExoPlayerFullscreen.
        controlBinding.ivFirst.setOnClickListener { v ->
            if (!mExoPlayerFullscreen) {
                openFullscreenDialog()
            } else {
                closeFullscreenDialog()
            }
        }
    }

    private fun initFullscreenDialog() {
        // Requires a live activity; if the weak reference has been cleared, activity.get()!!
        // throws.
        mFullScreenDialog = i_2(this, activity.get()!!, 1)
    }

    private fun initMuteButton() {
        // Tapping while unmuted mutes, and tapping while muted unmutes.
        controlBinding.ivSecond.setOnClickListener { v ->
            if (!mExoMute) {
                mute()
            } else {
                unMute()
            }
        }
    }

    /**
     * Only unmutes: it acts when the player is playing and the video is still muted, and it never
     * mutes.
     */
    fun muteUnmute() {
        if (binding.player != null && PlayerManager.getInstance(activity.get())!!.isPlaying() && mExoMute) {
            unMute()
        }
    }

    /**
     * Updates the icon, the flag and the player together, then reports "mute" when hosted by
     * ExpertProfileActivity.
     */
    private fun mute() {
        controlBinding.ivSecond.setImageResource(R.drawable.ic_doctor_video_mute)
        mExoMute = true
        PlayerManager.getInstance(activity.get())!!.mute()
        if (context is ExpertProfileActivity) {
            (context as ExpertProfileActivity).sendVideoAction(contentId, "mute")
        }
    }

    private fun playVideo(feedItem: CommonFeedV2Outer?, isAutoPlay: Boolean) {
        // Any exception from setVideo, such as the !! on a missing feed item, content or URL, is
        // recorded to Crashlytics and hides the middle card; in that case no play is posted.
        try {
            setVideo(feedItem, isAutoPlay)

            // Delay the play action if it's autoplay
            val delay = if (isAutoPlay) 2000L else 0L

            // The posted play() runs later on the main thread, outside this try block.
            Handler(Looper.getMainLooper()).postDelayed({
                play()
            }, delay)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HomeCardUtils.makeGone(binding.middleCard)
        }
    }

    /**
     * Parses an exact "HH:MM" string and subtracts hrs whole hours, wrapping by one day when the
     * result is negative. For example, "05:30" with hrs 20 gives 330 - 1200 = -870, then +1440 =
     * 570 minutes, which is 9 hours. Formats the result with text_expires_in and throws
     * IllegalArgumentException for any other format or for hours ≥ 24 or minutes ≥ 60.
     */
    private fun remainingTime(context: Activity, hrs: Int, time: String): String {
        // matches() needs the whole string to fit, so "5:30" or "05:30:00" is rejected.
        val pattern = Pattern.compile("(\\d{2}):(\\d{2})")
        val matcher = pattern.matcher(time)

        if (matcher.matches()) {
            val hours = matcher.group(1).toInt()
            val minutes = matcher.group(2).toInt()

            if (hours >= 24 || minutes >= 60) {
                throw IllegalArgumentException("Invalid time format: $time")
            }

            val totalTimeInMinutes = hours * 60 + minutes
            val hoursTillNow = hrs
            var remainingTimeInMinutes = totalTimeInMinutes - (hoursTillNow * 60)

            // If the remaining time is negative, adjust it by adding a full day (24 * 60 minutes)
            if (remainingTimeInMinutes < 0) {
                remainingTimeInMinutes += 24 * 60
            }

            // Integer division drops leftover minutes: 570 / 60 = 9.
            val remainingHours = remainingTimeInMinutes / 60
            return String.format(context.getString(R.string.text_expires_in), remainingHours)
        } else {
            throw IllegalArgumentException("Invalid time format: $time")
        }
    }

    /**
     * togglePlayPause flips the current state, so the isPlaying check keeps this from pausing a
     * video that is already running. Starting playback also hides the thumbnail footer and the
     * stats layout.
     */
    private fun play() {
        if (binding.player != null &&
            PlayerManager.getInstance(activity.get()) != null && !PlayerManager.getInstance(activity.get())!!.isPlaying()
        ) {
            pausedByUser = false
            PlayerManager.getInstance(activity.get())!!.togglePlayPause()
            binding.footerContainer.visibility = View.GONE
            binding.statsLayout.visibility = View.GONE
            if (context is ExpertProfileActivity) {
                (context as ExpertProfileActivity).sendVideoAction(contentId, "play")
            }
        }
    }

    /**
     * Works in two parts. First it optionally shows a thumbnail overlay for autoplay; then it
     * always attaches the shared player, prepares the URL and wires the controls. A null feed
     * item, content or url throws at the !! below.
     */
    private fun setVideo(feedItem: CommonFeedV2Outer?, isAutoPlay: Boolean) {
        startTime = 0
        // The overlay is used only for autoplay with a non-empty thumbnail. A manual replay, where
        // isAutoPlay is false, always hides the footer.
        if (feedItem != null && feedItem.content != null && feedItem.content!!.videoThumbnail != null &&
            feedItem.content!!.videoThumbnail.length > 0 && isAutoPlay
        ) {
            binding.footerContainer.visibility = View.VISIBLE
            if (activity != null) {
                val activity = this.activity.get()
                // isDestroyed is null when the weak reference is empty, and the !! then throws;
                // playVideo catches that.
                val isDestroyed = if ((activity != null)) activity.isFinishing else null
                if (!isDestroyed!!) {
                    val view: RelativeLayout = binding.footerContainer
                    val vto = view.getViewTreeObserver()
                    val height = Ref.IntRef()
                    // Runs on every layout pass and makes pauseIcon as tall as the footer is wide;
                    // a width of 1080 gives a 1080-high icon. Before measurement the width is 0,
                    // so the icon falls back to MATCH_PARENT.
                    vto.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                        height.element = view.getMeasuredWidth()
                        if (height.element != 0) {
                            val params = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, height.element
                            )
                            binding.pauseIcon.setLayoutParams(params)
                        } else {
                            val params = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                            binding.pauseIcon.setLayoutParams(params)
                        }
                    })
                    // Caches the transformed thumbnail on disk, fits it with centerInside and
                    // shows the pattern drawable while loading.
                    com.bumptech.glide.Glide.with(binding.pauseIcon.getContext())
                        .load(feedItem.content!!.videoThumbnail)
                        .apply(
                            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()
                                .placeholder(R.drawable.pattern)
                        )
                        .into(binding.pauseIcon)
                }
            }
            // This runs after bindExpertDataView sets the flag to true, so the value left here is
            // the one playerHandling sees.
            isVideoInitiated = true
        } else {
            isVideoInitiated = false
            binding.footerContainer.visibility = View.GONE
        }
        contentId = feedItem!!.content!!.feedId
        val url = feedItem.content!!.url

        // The player instance is shared through PlayerManager. Assigning listener = this routes
        // the callbacks to whichever holder called setVideo last.
        binding.player.setPlayer(PlayerManager.getInstance(activity.get())!!.exoPlayer)
        PlayerManager.getInstance(activity.get())!!.prepare(url!!)
        PlayerManager.getInstance(activity.get())!!.listener = this
        controlBinding.rippleBackground.startRippleAnimation()
        // Every setVideo call re-registers these click listeners and builds a new fullscreen
        // dialog.
        initFullscreenButton()
        initFullscreenDialog()
        initMuteButton()
        controlBinding.rippleBackground.startRippleAnimation()
        // Stopping right after prepare keeps the video from running until play() is posted from
        // playVideo.
        stopPlayer() // stop play once content feed is loaded
        vpInitialized = true

        // on click play & pause
        controlBinding.ibSecond.setOnClickListener { v: View? ->
            if (PlayerManager.getInstance(activity.get()) != null && PlayerManager.getInstance(activity.get())!!.isPlaying()) {
                // The visibility swap is based on the playing state read before the toggle. This
                // handler reports "pause", and the ibFirst handler below does the same swap but
                // reports "play".
                controlBinding.ibFirst.setVisibility(View.GONE)
                controlBinding.ibSecond.setVisibility(View.VISIBLE)
            } else {
                controlBinding.ibFirst.setVisibility(View.VISIBLE)
                controlBinding.ibSecond.setVisibility(View.GONE)
            }
            PlayerManager.getInstance(activity.get())!!.togglePlayPause()
            if (context is ExpertProfileActivity) {
                (context as ExpertProfileActivity).sendVideoAction(contentId, "pause")
            }
        }
        controlBinding.ibFirst.setOnClickListener { v: View? ->
            if (PlayerManager.getInstance(activity.get()) != null && PlayerManager.getInstance(activity.get())!!.isPlaying()) {
                controlBinding.ibFirst.setVisibility(View.GONE)
                controlBinding.ibSecond.setVisibility(View.VISIBLE)
            } else {
                controlBinding.ibFirst.setVisibility(View.VISIBLE)
                controlBinding.ibSecond.setVisibility(View.GONE)
            }
            PlayerManager.getInstance(activity.get())!!.togglePlayPause()
            if (context is ExpertProfileActivity) {
                (context as ExpertProfileActivity).sendVideoAction(contentId, "play")
            }
        }
    }

    /**
     * Both cases hide the loading bar shown by the follow click. The caption text set here is what
     * the imageCard click later compares to decide the next toggle value.
     */
    fun setFollowUnFollowResponseStatus(context: Context, isFollow: Int) {
        HomeCardUtils.makeGone(binding.loadingBar)
        if (isFollow == 1) {
            binding.captionText.setText(context.getString(R.string.text_user_profile_following))
        } else {
            binding.captionText.setText(context.getString(R.string.text_gate_follow))
        }
    }

    override fun onItemClickOnItem(item: Int?) {}

    override fun playPlayerAgain() {}

    /**
     * Entry point for the host to control playback. Nothing happens unless isVideoInitiated is
     * true and PlayerManager is available, and a null or unknown action is ignored.
     */
    fun playerHandling(action: String?, isReportForCompleteVideo: Boolean) {
        if (isVideoInitiated) {
            if (binding.player == null || PlayerManager.getInstance(activity.get()) == null) return
            when (action) {
                "destroy" -> {
                    // The destroy action releases the player, stops it and mutes it, so the icon
                    // and flag read as muted afterwards.
                    PlayerManager.getInstance(activity.get())!!.release()
                    stopPlayer()
                    mute()
                }

                "stop" -> {
                    stopPlayer()
                    // Progress is reported only when the host is ExpertProfileActivity and asks
                    // for it with isReportForCompleteVideo.
                    if (context is ExpertProfileActivity && isReportForCompleteVideo) {
                        // Progress and duration are passed as the displayed strings of the
                        // controller's text views, not as numbers.
                        val watchedProgress = controlBinding.tvTitle.text.toString()
                        val duration = controlBinding.tvBody.text.toString()
                        (context as ExpertProfileActivity).sendWatchedVideo(
                            contentId,
                            watchedProgress,
                            false,
                            duration
                        )
                    }
                }

                "stopWithMute" -> {
                    stopPlayer()
                    mute()
                }

                "play" -> if (!pausedByUser) {
                    // Sends an impression on each accepted play request, even when play() finds
                    // the video already running and does nothing.
                    if (context is ExpertProfileActivity) {
                        (context as ExpertProfileActivity).sendImpressionVideo(contentId)
                    }
                    play()
                }

                "showPlayerOption" -> if (!binding.player.isControllerFullyVisible) {
                    // The controller is shown only when it is not already fully visible.
                    binding.player.showController()
                }

                else -> {}
            }
        }
    }

    private fun setVideoData(feedItem: CommonFeedV2Outer?) {
        // Replay goes through playVideo with isAutoPlay false, so there is no thumbnail overlay
        // and play() is posted without delay.
        binding.shareIcon.setOnClickListener { v: View? ->
            playVideo(feedItem, false)
            if (context is ExpertProfileActivity) {
                (context as ExpertProfileActivity).sendVideoAction(contentId, "replay")
            }
        }
        // Autoplay on bind: the thumbnail is shown and play() follows after 2000 ms.
        playVideo(feedItem, true)
        if (context is ExpertProfileActivity) {
            val expertProfileActivity = context as ExpertProfileActivity
            // playVideo sets contentId synchronously through setVideo. If setVideo threw, this
            // still holds the previous value, which starts at 0.
            val contentId = this.contentId
            val analyticsUtil = expertProfileActivity.chatClient
            val profileId = expertProfileActivity.profileId
            val id = expertProfileActivity.expertId.toInt()
            // Requires the activity's analytics util to be AnalyticsTracker; any other
            // implementation throws ClassCastException.
            val analyticsUtilImpl = analyticsUtil as AnalyticsTracker
            // Builds the "served_video" event on the tracker's base bundle, adding content,
            // profile and expert ids and a fixed screen name.
            val bundle = analyticsUtilImpl.buildBaseBundle()
            bundle.putInt("content_id", contentId)
            bundle.putInt("profile_id", profileId)
            bundle.putInt("id", id)
            bundle.putString("screen_name", "expert_profile_page")
            analyticsUtilImpl.sendEvent(bundle, "served_video")
            expertProfileActivity.sendImpressionVideo(this.contentId)
        }
    }

    override fun totalDuration(duration: Long) {
    }

    override fun durationEvent(duration: Long) {
        // Both branches store the given value, so startTime simply tracks the last reported
        // duration.
        startTime = if (duration == 0L) {
            0
        } else {
            duration
        }
    }

    override fun onPlayingEnd() {
        // Runs 350 ms after the end callback on the main thread. The completed watch passes the
        // displayed progress text as both progress and duration, then shows the stats and hides
        // the controller.
        Handler(Looper.getMainLooper()).postDelayed({
            val watchedProgress = controlBinding.tvTitle.text.toString()
            if (context != null && (context is ExpertProfileActivity)) {
                (context as ExpertProfileActivity).sendWatchedVideo(
                    contentId, watchedProgress,
                    true, watchedProgress
                )
            }
            binding.statsLayout.visibility = View.VISIBLE
            binding.player.hideController()
        }, 350)
    }

    override fun onError(message: String?) {
    }

    // Full Screen Logic

    private fun openFullscreenDialog() {
        (mPlayerView.parent as ViewGroup).removeView(mPlayerView)
        // Uses the dialog from initFullscreenDialog. The player view is first removed from its
        // parent because an Android view can have only one parent. It is then added full size,
        // both fullscreen icons are switched and landscape is forced.
        mFullScreenDialog!!.addContentView(
            mPlayerView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        ivFull.setImageResource(R.drawable.ic_fullscreen_exit)
        controlBinding.ivFirst.setImageResource(R.drawable.ic_fullscreen_exit)
        mExoPlayerFullscreen = true
        activity.get()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        // Set again on each open; dismissing the dialog, including from closeFullscreenDialog,
        // restores the unspecified orientation.
        mFullScreenDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { // This code will be executed when the dialog is closing
            activity.get()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        })
        mFullScreenDialog!!.show()
    }

    private fun closeFullscreenDialog() {
        (binding.player.parent as ViewGroup).removeView(binding.player)
        // Puts the player view back into flMain, the container it returns to from fullscreen.
        binding.root.findViewById<FrameLayout>(R.id.flMain).addView(binding.player)
        mExoPlayerFullscreen = false
        mFullScreenDialog!!.dismiss()
        controlBinding.ivFirst.setImageResource(R.drawable.ic_fullscreen_white)
    }

    private fun stopPlayer() {
        if (binding.player != null &&
            PlayerManager.getInstance(activity.get()) != null
        ) {
            // stop(true) runs only when PlayerManager returns an instance.
            PlayerManager.getInstance(activity.get())!!.stop(true)
        }
    }

    private fun unMute() {
        controlBinding.ivSecond.setImageResource(R.drawable.ic_doctor_video_unmute)
        mExoMute = false
        // Sets the volume to 100f rather than restoring an earlier level, and stops the ripple
        // animation started in setVideo.
        PlayerManager.getInstance(activity.get())!!.setVolume(100f)
        controlBinding.rippleBackground.stopRippleAnimation()
        if (context is ExpertProfileActivity) {
            (context as ExpertProfileActivity).sendVideoAction(contentId, "unmute")
        }
    }

    /**
     * Fills three avatars with consecutive profile_image_N drawables that wrap around. A start of
     * 10 gives 10, 11, 12; 28 gives 28, 29, 1; 29 and 30 both give N, 1, 2.
     */
    private fun showRandomProfileImagesOfUsers(context: Context) {
        val images = intArrayOf(1, 1, 1)
        // Pick a random image and the two following it, wrapping to the first image
        do {
            val currentThread = ThreadLocalRandom.current()
            // The upper bound is exclusive, so the start is 1 to 30, but 30 can appear only in the
            // first slot.
            images[0] = currentThread.nextInt(1, 31)
            images[1] = images[0] + 1
            if (images[1] >= 30) {
                images[1] = 1
            }
            images[2] = images[0] + 2
            if (images[2] >= 30) {
                images[2] = 1
            }
            // A first pick of 29 or 30 wraps both to 1, so the last one moves on to 2.
            if (images[2] == images[1]) {
                images[2] = 2
            }
        } while (images[1] == images[2] && images[2] == images[0] && images[0] == images[1])

        // The while condition needs all three values equal, which the steps above never produce,
        // so the loop body runs once. If a resolved name has no drawable, getIdentifier returns 0
        // and getDrawable throws Resources.NotFoundException.
        binding.userAvatar.setImageDrawable(
            context.getDrawable(
                context.getResources()
                    .getIdentifier(
                        "profile_image_" + images[0],
                        "drawable",
                        context.getPackageName()
                    )
            )
        )
        binding.coverAvatar.setImageDrawable(
            context.getDrawable(
                context.getResources()
                    .getIdentifier(
                        "profile_image_" + images[1],
                        "drawable",
                        context.getPackageName()
                    )
            )
        )
        binding.badgeAvatar.setImageDrawable(
            context.getDrawable(
                context.getResources()
                    .getIdentifier(
                        "profile_image_" + images[2],
                        "drawable",
                        context.getPackageName()
                    )
            )
        )
    }

    /**
     * Fills up to three chip groups from the item list, keyed by itemType, and then sets layout
     * and divider visibility from which groups appeared. For example, "rating" plus "views" shows
     * controlsLayout, bottomLayout and bottomDivider, and hides mediaLayout and topDivider. An
     * empty or null list hides the whole chips layout.
     */
    private fun setupRatingConsultationViewSection(data: ResponseGeneralData) {
        if (data!!.profileData!!.viewRatingConsultation != null && data!!.profileData!!.viewRatingConsultation.size > 0) {
            HomeCardUtils.makeVisible(binding.chipsLayout)
            var isRatingPresent = false
            var isConsultationPresent = false
            var isViewPresent = false
            for (viewRatingConsultation in data!!.profileData!!.viewRatingConsultation) {
                // Item types other than the listed ones are skipped and set no flag.
                when (viewRatingConsultation!!.itemType) {
                    "consultation" -> {
                        binding.likesText.setText(viewRatingConsultation!!.heading)
                        binding.commentsText.setText(viewRatingConsultation!!.SubHeading)
                        isConsultationPresent = true
                    }
                    "products" -> {
                        // "products" writes to the same views as "consultation", so whichever item
                        // comes later in the list wins.
                        binding.likesText.setText(viewRatingConsultation!!.heading)
                        binding.commentsText.setText(viewRatingConsultation!!.SubHeading)
                        isConsultationPresent = true
                    }
                    "reviews", "views" -> {
                        binding.countText.setText(viewRatingConsultation!!.heading)
                        binding.badgeText.setText(viewRatingConsultation!!.SubHeading)
                        isViewPresent = true
                    }
                    "rating" -> {
                        binding.locationText.setText(viewRatingConsultation!!.heading)
                        binding.followText.setText(viewRatingConsultation!!.SubHeading)
                        isRatingPresent = true
                        // A positive length replaces the SubHeading with the formatted
                        // rating_count text; zero or less hides followText.
                        if (viewRatingConsultation!!.length > 0) {
                            HomeCardUtils.makeVisible(binding.followText)
                            binding.followText.setText(
                                String.format(
                                    CommonHelpers.getStringResource(context!!, R.string.rating_count, "getString(...)"),
                                    viewRatingConsultation!!.length
                                )
                            )
                        } else {
                            HomeCardUtils.makeGone(binding.followText)
                        }
                    }
                }
            }

            if (isRatingPresent) {
                HomeCardUtils.makeVisible(binding.controlsLayout)
            } else {
                HomeCardUtils.makeGone(binding.controlsLayout)
            }

            if (isConsultationPresent) {
                HomeCardUtils.makeVisible(binding.mediaLayout)
            } else {
                HomeCardUtils.makeGone(binding.mediaLayout)
            }

            if (isViewPresent) {
                HomeCardUtils.makeVisible(binding.bottomLayout)
            } else {
                HomeCardUtils.makeGone(binding.bottomLayout)
            }

            // The bottom divider appears when rating is present together with either of the other
            // groups; the top divider needs both consultation and views.
            if ((isRatingPresent && isConsultationPresent) ||
                (isRatingPresent && isViewPresent)
            ) {
                HomeCardUtils.makeVisible(binding.bottomDivider)
            } else {
                HomeCardUtils.makeGone(binding.bottomDivider)
            }

            if (isConsultationPresent && isViewPresent) {
                HomeCardUtils.makeVisible(binding.topDivider)
            } else {
                HomeCardUtils.makeGone(binding.topDivider)
            }
        } else {
            HomeCardUtils.makeGone(binding.chipsLayout)
        }
    }

    /**
     * Binds in order: the controller binding, the activity, the player views and the context, then
     * the profile fields and finally the video. The video part runs even when profileData is null,
     * and data!! throws if data itself is null.
     */
    fun bindExpertDataView(
        contexts: Context,
        data: ResponseGeneralData?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        activity: WeakReference<Activity>
    ) {
        // getBinding returns null when the controller view was not inflated through data binding,
        // and the !! then throws.
        controlBinding = androidx.databinding.DataBindingUtil.getBinding<ItemRippleBaseBinding>(
            binding.root.findViewById(R.id.rl_control_playback_custom_controller)
        )!!

        this.activity = activity
        mPlayerView = binding.player
        // The search starts from the window's root view, not the holder's root, so ivFull can come
        // from outside this item.
        ivFull = mPlayerView.getRootView().findViewById(R.id.ivFull)
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // A FragmentContextWrapper is unwrapped so the later "is ExpertProfileActivity" checks see the
        // activity itself.
        this.context = if (contexts is FragmentContextWrapper) contexts.baseContext else contexts
        // The expert header never shows the toolbar.
        HomeCardUtils.makeGone(binding.toolbar)
        if (data?.profileData != null) {
            HomeCardUtils.makeGone(binding.categoryText)
            // The banner goes into muteIcon and the profile image into thumbnail. playIcon is made
            // invisible so it keeps its space, unlike the brand path, which shows it.
            if (data!!.profileData!!.banner_image != null && data!!.profileData!!.banner_image!!.length > 0) {
                HomeCardUtils.loadImageAny(binding.muteIcon, data!!.profileData!!.banner_image)
            }
            HomeCardUtils.makeInvisible(binding.playIcon)
            HomeCardUtils.loadImageAny(binding.thumbnail, data.profileData!!.image)

            // Only the string "1" counts as verified; anything else, including null, hides
            // creatorAvatar.
            if (!"1".equals(data.profileData!!.verified)) {
                HomeCardUtils.makeGone(binding.creatorAvatar)
            }

            if (data.profileData!!.specialization != null && data.profileData!!.specialization!!.length > 0) {
                binding.hintText.setText(data.profileData!!.specialization)
            } else {
                HomeCardUtils.makeGone(binding.hintText)
            }
            if (data.profileData!!.qualification != null && data.profileData!!.qualification!!.length > 0) {
                binding.locationText.setText(data.profileData!!.qualification)
            } else {
                HomeCardUtils.makeGone(binding.locationText)
            }
            // Experience shows only above 1, so a value of 1 hides the line.
            if (data.profileData!!.experience > 1) {
                binding.sharesText.setText(String.format(CommonHelpers.getStringResource(context!!, R.string.x_years_experience, "getString(...)"), *(arrayOf<Any>(data.profileData!!.experience))))
            } else {
                HomeCardUtils.makeGone(binding.sharesText)
            }
            setupRatingConsultationViewSection(data)
            showRandomProfileImagesOfUsers(context!!)

            // rootLayout shows if there is either an about text or extras; each part inside is
            // shown or hidden on its own.
            val hasAbout = data!!.profileData!!.about != null && data!!.profileData!!.about.length > 0
            val hasExtras = data!!.profileData!!.extra != null && data!!.profileData!!.extra.size > 0
            if (!hasAbout && !hasExtras) {
                HomeCardUtils.makeGone(binding.rootLayout)
            } else {
                HomeCardUtils.makeVisible(binding.rootLayout)
                HomeCardUtils.makeVisible(binding.titleText)
                if (data!!.profileData!!.about != null && data!!.profileData!!.about.length > 0) {
                    HomeCardUtils.makeVisible(binding.dateText)
                    // About text longer than 120 characters gets the read-more treatment with 6
                    // lines and the "...Know More" marker, passing a newly built
                    // CommonFeedV2Outer.
                    if (data.profileData!!.about.length > 120) {
                        binding.titleText.setText(data.profileData!!.about)
                        makeTextViewResizable(
                            binding.titleText,
                            6,
                            "...Know More",
                            true,
                            CommonFeedV2Outer()
                        )
                    } else {
                        binding.titleText.setText(data.profileData!!.about)
                    }
                } else {
                    HomeCardUtils.makeGone(binding.dateText)
                    HomeCardUtils.makeGone(binding.titleText)
                }
                if (data!!.profileData!!.extra != null) {
                    if (data!!.profileData!!.extra.size > 0) {
                        HomeCardUtils.makeVisible(binding.commentsList)
                        val layoutManager: RecyclerView.LayoutManager =
                            LinearLayoutManager(context)
                        binding.commentsList.setLayoutManager(layoutManager)
                        binding.commentsList.setHasFixedSize(true)
                        binding.commentsList.adapter =
                            AboutExtrasAdapter(
                                context!!,
                                data.profileData!!.extra,
                                sharedPreferencesUtil,
                                firebaseAnalyticsUtil
                            )
                    } else {
                        HomeCardUtils.makeGone(binding.commentsList)
                    }
                } else {
                    HomeCardUtils.makeGone(binding.commentsList)
                }
            }

            if (data.profileData!!.recommendation != null && data.profileData!!.recommendation!!.length > 0) {
                HomeCardUtils.makeVisible(binding.infoLayout)
                binding.replyText.setText(data.profileData!!.recommendation)
            } else {
                HomeCardUtils.makeGone(binding.infoLayout)
            }
            // The member count is formatted into helped_x_members and parsed as HTML. API 24+ uses
            // FROM_HTML_MODE_COMPACT, and older versions use the one-argument form.
            if (data.profileData!!.totalMembers > 0) {
                HomeCardUtils.makeVisible(binding.tagsLayout)
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.durationText.setText(
                        Html.fromHtml(
                            String.format(
                                CommonHelpers.getStringResource(context!!, R.string.helped_x_members, "getString(...)"),
                                data.profileData!!.totalMembers
                            ), Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                } else {
                    binding.durationText.setText(
                        Html.fromHtml(
                            String.format(
                                CommonHelpers.getStringResource(context!!, R.string.helped_x_members, "getString(...)"),
                                data.profileData!!.totalMembers
                            )
                        )
                    )
                }
            } else {
                HomeCardUtils.makeGone(binding.tagsLayout)
            }

            // viewsText changes only for a non-empty CTA text; otherwise it keeps what it already
            // shows.
            if (data.cta != null && data.cta!!.text != null && data.cta!!.text!!.length > 0) {
                binding.viewsText.setText(data.cta!!.text)
            }
            binding.topCard.setOnClickListener(View.OnClickListener {
                if (context is ExpertProfileActivity) {
                    val expertProfileActivity = context as ExpertProfileActivity
                    // A slot already chosen skips the analytics event and goes straight to
                    // booking.
                    if (expertProfileActivity.selectedSlotKey != null && expertProfileActivity.selectedSlotKey!!.length > 0) {
                        expertProfileActivity.onBookAppointmentClicked()
                        return@OnClickListener
                    }
                    expertProfileActivity.sendAnalyticsEvent(
                        null,
                        "clicked_book_appointment"
                    )
                    // Only a CTA deeplink of 81 writes the buy-now preferences before navigating.
                    if (data.cta != null && data.cta!!.deeplink == 81) {
                        // Requires the preferences object to be an AppPreferences; any other
                        // implementation throws ClassCastException.
                        val preferences = sharedPreferencesUtil as AppPreferences
                        preferences.setSelectedExpertDateTimeSlot("")
                        // A null primary_sku_id is stored as the string "null" because Kotlin's
                        // toString on null returns that text.
                        preferences.setBuyNowProductIds(data.profileData?.primary_sku_id.toString())
                        preferences.contextEditor.putString(
                            "expertProductName",
                            data.name
                        )
                        preferences.contextEditor.apply()
                        preferences.setBuyNowClicked("true")
                    }
                    // A remote config flag chooses between the packages sheet and opening the CTA
                    // deeplink.
                    if (TaskDispatcher.getInstance().getConfig().showProfileServicesBottomSheet) {
                        expertProfileActivity.showPackagesSheet()
                    } else {
                        expertProfileActivity.openDeeplink(
                            data.cta?.deeplink.toString(),
                            data.cta?.deeplinkValue
                        )
                    }
                }
            })
            binding.imageCard.setOnClickListener(View.OnClickListener {
                if (context is ExpertProfileActivity) {
                    val expertProfileActivity = context as ExpertProfileActivity
                    // The follow state comes from the caption. If it reads as following, this
                    // sends 0 (unfollow); otherwise it sends 1.
                    expertProfileActivity.toggleFollow(
                        if (binding.captionText.text.equals(
                                expertProfileActivity.activityContext!!.getString(
                                    R.string.text_user_profile_following
                                )
                            )
                        ) 0 else 1
                    )
                    // The loading bar shows only when following; setFollowUnFollowResponseStatus
                    // hides it once the host reports back.
                    if (binding.captionText.text.equals(expertProfileActivity.activityContext!!.getString(R.string.text_gate_follow))) {
                        HomeCardUtils.makeVisible(binding.loadingBar)
                    }
                }
            })
            // Sets the initial caption from isFollowing; a null profileData also lands on the
            // not-following text.
            if (data!!.profileData != null && data!!.profileData!!.isFollowing) {
                setFollowUnFollowResponseStatus(context!!, 1)
            } else {
                setFollowUnFollowResponseStatus(context!!, 0)
            }
        }
        // Set to true before setVideoData, although setVideo may reset it to false when there is
        // no autoplay thumbnail.
        isVideoInitiated = true
        HomeCardUtils.makeVisible(binding.middleCard)
        setVideoData(data!!.expertFeaturedContent)
    }

    /**
     * Brand binding uses the same layout with no video. The player container, follow card and
     * viewsText are hidden, and the CTA moves to videoCard. The context is stored as given, and
     * the activity and controller binding are left unset.
     */
    fun bindBrandDataView(
        context: Context,
        data: ResponseGeneralData?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        this.context = context
        // Tapping the toolbar runs onBackPressed only when hosted by BrandProfileActivity.
        binding.toolbar.setOnClickListener(View.OnClickListener { v: View? ->
            if (context is BrandProfileActivity) {
                (context as BrandProfileActivity).onBackPressed()
            }
        })
        // The brand name goes into categoryText, and the logo is shown in playIcon.
        if (data?.profileData != null) {
            binding.categoryText.setText(data.profileData!!.name)
            if (data!!.profileData!!.banner_image != null) {
                if (data!!.profileData!!.banner_image!!.length > 0) {
                    HomeCardUtils.loadImageAny(binding.muteIcon, data!!.profileData!!.banner_image)
                }
            }

            HomeCardUtils.loadImageAny(binding.playIcon, data.profileData!!.image)
            HomeCardUtils.makeVisible(binding.playIcon)
            HomeCardUtils.makeGone(binding.playerContainer)
            HomeCardUtils.makeGone(binding.creatorAvatar)

            if (data.profileData!!.info != null && data.profileData!!.info!!.length > 0) {
                binding.hintText.setText(data.profileData!!.info)
            } else {
                HomeCardUtils.makeGone(binding.hintText)
            }
            // The product count shows only when positive, formatted with x_products.
            if (data.profileData!!.totalProducts > 0) {
                binding.locationText.setText(String.format(context.getString(R.string.x_products), *(arrayOf<Any>(data.profileData!!.totalProducts))))
            } else {
                HomeCardUtils.makeGone(binding.locationText)
            }
            HomeCardUtils.makeGone(binding.sharesText)
            setupRatingConsultationViewSection(data)
            // Unlike the expert path, rootLayout depends on the about text alone; extras appear
            // only when about is present.
            if (data!!.profileData!!.about != null && data!!.profileData!!.about.length > 0) {
                HomeCardUtils.makeVisible(binding.rootLayout)
                if (data.profileData!!.about.length > 120) {
                    binding.titleText.setText(data.profileData!!.about)
                    makeTextViewResizable(
                        binding.titleText,
                        6,
                        "...Know More",
                        true,
                        CommonFeedV2Outer()
                    )
                } else {
                    binding.titleText.setText(data.profileData!!.about)
                }
                if (data.profileData!!.extra != null && data.profileData!!.extra.size > 0) {
                    HomeCardUtils.makeVisible(binding.commentsList)
                    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.commentsList.setLayoutManager(layoutManager)
                    binding.commentsList.setHasFixedSize(true)
                    binding.commentsList.adapter =
                        AboutExtrasAdapter(
                            context,
                            data.profileData!!.extra,
                            sharedPreferencesUtil,
                            firebaseAnalyticsUtil
                        )
                } else {
                    HomeCardUtils.makeGone(binding.commentsList)
                }
            } else {
                HomeCardUtils.makeGone(binding.rootLayout)
            }

            // Brands read the recommendations field, while experts read recommendation.
            if (data!!.profileData!!.recommendations != null && data!!.profileData!!.recommendations!!.length > 0) {
                HomeCardUtils.makeVisible(binding.infoLayout)
                binding.replyText.setText(data.profileData!!.recommendations)
            } else {
                HomeCardUtils.makeGone(binding.infoLayout)
            }
            if (data.profileData!!.totalMembers > 0) {
                HomeCardUtils.makeVisible(binding.tagsLayout)
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.durationText.setText(
                        Html.fromHtml(
                            String.format(
                                context.getString(R.string.helped_x_members),
                                data.profileData!!.totalMembers
                            ), Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                } else {
                    binding.durationText.setText(
                        Html.fromHtml(
                            String.format(
                                context.getString(R.string.helped_x_members),
                                data.profileData!!.totalMembers
                            )
                        )
                    )
                }
            } else {
                HomeCardUtils.makeGone(binding.tagsLayout)
            }

            HomeCardUtils.makeGone(binding.viewsText)

            HomeCardUtils.makeGone(binding.imageCard)
            HomeCardUtils.makeVisible(binding.videoCard)

            // The CTA text goes into emptyText inside videoCard and is left unchanged when empty.
            if (data.cta != null && data.cta!!.text != null && data.cta!!.text!!.length > 0) {
                binding.emptyText.setText(data.cta!!.text)
            }
            binding.videoCard.setOnClickListener(View.OnClickListener {
                if (context is BrandProfileActivity) {
                    val brandProfileActivity: BrandProfileActivity = (context as BrandProfileActivity)
                    // A null CTA or deeplink is passed as the string "null".
                    brandProfileActivity.openDeeplink(
                        data.cta?.deeplink.toString(),
                        data.cta?.deeplinkValue
                    )
                    brandProfileActivity.trackEvent("clicked_view_all_products")
                }
            })
        }
    }
}
