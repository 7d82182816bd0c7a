/*
 * Drives impression reporting, scroll-to-end analytics, page loading and small view toggles for
 * many RecyclerView screens through one RecyclerView.OnScrollListener. The integer kind selects
 * one branch in onScrollStateChanged and one in onScrolled. Each branch casts the untyped owner
 * and extra to the concrete activity, holder, adapter or layout manager it expects, so a
 * mismatched pairing fails with ClassCastException. Most state-change branches act only once
 * scrolling settles to SCROLL_STATE_IDLE: they walk the first-to-last visible positions, keep
 * those whose on-screen share passes a threshold, hand that list to an adapter or holder, and then
 * raise a high-water mark of the furthest position seen. The listener keeps no state of its own
 * beyond kind, owner and extra; every counter and flag it changes belongs to the objects passed
 * in.
 */
package app.cart.listeners

import app.analytics.AnalyticsTracker
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bogo.BogoFilterBottomSheet
import app.bogo.CartFillerBottomSheet
import app.bogo.FreebieDetailSheet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.FollowSuggestions
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.bogo.BogoL2Activity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.CartFillerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DealPriceViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumDealPriceViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ProfilePageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryTopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HorizontalGridViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.StaggeredCatergoryViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.FollowUsersViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.BaseRecyclerAdapter
import kotlin.jvm.internal.Ref
import extensions.gone
import extensions.visible
import app.dates.CommonUtils as ViewCommonUtils
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Scroll listener shared by many screens. [kind] selects which screen's
 * impression tracking, pagination or toolbar handling runs; [owner] and
 * [extra] are the two objects that screen hands in.
 */
class ImpressionScrollListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
) : RecyclerView.OnScrollListener() {

    /** Same as the primary constructor, with [extra] and [owner] passed in swapped order. */
    constructor(kind: Int, extra: Any?, owner: Any?, @Suppress("UNUSED_PARAMETER") dummy: Boolean) :
            this(kind, owner, extra)

    /**
     * RecyclerView calls this on every transition between idle, dragging and settling, so each
     * branch checks newState itself. Kinds with no branch here (PDP_GALLERY,
     * BASE_RECYCLER_PAGINATION, BOGO_L2_PAGINATION, CART_FILLER_IMAGES and FREEBIE_IMAGES) reach
     * else and do nothing on state changes; their work happens in onScrolled.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            Kind.ALL_CATEGORIES -> reportVisibleAllCategories(newState, recyclerView)
            Kind.PROFILE_PAGE -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Here owner and extra are Ref.ObjectRef wrappers. Reading element on each idle
                // picks up whatever layout manager and adapter the wrapper holds at that moment,
                // not at construction. The adapter element is force-unwrapped, so a wrapper that
                // still holds null throws NullPointerException, and nothing in this branch catches
                // it.
                val firstVisible = ((owner as Ref.ObjectRef<*>).element as LinearLayoutManager).findFirstVisibleItemPosition()
                ((extra as Ref.ObjectRef<*>).element!! as ProfilePageAdapter).handleVisibleCard(firstVisible)
            }
            Kind.CLOTH_DIAPER -> reportVisibleClothDiaper(newState)
            Kind.NEED_HELP -> reportVisibleNeedHelp(newState, recyclerView)
            Kind.ORDER_FAQ -> reportVisibleOrderFaq(newState)
            Kind.REFUND -> reportVisibleRefund(newState)
            Kind.SMART_CATEGORIES -> reportVisibleSelroTra(newState)
            Kind.SMART_CATEGORIES_NEW -> reportVisibleSelroTraNew(newState, recyclerView)
            Kind.TOPIC_FILTER -> animateTopicFilterEnd(newState)
            // Unlike most branches, the banner update runs on every state change, including the
            // start of a drag, not only at idle.
            Kind.HOME_BANNER -> updateHomeBannerIndicators()
            Kind.HOME_ARTICLE_DETAIL -> reportVisibleHomeArticleDetail(newState, recyclerView)
            Kind.IMAGE_GIF_FEED_DETAIL -> reportVisibleImageFeedDetail(newState, recyclerView)
            Kind.OWN_ARTICLE_DETAIL -> reportVisibleOwnArticleDetail(newState, recyclerView)
            Kind.POLL_FEED_DETAIL -> reportVisiblePollFeedDetail(newState, recyclerView)
            Kind.CATEGORY_FILTER -> reportVisibleCategoryFilter(newState)
            Kind.HORIZONTAL_GRID -> reportVisibleHorizontalGrid(newState)
            Kind.MULTIPLE_ITEMS -> reportVisibleMultipleItems(newState)
            // The recyclerView argument is passed along, but the staggered method measures the
            // holder's own binding.recyclerView instead.
            Kind.STAGGERED_CATEGORY -> reportVisibleStaggeredAll(newState, recyclerView)
            Kind.FOLLOW_SUGGESTIONS -> trackFollowSuggestionsScroll(newState)
            Kind.BOGO_FILTER_SECTION -> reportVisibleBogoItems(newState, recyclerView)
            Kind.BOGO_FILTER_PRODUCTS -> reportVisibleProducts(newState, recyclerView)
            Kind.CART_FILLER -> reportCartFillerVisible(newState, recyclerView)
            Kind.DEAL_PRICE -> reportDealPriceVisible(newState, recyclerView)
            Kind.PREMIUM_DEAL_PRICE -> reportPremiumDealVisible(newState, recyclerView)
            Kind.QANDA_FEED_DETAIL -> reportQandAVisible(newState, recyclerView)
            else -> {}
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    private fun ignoreScrollState(newState: Int, recyclerView: RecyclerView) {
    }

    /**
     * Reports impressions for the all-categories list. On each state change it first toggles
     * pull-to-refresh. Once idle, every position from first to last visible whose on-screen height
     * is at least 80% of its full height is sent to generalAdapter.handleVisibleSection, together
     * with the activity's eventsData and the session flag. The two casts sit before the try, so a
     * wrong owner or extra type escapes the callback, while anything thrown inside is only
     * recorded.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleAllCategories(newState: Int, recyclerView: RecyclerView) {
        // extra supplies the layout manager used for the visible range. The refresh toggle below
        // reads the RecyclerView's own manager instead.
        val xLayoutManager = extra as LinearLayoutManager
        val activity = owner as AllCategoriesDeltaActivity
        try {
            // Pull-to-refresh only while the first item is fully shown.
            activity.binding.refreshLayout.isEnabled =
                (recyclerView.layoutManager!! as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            // Impressions wait for idle, so a drag followed by a fling reports once, for where the
            // list finally stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleItemPosition = xLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = xLayoutManager.findLastVisibleItemPosition()
                // Either position is -1 when nothing is laid out, for example on an empty list.
                // The batch is then skipped, but the high-water check below still runs.
                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                    val visibleItems = ArrayList<Int>()
                    if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val view = xLayoutManager.findViewByPosition(position)
                            if (view != null) {
                                // getGlobalVisibleRect fills rect with the part of the view that
                                // is not clipped by its parents or the screen. Its height over the
                                // view's full height is the visible share.
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                // Example: a 500 px card with 410 px on screen gives 0.82 and
                                // counts, while 390 px gives 0.78 and does not. A zero-height view
                                // gives 0.0/0 = NaN, which fails the comparison.
                                if (rect.height().toDouble() / view.height >= 0.8) {
                                    visibleItems.add(position)
                                }
                            }
                        }
                    }
                    // Only non-empty batches are sent, so the adapter never receives an empty
                    // list.
                    if (visibleItems.size > 0) {
                        // generalAdapter is nullable, so before it exists the batch is dropped
                        // silently. The two positional booleans and the session flag are passed
                        // through as they are.
                        activity.generalAdapter?.handleVisibleSection(
                            visibleItems,
                            activity.eventsData,
                            true,
                            false,
                            isEnabled = SessionManager2.getInstance(activity).isEnabled(activity)
                        )
                    }
                }
                // lastVisiblePosition only ever grows. After reaching position 12 and scrolling
                // back to 4 it stays 12, so it records the deepest scroll on the screen.
                if (activity.lastVisiblePosition < lastVisibleItemPosition) {
                    activity.lastVisiblePosition = lastVisibleItemPosition
                }
            }
        } catch (e: Exception) {
            // The exception is recorded and swallowed, so the impression batch for that idle is
            // lost but the scroll callback does not crash.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same impression walk for the cloth diaper screen, with a looser rule: a position counts when
     * at least 80% of it is on screen or when its visible part covers at least 40% of the
     * activity's screenHeight. Items taller than the screen can therefore still count. Example: a
     * 2000 px item showing 900 px on an 1800 px screen is only 0.45 visible but fills 0.5 of the
     * screen, so it is reported.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleClothDiaper(newState: Int) {
        val activity = extra as ClothDiaperActivity
        val layoutManager = owner as WrapContentLinearLayoutManager
        try {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                if (firstVisible != -1 && lastVisible != -1) {
                    val visibleItems = ArrayList<Int>()
                    val fullyVisibleItems = ArrayList<Int>()
                    if (firstVisible <= lastVisible) {
                        for (position in firstVisible..lastVisible) {
                            val view = layoutManager.findViewByPosition(position)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                // screenHeight comes from the activity. All divisions are done in
                                // doubles, so a zero height gives Infinity or NaN rather than an
                                // exception.
                                val screenHeight = activity.screenHeight.toDouble()
                                val visibleHeight = rect.height().toDouble()
                                val visibleRatio = visibleHeight / view.height
                                if (visibleRatio >= 0.8 || visibleHeight / screenHeight >= 0.4) {
                                    visibleItems.add(position)
                                }
                                if (rect.height().toDouble() / view.height >= 0.7) {
                                    visibleItems.add(position)
                                }
                                if (visibleRatio == 1.0) {
                                    fullyVisibleItems.add(position)
                                }
                            }
                        }
                    }
                    // The batch goes to the activity's adapter, if one exists, with no extra event
                    // data.
                    if (visibleItems.size > 0) {
                        activity.adapter?.handleVisibleSection(visibleItems)
                    }
                }
                // lastVisibleCard is a high-water mark of the furthest position laid out and never
                // decreases here.
                if (activity.lastVisibleCard < lastVisible) {
                    activity.lastVisibleCard = lastVisible
                }
            }
            // isScrollingDown is written by this kind's onScrolled branch before the state
            // changes. Pull-to-refresh is therefore re-evaluated only after a purely vertical
            // downward step; otherwise it keeps its last setting. This runs on every state change,
            // not only at idle.
            if (activity.isScrollingDown) {
                activity.binding.refreshLayout?.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reports FAQ cards that are at least 30% visible, measured with
     * CommonHelpers.getVisibleHeight rather than a global rect. The low threshold lets short or
     * half-shown cards count. There is no try in this method, so a failed cast of owner or extra
     * propagates out of the scroll callback.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleOrderFaq(newState: Int) {
        val layoutManager = owner as WrapContentLinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // A -1 on either end means nothing is laid out yet, so the method returns before
            // building a batch.
            if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) return
            val arrayList = ArrayList<Int>()
            // No first <= last guard is needed: if first exceeded last, the Kotlin range would
            // simply be empty.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val findViewByPosition = layoutManager.findViewByPosition(i)
                // Example: a 200 px card with 70 px visible gives 0.35 and is sent; with 50 px
                // visible it gives 0.25 and is not.
                if (findViewByPosition != null &&
                    CommonHelpers.getVisibleHeight(findViewByPosition).toDouble() / findViewByPosition.height.toDouble() >= 0.3
                ) {
                    arrayList.add(i)
                }
            }
            if (arrayList.size > 0) {
                (extra as OrderFaqAdapter).handleVisibleCards(arrayList)
            }
        }
    }

    /**
     * Same 30% rule as the FAQ list for the refund screen. The batch goes to
     * RefundActivity.refundAdapter, and a null adapter drops it. No high-water mark is kept for
     * this kind.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleRefund(newState: Int) {
        val layoutManager = owner as WrapContentLinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) return
            val arrayList = ArrayList<Int>()
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val findViewByPosition = layoutManager.findViewByPosition(i)
                if (findViewByPosition != null &&
                    CommonHelpers.getVisibleHeight(findViewByPosition).toDouble() / findViewByPosition.height.toDouble() >= 0.3
                ) {
                    arrayList.add(i)
                }
            }
            // extra is cast only when a batch exists, so a wrong extra type surfaces only once
            // something is visible.
            if (arrayList.size > 0) {
                (extra as RefundActivity).refundAdapter?.handleVisibleSection(arrayList)
            }
        }
    }

    /**
     * Impression walk with a 70% height rule for SelroTraDetailActivity. The batch goes to
     * filterAdapter.handleVisibleCard along with eventsData, true, and the first visible position
     * as a string, such as "3" when position 3 is first. The try covers the whole idle step.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleSelroTra(newState: Int) {
        val receiver = extra as SelroTraDetailActivity
        val xLayoutManager = owner as WrapContentLinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val firstVisibleItemPosition = xLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = xLayoutManager.findLastVisibleItemPosition()
                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                    val visibleItems = ArrayList<Int>()
                    if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val view = xLayoutManager.findViewByPosition(position)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                if (rect.height().toDouble() / view.height >= 0.7) {
                                    visibleItems.add(position)
                                }
                            }
                        }
                    }
                    val filterAdapter = receiver.filterAdapter
                    // Both a non-empty batch and an existing filterAdapter are required; otherwise
                    // nothing is sent, but the high-water mark is still raised.
                    if (visibleItems.size > 0 && filterAdapter != null) {
                        // eventsData is force-unwrapped. If it is null, the NullPointerException
                        // is caught below and recorded, no impressions go out for that idle, and
                        // the lastVisibleCard update is skipped as well.
                        filterAdapter.handleVisibleCard(
                            visibleItems,
                            receiver.eventsData!!,
                            true,
                            firstVisibleItemPosition.toString()
                        )
                    }
                }
                // Tracks the furthest position reached on this screen; it never moves backwards.
                if (receiver.lastVisibleCard < lastVisibleItemPosition) {
                    receiver.lastVisibleCard = lastVisibleItemPosition
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Same 70% walk for SelroTraDetailActivityNew, which passes first visible as a string as well,
     * but stores the furthest position in lastTabIndex rather than lastVisibleCard. The when has
     * only an idle branch, so dragging and settling do nothing.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleSelroTraNew(newState: Int, recyclerView: RecyclerView) {
        val receiver = extra as SelroTraDetailActivityNew
        val xLayoutManager = owner as WrapContentLinearLayoutManager
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    val firstVisibleItemPosition = xLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = xLayoutManager.findLastVisibleItemPosition()
                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                        val visibleItems = ArrayList<Int>()
                        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                                val view = xLayoutManager.findViewByPosition(position)
                                if (view != null) {
                                    val rect = Rect()
                                    view.getGlobalVisibleRect(rect)
                                    // An Int rect height divided by a Double height yields a
                                    // Double, so the ratio is not truncated. For example, 280 /
                                    // 400.0 = 0.7 sits exactly at the boundary and counts.
                                    val visiblePercentage = rect.height() / view.height.toDouble()
                                    if (visiblePercentage >= 0.7) {
                                        visibleItems.add(position)
                                    }
                                }
                                if (position == lastVisibleItemPosition) {
                                    break
                                }
                            }
                        }
                        // As in the older screen, a null filterAdapter or an empty batch sends
                        // nothing.
                        val productsListWithData = receiver.filterAdapter
                        if (visibleItems.size > 0 && productsListWithData != null) {
                            productsListWithData.handleVisibleCard(
                                visibleItems,
                                receiver.eventsData!!,
                                true,
                                firstVisibleItemPosition.toString()
                            )
                        }
                    }
                    // lastTabIndex only grows, to the largest last-visible position seen at idle.
                    if (receiver.lastTabIndex < lastVisibleItemPosition) {
                        receiver.lastTabIndex = lastVisibleItemPosition
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Asks the topic filter adapter to animate its last view when scrolling stops at the end of a
     * list that has been scrolled away from the top. canScrollVertically(-1) is true only while
     * content remains above. The sum test means the last item is laid out: for example, 10 items
     * with first visible 7 and 3 children gives 10 >= 10. A list short enough never to scroll can
     * therefore never trigger the animation.
     */
    private fun animateTopicFilterEnd(newState: Int) {
        val fragment = owner as CategoryFilterFragment
        // These force-unwrapped reads run on every state change, before the idle check, so a null
        // layoutManager throws NullPointerException out of the callback.
        val childCount = fragment.layoutManager?.childCount!!
        val itemCount = fragment.layoutManager?.itemCount!!
        val firstVisibleItemPosition = fragment.layoutManager?.findFirstVisibleItemPosition()!!
        if (fragment.binding.recycler.canScrollVertically(-1) &&
            firstVisibleItemPosition + childCount >= itemCount &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            (extra as CategoryTopicFilterAdapter).animateLastView()
        }
    }

    /**
     * Highlights the home banner page indicator that matches the last visible banner. owner is the
     * banner count used as a modulus, and extra is the HomeActivity whose currentBannerPosition
     * and bannerIndicators are updated. Any exception, including a failed cast, is recorded rather
     * than thrown.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun updateHomeBannerIndicators() {
        val activity = extra as HomeActivity
        try {
            val lastPosition =
                (activity.binding.contentHome.rvBanner.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition()
            Log.d("HomeActivity", "lastPosition: $lastPosition")
            // Example: with 4 banners, last visible position 9 gives 9 % 4 = 1, and -1 (nothing
            // laid out) is treated as 0. A banner count of 0 makes the modulo throw
            // ArithmeticException, which the catch records.
            activity.currentBannerPosition = (if (lastPosition == -1) 0 else lastPosition) % (owner as Int)
            val indicators = activity.bannerIndicators
            if (indicators != null) {
                // Every indicator is reset to the dim drawable first, so after each call exactly
                // one is bright, or none when the index falls outside the list.
                for (index in indicators.indices) {
                    indicators[index].setImageResource(R.drawable.ic_indicator_alpha_white)
                }
                Log.d("HomeActivity", "currentBannerPosition: " + activity.currentBannerPosition)
                // The bounds check keeps a banner count larger than the indicator list from
                // indexing past the end.
                if (activity.currentBannerPosition!! > -1 && activity.currentBannerPosition!! < indicators.size) {
                    indicators[activity.currentBannerPosition!!].setImageResource(R.drawable.ic_indication_white)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends a reach_end event whenever the article list rests at its bottom edge. The bundle,
     * built by CommonUtils.sendBundleStringAndInt, carries content_type HomeArticleDetail and
     * content_id, the id of the ResponseListFeedData held in owner's data. Nothing here
     * deduplicates, so each settle at the bottom sends another event. The casts are not wrapped in
     * a try.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleHomeArticleDetail(newState: Int, recyclerView: RecyclerView) {
        // canScrollVertically(1) is false only at the bottom edge. Checking it and newState first
        // skips all the casts on ordinary state changes.
        if (recyclerView.canScrollVertically(1) || newState != RecyclerView.SCROLL_STATE_IDLE) return
        val receiver = extra as HomeArticleDetailsActivity
        val apiCommonResponse = owner as APICommonResponse<*>
        val analyticsUtil = receiver.chatClient
        // owner's data must be a ResponseListFeedData, or this cast throws out of the callback.
        val id = (apiCommonResponse.data as ResponseListFeedData).id
        val tracker = analyticsUtil as AnalyticsTracker
        tracker.sendEvent(
            CommonUtils.sendBundleStringAndInt(
                tracker,
                "content_type",
                "HomeArticleDetail",
                "content_id",
                id
            ),
            "reach_end"
        )
    }

    /**
     * Runs three independent steps, each only at idle: a scroll-to-end analytics event, an 80%
     * impression batch for the feed adapter, then the bottom strip mode. owner is only a switch:
     * if it is non-null the end event is enabled, and its value is never read.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleImageFeedDetail(newState: Int, recyclerView: RecyclerView) {
        val receiver = extra as ImageGifFeedDetailActivity
        // These counts are read on every state change, before any idle check. layoutManager is
        // force-unwrapped, so it must exist as soon as the listener is attached.
        val childCount = receiver.layoutManager!!.childCount
        val itemCount = receiver.layoutManager!!.itemCount
        val firstVisibleItemPosition = receiver.layoutManager!!.findFirstCompletelyVisibleItemPosition()
        if (owner != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // End test: the first completely visible position plus the child count reaches the
            // item count. Example: 12 items, first completely visible 9 and 3 children gives 12 >=
            // 12, so the event fires. If no item is completely visible the position is -1, and the
            // test passes only when childCount exceeds itemCount.
            if (firstVisibleItemPosition + childCount >= itemCount) {
                val analyticsUtil = receiver.chatClient
                // Both the tracker and outerFeed must be present, or the end event is skipped
                // without error.
                if (analyticsUtil != null && receiver.outerFeed != null) {
                    // feedIdString must parse as an int; otherwise NumberFormatException escapes,
                    // because this method has no try.
                    val feedId = Integer.parseInt(receiver.feedIdString)
                    val contentFeedId = receiver.outerFeed!!.content.feedId
                    (analyticsUtil as AnalyticsTracker).trackScrolledToEnd(
                        feedId,
                        contentFeedId,
                        "imageDetailPage"
                    )
                }
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition2 = receiver.layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = receiver.layoutManager!!.findLastVisibleItemPosition()
            if (firstVisibleItemPosition2 != -1 && lastVisibleItemPosition != -1) {
                val arrayList2 = ArrayList<Int>()
                var position = firstVisibleItemPosition2
                // Walks first to last inclusive and keeps views at least 80% visible according to
                // CommonHelpers.getVisibleHeight.
                while (position <= lastVisibleItemPosition) {
                    val findViewByPosition =
                        receiver.layoutManager!!.findViewByPosition(position)
                    if (findViewByPosition != null && CommonHelpers
                            .getVisibleHeight(findViewByPosition)
                            .toDouble() / findViewByPosition
                            .getHeight()
                            .toDouble() >= 0.8
                    ) {
                        arrayList2.add(position)
                    }
                    position++
                }
                // An empty batch or a null adapter sends nothing.
                if (arrayList2.size > 0) {
                    val adapter2 = receiver.adapter
                    adapter2?.handleVisibleCard(arrayList2)
                }
            }
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // Past position 1 the strip switches to true, and at exactly 1 to false. At position 0 it
        // is left unchanged, so returning to the very top keeps the mode set at position 1.
        if (receiver.layoutManager!!.findFirstVisibleItemPosition() > 1) {
            ImageGifFeedDetailActivity.updateBottomStrip(receiver, true)
        } else if (receiver.layoutManager!!.findFirstVisibleItemPosition() == 1) {
            ImageGifFeedDetailActivity.updateBottomStrip(receiver, false)
        }
    }

    /**
     * Same three idle steps as the image feed detail screen, for OwnArticleFeedDetailActivityNew.
     * The end event is tagged articleDetailPage, and the strip is switched through the activity's
     * own updateBottomStrip rather than a static helper. owner again only enables the end event by
     * being non-null.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleOwnArticleDetail(newState: Int, recyclerView: RecyclerView) {
        val receiver = extra as OwnArticleFeedDetailActivityNew
        val childCount = receiver.layoutManager!!.childCount
        val itemCount = receiver.layoutManager!!.itemCount
        val firstVisibleItemPosition = receiver.layoutManager!!.findFirstCompletelyVisibleItemPosition()
        // The end test and its -1 behaviour match the image detail screen: the first completely
        // visible position plus children must reach the item count.
        if (owner != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (firstVisibleItemPosition + childCount >= itemCount) {
                val analyticsUtil = receiver.chatClient
                if (analyticsUtil != null && receiver.outerFeed != null) {
                    // feedIdString must parse as an int, or NumberFormatException escapes the
                    // callback.
                    val feedId = Integer.parseInt(receiver.feedIdString)
                    val contentFeedId = receiver.outerFeed!!.content.feedId
                    (analyticsUtil as AnalyticsTracker).trackScrolledToEnd(
                        feedId,
                        contentFeedId,
                        "articleDetailPage"
                    )
                }
            }
        }
        // The impression step keeps views at least 80% visible and sends them to the activity's
        // adapter, if any.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition2 = receiver.layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = receiver.layoutManager!!.findLastVisibleItemPosition()
            if (firstVisibleItemPosition2 != -1 && lastVisibleItemPosition != -1) {
                val arrayList2 = ArrayList<Int>()
                var position = firstVisibleItemPosition2
                while (position <= lastVisibleItemPosition) {
                    val findViewByPosition =
                        receiver.layoutManager!!.findViewByPosition(position)
                    if (findViewByPosition != null && CommonHelpers
                            .getVisibleHeight(findViewByPosition)
                            .toDouble() / findViewByPosition
                            .getHeight()
                            .toDouble() >= 0.8
                    ) {
                        arrayList2.add(position)
                    }
                    position++
                }
                if (arrayList2.size > 0) {
                    val adapter2 = receiver.adapter
                    adapter2?.handleVisibleCard(arrayList2)
                }
            }
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // Bottom strip rule: above position 1 it passes true, at 1 it passes false, and at 0 it
        // leaves the strip unchanged.
        if (receiver.layoutManager!!.findFirstVisibleItemPosition() > 1) receiver.updateBottomStrip(true)
        else if (receiver.layoutManager!!.findFirstVisibleItemPosition() == 1) receiver.updateBottomStrip(false)
    }

    /**
     * Same pattern for PollFeedDetailActivity, without null checks: analyticsUtil, feedOuter and
     * its content are used directly, so a missing value throws out of the callback. The end event
     * carries the tag imageDetailPage. This screen has no bottom strip step.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisiblePollFeedDetail(newState: Int, recyclerView: RecyclerView) {
        val receiver = extra as PollFeedDetailActivity
        val childCount = receiver.layoutManager.childCount
        val itemCount = receiver.layoutManager.itemCount
        val firstVisibleItemPosition = receiver.layoutManager.findFirstCompletelyVisibleItemPosition()
        // A non-null owner enables the end event; its value is not read.
        if (owner != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (firstVisibleItemPosition + childCount >= itemCount) {
                (receiver.analyticsUtil as AnalyticsTracker).trackScrolledToEnd(
                    receiver.feedId,
                    receiver.feedOuter.content.feedId,
                    "imageDetailPage"
                )
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition2 = receiver.layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = receiver.layoutManager.findLastVisibleItemPosition()
            // A -1 position returns from the whole method. That skips nothing else, because the
            // impression step is the last one.
            if (firstVisibleItemPosition2 == -1 || lastVisibleItemPosition == -1) return
            val arrayList2 = ArrayList<Int>()
            var position = firstVisibleItemPosition2
            while (position <= lastVisibleItemPosition) {
                val findViewByPosition = receiver.layoutManager.findViewByPosition(position)
                if (findViewByPosition != null && CommonHelpers.getVisibleHeight(findViewByPosition)
                        .toDouble() / findViewByPosition.height.toDouble() >= 0.8
                ) {
                    arrayList2.add(position)
                }
                position++
            }
            // Visible positions go to the activity's adapter, if one exists.
            if (arrayList2.size > 0) {
                val adapter2 = receiver.adapter
                adapter2?.handleVisibleCard(arrayList2)
            }
        }
    }

    /**
     * 30% impression rule for the need-help screen. owner is the layout manager, and extra is the
     * NeedHelpActivity whose adapter receives the batch. No try surrounds the casts or the walk.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleNeedHelp(newState: Int, recyclerView: RecyclerView) {
        val receiver = owner as WrapContentLinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition = receiver.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = receiver.findLastVisibleItemPosition()
            if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) return
            val arrayList = ArrayList<Int>()
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val findViewByPosition = receiver.findViewByPosition(i)
                if (findViewByPosition != null &&
                    CommonHelpers.getVisibleHeight(findViewByPosition).toDouble() / findViewByPosition.height.toDouble() >= 0.3
                ) {
                    arrayList.add(i)
                }
            }
            // extra is cast only when something is visible, and a null adapter drops the batch.
            if (arrayList.size > 0) {
                (extra as NeedHelpActivity).adapter?.handleVisibleSection(arrayList)
            }
        }
    }

    /**
     * Impressions at a 70% height rule for a CategoryFilterViewHolder's list. The holder's
     * eventsData and isGeneralActivity flag travel with the batch to its filterAdapter. No try
     * surrounds this method, so a failed cast escapes the callback.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleCategoryFilter(newState: Int) {
        val layoutManager = owner as WrapContentLinearLayoutManager
        val holder = extra as CategoryFilterViewHolder
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible != -1 && lastVisible != -1) {
                val visibleItems = ArrayList<Int>()
                if (firstVisible <= lastVisible) {
                    for (position in firstVisible..lastVisible) {
                        val view = layoutManager.findViewByPosition(position)
                        if (view != null &&
                            CommonHelpers.getVisibleHeight(view).toDouble() / view.height.toDouble() >= 0.7
                        ) {
                            visibleItems.add(position)
                        }
                    }
                }
                // filterAdapter is checked first and then force-unwrapped; both reads are on the
                // same thread, so the check covers the call.
                if (visibleItems.size > 0 && holder.filterAdapter != null) {
                    holder.filterAdapter!!.handleVisibleSection(
                        visibleItems,
                        holder.eventsData,
                        holder.isGeneralActivity
                    )
                }
            }
            // This runs even when the range was empty. A -1 cannot raise a mark that is already 0
            // or above.
            if (holder.lastVisibleCard < lastVisible) {
                holder.lastVisibleCard = lastVisible
            }
        }
    }

    /**
     * Horizontal list, so the visible share is measured on width. Example: a 300 px wide card with
     * 250 px shown gives 0.83 and is passed to horizontalGridAdapter.handleVisibleCards. Any
     * exception is recorded, which also skips that idle's high-water update.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleHorizontalGrid(newState: Int) {
        val layoutManager = owner as WrapContentLinearLayoutManager
        val holder = extra as HorizontalGridViewHolder
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                if (firstVisible != -1 && lastVisible != -1) {
                    val visibleItems = ArrayList<Int>()
                    if (firstVisible <= lastVisible) {
                        for (position in firstVisible..lastVisible) {
                            val view = layoutManager.findViewByPosition(position)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                // The width ratio replaces the height ratio used by the vertical
                                // lists, because cards here leave the screen sideways.
                                if (rect.width().toDouble() / view.width >= 0.8) {
                                    visibleItems.add(position)
                                }
                            }
                        }
                    }
                    if (visibleItems.size > 0 && holder.horizontalGridAdapter != null) {
                        holder.horizontalGridAdapter?.handleVisibleCards(visibleItems)
                    }
                }
                if (holder.lastVisibleCard < lastVisible) {
                    holder.lastVisibleCard = lastVisible
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * 80% height impressions for a MultipleItemsGeneralViewHolder, which is owner. extra is the
     * ResponseGeneralData whose items list is handed, together with the visible positions, to the
     * holder's own handleVisibleSection. The batch is sent only while the holder has an adapter.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportVisibleMultipleItems(newState: Int) {
        val holder = owner as MultipleItemsGeneralViewHolder
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val firstVisible = holder.layoutManager!!.findFirstVisibleItemPosition()
                val lastVisible = holder.layoutManager!!.findLastVisibleItemPosition()
                if (firstVisible != -1 && lastVisible != -1) {
                    val visibleItems = ArrayList<Int>()
                    val fullyVisibleItems = ArrayList<Int>()
                    if (firstVisible <= lastVisible) {
                        for (position in firstVisible..lastVisible) {
                            val view = holder.layoutManager!!.findViewByPosition(position)
                            if (view != null) {
                                val rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                val visibleRatio = rect.height().toDouble() / view.height
                                if (visibleRatio >= 0.8) {
                                    visibleItems.add(position)
                                }
                                if (visibleRatio == 1.0) {
                                    fullyVisibleItems.add(position)
                                }
                            }
                        }
                    }
                    if (visibleItems.size > 0 && holder.adapter != null) {
                        // items is force-unwrapped. A null list throws, the exception is caught
                        // and recorded, and the lastVisibleCard update for that idle is skipped.
                        val items = (extra as ResponseGeneralData).items!!
                        holder.handleVisibleSection(visibleItems, items)
                    }
                }
                if (holder.lastVisibleCard < lastVisible) {
                    holder.lastVisibleCard = lastVisible
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Fires per-category impressions for a staggered grid owned by a StaggeredCatergoryViewHolder;
     * extra is the category data list indexed by adapter position. Visible share is measured on
     * width with an 80% threshold. Unlike the other branches, each position fires at most once per
     * holder, because firedImpressionPositions.add returns false for a position already in the
     * set.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught", "UNCHECKED_CAST")
    private fun reportVisibleStaggeredAll(newState: Int, recyclerView: RecyclerView) {
        val receiver = extra as ArrayList<ResponseGeneralData>
        val xLayoutManager = owner as StaggeredCatergoryViewHolder
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    val xLayoutManager1 = xLayoutManager.binding
                        .recyclerView
                        .layoutManager as StaggeredGridLayoutManager

                    // The staggered manager returns one first and one last position per span,
                    // allocating the arrays when passed null. Only span 0's values bound the walk.
                    val firstVisibleItemPositions = xLayoutManager1.findFirstVisibleItemPositions(null)
                    val lastVisibleItemPositions = xLayoutManager1.findLastVisibleItemPositions(null)

                    val firstVisibleItemPosition = firstVisibleItemPositions[0]
                    val lastVisibleItemPosition = lastVisibleItemPositions[0]

                    // A -1 from span 0 skips the walk, but the high-water update below still runs.
                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                        val visibleItems = ArrayList<Int>()
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val itemView = xLayoutManager1.findViewByPosition(i)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)
                                val visibleRatio = rect.width().toDouble() / itemView.width.toDouble()
                                if (visibleRatio >= 0.8) {
                                    visibleItems.add(i)
                                }
                            }
                        }

                        if (visibleItems.size > 0 && xLayoutManager.categoryAdapter != null) {
                            for (position in visibleItems) {
                                // The position is checked against the adapter's item count before
                                // receiver is indexed. receiver must be at least that long, or
                                // indexing throws and the catch below handles it.
                                if (position >= 0 &&
                                    position < xLayoutManager.categoryAdapter!!.itemCount &&
                                    xLayoutManager.firedImpressionPositions.add(position)
                                ) {
                                    xLayoutManager.fireImpressionCategory(receiver[position], position)
                                }
                            }
                        }
                    }

                    // lastVisibleCard keeps the largest span-0 last position seen.
                    val currentMaxVisiblePosition = lastVisibleItemPosition
                    if (xLayoutManager.lastVisibleCard < currentMaxVisiblePosition) {
                        xLayoutManager.lastVisibleCard = currentMaxVisiblePosition
                    }
                } catch (e: Exception) {
                    // On any failure a long toast is shown on the holder's context before the
                    // exception is recorded.
                    Toast.makeText(
                        xLayoutManager.itemView.context,
                        "Quick Tools Ka Scroll ka catch hai ye",
                        Toast.LENGTH_LONG
                    ).show()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Logs follow-suggestion analytics at idle. scrolled_follow_suggestions is sent once per
     * holder, and reach_end_follow_suggestions each time the last suggestion is completely
     * visible.
     */
    private fun trackFollowSuggestionsScroll(newState: Int) {
        val suggestions = owner as FollowSuggestions
        val holder = extra as FollowUsersViewHolder
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A new AnalyticsTracker is built from holder.activity on every idle.
            val tracker = AnalyticsTracker(holder.activity)
            // isEventFire is a one-shot flag: clearing it before logging means later idles skip
            // the scrolled event until something sets it again.
            if (holder.isEventFire) {
                holder.isEventFire = false
                tracker.logEvent("scrolled_follow_suggestions")
            }
            // Example: with 12 suggestions the end event fires when position 11 is the last
            // completely visible one. Null data skips the end check.
            if (suggestions.data != null && suggestions.data!!.size - 1 == holder.layoutManager.findLastCompletelyVisibleItemPosition()) {
                tracker.logEvent("reach_end_follow_suggestions")
            }
        }
    }

    /**
     * 70% height impressions for the bogo filter section list. owner is the layout manager and
     * extra the BogoFilterBottomSheet. The batch goes to the sheet's productAdapter with its
     * eventsData and false. No try surrounds the work.
     */
    @Suppress("CyclomaticComplexMethod", "TooGenericExceptionCaught", "NestedBlockDepth")
    private fun reportVisibleBogoItems(
        newState: Int,
        recyclerView: RecyclerView
    ) {
        val sheet = extra as BogoFilterBottomSheet
        val xLayoutManager = owner as WrapContentLinearLayoutManager
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val firstVisiblePos = xLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePos = xLayoutManager.findLastVisibleItemPosition()
        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
            val visibleList = ArrayList<Int>()
            for (i in firstVisiblePos..lastVisiblePos) {
                val view = xLayoutManager.findViewByPosition(i)
                if (view != null) {
                    val visibleHeight = CommonHelpers.getVisibleHeight(view)
                    val totalHeight = view.height.toDouble()
                    if (visibleHeight.toDouble() / totalHeight >= 0.7) {
                        visibleList.add(i)
                    }
                }
            }

            if (visibleList.size > 0) {
                val adapter = sheet.productAdapter
                adapter?.handleVisibleSection(visibleList, sheet.eventsData, false)
            }
        }

        // selectedIndex is raised to the furthest last-visible position, even when nothing passed
        // the threshold.
        if (sheet.selectedIndex < lastVisiblePos) {
            sheet.selectedIndex = lastVisiblePos
        }
    }

    /**
     * 40% height impressions for the bogo product grid. owner is the BogoFilterBottomSheet, and
     * extra is the product data list passed along to handleVisibleSectionForProducts. No try
     * surrounds the work.
     */
    @Suppress("CyclomaticComplexMethod", "TooGenericExceptionCaught", "NestedBlockDepth")
    private fun reportVisibleProducts(
        newState: Int,
        recyclerView: RecyclerView
    ) {
        val sheet = owner as BogoFilterBottomSheet
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // productsView must exist and use a GridLayoutManager. A null view makes the cast throw,
        // and the exception escapes the callback.
        val layoutManager = sheet.productsView?.layoutManager as GridLayoutManager
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
        if (firstVisiblePos != -1 && lastVisiblePos != -1) {
            val visibleList = ArrayList<Int>()
            for (i in firstVisiblePos..lastVisiblePos) {
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val visibleHeight = CommonHelpers.getVisibleHeight(view)
                    val totalHeight = view.height.toDouble()
                    // The lower 40% threshold lets grid cells count while they are still partly
                    // cut off. For example, 170 px shown of a 400 px cell gives 0.425.
                    if (visibleHeight.toDouble() / totalHeight >= 0.4) {
                        visibleList.add(i)
                    }
                }
            }
            if (visibleList.size > 0 && sheet.productAdapter != null) {
                val productsByKey = sheet.productsByKey
                // The batch is sent only while productsByKey has more entries than scrollPosition.
                // Example: with 3 entries, scrollPosition 2 sends and scrollPosition 3 skips.
                if (productsByKey != null && productsByKey.size > sheet.scrollPosition) {
                    sheet.productAdapter!!.handleVisibleSectionForProducts(
                        visibleList,
                        sheet.eventsData,
                        false,
                        extra as ArrayList<ResponseGeneralData>
                    )
                }
            }
        }
        // The high-water mark runs outside the -1 check, as in the section list.
        if (sheet.selectedIndex < lastVisiblePos) {
            sheet.selectedIndex = lastVisiblePos
        }
    }

    /**
     * Impressions for the cart filler carousel of a CartFillerViewHolder, which is owner; extra is
     * the hosting CartAndOrderSummaryActivity, used for display size. A position counts when 80%
     * of it is visible or when its visible height reaches 40% of the display height.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportCartFillerVisible(newState: Int, recyclerView: RecyclerView) {
        val cartFillerViewHolder = owner as CartFillerViewHolder
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        try {
            val layoutManager = cartFillerViewHolder.layoutManager!!
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = cartFillerViewHolder.layoutManager!!.findLastVisibleItemPosition()

            if (firstVisible != -1 && lastVisible != -1) {
                val visibility = ArrayList<Int>()
                for (i in firstVisible..lastVisible) {
                    val itemView = cartFillerViewHolder.layoutManager!!.findViewByPosition(i)
                    if (itemView != null) {
                        val rect = Rect()
                        itemView.getGlobalVisibleRect(rect)
                        // Display metrics are read from the activity's default display for each
                        // item. heightPixels is the full display height, used as the screen
                        // reference.
                        val metrics = DisplayMetrics()
                        (extra as CartAndOrderSummaryActivity).windowManager
                            .defaultDisplay.getMetrics(metrics)

                        val screenHeight = metrics.heightPixels

                        // Example: a 600 px item with 500 px shown gives 0.83 and counts. A 2400
                        // px item with 850 px shown on a 2000 px display gives 0.35 of itself but
                        // 0.425 of the screen, so it also counts.
                        if ((rect.height().toDouble() / itemView.height.toDouble()).toDouble() >= 0.8 || rect.height().toDouble() / screenHeight >= 0.4) {
                            visibility.add(i)
                        }
                    }
                }
                if (visibility.size > 0) {
                    // cartFillerAdapter is force-unwrapped. If it is null, the exception is
                    // recorded and the lastVisibleCard update is skipped.
                    cartFillerViewHolder.cartFillerAdapter!!.handleVisibleSection(visibility)
                }
            }
            if (cartFillerViewHolder.lastVisibleCard < lastVisible) {
                cartFillerViewHolder.lastVisibleCard = lastVisible
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same 80%-or-40%-of-display rule for a DealPriceViewHolder, which is owner, with the
     * CartAndOrderSummaryActivity as extra. Batches go to the holder's cartFillerAdapter.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportDealPriceVisible(newState: Int, recyclerView: RecyclerView) {
        val dealPriceViewHolder = owner as DealPriceViewHolder
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        try {
            val layoutManager = dealPriceViewHolder.layoutManager!!
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = dealPriceViewHolder.layoutManager!!.findLastVisibleItemPosition()

            if (firstVisible != -1 && lastVisible != -1) {
                val visibility = ArrayList<Int>()
                for (i in firstVisible..lastVisible) {
                    val itemView = dealPriceViewHolder.layoutManager!!.findViewByPosition(i)
                    if (itemView != null) {
                        val rect = Rect()
                        itemView.getGlobalVisibleRect(rect)
                        val metrics = DisplayMetrics()
                        (extra as CartAndOrderSummaryActivity).windowManager
                            .defaultDisplay.getMetrics(metrics)

                        val screenHeight = metrics.heightPixels

                        if ((rect.height().toDouble() / itemView.height.toDouble()).toDouble() >= 0.8 || rect.height().toDouble() / screenHeight >= 0.4) {
                            visibility.add(i)
                        }
                    }
                }
                if (visibility.size > 0) {
                    dealPriceViewHolder.cartFillerAdapter!!.handleVisibleSection(visibility)
                }
            }
            // The furthest last-visible position is kept on the holder and never lowered.
            if (dealPriceViewHolder.lastVisibleCard < lastVisible) {
                dealPriceViewHolder.lastVisibleCard = lastVisible
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same rule for a PremiumDealPriceViewHolder, which is owner. Batches go to its
     * premiumCartFilterAdapter, and the activity in extra supplies the display height.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportPremiumDealVisible(newState: Int, recyclerView: RecyclerView) {
        val premiumDealPriceViewHolder = owner as PremiumDealPriceViewHolder
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        try {
            val layoutManager = premiumDealPriceViewHolder.layoutManager!!
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = premiumDealPriceViewHolder.layoutManager!!.findLastVisibleItemPosition()

            if (firstVisible != -1 && lastVisible != -1) {
                val visibility = ArrayList<Int>()
                for (i in firstVisible..lastVisible) {
                    val itemView = premiumDealPriceViewHolder.layoutManager!!.findViewByPosition(i)
                    if (itemView != null) {
                        val rect = Rect()
                        itemView.getGlobalVisibleRect(rect)
                        val metrics = DisplayMetrics()
                        (extra as CartAndOrderSummaryActivity).windowManager
                            .defaultDisplay.getMetrics(metrics)

                        val screenHeight = metrics.heightPixels

                        if ((rect.height().toDouble() / itemView.height.toDouble()).toDouble() >= 0.8 || rect.height().toDouble() / screenHeight >= 0.4) {
                            visibility.add(i)
                        }
                    }
                }
                if (visibility.size > 0) {
                    // A null premiumCartFilterAdapter throws here. The catch records it and skips
                    // the high-water update.
                    premiumDealPriceViewHolder.premiumCartFilterAdapter!!.handleVisibleSection(visibility)
                }
            }
            if (premiumDealPriceViewHolder.lastVisibleCard < lastVisible) {
                premiumDealPriceViewHolder.lastVisibleCard = lastVisible
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Scroll-to-end analytics and 80% impressions for the Q&A detail screen. owner is the
     * QandAFeedDetailActivity, and a non-null extra only enables the end event. Nothing happens
     * while the activity has no layout manager. Every step sits inside one try, so failures are
     * recorded rather than thrown.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught")
    private fun reportQandAVisible(newState: Int, recyclerView: RecyclerView) {
        val qandaActivity = owner as QandAFeedDetailActivity
        try {
            val xLayoutManager = qandaActivity.layoutManager
            if (xLayoutManager != null) {
                val childCount = xLayoutManager.childCount
                val itemCount = xLayoutManager.itemCount
                val firstVisibleItemPosition = xLayoutManager.findFirstCompletelyVisibleItemPosition()

                if (extra != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Same end test as the feed detail screens. The event is tagged
                    // questionDetailPage and needs both a feedId on feedOuter's content and a
                    // non-null analyticsUtil.
                    if (firstVisibleItemPosition + childCount >= itemCount) {
                        val qandaId = qandaActivity.feedOuter?.content?.feedId

                        if (qandaId != null) {
                            val analyticsTracker =
                                qandaActivity.analyticsUtil
                            if (analyticsTracker != null) {
                                (analyticsTracker as AnalyticsTracker).trackScrolledToEnd(
                                    qandaActivity.feedId,
                                    qandaId,
                                    "questionDetailPage"
                                )
                            }
                        }
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = xLayoutManager.findFirstVisibleItemPosition()
                    val lastVisible = xLayoutManager.findLastVisibleItemPosition()

                    if (firstVisible != -1 && lastVisible != -1) {
                        val elementsVisible = ArrayList<Int>()
                        for (i in firstVisible..lastVisible) {
                            val itemView = xLayoutManager.findViewByPosition(i)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)

                                val visibleHeight = rect.height()
                                val totalHeightView = itemView.height.toDouble()
                                // An Int divided by a Double gives a Double ratio, so 330 / 400.0
                                // = 0.825 passes the 0.8 check.
                                val ratio = visibleHeight / totalHeightView

                                if (ratio >= 0.8 || ratio >= 1.0) {
                                    elementsVisible.add(i)
                                }
                            }
                        }
                        // Visible positions go to the activity's feedAdapter, if one exists.
                        if (elementsVisible.size > 0) {
                            qandaActivity.feedAdapter?.handleVisibleCard(elementsVisible)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Called on every scroll step with the pixel deltas, and with (0, 0) after a layout that
     * changes the visible range. Branches here update views while scrolling rather than waiting
     * for idle. The base class's onScrolled has an empty body, so the position of each super call
     * does not change behaviour.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            Kind.ALL_CATEGORIES -> {
                val activity = owner as AllCategoriesDeltaActivity
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // dy == 0 covers both the (0, 0) post-layout call and purely horizontal steps.
                    // In that case the container is shown and the empty-view container hidden.
                    if (dy == 0) {
                        activity.binding.containerLayout.visible()
                        activity.binding.emptyView.relativeContainer.gone()
                    }
                    val layoutManager =
                        activity.binding
                            .recyclerView
                            .layoutManager as LinearLayoutManager

                    // When the first item is fully shown, the container is visible. Once the list
                    // has scrolled past it the two are swapped. -1 (nothing fully shown, for
                    // example one item taller than the screen) leaves both as they are.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        activity.binding.containerLayout.visible()
                        activity.binding.emptyView.relativeContainer.gone()
                    } else if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        activity.binding.containerLayout.gone()
                        activity.binding.emptyView.relativeContainer.visible()
                    }
                    // Refresh is enabled only on a zero vertical step. The state-change branch
                    // then overwrites this from the first completely visible position, so the
                    // later of the two calls wins.
                    activity.binding.refreshLayout.isEnabled = (dy == 0)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            Kind.CLOTH_DIAPER -> {
                val activity = extra as ClothDiaperActivity
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = owner as WrapContentLinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
                layoutManager.findLastVisibleItemPosition()
                // The toolbar gets mode 0 while the first item is fully shown and mode 1 once
                // scrolled past it. -1 leaves it unchanged.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    activity.toggleToolbar(0)
                } else if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                    activity.toggleToolbar(1)
                }
                // This is true only for a purely vertical downward step. The state-change branch
                // for this kind reads it to decide whether to re-evaluate pull-to-refresh.
                activity.isScrollingDown = dx == 0 && dy > 0
            }
            Kind.PDP_GALLERY -> {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("onCrolled", "rvMainSub")
                val layoutManager = owner as WrapContentLinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                @Suppress("UNUSED_VARIABLE")
                val isScrolling = (extra as PdpGalleryFragment).isScrolling
                if (firstVisible != -1) {
                    Log.d("Get current pos sub", "" + firstVisible)
                    Log.d("Get current pos new sub", "" + layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
            Kind.SMART_CATEGORIES_NEW -> super.onScrolled(recyclerView, dx, dy)
            Kind.TOPIC_FILTER -> super.onScrolled(recyclerView, dx, dy)
            Kind.IMAGE_GIF_FEED_DETAIL -> {
                val detailActivity = extra as ImageGifFeedDetailActivity
                super.onScrolled(recyclerView, dx, dy)
                // Any downward step makes the bottom bar shadow fully opaque.
                if (dy > 0) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 0.2f
                }
            }
            Kind.OWN_ARTICLE_DETAIL -> {
                val detailActivity = extra as OwnArticleFeedDetailActivityNew
                super.onScrolled(recyclerView, dx, dy)
                // Same shadow rule as the image detail screen, applied to the article detail's
                // bottom bar.
                if (dy > 0) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 0.2f
                }
            }
            Kind.POLL_FEED_DETAIL -> {
                val detailActivity = extra as PollFeedDetailActivity
                super.onScrolled(recyclerView, dx, dy)
                // Same shadow rule for the poll detail's bottom bar.
                if (dy > 0) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 1.0f
                } else if (dy == recyclerView.top) {
                    detailActivity.binding.bottomBar.shadowView.alpha = 0.2f
                }
            }
            Kind.STAGGERED_CATEGORY -> {
                val staggeredCatergoryViewHolder = owner as StaggeredCatergoryViewHolder
                // hasUserInteracted is a one-shot guard. The first non-zero step hides the
                // animation and content views, and the (0, 0) post-layout call does not count as
                // interaction.
                if (!staggeredCatergoryViewHolder.hasUserInteracted && (dx != 0 || dy != 0)) {
                    staggeredCatergoryViewHolder.hasUserInteracted = true
                    ViewCommonUtils.hideView(staggeredCatergoryViewHolder.binding.animationView)
                    ViewCommonUtils.hideView(staggeredCatergoryViewHolder.binding.linearContent)
                }
                super.onScrolled(recyclerView, dx, dy)
            }
            Kind.BASE_RECYCLER_PAGINATION -> {
                super.onScrolled(recyclerView, dx, dy)
                val internalLLM = extra as LinearLayoutManager
                val lastCompletelyVisibleCardPos = internalLLM.findLastCompletelyVisibleItemPosition()
                val adapter = owner as BaseRecyclerAdapter
                if (lastCompletelyVisibleCardPos == adapter.itemCount - 3 &&
                    adapter.itemCount < adapter.totalCount && !adapter.isLoading()
                ) {
                    @Suppress("UNUSED_VARIABLE")
                    val listener = adapter.listener
                }
            }
            Kind.BOGO_L2_PAGINATION -> {
                super.onScrolled(recyclerView, dx, dy)
                // owner is the grid's layout manager, and extra is the BogoL2Activity that owns
                // the paging state.
                val layoutManager = owner as GridLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val activity = extra as BogoL2Activity
                // Load trigger: the visible children plus the first visible position reach the
                // item count. Example: 6 children from position 14 of 20 gives 20 >= 20.
                // isLoadingMore blocks repeat triggers from the many onScrolled calls that follow.
                if (!activity.isLoadingMore &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount
                ) {
                    // The flag is set before anything else, and this listener never clears it; it
                    // stays set until other code resets it.
                    activity.isLoadingMore = true
                    // page is advanced on every trigger, before the check on whether more items
                    // exist.
                    activity.page++
                    if (activity.count > activity.itemCount) {
                        val key = activity.key
                        // A load is requested only while count exceeds itemCount. productId and
                        // offerId must parse as ints, or NumberFormatException escapes, because
                        // this branch has no try.
                        activity.loadItems(
                            Integer.parseInt(activity.productId),
                            Integer.parseInt(activity.offerId),
                            activity.limit,
                            key
                        )
                    }
                }
            }
            Kind.CART_FILLER_IMAGES -> {
                // extra is the product whose images fill the banner carousel, and owner is the
                // CartFillerBottomSheet that shows them.
                val listener = extra as SampleProductData
                super.onScrolled(recyclerView, dx, dy)
                val sheet = owner as CartFillerBottomSheet
                val layoutManager = sheet.binding?.bannerRv?.layoutManager as WrapContentLinearLayoutManager
                var currentOfferT = layoutManager.findLastVisibleItemPosition()
                // -1 (nothing laid out yet) is treated as the first image.
                if (currentOfferT == -1) {
                    currentOfferT = 0
                }
                // Positions past the last image wrap around: with 3 images, position 4 maps to 1
                // and position 2 stays 2. images must be non-empty, because a size of 0 makes the
                // modulo throw ArithmeticException here, outside any try.
                sheet.currentPage =
                    if (currentOfferT >= listener.images.size) currentOfferT % listener.images.size
                    else currentOfferT
                val indicators = sheet.indicatorViews
                if (indicators != null) {
                    for (i in indicators.indices) {
                        // All indicators are reset to the unselected drawable before the current
                        // one is marked. Each entry is force-unwrapped, so a null slot throws.
                        indicators[i]!!.setImageResource(R.drawable.pdp_page_indicator_unselector)
                    }
                    if (indicators.size > sheet.currentPage && sheet.currentPage > -1) {
                        indicators[sheet.currentPage]!!
                            .setImageResource(R.drawable.pdp_page_indicator_selector)
                    }
                }
                // Tracking applies only when the sheet is hosted in CartAndOrderSummaryActivity.
                // For other hosts, only the indicators update.
                if (sheet.activity is CartAndOrderSummaryActivity) {
                    val activity = sheet.activity as CartAndOrderSummaryActivity
                    // productList works as a seen-set, so each image is reported at most once per
                    // sheet, however often the carousel passes it.
                    if (!sheet.productList.contains(listener.images[sheet.currentPage])) {
                        sheet.productList.add(listener.images[sheet.currentPage])
                        val bundle = Bundle()
                        bundle.putString("section_name", "cart_filler_products")
                        bundle.putString("parent", "pre_pdp_popup")
                        bundle.putString("sku_id", listener.id)
                        bundle.putString("sku_name", listener.name)
                        // The dealPriceProduct key is added only for deal-price products, and is
                        // absent otherwise.
                        if (listener.dealPriceProduct) {
                            bundle.putString("dealPriceProduct", "true")
                        }
                        // position is the wrapped image index, not the raw adapter position.
                        bundle.putInt("position", sheet.currentPage)
                        activity.trackEvent(
                            "image_scrolled",
                            bundle,
                            true
                        )
                    }
                }
            }
            Kind.FREEBIE_IMAGES -> {
                // extra is the product whose images fill the freebie carousel, and owner is the
                // FreebieDetailSheet. The logic matches the cart filler carousel, with sizeHint as
                // the current page and spareList as the seen-set.
                val listener = extra as SampleProductData
                super.onScrolled(recyclerView, dx, dy)
                val sheet = owner as FreebieDetailSheet
                val layoutManager = sheet.binding?.recycler?.layoutManager as WrapContentLinearLayoutManager
                var currentOfferT = layoutManager.findLastVisibleItemPosition()
                if (currentOfferT == -1) {
                    currentOfferT = 0
                }
                // Same wrap rule: with 4 images, position 6 maps to 2. An empty images list makes
                // the modulo throw ArithmeticException.
                sheet.sizeHint =
                    if (currentOfferT >= listener.images.size) currentOfferT % listener.images.size
                    else currentOfferT
                val indicators = sheet.indicators
                if (indicators != null) {
                    for (i in indicators.indices) {
                        indicators[i].setImageResource(R.drawable.pdp_page_indicator_unselector)
                    }
                    // The bounds check keeps a wrapped index that is larger than the indicator
                    // list from indexing past it.
                    if (indicators.size > sheet.sizeHint && sheet.sizeHint > -1) {
                        indicators[sheet.sizeHint]
                            .setImageResource(R.drawable.pdp_page_indicator_selector)
                    }
                }
                if (sheet.activity is CartAndOrderSummaryActivity) {
                    val activity = sheet.activity as CartAndOrderSummaryActivity
                    // Each image is tracked once per sheet, under the parent add_free_products,
                    // without a section_name or deal flag.
                    if (!sheet.spareList.contains(listener.images[sheet.sizeHint])) {
                        sheet.spareList.add(listener.images[sheet.sizeHint])
                        val bundle = Bundle()
                        bundle.putString("parent", "add_free_products")
                        bundle.putString("sku_id", listener.id)
                        bundle.putString("sku_name", listener.name)
                        bundle.putInt("position", sheet.sizeHint)
                        activity.trackEvent("image_scrolled", bundle, true)
                    }
                }
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }

    /** Values of [kind]; each one is a screen that installs this listener. */
    private object Kind {
        /**
         * owner is the AllCategoriesDeltaActivity and extra its LinearLayoutManager; this kind is
         * handled in both callbacks. Kind is private, so code that constructs the listener passes
         * the bare number.
         */
        const val ALL_CATEGORIES = 0
        /**
         * owner and extra are Ref.ObjectRef wrappers holding a LinearLayoutManager and a
         * ProfilePageAdapter. Handled on state change only.
         */
        const val PROFILE_PAGE = 1
        /**
         * owner is a WrapContentLinearLayoutManager and extra the ClothDiaperActivity. Handled in
         * both callbacks, and they share isScrollingDown.
         */
        const val CLOTH_DIAPER = 2
        /**
         * owner is a WrapContentLinearLayoutManager and extra the NeedHelpActivity. Handled on
         * state change only.
         */
        const val NEED_HELP = 3
        /**
         * owner is a WrapContentLinearLayoutManager and extra the OrderFaqAdapter itself.
         */
        const val ORDER_FAQ = 4
        /**
         * owner is a WrapContentLinearLayoutManager and extra a PdpGalleryFragment. Handled in
         * onScrolled only.
         */
        const val PDP_GALLERY = 5
        /**
         * owner is a WrapContentLinearLayoutManager and extra the RefundActivity.
         */
        const val REFUND = 6
        /**
         * owner is a WrapContentLinearLayoutManager and extra a SelroTraDetailActivity.
         */
        const val SMART_CATEGORIES = 7
        /**
         * owner is a WrapContentLinearLayoutManager and extra a SelroTraDetailActivityNew. Its
         * onScrolled branch only calls super.
         */
        const val SMART_CATEGORIES_NEW = 8
        /**
         * owner is the CategoryFilterFragment and extra its CategoryTopicFilterAdapter.
         */
        const val TOPIC_FILTER = 9
        /**
         * owner is the banner count as an Int, used as a modulus, and extra the HomeActivity.
         */
        const val HOME_BANNER = 10
        /**
         * owner is an APICommonResponse whose data is a ResponseListFeedData, and extra the
         * HomeArticleDetailsActivity.
         */
        const val HOME_ARTICLE_DETAIL = 11
        /**
         * extra is the ImageGifFeedDetailActivity; any non-null owner enables the scroll-to-end
         * event.
         */
        const val IMAGE_GIF_FEED_DETAIL = 12
        /**
         * extra is the OwnArticleFeedDetailActivityNew; any non-null owner enables the
         * scroll-to-end event.
         */
        const val OWN_ARTICLE_DETAIL = 13
        /**
         * extra is the PollFeedDetailActivity; any non-null owner enables the scroll-to-end event.
         */
        const val POLL_FEED_DETAIL = 14
        /**
         * owner is a WrapContentLinearLayoutManager and extra the CategoryFilterViewHolder.
         */
        const val CATEGORY_FILTER = 15
        /**
         * owner is a WrapContentLinearLayoutManager and extra the HorizontalGridViewHolder.
         */
        const val HORIZONTAL_GRID = 16
        /**
         * owner is the MultipleItemsGeneralViewHolder and extra the ResponseGeneralData whose
         * items are reported.
         */
        const val MULTIPLE_ITEMS = 17
        /**
         * owner is the StaggeredCatergoryViewHolder and extra the ArrayList of ResponseGeneralData
         * indexed by position.
         */
        const val STAGGERED_CATEGORY = 18
        /**
         * owner is the FollowSuggestions data and extra the FollowUsersViewHolder.
         */
        const val FOLLOW_SUGGESTIONS = 19
        /**
         * owner is a BaseRecyclerAdapter and extra its LinearLayoutManager. Handled in onScrolled
         * only.
         */
        const val BASE_RECYCLER_PAGINATION = 20
        /**
         * owner is a GridLayoutManager and extra the BogoL2Activity that loads pages.
         */
        const val BOGO_L2_PAGINATION = 21
        /**
         * owner is a WrapContentLinearLayoutManager and extra the BogoFilterBottomSheet.
         */
        const val BOGO_FILTER_SECTION = 22
        /**
         * owner is the BogoFilterBottomSheet and extra the ArrayList of ResponseGeneralData passed
         * to its adapter.
         */
        const val BOGO_FILTER_PRODUCTS = 23
        /**
         * owner is the CartFillerBottomSheet and extra the SampleProductData whose images are
         * paged.
         */
        const val CART_FILLER_IMAGES = 24
        /**
         * owner is the FreebieDetailSheet and extra the SampleProductData whose images are paged.
         */
        const val FREEBIE_IMAGES = 25
        /**
         * owner is the CartFillerViewHolder and extra the CartAndOrderSummaryActivity, used for
         * display size.
         */
        const val CART_FILLER = 26
        /**
         * owner is the DealPriceViewHolder and extra the CartAndOrderSummaryActivity.
         */
        const val DEAL_PRICE = 27
        /**
         * owner is the PremiumDealPriceViewHolder and extra the CartAndOrderSummaryActivity.
         */
        const val PREMIUM_DEAL_PRICE = 28
        /**
         * owner is the QandAFeedDetailActivity; any non-null extra enables the scroll-to-end
         * event.
         */
        const val QANDA_FEED_DETAIL = 29
    }
}
