/*
 * Shows a full-screen popup that either loops a video or displays an image taken from its
 * DialogData, and sets up tap handlers, timers and analytics. onCreate pulls preferences, API and
 * analytics objects from the entry point and prunes this popup from two stored queues. It loads
 * media only while the activity is alive, then attaches PopupActionListener codes 0 to 4 to five
 * views. It may post a PopupTask for auto-dismiss, or start a ResendTimer while blocking back
 * presses. It sends a viewed_popup event and sets a visible flag that onStop clears; dismiss
 * releases the player.
 */
package app.popup

import app.util.EnumMappers
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.component.SingletonComponentImpl
import app.databinding.VideoNotifBinding
import app.launch.AppEntryPoint
import app.dialog.ResendTimer
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.player.PlayerListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.DialogData
import `in`.landeno.pregnancy.baby.app.data.models.DialogDataItems
import kotlin.jvm.internal.Ref
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.media3.exoplayer.ExoPlayer
import extensions.show

/**
 * onCreate dereferences data with !!, so data must be non-null for the popup to show. activity
 * gates media loading and dismiss, and binding supplies every view touched here.
 */
class PopupDialog(context: Context, val data: DialogData?, val activity: Activity?, val binding: VideoNotifBinding) : Dialog(context) {

    // region Properties
    val displayType = "fullscreen_popup"
    private lateinit var provider: ApiService
    /**
     * This is public because PopupActionListener and PopupTask cast it to AnalyticsTracker. It is
     * set only in onCreate, so those callers must run after onCreate.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * onCreate sets this false when crossVisibleTime > 0 and true otherwise. While it is false,
     * onBackPressed ignores the key.
     */
    var backPressEnabled = true
    /**
     * onCreate cancels any previous timer before replacing it, so this field holds at most one
     * running timer.
     */
    private var timer: ResendTimer? = null
    /**
     * This is created only for webm or mp4 URLs and stays null otherwise; dismiss releases it.
     */
    private var player: ExoPlayer? = null
    // endregion

    // region Override Methods
    override fun onBackPressed() {
        if (backPressEnabled)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry point is cast to SingletonComponentImpl, whose session, store and cache fields
        // fill the three lateinit properties. This must happen before anything reads those
        // properties.
        val compAPI = ServiceLocator.getEntryPoint(
                context,
                AppEntryPoint::class.java
        ) as SingletonComponentImpl
        sharedPreferencesUtil = compAPI.session
        provider = compAPI.store
        firebaseAnalyticsUtil = compAPI.cache
        binding.let {
            data.let { itData ->
                try {
                    // Every queued item whose popup_id equals this popUpId is removed, and the
                    // pruned list is assigned back through the same property. An empty list is
                    // written back unchanged.
                    val list = (sharedPreferencesUtil as AppPreferences).notifPopupDataList
                    if (list.size > 0) {
                        val itr: MutableIterator<DialogDataItems> = list.iterator() as MutableIterator<DialogDataItems>
                        if(itr!= null) {
                            while (itr.hasNext()) {
                                val data = itr.next()
                                if (itData?.popUpId == data.popup_id) {
                                    itr.remove()
                                }
                            }
                        }
                    }
                    (sharedPreferencesUtil as AppPreferences).notifPopupDataList=list

                    // The same pruning runs on the video-cache list, this time matching on
                    // imageUrl instead of an id.
                    var itr1 = (sharedPreferencesUtil as AppPreferences).notifPopupDataListVideoCache
                    if (itr1.size > 0) {
                        val itr: MutableIterator<DialogData> = itr1.iterator() as MutableIterator<DialogData>
                        if(itr!= null) {
                            while (itr.hasNext()) {
                                val data = itr.next()
                                if (itData?.imageUrl == data.imageUrl) {
                                    itr.remove()
                                }
                            }
                        }
                    }
                    (sharedPreferencesUtil as AppPreferences).notifPopupDataListVideoCache=itr1
                } catch (e: Exception) {
                    // If pruning fails, the exception is recorded and the popup still shows. Any
                    // assignments after the failing step are skipped.
                    FirebaseCrashlytics.getInstance().recordException(e)

                }

                // With a null or finishing activity, no image or player is set up, but the
                // listeners and timers below are still attached.
                activity?.let { activityNonNull ->
                    if (!activityNonNull.isFinishing) {
                        var videoUrl = itData!!.imageUrl
                        val diskCacheStrategy = DiskCacheStrategy.RESOURCE
                        if (videoUrl.contains("webm", true) || videoUrl.contains("mp4", true)) {
                            HomeCardUtils.makeGone(it.coverImage)
                            val closeIcon = it.closeIcon
                            var iconUrl = itData.thumbUrl
                            closeIcon.visibility = View.VISIBLE
                            // The thumbnail goes into closeIcon. A gif thumbnail is replaced by
                            // its toWebpUrl form, and a URL containing animated_webp (checked
                            // case-sensitively) is requested as a Drawable.
                            if (itData.thumbUrl != null) {
                                if (itData.thumbUrl?.isNotEmpty()!!) {
                                    if (HomeCardUtils.isOriginalGif(itData.thumbUrl)) {
                                        iconUrl = HomeCardUtils.toWebpUrl(itData.thumbUrl)
                                    }
                                    if (iconUrl?.let { url -> url.contains("animated_webp", false) }!!) {
                                        Glide.with(activityNonNull.applicationContext).`as`(Drawable::class.java).load(iconUrl).apply(RequestOptions().diskCacheStrategy(diskCacheStrategy)).into(closeIcon)
                                    } else {
                                        Glide.with(activityNonNull.applicationContext).load(iconUrl).apply(RequestOptions().diskCacheStrategy(diskCacheStrategy)).into(closeIcon)
                                    }
                                    closeIcon.visibility = View.VISIBLE
                                }
                            }

                            // The player is built from the activity and shown in playerView. It
                            // loops its single item through REPEAT_MODE_ONE and starts as soon as
                            // it is prepared.
                            player = ExoPlayer.Builder(activityNonNull).build()

                            it.playerView.player = player

                            val mediaItem = MediaItem.fromUri(Uri.parse(itData.imageUrl))
                            player?.setMediaItem(mediaItem)
                            player?.prepare()
                            player?.setRepeatMode(Player.REPEAT_MODE_ONE)
                            player?.setPlayWhenReady(true)

                            player?.let { current -> current.addListener(PlayerListener(this@PopupDialog, 1)) }
                        } else {
                            // In the image branch, a gif URL is converted with toWebpUrl. If the
                            // result contains animated_webp, that result is loaded; otherwise the
                            // original imageUrl goes into coverImage.
                            if (HomeCardUtils.isOriginalGif(itData.imageUrl)) {
                                videoUrl = HomeCardUtils.toWebpUrl(itData.imageUrl)
                            }
                            if (videoUrl.contains("animated_webp", false)) {
                                Glide.with(activityNonNull.applicationContext).`as`(Drawable::class.java).load(videoUrl).diskCacheStrategy(diskCacheStrategy).into(it.coverImage)
                            } else {
                                Glide.with(activityNonNull.applicationContext).load(itData.imageUrl).diskCacheStrategy(diskCacheStrategy).into(it.coverImage)
                            }
                            show(it.coverImage)
                        }
                    }
                }

                val gif = it.coverImage
                val controlsLayout = it.controlsLayout
                val container = it.playerContainer
                val closeIconImg = it.playIcon
                val thumbImage = it.thumbImage

                // Listener codes per view: coverImage 0, rootLayout 1, thumbImage 2, overlayLayout
                // 3, and playIcon (held as closeIconImg) 4.
                gif.setOnClickListener(PopupActionListener(this@PopupDialog, 0))
                it.rootLayout.setOnClickListener(PopupActionListener(this@PopupDialog, 1))
                thumbImage.setOnClickListener(PopupActionListener(this@PopupDialog, 2))
                it.overlayLayout.setOnClickListener(PopupActionListener(this@PopupDialog, 3))
                closeIconImg.setOnClickListener(PopupActionListener(this@PopupDialog,4))
                // The time is in seconds: an autoDismissTime of 5 posts PopupTask code 0 after
                // 5000 ms, while zero or less posts nothing. The callback is not removed if the
                // dialog closes earlier; in that case dismiss does nothing because isShowing is
                // false.
                if (itData!!.autoDismiss) {
                    if (itData.autoDismissTime > 0) {
                        Handler(Looper.getMainLooper()).postDelayed(PopupTask(this@PopupDialog, 0), itData.autoDismissTime * 1000L)
                    }
                }
                // The bottom layout shows playIcon and controlsLayout and hides the player
                // container and thumbnail. The other layout shows only the container.
                if (itData.showDismissInBottom) {
                    closeIconImg.visibility = View.VISIBLE
                    container.visibility = View.GONE
                    thumbImage.visibility = View.GONE
                    controlsLayout.visibility = View.VISIBLE
                } else {
                    container.visibility = View.VISIBLE
                    closeIconImg.visibility = View.GONE
                    controlsLayout.visibility = View.GONE
                }

                // A positive crossVisibleTime gets one extra second, so 3 gives a 4000 ms
                // ResendTimer. The thumbnail and playIcon start hidden, and subtitle or title is
                // shown depending on showDismissInBottom.
                if (itData.crossVisibleTime > 0) {
                    val time = itData.crossVisibleTime + 1
                    HomeCardUtils.makeGone(thumbImage)
                    HomeCardUtils.makeGone(closeIconImg)
                    itData.showDismissInBottom
                    if (itData.showDismissInBottom) {
                        show(it.subtitleText)
                        show(controlsLayout)
                        HomeCardUtils.makeGone(container)
                    } else {
                        show(it.titleText)
                        show(container)
                        HomeCardUtils.makeGone(controlsLayout)
                    }
                    backPressEnabled = false
                    val counter = Ref.IntRef()
                    timer?.cancel()
                    timer = ResendTimer(this@PopupDialog, counter, time * 1000L)
                    timer?.start()
                } else {
                    // Without a cross delay, the thumbnail is shown at once and back presses work.
                    backPressEnabled = true
                    show(thumbImage)
                }
                val tracker = firebaseAnalyticsUtil as AnalyticsTracker
                // The viewed_popup event carries screen_name, parent (the popUpId), display_type,
                // auto_discard as 1 or 0, image_url and cross_visible_time.
                val bundle = EnumMappers.buildBundle(tracker, "screen_name", itData.screenName, "parent", itData.popUpId)
                bundle.putString("display_type", displayType)
                bundle.putInt("auto_discard", if (itData.autoDismiss) 1 else 0)
                bundle.putString("image_url", itData.imageUrl)
                bundle.putInt("cross_visible_time", itData.crossVisibleTime)
                tracker.sendEvent(bundle, "viewed_popup")
                    (sharedPreferencesUtil as AppPreferences).setNotifPopupVisible(true)
            }

        }
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * This pairs with the setNotifPopupVisible(true) call at the end of onCreate.
     */
    override fun onStop() {
        super.onStop()
        (sharedPreferencesUtil as AppPreferences).setNotifPopupVisible(false)
    }

    /**
     * The player is released whenever the dialog is showing and activity is non-null, even if the
     * activity is finishing, but the window closes only for a live activity. A null activity
     * leaves everything untouched, and errors are recorded rather than thrown.
     */
    override fun dismiss() {
        try {
            if (this.isShowing) {
                activity?.let {
                    player?.release()
                    if (!it.isFinishing) {
                        super.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    // endregion
}
