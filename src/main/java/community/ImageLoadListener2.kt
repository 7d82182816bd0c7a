/*
 * Reports Glide image load failures to an analytics tracker, with the integer kind deciding how
 * the two untyped fields are read. For each kind, one of data and owner holds the screen, adapter,
 * holder or tracker that supplies the tracker, and the other holds the image address or the model
 * that carries it. Which field plays which role differs from kind to kind, so callers must pair
 * the values exactly as the matching branch casts them. A wrong pairing is not caught when the
 * listener is built; it surfaces as a ClassCastException only when Glide calls back. Kinds 10 and
 * 12 do not report anything themselves: for a webp format they post an ActionRunnable, built from
 * this listener and kind 11 or 13, to the main looper. Both callbacks return false, so Glide
 * always goes on with its own handling.
 */
package community

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.data.models.About
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.data.models.Song
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ActionRunnable
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BannerPagerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedContestViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.InterestJoinViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductBottomSheetViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicArticleVerticalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicArticleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicInfographicViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicLiveSessionViewHolder
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter
import app.payload.TimestampedText as MemoryImage
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Glide listener shared by several screens; [kind] selects which screen reports
 * an image load failure to analytics.
 */
class ImageLoadListener2(val kind: Int, val data: Any?, val owner: Any?) : RequestListener<Any> {

    /**
     * Accepts a Serializable payload and upcasts it before delegating, so the primary constructor
     * stores data the same way whichever overload the caller resolves to.
     */
    constructor(kind: Int, data: Serializable?, owner: Any?) : this(kind, data as Any?, owner)

    /**
     * Chooses the branch by kind. Most branches read the tracker from the owning component, skip
     * reporting when it is null, and send the image address with the exception message, using an
     * empty message when Glide passes no exception.
     */
    override fun onLoadFailed(glideException: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {

        when (kind) {
            // Kinds 0 and 2 run identical code: owner is an OwnArticleCardPresenter and data a
            // TagsWithID whose image is reported.
            0 -> {
                val util = (owner as OwnArticleCardPresenter).host.analytics
                if (util != null) {
                    val image = (data as TagsWithID).image
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(image, message!!)
                }
            }

            1 -> {
                // Kind 1 follows the same shape as kind 0, but the owner here is a
                // CommunityFeedCard.
                val util = (owner as CommunityFeedCard).host.analytics
                if (util != null) {
                    val image = (data as TagsWithID).image
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(image, message!!)
                }
            }

            2 -> {
                val util = (owner as OwnArticleCardPresenter).host.analytics
                if (util != null) {
                    val image = (data as TagsWithID).image
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(image, message!!)
                }
            }

            3 -> {
                val util = (owner as CommunityVideoCard).host.analytics
                if (util != null) {
                    // The address is rebuilt from the video id held in data, placed between a
                    // fixed prefix and a "/0.jpg" suffix; for example, id abc yields an address
                    // ending in abc/0.jpg.
                    val url = "http://img.youtube.com/vi/" + (data as String?) + "/0.jpg"
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(url, message!!)
                }
            }

            4 -> {
                // From kind 4 on, the roles often flip: data is now the fragment and owner a
                // Ref.ObjectRef. This branch has no null check on the tracker.
                val fragment = data as NativePdpFragment
                val util = fragment.firebaseAnalyticsUtil
                // The ref is read when the failure happens, not when the listener was built, so
                // the address reported is whatever was last stored in element.
                val url = (owner as Ref.ObjectRef<*>).element as String?
                val message = glideException?.message ?: ""
                (util as AnalyticsTracker).trackImageError(url, message)
            }

            5 -> {
                // In kind 5, owner is the address string itself, not a model object.
                val util = (data as PdpBannerActivity).chatClient
                if (util != null) {
                    val url = owner as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            6 -> {
                val fragment = data as PdpClinicFragment
                val util = fragment.firebaseAnalyticsUtil
                // Expects at least one clinic item; only the first item's image is reported.
                val image = (owner as PdpCardsData).clinicInfoItems[0].image
                val message = glideException?.message ?: ""
                (util as AnalyticsTracker).trackImageError(image, message)
            }

            7 -> {
                val util = (data as PdpInfoGraphicActivity).chatClient
                if (util != null) {
                    val url = (owner as Ref.ObjectRef<*>).element as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            8 -> {
                // In kinds 8 and 9, data is the tracker itself, so the null check applies directly
                // to data.
                val util = data as FirebaseAnalyticsUtil?
                if (util != null) {
                    val icon = (owner as PdpPopUpData).myloCoinIcon
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(icon, message)
                }
            }

            9 -> {
                val util = data as FirebaseAnalyticsUtil?
                if (util != null) {
                    val icon = (owner as PdpCardsData).data.avgRating.icon
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(icon, message)
                }
            }

            10 -> {
                // webp images are handled again on the main thread
                val format = data as String?
                if (format != null && format.equals("webp", ignoreCase = true)) {
                    // For any other format, or a null one, this branch reports nothing.
                    Handler(Looper.getMainLooper()).post(ActionRunnable(this, 11))
                }
            }

            11 -> {
                // Kind 11 reverses the usual pairing: owner is the zoom activity, and data is the
                // address rather than a format.
                val util = (owner as ImageViewZoomActivity).chatClient
                if (util != null) {
                    val url = data as String?
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(url, message!!)
                }
            }

            12 -> {
                val format = data as String?
                if (format != null && format.equals("webp", ignoreCase = true)) {
                    Handler(Looper.getMainLooper()).post(ActionRunnable(this, 13))
                }
            }

            13 -> {
                val activity = owner as LiveVideoSessionActivity
                val util = activity.analyticsHelper3
                if (util != null) {
                    val url = data as String?
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(url, message!!)
                }
                // These views are hidden even when the tracker is null, because the lines sit
                // outside the null check.
                activity.binding.avatar.visibility = View.GONE
                activity.binding.headerLayout.visibility = View.GONE
            }

            14 -> {
                val activity = owner as VideoLinkArticleFeedDetailActivity
                val util = activity.analyticsUtil
                if (util != null) {
                    val url = data as String?
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(url, message!!)
                }
                // The views are nullable here, so they are hidden through safe calls; like kind
                // 13, this happens whether or not a tracker exists.
                activity.ivVideoThumbnail?.visibility = View.GONE
                activity.progressBg?.visibility = View.GONE
            }

            15 -> {
                val activity = data as WatchYoutubeActivityNew
                val util = activity.analyticsUtil
                if (util != null) {
                    val url = owner as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
                // Each view is copied into a local first so that the null check can smart-cast it
                // before its visibility is set.
                val thumbnailView = activity.thumbnailView
                if (thumbnailView != null) thumbnailView.visibility = View.GONE
                val progressBackground = activity.progressBackground
                if (progressBackground != null) progressBackground.visibility = View.GONE
            }

            16 -> {
                // Kinds 16 and 17 both take the tracker from BabyMusicActivity; 16 reports a
                // Song's image and 17 an About's image.
                val util = (data as BabyMusicActivity).chatClient
                if (util != null) {
                    val imageUrl = (owner as Song).imageUrl
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(imageUrl, message)
                }
            }

            17 -> {
                val util = (data as BabyMusicActivity).chatClient
                if (util != null) {
                    val image = (owner as About).image
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(image, message)
                }
            }

            18 -> {
                // In kind 18, owner is the pager adapter and data the address.
                val util = (owner as BannerPagerAdapter).analyticsUtil
                if (util != null) {
                    val url = data as String?
                    val message = if (glideException != null) glideException.message else ""
                    (util as AnalyticsTracker).trackImageError(url, message!!)
                }
            }

            19 -> {
                val holder = data as FeedContestViewHolder
                // Kinds 19 and 20 check the holder field, then read it again into a local and
                // check that local before use; kind 20 takes its address from a Ref.ObjectRef.
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    if (util != null) {
                        val url = owner as String?
                        val message = glideException?.message ?: ""
                        (util as AnalyticsTracker).trackImageError(url, message)
                    }
                }
            }

            20 -> {
                val holder = data as FeedContestViewHolder
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    if (util != null) {
                        val url = (owner as Ref.ObjectRef<*>).element as String?
                        val message = glideException?.message ?: ""
                        (util as AnalyticsTracker).trackImageError(url, message)
                    }
                }
            }

            21 -> {
                val holder = owner as InterestJoinViewHolder
                // Unlike kinds 19 and 20, kind 21 relies on the field check alone and reads the
                // field once more without a second check.
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    val image = (data as TagsWithID).image
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(image, message)
                }
            }

            22 -> {
                val util = (data as ShopProductBottomSheetViewHolder).firebaseAnalyticsUtil
                if (util != null) {
                    val url = owner as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            23 -> {
                val holder = data as TopicArticleVerticalViewHolder
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    if (util != null) {
                        val url = owner as String?
                        val message = glideException?.message ?: ""
                        (util as AnalyticsTracker).trackImageError(url, message)
                    }
                }
            }

            24 -> {
                // Kind 24 reads the address from a Ref.ObjectRef at failure time, as kind 4 does.
                val holder = data as TopicArticleViewHolder
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    val url = (owner as Ref.ObjectRef<*>).element as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            25 -> {
                val holder = data as TopicInfographicViewHolder
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    if (util != null) {
                        val url = owner as String?
                        val message = glideException?.message ?: ""
                        (util as AnalyticsTracker).trackImageError(url, message)
                    }
                }
            }

            26 -> {
                val holder = data as TopicLiveSessionViewHolder
                // Kinds 26 and 27 share the holder type; 26 reports the plain address in owner,
                // while 27 reports a DoctorProfileData image.
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    val url = owner as String?
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            27 -> {
                val holder = data as TopicLiveSessionViewHolder
                if (holder.firebaseAnalyticsUtil != null) {
                    val util = holder.firebaseAnalyticsUtil
                    val image = (owner as DoctorProfileData).image
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(image, message)
                }
            }

            28 -> {
                // In kind 28, owner is a MemoryImage and its text field is reported as the
                // address.
                val util = (data as MemoriesActivity).chatClient
                if (util != null) {
                    val url = (owner as MemoryImage).text
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(url, message)
                }
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, lands here: data must be
                // a FramesAdapter and owner a Frame whose icon is reported.
                val adapter = data as FramesAdapter
                if (adapter.firebaseAnalyticsUtil != null) {
                    val util = adapter.firebaseAnalyticsUtil
                    val icon = (owner as Frame).icon
                    val message = glideException?.message ?: ""
                    (util as AnalyticsTracker).trackImageError(icon, message)
                }
            }
        }
        // Returning false leaves the failure to Glide, so the target still receives it and can
        // show any error placeholder.
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (kind) {
            // Each branch only casts the resource and leaves display to Glide. Kind 16 and every
            // kind outside 0 to 28 expect a Bitmap; all other kinds expect a Drawable.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                val drawable = resource as Drawable?
            }

            15 -> {
                val drawable = resource as Drawable?
            }

            16 -> {
                val bitmap = resource as Bitmap?
            }

            17, 18, 19 -> {
                val drawable = resource as Drawable?
            }

            20 -> {
                val drawable = resource as Drawable?
            }

            21, 22, 23 -> {
                val drawable = resource as Drawable?
            }

            24 -> {
                val drawable = resource as Drawable?
            }

            25, 26, 27, 28 -> {
                val drawable = resource as Drawable?
            }

            else -> {
                val bitmap = resource as Bitmap?
            }
        }
        // Returning false lets Glide set the resource on the target as usual.
        return false
    }
}
