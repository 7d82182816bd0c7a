/*
 * Binds a feed card that plays a video through a PlayerManager's ExoPlayer, next to an optional
 * product or category panel, and logs video analytics through Firebase. cueVideo must run first:
 * it stores the section data, events data and analytics helper that getParams and every click
 * handler read, loads the thumbnail, sets the mute icon and picks which panel to show. Playback
 * goes through handlePlay, reached by tapping playerLayout, by handleVideoAutoPlay or by
 * startOnScroll; it claims the manager's listener, loads or resumes videoUrl and attaches the
 * player to playerView. PermissionListener callbacks from the manager become analytics events, and
 * the companion functions handle mute toggles and deep-link clicks through
 * openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ExoPlayerItemBinding
import app.databinding.ExoControlPlaybackNoControlBinding
import extensions.loadImageAny
import extensions.loadImage
import extensions.openSectionCardDefaults
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import extensions.loadDrawable
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import player.PermissionListener
import extensions.hide
import extensions.show
import player.PlayerManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CategoryData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.YoutubeVideoData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.comments.dpToPx

/**
 * Acts as the PermissionListener that receives playback callbacks while it is the manager's
 * listener, and as the DestroyListener that clears image loads.
 */
class GeneralExoPlayerView(val binding: ExoPlayerItemBinding) : BaseViewHolder(binding.root),
    DestroyListener, PermissionListener {

    /**
     * Only when true does cueVideo load the clip into the player at bind time instead of waiting
     * for handlePlay.
     */
    var playerVisible = false
    var autoPlay = false
    /**
     * True once this holder has loaded videoUrl into the manager's player; handlePlay resets it
     * when the manager's currentUrl points at another clip.
     */
    var playerInitialized = false
    var muteVideo = false
    var player: Player? = null
    var playerManager: PlayerManager? = null
    private var sectionPosition = 0
    private lateinit var data: ResponseGeneralData
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var eventsData: EventsData
    private var openPopUpListener: GeoPopupLoader? = null
    private var parentKey: String = ""
    /**
     * The video id is used directly as the media URI, both in cueVideo and in PlayerManager.play.
     */
    var videoUrl: String = ""
    private var isGeneralActivity: Boolean = false
    private var isProductAvailable: Boolean = false
    /**
     * Kept apart from videoUrl because it is reset on every bind and only feeds the video_id
     * analytics parameter.
     */
    private var currentVideoId = ""
    /**
     * Filled from the product's deeplinkValue and reported as the id analytics parameter.
     */
    private var productId = ""
    private lateinit var controlBinding: ExoControlPlaybackNoControlBinding

    /**
     * Entry point for each bind, including rebinds of a recycled holder, so every field it sets is
     * overwritten here rather than cleared elsewhere.
     */
    fun cueVideo(
        data: YoutubeVideoData?,
        eventsData: EventsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        responseGeneralData: ResponseGeneralData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
    ) {
        // Precondition: the view cl_custom_controlller must already carry a data binding, since
        // the !! throws NullPointerException when getBinding returns null.
        controlBinding =
            androidx.databinding.DataBindingUtil.getBinding<ExoControlPlaybackNoControlBinding>(binding.root.findViewById(R.id.cl_custom_controlller))!!

        this.isGeneralActivity = isGeneralActivity
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener

        hideVideoPlayer()

        // The manager is fetched with the application context so it is not tied to one activity.
        // The listener is assigned only the first time this holder binds.
        // It is taken there only while no one holds it; handlePlay takes it for the card that plays.
        if (playerManager == null) {
            playerManager = PlayerManager.getInstance(itemView.context.applicationContext)
            if (playerManager!!.listener == null) {
                playerManager!!.listener = this
            }
        }

        // The player is taken from the manager's view only once. showVideoPlayer later attaches it
        // to binding.playerView.
        if (player == null) {
            player = playerManager?.exoPlayer
        }

        // A null data argument leaves both flags false, so the card starts unmuted and never
        // auto-plays.
        muteVideo = data?.mute == true
        autoPlay = data?.isAutoPlay == true

        binding.closeImage.show()
        binding.closeImage.loadImageAny(data?.thumbnailImage)

        binding.playerLayout.show()
        binding.playerLayout.setOnClickListener(GeneralExoPlayerClickListener(this, viewId = 0))

        // These three must be set before the mute or unmute event below, because fireClickEvent
        // reads them through getParams and lateinit fields throw if read first.
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = responseGeneralData
        this.eventsData = eventsData

        // Reset first so a rebind to a card with no video id does not report the previous card's
        // id.
        currentVideoId = ""
        if (data?.videoId != null) {
            currentVideoId = data?.videoId!!
        }

        if (data != null
            && data.videoId != null && data.videoId!!.isNotEmpty()
        ) {
            // With a null or empty id, videoUrl keeps whatever an earlier bind stored.
            videoUrl = data.videoId!!
            if (playerVisible) {
                playerManager?.let { manager ->
                    val videoId = data.videoId
                    if (manager.exoPlayer != null) {
                        // Setting currentUrl here lets handlePlay later see a matching URL and
                        // resume instead of reloading the clip.
                        manager.currentUrl = videoId
                        val mediaItem = MediaItem.fromUri(Uri.parse(videoId))
                        manager.exoPlayer.setMediaItem(mediaItem)
                        manager.exoPlayer.prepare()
                        manager.exoPlayer.playWhenReady = true
                    }
                }
                // loop the video
                playerManager?.exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

                playerInitialized = true
            }
        }
        // Every bind logs either a mute or an unmute event, and the icon follows the data's flag,
        // not the player's current volume.
        if (muteVideo) {
            playerManager?.mute()
            fireClickEvent("mute")
            controlBinding.imageView?.setImageDrawable(
                loadDrawable(
                    this.itemView.context, R.drawable.ic_video_mute_new
                )
            )
        } else {
            playerManager?.unmute()
            fireClickEvent("unmute")
            controlBinding.imageView?.setImageDrawable(
                loadDrawable(
                    this.itemView.context, R.drawable.ic_video_unmute_new
                )
            )
        }
        // viewId 1 routes taps on the speaker icon to toggleMute.
        controlBinding.imageView?.setOnClickListener(
            GeneralExoPlayerClickListener(
                this, viewId = 1
            )
        )

        // Product data wins when both product and category data are present; with neither, both
        // panels are hidden.
        if (responseGeneralData.productData != null) {
            setProductData(responseGeneralData.productData!!)
            binding.rootLayout.hide()
            binding.controlsLayout.show()
        } else if (responseGeneralData.categoryData != null) {
            setCategoryData(responseGeneralData)
            binding.controlsLayout.hide()
            binding.rootLayout.show()
        } else {
            binding.controlsLayout.hide()
            binding.rootLayout.hide()
        }
        if (responseGeneralData.heading != null && responseGeneralData.heading!!.isNotEmpty()) {
            binding.totalText.text = responseGeneralData.heading
            binding.totalText.show()
        } else {
            binding.totalText.hide()
        }

        // Without video data the card's shape is left as it is.
        if (data == null) return
        // The borderless style drops the tap-to-play layer and the control icons, so that card can
        // only start through handleVideoAutoPlay or startOnScroll.
        if (data?.hideCardViewAndPlayPauseIcon!!) {
            binding.cardContainer.radius = 0f
            binding.playerLayout.hide()
            controlBinding.imageView?.hide()
            controlBinding.rightButton?.hide()
            controlBinding.leftButton?.hide()
        } else {
            binding.cardContainer.radius = 8f
            controlBinding.imageView?.show()
            controlBinding.rightButton?.show()
            controlBinding.leftButton?.show()
            // Margins are set in pixels converted from 8dp, matching the 8f corner radius of the
            // framed style.
            val params = binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                dpToPx(8),
                dpToPx(8),
                dpToPx(8),
                dpToPx(8)
            )
            binding.cardContainer.layoutParams = params
        }
    }

    /**
     * Fills the category panel; only called when categoryData is non-null, which is why the click
     * listeners can later unwrap it with !!.
     */
    private fun setCategoryData(data: ResponseGeneralData) {
        val categoryData = data.categoryData
        binding.thumbnailImage.loadImage(categoryData?.icon)
        if (categoryData?.productReviewData?.size!! > 0) {
            val productReviewData = categoryData?.productReviewData!!
            binding.topBar.show()
            // Only lists of size one or two fill the review bar; with one entry the second slot
            // and the divider stay unused.
            if (productReviewData.size == 1) {
                binding.playButton.loadImageAny(productReviewData[0].icon)
                binding.volumeText.text = productReviewData[0].text
                binding.divider.hide()
            } else if (productReviewData.size == 2) {
                binding.playButton.loadImageAny(productReviewData[0].icon)
                binding.volumeText.text = productReviewData[0].text
                binding.divider.show()

                binding.pauseButton.loadImageAny(productReviewData[1].icon)
                binding.speedText.text = productReviewData[1].text
            }
        } else {
            binding.topBar.hide()
        }
        // viewId 0 on rootLayout leads to categoryButtonClick and viewId 1 on bottomBar to
        // categoryCardClick; both open the same deep link.
        binding.rootLayout.setOnClickListener(
            GeneralPlayerClickListener(
                clickEvent = this,
                category = categoryData,
                response = data,
                viewId = 0
            )
        )
        binding.bottomBar.setOnClickListener(
            GeneralPlayerClickListener(
                clickEvent = this,
                category = categoryData,
                response = data,
                viewId = 1
            )
        )
    }

    /**
     * Any exception while filling the panel is sent to Crashlytics and the panel is still shown
     * afterwards.
     */
    private fun setProductData(data: ResponseGeneralData) {
        try {
            // The Hindi fields are used only when the session language is Hindi and a non-empty
            // Hindi image exists; a Hindi user whose product has no imageHi sees the default name,
            // image and discount.
            if (SessionManager2.getInstance(itemView.context)
                    .getLanguage() == Language.HINDI && data.imageHi != null && data.imageHi?.isNotEmpty()!!
            ) {
                binding.fullscreenButton.loadImage(data.imageHi)
                binding.elapsedText.text = data.nameHi
                binding.subtitleText.text = data.price
                binding.titleText.text = data.strikePrice
                data.discountHi?.let { setGoldPriceText(it, binding.durationText, itemView.context) }
                discountHandle(data)
            } else {
                binding.fullscreenButton.loadImage(data.image)
                data.discount?.let { setGoldPriceText(it, binding.durationText, itemView.context) }
                discountHandle(data)
                binding.elapsedText.text = data.name
                binding.subtitleText.text = data.price
                binding.titleText.text = data.strikePrice
            }
            isProductAvailable = true
            productId = data.deeplinkValue ?: ""
            // titleText holds the strike price, so it is drawn struck through whichever language
            // branch ran.
            binding.titleText.setStrikeThrough()
            binding.controlsLayout.setOnClickListener { view ->
                productClick(this, data, view)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        binding.controlsLayout.show()
    }

    /**
     * Example: price "499" with strikePrice "799" shows both texts; strikePrice "499" or "0" hides
     * them.
     */
    fun discountHandle(responseGeneralData: ResponseGeneralData) {
        // the strike price and discount are shown only when there is a real discount
        if (responseGeneralData.strikePrice != responseGeneralData.price
            && responseGeneralData.strikePrice != "0"
        ) {
            binding.titleText.show()
            binding.durationText.show()
        } else {
            binding.titleText.hide()
            binding.durationText.hide()
        }
    }

    override fun totalDuration(duration: Long) {
    }

    /**
     * Called by the manager with the played duration; it is logged both as a pause action and as
     * time spent.
     */
    override fun durationEvent(duration: Long) {
        fireClickEvent("pause")
        fireTimeSpent(duration)
    }

    override fun onError(reason: String?) {
        fireApiError(reason)
    }

    override fun onPlayingEnd() {

    }

    /**
     * Builds a fresh Bundle on each call, so callers can add their own keys without touching other
     * events; card_ids and section_id both carry the section id, and shape repeats itemType.
     */
    private fun getParams(): Bundle {
        return Bundle().apply {
            putString("card_ids", data.id ?: "")
            putString("section_id", data.id ?: "")
            putInt("section_position", sectionPosition)
            putString("section_name", data.itemName ?: "")
            putString("section_title", data.heading ?: "")
            putString("section_display_style", data.itemType ?: "")
            putInt("section_grid_row_size", data.gridSize ?: 0)
            putString("section_card_ui", data.viewType ?: "")
            putString("shape", data.itemType ?: "")
            if (data.sectionBgImage != null)
                putString("img_url", data.sectionBgImage)
            // eventsData is lateinit, so this throws if called before cueVideo has run.
            putString("screen_key", eventsData.screenKey)
            putString("screen_name", eventsData.screenName)
            putString("subtab_screen_name", eventsData.subTabScreenName)
            putInt("autoplay", if (autoPlay) 1 else 0)
            putString("video_id", currentVideoId)
            putBoolean("is_product_available", isProductAvailable)
            putString("id", productId)
            putString("video_player", "exoplayer")
        }
    }

    private fun fireClickEvent(event: String) {
        val params = getParams()
        params.putString("action", event)
        firebaseAnalyticsUtil.logEvent("video_action", params)
    }

    private fun fireTimeSpent(totalTime: Long) {
        val params = getParams()
        // Durations arrive in milliseconds and integer division truncates, for example 65400 ms
        // becomes 65 seconds.
        params.putInt("time_spent_in_sec", (totalTime.toInt() / 1000))
        // player!! throws when cueVideo found no exoPlayer on the manager.
        params.putInt("video_length", player!!.duration.toInt() / 1000)
        params.putString("screen_name", eventsData.screenName)
        firebaseAnalyticsUtil.logEvent("video_time_spent", params)
    }

    private fun fireApiError(reason: String?) {
        val params = getParams()
        params.putString("reason", reason)
        firebaseAnalyticsUtil.logEvent("video_error", params)
    }

    /**
     * Takes over the manager's listener so playback callbacks and their analytics go to this card
     * from now on.
     */
    fun handlePlay() {
        playerManager?.listener = this
        // Another clip in the shared player is loaded anew; this card's own clip resumes.
        if (playerManager?.currentUrl != videoUrl) playerInitialized = false
        if (playerInitialized) {
            // A null manager gives null here, not false, so nothing is resumed in that case.
            if (playerManager?.isPlaying() == false)
                playerManager?.setPaused(false)
        } else {
            // The repeat mode is set again after play because the first load may happen here
            // rather than in cueVideo.
            playerManager?.play(videoUrl)
            playerManager?.exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            playerInitialized = true
        }
        // Runs in both branches so the player surface is attached even when the clip was already
        // playing.
        showVideoPlayer()
    }

    /**
     * Pauses the manager's player as a whole, whichever card it was playing for, and logs a pause
     * event for this card.
     */
    fun pauseVideo() {
        playerManager?.setPaused(true)
        hideVideoPlayer()
        fireClickEvent("pause")
    }

    /**
     * Releases through the manager, so any other holder using the same PlayerManager is affected
     * too.
     */
    fun destroyPLAYER() {
        playerManager?.release()
    }

    /**
     * autoPlay comes from the last cueVideo; the play event is logged before playback starts.
     */
    fun handleVideoAutoPlay() {
        if (autoPlay) {
            fireClickEvent("play")
            handlePlay()
        }
    }

    /**
     * Hides the thumbnail and the tap layer so the surface is visible, then points playerView at
     * the player fetched in cueVideo.
     */
    fun showVideoPlayer() {
        binding.closeImage.hide()
        binding.playerLayout.hide()
        binding.playerView.show()
        binding.playerView.player = player
    }

    fun hideVideoPlayer() {
    }

    /**
     * Cancels pending Glide loads on the thumbnail and the two review icons so a recycled view
     * does not receive images meant for an older card.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.closeImage)
        Glide.with(itemView).clear(binding.playButton)
        Glide.with(itemView).clear(binding.pauseButton)
    }

    /**
     * One listener class serves two views, told apart by viewId: 0 plays, 1 toggles mute.
     */
    private class GeneralExoPlayerClickListener(
        private val clickEvent: GeneralExoPlayerView,
        private val viewId: Int
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (viewId) {
                0 -> playClick(clickEvent, view)
                1 -> toggleMute(clickEvent, view)
            }
        }
    }

    /**
     * The category is checked only with !! at click time, which holds because this listener is
     * attached only after a non-null categoryData.
     */
    private class GeneralPlayerClickListener(
        private val clickEvent: GeneralExoPlayerView,
        private val category: CategoryData?,
        private val response: ResponseGeneralData,
        private val viewId: Int
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            when (viewId) {
                0 -> categoryButtonClick(clickEvent, category!!, response, view)
                1 -> categoryCardClick(clickEvent, category!!, response, view)
            }
        }
    }

    companion object {
        /**
         * The player's own volume decides the state, not muteVideo, so the toggle stays right
         * after the bind-time mute or unmute.
         */
        fun toggleMute(clickEvent: GeneralExoPlayerView, view: View) {
            val player = clickEvent.playerManager?.exoPlayer
            if (player != null) {
                val isMuted = player.volume == 0.0f
                if (isMuted) {
                    // Unmuting passes 100f to setVolume while muting passes 0f; the scaling is
                    // left to PlayerManager.
                    clickEvent.playerManager?.setVolume(1.0f * 100)
                    clickEvent.controlBinding.imageView?.setImageDrawable(
                        loadDrawable(
                            clickEvent.itemView.context, R.drawable.ic_video_unmute_new
                        )
                    )
                    clickEvent.fireClickEvent("unmute")
                } else {
                    clickEvent.playerManager?.setVolume(0f)
                    clickEvent.controlBinding.imageView?.setImageDrawable(
                        loadDrawable(
                            clickEvent.itemView.context, R.drawable.ic_video_mute_new
                        )
                    )
                    clickEvent.fireClickEvent("mute")
                }
            } else {
                // Without a player the icon is still set to muted and a mute event is logged, so
                // the button always gives feedback.
                clickEvent.controlBinding.imageView?.setImageDrawable(
                    loadDrawable(
                        clickEvent.itemView.context, R.drawable.ic_video_mute_new
                    )
                )
                clickEvent.fireClickEvent("mute")
            }
        }

        fun categoryCardClick(
            clickEvent: GeneralExoPlayerView,
            category: CategoryData,
            response: ResponseGeneralData,
            view: View
        ) {
            // data.id!! throws when the section has no id; sectionPosition is passed for both
            // position parameters.
            openSectionCardDefaults(
                clickEvent.itemView.context,
                category.deeplink,
                category.deeplinkValue,
                response.queryParam ?: "",
                response,
                clickEvent.sectionPosition,
                clickEvent.eventsData.screenName,
                clickEvent.data.itemName ?: "",
                clickEvent.data.id!!,
                clickEvent.sectionPosition,
                clickEvent.isGeneralActivity,
                clickEvent.eventsData,
                clickEvent.viewPagerListener,
                clickEvent.parentKey
            )
        }

        fun categoryButtonClick(
            clickEvent: GeneralExoPlayerView,
            category: CategoryData,
            response: ResponseGeneralData,
            view: View
        ) {
            openSectionCardDefaults(
                clickEvent.itemView.context,
                category.deeplink,
                category.deeplinkValue,
                response.queryParam ?: "",
                response,
                clickEvent.sectionPosition,
                clickEvent.eventsData.screenName,
                clickEvent.data.itemName ?: "",
                clickEvent.data.id!!,
                clickEvent.sectionPosition,
                clickEvent.isGeneralActivity,
                clickEvent.eventsData,
                clickEvent.viewPagerListener,
                clickEvent.parentKey
            )
        }

        fun productClick(
            clickEvent: GeneralExoPlayerView,
            response: ResponseGeneralData,
            view: View
        ) {
            // Missing product deep-link fields fall back to 0 and an empty value before the shared
            // navigation helper runs.
            openSectionCardDefaults(
                clickEvent.itemView.context,
                response.deeplink ?: 0,
                response.deeplinkValue ?: "",
                response.queryParam ?: "",
                response,
                clickEvent.sectionPosition,
                clickEvent.eventsData.screenName,
                clickEvent.data.itemName ?: "",
                clickEvent.data.id!!,
                clickEvent.sectionPosition,
                clickEvent.isGeneralActivity,
                clickEvent.eventsData,
                clickEvent.viewPagerListener,
                clickEvent.parentKey
            )
        }

        /**
         * Playback starts before the event is logged; both go through the holder that owns the
         * tapped view.
         */
        fun playClick(clickEvent: GeneralExoPlayerView, view: View) {
            clickEvent.handlePlay()
            clickEvent.fireClickEvent("play")
        }
    }

    /**
     * Reports a play event through the same analytics path as a tap on the card.
     */
    override fun onItemClickOnItem(position: Int?) {
        fireClickEvent("play")
    }

    override fun playPlayerAgain() {

    }

    /**
     * The card came into view (PdpAdapterNew.onCardVisible): handleVideoAutoPlay, as the twin
     * PdpViewAdapter calls it for a visible auto-play card.
     */
    fun startOnScroll() {
        // Starts playback only for cards whose data asked for auto-play.
        handleVideoAutoPlay()
    }

    /** The card left the view (PdpAdapterNew.onCardNotVisible): pauseVideo, as in PdpViewAdapter. */
    fun stopOnScroll() {
        // Also logs a pause event each time the card scrolls away.
        pauseVideo()
    }
}
