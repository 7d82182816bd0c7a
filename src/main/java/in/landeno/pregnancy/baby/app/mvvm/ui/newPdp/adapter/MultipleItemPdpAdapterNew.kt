/*
 * Shows a product detail page's cards in a list, picking a video row when a card's widget type key
 * is "video" and a general card row otherwise. addItems fills the list and sets analytics; general
 * rows call back into showExpandValue to reveal every card. Video rows share one adapter-wide pool
 * of ExoPlayer and PlayerView pairs keyed by adapter position, holding up to five before reusing
 * the farthest position's pair. The mute button's binding is one adapter field, replaced on every
 * video bind, and the companion toggle reads that field.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.ExpandValueListener
import extensions.loadDrawable
import app.databinding.ExoControlPlaybackNoControlBinding
import app.databinding.ItemPdpMultipleNewBinding
import app.databinding.ItemAplusPdpVideoBinding
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PdpPlayerData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import media.cronet.CronetEngineProvider
import media.cronet.CronetHttpDataSourceFactory
import androidx.media3.datasource.DataSource.Factory as DataSourceFactory
import androidx.media3.datasource.HttpDataSource.Factory as HttpDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer.Builder
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.datasource.DefaultHttpDataSource.Factory as DefaultHttpDataSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory as ProgressiveMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.datasource.DefaultDataSourceFactory

class MultipleItemPdpAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandValueListener {
    private var sectionPosition = 0
    var player: Player? = null
    private val mainLst: ArrayList<PdpCardsData> = ArrayList()
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private var VIDEO_VIEW = 0
    private var OTHERS_VIEW = 1
    /**
     * Compared against each card's aPlusWidget.type.key to pick the video row.
     */
    private var VIDEO = "video"
    private var OTHERS = 1
    /**
     * Set from the control layout on each video bind, so it points at the latest bound video row;
     * reading it before any video row binds throws UninitializedPropertyAccessException.
     */
    private lateinit var controlBinding: ExoControlPlaybackNoControlBinding
    private var parentKey = ""
    private var currentVideoId = ""
    var playerVisible = true
    var autoPlay = false
    var videoUrl = ""
    var playerInitialized = false
    /**
     * Chooses the starting volume and icon when a video row binds.
     */
    var muteVideo = true
    /**
     * Stays null until the first video row binds; after that, maps adapter position to the pooled
     * player, view and URL used there.
     */
    private var playerInitialList: HashMap<Int, PdpPlayerData>? = null
    private var productId = ""

    companion object {
        /**
         * Treats a volume of exactly 0.0f as muted: that case sets 1.0f and shows
         * ic_video_unmute_new, and any other volume sets 0.0f and shows ic_video_mute_new. The
         * icon changed is the one in the adapter-wide controlBinding.
         */
        private fun onPlayerClick(player: ExoPlayer?, adapter: MultipleItemPdpAdapterNew, view: View) {
            val isMuted = player!!.volume
            if (isMuted == 0.0f) {
                player.setVolume(1.0f)
                adapter.controlBinding.imageView?.setImageDrawable(
                    loadDrawable(
                        adapter.controlBinding.imageView.context, R.drawable.ic_video_unmute_new
                    )
                )
            } else {
                player.setVolume(0.0f)
                adapter.controlBinding.imageView.setImageDrawable(
                    loadDrawable(
                        adapter.controlBinding.imageView.context, R.drawable.ic_video_mute_new
                    )
                )
            }
        }
    }

    /**
     * true gives EXTENSION_RENDERER_MODE_PREFER and false gives EXTENSION_RENDERER_MODE_ON;
     * decoder fallback lets the player try another decoder when the first one fails to start.
     */
    private fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context).setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    /**
     * Wrapping the HTTP factory lets non-network URIs such as files or content URIs be read too,
     * while http and https go through the given factory.
     */
    private fun getDataSourceFactory(context: Context): DataSourceFactory {
        val httpDataSourceFactory = getHttpDataSourceFactory(context)
        return DefaultDataSourceFactory(context, httpDataSourceFactory)
    }

    /**
     * Uses Cronet when buildCronetEngine returns an engine; otherwise it installs a process-wide
     * CookieManager that accepts cookies only from the original server and uses the default HTTP
     * source. Each call that gets an engine also creates a new single-thread executor.
     */
    private fun getHttpDataSourceFactory(context: Context): HttpDataSourceFactory {
        val cronetEngine = CronetEngineProvider.buildCronetEngine(context)
        val cronetFactory =
            cronetEngine?.let {
                CronetHttpDataSourceFactory(
                    it, Executors.newSingleThreadExecutor()
                )
            }

        return if (cronetFactory != null) {
            cronetFactory
        } else {
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(cookieManager)
            DefaultHttpDataSourceFactory()
        }
    }

    /**
     * Replaces the whole list. When the first card has A+ visibility on, each card's image flag is
     * set from its own isViewMoreShowPos: with three cards whose value is 1, indices 0 and 1
     * become visible and index 2 hidden. An empty list, or a first card with the flag off, leaves
     * the flags untouched.
     */
    fun addItems(listWidgetData: ArrayList<PdpCardsData>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        mainLst.clear()
        if (listWidgetData.size > 0 && listWidgetData[0].isAPlusVisibility) {
            for (i in listWidgetData.indices) {
                if (i <= listWidgetData[i].isViewMoreShowPos) {
                    listWidgetData[i].isAPlusImageVisibility = true
                } else {
                    listWidgetData[i].isAPlusImageVisibility = false
                }
            }
        }
        mainLst.addAll(listWidgetData)
    }

    override fun getItemCount(): Int {
        return mainLst.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mainLst[position].aPlusWidget.type.key == VIDEO) VIDEO_VIEW else OTHERS_VIEW
    }

    /**
     * mainLst is only filled by addItems, which also sets firebaseAnalyticsUtil, so the util is
     * present by the time a video row binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultipleItemPdpViewHolderNew) {
            // Makes this adapter the holder's expand listener so a tap there reaches
            // showExpandValue.
            holder.setListener(this)
            val data = mainLst[position]
            holder.bindView(data, position == mainLst.size - 1, position == 0, position)
        } else if (holder is APlusPdpVideoViewHolderNew) {
            holder.bindView(mainLst[position], this.firebaseAnalyticsUtil!!, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OTHERS_VIEW) {
            val binding = DataBindingUtil.inflate<ItemPdpMultipleNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_multiple_new, parent, false)
            return MultipleItemPdpViewHolderNew(binding)
        } else if (viewType == VIDEO_VIEW) {
            val itemView: ItemAplusPdpVideoBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_aplus_pdp_video, parent, false
                )
            return APlusPdpVideoViewHolderNew(itemView)
        } else {
            val binding = DataBindingUtil.inflate<ItemPdpMultipleNewBinding>(LayoutInflater.from(parent.context), R.layout.item_pdp_multiple_new, parent, false)
            return MultipleItemPdpViewHolderNew(binding)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("ViewPlayer", "attached")
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d("ViewPlayer", "deattached")
    }

    /**
     * Sets both flags on every card and rebinds all rows. The event is logged only when analytics
     * is set and the list has at least one card, and the first card's itemName is the section
     * name.
     */
    override fun showExpandValue() {
        for (i in mainLst.indices) {
            mainLst[i].isAPlusImageVisibility = true
            mainLst[i].isViewMoreClicked = true
        }
        notifyDataSetChanged()
        if (firebaseAnalyticsUtil != null && mainLst.size > 0) {
            val paramBundle = Bundle()
            paramBundle.putString("cta", "View More Details")
            paramBundle.putString("section_name", mainLst[0].itemName)
            firebaseAnalyticsUtil?.logEvent("clicked_cta", paramBundle)
        }

    }

    /**
     * Inner so it can reach the adapter's pool, controlBinding, muteVideo and the player factory
     * helpers.
     */
    inner class APlusPdpVideoViewHolderNew(val binding: ItemAplusPdpVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        var showBUffer = true
        fun bindView(pdpCardsData: PdpCardsData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, pos: Int) {
            // Takes the existing data binding of the nested control layout; !! throws if that view
            // has no binding attached.
            this@MultipleItemPdpAdapterNew.controlBinding = DataBindingUtil.getBinding(binding.root.findViewById(R.id.cl_custom_controlller))!!
            // The first widget content item's URL becomes the adapter-wide videoUrl used for this
            // row's player.
            videoUrl = (pdpCardsData.aPlusWidget.widgetContent.get(0) as PdpWidgetContent)?.url!!

            HomeCardUtils.loadImageAny(binding.ivThumbNail, "https://images.media.example/NestJsUploads/1726168938708-most-compressed-diaper-popup.webm")
            // The thumbnail is loaded and then hidden at once, so only the video view shows.
            binding.ivThumbNail.visibility = View.GONE

            // On the very first video bind, the map is created and seeded with a new pair for this
            // position.
            if (playerInitialList == null) {
                val pdpPlayerData = PdpPlayerData()
                pdpPlayerData?.player = getVPlayer(itemView.context)
                pdpPlayerData?.playerView = getVideoSource(itemView.context)
                pdpPlayerData?.url = videoUrl
                pdpPlayerData?.position = pos
                playerInitialList = HashMap()
                playerInitialList?.put(pos, pdpPlayerData)
            }

            // Keep at most five prepared players, one per position
            if (playerInitialList?.size!! < 5) {
                // Example: with positions 0 to 3 pooled and position 4 binding, the size is 4,
                // below 5, so a fresh pair is built for 4.
                if (!playerInitialList?.containsKey(pos)!!) {
                    val pdpPlayerData = PdpPlayerData()
                    pdpPlayerData?.player = getVPlayer(itemView.context)
                    pdpPlayerData?.playerView = getVideoSource(itemView.context)
                    pdpPlayerData?.url = videoUrl
                    pdpPlayerData?.position = pos
                    playerInitialList?.put(pos, pdpPlayerData)
                }
            } else if (!playerInitialList?.containsKey(pos)!!) {
                // Pool is full: move the player of the position farthest from this one here
                val farthest = playerInitialList?.keys?.maxByOrNull { Math.abs(it - pos) }
                // Example: keys {0,1,2,3,4} and pos 7 give distances 7,6,5,4,3, so key 0's pair
                // moves to 7. On equal distances, the first key in the HashMap's iteration order
                // wins.
                val pdpPlayerData = playerInitialList?.remove(farthest!!)!!
                pdpPlayerData.url = videoUrl
                pdpPlayerData.position = pos
                playerInitialList?.put(pos, pdpPlayerData)
            }
            Log.d("OnBindpos", "list size : ${playerInitialList?.size}:pos : $pos")
            // The branches above leave an entry for pos in the map, so these lookups find this
            // position's pair.
            var playerView = playerInitialList?.get(pos)?.playerView
            var player = playerInitialList?.get(pos)?.player

            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            // Replacing the media item drops whatever a reused player held before. prepare then
            // starts loading, and REPEAT_MODE_ONE loops the clip.
            player!!.setMediaItem(mediaItem)

            player!!.prepare()
            player!!.setRepeatMode(Player.REPEAT_MODE_ONE)
            playerView?.setKeepContentOnPlayerReset(true)
            // The pooled PlayerView and this row's exoPlayerView are both given the same player.
            playerView?.player = player
            binding.exoPlayerView.player = player
            player!!.setPlayWhenReady(true)
            // The volume is zeroed here and then set again from muteVideo below.
            player!!.setVolume(0.0f)

            if (muteVideo) {
                player!!.setVolume(0.0f)
                controlBinding.imageView?.setImageDrawable(loadDrawable(controlBinding.imageView.context, R.drawable.ic_video_mute_new))
            } else {
                player!!.setVolume(1.0f)
                controlBinding.imageView?.setImageDrawable(loadDrawable(controlBinding.imageView.context, R.drawable.ic_video_unmute_new))
            }
            // The lambda captures this row's player, so a tap toggles that player even though the
            // icon comes from the shared controlBinding.
            controlBinding.imageView?.setOnClickListener { view ->
                onPlayerClick(player, this@MultipleItemPdpAdapterNew, view)
            }
        }

        /**
         * Each call builds a complete new stack, with a data source, a possible Cronet engine and
         * a thread, and returns a new player. The progressive source factory reads single-file
         * media rather than adaptive manifests.
         */
        private fun getVPlayer(context: Context): ExoPlayer {
            val renderersFactory = buildRenderersFactory(context, true)
            val dataSourceFactory: DataSourceFactory = getDataSourceFactory(context)
            val extractorSet = DefaultExtractorsFactory()
            val mediaSourceFactory = ProgressiveMediaSourceFactory(dataSourceFactory, extractorSet)
            val adsLoader = DefaultTrackSelector(context)
            val drmCallback = Builder(context, renderersFactory)
            drmCallback.setTrackSelector(adsLoader)
            drmCallback.setMediaSourceFactory(mediaSourceFactory)
            return drmCallback.build()
        }

        /**
         * The view has no controller and never shows a buffering spinner. RESIZE_MODE_FILL
         * stretches the video to the view's bounds without keeping its aspect ratio.
         */
        private fun getVideoSource(context: Context): PlayerView {
            val playerView = PlayerView(context, null)
            playerView.useController = false
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            var aspectRatioFrameLayout: AspectRatioFrameLayout =
                playerView.findViewById(R.id.exo_content_frame)
            return playerView
        }
    }
}
