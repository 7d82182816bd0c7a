/*
 * Serves several screens from one RecyclerView.OnScrollListener, where the integer kind selects
 * the behavior and owner and holder carry the objects each branch casts to the type it expects.
 * When scrolling settles, most kinds work out which positions are mostly on screen and pass them
 * to an adapter, and kinds 0 and 1 also track the furthest position reached, post EventBus flags
 * and pause videos. In onScrolled, kinds 0 and 1 broadcast scroll direction, kind 2 requests the
 * next page of notifications near the end, and kind 6 keeps a banner carousel's dots, colors and
 * swipe analytics in step with the visible page. If owner or holder has the wrong type for the
 * kind, the cast in that branch throws, except inside the try blocks where the exception is
 * recorded instead.
 */
package app.ui.general

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.payload.BundleWithKey
import app.payload.ItemIndex
import app.payload.LoadingErrorFlags
import app.payload.SwitchValue
import base.BaseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.ViewAllTagsAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import org.greenrobot.eventbus.EventBus
import runnables.RetryRunnable
import search.ui.AllSearchFragment
import app.helpers3.CommonHelpers

class ScrollListener : RecyclerView.OnScrollListener {
    /**
     * Usually the screen fragment, but for kind 6 it is the list of banner URLs, which is why it
     * is typed Any?.
     */
    val owner: Any?
    val kind: Int
    /**
     * Its meaning depends on kind: the layout manager for kinds 3 and 5, the tag adapter for kind
     * 4, the notification type string for kind 2 and the banner view holder for kind 6. Kinds 0
     * and 1 overwrite it with each LoadingErrorFlags they post.
     */
    var holder: Any? = null

    /**
     * Unlike the other constructors, this one takes kind first and does not require a fragment, so
     * kind 6 uses it to pass a URL list as owner.
     */
    constructor(kind: Int, holder: Any?, owner: Any?) {
        this.kind = kind
        this.holder = holder
        this.owner = owner
    }
    /**
     * Leaves holder null, so it fits only kinds that never read holder before writing it, which
     * are 0 and 1.
     */
    constructor(owner: BaseFragment, kind: Int) {
        this.owner = owner
        this.kind = kind
    }
    constructor(owner: BaseFragment, holder: Any?, kind: Int) {
        this.owner = owner
        this.kind = kind
        this.holder = holder
    }
    /**
     * Does nothing for kind 6 or any kind without a branch. Kinds 1, 2, 3 and 5 check for
     * SCROLL_STATE_IDLE, and kind 0 compares against the literal 0, which is the same state.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                newState.let {
                    val mObj: BabySizeComparisonFragment = owner as BabySizeComparisonFragment
                    var view: View?
                    var mView: View?

                    if (it == 0) {
                        // Both positions come back as -1 when nothing is laid out, which the check
                        // below guards against.
                        val mPosition: Int = (owner as BabySizeComparisonFragment).layoutManager
                            .findFirstVisibleItemPosition()
                        val mLastCurPosition: Int = (owner as BabySizeComparisonFragment
                            ).layoutManager
                            .findLastVisibleItemPosition()
                        // This is checked on every idle stop, so the end event is sent each time
                        // the final item's view exists, has visible height and the fragment still
                        // has a context.
                        val mInt: Int = mObj.layoutManager.getItemCount()
                        // report once the last card is on screen
                        if (mInt > 0) {
                            view = mObj.layoutManager.findViewByPosition(mInt - 1)
                            if (view != null) {
                                val rect1 = Rect()
                                if (view.getGlobalVisibleRect(rect1) &&
                                    rect1.height() > 0 && mObj.context != null
                                ) {
                                    (mObj.analyticsTracker as AnalyticsTracker).trackSimpleEvent("reach_end_weekly_tracker")
                                }
                            }
                        }
                        if (mPosition != -1 && mLastCurPosition != -1){
                            // A position is added once if at least 80% of its height is on screen
                            // and once more if at least 80% of its width is. For example, a
                            // 200-pixel-tall card showing 170 pixels (0.85) at full width is added
                            // twice.
                            val postionArray = java.util.ArrayList<Int>()
                                for (`i` in mPosition..mLastCurPosition) {
                                    mView = mObj.layoutManager.findViewByPosition(`i`)
                                    if (mView != null) {
                                        val rect1 = Rect()
                                        mView.getGlobalVisibleRect(rect1)
                                        val height = rect1.height()
                                        val toDouble: Double = height.toDouble() / mView.height.toDouble()
                                        if (toDouble >= 0.8) {
                                            postionArray.add(`i`)
                                        }
                                        val width = rect1.width()
                                        if (width.toDouble() / mView.width.toDouble() >= 0.8) {
                                            postionArray.add(`i`)
                                        }
                                    }
                                }
                            // The adapter is called only when at least one card passed a test.
                            if (postionArray.size > 0){
                                (owner as BabySizeComparisonFragment
                                        ).growthAdapter.handleVisibleCard(
                                    postionArray
                                )
                            }
                        }

                        // selectedIndex keeps the furthest last-visible position seen so far; it
                        // only ever grows here.
                        if ((owner as BabySizeComparisonFragment
                            ).selectedIndex < mLastCurPosition) {
                            (owner as BabySizeComparisonFragment
                                    ).selectedIndex = mLastCurPosition
                        }
                        // The half-way test uses integer division. With 21 items, 21 / 2 = 10, so
                        // the flag is posted once the last visible position reaches 10 or more.
                        if ((owner as BabySizeComparisonFragment
                            ).binding.recyclerView.adapter!!.itemCount / 2 <= mLastCurPosition
                        ) {
                             // holder is replaced by a new flag object with isError set before
                             // posting, so listeners get a fresh instance on each idle stop past
                             // half way.
                             holder = LoadingErrorFlags()
                             (holder as LoadingErrorFlags).isError = true
                             EventBus.getDefault().post(holder)
                        }
                        // find out on what view visible
                        val firstVisibleItemPosition = (owner as BabySizeComparisonFragment
                            ).layoutManager
                            .findFirstVisibleItemPosition()
                        // These reads repeat the positions taken above; nothing scrolls in
                        // between, so they give the same range.
                        val mLastVisibleItemPosition = (owner as BabySizeComparisonFragment
                            ).layoutManager
                            .findLastVisibleItemPosition()
                        if (firstVisibleItemPosition != -1 && mLastVisibleItemPosition != -1) {
                            for (i in firstVisibleItemPosition..mLastVisibleItemPosition) {
                                mView = (owner as BabySizeComparisonFragment
                                    ).layoutManager.findViewByPosition(i)
                                if (mView != null) {
                                    // Uses the helper's visible height rather than the global
                                    // rect. A view 300 pixels tall with 100 visible gives 0.33,
                                    // which is below 0.4 and takes the pause branch.
                                    val childDetail = CommonHelpers.getVisibleHeight(mView)
                                    val isBiggerThanAlmost =
                                        childDetail.toDouble() / mView.height >= 0.4
                                    // The adapter-wide visibility check runs once for every row
                                    // that passes 0.4, with no position passed to it.
                                    if (isBiggerThanAlmost) {
                                        (owner as BabySizeComparisonFragment)
                                            .growthAdapter?.checkIfVideoVisibleOnPort()
                                    } else if ((owner as BabySizeComparisonFragment)
                                            .growthAdapter != null) {
                                        val map = (owner as BabySizeComparisonFragment)
                                            .growthAdapter.map
                                        // A row is paused only when the adapter's map has an entry
                                        // at that exact position i that holds a player; rows
                                        // without a map entry are left alone.
                                        if (map != null && !map.isEmpty() && (owner as BabySizeComparisonFragment)
                                                .growthAdapter.map[i] != null && (owner as BabySizeComparisonFragment)
                                                .growthAdapter.map[i]!!.youTubePlayer != null
                                        ) {
                                            ((owner as BabySizeComparisonFragment)
                                                .growthAdapter.map[i]!!.youTubePlayer as YouTubePlayer).pause()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Follows the same steps as kind 0 for GrowthTrackerFragment, using its lastPosition
            // and adapter in place of selectedIndex and growthAdapter.
            1 -> {
                val mObj: GrowthTrackerFragment = owner as GrowthTrackerFragment
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var view : View?
                        var mView: View?
                        val mPosition: Int = (owner as GrowthTrackerFragment).layoutManager
                            .findFirstVisibleItemPosition()
                        val mLastCurPosition: Int = (owner as GrowthTrackerFragment
                            ).layoutManager
                            .findLastVisibleItemPosition()
                        // As in kind 0, the end event is sent on each idle stop while the last
                        // item has visible height.
                        val mInt: Int = mObj.layoutManager.getItemCount()
                        // report once the last card is on screen
                        if (mInt > 0) {
                            view = mObj.layoutManager.findViewByPosition(mInt - 1)
                            if (view != null) {
                                val rect1 = Rect()
                                if (view.getGlobalVisibleRect(rect1) &&
                                    rect1.height() > 0 && mObj.context != null
                                ) {
                                    (mObj.analyticsTracker as AnalyticsTracker).trackSimpleEvent("reach_end_weekly_tracker")
                                }
                            }
                        }
                        // The 80% height test and 80% width test each add the position, so a fully
                        // visible card is listed twice.
                        if (mPosition != -1 && mLastCurPosition != -1){
                            val postionArray = java.util.ArrayList<Int>()
                            for (`i` in mPosition..mLastCurPosition) {
                                mView = mObj.layoutManager.findViewByPosition(`i`)
                                if (mView != null) {
                                    val rect1 = Rect()
                                    mView.getGlobalVisibleRect(rect1)
                                    val height = rect1.height()
                                    val toDouble: Double = height.toDouble() / mView.height.toDouble()
                                    if (toDouble >= 0.8) {
                                        postionArray.add(`i`)
                                    }
                                    val width = rect1.width()
                                    if (width.toDouble() / mView.width.toDouble() >= 0.8) {
                                        postionArray.add(`i`)
                                    }
                                }
                            }
                            if (postionArray.size > 0){
                                (owner as GrowthTrackerFragment
                                        ).adapter.handleVisibleCard(
                                    postionArray
                                )
                            }
                        }

                        // lastPosition records the deepest last-visible position reached and never
                        // decreases here.
                        if ((owner as GrowthTrackerFragment
                                    ).lastPosition < mLastCurPosition) {
                            (owner as GrowthTrackerFragment
                                    ).lastPosition = mLastCurPosition
                        }
                        // Example: 30 items gives 15, so scrolling idle with position 15 or beyond
                        // posts the error flag.
                        if ((owner as GrowthTrackerFragment
                                    ).binding.recyclerView.adapter!!.itemCount / 2 <= mLastCurPosition) {
                             holder = LoadingErrorFlags()
                             (holder as LoadingErrorFlags).isError = true
                             EventBus.getDefault().post(holder)
                        }
                        // find out on what view visible
                        val firstVisibleItemPosition = (owner as GrowthTrackerFragment
                                ).layoutManager
                                .findFirstVisibleItemPosition()
                        val mLastVisibleItemPosition = (owner as GrowthTrackerFragment
                                ).layoutManager
                                .findLastVisibleItemPosition()
                        if (firstVisibleItemPosition != -1 && mLastVisibleItemPosition != -1) {
                            for (i in firstVisibleItemPosition..mLastVisibleItemPosition) {
                                mView = (owner as GrowthTrackerFragment
                                        ).layoutManager.findViewByPosition(i)
                                if (mView != null) {
                                    val childDetail = CommonHelpers.getVisibleHeight(mView)
                                    val isBiggerThanAlmost =
                                        childDetail.toDouble() / mView.height >= 0.4
                                    // Below 0.4 visible height, the row's player from the adapter
                                    // map is paused if one is stored at that position.
                                    if (isBiggerThanAlmost) {
                                        (owner as GrowthTrackerFragment)
                                            .adapter?.checkIfVideoVisibleOnPort()
                                    } else if ((owner as GrowthTrackerFragment)
                                            .adapter != null) {
                                        val map = (owner as GrowthTrackerFragment)
                                            .adapter.map
                                        if (map != null && !map.isEmpty() && (owner as GrowthTrackerFragment)
                                                .adapter.map[i] != null && (owner as GrowthTrackerFragment)
                                                .adapter.map[i]!!.youTubePlayer != null
                                        ) {
                                            ((owner as GrowthTrackerFragment)
                                                .adapter.map[i]!!.youTubePlayer as YouTubePlayer).pause()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For notifications only the height test is applied, so each position is added at most
            // once.
            2 -> {
                val mObj: NotificationFragment = owner as NotificationFragment
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Any exception in this block is sent to Crashlytics and swallowed, so a
                        // failing lookup never stops scrolling.
                        try {
                            val mPosition = mObj.layoutManager.findFirstVisibleItemPosition()
                            val mLastCurPosition = mObj.layoutManager.findLastVisibleItemPosition()
                            if (mPosition != -1 && mLastCurPosition != -1){
                                val postionArray = java.util.ArrayList<Int>()
                                for (`i` in mPosition..mLastCurPosition) {
                                    val mView: View? = mObj.layoutManager.findViewByPosition(`i`)
                                    if (mView != null) {
                                        val rect1 = Rect()
                                        mView.getGlobalVisibleRect(rect1)
                                        val height = rect1.height()
                                        // Example: a 120-pixel row with 100 pixels visible gives
                                        // 0.83 and is added; 90 pixels gives 0.75 and is not.
                                        val toDouble: Double = height.toDouble() / mView.height.toDouble()
                                        if (toDouble >= 0.8) {
                                            postionArray.add(`i`)
                                        }
                                    }
                                }
                                if (postionArray.size > 0){
                                    mObj.adapter?.handleVisibleSection(
                                        postionArray
                                    )
                                }
                            }

                            // selectedIndex becomes the maximum last-visible position seen, even
                            // when no row met the 80% rule.
                            if ((owner as NotificationFragment
                                    ).selectedIndex < mLastCurPosition) {
                                (owner as NotificationFragment
                                        ).selectedIndex = mLastCurPosition
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
            // Kind 3 reads positions through the layout manager passed as holder rather than
            // through the fragment, and casts owner only when there is something to report.
            3 -> {
                val manager = holder as WrapContentLinearLayoutManager
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val mPosition: Int = manager.findFirstVisibleItemPosition()
                        val mLastCurPosition: Int = (
                                holder as WrapContentLinearLayoutManager
                                ).findLastVisibleItemPosition()
                        if (mPosition != -1 && mLastCurPosition != -1){
                            val postionArray = java.util.ArrayList<Int>()
                            for (`i` in mPosition..mLastCurPosition) {
                                val mView: View? = manager.findViewByPosition(`i`)
                                if (mView != null) {
                                    val height =
                                        CommonHelpers.getVisibleHeight(mView)
                                    val toDouble: Double = height.toDouble() / mView.height.toDouble()
                                    // The profile list uses a lower 50% threshold measured with
                                    // the helper's visible height. A 400-pixel section with 200
                                    // pixels showing qualifies exactly.
                                    if (toDouble >= 0.5) {
                                        postionArray.add(`i`)
                                    }
                                }
                            }
                            if (postionArray.size > 0){
                                (owner as ProfileTabFragment).profileAdapter?.handleVisibleSection(
                                    postionArray
                                )
                            }
                        }
                    }
                }

            }
            // Counts are read on every state change, but the animation runs only when the list
            // comes to rest at its end.
            4 -> {
                val mObj: TagListFragment? = owner as TagListFragment?

                val visibleItemCount: Int = mObj!!.layoutManager!!.getChildCount()

                val totalItemCount: Int = mObj!!.layoutManager!!.getItemCount()

                val pastVisibleItems: Int = mObj!!.layoutManager!!.findFirstVisibleItemPosition()

                // canScrollVertically(-1) excludes a list that is still at its top. The end test
                // compares first visible plus child count with the total; for example, 20 items
                // with first visible 14 and 6 children gives 20 >= 20.
                if (mObj!!.binding.recyclerView.canScrollVertically(-1) && pastVisibleItems + visibleItemCount >= totalItemCount) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // holder must be the tag adapter for this kind; a null holder throws at
                        // the force unwrap.
                        val param: ViewAllTagsAdapter? = holder as ViewAllTagsAdapter?
                        param!!.animateLastView()
                    }
                }
            }
            // Search results take their layout manager from holder and the fragment from owner,
            // both cast before the state is checked.
            5 -> {
                val manager1 = holder as WrapContentLinearLayoutManager
                val mObj: AllSearchFragment = owner as AllSearchFragment
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val mPosition = manager1.findFirstVisibleItemPosition()
                        val mLastCurPosition = (
                                manager1
                                ).findLastVisibleItemPosition()
                        if (mPosition != -1 && mLastCurPosition != -1){
                            val postionArray = java.util.ArrayList<Int>()
                            for (`i` in mPosition..mLastCurPosition) {
                                val mView: View? = manager1.findViewByPosition(`i`)
                                if (mView != null) {
                                    val height =
                                        CommonHelpers.getVisibleHeight(mView)
                                    val toDouble: Double = height.toDouble() / mView.height.toDouble()
                                    // A search section counts as seen at 80% of its height by the
                                    // helper's measure.
                                    if (toDouble >= 0.8) {
                                        postionArray.add(`i`)
                                    }
                                }
                            }
                            if (postionArray.size > 0){
                                mObj.allSearchAdapter?.handleVisibleSection(
                                    postionArray
                                )
                            }
                        }

                        // scrollPosition keeps the furthest last-visible position and is updated
                        // even when no section passed the threshold.
                        if ((owner as AllSearchFragment
                                ).scrollPosition < mLastCurPosition) {
                            (owner as AllSearchFragment
                                    ).scrollPosition = mLastCurPosition
                        }
                    }
                    else -> {
                        // Any state other than idle, such as dragging or settling, hides the soft
                        // keyboard if the activity has a focused view.
                        try {
                            val view = mObj.activity!!.currentFocus

                            // hide the keyboard if a view has focus
                            view?.let {
                                // Failures here, including a detached fragment with a null
                                // activity, are recorded to Crashlytics instead of being thrown.
                                val imm = mObj.activity!!
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(it.windowToken, 0)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

            }
        }
    }
    /**
     * Called for every scroll step. Kinds without a branch only forward to the base
     * implementation.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)
                val mObj: BabySizeComparisonFragment = owner as BabySizeComparisonFragment
                val window: Window = mObj.activity!!.window
                // A positive dy (content moving toward the end) posts SwitchValue(true) and sets
                // the status bar to white. A negative dy posts SwitchValue(false). A dy of 0 posts
                // nothing.
                if (dy > 0) {
                    EventBus.getDefault().post(SwitchValue(true))
                    window.statusBarColor = mObj.resources.getColor(R.color.white)
                } else if (dy < 0) {
                    EventBus.getDefault().post(SwitchValue(false))
                }
                // Each upward step also posts a new LoadingErrorFlags with isLoading set, stored
                // in holder.
                if (dy < 0) {
                    holder = LoadingErrorFlags()
                    (holder as LoadingErrorFlags).isLoading = true
                    EventBus.getDefault().post(holder)
                }
                // When findFirstCompletelyVisibleItemPosition() returns 0 on an upward scroll, a RetryRunnable with the window is
                // posted on the main looper after 500 ms.
                if ((owner as BabySizeComparisonFragment
                        ).layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && dy < 0) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed(RetryRunnable(16, this, window), 500)
                }
            }
            // Unlike kind 0, a dy of 0 falls into the else branch and posts SwitchValue(false);
            // the status bar is not touched.
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                val tooltips: SwitchValue = when {
                    dy > 0 -> {
                        SwitchValue(true)
                    }
                    else -> {
                        SwitchValue(false)
                    }
                }
                // On an upward step, the loading flag is posted before the direction value.
                if (dy < 0) {
                    holder = LoadingErrorFlags()
                    (holder as LoadingErrorFlags).isLoading = true
                    EventBus.getDefault().post(holder)
                }
                EventBus.getDefault().post(tooltips)
            }
            // holder is the notification type string and decides the "all" argument for loading
            // more.
            2 -> {
                val type = holder as String?
                val mObj = owner as NotificationFragment
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val totalItemCount: Int
                    val visibleItemCount: Int
                    val lastVisibleItem: Int
                    // This reads the RecyclerView's own layout manager, which must be a
                    // WrapContentLinearLayoutManager or the cast throws and is recorded below.
                    val layoutManager = recyclerView.layoutManager as WrapContentLinearLayoutManager
                    visibleItemCount = layoutManager.getChildCount()
                    totalItemCount = layoutManager.getItemCount()
                    // lastVisibleItem holds the first visible position, so the sum below estimates
                    // the index just past the screen.
                    lastVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // load the next page when close to the end of the list
                    if (lastVisibleItem + visibleItemCount >= totalItemCount - 3) {
                        // The next page is requested only while the left container is hidden and
                        // the adapter has fewer than 2000 items. Example: 50 items, first visible
                        // 40 and 7 children gives 47 >= 47, so it loads.
                        if (!mObj.binding.leftContainer.isShown && (recyclerView.adapter!!.itemCount < 2000)) {
                            // This is called on every scroll step that meets the condition, so
                            // onLoadMore receives repeated calls while the list stays near its
                            // end.
                            NotificationFragment.onLoadMore(
                                mObj,
                                type!! == "all", type
                            )
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
            // owner is the list of banner URLs and must not be empty once the carousel has a
            // position, since the wrap below divides by its size.
            6 -> {
                val urls = owner as java.util.ArrayList<String>
                super.onScrolled(recyclerView, dx, dy)
                var dotsPosition : Int = 0
                val mObj: BannerCarouselPdpViewHolderNew = holder as BannerCarouselPdpViewHolderNew
                var lastVisiblePosition: Int = (mObj.binding.bannerRv.layoutManager as WrapContentLinearLayoutManager)
                    .findLastVisibleItemPosition()
                // NO_POSITION is treated as the first banner so the dots and colors still have a
                // valid index.
                if (lastVisiblePosition == RecyclerView.NO_POSITION) {
                    lastVisiblePosition = 0
                }
                // Positions past the URL count wrap around. With 5 URLs, a last-visible position
                // of 7 gives 7 % 5 = 2.
                dotsPosition = when {
                    lastVisiblePosition >= urls.size -> lastVisiblePosition % urls.size
                    else -> lastVisiblePosition
                }
                // currentBannerPosition is shared with the view holder and drives the color, dots
                // and analytics steps that follow.
                mObj.currentBannerPosition = dotsPosition
                try {
                    // The features list is synced only when there is more than one entry, the
                    // holder is auto-scrolling and the banner position differs from the last one
                    // synced; lastFeaturePosition stops repeated scrolls to the same index.
                    if (mObj.newtoolTipData.size > 1) {
                        val localtoptips: Int = (mObj.binding.bannerRv.layoutManager as WrapContentLinearLayoutManager)
                            .findLastVisibleItemPosition()
                        Log.d("Feature pos feature",localtoptips.toString() + "last" + mObj.lastFeaturePosition)
                        if (localtoptips != mObj.lastFeaturePosition
                            && mObj.isAutoScrolled) {
                            Log.d("Feature pos feature","scroller"+ (localtoptips + 1))
                            // Uses the raw last-visible position, not the wrapped one, to scroll
                            // the features list.
                            mObj.lastFeaturePosition = localtoptips
                            mObj.binding.featuresRv.smoothScrollToPosition(localtoptips)
                        }

                    }
                }catch (e: Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                (mObj.bannerImagePdpAdapter?.dominantList
                )?.let {
                    // When the adapter has a dominant color for the current banner, that color
                    // code is posted as an ItemIndex event.
                    if (it.size > 0) {
                        if (it.containsKey(mObj.currentBannerPosition)) {
                            it[mObj.currentBannerPosition]?.let { currentDominant ->
                                currentDominant.colorCode?.let { it1 ->
                                    EventBus.getDefault().post(
                                        ItemIndex(
                                            it1
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Every dot is reset first, with the video icon at videoPosition and the plain
                // indicator elsewhere, so only one dot is left selected afterwards.
                if (mObj.ivArrayDotsPager != null) {
                    var dotIndex=0
                    while (dotIndex<mObj.ivArrayDotsPager!!.size)
                    {
                        if (dotIndex == mObj.videoPosition) {
                            mObj.ivArrayDotsPager!![dotIndex]!!.setImageResource(R.drawable.ic_pdp_video_icon_unselected)
                        } else {
                            mObj.ivArrayDotsPager!![dotIndex]!!.setImageResource(R.drawable.pdp_page_indicator_unselector)
                        }
                        dotIndex++
                    }
                    //change position and dots icon on swap according the position
                    if (mObj.ivArrayDotsPager!!.size > mObj.currentBannerPosition  && mObj.currentBannerPosition > -1) {
                        // The current dot gets the selected video icon if it is the video slot,
                        // and the selected indicator otherwise; the range check above skips this
                        // when the position has no dot.
                        if(mObj.currentBannerPosition == mObj.videoPosition ){
                            mObj.ivArrayDotsPager!![mObj.currentBannerPosition]!!.setImageResource(R.drawable.ic_pdp_video_icon_selected)
                        }else {
                            mObj.ivArrayDotsPager!![mObj.currentBannerPosition]!!.setImageResource(R.drawable.pdp_page_indicator_selector)
                        }
                    }
                }

                // firedSwipImageEvent holds the URLs already reported, so each URL sends its swipe
                // event at most once per view holder.
                if (mObj.currentBannerPosition < urls.size && !mObj.firedSwipImageEvent.contains(urls.get(mObj.currentBannerPosition)) ) {
                    mObj.firedSwipImageEvent.add(urls.get(mObj.currentBannerPosition))
                    val bundle = Bundle()
                    bundle.putString(
                        "screen_name",
                        "pdp"
                    )
                    bundle.putString(
                        "section_name",
                        "pdp_listings"
                    )
                    bundle.putInt("position", mObj.currentBannerPosition)
                    if (mObj.currentBannerPosition < urls.size)
                        bundle.putString("url",
                            urls.get(mObj.currentBannerPosition)
                        )
                    bundle.putString(
                        "display_type",
                        "pdp_listing"
                    )
                    // "auto" is "1" whenever the banner has a video position at or above 0, and
                    // the literal string "null" otherwise.
                    if(mObj.videoPosition > -1){
                        bundle.putString(
                            "auto",
                            "1"
                        )
                    }else {
                        bundle.putString(
                            "auto",
                            "null"
                        )
                    }
                    // The bundle is sent through the EventBus with the key "swipe_pdp_image"
                    // rather than logged directly.
                    EventBus.getDefault()
                        .post(BundleWithKey(bundle, "swipe_pdp_image"))
                }
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
