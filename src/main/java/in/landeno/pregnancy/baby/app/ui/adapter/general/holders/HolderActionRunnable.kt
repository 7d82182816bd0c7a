/*
 * Packs many small deferred UI and cache tasks into one Runnable. The integer kind picks the task,
 * and target is cast to the type that task needs, so callers must pair each kind with a matching
 * object or run() throws ClassCastException. Most kinds hand the target to a method of its own
 * class. The rest work inline: they swap an animation view for a text view, load an article's
 * first image, save impression maps, fetch followed users or trim an on-disk cache. Any kind not
 * listed, negatives included, reaches the else branch.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.animation.ObjectAnimator
import com.inmobi.media.C1
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.I
import com.inmobi.media.I2
import com.inmobi.media.P4
import com.inmobi.media.Q3
import com.inmobi.media.W1
import com.inmobi.media.Z2
import com.inmobi.media.a1_2
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProductViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailImageGifViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ImageLoadListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.utils.AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.FileSizeLruCache
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager
import `in`.landeno.pregnancy.baby.app.utils.ImpressionTracker
import `in`.landeno.pregnancy.baby.app.utils.MusicCacheManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.sorting.SortComparator
import extensions.makeGone
import extensions.makeVisible
import java.io.File

/**
 * target is typed Any because each kind expects a different type; kind alone decides the branch in
 * run().
 */
class HolderActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Like kinds 7, 9, 10, 12 and 14 to 17, this only forwards the cast target to a static
            // helper of the named class.
            0 -> MultipleItemsGeneralViewHolder.runPostedAction(target as MultipleItemsGeneralViewHolder)
            // Kinds 1 and 2 call a scroll method on the cast product holder itself.
            1 -> (target as ProductCardsFilterNewHomeV2ViewHolder).scrollProductsToStart()
            2 -> (target as ProductCardsFilterViewHolder).scrollToFirstPosition()
            // Kinds 3 to 6 and 8 each hide an animation view and reveal a text view in the same
            // holder; only the binding field names differ between them.
            3 -> {
                val h = target as ShopProductBottomSheetViewHolder
                h.binding.lottieView.makeGone()
                h.binding.doctorName.makeVisible()
            }
            4 -> {
                val h = target as ShopProductCardNewViewHolder
                h.binding.lottieView.makeGone()
                h.binding.textView4.makeVisible()
            }
            5 -> {
                val h = target as ShopProductCardVerticalViewHolder
                h.binding.lottieView.makeGone()
                h.binding.textThree.makeVisible()
            }
            6 -> {
                val h = target as ShopProductsViewHolder
                h.binding.successAnimation.makeGone()
                h.binding.tagThree.makeVisible()
            }
            // Here the target is the animator itself, not a holder.
            7 -> CommentHolderV2.configureHighlightAnimator(target as ObjectAnimator)
            8 -> {
                val h = target as SearchProductViewHolder
                h.binding.lottieView.makeGone()
                h.binding.textView4.makeVisible()
            }
            9 -> FeedDetailImageGifViewHolder.trackGoToShopAnimation(target as FeedDetailImageGifViewHolder)
            10 -> ArticleMediumViewHolder.onHeadingLaidOut(target as ArticleMediumViewHolder)
            11 -> {
                // Kinds 11 and 13 receive an ImageLoadListener, so the listener's holder must be
                // the article holder type of that kind.
                val l = target as ImageLoadListener
                val h = l.holder as ArticleMediumViewHolder
                var imageUrl: String? = null
                var mimeType: String? = null
                // Only the first file is used; a null or empty files list leaves imageUrl null and
                // skips loading.
                if (h.slotData.files != null && h.slotData.files.size > 0) {
                    imageUrl = h.slotData.files[0].imageUrl
                    // A failure reading mime_type is recorded to Crashlytics, and the image still
                    // loads with a null mime type.
                    try {
                        mimeType = h.slotData.files[0].mime_type
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                if (imageUrl != null) {
                    h.loadImage(imageUrl, mimeType)
                }
            }
            12 -> ArticleMultiImageHolder.adjustBodyMaxLines(target as ArticleMultiImageHolder)
            13 -> {
                val l = target as ImageLoadListener
                // Same first-file logic as kind 11, applied to ArticleMultiImageHolder.
                val h = l.holder as ArticleMultiImageHolder
                var imageUrl: String? = null
                var mimeType: String? = null
                if (h.slotData.files != null && h.slotData.files.size > 0) {
                    imageUrl = h.slotData.files[0].imageUrl
                    try {
                        mimeType = h.slotData.files[0].mime_type
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                if (imageUrl != null) {
                    h.loadImage(imageUrl, mimeType)
                }
            }
            14 -> DoctorDailyTipViewHolder.dispatchPlayingEnd(target as DoctorDailyTipViewHolder)
            15 -> TrackerKidProfileViewHolderNew.runPostedAction(target as TrackerKidProfileViewHolderNew)
            16 -> TrackerKidProfileViewHolderPregnant.showFruitPopAnimation(target as TrackerKidProfileViewHolderPregnant)
            17 -> NewHomeCardsAdapter.invokeHandleVisibleCard(target as NewHomeCardsAdapter)
            18 -> {
                val el = target as ImpressionTracker
                // Each of the three content maps is persisted under its own key through the
                // tracker's saveMap.
                el.saveMap(el.impressionContent, "impression_content")
                el.saveMap(el.interactContent, "interact_content")
                el.saveMap(el.scrolledContent, "scrolled_content")
            }
            19 -> {
                val m = target as FollowingUsersManager
                // Fetching is skipped while the session has no guid; the callback is a
                // DueDateListenerAdapter wrapping the manager.
                if (SessionManager2.getInstance(m.context.applicationContext).hasGuid()) {
                    m.repository.fetchFollowingUsers(DueDateListenerAdapter(m, 7))
                }
            }
            20 -> {
                // Once the music cache grows past 200 MB, delete files in sorted order until it is at most 160 MB
                val m = target as MusicCacheManager
                val dir = m.cacheDir
                // A missing directory or a null listing leaves total at 0, so nothing is deleted.
                var total: Long = 0
                if (dir.exists()) {
                    val files = dir.listFiles()
                    if (files != null) {
                        for (f in files) {
                            total += f.length()
                        }
                    }
                }
                // 200 MiB is 209,715,200 bytes, and the test is strict, so a cache of exactly that
                // size is left alone.
                if (total > 200L * 1024 * 1024) {
                    android.util.Log.d("MusicCacheManager", "Cache size exceeded, cleaning up...")
                    val files = dir.listFiles()
                    if (files != null) {
                        // Files go in SortComparator(13) order: with 250 MiB cached and the first
                        // files 30, 40 and 50 MiB, totals run 220, 180, 130 and the loop stops
                        // before a fourth.
                        java.util.Arrays.sort(files, SortComparator(13))
                        for (f in files) {
                            if (total <= 160L * 1024 * 1024) break
                            // The total is lowered before delete() whether or not it succeeds; the
                            // log line only reports deletions that worked.
                            total -= f.length()
                            if (f.delete()) {
                                android.util.Log.d("MusicCacheManager", "Deleted cached file: ${f.name}")
                            }
                        }
                    }
                }
            }
            21 -> {
                // Once the cache grows past 100 MB, drop files in sorted order until it is at most 80 MB
                val m = target as AnimationHolder
                // cacheDir must hold a File, since it is cast before use.
                val dir = m.cacheDir as File
                if (dir.exists()) {
                    val files = dir.listFiles()
                    if (files != null) {
                        var total: Long = 0
                        for (f in files) {
                            total += f.length()
                        }
                        if (total > 100L * 1024 * 1024) {
                            // Files are taken in SortComparator(14) order, and the total is
                            // counted from the same listing that is sorted.
                            java.util.Arrays.sort(files, SortComparator(14))
                            for (f in files) {
                                if (total <= 80L * 1024 * 1024) break
                                // Each file's entry is removed from the FileSizeLruCache by name
                                // before the file is deleted, so the index stops pointing at a
                                // file that is gone.
                                total -= f.length()
                                (m.fileCache as FileSizeLruCache).remove(f.name)
                                f.delete()
                            }
                        }
                    }
                }
            }
            22 -> C1.a(target as C1)
            23 -> E1.a(target as E1)
            24 -> F.a(target as I)
            25 -> I2.a(target as ArrayList<*>)
            26 -> P4.a(target as Q3)
            27 -> W1.a(target as W1)
            28 -> Z2.a(target as Z2)
            else -> a1_2.a(target as a1_2)
        }
    }
}
