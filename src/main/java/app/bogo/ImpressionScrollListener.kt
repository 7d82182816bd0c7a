/*
 * Reports which list rows are on screen, loads further pages near the end of a list, and adjusts
 * toolbars, banners, refresh controls and the keyboard as a list scrolls, for many different
 * screens. Each instance is bound to one host object and one integer scrollType. Both callbacks
 * switch on that type and cast host to the class that type expects, so a mismatched pair throws
 * ClassCastException at the cast. Idle transitions drive impression reporting: positions from
 * first to last visible are measured, those above a visibility fraction go to the host's adapter,
 * and the host keeps the furthest last-visible position. onScrolled drives paging thresholds and
 * per-scroll UI such as elevation, alpha and status bar color, and many branches send exceptions
 * to Crashlytics instead of letting them propagate.
 */
package app.bogo

import kotlinx.coroutines.launch
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorrefen.LorreFenBottomSheet
import com.rajat.pdfviewer.PdfRendererView
import app.detail.handlers.ImageGifFeedDetailFragment
import app.detail.handlers.OwnArticleFeedDetailFragment
import app.detail.handlers.PollFeedDetailFragment
import app.detail.handlers.QuestionDetailFragment
import extensions.makeGone
import extensions.makeVisible
import extensions.setStatusBarColor
import app.helpers3.CommonHelpers
import app.ui.general.ContestListFragment
import home.FetchWalletHistoryTask
import app.ui.general.GeneralTabFragment
import app.ui.general.HomeFragment
import app.ui.general.MyFeedFragment
import app.ui.general.NotificationFragment2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ComboVariantOptionPdpViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.ContentTrackingManager
import mapping.FeedTypeOrdinals
import app.pdf.HidePageNumberTask
import paging.PagedFeedFragment
import paging.PagedItemsFragment
import app.prefs.AppPreferences
import app.dialog.ReactionFollowingDialog
import app.dialog.ReactionsDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import search.ui.AllSearchFragment
import search.ui.CommonSearchFragment
import app.feed.TagFeedFragment
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Scroll listener shared by many lists. [scrollType] selects which [host] it serves and how
 * visible items are reported or the next page is requested.
 */
class ImpressionScrollListener(@JvmField val host: Any, @JvmField val scrollType: Int) : RecyclerView.OnScrollListener() {

    private fun ignoreScrollState(newState: Int, recyclerView: RecyclerView) {}

    /**
     * Handles scroll type 19. The paging check runs on every state change, not only at rest. On
     * idle, rows at least 70% visible by height go to the adapter, and lastVisiblePosition is
     * raised to the furthest last-visible position. Any exception, including a null layout manager
     * reaching a !! below, is recorded with Crashlytics and the rest of the event is dropped.
     */
    private fun onWalletScrollStateChanged(newState: Int, recyclerView: RecyclerView) {
        val host = host as MyloCashWalletActivity
        try {
            host.layoutManager?.findFirstCompletelyVisibleItemPosition()
            val childCount = host.layoutManager?.getChildCount()
            val itemCount = host.layoutManager?.getItemCount()
            val firstVisible = host.layoutManager?.findFirstVisibleItemPosition()
            // Paging is skipped while a load is running or the last page has been reached.
            // childCount is null only when the host has no layout manager, so firstVisible is
            // non-null inside this block.
            if (childCount != null && !host.isLastPage && !host.isLoading) {
                // Example: 8 attached children starting at position 12 gives 20; with 20 items
                // loaded, 20 >= 20 requests the next page.
                val reachedCount = childCount + firstVisible!!
                if (reachedCount >= itemCount!!) {
                    host.layoutManager!!.findLastVisibleItemPosition()
                    // offset advances before the request, so with pageSize 20 the first extra
                    // fetch asks for rows from 20 onward. isLoading, set just below, blocks
                    // another request until something else clears it.
                    host.offset += host.pageSize
                    host.binding.progressBar.makeVisible()
                    host.isLoading = true
                    val viewModel = host.viewModel
                    val key = host.transactionKey
                    val offset = host.offset
                    val limit = host.pageSize
                    // FetchWalletHistoryTask runs as the coroutine body in the view model's scope,
                    // so it is cancelled with the view model. It receives the transaction key and
                    // the already advanced offset and limit.
                    viewModel.viewModelScope.launch(block = FetchWalletHistoryTask(viewModel, key, offset, limit, null))
                    viewModel.transactions!!
                }
            }
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so impressions are measured only once the
            // list is at rest.
            if (newState == 0) {
                var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()
                // Either position is -1 when no child is visible, and then nothing is measured.
                if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                    val visibleList = ArrayList<Int>()
                    val partlyVisibleList = ArrayList<Int>()
                    while (firstVisiblePos <= lastVisiblePos) {
                        val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                        if (view != null) {
                            val rect = Rect()
                            // getGlobalVisibleRect fills rect with the on-screen part of the row.
                            // A row with 300 of its 400 px on screen gives 0.75 and counts as
                            // visible.
                            view.getGlobalVisibleRect(rect)
                            if (rect.height().toDouble() / view.height >= 0.7) {
                                visibleList.add(firstVisiblePos)
                            }
                            if (rect.height().toDouble() / view.height >= 0.1) {
                                partlyVisibleList.add(firstVisiblePos)
                            }
                        }
                        if (firstVisiblePos == lastVisiblePos) break
                        firstVisiblePos++
                    }
                    // Only a non-empty list reaches the adapter, so an idle event with nothing 70%
                    // visible reports nothing.
                    if (visibleList.size > 0) {
                        host.adapter?.handleVisibleSection(visibleList)
                    }
                }
                // lastVisiblePosition is only raised here, so it holds the deepest position
                // reached in this list.
                if (host.lastVisiblePosition < lastVisiblePos) {
                    host.lastVisiblePosition = lastVisiblePos
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Handles scroll type 22 for a horizontal row of cards. On idle, cards with at least 80% of
     * their width on screen go to handleVisibleCard, and lastVisibleCard keeps the furthest
     * last-visible index. Nothing runs while the nested list has no layout manager, and failures
     * are recorded to Crashlytics.
     */
    private fun onAvailableOffersScrollStateChanged(newState: Int, recyclerView: RecyclerView) {
        val host = host as AvailableOffersPdpViewHolderNewVariant
        if (newState == 0) {
            try {
                if (host.binding.sizeNestedRv.layoutManager != null) {
                    var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                    val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()
                    if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                        val visibleList = ArrayList<Int>()
                        while (firstVisiblePos <= lastVisiblePos) {
                            val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                // Width rather than height is measured: a 300 px card with 240 px
                                // showing gives 0.8 and counts, while 239 px does not.
                                if (rect.width().toDouble() / view.width >= 0.8) {
                                    visibleList.add(firstVisiblePos)
                                }
                            }
                            if (firstVisiblePos == lastVisiblePos) break
                            firstVisiblePos++
                        }
                        if (visibleList.size > 0 && host.adapter != null) {
                            host.adapter?.handleVisibleCard(visibleList)
                        }
                    }
                    if (host.lastVisibleCard < lastVisiblePos) {
                        host.lastVisibleCard = lastVisiblePos
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Handles scroll type 23 the same way as type 22, with the same 80% width rule, for this
     * host's own adapter and lastVisibleCard.
     */
    private fun onComboVariantScrollStateChanged(newState: Int, recyclerView: RecyclerView) {
        val host = host as ComboVariantOptionPdpViewHolderOldNew
        if (newState == 0) {
            try {
                if (host.binding.sizeNestedRv.layoutManager != null) {
                    var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                    val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()
                    if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                        val visibleList = ArrayList<Int>()
                        while (firstVisiblePos <= lastVisiblePos) {
                            val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                if (rect.width().toDouble() / view.width >= 0.8) {
                                    visibleList.add(firstVisiblePos)
                                }
                            }
                            if (firstVisiblePos == lastVisiblePos) break
                            firstVisiblePos++
                        }
                        if (visibleList.size > 0 && host.adapter != null) {
                            host.adapter?.handleVisibleCard(visibleList)
                        }
                    }
                    if (host.lastVisibleCard < lastVisiblePos) {
                        host.lastVisibleCard = lastVisiblePos
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Dispatches state changes by scrollType. States follow RecyclerView: 0 is idle, 1 is dragging
     * and 2 is settling. Types 1, 2, 5, 8, 12 to 15, 17 and 18 have no branch here, so only their
     * onScrolled work runs.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (scrollType) {
            0 -> {
                // Type 0: on idle, rows at least 70% visible are reported together with the host's
                // eventsData and the screen name from SessionManager2, and selectedIndex keeps the
                // furthest last-visible position.
                val host = host as ProductSelectionSheet
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                        val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()

                        // When the row at position 0 is fully visible, the sheet state is updated
                        // with true. onScrolled for type 0 passes false once position 0 is no
                        // longer first.
                        val topPos = host.layoutManager!!.findFirstCompletelyVisibleItemPosition()
                        if (topPos == 0) {
                            host.updateSheetState(host, true)
                        }

                        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                            val visibleList = mutableListOf<Int>()
                            while (firstVisiblePos <= lastVisiblePos) {
                                val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                                if (view != null) {
                                    val rect = Rect()
                                    view.getGlobalVisibleRect(rect)
                                    val fraction = rect.height().toDouble() / view.height
                                    if (fraction >= 0.7) {
                                        visibleList.add(firstVisiblePos)
                                    }
                                }
                                if (firstVisiblePos == lastVisiblePos) break
                                firstVisiblePos++
                            }
                            if (visibleList.size > 0) {
                                // requireContext and requireActivity throw when the sheet is
                                // detached. The catch below records that, and the event is not
                                // reported.
                                host.adapter?.handleVisibleSection(visibleList, host.eventsData, false, false, false, true, false, SessionManager2.getInstance(host.requireContext()).getScreenName(host.requireActivity()))
                            }
                        }
                        // selectedIndex is only raised here, so it holds the deepest row seen at
                        // rest.
                        if (host.selectedIndex < lastVisiblePos) {
                            host.selectedIndex = lastVisiblePos
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return
            }
            3 -> {
                // Type 3: apart from the refresh toggle, idle events show or hide a product
                // snippet and report cards at least 80% visible to feedAdapter.
                val host = host as QandAFeedDetailActivity
                val layoutManager = host.layoutManager
                // Pull-to-refresh is enabled only with a layout manager whose findFirstCompletelyVisibleItemPosition() is 0. This is
                // recomputed on every state change.
                host.binding.swipeRefresh.isEnabled = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                if (newState == 0) {
                    val repostData = host.feedOuter?.generic_repost
                    // The snippet is toggled only when notShowBottomStrip is explicitly false;
                    // null or true leaves it alone. A first visible position above 1 shows it and
                    // exactly 1 hides it. Position 0 or -1 keeps whatever state was last set.
                    if (repostData?.notShowBottomStrip != null && repostData.notShowBottomStrip == false) {
                        val firstVisible = host.layoutManager?.findFirstVisibleItemPosition() ?: -1
                        if (firstVisible > 1) {
                            host.toggleProductSnippet(true)
                        } else if (firstVisible == 1) {
                            host.toggleProductSnippet(false)
                        }
                    }
                }

                val lm = host.layoutManager
                if (newState == 0 && lm != null) {
                    val firstVisiblePos = lm.findFirstVisibleItemPosition()
                    val lastVisiblePos = lm.findLastVisibleItemPosition()

                    if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                        val visibleList = ArrayList<Int>()
                        for (i in firstVisiblePos..lastVisiblePos) {
                            val child = lm.findViewByPosition(i)
                            if (child != null) {
                                // CommonHelpers.getVisibleHeight is used here instead of
                                // getGlobalVisibleRect. For a 500 px card, 400 visible px gives
                                // 0.8 and counts.
                                val height = CommonHelpers.getVisibleHeight(child)
                                val coeff = height.toDouble() / child.height
                                if (coeff >= 0.8) {
                                    visibleList.add(i)
                                }
                            }
                            if (i == lastVisiblePos) {
                                break
                            }
                        }
                        if (visibleList.size > 0) {
                            host.feedAdapter?.handleVisibleCard(visibleList)
                        }
                    }
                }
            }
            4 -> {
                // Type 4: host.e is posted on the page label 3000 ms after scrolling stops. It is
                // removed as soon as any other state arrives, so it runs only after three seconds
                // at rest.
                val host = host as PdfRendererView
                if (newState == 0) {
                    (host.findViewById<View>(R.id.pageNo) as TextView).postDelayed(host.e, 3000L)
                } else {
                    (host.findViewById<View>(R.id.pageNo) as TextView).removeCallbacks(host.e)
                }
            }
            6 -> {
                // Type 6: idle clears isFabShown, cancels any pending impression timer, sends
                // every position in the visible range to handleVideoV2, reports cards at least 70%
                // visible, and may show a quick-tools tooltip or highlight a tab. Dragging or
                // settling sets isFabShown instead.
                val host = host as HomeFragment
                if (newState == 0) {
                    host.isFabShown = false
                    // context!! requires the fragment to be attached when the list comes to rest.
                    val trackingManager = ContentTrackingManager.getInstance(host.context!!.applicationContext)
                    // The shared impressionTimer is cancelled and cleared on each rest, so a timer
                    // started at an earlier rest position does not fire after the list has moved.
                    val timer = trackingManager.impressionTimer
                    if (timer != null) {
                        timer.cancel()
                        trackingManager.impressionTimer = null
                    }
                    var firstVisiblePos = host.mLinearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePos = host.mLinearLayoutManager.findLastVisibleItemPosition()
                    if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                        val visibleList = ArrayList<Int>()
                        val visibleVideos = ArrayList<Int>()

                        // Video handling gets every position from first to last visible with no
                        // visibility threshold: positions 4 to 7 give [4, 5, 6, 7].
                        for (i in firstVisiblePos..lastVisiblePos) {
                            visibleVideos.add(i)
                        }
                        if (visibleVideos.size > 0) {
                            host.mAdapter.handleVideoV2(visibleVideos)
                        }

                        // A single visible row counts as visible without being measured, however
                        // little of it shows, and the tooltip check below is not reached in that
                        // case.
                        if (firstVisiblePos == lastVisiblePos) {
                            visibleList.add(firstVisiblePos)
                        } else {
                            while (firstVisiblePos <= lastVisiblePos) {
                                val child = host.mLinearLayoutManager.findViewByPosition(firstVisiblePos)
                                // Rows at least 70% visible by getVisibleHeight count. This loop
                                // has no break and ends when firstVisiblePos passes
                                // lastVisiblePos.
                                if (child != null && CommonHelpers.getVisibleHeight(child).toDouble() / child.height >= 0.7) {
                                    visibleList.add(firstVisiblePos)
                                    // The tooltip logic runs only when the quick tools row itself
                                    // is at least 70% visible.
                                    if (firstVisiblePos == host.mAdapter.quickToolsPosition) {
                                        // Preferences come from stripDataRepository cast to
                                        // AppPreferences, and any other type throws
                                        // ClassCastException here.
                                        val prefs = host.stripDataRepository as AppPreferences
                                        if (prefs.getContextPrefs().getBoolean("UpdateUserShowQuickTooltip", false) &&
                                            prefs.getSessionId() > 1
                                        ) {
                                            host.mAdapter.showQuickToolTip()
                                        } else if (prefs.getContextPrefs().getBoolean("community_tooltip_show", false) &&
                                            !prefs.getContextPrefs().getBoolean("CommunityVisit", false) ||
                                            !prefs.getContextPrefs().getBoolean("tab_nudge_clicked", false) ||
                                            prefs.getSessionId() <= 1
                                        ) {
                                            // Because && binds tighter than ||, the else-if above
                                            // holds when community_tooltip_show is set without
                                            // CommunityVisit, or when tab_nudge_clicked is unset,
                                            // or when the session id is at most 1. In that case
                                            // the tooltip shows only if neither community_tooltip
                                            // nor campaign_tooltip is set and the session id is
                                            // above 1.
                                            if (!prefs.getContextPrefs().getBoolean("community_tooltip", false) &&
                                                !prefs.getContextPrefs().getBoolean("campaign_tooltip", false) &&
                                                prefs.getSessionId() > 1
                                            ) {
                                                host.mAdapter.showQuickToolTip()
                                            }
                                        } else {
                                            // When none of the conditions above hold, the tooltip
                                            // is shown with no further check.
                                            host.mAdapter.showQuickToolTip()
                                        }
                                    }
                                }
                                firstVisiblePos++
                            }
                        }

                        if (visibleList.size > 0) {
                            // Card handling and section impressions receive the same list of
                            // positions.
                            host.mAdapter.handleVisibleCard(visibleList)
                            host.mAdapter.fireImpressionSection(visibleList)
                        }

                        // highlight the store tab once the store tooltip is pending
                        if (host.activity is HomeActivity && (host.stripDataRepository as AppPreferences).getTooltipP2m() == 4) {
                            val activity = host.activity as HomeActivity
                            // The fragment is looked up under the family_store key. A -1 from
                            // getFragmentPostion means it is not in the pager, and no tab is
                            // highlighted. The tooltip value is reset to 0 afterwards even when
                            // nothing was highlighted, so this runs once for each value of 4.
                            val fragment = activity.fragmentMap["family_store"] as Fragment?
                            if (fragment != null) {
                                try {
                                    val tabPosition = activity.pagerAdapter.getFragmentPostion(fragment)
                                    if (tabPosition != -1) {
                                        activity.highlightTab(activity.binding.bottomBar.tabLayout.h(tabPosition).c)
                                    }
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                            (host.stripDataRepository as AppPreferences).setTooltipP2m(0)
                        }
                    }
                    // scrollPosition keeps the furthest last-visible position reached at rest, and
                    // a -1 position never raises it.
                    if (host.scrollPosition < lastVisiblePos) {
                        host.scrollPosition = lastVisiblePos
                    }
                } else if (newState == 1 || newState == 2) {
                    host.isFabShown = true
                }
            }
            7 -> {
                // Type 7: every state change rechecks refresh enabling, the end-of-list condition
                // and the top overlay. Dragging sets isCartAnimating, and idle reports visible
                // sections together with store and main-tab flags.
                val host = host as GeneralTabFragment
                try {
                    Log.d("checkForCalling", "" + newState)
                    if (host.autoLoad) {
                        val layoutManager = host.layoutManager
                        host.binding.refreshLayout.isEnabled = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                    val childCount = host.layoutManager?.getChildCount()
                    val itemCount = host.layoutManager?.getItemCount()
                    val firstVisible = host.layoutManager?.findFirstVisibleItemPosition()
                    // Example: 6 children from position 14 with 20 items gives 20 >= 20.
                    // refreshOrShake is then called only when the last visible position is at or
                    // past items.size - 1, currentSectionIndex is non-zero and offerCount is
                    // non-zero. Null counts fall back to 0, and a host with an empty state is
                    // skipped.
                    if (childCount != null && !host.hasEmptyState &&
                        childCount + (firstVisible ?: 0) >= (itemCount ?: 0)
                    ) {
                        val lastVisible = host.layoutManager?.findLastVisibleItemPosition() ?: 0
                        if (lastVisible >= (host.items?.size ?: 0) - 1 &&
                            host.currentSectionIndex != 0 &&
                            host.offerCount != 0
                        ) {
                            GeneralTabFragment.refreshOrShake(host)
                        }
                    }
                    if (newState == 1) {
                        // isCartAnimating is set when a drag begins. Type 7's onScrolled reads it
                        // to decide whether the banner follows the scroll direction.
                        host.isCartAnimating = true
                    }
                    if (newState == 0) {
                        var firstVisiblePos = host.layoutManager?.findFirstVisibleItemPosition() ?: -1
                        val lastVisiblePos = host.layoutManager?.findLastVisibleItemPosition() ?: -1
                        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                            val visibleList = ArrayList<Int>()
                            val partlyVisibleList = ArrayList<Int>()
                            while (firstVisiblePos <= lastVisiblePos) {
                                val child = host.layoutManager?.findViewByPosition(firstVisiblePos)
                                if (child != null) {
                                    val rect = Rect()
                                    child.getGlobalVisibleRect(rect)
                                    // A row counts when 80% of it shows, or when its visible part
                                    // fills 40% of screenHeight, so tall sections can still count.
                                    // For example, 900 px visible of a 2000 px row on a 2000 px
                                    // screen gives 0.45 and 0.45, which passes on the screen rule.
                                    val coeff = rect.height().toDouble() / child.height
                                    val screenCoeff = rect.height().toDouble() / host.screenHeight
                                    if (coeff >= 0.8 || screenCoeff >= 0.4) {
                                        visibleList.add(firstVisiblePos)
                                    }
                                    if (coeff >= 0.7) {
                                        visibleList.add(firstVisiblePos)
                                    }
                                    if (coeff >= 0.1) {
                                        partlyVisibleList.add(firstVisiblePos)
                                    }
                                }
                                if (firstVisiblePos == lastVisiblePos) {
                                    break
                                }
                                firstVisiblePos++
                            }
                            if (visibleList.size > 0) {
                                host.adapter?.let {
                                    // handleVisibleSection receives isStorePage and isMainTab from
                                    // the host, with the screen name resolved from host.context.
                                    it.handleVisibleSection(visibleList, host.getEventsData(), host.isStorePage, host.isMainTab, false, false, false, SessionManager2.getInstance(host.context).getScreenName(host.context))
                                }
                            }
                        }
                        // scrollPosition2 tracks the deepest last-visible position at rest.
                        if (host.scrollPosition2 < lastVisiblePos) {
                            host.scrollPosition2 = lastVisiblePos
                        }
                    }

                    // top overlay is only shown on the clinics home tab
                    if ((host.layoutManager?.findFirstVisibleItemPosition() ?: 0) > 1 && host.mainTabKey == "clinics_home_new") {
                        // Visibility 0 and 8 are View.VISIBLE and View.GONE. A null layout manager
                        // counts as position 0, which hides the overlay.
                        host.binding.topLayout.visibility = 0
                    } else {
                        host.binding.topLayout.visibility = 8
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            9 -> {
                // Type 9: on idle, notifications at least 80% visible by getVisibleHeight are
                // reported, and selectedPosition keeps the furthest last-visible position.
                val host = host as NotificationFragment2
                if (newState == 0) {
                    var firstVisiblePos = host.layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePos = host.layoutManager.findLastVisibleItemPosition()
                    if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                        val container = ArrayList<Int>()
                        while (firstVisiblePos <= lastVisiblePos) {
                            val childAt = host.layoutManager.findViewByPosition(firstVisiblePos)
                            if (childAt != null) {
                                val visibleWindow = CommonHelpers.getVisibleHeight(childAt)
                                if (visibleWindow.toDouble() / childAt.height >= 0.8) {
                                    container.add(firstVisiblePos)
                                }
                            }
                            firstVisiblePos++
                        }
                        if (container.size > 0) {
                            host.adapter?.handleVisibleSection(container)
                        }
                    }
                    if (host.selectedPosition < lastVisiblePos) {
                        host.selectedPosition = lastVisiblePos
                    }
                }
            }
            10 -> {
                // Type 10: uses the same 70% height rule as type 0, with the host's eventsData and
                // every boolean flag false. selectedPosition keeps the furthest last-visible
                // position, and failures, including a null layout manager, are recorded.
                val host = host as LorreFenBottomSheet
                if (newState == 0) {
                    try {
                        var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                        val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()
                        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                            val filteredList = ArrayList<Int>()
                            while (firstVisiblePos <= lastVisiblePos) {
                                val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                                if (view != null) {
                                    val rect = Rect()
                                    view.getGlobalVisibleRect(rect)
                                    val coeff = rect.height().toDouble() / view.height
                                    if (coeff >= 0.7) {
                                        filteredList.add(firstVisiblePos)
                                    }
                                }
                                if (firstVisiblePos == lastVisiblePos) break
                                firstVisiblePos++
                            }
                            if (filteredList.size > 0) {
                                host.adapter?.handleVisibleSection(filteredList, host.eventsData, false, false, false, false, false, SessionManager2.getInstance(host.context).getScreenName(host.context))
                            }
                        }
                        if (host.selectedPosition < lastVisiblePos) {
                            host.selectedPosition = lastVisiblePos
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            11 -> {
                // Type 11: after the refresh toggle, on idle, rows at least 70% visible are
                // reported through the adapter of rvItems.
                val host = host as NorleTixActivity
                try {
                    // Pull-to-refresh is managed only while enabled is set, and then only at findFirstCompletelyVisibleItemPosition()
                    // == 0.
                    if (host.enabled) {
                        val layoutManager = host.layoutManager
                        host.binding.refreshWidget.isEnabled = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                    if (newState == 0) {
                        var firstVisiblePos = host.layoutManager!!.findFirstVisibleItemPosition()
                        val lastVisiblePos = host.layoutManager!!.findLastVisibleItemPosition()
                        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                            val filteredList = ArrayList<Int>()
                            while (firstVisiblePos <= lastVisiblePos) {
                                val view = host.layoutManager!!.findViewByPosition(firstVisiblePos)
                                if (view != null) {
                                    val rect = Rect()
                                    view.getGlobalVisibleRect(rect)
                                    val coeff = rect.height().toDouble() / view.height
                                    if (coeff >= 0.7) {
                                        filteredList.add(firstVisiblePos)
                                    }
                                }
                                if (firstVisiblePos == lastVisiblePos) break
                                firstVisiblePos++
                            }
                            val feedRecyclerView = host.binding.rvItems
                            // The rvItems adapter must be a GeneralMainAdapter. Any other adapter,
                            // or none at all, throws inside the try, and the event is recorded
                            // instead of reported.
                            val instance = feedRecyclerView.adapter as GeneralMainAdapter

                            if (filteredList.size > 0) {
                                instance.handleVisibleSection(filteredList, host.eventsData, false, false, false, false, true, SessionManager2.getInstance(host.activityContext).getScreenName(host.activityContext))
                            }
                        }
                        if (host.selectedPosition < lastVisiblePos) {
                            host.selectedPosition = lastVisiblePos
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            16 -> {
                // Type 16: on idle, a lone visible card is always counted; otherwise cards at
                // least 40% visible are counted. Each counted card's view holder goes to
                // handleFirstVisibleCard, and that holder can be null when the position is not
                // laid out. The collected list then goes to handleVisiblePositions and
                // fireImpressionSection.
                val host = host as TagFeedFragment
                if (newState == 0) {
                    try {
                        var firstVisiblePos = host.layoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePos = host.layoutManager.findLastVisibleItemPosition()
                        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
                            val visibleList = ArrayList<Int>()
                            if (firstVisiblePos == lastVisiblePos && host.feedAdapter != null) {
                                visibleList.add(firstVisiblePos)
                                host.feedAdapter!!.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstVisiblePos))
                            } else {
                                while (firstVisiblePos <= lastVisiblePos) {
                                    val child = host.layoutManager.findViewByPosition(firstVisiblePos)
                                    if (child != null) {
                                        val rect = Rect()
                                        child.getGlobalVisibleRect(rect)
                                        val coeff = rect.height().toDouble() / child.height
                                        if (coeff >= 0.4) {
                                            visibleList.add(firstVisiblePos)
                                            // feedAdapter!! throws when feedAdapter is null. The
                                            // catch below records it, and reporting is skipped for
                                            // this event.
                                            host.feedAdapter!!.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstVisiblePos))
                                        }
                                    }
                                    firstVisiblePos++
                                }
                            }

                            if (visibleList.size > 0) {
                                host.feedAdapter?.let {
                                    it.handleVisiblePositions(visibleList, false)
                                    // actionName is chosen from feedType - 1: feedType 3 gives 2
                                    // and "post", and feedType 7 gives 6 and "live_session". A
                                    // feedType of 2 or less, or above 7, gives an empty string.
                                    val actionName = when (host.feedType - 1) {
                                        1 -> "featured"
                                        2 -> "post"
                                        3 -> "multimedia,article"
                                        4 -> "videos"
                                        5 -> "poll"
                                        6 -> "live_session"
                                        else -> ""
                                    }
                                    // requestGuids[0] throws on an empty list, and the surrounding
                                    // catch records it.
                                    host.feedAdapter!!.fireImpressionSection(visibleList, actionName, host.searchText, host.requestGuids[0], host.fromTopicDetail)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            19 -> {
                // Type 19 delegates to onWalletScrollStateChanged. Its onScrolled branch only
                // calls the superclass, so this list pages from state changes alone.
                onWalletScrollStateChanged(newState, recyclerView)
            }
            20 -> {
                val host = host as AllSearchFragment
                // Type 20: the keyboard is hidden when a drag starts while suggestionLayout is
                // VISIBLE (0). Other states, or a hidden layout, do nothing.
                if (newState == 1 && host.binding.suggestionLayout.visibility == 0) {
                    CommonUtils.hideKeyboard(host.activity)
                }
            }
            21 -> {
                val host = host as CommonSearchFragment
                // Type 21: any non-idle state hides the soft keyboard from the focused view's
                // window. With no focused view nothing happens, and a failure of activity!! on a
                // detached fragment is recorded.
                if (newState != 0) {
                    try {
                        val currentFocus = host.activity!!.currentFocus
                        if (currentFocus != null) {
                            val imm = host.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            22 -> {
                onAvailableOffersScrollStateChanged(newState, recyclerView)
            }
            23 -> {
                onComboVariantScrollStateChanged(newState, recyclerView)
            }
        }
    }

    /**
     * Dispatches per-scroll work by scrollType, and every branch calls the superclass. Types 9,
     * 10, 20, 22 and 23 have no branch and fall to else. dy > 0 means the content moved toward
     * later items.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (scrollType) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as ProductSelectionSheet
                // As soon as position 0 is no longer the first visible row, the sheet state is
                // updated with false, the counterpart of the idle check for type 0. A null
                // layoutManager makes the !! throw.
                if (host.layoutManager?.findFirstVisibleItemPosition()!! > 0) {
                    host.updateSheetState(host, false)
                }
            }
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as ReactionFollowingDialog
                // itemCount is refreshed from the layout manager on every scroll event before the
                // threshold check.
                host.itemCount = host.layoutManager.getItemCount()
                val indexPlus = host.layoutManager.findLastVisibleItemPosition()
                // Example: 40 items, findLastVisibleItemPosition() = 25 and totalCount 15 gives 40 <= 40, so a page is
                // requested while page is within pageCount.
                if (!host.isListGridSwitched && host.itemCount <= indexPlus + host.totalCount) {
                    val batch = host.meta
                    if (batch != null && host.page <= batch.pageCount && !host.isListGridSwitched) {
                        // When isLoading is set, it is cleared and fetchUserData runs. meta and
                        // page are then read again, and fetchUserData runs once more if page is
                        // still within pageCount.
                        if (host.isLoading) {
                            host.isLoading = false
                            host.fetchUserData()
                        }
                        val currentBatch = host.meta
                        if (currentBatch != null && host.page <= currentBatch.pageCount) {
                            host.fetchUserData()
                        }
                    }
                }
            }
            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as ReactionsDialog
                // pageLimit is overwritten with the current item count on each event, and lastPage
                // is the look-ahead added to the last visible position.
                host.pageLimit = host.layoutManager.getItemCount()
                val indexPlus = host.layoutManager.findLastVisibleItemPosition()
                // Same rule as type 1: load when pageLimit <= findLastVisibleItemPosition() + lastPage and page is within
                // meta.pageCount. pendingLoad is one-shot.
                if (!host.loading && host.pageLimit <= indexPlus + host.lastPage) {
                    val batch = host.meta
                    if (batch != null && host.page <= batch.pageCount && !host.loading) {
                        if (host.pendingLoad) {
                            host.pendingLoad = false
                            host.fetchNextPage()
                        }
                        val currentBatch = host.meta
                        if (currentBatch != null && host.page <= currentBatch.pageCount) {
                            host.fetchNextPage()
                        }
                    }
                }
            }
            3 -> {
                // Type 3: scrolling down makes the toolbar background fully opaque, and any event
                // with dy of 1 or less, upward scrolls included, clears bannerShown.
                val host = host as QandAFeedDetailActivity
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 1.0f
                }
                if (dy <= 1) {
                    host.bannerShown = false
                }
            }
            4 -> {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager
                // The cast needs a LinearLayoutManager. GridLayoutManager extends it and passes,
                // while other managers throw.
                val manager = linearLayoutManager as LinearLayoutManager
                val host = host as PdfRendererView
                val visibleItemCount = manager.findFirstCompletelyVisibleItemPosition()
                val createToolTip = host.findViewById<View>(R.id.pageNo) as TextView
                if (visibleItemCount != -1) {
                    // The label is one-based: findFirstCompletelyVisibleItemPosition() = 0 with 12 pages reads "1 of 12". A value of
                    // -1 keeps the previous text.
                    createToolTip.text = "${visibleItemCount + 1} of ${host.totalPageCount}"
                }
                // The label is made VISIBLE on every scroll event. HidePageNumberTask is scheduled
                // 3000 ms later only while the first page is fully visible.
                createToolTip.findViewById<TextView>(R.id.pageNo).visibility = 0
                if (visibleItemCount == 0) {
                    (host.findViewById<View>(R.id.pageNo) as TextView).postDelayed(HidePageNumberTask(host, 1), 3000L)
                }
                if (visibleItemCount != -1) {
                    if (host.statusListener != null) {
                        host.totalPageCount
                    }
                } else if (manager.findFirstVisibleItemPosition() != -1 && host.statusListener != null) {
                    host.totalPageCount
                }
            }
            5 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 5: extraCount is the attached child count, and lastVisiblePos holds the
                // first visible position. loadContests(true) runs only while isRefreshing and
                // hasMore are both false.
                val host = host as ContestListFragment
                val extraCount = host.layoutManager.getChildCount()
                val itemCount = host.layoutManager.getItemCount()
                val lastVisiblePos = host.layoutManager.findFirstVisibleItemPosition()
                // Example: 6 children, findFirstVisibleItemPosition() = 14 and 20 items gives 20 >= 20. The adapter must
                // hold more than 9 contests and no refresh may be in progress.
                if (!host.isRefreshing && !host.hasMore && extraCount + lastVisiblePos >= itemCount && lastVisiblePos >= 0 && host.contestAdapter.itemCount > 9) {
                    host.loadContests(true)
                }
            }
            6 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as HomeFragment
                val p2mResident = host.p2MResidentModel
                // Toolbar elevation is 0 while the p2MResidentModel is visible. Otherwise it is 4
                // while scrolling down and 0 on upward or zero movement.
                if (p2mResident != null && p2mResident.visibility) {
                    host.pd.collapsingToolbar.elevation = 0.0f
                } else if (dy > 0) {
                    if (host.pd.collapsingToolbar.elevation != 4.0f) {
                        host.pd.collapsingToolbar.elevation = 4.0f
                    }
                } else {
                    host.pd.collapsingToolbar.elevation = 0.0f
                }
                // With position 0 first, the status bar is restored through updateStatusBarColor.
                // When isP2mUnavailable is set, position 1 counts as the top as well. Deeper
                // positions paint the status bar and collapsing toolbar white, and -1 changes
                // nothing.
                if (host.mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    Log.d("StatusBar", "findFirstVisibleItemPosition")
                    host.updateStatusBarColor("", false)
                } else if (host.mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    if (host.isP2mUnavailable && host.mLinearLayoutManager.findFirstVisibleItemPosition() == 1) {
                        Log.d("StatusBar", "findFirstVisibleItemPosition1")
                        host.updateStatusBarColor("", false)
                    } else {
                        host.activity!!.window
                        Log.d("StatusBar", "white3")
                        setStatusBarColor(R.color.white, host.activity)
                        host.pd.collapsingToolbar.setBackgroundColor(host.resources.getColor(R.color.white))
                    }
                }
            }
            7 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 7: dy goes to handleFab, and the first and last visible positions, 0 when
                // the layout manager is null, go to the category strip and cash balance handlers
                // before the guarded section.
                val host = host as GeneralTabFragment
                val i = dy
                host.adapter?.handleFab(i)
                val firstVisiblePos = host.layoutManager?.findFirstVisibleItemPosition() ?: 0
                val lastVisiblePos = host.layoutManager?.findLastVisibleItemPosition() ?: 0
                host.adapter?.handleCategoryStrip(firstVisiblePos, lastVisiblePos)
                host.adapter?.handleMyloCashBalance(firstVisiblePos, lastVisiblePos)
                try {
                    if (host.autoLoad) {
                        // With autoLoad set, refresh is enabled only on events with no vertical
                        // movement.
                        host.binding.refreshLayout.isEnabled = dy == 0
                    }
                    // The festive gradient applies only on the family_store tab, and only with an
                    // active store offer, position 0 first visible, a toolbarGradient on the
                    // host's festiveOfferData and a HomeActivity host. When it is not applied on
                    // that tab, updateToolbarText runs if a toolbar_text is stored.
                    val festiveOfferData = (host.sharedPreferencesUtil as AppPreferences).getFestiveOfferData()
                    var gradientApplied = false
                    if (festiveOfferData != null) {
                        val store = festiveOfferData.store
                        if (store != null && store.active) {
                            val linearLayoutManager = host.layoutManager
                            if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                                if (host.festiveOfferData?.toolbarGradient != null &&
                                    host.tabKey == "family_store" &&
                                    host.activity is HomeActivity
                                ) {
                                    Log.d("jdbvkjbdsjkbsdjkvb", host.activity.toString())
                                    host.applyFestiveTheme()
                                    GeneralTabFragment.applyToolbarGradient(host)
                                    gradientApplied = true
                                }
                            }
                        }
                    }
                    if (!gradientApplied && host.tabKey == "family_store") {
                        val toolbarText = (host.sharedPreferencesUtil as AppPreferences).getFestiveOfferData()?.store?.toolbar_text
                        if (toolbarText != null) {
                            host.updateToolbarText()
                        }
                    }
                    val itemCount = host.binding.listOne.layoutManager?.getItemCount()
                    var indexPlus = (host.binding.listOne.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // shouldResetScrollPosition is one-shot. It is cleared, scrollPosition becomes
                    // the last section's item count plus 1 (5 items gives 6), and the rest of this
                    // event is skipped. An empty items list makes items[size - 1] throw, and the
                    // catch records it.
                    if (host.shouldResetScrollPosition) {
                        host.shouldResetScrollPosition = false
                        var lastSectionSize = 0
                        val items = host.items
                        if (items != null) {
                            val obj = items[items.size - 1]
                            if (obj != null) {
                                val list = obj.items
                                if (list != null) {
                                    lastSectionSize = list.size
                                }
                            }
                        }
                        host.scrollPosition = lastSectionSize + 1
                    } else {
                        // Paging is not requested once hasProfile or allItemsLoaded is set.
                        if (!host.hasProfile && !host.allItemsLoaded) {
                            // Paging is asked for 12 items ahead of the last visible position.
                            // findLastVisibleItemPosition() = 30 with 40 items gives 42 >= 40, so loadMoreSections runs
                            // before the end is reached.
                            indexPlus += 12
                            if (indexPlus >= (itemCount ?: 0)) {
                                host.loadMoreSections(true, false)
                            }
                        }
                        // cardThree and listThree get elevation 4 while scrolling down and 0
                        // otherwise. The != checks avoid setting a value that has not changed.
                        if (dy > 0) {
                            if (host.binding.cardThree.elevation != 4.0f) {
                                host.binding.cardThree.elevation = 4.0f
                            }
                            if (host.binding.listThree.elevation != 4.0f) {
                                host.binding.listThree.elevation = 4.0f
                            }
                        } else {
                            host.binding.cardThree.elevation = 0.0f
                            host.binding.listThree.elevation = 0.0f
                        }
                        val manager = host.binding.listOne.layoutManager as LinearLayoutManager
                        // Toolbar and banner handling runs only when hasCustomStatusBar is exactly
                        // true, so null counts as false.
                        if (host.hasCustomStatusBar == true) {
                            if (host.stickyData != null) {
                                // With stickyData present, a set isBannerVisible is cleared and
                                // the event ends; without isCartAnimating the event also ends. In
                                // both cases toolbar visibility is not updated.
                                if (host.isBannerVisible) {
                                    host.isBannerVisible = false
                                    return
                                }
                                if (!host.isCartAnimating) {
                                    return
                                }
                            }
                            // A fully visible position 0 passes 0 to updateToolbarVisibility, any
                            // later position passes 1, and -1 leaves it unchanged.
                            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                                GeneralTabFragment.updateToolbarVisibility(host, 0)
                            } else if (manager.findFirstCompletelyVisibleItemPosition() > 0) {
                                GeneralTabFragment.updateToolbarVisibility(host, 1)
                            }
                            if (host.stickyData != null) {
                                // Reaching here with stickyData set means isBannerVisible was
                                // false and isCartAnimating was true. So the banner hides on
                                // downward scrolls, shows on upward ones, and stays as it is when
                                // dy is 0.
                                if (host.isBannerVisible) {
                                    host.isBannerVisible = false
                                } else if (host.isCartAnimating) {
                                    if (dy > 0) {
                                        host.binding.bannerLayout.visibility = 8
                                        Log.d("ScrollDirection", "Scrolling Downwards")
                                    } else if (dy < 0) {
                                        host.binding.bannerLayout.makeVisible()
                                        Log.d("ScrollDirection", "Scrolling Upwards")
                                    }
                                }
                            } else {
                                // Without stickyData, the banner and relativeFive are hidden on
                                // every event that reaches this point.
                                host.binding.bannerLayout.visibility = 8
                                host.binding.relativeFive.makeGone()
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            8 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 8: scrollPosition is set to the item count for the paging check, and
                // retryCount keeps the largest first visible position seen.
                val host = host as MyFeedFragment
                host.scrollPosition = host.layoutManager.getItemCount()
                val indexPlus = host.layoutManager.findLastVisibleItemPosition()
                // Example: 50 items, findLastVisibleItemPosition() = 35 and pageSize 15 gives 50 <= 50, so the next page
                // loads while hasMorePages holds.
                if (!host.isLoadingMore && host.scrollPosition <= indexPlus + host.pageSize && host.hasMorePages() && !host.isLoadingMore) {
                    host.loadNextPage()
                }
                val firstVisibleItemPosition = host.layoutManager.findFirstVisibleItemPosition()
                if (host.retryCount < firstVisibleItemPosition) {
                    host.retryCount = firstVisibleItemPosition
                }
            }
            11 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 11: updateToolbarVisibility gets 0 while position 0 is fully visible and 1
                // once a later row is the first fully visible one.
                val host = host as NorleTixActivity
                val manager = host.binding.rvItems.layoutManager as LinearLayoutManager
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    NorleTixActivity.updateToolbarVisibility(host, 0)
                } else if (manager.findFirstCompletelyVisibleItemPosition() > 0) {
                    NorleTixActivity.updateToolbarVisibility(host, 1)
                }
                val scrollRange = recyclerView.computeVerticalScrollRange()
                // Example: an offset of 1400 in a range of 2000 gives 0.7, so scrolling up at 70%
                // or more of the range shows layoutEmpty, and every other event hides it. A range
                // of 0 with offset 0 yields NaN, which fails the test and hides it.
                if (recyclerView.computeVerticalScrollOffset().toFloat() / scrollRange >= 0.7 && dy < 0) {
                    host.binding.layoutEmpty.visibility = 0
                    // hasShakenScrollTop latches after the first time, so the 500 ms side-to-side
                    // shake of middleCardView plays once for this host. Its offsets shrink from 25
                    // to 6 and end at 0.
                    if (!host.hasShakenScrollTop) {
                        host.hasShakenScrollTop = true
                        ObjectAnimator.ofFloat(
                            host.binding.middleCardView, "translationX",
                            0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f
                        ).setDuration(500L).start()
                    }
                } else {
                    host.binding.layoutEmpty.visibility = 8
                }
            }
            12 -> {
                // Types 12 to 15 share one rule: downward scrolling sets the toolbar background
                // alpha to 1, a dy equal to recyclerView.top sets it to 0.2, and any other value
                // leaves alpha as it is.
                val host = host as ImageGifFeedDetailFragment
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 0.2f
                }
            }
            13 -> {
                // Same toolbar alpha rule as type 12, for this host's toolbar.
                val host = host as OwnArticleFeedDetailFragment
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 0.2f
                }
            }
            14 -> {
                // Same toolbar alpha rule as type 12, for this host's toolbar.
                val host = host as PollFeedDetailFragment
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 0.2f
                }
            }
            15 -> {
                // Same toolbar alpha rule as type 12, for this host's toolbar.
                val host = host as QuestionDetailFragment
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    host.binding.toolbarLayout.toolbarBackground.alpha = 0.2f
                }
            }
            16 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as TagFeedFragment
                // Type 16: unusedIndex holds the current item count for the paging comparison.
                host.unusedIndex = host.layoutManager.getItemCount()
                val lastVisibleItemPosition = host.layoutManager.findLastVisibleItemPosition()
                // Example: 30 items, findLastVisibleItemPosition() = 20 and pageSize 10 gives 30 <= 30, so the next page
                // loads while hasMorePages holds.
                if (!host.isLoading && host.unusedIndex <= lastVisibleItemPosition + host.pageSize && host.hasMorePages() && !host.isLoading) {
                    host.loadNextPage()
                }
            }
            17 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 17: addLoadingItem runs before fetchData(true). Any exception while reading
                // the result, such as a missing response, leaves hasNextPage false, and nothing is
                // recorded.
                val host = host as PagedFeedFragment
                host.totalItemCount = host.layoutManager.getItemCount()
                val lastVisibleItemPosition = host.layoutManager.findLastVisibleItemPosition()
                // Example: 25 items, findLastVisibleItemPosition() = 20 and visibleThreshold 5 gives 25 <= 25.
                if (!host.isLoading && host.totalItemCount <= lastVisibleItemPosition + host.visibleThreshold) {
                    var hasNextPage = false
                    try {
                        hasNextPage = !host.response.getResult().isLastPage
                    } catch (e: Exception) {
                        // a missing result counts as the last page
                    }
                    if (hasNextPage && !host.isLoading) {
                        host.addLoadingItem()
                        host.fetchData(true)
                    }
                }
            }
            18 -> {
                super.onScrolled(recyclerView, dx, dy)
                // Type 18 pages the same way as type 17, except that a failure to read the result
                // is recorded to Crashlytics before being treated as the last page.
                val host = host as PagedItemsFragment
                host.totalItemCount = host.layoutManager.getItemCount()
                val lastVisibleItemPosition = host.layoutManager.findLastVisibleItemPosition()
                if (!host.isLoading && host.totalItemCount <= lastVisibleItemPosition + host.visibleThreshold) {
                    var hasNextPage = false
                    try {
                        hasNextPage = !host.response.getResult().isLastPage
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    if (hasNextPage && !host.isLoading) {
                        host.addLoadingItem()
                        host.fetchData(true)
                    }
                }
            }
            19 -> {
                super.onScrolled(recyclerView, dx, dy)
            }
            21 -> {
                super.onScrolled(recyclerView, dx, dy)
                val host = host as CommonSearchFragment
                // In this branch firstVisiblePos holds the grid's child count, and lastVisiblePos
                // holds its first visible position.
                val firstVisiblePos = host.gridLayoutManager.getChildCount()
                val itemCount = host.gridLayoutManager.getItemCount()
                val lastVisiblePos = host.gridLayoutManager.findFirstVisibleItemPosition()
                if (!host.isLoading && !host.isSearching) {
                    if (host.isProductsTab) {
                        // On the products tab the first 2 rows, or 3 with categories, are headers
                        // and are subtracted from every count.
                        val headerCount = if (host.hasCategories) 3 else 2
                        val visibleItems = firstVisiblePos + lastVisiblePos
                        // Grid view loads halfway through the non-header items. With categories,
                        // 10 children from position 20 and 45 items give 30 - 3 = 27 >= 42 / 2 =
                        // 21, using integer division. It also needs at least 5 non-header adapter
                        // items, while list view needs the end reached and at least 10.
                        if (host.viewType == "GRID") {
                            if (visibleItems - headerCount >= (itemCount - headerCount) / 2 && lastVisiblePos - headerCount >= 0 && host.searchAdapter.itemCount - headerCount >= 5) {
                                host.loadNextPage()
                            }
                        } else if (visibleItems - headerCount >= itemCount - headerCount && lastVisiblePos - headerCount >= 0 && host.searchAdapter.itemCount - headerCount >= 10) {
                            host.loadNextPage()
                        }
                    } else if (firstVisiblePos + lastVisiblePos >= itemCount && lastVisiblePos >= 0 && host.searchAdapter.itemCount > 10) {
                        host.loadNextPage()
                    }
                }
                // A second check on linearLayoutManager applies the end-of-list rule for tabs
                // other than products. It is evaluated separately from the grid check above.
                val listChildCount = host.linearLayoutManager.getChildCount()
                val listItemCount = host.linearLayoutManager.getItemCount()
                val listFirstVisible = host.linearLayoutManager.findFirstVisibleItemPosition()
                if (!host.isLoading && !host.isSearching && !host.isProductsTab && listChildCount + listFirstVisible >= listItemCount && listFirstVisible >= 0 && host.searchAdapter.itemCount > 10) {
                    host.loadNextPage()
                }
            }
            else -> {
                // Types without an onScrolled branch only reach the superclass.
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }
}
