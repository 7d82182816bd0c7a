package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.databinding.ImageButtonBinding
import app.databinding.VideoPlayerBinding7
import app.core.DiskCacheStrategy
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import com.bumptech.glide.Glide
import com.google.protobuf.q2_2
import dates.CommonUtils
import drm.DrmSessionManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PdpPlayerData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.utils.DrmHelper
import markers.EmptyMarker
import app.callbacks6.MediaItem
import app.callbacks6.PlayerController
import mediasource.ProgressiveSource
import app.network2.ApiService
import app.payload.ContentLikedEvent
import platform.DeviceInfo
import playback.CampaignController
import playback.VideoPlayer
import policies.LoadErrorPolicy
import app.prefs.SharedPreferencesUtil
import progressHelper.BindingFinder
import reactions.ReactionResponseCallback
import reporting.CrashReporter
import requests.RequestOptionsFactory
import util.ListenerPair
import app.analytics.params.HomeCardUtils
import java.util.Collections

/**
 * RecyclerView adapter for the product detail page cards. The no-argument constructor leaves every
 * dependency null, so the secondary constructor is the one that supplies them.
 */
class PdpAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater, TabPositionListener,
    GeoPopupLoader, SubStageListener, PdpVariantIndexedListener, PositionScrollable, PositionScrollTarget,
    ScrollPositionCallback, PopUpDataClickListener, ItemUpdateCallback, BottomCtaCallback, ExpandValueListener
{
    private var cacheDataSourceFactory: PdpDataSourceFactory? = null
    private lateinit var controlBinding: ImageButtonBinding
    private var currentPlayingVideo: ListenerPair? = null
    private var generalMainAdapter: GeneralMainAdapter? = null
    private var pdpReviewOuterViewHolder: PdpReviewOuterViewHolderNew? = null
    private var playerInitialList: HashMap<Int, PdpPlayerData>? = null
    private val mainList = ArrayList<PdpCardsData>()
    private val hashMap = HashMap<Int, RecyclerView.ViewHolder>()
    private var nddSddDataModel = NddSddDataModel()
    private var productID: String? = null
    private var aPlusPdpVideoViewHolderNewHashMap = HashMap<Int, APlusPdpVideoViewHolderNew>()
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var dataManager: ApiService? = null
    private var pdpBasicData: PdpBasicData? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var isFashionReady: Boolean = false
    private var activityName: String? = null

    constructor(
        sharedPreferencesUtil: SharedPreferencesUtil,
        productID: String,
        dataManager: ApiService,
        pdpBasicData: PdpBasicData?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isFashionReady: Boolean,
        activityName: String?
    ) : this() {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.productID = productID
        this.dataManager = dataManager
        this.pdpBasicData = pdpBasicData
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.isFashionReady = isFashionReady
        this.activityName = activityName
    }

    // Marks every card as expanded and rebinds the whole list. The click is logged against the
    // first card's name, and an empty list skips the log.
    override fun showExpandValue() {
        mainList.indices.forEach {
            mainList[it].aPlusImageVisibility=true
            mainList[it].viewMoreClicked=true
        }
        notifyDataSetChanged()

        if (firebaseAnalyticsUtil != null) {
            if (mainList != null && mainList.size > 0) {
                val bundle = q2_2.y("cta", "View More Details")
                bundle.putString("section_name", mainList[0].itemName)
                (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_cta", bundle)
            }
        }
    }
    // Binds an A+ video card. Players are kept per adapter position in playerInitialList, so
    // rebinding the same position reuses the stored player instead of building a new one.
    inner class APlusPdpVideoViewHolderNew(val binding: VideoPlayerBinding7) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            pdpCardsData: PdpCardsData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            newPosition: Int
        ) {
            // controlBinding is an adapter-level field, so each bind overwrites it with the
            // controls of the holder bound last.
            controlBinding = BindingFinder.getBinding<ImageButtonBinding>(
                binding.root.findViewById(R.id.cl_custom_controlller)
            )!!
            HomeCardUtils.makeGone(controlBinding.rootLayout)
            HomeCardUtils.makeGone(controlBinding.rightButton)
            HomeCardUtils.makeGone(controlBinding.container)
            // The first widgetContent element must exist and be a PdpWidgetContent, or this cast
            // throws. The same element supplies the url, ratio and thumbnail below.
            videoUrl = (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).url
            val playerLayoutParams = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
            playerLayoutParams.dimensionRatio =
                (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
            val thumbnailLayoutParams = binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams
            thumbnailLayoutParams.dimensionRatio =
                (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
            // Assigning the params back requests a new layout, so the changed ratio takes effect.
            binding.thumbnail.layoutParams = thumbnailLayoutParams
            CommonUtils.showView(binding.thumbnail)



            Glide.with(binding.thumbnail.context).load(
                    (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).thumbnail
                )
                .apply(
                    RequestOptionsFactory.placeholderOptions(R.drawable.pattern)
                        .withCacheStrategy(DiskCacheStrategy.THUMBNAIL_STRATEGY).withTransform()
                        .withError(R.drawable.pattern).withSkipMemoryCache(false)
                        .withSize(binding.thumbnail.width, binding.thumbnail.height)
                )
                .K(IgnoringGlideListener()).into(binding.thumbnail)
            // The first video bind creates the map with an entry for this position. The
            // containsKey check below then skips that position.
            if(playerInitialList==null){
                val newPlayerData = PdpPlayerData()
                newPlayerData.player = getVPlayer(itemView.context)
                newPlayerData.playerView = getVideoSource(
                    itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                )
                newPlayerData.url = videoUrl
                newPlayerData.position=newPosition
                playerInitialList=HashMap<Int,PdpPlayerData>()
                playerInitialList?.put(newPosition, newPlayerData)
            }

            // Adds a player for this position while fewer than five are held
            if(playerInitialList?.size!! < 5)
            {
                // New positions get an entry only while fewer than five are held.
                if (!playerInitialList?.containsKey(newPosition)!!) {
                    val newPlayerData = PdpPlayerData()
                    newPlayerData.player = getVPlayer(itemView.context)
                    newPlayerData.playerView = getVideoSource(
                        itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                    )
                    newPlayerData.url = videoUrl
                    newPlayerData.position=newPosition
                    playerInitialList?.put(newPosition, newPlayerData)
                }
            }

            var playerView:PlayerView?=null
            var player: VideoPlayer



            // A released player is replaced by a fresh player and view. The stored url is kept.
            if(playerInitialList?.get(newPosition)?.isReleased!!) {
                playerView = getVideoSource(
                    itemView.context, (pdpCardsData.aPlusWidget.widgetContent[0]!! as PdpWidgetContent).imageRatio
                )
                player = getVPlayer(itemView.context)
                playerInitialList?.get(newPosition)?.playerView = playerView
                playerInitialList?.get(newPosition)?.player = player
            }
            else {
                playerView = playerInitialList?.get(newPosition)?.playerView
                player = playerInitialList?.get(newPosition)?.player!!
            }
            // The url comes from the stored entry, not the card, so the first url recorded for a
            // position is the one that plays.
            videoUrl = playerInitialList?.get(newPosition)?.url!!

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            // The factory must be set before any video card binds, or this throws.
            val dataSourceFactory = cacheDataSourceFactory!!
            val loadErrorPolicy = LoadErrorPolicy()
            val marker = EmptyMarker(loadErrorPolicy, 18)
            val lock = Any()
            val responseCallback = ReactionResponseCallback(26)
            mediaItem.playbackConfig!!
            mediaItem.playbackConfig!!
            val drmConfiguration = mediaItem.playbackConfig.drmConfiguration
            // Picks the DRM session manager for the item, or the no-DRM one when there is no DRM configuration
            val drmSessionManager: DrmSessionManager =
                if (drmConfiguration != null && DeviceInfo.SDK_INT >= 18) {
                    synchronized(lock) {
                        val manager = if (!drmConfiguration.equals(null)) {
                            DrmHelper.createSessionManager(drmConfiguration)
                        } else {
                            null
                        }
                        // A DRM configuration must yield a session manager, or this throws.
                        manager!!
                    }
                } else {
                    DrmSessionManager.NO_DRM
                }

            val mediaSource = ProgressiveSource(
                mediaItem,
                dataSourceFactory,
                marker,
                drmSessionManager,
                responseCallback,
                1048576
            )



            (player as CampaignController).ensureThread()
            // Each player gets exactly one media source.
            val mediaSources = Collections.singletonList(mediaSource)
            player.ensureThread()
            player.setMediaSources(mediaSources)
            player.prepare()
            player.setRepeatMode(1)
            playerView?.keepContentOnPlayerReset = true
            playerView?.player = player
            binding.playerView.player = player
            // Playback starts muted.
            player.setVolume(0f)
             controlBinding.imageView?.let {
                 HomeCardUtils.makeGone(it)
            }

            (player as PlayerController).play()
            player.setPlayWhenReady(true)

             // Every bind adds another listener, so rebinding the same position stacks listeners
             // on one player.
             player.listeners.add (

                PdpPlayerListener(this, player)
            )


        }

        /**
         * Stops and releases the player but leaves its entry in playerInitialList.
         */
        fun destroyVideo(position: Int) {

          playerInitialList?.get(position)?.player?.let {
              (it as CampaignController).stop()
              it.release()
          }
        }

        fun handleVideoPlayPause(position: Int) {
            playerInitialList?.get(position)?.player?.let {
                (it as PlayerController).play()
                (it as CampaignController).setPlayWhenReady(true)
            }

        }
        fun pauseVideo(position: Int) {
            playerInitialList?.get(position)?.player?.let {
                (it as PlayerController).pause()
                (it as CampaignController).setPlayWhenReady(false)
            }

        }

        /**
         * Acts only when the target is not already playing. The previous video is paused first,
         * then this index and its player are recorded as the current one.
         */
        fun playIndexThenPausePreviousPlayer(index: Int) {
            if ((playerInitialList?.get(index)?.player as CampaignController?)?.isPlaying()?.not() == true) {
                pauseCurrentPlayingVideo()
                (playerInitialList?.get(index)?.player as CampaignController?)?.setPlayWhenReady(true)
                currentPlayingVideo = ListenerPair(index, playerInitialList?.get(index)?.player!!)
            }
        }


    }

    // Pauses every video holder, using each map key as the position of its player.
    fun stopAllApluVideo(){

        for ((key, value) in aPlusPdpVideoViewHolderNewHashMap) {
            println("Key: $key, Value: $value")
            aPlusPdpVideoViewHolderNewHashMap.get(key)?.pauseVideo(key)

        }

    }

    override fun subStageSelected(position: Int) {}

    // A bad position is sent to the crash reporter instead of being thrown. A good one rebinds the
    // whole list.
    override fun updateData(position: Int) {
        try {
            mainList.removeAt(position)
            notifyDataSetChanged()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun updateLocationOnServer() {}

    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        pdpReviewOuterViewHolder?.updateReelsCount(likeCountReels)
        generalMainAdapter?.updateReelsCount(likeCountReels)
    }

    // Only keys from 0 up to hashMap.size - 1 are checked. The loop stops after the first SDD/NDD
    // holder it updates. The model is stored first, so holders bound later also get it.
    fun updateSddNddData(data: NddSddDataModel) {
        nddSddDataModel = data
        val size = hashMap.size
        for (position in 0 until size) {
            val holder = hashMap[position]
            if (holder is PdpSddNddCardViewHolder) {
                holder.updateData(data)
                notifyItemChanged(position)
                return
            }
        }
    }

}
