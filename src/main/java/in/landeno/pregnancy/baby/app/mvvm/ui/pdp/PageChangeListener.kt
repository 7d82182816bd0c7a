/*
 * Reacts to ViewPager2 page events for several screens, with mode choosing both the owner type and
 * how the untyped data is read. Mode 0 runs the product banner gallery: it toggles the top and
 * bottom bars at the ends and logs the first swipe to each image. Modes 1 and 3 track topic filter
 * tabs in an activity and a fragment and show their popups. Mode 2 switches reel playback and
 * requests more reels near the end, and mode 4 transforms each visible child while scrolling. All
 * state is read from and written to the owner, so the order of callbacks matters only through the
 * owner's flags.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.ui.common.CallbackRouter
import app.ui.general.ReelsFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util2.CommonUtils as StringFormatUtils
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReelsRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AllCatProductListViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FloatPair
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

class PageChangeListener(
    val mode: Int,
    data: Serializable?,
    val owner: Any?
) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {

    /**
     * Holds the input for each mode: a URL list for mode 0, a tag list for modes 1 and 3, an
     * IntRef with the playing index for mode 2, and the float pair for mode 4; it is a var, so it
     * can be replaced after construction.
     */
    var data: Any? = data

    /**
     * Builds a mode 4 listener with no data, so the transform step does nothing until data is
     * assigned.
     */
    constructor(owner: LinearLayoutManager) : this(4, null, owner)

    private fun handleScrollStart(state: Int) {}

    private fun handleScrollEnd(state: Int) {}

    private fun handleIdle(state: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
        when (mode) {
            0 -> {
                val owner = owner as PdpBannerActivity
                val swipedImages = owner.extraList
                owner.position = position
                val dataList = data as java.util.ArrayList<String?>

                // The bottom bar hides on the last image and the top bar on the first: with 5
                // images, position 4 hides the bottom bar and position 0 hides the top bar, and a
                // single image hides both.
                if (position == dataList.size - 1) {
                    HomeCardUtils.makeGone(owner.binding.bottomBar)
                } else {
                    HomeCardUtils.makeVisible(owner.binding.bottomBar)
                }

                if (position == 0) {
                    HomeCardUtils.makeGone(owner.binding.topBar)
                } else {
                    HomeCardUtils.makeVisible(owner.binding.topBar)
                }

                // The first callback comes from the initial layout and is not a user swipe
                if (owner.isFirstLoad) {
                    val imageUrl = dataList[position]
                    // Each non-empty URL is logged only once while it stays in extraList, so
                    // swiping back to an image already seen logs nothing; a sectionName other than
                    // the two checked logs nothing.
                    if (imageUrl != null && imageUrl.length > 0 && !swipedImages.contains(imageUrl)) {
                        swipedImages.add(imageUrl)
                        if (owner.sectionName == "pdp_image") {
                            owner.logEvent("swipe_pdp_image", null)
                        } else if (owner.sectionName == "images_by_user") {
                            val bundle = Bundle()
                            val contentIds = owner.itemListIds
                            // The content id is read at the image's own position, so itemListIds
                            // is used as a list parallel to the URLs.
                            if (contentIds != null && contentIds.size > 0) {
                                bundle.putString("content_id", contentIds[position].toString())
                            }
                            owner.logEvent("swipe_images_by_user", bundle)
                        }
                    }
                }
                // The flag is set after the check, so the first callback is skipped and every
                // later one can log.
                owner.isFirstLoad = true
            }
            1 -> {}
            2 -> {}
            3 -> {  }
            4 -> {
                val owner: LinearLayoutManager = owner as LinearLayoutManager
                if (data as androidx.viewpager2.widget.ViewPager2.PageTransformer? != null) {
                    val currentScroll = -positionOffset
                    for (i in 0 until owner.childCount) {
                        // A null child for an index below childCount stops the transform with an
                        // error naming that index and the count.
                        val view: View = owner.getChildAt(i) ?: throw IllegalStateException(
                            String.format(
                                Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages",
                                *arrayOf<Any>(i, owner.childCount)
                            )
                        )
                        // The offset is the child's adapter position minus the current page, plus
                        // the negated scroll fraction: at position 3 with positionOffset 0.25, the
                        // child at adapter position 4 gets 4 - 3 - 0.25 = 0.75, and the child at
                        // position 3 gets -0.25.
                        var childOffset: Int = owner.getPosition(view)
                        childOffset -= position
                        val form = data as FloatPair
                        AllCatProductListViewHolder.transformPage(
                            form.first,
                            form.second,
                            view,
                            childOffset + currentScroll
                        )
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> {
                val owner = owner as PdpBannerActivity
                owner.position = position
                val dataList = data as java.util.ArrayList<String>

                // Repeats the bar toggling from onPageScrolled, so the bars are right once a page
                // is selected.
                if (position == dataList.size - 1) {
                    HomeCardUtils.makeGone(owner.binding.bottomBar)
                } else {
                    HomeCardUtils.makeVisible(owner.binding.bottomBar)
                }

                if (position == 0) {
                    HomeCardUtils.makeGone(owner.binding.topBar)
                } else {
                    HomeCardUtils.makeVisible(owner.binding.topBar)
                }
            }
            1 -> {
                val dataList = data as ArrayList<TagsWithID>?

                val activity = owner as TopicFilterDetailActivity
                val colorList = activity.pendingTabs
                val tabNames = activity.tabNames

                Log.d("CategoryPage", "onPageSelected")

                // Any exception in this block is recorded to Crashlytics rather than thrown: an
                // index out of range, a null list, or a colour string that Color.parseColor
                // rejects.
                try {
                    // With headings enabled, the name comes from tabNames; otherwise it is the tag
                    // description at the same position. The flag passed to tracking is true when
                    // the selection was not made by the user.
                    val tabName = if (activity.isHeadingEnabled) {
                        tabNames[position]
                    } else {
                        dataList!![position].description
                    }

                    activity.trackTabEvent(tabName!!, !activity.isUserSelection)

                    if (activity.useNewAdapter) {
                        // The tab strip is recoloured only when colours exist and the first tag's
                        // first tab asks for the new view-all page; an empty colour string keeps
                        // the current background.
                        if (colorList.size > 0 && dataList != null && dataList.isNotEmpty() &&
                            dataList[0].tabs != null && dataList[0].tabs.size > 0 &&
                            dataList[0].tabs[0].showNewViewAllPage != null &&
                            dataList[0].tabs[0].showNewViewAllPage == true) {

                            val colorHex = colorList[position]
                            if (colorHex.isNotEmpty()) {
                                activity.binding.tabLayout.setBackgroundColor(Color.parseColor(colorHex))
                            }
                        }

                        // On the first selection isLoadingMore becomes true and lastSelectedIndex
                        // is reset to 0, which lets the popup block below run.
                        if (!activity.isLoadingMore) {
                            activity.isLoadingMore = true
                            activity.lastSelectedIndex = 0
                        }

                        if (!activity.isReady && activity.lastSelectedIndex == 0) {
                            // A pending deeplink is handled once here, because isScrollPending
                            // blocks this branch afterwards.
                            if (activity.deeplinkExtra.isNotEmpty() && !activity.isScrollPending) {
                                val size = dataList!!.size
                                // A deeplink key that matches a tag with more than one tab is
                                // replaced by that tag's first tab description; later tags are
                                // compared against the replaced value.
                                for (i in 0 until size) {
                                    if (dataList[i].key != null && dataList[i].key.isNotEmpty() &&
                                        dataList[i].tabs?.size  ?: 0 > 1) {

                                        if (activity.deeplinkExtra == dataList[i].key) {
                                            activity.deeplinkExtra = dataList[i].tabs[0].description
                                        }
                                    }
                                }

                                activity.isFirstTabSelection = true
                                activity.showToast(activity.deeplinkExtra)
                                activity.showPopup(
                                    0,
                                    activity.resolveHeading(activity.deeplinkExtra, dataList),
                                    true,
                                    activity.deeplinkExtra
                                )
                                activity.isScrollPending = true
                                activity.isReady = false

                            } else {
                                val currentTabName = tabNames[position]
                                activity.showToast(currentTabName)

                                // Selecting lastSelectedPosition again shows the second tag's
                                // heading, but only when the list has more than one entry; any
                                // other position opens the popup with an empty heading.
                                if (position == activity.lastSelectedPosition) {
                                    if (dataList?.size!! > 1) {
                                        activity.showPopup(
                                            position,
                                            dataList!![1].heading,
                                            false,
                                            tabNames[position]
                                        )
                                    }
                                } else {
                                    activity.showPopup(
                                        position,
                                        "",
                                        false,
                                        tabNames[position]
                                    )
                                }
                                activity.isReady = false
                            }
                        }

                        // isReady is cleared on every pass through this block, so it is false
                        // after each selection handled here.
                        if (activity.isReady) {
                            activity.isReady = false
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                // data carries the index of the page now playing, kept across callbacks in the
                // IntRef.
                val currentIndex = data as kotlin.jvm.internal.Ref.IntRef
                val video = owner as ReelsFragment
                // Swipe analytics skip the first page. The video id comes from the feed item at
                // the same position, and a wrong item type or a bad index is recorded rather than
                // thrown.
                if (position != 0) {
                    try {
                        val bundle: Bundle = Bundle()
                        bundle.putString("screen_name", video.screenName)
                        val videoId: String =
                            (video.reelItems[position] as ResponseListFeedData)
                                .post.feedId.toString()
                        bundle.putString("video_id", videoId)
                        bundle.putString("parent", "reels")
                        if (video.analyticsTracker != null) {
                            (video.analyticsTracker as AnalyticsTracker).logEvent(
                                "swiped_video",
                                bundle
                            )
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                StringFormatUtils.logWithPrefix(position, "", "onPageSelected")

                // The first page plays on its own only once; after hasAutoPlayed is set, returning
                // to page 0 takes the normal pause-and-play path.
                if (position == 0 && !video.hasAutoPlayed) {
                    video.reelsAdapter?.playVideo(position)
                    video.hasAutoPlayed = true
                } else {
                    // A prefetch starts when the user lands exactly three items from the end,
                    // fewer reels are visible than the server total, and this position has not
                    // started one already; isLoadingFlag blocks overlapping requests while it
                    // stays set.
                    if (video.visibleCount < video.totalReels &&
                        video.lastPrefetchPosition != position &&
                        position == video.reelItems.size - 3
                    ) {
                        Log.d("onPageSelected", "onPageSelected: APIHIT")
                        video.lastPrefetchPosition = position
                        if (!video.isLoadingFlag) {
                            video.isLoadingFlag = true
                            val pageSize = video.limit
                            // skipCount is clamped so the request does not run past the total:
                            // with limit 10, skipCount 25 and totalReels 30, 35 is more than 30,
                            // so skipCount becomes 30 minus visibleCount.
                            if (video.skipCount + pageSize > video.totalReels) {
                                video.skipCount = video.totalReels - video.visibleCount
                            }
                            if (video.notificationRepository != null) {
                                video.notificationRepository!!.postIntsStrings(
                                    CallbackRouter(video, 18),
                                    pageSize,
                                    video.skipCount,
                                    video.redirectionKey,
                                    video.contentId
                                )
                            }
                        }
                    }

                    // Playback switches only when the page changed: the previous index is paused,
                    // the new one is played, and the IntRef is updated so the next callback pauses
                    // this page.
                    val previous: Int = currentIndex.element
                    if (previous != position) {
                        val adapterReels: ReelsRecyclerAdapterNew? = video.reelsAdapter
                        adapterReels?.pauseVideo(previous)
                        video.reelsAdapter?.playVideo(position)
                        currentIndex.element = position
                    }
                }
            }
            3 -> {
                // Works like mode 1 for the fragment but without deeplink handling; colours go on
                // the list recycler and are parsed without checking for an empty string, so an
                // empty entry goes to the catch.
                val dataList = data as ArrayList<TagsWithID>?

                val fragment = owner as TopicFilterFragment
                val colorList = fragment.cachedTabs
                val tabNames = fragment.tabNames

                try {
                    val tabName = if (fragment.useTagHeading) {
                        tabNames[position]
                    } else {
                        dataList!![position].description
                    }

                    TopicFilterFragment.trackTabSelection(fragment, tabName!!, !fragment.instantScroll)

                    if (fragment.useNewAdapter) {
                        if (colorList.size > 0 && dataList != null && dataList.isNotEmpty() &&
                            dataList[0].tabs != null && dataList[0].tabs.size > 0 &&
                            dataList[0].tabs[0].showNewViewAllPage != null &&
                            dataList[0].tabs[0].showNewViewAllPage == true) {

                            val colorHex = colorList[position]
                            fragment.binding?.listRecycler?.setBackgroundColor(Color.parseColor(colorHex))
                        }

                        // isTabsLoaded does the job of isLoadingMore here: the first selection
                        // resets lastIndex to 0, so the popup block runs.
                        if (!fragment.isTabsLoaded) {
                            fragment.isTabsLoaded = true
                            fragment.lastIndex = 0
                        }

                        if (!fragment.isTabsReady && fragment.lastIndex == 0) {
                            val tabName = tabNames[position]
                            fragment.showToast2(tabName)

                            // Selecting lastSubIndex again shows the second tag's heading when
                            // there is one; any other position gets an empty heading.
                            if (position == fragment.lastSubIndex) {
                                if (dataList!!.size > 1) {
                                    fragment.showPopup(
                                        position,
                                        dataList[1].heading,
                                        false,
                                        tabNames[position]
                                    )
                                }
                            } else {
                                fragment.showPopup(
                                    position,
                                    "",
                                    false,
                                    tabNames[position]
                                )
                            }
                            fragment.isTabsReady = false
                        }

                        if (fragment.isTabsReady) {
                            fragment.isTabsReady = false
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            4 -> {  }
        }
    }

}
