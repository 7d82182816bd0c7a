/*
 * Keeps a banner carousel's ViewPager, its RecyclerView strip, its dot indicators and a single
 * video page in step as the user swipes. onPageScrolled loops the pager back to the start, hides
 * or restores the host fragment's toolbar, and starts or stops video around the page at
 * videoPosition. onPageSelected posts swipe analytics, maps the raw page to currentBannerPosition,
 * repaints the dots and posts the page's dominant color. Both methods read and write state held on
 * the view holder, and all posting goes through the default EventBus.
 */
package app.banner

import app.jobs.ResourceUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.getActivityFromContext
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import app.payload.BundleWithKey
import app.payload.ItemIndex
import app.player.YoutubePlayerListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVideoFragment

/**
 * banners supplies the count used to wrap page numbers, and colorSource must be an AppPreferences
 * instance because onPageSelected casts it.
 */
class BannerPageChangeListener(val viewHolder: BannerCarouselPdpViewHolderNew,val banners:ArrayList<*>,val colorSource: SharedPreferencesUtil) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        with(viewHolder){
            try {
                // When a video page exists (videoPosition above -1), reaching the last entry of
                // bannerList jumps both views back to index 0 without animation, so the carousel
                // loops instead of stopping.
                if (position == bannerList.size - 1 && videoPosition > -1) {
                    binding.bannerRv.scrollToPosition(0)
                    binding.bannerVp.setCurrentItem(0, false)
                } else {
                    // Only a fully settled video page qualifies: offset and pixel offset must both
                    // be zero, which filters out the in-between frames of a swipe.
                    if (position == videoPosition && positionOffsetPixels == 0 && positionOffset == 0.toFloat()) {
                        // In a PdpActivityNew, the native PDP fragment's toolbar is hidden while
                        // the video page shows, and isCustomToolbarHidden records that it was
                        // hidden here.
                        if (itemView.context.getActivityFromContext() is PdpActivityNew) {
                            (itemView.context.getActivityFromContext() as PdpActivityNew).nativePdpFragment?.apply {
                                if (binding.customToolbar.visibility == View.VISIBLE) {
                                    isCustomToolbarHidden = true
                                    binding.customToolbar.makeGone()
                                }
                            }
                        }

                        // The video fragment gets the holder's player view and a
                        // YoutubePlayerListener built with 1.
                        val item: Fragment? = bannerViewPagerAdapter?.getItem(position)
                        (item as? PdpVideoFragment)?.apply {
                            youTubePlayerView = binding.playerView
                            youTubePlayerView?.addYouTubePlayerListener(YoutubePlayerListener(this, 1))
                        }
                    }
                }
                //show toolbar
                var isToolbarShown = false
                // For example, with videoPosition 2, a scroll reported at position 1 or 3 has the
                // video page as a neighbour, so its playback stops and the toolbar is brought
                // back.
                if ((position + 1) == videoPosition && position + 1 <= (bannerViewPagerAdapter?.fragments?.size
                        ?: 0)
                ) {
                    val item1: Fragment? = bannerViewPagerAdapter?.getItem(position + 1)
                    (item1 as? PdpVideoFragment)?.apply {
                        stopPlayback()
                    }
                    isToolbarShown = true
                }
                if (position - 1 == videoPosition && position - 1 >= 0) {
                    // This lookup has its own catch, so a failure is recorded but isToolbarShown
                    // is still set below.
                    try {
                        val item: Fragment? = bannerViewPagerAdapter?.getItem(position - 1)
                        (item as? PdpVideoFragment)?.apply {
                            stopPlayback()
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    isToolbarShown = true
                }
                if (isToolbarShown) {
                    if (itemView.context.getActivityFromContext() is PdpActivityNew) {
                        (itemView.context.getActivityFromContext() as PdpActivityNew).nativePdpFragment?.showToolbarOnScroll()
                    }
                }

                // The mute toggle shows only on the settled video page and is kept invisible,
                // still taking its space, everywhere else.
                if (position == videoPosition && positionOffsetPixels == 0) {
                    binding.ivVideoMuteUnmute.makeVisible()
                } else {
                    binding.ivVideoMuteUnmute.makeInvisible()
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The position and url logged here come from currentBannerPosition before it is updated
        // below, so they describe the page being left.
        val analyticsData: Bundle = ResourceUtil.bundleTwoStrings("screen_name", "pdp", "section_name", "pdp_listings")
        analyticsData.putInt("position",viewHolder.currentBannerPosition)

        if (viewHolder.currentBannerPosition<viewHolder.bannerList.size) {
            analyticsData.putString("url", viewHolder.bannerList[viewHolder.currentBannerPosition] as String)
        }
        analyticsData.putString("display_type","pdp_listing")
        // auto is the string "1" when a video page exists and the literal string "null" otherwise.
        if (viewHolder.videoPosition>-1){
            analyticsData.putString("auto","1")
        }else{
            analyticsData.putString("auto","null")
        }
        EventBus.getDefault().post(BundleWithKey(analyticsData,"swipe_pdp_image"))
        viewHolder.visiblePosition = position
        // Maps the raw pager index to a banner index. With a video, the last page counts as 0,
        // matching the wrap in onPageScrolled. Otherwise, indices past the end wrap by modulo: for
        // example, 5 banners and position 7 give 2.
        if (viewHolder.videoPosition > -1 && position == banners.size - 1) {
            viewHolder.currentBannerPosition = 0
        } else if (position >= banners.size) {
            viewHolder.currentBannerPosition = position % banners.size
        } else {
            viewHolder.currentBannerPosition = position
        }
        //reset all indicators

        viewHolder.ivArrayDotsPager?.apply {
            // Every dot is reset first, with the video slot using its own unselected icon; then
            // the current dot is highlighted if one exists for that index.
            for (i in 0 until this@apply.size) {
                if (i==viewHolder.videoPosition){
                    (this@apply[i] as ImageView).setImageResource(R.drawable.ic_pdp_video_icon_unselected)
                }else {
                    (this@apply[i] as ImageView).setImageResource(R.drawable.pdp_page_indicator_unselector)
                }
            }
            if (this@apply.size > viewHolder.currentBannerPosition) {
                if (viewHolder.currentBannerPosition == viewHolder.videoPosition){
                    (this@apply[viewHolder.currentBannerPosition] as ImageView).setImageResource(R.drawable.ic_pdp_video_icon_selected)
                }else {
                    (this@apply[viewHolder.currentBannerPosition] as ImageView).setImageResource(R.drawable.pdp_page_indicator_selector)
                }
            }
        }
        // A dominant color is posted as ItemIndex only when the stored map has an entry with a
        // non-null colorCode for the current banner.
        val colorStatusMap = (colorSource as AppPreferences).getImageStatusData()
        if (colorStatusMap != null && colorStatusMap.size > 0) {
            if (colorStatusMap.containsKey(viewHolder.currentBannerPosition) &&
                    (colorStatusMap[viewHolder.currentBannerPosition] as DominantColor?)?.colorCode != null) {
                val colorCode = (colorStatusMap[viewHolder.currentBannerPosition] as DominantColor?)?.colorCode
                EventBus.getDefault().post(ItemIndex(colorCode!!))
            }
        }

        // The strip scrolls to the raw pager position, not to the wrapped banner index.
        viewHolder.binding.bannerRv.smoothScrollToPosition(position)
    }
}
