/*
 * Binds a horizontally scrolling banner carousel inside a home list row. bindView filters the
 * incoming items, builds a fresh banner adapter, attaches a pager-style scroll helper, shows or
 * hides the heading and indicator dots, and swaps in a new scroll listener. The holder passes
 * itself to the adapter as its ItemNotifier, so notifyi calls from the adapter are relayed to the
 * outer listener. startAutoScroll runs a main-thread coroutine that steps currentBannerPosition on
 * a timer. stopAutoScroll and onDestroyed cancel that coroutine, and onDestroyed also drops the
 * scroll listener, the outer listener and the dot views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemOuterMulitpleBannerHomeBinding
import app.callbacks8.ItemNotifier
import app.callbacks8.TabPositionListener
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeMulitpleBannerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import community.ScrollPager
import app.timer.CountdownTimer
import app.comments.dpToPx
import extensions.makeGone

class AppHomeMultipleBannerViewHolder(val binding: ItemOuterMulitpleBannerHomeBinding) : BaseViewHolder(binding.root),
    DestroyListener, ItemNotifier {

    /**
     * Dot views rebuilt by setupPagerIndicatorDots, one per banner; index 0 starts with the
     * selected drawable.
     */
    var ivArrayDotsPager: ArrayList<ImageView>? = null

    private var listener: ItemNotifier? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var data: ResponseGeneralData? = null
    var eventsData: EventsData? = null

    var lastCarouselPosition = 0
    /**
     * Index that auto-scroll last moved to; it wraps modulo the adapter's item count and is not
     * reset by bindView.
     */
    var currentBannerPosition = 0

    lateinit var adapter: AppHomeMulitpleBannerAdapter
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var countDownTimer1: CountdownTimer? = null
    private var scrollJob: Job? = null
    /**
     * Milliseconds between auto-scroll steps, so 6000 advances one banner every six seconds.
     */
    var scrollSpeed: Long = 6000
    var screenName: String = ""
    var parentKey: String = ""
    private var className: String? = null


    /**
     * Only the size of this list matters, because setupPagerIndicatorDots replaces every entry
     * with a new ImageView.
     */
    private fun demoImageViewList(count: Int): List<ImageView> {
        val list = mutableListOf<ImageView>()
        for (i in 0 until count) {
            list.add(ImageView(itemView.context))
        }
        return list
    }

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        sectionName: String,
        eventsData: EventsData,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        listener: ItemNotifier,
        hasBeenExposed: Boolean,
        viewPagerListener: TabPositionListener,
        recycledViewPool: RecyclerView.RecycledViewPool,
        className: String
    ) {
        this.listener = listener
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data
        this.sharedPreferencesUtil = sharedPreferencesUtil
        eventsData.screenName = screenName
        this.className = className
        val items: ArrayList<ResponseGeneralData> = ArrayList()
        items.clear()

        // The first item is left out unless the new due date card is enabled
        if (!(sharedPreferencesUtil as AppPreferences).getContextPrefs()
                .getBoolean("HOME_DUE_DATE_CARD_NEW", true)
        ) {
            // data.items must be non-null or the !! throws; with 4 items this loop copies indices
            // 1 to 3, so the carousel shows 3 banners.
            val count = data.items!!.size
            for (i in 0 until count) {
                if (i != 0) {
                    items.add(data.items!![i])
                }
            }
        } else {
            // A missing preference reads as true, so by default every item is shown.
            items.addAll(data.items!!)
        }

        // The filtered count drives the dots and the scroll listener, so both match what the
        // adapter displays rather than data.items.
        val itemSize = items.size

        val itemName = if (data.itemName != null) data.itemName else ""
        // A new adapter is built on every bind, with this holder as its notifier, so adapter
        // events reach the listener stored above.
        adapter = AppHomeMulitpleBannerAdapter(
            items,
            firebaseAnalyticsUtil,
            screenName,
            "",
            itemName ?: "",
            data,
            eventsData,
            parentKey,
            sharedPreferencesUtil,
            this,
            hasBeenExposed,
            viewPagerListener,
            className
        )

        val layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter
        // The pool passed in by the caller lets banner views be reused across carousel rows, and
        // nested scrolling is disabled for this horizontal list.
        binding.itemList.setRecycledViewPool(recycledViewPool); binding.itemList.setNestedScrollingEnabled(false); binding.itemList.setHasFixedSize(true)


        try {
            val snapHelper: androidx.recyclerview.widget.SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
            // A recycled list may still carry a fling listener from an earlier bind, so it is
            // cleared before ScrollPager attaches; any failure goes to Crashlytics so the row
            // still binds.
            binding.itemList.onFlingListener = null
            snapHelper.attachToRecyclerView(null)
            val scrollPager = ScrollPager()
            scrollPager.attachTo(binding.itemList)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // The heading is shown only when it is non-null and non-empty; otherwise its whole view is
        // hidden.
        if (data.heading != null) {
            if (data.heading!!.isNotEmpty()) {
                binding.titleText.text = data.heading
                CommonUtils.showView(binding.newHeadingView)
            } else
                binding.newHeadingView.makeGone()

        } else {
            binding.newHeadingView.makeGone()
        }

        // Dots appear only for viewType CAROUSEL_DOTS; with a single banner
        // setupPagerIndicatorDots hides them again.
        if (data.viewType != null && data.viewType == "CAROUSEL_DOTS") {
            setupPagerIndicatorDots(itemSize)
            if (itemSize > 1) {
                CommonUtils.showView(binding.llPageIndicator)
            }
        } else {
            binding.llPageIndicator.makeGone()
        }

        // The class name is matched case-insensitively, and only that screen gets this background
        // and a 12dp top margin.
        if (className.equals("DailyTipDetailActivity", ignoreCase = true)) {

            binding.bottomContainer.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.custom_bg_multiple_banners)
            val layoutParams: ConstraintLayout.LayoutParams =
                binding.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                (0),
                binding.root.resources.getDimension(R.dimen.margin_12_dp).toInt(),
                (0),
                0
            )
            binding.bottomContainer.layoutParams = layoutParams
        }

        try {
            // The previous listener is removed first, so repeated binds on a recycled holder never
            // stack listeners that each react to the same scroll.
            scrollListener?.let { binding.itemList.removeOnScrollListener(it) }
            val bannerScrollListener = BannerScrollListener(
                this,
                itemSize,
                eventsData, hasBeenExposed
            )
            scrollListener = bannerScrollListener
            binding.itemList.addOnScrollListener(bannerScrollListener)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The loading view is hidden only after every bind step above has run.
        binding.clLoading.makeGone()

    }

    /**
     * Relays adapter notifications to whichever listener the latest bind supplied; after
     * onDestroyed this does nothing.
     */
    override fun notifyi() {
        listener?.notifyi()
    }

    override fun onDestroyed() {
        if (scrollListener != null) {
            binding.itemList.removeOnScrollListener(scrollListener!!)
        }
        scrollListener = null
        listener = null
        ivArrayDotsPager?.clear()
        ivArrayDotsPager = null
        // Cancels the timer coroutine, which would otherwise keep scrolling this list after
        // teardown.
        stopAutoScroll()
    }

    /**
     * Replaces the view pool set in bindView with a shared one, reapplying the same nested-scroll
     * and fixed-size settings.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.itemList.setRecycledViewPool(sharedViewPool); binding.itemList.setNestedScrollingEnabled(false); binding.itemList.setHasFixedSize(true)
    }


    /**
     * With 0 or 1 items the indicator is hidden and no dots are built; with 3 items it adds 3
     * dots, each with 4dp side margins, and the first marked selected.
     */
    fun setupPagerIndicatorDots(itemCount: Int) {
        if (itemCount <= 1) {
            binding.llPageIndicator.makeGone()
            return
        }
        CommonUtils.showView(binding.llPageIndicator)
        ivArrayDotsPager = demoImageViewList(itemCount) as ArrayList<ImageView>
        binding.llPageIndicator.removeAllViews()
        for (i in 0 until ivArrayDotsPager!!.size) {
            ivArrayDotsPager!![i] = ImageView(itemView.context)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setImageResource(R.drawable.ic_cat_indicator_unselected)
            ivArrayDotsPager!![i].setOnClickListener { view -> view.alpha = 1.0F }
            if (ivArrayDotsPager!!.size > 0) {
                ivArrayDotsPager!![0].setImageResource(R.drawable.ic_cat_indicator_selected)
            }
            binding.llPageIndicator.addView(ivArrayDotsPager!![i])
            binding.llPageIndicator.bringToFront()
        }
    }

    fun startAutoScroll() {
        // Cancelling any earlier job first keeps at most one timer loop per holder.
        stopAutoScroll()
        scrollJob =
            CoroutineScope(Dispatchers.Main.immediate).launch {
                // Moves on to the next banner every scrollSpeed milliseconds
                while (isActive) {
                    delay(scrollSpeed)
                    // With no adapter or no items the step is skipped but the loop keeps waiting.
                    val itemCount = binding.itemList.adapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        // With 3 items at position 2, (2 + 1) % 3 gives 0, so the carousel wraps
                        // back to the first banner.
                        currentBannerPosition = (currentBannerPosition + 1) % itemCount
                        binding.itemList.smoothScrollToPosition(currentBannerPosition)
                    }
                }
            }
    }

    fun stopAutoScroll() {
        scrollJob?.cancel()
        scrollJob = null
    }
}
