package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import android.view.View
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n2_2
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnItemActionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import java.util.ArrayList
import java.util.HashMap

class PdpAdapterNew(val firebaseConfig: FirebaseConfig?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater,
    TabPositionListener, GeoPopupLoader, SubStageListener, CategoryIconListener, PositionScrollable, PositionScrollTarget,
    ScrollPositionCallback, PopUpDataClickListener,
    ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {

    var videoUrl: String? = null
    var flagTextData: ProdFlagData? = null
    var muteVideo = false
    private var mainList = ArrayList<PdpCardsData>()
    var productID: String? = null
    var pdpDiscussion = PDPDiscussionResponse()
    var nddSddDataModel = NddSddDataModel()
    var pdpReviewData = PDPReviewResponse()
    var spinBottomListener: PdpSpinListener? = null
    var autoPlay: Boolean = false
    var rageEnabled: Boolean = false
    var playerInitialized = false

    private var pdpBannerViewHolder : BannerCarouselPdpViewHolderNew? = null

    /**
     * Both positions start at 0.
     */
    private var addToCartPos = 0
    private var priceSectionPos = 0

    var playerVisible: Boolean = false
    var videoSectionVisible: Boolean = false
    /**
     * This getter always yields null.
     */
    val clinicListener: ContestBannerController?
        get() = null

    var hashMap = HashMap<Int, n2_2>()
        private set

    var onPincodeChangeListener: OnItemActionListener? = null

    var listener: ActionRunnable? = null
        private set


    /**
     * One row per card in mainList.
     */
    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps each card's itemType to a view type. Unknown types fall to 0, and some codes are
        // shared: "BANNER_WITH_TEXT" and "PDP_REVIEWS" both give 25, and 55 and 56 can each come
        // from more than one branch.
        return when (mainList[position].itemType) {
            "PDP_INFO" -> 2
            "PDP_ANIM_LOADER" -> 28
            "PDP_IMAGES_CAROUSEL" -> 1
            "PDP_PRICE_DETAILS" -> 3
            "PDP_VARIANT_OPTIONS" -> 26
            "ARTICLE_MULTIPLE_ITEMS" -> 24
            "MULTIPLE_ITEMS" -> {
                // Any exception while reading the nested item data is logged and the card falls
                // back to 11 rather than failing the layout pass.
                try {
                    // A horizontal card whose name contains "video" in any case, such as "Top
                    // Videos", takes 38 before the grid check is reached.
                    if (mainList[position].viewType == "HORIZONTAL" && mainList[position].itemName.lowercase()
                            .contains("video")
                    ) {
                        38
                    } else {
                        if (mainList[position].generalItemData.items != null && mainList[position].generalItemData.items?.size!! > 0) {
                            if (mainList[position].generalItemData.viewType != null) {
                                // Only a GRID whose first item is a PRODUCT becomes 56. An empty
                                // or null items list, or any other first item, gives 11.
                                if (mainList[position].generalItemData.viewType == "GRID" && mainList[position].generalItemData.items?.get(
                                        0
                                    )?.itemType != null && mainList[position].generalItemData.items?.get(0)
                                        ?.itemType == "PRODUCT"
                                ) {
                                    return 56
                                }
                            }
                        }
                        11
                    }
                } catch (e: Exception) {
                    um.e_2.a().b(e)
                    11
                }
            }
            "PRODUCT" -> 16
            "CATEGORY" -> 17
            "SUBSTAGE_SELECTOR" -> 22
            "SPECIAL_CARD" -> 14
            "BANNER" -> 12
            "HEADING" -> 13
            "PDP_DISCUSSIONS", "DAILY_CHECK_IN" -> 19
            "DAILY_CHECK_IN_MYLO_CASH" -> 55

            "REVIEW" -> {
                20
            }

            "MYLO_COINS_EARNINGS" -> 37
            "USERS_COIN_COUNT" -> 21
            "EARN_COIN_BANNER" -> 15
            "REFERRAL_CODE" -> 23
            "BANNER_WITH_TEXT" -> {
                25
            }
            "PDP_REVIEWS" -> {
                25
            }
            "PDP_TRUST_FACTOR" -> {
                27
            }
            "PDP_RATING_TOP" -> {
               35
            }
            "PDP_RATING_COMPATIBILITY" -> {
               4
            }

            "PDP_TRUST_FACTOR_V2" -> {
              261
            }
            "PDP_A_PLUS_WIDGETS" -> {
                // A null key compares unequal, so widgets without a type key render as 5. "VIDEO"
                // in any case gives 264.
                if (mainList[position]?.aPlusWidget?.type?.key.equals("video", true)) 264 else 5

            }

            "PDP_MAUFACTURER_DETAILS" -> {
                34
            }

            "PDP_SERVICES_GEO_CHECK" -> {
                30
            }

            "PDP_IMAGE_GIF" -> {
                31
            }

            "PRODUCT_COMBO_OPTIONS" -> {
                32
            }

            "PRODUCT_COMBO_OPTIONS_V2" -> {
                260
            }

            "PDP_COUPON_AVAILABLE" -> {
                33
            }

            "PDP_COUPON_AVAILABLE_NEW" -> {
               52
            }

            "PDP_COMPATIBILITY" -> {
                36
            }

            "MYLO_COINS_EARNINGS_NEW" -> {
               51
            }

            "AUTO_PLAY_VIDEO" -> {
                // A card with no generalItemData gets 0, the same code as an unknown type.
                if (mainList[position].generalItemData == null)
                    return 0

                // A playerType of exactly "exo" gives 56. A null videoUrlData or any other player
                // type gives 55.
                if (mainList[position].generalItemData.videoUrlData != null && mainList[position].generalItemData.videoUrlData!!.playerType == "exo") {
                    56
                } else {
                    55
                }
            }
            "GENERAL_TIMER_NEW" -> {
                69
            }
            "GENERAL_TIMER_WITH_CTA" -> {
                70
            }

            "GENERAL_TIMER_MINI" -> {
                71
            }

            "TYPE_REELS" -> {
                123
            }
            "PDP_BUNDLE" -> {
                256
            }

            "VIEW_PRODUCT_360_AR" -> {
              255
            }
            "PDP_INTRO_PRICE_DETAILS_V1" -> {
              53
            }
            "PDP_INTRO_PRICE_DETAILS_V2" -> {
               54
            }

            "PDP_SDD_NDD_CARD" -> {
                158
            }

            "PDP_ADD_TO_CART_STRIP" -> {
                262
            }

            "GENERAL_HORIZONTAL_VIDEO_SECTION" -> {
               263
            }

            "CLINIC_HOSPITALS" -> {
                50
            }

            "CLINIC_PACKAGE_INFO" -> {
                39
            }

            "CLINIC_TRUST_STRIP" -> {
                41
            }

            "CLINIC_PACKAGE_MAIN_PRODUCT_FEATURES" -> {
                40
            }

            "CLINIC_OTHER_SERVICES" -> {
                46
            }

            "MYLO_VERIFIED_PARTNER" -> {
                  45
            }

            "CLINIC_USER_ASSESMENT" -> {
                44
            }

            "CLINIC_CALLBACK_OPTIONS" -> {
                42
            }

            "CLINIC_CALLBACK_STRIP" -> {
                43
            }

            "CLINIC_PACKAGE_INFO_NEW" -> {
               259
            }

            "PDP_FREE_CONSULT" -> {
               265
            }

            else -> {
                0
            }

        }
    }


    override fun getTabPos(position: Int, tabKey: String) {
    }

    fun getVPlayer(context: Context): x5.m_2 {
        val renderfactory = buildRenderersFactory(context, true)
        // Throws if no data source factory is produced. The renderers factory on the next lines is
        // treated the same way.
        val defaultDataSourceFactory = getDataSourceFactory(context)!!
        val defaultBandwidthMeter = o6.j_2()
        val mediaSourceFactory =
            g6.k_2(defaultDataSourceFactory, defaultBandwidthMeter)
        val defaultTrackSelector = j6.p_2(context)

        val playera = x5.l(context, renderfactory!!)
        playera.c(defaultTrackSelector)
        playera.b(mediaSourceFactory)
        return playera.a()
    }


    fun getVideoSource(mContext: Context, ratio: String): PlayerView {


        val playerView = PlayerView(mContext, null)
        // No playback controls and a buffering indicator of 0. The media3 constant for 0 means the
        // indicator is never shown.
        playerView.useController = false
        playerView.setShowBuffering(0)
        // FILL stretches the video to the view bounds and ignores the source aspect ratio.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        val vv: View = playerView.findViewById(R.id.exo_content_frame)
        val aspectRatioFrameLayout = vv as AspectRatioFrameLayout
        return playerView

    }

    fun handleStripSection(up: Int, down: Int, popUpListener: NativePdpFragment?) {
        // A null fragment makes this a no-op.
        if (popUpListener == null) {
            return
        }

        // -1 marks no add-to-cart row. Otherwise, once that row's index is at or before the last
        // visible index `down`, the out-of-stock UI is shown.
        if (addToCartPos <= down && addToCartPos != -1) {
            popUpListener.updateOutOfStockUi()
        } else {
            popUpListener.updateBottomButtons()
        }
    }

    fun handleTopStripSection(up: Int, down: Int, popUpListener: NativePdpFragment?) {
        if (popUpListener == null) {
            return
        }
        // For example, priceSectionPos 4 gives upIndex 3. With up = 5 the top strip is shown, and
        // with up = 2 the loader is hidden. A priceSectionPos of 0 gives -1 and always hides the
        // loader.
        val upIndex = priceSectionPos - 1
        if (upIndex == -1) {
            popUpListener.hideLoader()
            return
        }

        // The price section has scrolled above the first visible row
        if (upIndex < up) {
            popUpListener.binding.defaultTopView.setVisibility(View.GONE)
            popUpListener.binding.topStripView?.setVisibility(View.VISIBLE)

        } else popUpListener.hideLoader()
    }

    fun handleVideoPausePlay(flag: Boolean) {
        // `flag` forces playback even when the video section is not visible. Nothing happens until
        // a banner holder is set.
        if (videoSectionVisible || flag) {
            pdpBannerViewHolder?.handleVideoPlay()
        } else {
            pdpBannerViewHolder?.handleVideoPause()
        }
    }

}
